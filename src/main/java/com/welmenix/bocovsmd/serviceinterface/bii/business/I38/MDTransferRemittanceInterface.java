/*
 * Sends transfer, remittance, time-deposit, scheduled-transaction, payee and lookup requests
 * through a single shared instance. Each public method forwards its typed parameter object to the
 * inherited sendAsync, together with the stored application context, the URL returned by
 * MAConfig.getBiiUrl(), the caller's success and fault handlers, and a result class paired with
 * that parameter class. Every method returns void, so a caller learns the outcome only through the
 * handlers it passes in. The first getInstance call creates the instance, and the context is its
 * only state. Nothing here enforces an order between calls, so a request and its Confirm
 * counterpart are sent independently of each other.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.business.I38;

import android.content.Context;

import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.serviceinterface.MABIIBaseInterface;
import com.welmenix.bocovsma.serviceinterface.MABIIOnFaultHandler;
import com.welmenix.bocovsma.serviceinterface.MABIIOnSuccessHandler;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpBankQryByClear.MDOvpBankQryByClearParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpBankQryByClear.MDOvpBankQryByClearResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpExchangeRateQry.MDOvpExchangeRateQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpExchangeRateQry.MDOvpExchangeRateQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpIbanFormatCheck.MDOvpIbanFormatCheckParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpIbanFormatCheck.MDOvpIbanFormatCheckResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpIbanSwiftMatchCheck.MDOvpIbanSwiftMatchCheckParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpIbanSwiftMatchCheck.MDOvpIbanSwiftMatchCheckResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNY.MDOvpRemitCNYParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNY.MDOvpRemitCNYResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNYConfirm.MDOvpRemitCNYConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNYConfirm.MDOvpRemitCNYConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNYPre.MDOvpRemitCNYPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNYPre.MDOvpRemitCNYPreResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommon.MDOvpRemitCommonParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommon.MDOvpRemitCommonResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommonConfirm.MDOvpRemitCommonConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommonConfirm.MDOvpRemitCommonConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommonPre.MDOvpRemitCommonPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommonPre.MDOvpRemitCommonPreResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitRMBPreRateQry.MDOvpRemitRMBPreRateQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitRMBPreRateQry.MDOvpRemitRMBPreRateQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSDTransCurListQry.MDOvpSDTransCurListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSDTransCurListQry.MDOvpSDTransCurListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSavingPassbookCurQry.MDOvpSavingPassbookCurQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSavingPassbookCurQry.MDOvpSavingPassbookCurQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSwiftCodeQry.MDOvpSwiftCodeQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSwiftCodeQry.MDOvpSwiftCodeQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermInterestRateQry.MDOvpTermInterestRateQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermInterestRateQry.MDOvpTermInterestRateQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermNew.MDOvpTermNewParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermNew.MDOvpTermNewResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermNewConfirm.MDOvpTermNewConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermNewConfirm.MDOvpTermNewConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawal.MDOvpTermWithdrawalParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawal.MDOvpTermWithdrawalResultNew;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawalConfirm.MDOvpTermWithdrawalConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawalConfirm.MDOvpTermWithdrawalConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransAsso.MDOvpTransAssoParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransAsso.MDOvpTransAssoResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransCroCur.MDOvpTransCroCurParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransCroCur.MDOvpTransCroCurResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransCroCurConfirm.MDOvpTransCroCurConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransCroCurConfirm.MDOvpTransCroCurConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBoc.MDOvpTransInBocParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBoc.MDOvpTransInBocResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBocConfirm.MDOvpTransInBocConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBocConfirm.MDOvpTransInBocConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInCurrQry.MDOvpTransInCurrQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInCurrQry.MDOvpTransInCurrQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPayeeDel.MDOvpTransPayeeDelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPayeeDel.MDOvpTransPayeeDelResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreCycle.MDOvpTransPreCycleParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreCycle.MDOvpTransPreCycleResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreDate.MDOvpTransPreDateParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreDate.MDOvpTransPreDateResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreDetailQry.MDOvpTransPreDetailQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreDetailQry.MDOvpTransPreDetailQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreQry.MDOvpTransPreQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreQry.MDOvpTransPreQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreRecordDel.MDOvpTransPreRecordDelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreRecordDel.MDOvpTransPreRecordDelResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransRecordDetail.MDOvpTransRecordDetailParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransRecordDetail.MDOvpTransRecordDetailResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransRecordListQry.MDOvpTransRecordListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransRecordListQry.MDOvpTransRecordListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransSavePayee.MDOvpTransSavePayeeParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransSavePayee.MDOvpTransSavePayeeResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransSavePayeeConfirm.MDOvpTransSavePayeeConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransSavePayeeConfirm.MDOvpTransSavePayeeConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransTypeQry.MDOvpTransTypeQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransTypeQry.MDOvpTransTypeQryResult;

/**
 * Every request method delegates to sendAsync inherited from MABIIBaseInterface. What happens to a
 * request after the hand-off, including how the handlers are invoked, is decided there and not in
 * this class.
 */
