/*
 * Sends account-management and debit-card linking requests to two back-end service interfaces and
 * hands each reply to the listener given at construction. Every public method follows one recipe:
 * it builds a SimpleServiceCallback that carries the caller's reqCode, the matching Result class
 * and getListener(), and wraps it in a HandlerAdapte. It then creates an empty MD request object,
 * lets the caller's params object fill it through transformParamsModel, and passes both to the
 * interface call. Account list, register, cancel, alias and token requests go through mInterface,
 * while every Dbcd and SDNew Dbcd request goes through mDbcdInterface. No per-call state is kept
 * in fields, so calls share only the listener and the two interfaces.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I37.MDMyAccountsInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.business.I45.MDdebitcardserviceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctNoAssoListQry.MDOvpAcctNoAssoListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpGetTokenIdReg.MDOvcGetTokenIdRegParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdLinkStatusQry.MDOvpDbcdLinkStatusQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdModLinkStatus.MDOvpDbcdModLinkStatusParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdModLinkStatusConfirm.MDOvpDbcdModLinkStatusConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdNoAssoListQry.MDOvpDbcdNoAssoListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAssoCancel.MDOvpSDNewDbcdAssoCancelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLinkStatusQry.MDOvpSDNewDbcdLinkStatusQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdModLinkSet.MDOvpSDNewDbcdModLinkSetParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdModLinkSetConfirm.MDOvpSDNewDbcdModLinkSetConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdNoAssoListQry.MDOvpSDNewDbcdNoAssoListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdRegister.MDOvpSDNewDbcdRegisterParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctAssoCancel.MDOvpAcctAssoCancelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctModAlias.MDOvpAcctModAliasParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctRegister.MDOvpAcctRegisterParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvcGetTokenIdReg.OvcGetTokenIdRegParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvcGetTokenIdReg.OvcGetTokenIdRegResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctAssoCancel.OvpAcctAssoCancelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctAssoCancel.OvpAcctAssoCancelResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctModAlias.OvpAcctModAliasParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctModAlias.OvpAcctModAliasResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctNoAssoListQry.OvpAcctNoAssoListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctNoAssoListQry.OvpAcctNoAssoListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctRegister.OvpAcctRegisterParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctRegister.OvpAcctRegisterResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdLinkStatusQry.OvpDbcdLinkStatusQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdLinkStatusQry.OvpDbcdLinkStatusQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdModLinkStatus.OvpDbcdModLinkStatusParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdModLinkStatus.OvpDbcdModLinkStatusResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdModLinkStatusConfirm.OvpDbcdModLinkStatusConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdModLinkStatusConfirm.OvpDbcdModLinkStatusConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdNoAssoListQry.OvpDbcdNoAssoListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdNoAssoListQry.OvpDbcdNoAssoListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdAssoCancel.OvpSDNewDbcdAssoCancelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdAssoCancel.OvpSDNewDbcdAssoCancelResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdLinkStatusQry.OvpSDNewDbcdLinkStatusQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdLinkStatusQry.OvpSDNewDbcdLinkStatusQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdModLinkSet.OvpSDNewDbcdModLinkSetParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdModLinkSet.OvpSDNewDbcdModLinkSetResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdModLinkSetConfirm.OvpSDNewDbcdModLinkSetConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdModLinkSetConfirm.OvpSDNewDbcdModLinkSetConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdNoAssoListQry.OvpSDNewDbcdNoAssoListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdNoAssoListQry.OvpSDNewDbcdNoAssoListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdRegister.OvpSDNewDbcdRegisterParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdRegister.OvpSDNewDbcdRegisterResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * Each request method returns void as soon as the call is handed to the interface, so callers
 * receive results only through the listener passed to the constructor.
 */
public class AccountsManagementService extends BaseService{
    /**
     * 账户管理接口
     */
    private MDMyAccountsInterface mInterface;
    /**
     * Second back-end handle, used only by the debit-card link methods, both the Dbcd family and
     * the SDNew Dbcd family.
     */
    private MDdebitcardserviceInterface mDbcdInterface;

