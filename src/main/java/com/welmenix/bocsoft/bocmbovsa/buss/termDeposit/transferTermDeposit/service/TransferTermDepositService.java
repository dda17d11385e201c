/*
 * Sends four term deposit requests and hands each reply to the task listener from getListener():
 * the term account detail query, the withdrawal confirm, the withdrawal submit and the login
 * challenge. Every method follows the same steps. It wraps a typed SimpleServiceCallback in a
 * HandlerAdapte, creates an empty MD request object, and passes the result of
 * params.transformParamsModel on it to one of the interface singletons fetched in the constructor.
 * Nothing here enforces the order in which the requests are sent; that is left to the caller.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I37.MDMyAccountsInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.business.I38.MDTransferRemittanceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.business.LoginLogout.MDLoginLogoutInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.common.MDCommonInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDetailQry.MDOvpAcctTermDetailQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawal.MDOvpTermWithdrawalParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawalConfirm.MDOvpTermWithdrawalConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OverseaGetRandomLoginPre.MDOverseaGetRandomLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawal.OvpTermWithdrawalParams;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawal.OvpTermWithdrawalResultNew;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawalConfirm.OvpTermWithdrawalConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawalConfirm.OvpTermWithdrawalConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

public class TransferTermDepositService extends BaseService{

    private MDCommonInterface mInterface;
    private MDLoginLogoutInterface mLoginInterface;
    private MDTransferRemittanceInterface mTransferRemittanceInterface;
    private MDMyAccountsInterface mMyAccountsInterface;

    /**
     * mContext is inherited and read only after super returns, so the singletons are looked up
     * with the context that BaseService stored. Each getInstance call runs once per service
     * object, and every request method then reuses these references.
     */
    public TransferTermDepositService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        mInterface = MDCommonInterface.getInstance(mContext);
        mLoginInterface = MDLoginLogoutInterface.getInstance(mContext);
        mTransferRemittanceInterface = MDTransferRemittanceInterface.getInstance(mContext);
        mMyAccountsInterface = MDMyAccountsInterface.getInstance(mContext);
    }

    /**
     * 定期-账户详情查询
     * @param params
     * @param reqCode
     */
    public void OvpAcctTermDetailQry(OvpAcctTermDetailQryParams params, final int reqCode){

        // Each call builds its own callback and adapter, so two requests sent one after the other
        // share no callback state. reqCode is passed unchanged into the callback together with the
        // expected result class.
        SimpleServiceCallback<OvpAcctTermDetailQryResult> mCallback=new
                SimpleServiceCallback<OvpAcctTermDetailQryResult>(mContext,
                reqCode, OvpAcctTermDetailQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte<>(mCallback);
        MDOvpAcctTermDetailQryParams requestParam = new MDOvpAcctTermDetailQryParams();
        // The same adapter fills both of the last two arguments, so whichever of them the
        // interface invokes ends in mCallback.
        mMyAccountsInterface.OvpAcctTermDetailQry(params.transformParamsModel(requestParam),
                mAdapter, mAdapter);
    }

    /**
     * 海外定期提取确认(海外定期实时支取确认)
     * @param params
     * @param reqCode
     */
    public void OvpTermWithdrawalConfirm(OvpTermWithdrawalConfirmParams params, final int reqCode){

        SimpleServiceCallback<OvpTermWithdrawalConfirmResult> mCallback=new
                SimpleServiceCallback<OvpTermWithdrawalConfirmResult>(mContext,
                reqCode, OvpTermWithdrawalConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte<>(mCallback);
        MDOvpTermWithdrawalConfirmParams requestParam = new MDOvpTermWithdrawalConfirmParams();
        // The confirm and submit requests both go through the transfer and remittance interface,
        // while the detail query above goes through the accounts interface.
        mTransferRemittanceInterface.ovpTermWithdrawalConfirm(params.transformParamsModel(requestParam),
                mAdapter, mAdapter);
    }

    /**
     * 海外提交转出交易（定期实时取款）
     * @param params
     * @param reqCode
     */
    public void OvpTermWithdrawal(OvpTermWithdrawalParams params, final int reqCode){

        SimpleServiceCallback<OvpTermWithdrawalResultNew> mCallback=new
                SimpleServiceCallback<OvpTermWithdrawalResultNew>(mContext,
                reqCode, OvpTermWithdrawalResultNew.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte<>(mCallback);
        MDOvpTermWithdrawalParams requestParam = new MDOvpTermWithdrawalParams();
        // The reply is read as OvpTermWithdrawalResultNew, so the result type the listener
        // receives for this reqCode is that class.
        mTransferRemittanceInterface.ovpTermWithdrawal(params.transformParamsModel(requestParam),
                mAdapter, mAdapter);
    }

    /**
     * 获取登录challenge
     * @param params
     * @param reqCode
     */
    public void OverseaGetRandomLoginPre(OverseaGetRandomLoginPreParams params,
                                                        final int reqCode) {

        SimpleServiceCallback<OverseaGetRandomLoginPreResult> mBase64Callback = new
                SimpleServiceCallback<OverseaGetRandomLoginPreResult>(mContext, reqCode,
                OverseaGetRandomLoginPreResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte<>(mBase64Callback);
        MDOverseaGetRandomLoginPreParams requestParam = new MDOverseaGetRandomLoginPreParams();

        // This request goes through the login interface; the callback name differs, but the setup
        // is the same as in the other three methods.
        mLoginInterface.overseaGetRandomLoginPre(params.transformParamsModel(requestParam),
                mAdapter, mAdapter);
    }
}