public class MDTransferRemittanceInterface extends MABIIBaseInterface {

    /**
     * Set lazily by getInstance and never reset in this class, so once created the same object
     * serves every caller for the rest of the process.
     */
    private static MDTransferRemittanceInterface instance;

    /**
     * Written once in the constructor and read by every request method. It holds the application
     * context, not the context the first caller passed in.
     */
    private Context mContext;

    /**
     * Private, so getInstance is the only way to obtain an instance, and the static field cannot
     * be bypassed.
     */
    private MDTransferRemittanceInterface(Context context) {
        // The application context is stored because the instance lives in a static field, and a
        // stored Activity would stay reachable after it finished. A null context throws
        // NullPointerException here, during the first getInstance call.
        this.mContext = context.getApplicationContext();
    }

    /**
     * synchronized makes the null check and the creation one atomic step, so two threads calling
     * at the same moment still share one instance. Only the first call's context is ever used, and
     * later calls ignore their argument.
     */
    public static synchronized MDTransferRemittanceInterface getInstance(Context context) {
        // Example: an Activity calls first, so the instance is built from that Activity's
        // application context. A Service calling later finds instance non-null and gets the same
        // object back, and its own context is unused.
        if (instance == null) {
            instance = new MDTransferRemittanceInterface(context);
        }
        return instance;
    }

