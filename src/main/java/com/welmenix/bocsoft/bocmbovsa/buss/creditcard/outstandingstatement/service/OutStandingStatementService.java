/*
 * Service that sends two credit card queries, unpaid bill totals and transaction history, through
 * the shared MDCreditCardServiceInterface. Each method wraps the caller's request code and the
 * expected result class in a SimpleServiceCallback. That callback is wrapped in turn in a
 * HandlerAdapte, so the reply is delivered to the OnTaskFinishListener given at construction. The
 * request object is built by copying the caller's params into a new interface-level params model.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I44.MDCreditCardServiceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdBillTotalQry.MDCrcdBillTotalQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdHistoryQry.MDOvpCrcdHistoryQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdBillTotalQry.OvpCrcdBillTotalQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdBillTotalQry.OvpCrcdBillTotalQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdHistoryQry.OvpCrcdHistoryQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdHistoryQry.OvpCrcdHistoryQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 未缴账单查询 & 交易历史查询
 */
public class OutStandingStatementService extends BaseService {

	/**
	 * Java runs field initializers only after super(context, listener) returns, so this line reads
	 * mContext as the BaseService constructor leaves it.
	 */
	MDCreditCardServiceInterface mInterface = MDCreditCardServiceInterface.getInstance(mContext);

	public OutStandingStatementService(Context context,
			OnTaskFinishListener listener) {
		super(context, listener);
	}

	/**
	 * 未缴账单查询
	 */
	public void getOvpCrcdBillTotalQry(OvpCrcdBillTotalQryParams mParams,
			int reqCode) {
		// The request code and the result class travel with the callback, so a listener that
		// serves both queries can tell the replies apart and convert each one to its own type.
		SimpleServiceCallback mCallback = new SimpleServiceCallback(
				mContext, reqCode, OvpCrcdBillTotalQryResult.class, getListener());
		HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
		MDCrcdBillTotalQryParams requestParams = new MDCrcdBillTotalQryParams();
		// The same adapter is passed as both handler arguments of the interface call.
		mInterface.OvpCrcdBillTotalQry(mParams.transformParamsModel(requestParams), mAdapter, mAdapter);
	}

	/**
	 * 交易历史查询
	 */
	public void getOvpCrcdHistoryQry(OvpCrcdHistoryQryParams mParams,
			int reqCode) {
		SimpleServiceCallback mCallback = new SimpleServiceCallback(
				mContext, reqCode, OvpCrcdHistoryQryResult.class, getListener());
		HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
		MDOvpCrcdHistoryQryParams requestParams = new MDOvpCrcdHistoryQryParams();
		// A fresh MD params object is created for every call, so requests never share mutable
		// state.
		mInterface.OvpCrcdHistoryQry(mParams.transformParamsModel(requestParams), mAdapter, mAdapter);
	}
}
