/*
 * Sends the credit card installment history query. The constructor fetches the credit card
 * interface object once from the context. Each query call then builds its own callback, which
 * holds the request code, the result class to produce and the task listener. The call wraps that
 * callback in an adapter and passes the request model, filled from the caller's params, to the
 * interface.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I44.MDCreditCardServiceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdInstallmentQry.MDOvpCrcdInstallmentQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.model.OvpCrcdHistoryQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.model.OvpCrcdHistoryQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 分期历史查询信用卡Service
 * 
 */
public class InstallmentHistoryInquiryService extends BaseService {
	// 信用卡接口object
	MDCreditCardServiceInterface mInterface;

	public InstallmentHistoryInquiryService(Context context,OnTaskFinishListener listener) {
		super(context, listener);
		// 信用卡接口object
		mInterface = MDCreditCardServiceInterface.getInstance(mContext);
	}

	// #region 交易历史查询
	/** 交易历史查询 */
	public void getOvpCrcdInstallmentQry(OvpCrcdHistoryQryParams params, int reqCode) {
		// A new callback is built on every call, so each request carries its own reqCode along
		// with the listener from getListener(). OvpCrcdHistoryQryResult.class names the model type
		// the response is turned into.
		SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
				reqCode, OvpCrcdHistoryQryResult.class, getListener());

		HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
		MDOvpCrcdInstallmentQryParams requestParam = new MDOvpCrcdInstallmentQryParams();
		// transformParamsModel fills the fresh request model from params, and its return value is
		// what gets sent. The same adapter object goes in both callback positions.
		mInterface.OvpCrcdInstallmentQry(params.transformParamsModel(requestParam),
				mAdapter , mAdapter);
	}
	// #endregion

}