    /**
     * 预约交易查询
     */
    public void OvpTransPreQry(MDOvpTransPreQryParams params,
                               MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // The URL comes from MAConfig on every call rather than being cached, so each request goes
        // to whatever getBiiUrl returns at the moment it is sent.
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransPreQryResult.class);
    }

    /**
     * 预约交易明细查询
     */
    public void OvpTransPreDetailQry(MDOvpTransPreDetailQryParams params,
                                     MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Follows the same delegation as the list query above, but pairs the detail parameters
        // with MDOvpTransPreDetailQryResult. Callers must pass a handler prepared for that result
        // type.
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransPreDetailQryResult.class);
    }

    /**
     * 预约交易记录删除
     */
    public void OvpTransPreRecordDel(MDOvpTransPreRecordDelParams params,
                                     MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Deletion takes exactly the same path as the queries around it. Nothing here separates a
        // state-changing request from a read, so any user confirmation must happen before this
        // call.
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransPreRecordDelResult.class);
    }

    /**
     * OvpTransTypeQry
     * 交易分类查询
     */
    public void ovpTransTypeQry(MDOvpTransTypeQryParams params, MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
        // This method and the next two name their success handler successHandler instead of
        // handler. It sits in the same argument position, so the call is identical to the other
        // methods.
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler, MDOvpTransTypeQryResult.class);
    }

    /**
     * OvpTransRecordListQry
     * 交易记录列表查询
     */
    public void ovpTransRecordListQry(MDOvpTransRecordListQryParams params, MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
        // The record list request is passed through unchanged. Any paging or filtering must
        // already be set in the parameter object, because this class adds nothing to it.
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler, MDOvpTransRecordListQryResult.class);
    }

    /**
     * ovpTransRecordDetail
     * 交易记录明细查询
     */
    public void ovpTransRecordDetail(MDOvpTransRecordDetailParams params, MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
        // Pairs MDOvpTransRecordDetailParams with MDOvpTransRecordDetailResult. The record to look
        // up is identified only by what the caller puts in params.
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler, MDOvpTransRecordDetailResult.class);
    }

    /**
     * 定期存款利率查询
     */
    public void OvpTermInterestRateQry(MDOvpTermInterestRateQryParams params,
                                       MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // No argument is checked in this class, so a null params or null handler reaches sendAsync
        // as it is, and how that case is handled depends on the base class.
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTermInterestRateQryResult.class);
    }

    /**
     * 中行收款人汇款确认
     */
    public void OvpTransInBocConfirm(MDOvpTransInBocConfirmParams params,
                                     MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // The confirm request for a same-bank transfer is sent on its own. This class keeps no
        // record of an earlier OvpTransInBoc call, so the order of those two steps is left to the
        // caller and the server.
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransInBocConfirmResult.class);
    }

    /**
     * 汇款/转账-中行
     */
    public void OvpTransInBoc(MDOvpTransInBocParams params,
                              MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Sends the same-bank transfer with MDOvpTransInBocResult as its result class. Like every
        // method here, it returns before the caller's handlers receive anything from the base
        // sender.
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransInBocResult.class);
    }

    /**
     * OvpSavingPassbookCurQry
     * 活期存折账户查询
     */
    public void OvpSavingPassbookCurQry(MDOvpSavingPassbookCurQryParams params,
                                        MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // The passbook account query needs no session state from this class beyond the stored
        // context; everything else travels in params.
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpSavingPassbookCurQryResult.class);
    }

    /**
     * Has no doc comment but follows the same pattern as its neighbours, sending
     * MDOvpTransInCurrQryParams with MDOvpTransInCurrQryResult through the shared context and URL.
     */
    public void OvpTransInCurrQry(MDOvpTransInCurrQryParams params,
                                  MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransInCurrQryResult.class);
    }


    /**
     * 汇款确认-除人民币
     */
    public void ovpRemitCommonConfirm(MDOvpRemitCommonConfirmParams params,
                                      MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // The confirm step for non-CNY remittance is an independent call here. Its parameters must
        // carry whatever the server needs to link it to the matching ovpRemitCommon request.
        this.sendAsync(this.mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpRemitCommonConfirmResult.class);
    }

    /**
     * 汇款交易-除人民币
     */
    public void ovpRemitCommon(MDOvpRemitCommonParams params,
                               MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Refers to mContext without this; it is the same field the other methods use, so the
        // request is built the same way.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpRemitCommonResult.class);
    }

    /**
     * 人民币汇款确认
     */
    public void ovpRemitCNYConfirm(MDOvpRemitCNYConfirmParams params,
                                   MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // The CNY remittance confirm has its own parameter and result classes, kept separate from
        // the non-CNY pair above, so the two flows cannot share response objects.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpRemitCNYConfirmResult.class);
    }

    /**
     * 人民币汇款交易
     */
    public void ovpRemitCNY(MDOvpRemitCNYParams params,
                            MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Submits the CNY remittance with MDOvpRemitCNYResult. The currency split is decided by
        // which method the caller picks, not by any check in this class.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpRemitCNYResult.class);
    }

    /**
     * 定期开户确认
     */
    public void OvpTermNewConfirm(MDOvpTermNewConfirmParams params,
                                  MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Confirm step for opening a time deposit. As with the other confirm methods, no state
        // from an earlier OvpTermNew call is held or checked here.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTermNewConfirmResult.class);
    }

    /**
     * 定期开户
     */
    public void OvpTermNew(MDOvpTermNewParams params,
                           MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Opens a time deposit using only what params carries. The result arrives as
        // MDOvpTermNewResult through the success handler.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTermNewResult.class);
    }


    /**
     * 定期支取确认
     */
    public void ovpTermWithdrawalConfirm(MDOvpTermWithdrawalConfirmParams params,
                                         MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // The withdrawal confirm is paired with MDOvpTermWithdrawalConfirmResult, while the
        // withdrawal request below uses a class with a different suffix.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTermWithdrawalConfirmResult.class);
    }

    /**
     * 定期支取
     */
    public void ovpTermWithdrawal(MDOvpTermWithdrawalParams params,
                                  MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // The result class here is MDOvpTermWithdrawalResultNew, not a class named like the
        // parameter class. A change to this response shape has to be made in that class.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTermWithdrawalResultNew.class);
    }

    /**
     * 预约汇款交易-除人民币
     */
    public void ovpRemitCommonPre(MDOvpRemitCommonPreParams params,
                                  MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // The scheduled non-CNY remittance goes to the same URL as the immediate one. Only the
        // parameter and result types tell the two apart in this class.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpRemitCommonPreResult.class);
    }

    /**
     * 预约人民币汇款交易
     */
    public void ovpRemitCNYPre(MDOvpRemitCNYPreParams params,
                               MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Scheduled CNY remittance. The rate for such a transfer can be fetched first through
        // ovpRemitRMBPreRateQry, but this method does not call it or require it.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpRemitCNYPreResult.class);
    }

    /**
     * 汇款用途关联性查询
     */
    public void ovpTransAsso(MDOvpTransAssoParams params,
                             MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Queries how remittance purposes relate, using the parameter object the caller built. The
        // reply reaches the caller only through the success handler, as MDOvpTransAssoResult.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransAssoResult.class);
    }

    /**
     * 预约交易日期查询
     */
    public void ovpTransPreDate(MDOvpTransPreDateParams params,
                                MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Asks for available schedule dates. Any date values live only in params and in the result
        // object; this class does no date handling.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransPreDateResult.class);
    }

    /**
     * 预约交易周期查询
     */
    public void ovpTransPreCycle(MDOvpTransPreCycleParams params,
                                 MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // The schedule cycle query is sent through the same path as the date query, with its own
        // parameter and result pair.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransPreCycleResult.class);
    }

    /**
     * 结售汇确认
     */
    public void ovpTransCroCurConfirm(MDOvpTransCroCurConfirmParams params,
                                      MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // The currency exchange confirm is sent alone. Any pairing with ovpTransCroCur has to be
        // carried in the parameters supplied by the caller.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransCroCurConfirmResult.class);
    }

    /**
     * 结售汇交易
     */
    public void ovpTransCroCur(MDOvpTransCroCurParams params,
                               MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Submits the currency exchange trade itself, pairing MDOvpTransCroCurParams with
        // MDOvpTransCroCurResult.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransCroCurResult.class);
    }

    /**
     * 结售汇币种查询
     */
    public void ovpSDTransCurListQry(MDOvpSDTransCurListQryParams params,
                                     MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Fetches the currencies offered for exchange. A caller can use the reply to fill the
        // choices for ovpTransCroCur, though nothing here links the two calls.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpSDTransCurListQryResult.class);
    }

    /**
     * 汇率查询
     */
    public void ovpExchangeRateQry(MDOvpExchangeRateQryParams params,
                                   MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // General exchange rate query. It is separate from the scheduled-CNY rate query below, and
        // each has its own result type.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpExchangeRateQryResult.class);
    }

    /**
     * 预约人民币汇款汇率查询
     */
    public void ovpRemitRMBPreRateQry(MDOvpRemitRMBPreRateQryParams params,
                                      MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Rate query used for scheduled CNY remittance, delegated the same way as
        // ovpExchangeRateQry but with its own parameter class.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpRemitRMBPreRateQryResult.class);
    }

    /**
     * 保存收款人信息确认
     */
    public void ovpTransSavePayeeConfirm(MDOvpTransSavePayeeConfirmParams params,
                                         MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Confirm step for saving a payee. Like the other confirm calls, it relies on params alone
        // and on no stored state in this class.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransSavePayeeConfirmResult.class);
    }

    /**
     * 保存收款人信息交易
     */
    public void ovpTransSavePayee(MDOvpTransSavePayeeParams params,
                                  MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Saves payee details with MDOvpTransSavePayeeResult as the result class.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransSavePayeeResult.class);
    }

    /**
     * 删除收款人信息
     */
    public void ovpTransPayeeDel(MDOvpTransPayeeDelParams params,
                                 MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Deletes a payee with no local check. Once sent, the request cannot be withdrawn through
        // this class, so the caller must confirm with the user first.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpTransPayeeDelResult.class);
    }

    /**
     * SWIFT代码查询
     */
    public void ovpSwiftCodeQry(MDOvpSwiftCodeQryParams params,
                                MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // The only method here whose sendAsync call fits on one line; the arguments are the same
        // as every other method's, with MDOvpSwiftCodeQryResult as the result class.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler, MDOvpSwiftCodeQryResult.class);
    }

    /**
     * IBAN格式校验
     */
    public void ovpIbanFormatCheck(MDOvpIbanFormatCheckParams params,
                                   MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // IBAN format checking is sent as a request like any other. No local format check runs
        // here, so even an obviously malformed value makes a request.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpIbanFormatCheckResult.class);
    }

    /**
     * 根据行号查询银行信息
     */
    public void ovpBankQryByClear(MDOvpBankQryByClearParams params,
                                  MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Looks up bank details from the clearing code carried in params, returning
        // MDOvpBankQryByClearResult through the success handler.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpBankQryByClearResult.class);
    }

    /**
     * IBAN与SWIFT匹配性校验
     */
    public void ovpIbanSwiftMatchCheck(MDOvpIbanSwiftMatchCheckParams params,
                                       MABIIOnSuccessHandler handler, MABIIOnFaultHandler faultHandler) {
        // Matches an IBAN against a SWIFT code. It is separate from ovpIbanFormatCheck, and this
        // class neither requires nor runs that check first.
        this.sendAsync(mContext, MAConfig.getBiiUrl(), params, handler, faultHandler,
                MDOvpIbanSwiftMatchCheckResult.class);
    }

}