    /**
     * The listener and context go to BaseService first; mContext and getListener() used below are
     * the values it holds.
     */
    public AccountsManagementService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        // Both handles are fetched once per service object from the inherited mContext and then
        // reused by every request method.
        mInterface = MDMyAccountsInterface.getInstance(mContext);
        mDbcdInterface = MDdebitcardserviceInterface.getInstance(mContext);
    }

    /**
     * 查询未签约列表
     * @param reqCode
     */
    public void getOvpAcctNoAssoListQry(OvpAcctNoAssoListQryParams params, int reqCode){
        // The callback is tagged with reqCode and OvpAcctNoAssoListQryResult. Every method reports
        // to the same getListener(), so reqCode is what lets the listener tell this reply apart
        // from replies to other requests made on this service.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpAcctNoAssoListQryResult.class,
                getListener());
        // A fresh adapter is made on every call, so two overlapping requests never share a
        // callback object.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // The request model starts empty, and transformParamsModel on the next line copies the
        // caller's values into it.
        MDOvpAcctNoAssoListQryParams requestParam = new MDOvpAcctNoAssoListQryParams();
        // The same adapter fills both listener arguments of the interface call, so either path the
        // interface takes ends in the one callback. A null params throws NullPointerException
        // here, before anything is sent.
        mInterface.ovpAcctNoAssoListQry(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 账户签约
     * @param params
     * @param reqCode
     */
    public void getOvpAcctRegister(OvpAcctRegisterParams params, int reqCode){
        // Same recipe as the unsigned-list query. Only the Result class and the interface method
        // change, and each method keeps that pair matched to the same request.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpAcctRegisterResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // A new MDOvpAcctRegisterParams is built for each call and is never kept, so earlier
        // registrations leave no values behind in it.
        MDOvpAcctRegisterParams requestParam = new MDOvpAcctRegisterParams();
        // Whatever transformParamsModel returns is what mInterface sends; the method adds no
        // checks of its own on the caller's values.
        mInterface.ovpAcctRegister(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 账户解约
     * @param params
     * @param reqCode
     */
    public void getOvpAcctAssoCancel(OvpAcctAssoCancelParams params, int reqCode){
        // Cancelling uses its own Result class, so the listener gets an OvpAcctAssoCancelResult
        // tagged with this reqCode rather than a register or list result.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpAcctAssoCancelResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpAcctAssoCancelParams requestParam = new MDOvpAcctAssoCancelParams();
        // Like the other methods, this issues the call and returns at once; the listener learns
        // the outcome through the adapter.
        mInterface.ovpAcctAssoCancel(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 设置账户别名
     * @param params
     * @param reqCode
     */
    public void getOvpAcctModAlias(OvpAcctModAliasParams params, int reqCode){
        // Alias changes go through mInterface like the other account requests; only the Result
        // type and the request model differ.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpAcctModAliasResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpAcctModAliasParams requestParam = new MDOvpAcctModAliasParams();
        // The caller's OvpAcctModAliasParams supplies every field of the request through
        // transformParamsModel.
        mInterface.ovpAcctModAlias(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    //借贷相关接口
    /**
     * 借贷合一未签约列表查询
     * @param params
     * @param reqCode
     */
    public void getOvpDbcdNoAssoListQry(OvpDbcdNoAssoListQryParams params, int reqCode){
        // From here on, requests use mDbcdInterface instead of mInterface; the callback and
        // adapter setup stays the same.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpDbcdNoAssoListQryResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpDbcdNoAssoListQryParams requestParam = new MDOvpDbcdNoAssoListQryParams();
        // The MD request type and the interface method both come from the debit-card set, matching
        // the imports under I45.
        mDbcdInterface.ovpDbcdNoAssoListQry(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 查询借贷合一关联信息
     * @param params
     * @param reqCode
     */
    public void getOvpDbcdLinkStatusQry(OvpDbcdLinkStatusQryParams params, int reqCode){
        // The link-status query follows the same recipe, and its reply is tagged with reqCode and
        // OvpDbcdLinkStatusQryResult.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpDbcdLinkStatusQryResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpDbcdLinkStatusQryParams requestParam = new MDOvpDbcdLinkStatusQryParams();
        mDbcdInterface.ovpDbcdLinkStatusQry(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 修改借贷合一关联信息确认
     * @param params
     * @param reqCode
     */
    public void getOvpDbcdModLinkStatusConfirm(OvpDbcdModLinkStatusConfirmParams params, int reqCode){
        // The confirm and modify methods do not call each other, and this class keeps no state
        // between them, so any confirm-then-submit order is left to the caller.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpDbcdModLinkStatusConfirmResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpDbcdModLinkStatusConfirmParams requestParam = new MDOvpDbcdModLinkStatusConfirmParams();
        // Only the confirm request model is filled and sent here; no values from an earlier modify
        // call are carried over.
        mDbcdInterface.ovpDbcdModLinkStatusConfirm(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 修改借贷合一关联信息
     * @param params
     * @param reqCode
     */
    public void getOvpDbcdModLinkStatus(OvpDbcdModLinkStatusParams params, int reqCode){
        // The modify request is built from its own params object; any link values it needs must
        // come in through OvpDbcdModLinkStatusParams.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpDbcdModLinkStatusResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpDbcdModLinkStatusParams requestParam = new MDOvpDbcdModLinkStatusParams();
        // Sent on mDbcdInterface, and the reply is routed through the adapter to the listener like
        // every other request.
        mDbcdInterface.ovpDbcdModLinkStatus(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 获取TokenId
     * @param params
     * @param reqCode
     */
    public void getOvcGetTokenIdReg(OvcGetTokenIdRegParams params, int reqCode) {
        // The token request sits among the debit-card methods but still uses mInterface, the
        // account-management handle.
        SimpleServiceCallback callback = new SimpleServiceCallback(
                mContext, reqCode, OvcGetTokenIdRegResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(callback);
        // A fresh MDOvcGetTokenIdRegParams is filled from the caller's OvcGetTokenIdRegParams; no
        // token or other value from a previous call is reused.
        MDOvcGetTokenIdRegParams reqParam = new MDOvcGetTokenIdRegParams();
        // The same adapter is passed twice, as in the other methods, and the token result reaches
        // the listener tagged with reqCode.
        mInterface.ovcGetTokenIdReg(params.transformParamsModel(reqParam), mAdapter, mAdapter);
    }

    //SDNew借贷接口
    /**
     * 借贷合一未签约列表查询
     * @param params
     * @param reqCode
     */
    public void getOvpSDNewDbcdNoAssoListQry(OvpSDNewDbcdNoAssoListQryParams params, int reqCode){
        // The SDNew methods mirror the earlier Dbcd ones but each has its own MD request and
        // Result types; all of them use mDbcdInterface.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpSDNewDbcdNoAssoListQryResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdNoAssoListQryParams requestParam = new MDOvpSDNewDbcdNoAssoListQryParams();
        // The unsigned-list query for the SDNew family is sent here; its reply arrives as
        // OvpSDNewDbcdNoAssoListQryResult.
        mDbcdInterface.ovpSDNewDbcdNoAssoListQry(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 执行借贷合一注册
     * @param params
     * @param reqCode
     */
    public void getOvpSDNewDbcdRegister(OvpSDNewDbcdRegisterParams params, int reqCode){
        // Registration returns no value here; success or failure reaches the caller only as a
        // callback tagged with reqCode.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpSDNewDbcdRegisterResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdRegisterParams requestParam = new MDOvpSDNewDbcdRegisterParams();
        // The register request model holds only what transformParamsModel copies in from the
        // caller's params.
        mDbcdInterface.ovpSDNewDbcdRegister(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 关联取消
     * @param params
     * @param reqCode
     */
    public void getOvpSDNewDbcdAssoCancel(OvpSDNewDbcdAssoCancelParams params, int reqCode){
        // Cancelling the link uses the SDNew cancel types, separate from the account-level
        // OvpAcctAssoCancel request above.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpSDNewDbcdAssoCancelResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdAssoCancelParams requestParam = new MDOvpSDNewDbcdAssoCancelParams();
        // The call returns at once; the cancel result is delivered later through the adapter.
        mDbcdInterface.ovpSDNewDbcdAssoCancel(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 借贷账户关联关系查询
     * @param params
     * @param reqCode
     */
    public void getOvpSDNewDbcdLinkStatusQry(OvpSDNewDbcdLinkStatusQryParams params, int reqCode){
        // The relationship query builds its callback with OvpSDNewDbcdLinkStatusQryResult so the
        // reply can be told apart from the older Dbcd status query.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpSDNewDbcdLinkStatusQryResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdLinkStatusQryParams requestParam = new MDOvpSDNewDbcdLinkStatusQryParams();
        // Each query builds its request object anew, so repeated status queries do not affect one
        // another.
        mDbcdInterface.ovpSDNewDbcdLinkStatusQry(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 修改借贷合一关联关系确认
     * @param params
     * @param reqCode
     */
    public void getOvpSDNewDbcdModLinkSetConfirm(OvpSDNewDbcdModLinkSetConfirmParams params, int reqCode){
        // As with the older pair, this confirm call and the set call below are independent; the
        // caller decides the order and supplies all values each time.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpSDNewDbcdModLinkSetConfirmResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdModLinkSetConfirmParams requestParam = new MDOvpSDNewDbcdModLinkSetConfirmParams();
        // The confirm request goes to the SDNew confirm endpoint and is routed back under reqCode.
        mDbcdInterface.ovpSDNewDbcdModLinkSetConfirm(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * 修改借贷合一关联信息
     * @param params
     * @param reqCode
     */
    public void getOvpSDNewDbcdModLinkSet(OvpSDNewDbcdModLinkSetParams params, int reqCode){
        // The set request also uses a new callback and adapter, even if a confirm request made
        // just before it is still pending.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext,
                reqCode,
                OvpSDNewDbcdModLinkSetResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdModLinkSetParams requestParam = new MDOvpSDNewDbcdModLinkSetParams();
        // The last SDNew request is sent on mDbcdInterface and reports to the same listener as
        // every other method in this class.
        mDbcdInterface.ovpSDNewDbcdModLinkSet(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }
}
