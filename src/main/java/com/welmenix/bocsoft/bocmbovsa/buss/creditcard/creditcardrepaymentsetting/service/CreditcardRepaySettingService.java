/*
 * Sends credit card repayment setting requests to the credit card service interface as a single
 * query, a batch query and a save. Each method builds a SimpleServiceCallback carrying the
 * caller's reqCode and the listener from BaseService. It wraps that callback in a HandlerAdapte,
 * converts the app-side params into the interface's MD params, and hands both to the interface.
 * All three give the callback OvpCrcdPayOffQryResult.class as the result type.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I44.MDCreditCardServiceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffQry.MDOvpCrcdPayOffQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffSet.MDOvpCrcdPayOffSetParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffQry.OvpCrcdPayOffQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffQry.OvpCrcdPayOffQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffSet.OvpCrcdPayOffSetParams;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Service-自动还款设置
 * 
 */
public class CreditcardRepaySettingService extends BaseService {
	/**
	 * A field initializer runs after super(context, listener) returns, so it sees whatever
	 * mContext holds once the base constructor is done; the interface is fetched once per service
	 * object.
	 */
	private MDCreditCardServiceInterface mInterface = MDCreditCardServiceInterface
			.getInstance(mContext);

	public CreditcardRepaySettingService(Context context,
			OnTaskFinishListener listener) {
		super(context, listener);
	}

	/**
	 * 贷记卡还款方式设置查询
	 * 
	 * @param params
	 * @param reqCode
	 */
	public void getOvpCrcdPayOffQry(OvpCrcdPayOffQryParams params, int reqCode) {

		SimpleServiceCallback<OvpCrcdPayOffQryResult> mCallback = new SimpleServiceCallback<OvpCrcdPayOffQryResult>(
				mContext, reqCode, OvpCrcdPayOffQryResult.class, getListener());
		HandlerAdapte<OvpCrcdPayOffQryResult> mAdapter = new HandlerAdapte<OvpCrcdPayOffQryResult>(
				mCallback);
		MDOvpCrcdPayOffQryParams requestParam = new MDOvpCrcdPayOffQryParams();
		// The same adapter is passed as both handler arguments, so whichever of the two the
		// interface uses ends in mCallback.
		mInterface.ovpCrcdPayOffQry(params.transformParamsModel(requestParam),
				mAdapter, mAdapter);
	}

	/**
	 * 贷记卡还款方式设置批量查询
	 * 
	 * @param params
	 * @param reqCode
	 */
	public void getOvpCrcdPayOffListQry(
			List<OvpCrcdPayOffQryParams> params, int reqCode) {

		SimpleServiceCallback<OvpCrcdPayOffQryResult> mCallback = new SimpleServiceCallback<OvpCrcdPayOffQryResult>(
				mContext, reqCode, OvpCrcdPayOffQryResult.class, getListener());
		HandlerAdapte<OvpCrcdPayOffQryResult> mAdapter = new HandlerAdapte<OvpCrcdPayOffQryResult>(
				mCallback);
		List<MDOvpCrcdPayOffQryParams> requestParamsList = new ArrayList<>();
		// An empty list sends an empty batch; a null list throws NullPointerException here, before
		// any request is made.
		for(OvpCrcdPayOffQryParams param : params){
			MDOvpCrcdPayOffQryParams requestParam = new MDOvpCrcdPayOffQryParams();
			param.transformParamsModel(requestParam);
			// The id joins account id and currency code with "&", e.g. account "123" and currency
			// "001" give "123&001"; it is built after the first transform, so the getters already
			// hold the copied values.
			requestParam.setId(requestParam.getAccountId() + "&" +requestParam.getCurrencyCode());
			requestParamsList.add(param.transformParamsModel(requestParam));
		}
		mInterface.ovpCrcdPayOffListQry(requestParamsList,
				mAdapter, mAdapter);
	}

	/**
	 * 贷记卡还款方式设置
	 * 
	 * @param params
	 * @param reqCode
	 */
	public void getOvpCrcdPayOffSet(OvpCrcdPayOffSetParams params, int reqCode) {

		SimpleServiceCallback<OvpCrcdPayOffQryResult> mCallback = new SimpleServiceCallback<OvpCrcdPayOffQryResult>(
				mContext, reqCode, OvpCrcdPayOffQryResult.class, getListener());
		HandlerAdapte<OvpCrcdPayOffQryResult> mAdapter = new HandlerAdapte<OvpCrcdPayOffQryResult>(
				mCallback);
		// Same pattern as the single query: convert the app-side params into the MD set params and
		// pass the adapter for both handler arguments.
		MDOvpCrcdPayOffSetParams requestParam = new MDOvpCrcdPayOffSetParams();
		mInterface.ovpCrcdPayOffSet(params.transformParamsModel(requestParam),
				mAdapter, mAdapter);
	}
}
