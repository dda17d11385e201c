/*
 * Sends two credit-card queries, a currency query and a quota query, through the shared
 * MDCommonInterface instance and routes each reply back to the listener held by BaseService. Each
 * call builds a SimpleServiceCallback typed with the expected result class and the caller's
 * request code, and wraps it in a HandlerAdapte. It then converts the caller's parameter model
 * into the interface's own request model and hands both over in a single call.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.common.MDCommonInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdCurrencyQry.MDOvpCrcdCurrencyQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdQuotaQry.MDOvpCrcdQuotaQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.model.OvpCrcdCurrencyQry.OvpCrcdQuotaQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.model.OvpCrcdQuotaQry.OvpCrcdQuotaQueryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

public class AccountInfomationService extends BaseService {
	MDCommonInterface mInterface;

	public AccountInfomationService(Context context, OnTaskFinishListener listener) {
		super(context, listener);
		// Fetched once per service instance; it relies on mContext having been set by the super
		// constructor.
		mInterface = MDCommonInterface.getInstance(this.mContext);
	}
	
	
	/**
	 * The reqCode comes back on the listener's message so the caller can tell this reply from
	 * others; the same adapter is passed in both handler slots of the interface call.
	 */
	public void getOvpCrcdCurrencyQry(OvpCrcdQuotaQryParams params, final int reqCode){
		SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,OvpCrcdCurrencyQryResult.class,getListener());
		HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
		MDOvpCrcdCurrencyQryParams requestParam = new MDOvpCrcdCurrencyQryParams();
		mInterface.ovpCrcdCurrencyQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
	}
	
	
	public void getOvpCrcdQuotaQry(OvpCrcdQuotaQueryParams params,final int reqCode){
		SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpCrcdQuotaQryResult.class,getListener());
		HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
		MDOvpCrcdQuotaQryParams requestParam = new MDOvpCrcdQuotaQryParams();
		mInterface.ovpCrcdQuotaQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
	}
	
}
