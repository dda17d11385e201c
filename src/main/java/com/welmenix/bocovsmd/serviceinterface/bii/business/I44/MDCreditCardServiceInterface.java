/*
 * Sends credit card requests through one lazily created shared instance. These cover repayment,
 * bill cycle, statement, instalment, transaction history and repayment from a non-linked account.
 * Single requests go to the inherited sendAsync with the URL from MAConfig.getBiiUrl(). The three
 * list-taking variants go to sendAsyncBatch with MAConfig.getOldBiiUrl() instead, so the single
 * and batch forms of one query target different configured URLs. Every method passes the stored
 * application context, the caller's success and fault handlers, and the result class for that
 * request, and none keeps state between calls.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.business.I44;

import android.content.Context;

import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.serviceinterface.MABIIBaseInterface;
import com.welmenix.bocovsma.serviceinterface.MABIIOnFaultHandler;
import com.welmenix.bocovsma.serviceinterface.MABIIOnSuccessHandler;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdBillCycleQry.MDOvpCrcdBillCycleQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdBillCycleQry.MDOvpCrcdBillCycleQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdBillTotalQry.MDCrcdBillTotalQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdBillTotalQry.MDCrcdBillTotalQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdHistoryQry.MDOvpCrcdHistoryQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdHistoryQry.MDOvpCrcdHistoryQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdInstallmentQry.MDOvpCrcdInstallmentQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdInstallmentQry.MDOvpCrcdInstallmentQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoff.MDOvpCrcdNoAssoPayoffParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoff.MDOvpCrcdNoAssoPayoffResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoffConfirm.MDOvpCrcdNoAssoPayoffConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoffConfirm.MDOvpCrcdNoAssoPayoffConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoffPre.MDOvpCrcdNoAssoPayoffPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoffPre.MDOvpCrcdNoAssoPayoffPreResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffQry.MDOvpCrcdPayOffQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffQry.MDOvpCrcdPayOffQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffSet.MDOvpCrcdPayOffSetParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffSet.MDOvpCrcdPayOffSetResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffTrans.MDOvpCrcdPayOffTransParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffTrans.MDOvpCrcdPayOffTransResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdStatementQry.MDOvpCrcdStatementQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdStatementQry.MDOvpCrcdStatementQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdStatementTotalQry.MDOvpCrcdStatementTotalQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdStatementTotalQry.MDOvpCrcdStatementTotalQryResult;

import java.util.List;

public class MDCreditCardServiceInterface extends MABIIBaseInterface {
	private static MDCreditCardServiceInterface instance;
	/**
	 * Application context taken from the first caller; every request this instance sends uses it.
	 */
	private Context mContext;

	/**
	 * Private constructor: outside code obtains the instance only through getInstance.
	 */
	private MDCreditCardServiceInterface(Context context) {
		// Stores the application context because the instance lives in a static field and would
		// otherwise keep the caller's context, possibly an Activity, reachable.
		mContext = context.getApplicationContext();
	}

	/**
	 * Synchronized lazy creation: the first call builds the instance from its context, and each
	 * later call returns that same object whatever context it passes.
	 */
	public static synchronized MDCreditCardServiceInterface getInstance(
			Context context) {
		if (instance == null) {
			instance = new MDCreditCardServiceInterface(context);
		}
		return instance;
	}

	/**
	 * 信用卡还款
	 */
	public void ovpCrcdPayOffTrans(MDOvpCrcdPayOffTransParams params,
                                   MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// Repayment transaction; the URL is read from MAConfig on each call, not cached in the
		// instance.
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
                MDOvpCrcdPayOffTransResult.class);
	}

	/**
	 * 信用卡账单周期查询
	 */
	public void ovpCrcdBillCycleQry(MDOvpCrcdBillCycleQryParams params,
                                    MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// Single form of the bill cycle query. Its overload below is told apart by parameter type,
		// so passing a List selects the batch path.
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
                MDOvpCrcdBillCycleQryResult.class);
	}

	/**
	 * 批量信用卡账单周期查询
	 */
	public void ovpCrcdBillCycleQry(List<MDOvpCrcdBillCycleQryParams> paramsList,
                                    MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// Hands the whole list to one sendAsyncBatch call against MAConfig.getOldBiiUrl(), with a
		// single result class given for the batch. For example, a list of three params objects
		// still passes MDOvpCrcdBillCycleQryResult.class only once.
		sendAsyncBatch(mContext, MAConfig.getOldBiiUrl(), paramsList, successHandler,
				faultHandler, MDOvpCrcdBillCycleQryResult.class);
	}

	/**
	 * 信用卡月结单查询
	 */
	public void ovpCrcdStatementQry(MDOvpCrcdStatementQryParams params,
                                    MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
                MDOvpCrcdStatementQryResult.class);
	}

	/**
	 * 批量信用卡月结单查询
	 */
	public void ovpCrcdStatementQry(List<MDOvpCrcdStatementQryParams> paramsList,
                                    MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// Same batch pattern as the bill cycle list: one sendAsyncBatch call, the old BII URL, and
		// one result class for the whole list.
		sendAsyncBatch(mContext, MAConfig.getOldBiiUrl(), paramsList, successHandler,
				faultHandler, MDOvpCrcdStatementQryResult.class);
	}

	/**
	 * 信用卡月结单汇总查询
	 */
	public void ovpCrcdStatementTotalQry(MDOvpCrcdStatementTotalQryParams params,
                                         MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
				MDOvpCrcdStatementTotalQryResult.class);
	}

	/**
	 * 批量信用卡月结单汇总查询
	 */
	public void ovpCrcdStatementTotalQry(List<MDOvpCrcdStatementTotalQryParams> paramsList,
                                         MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// Batch statement total query, again routed to MAConfig.getOldBiiUrl() rather than the URL
		// its single form uses.
		sendAsyncBatch(mContext, MAConfig.getOldBiiUrl(), paramsList, successHandler,
				faultHandler, MDOvpCrcdStatementTotalQryResult.class);
	}

	/**
	 * 信用卡还款查询
	 */
	public void ovpCrcdPayOffQry(MDOvpCrcdPayOffQryParams params,
                                 MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
                MDOvpCrcdPayOffQryResult.class);
	}

	/**
	 * 批量信用卡还款查询
	 */
	public void ovpCrcdPayOffListQry(List<MDOvpCrcdPayOffQryParams> paramsList,
                                     MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// Unlike the other batch methods, this one has its own name instead of overloading
		// ovpCrcdPayOffQry. It still reuses the single query's params and result classes.
		sendAsyncBatch(mContext, MAConfig.getOldBiiUrl(), paramsList, successHandler,
				faultHandler, MDOvpCrcdPayOffQryResult.class);
	}

	/**
	 * 还款设置
	 */
	public void ovpCrcdPayOffSet(MDOvpCrcdPayOffSetParams params,
                                 MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// Repayment setting request; it takes the same single-request path as the others, with
		// MDOvpCrcdPayOffSetResult as the result class.
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
                MDOvpCrcdPayOffSetResult.class);
	}

	/**
	 * 信用卡的分期查询
	 */
	public void OvpCrcdInstallmentQry(MDOvpCrcdInstallmentQryParams params,
                                      MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
				MDOvpCrcdInstallmentQryResult.class);
	}

	/**
	 * 信用卡账单汇总查询
	 */
	public void OvpCrcdBillTotalQry(MDCrcdBillTotalQryParams params,
                                    MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// Params and result classes here carry the MDCrcd prefix without Ovp, though they come
		// from the OvpCrcdBillTotalQry package.
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
				MDCrcdBillTotalQryResult.class);
	}

	/**
	 * 信用卡交易查询
	 */
	public void OvpCrcdHistoryQry(MDOvpCrcdHistoryQryParams params,
                                  MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
				MDOvpCrcdHistoryQryResult.class);
	}

	/**
	 * 非关联账户信用卡还款 - 预交易
	 */
	public void ovpCrcdNoAssoPayoffPre(MDOvpCrcdNoAssoPayoffPreParams params,
                                       MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// Pre-transaction step of the non-linked repayment. Nothing here stores its result or
		// checks it before the confirm call, so any hand-over of data between the steps is up to
		// the caller.
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
                MDOvpCrcdNoAssoPayoffPreResult.class);
	}

	/**
	 * 非关联账户信用卡还款 - 确认
	 */
	public void ovpCrcdNoAssoPayoffConfirm(MDOvpCrcdNoAssoPayoffConfirmParams params,
                                           MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// Confirm step, sent as an independent request with its own params and result classes.
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
                MDOvpCrcdNoAssoPayoffConfirmResult.class);
	}

	/**
	 * 非关联账户信用卡还款
	 */
	public void ovpCrcdNoAssoPayoff(MDOvpCrcdNoAssoPayoffParams params,
                                    MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// A third non-linked repayment request beside the pre and confirm steps; like them, it
		// only forwards to sendAsync.
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
                MDOvpCrcdNoAssoPayoffResult.class);
	}
}
