/*
 * Sends requests for a family of related operations to a remote service and passes the replies
 * back through callbacks, doing no work beyond choosing what goes where. One shared instance from
 * getInstance keeps the application context. Each public method passes that context, an endpoint
 * URL from MAConfig, the caller's parameters, both handlers and a result class to the inherited
 * sendAsync or sendAsyncBatch. The two list-taking methods use sendAsyncBatch with
 * MAConfig.getOldBiiUrl(), and the rest send one parameter object to MAConfig.getBiiUrl(). Several
 * operations come as a plain call plus a matching Confirm call, but no state here links them, so
 * the caller sets their order.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.business.OP04;

import android.content.Context;

import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.serviceinterface.MABIIBaseInterface;
import com.welmenix.bocovsma.serviceinterface.MABIIOnFaultHandler;
import com.welmenix.bocovsma.serviceinterface.MABIIOnSuccessHandler;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDDbcdMessSvrCloseConfirm.MDOvpSDDbcdMessSvrCloseConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDDbcdMessSvrCloseConfirm.MDOvpSDDbcdMessSvrCloseConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDDbcdMessSvrOpen.MDOvpSDDbcdMessSvrOpenParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDDbcdMessSvrOpen.MDOvpSDDbcdMessSvrOpenResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAdd.MDOvpSDNewDbcdAccountAddParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAdd.MDOvpSDNewDbcdAccountAddResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAddConfirm.MDOvpSDNewDbcdAccountAddConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAddConfirm.MDOvpSDNewDbcdAccountAddConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDel.MDOvpSDNewDbcdAccountDelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDel.MDOvpSDNewDbcdAccountDelResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDelConfirm.MDOvpSDNewDbcdAccountDelConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDelConfirm.MDOvpSDNewDbcdAccountDelConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdBillDetailQry.MDOvpSDNewDbcdBillDetailQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdBillDetailQry.MDOvpSDNewDbcdBillDetailQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdBillQry.MDOvpSDNewDbcdBillQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdBillQry.MDOvpSDNewDbcdBillQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdFreeAcctQry.MDOvpSDNewDbcdFreeAcctQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdFreeAcctQry.MDOvpSDNewDbcdFreeAcctQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossCancel.MDOvpSDNewDbcdLossCancelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossCancel.MDOvpSDNewDbcdLossCancelResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossCancelConfirm.MDOvpSDNewDbcdLossCancelConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossCancelConfirm.MDOvpSDNewDbcdLossCancelConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossInfoQry.MDOvpSDNewDbcdLossInfoQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossInfoQry.MDOvpSDNewDbcdLossInfoQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSet.MDOvpSDNewDbcdLossSetParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSet.MDOvpSDNewDbcdLossSetResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSetConfirm.MDOvpSDNewDbcdLossSetConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSetConfirm.MDOvpSDNewDbcdLossSetConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessInfoQry.MDOvpSDNewDbcdMessInfoQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessInfoQry.MDOvpSDNewDbcdMessInfoQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrClose.MDOvpSDNewDbcdMessSvrCloseParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrClose.MDOvpSDNewDbcdMessSvrCloseResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm.MDOvpSDNewDbcdMessSvrOpenConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm.MDOvpSDNewDbcdMessSvrOpenConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrUpdate.MDOvpSDNewDbcdMessSvrUpdateParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrUpdate.MDOvpSDNewDbcdMessSvrUpdateResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrUpdateConfirm.MDOvpSDNewDbcdMessSvrUpdateConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrUpdateConfirm.MDOvpSDNewDbcdMessSvrUpdateConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillCancel.MDOvpSDNewDbcdPaperBillCancelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillCancel.MDOvpSDNewDbcdPaperBillCancelResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillQry.MDOvpSDNewDbcdPaperBillQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillQry.MDOvpSDNewDbcdPaperBillQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillSet.MDOvpSDNewDbcdPaperBillSetParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillSet.MDOvpSDNewDbcdPaperBillSetResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillSetConfirm.MDOvpSDNewDbcdPaperBillSetConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillSetConfirm.MDOvpSDNewDbcdPaperBillSetConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaQry.MDOvpSDNewDbcdQuotaQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaQry.MDOvpSDNewDbcdQuotaQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet.MDOvpSDNewDbcdQuotaSetParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet.MDOvpSDNewDbcdQuotaSetResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSetConfirm.MDOvpSDNewDbcdQuotaSetConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSetConfirm.MDOvpSDNewDbcdQuotaSetConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdSubAcctListQry.MDOvpSDNewDbcdSubAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdSubAcctListQry.MDOvpSDNewDbcdSubAcctListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransClose.MDOvpSDNewDbcdTransCloseParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransClose.MDOvpSDNewDbcdTransCloseResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransCloseConfirm.MDOvpSDNewDbcdTransCloseConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransInfoQry.MDOvpSDNewDbcdTransInfoQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransInfoQry.MDOvpSDNewDbcdTransInfoQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransOpen.MDOvpSDNewDbcdTransOpenParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransOpen.MDOvpSDNewDbcdTransOpenResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransOpenConfirm.MDOvpSDNewDbcdTransOpenConfirmParams;

import java.util.List;

/**
 * sendAsync and sendAsyncBatch are inherited from MABIIBaseInterface. The methods below only pick
 * the arguments, so building, sending and parsing a request, and routing the outcome to a handler,
 * all happen in the base class.
 */
public class MDOvpSDDbcdInterface extends MABIIBaseInterface {

    /**
     * Created lazily on the first getInstance call and never cleared, so it lives as long as the
     * process. Every read and write of it happens inside the synchronized getInstance.
     */
    private static MDOvpSDDbcdInterface instance = null;
    /**
     * Set once in the constructor and read by every request method. It holds the application
     * context rather than the caller's, so the static instance does not keep an Activity or other
     * short-lived context alive.
     */
    private Context mContext;

    /**
     * Private, so getInstance is the only way to obtain an object and at most one exists per class
     * loader.
     */
    private MDOvpSDDbcdInterface(Context context) {
        // The argument must be non-null, or getApplicationContext throws NullPointerException. Any
        // kind of context works, because only its application context is kept.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Synchronized on the class, so two threads making the first call at once cannot each build an
     * instance. The context is used only on the first call. Later calls ignore their argument and
     * return the same object, even when given a different context.
     */
    public synchronized static MDOvpSDDbcdInterface getInstance(Context context) {
        // The test runs inside the lock, so checking for null and assigning below act as one step.
        // Two threads cannot both see null.
        if (instance == null) {
            instance = new MDOvpSDDbcdInterface(context);
        }
        // Every caller, on any thread, receives this same object and therefore shares the one
        // stored context.
        return instance;
    }

    /**
     * 锁定信息批量查询
     */
    public void ovpSDNewDbcdLossInfoQry(List<MDOvpSDNewDbcdLossInfoQryParams> reqParamLstArray, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Sends the whole list as one batch call to the older URL, unlike the single-request
        // methods. Every entry is a MDOvpSDNewDbcdLossInfoQryParams, and the result class tells
        // sendAsyncBatch what type to read the replies into. How an empty or null list is handled
        // is left to sendAsyncBatch.
        sendAsyncBatch(mContext, MAConfig.getOldBiiUrl(), reqParamLstArray, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdLossInfoQryResult.class);
    }

    /**
     * 消息服务信息查询
     */
    public void OvpSDNewDbcdMessInfoQry(MDOvpSDNewDbcdMessInfoQryParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // The URL is fetched from MAConfig at each call rather than stored, so any change in what
        // getBiiUrl() returns applies from the next request on. Nothing in this method waits for
        // the reply: the outcome reaches the caller only through onSuccessHandler or
        // onFaultHandler.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdMessInfoQryResult.class);
    }

    /**
     * 设置锁定-确认
     */
    public void ovpOvpSDNewDbcdLossSetConfirm(MDOvpSDNewDbcdLossSetConfirmParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Confirm half of the lock-setting pair with ovpOvpSDNewDbcdLossSet below. This class
        // carries no data between the two calls, so if the Confirm request needs a value from the
        // earlier reply, the caller must copy it into these parameters.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdLossSetConfirmResult.class);
    }

    /**
     * 设置电子口令锁定操作
     */
    public void ovpOvpSDNewDbcdLossSet(MDOvpSDNewDbcdLossSetParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Declared after its Confirm method, but the order of declarations has no effect. The
        // order of calls is decided entirely by the caller.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdLossSetResult.class);
    }

    /**
     * 解锁-确认
     */
    public void ovpOvpSDNewDbcdLossCancelConfirm(MDOvpSDNewDbcdLossCancelConfirmParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Confirm call for unlocking, paired with ovpOvpSDNewDbcdLossCancel. To add a new
        // operation, follow this pattern with that operation's own Params and Result types,
        // because the result class is what the reply is read into.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdLossCancelConfirmResult.class);
    }

    /**
     * 解锁
     */
    public void ovpOvpSDNewDbcdLossCancel(MDOvpSDNewDbcdLossCancelParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // The handlers are passed on unchanged. Whatever thread the base class invokes them on is
        // the thread the caller's callback code runs on.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdLossCancelResult.class);
    }

    /**
     * 查询电子口令限额接口
     */
    public void ovpSDNewDbcdQuotaQry(MDOvpSDNewDbcdQuotaQryParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // A single read with one parameter object, since sendAsync takes one request. Querying
        // several at once would need a list-taking method through sendAsyncBatch, like
        // ovpSDNewDbcdLossInfoQry.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdQuotaQryResult.class);
    }

    /**
     * 设置电子口令限额确认接口
     */
    public void ovpSDNewDbcdQuotaSetConfirm(MDOvpSDNewDbcdQuotaSetConfirmParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Confirm half of the limit-setting pair with ovpSDNewDbcdQuotaSet. The limit values
        // travel only inside the params object, and this class neither checks nor changes them.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdQuotaSetConfirmResult.class);
    }

    /**
     * 设置电子口令限额接口
     */
    public void ovpSDNewDbcdQuotaSet(MDOvpSDNewDbcdQuotaSetParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Sends the limit request exactly as the caller built it. Any range check on the amounts
        // has to happen before this call, because none is done here.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdQuotaSetResult.class);
    }

    /**
     * 账单查询
     */
    public void ovpSDNewDbcdBillQry(MDOvpSDNewDbcdBillQryParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Bill list query, paired with ovpSDNewDbcdBillDetailQry. The detail call takes its own
        // parameter object, so if it needs a key from this reply, the caller must copy that key
        // across.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdBillQryResult.class);
    }

    /**
     * 账单查询-详情
     */
    public void ovpSDNewDbcdBillDetailQry(MDOvpSDNewDbcdBillDetailQryParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // No reply is cached here, so repeating the call for the same bill sends a fresh request
        // each time.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdBillDetailQryResult.class);
    }

    /**
     * 纸质账单状态查询
     */
    public void ovpSDNewDbcdPaperBillQry(MDOvpSDNewDbcdPaperBillQryParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Read side of the paper bill calls below: the set, its confirm and the cancel call.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdPaperBillQryResult.class);
    }

    /**
     * 纸质账单状态设置-取消
     */
    public void ovpSDNewDbcdPaperBillCancel(MDOvpSDNewDbcdPaperBillCancelParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Goes to the same URL as the other single requests. Only its parameter and result types
        // set it apart from ovpSDNewDbcdPaperBillSet.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdPaperBillCancelResult.class);
    }

    /**
     * 纸质账单状态设置-确认
     */
    public void ovpSDNewDbcdPaperBillSetConfirm(MDOvpSDNewDbcdPaperBillSetConfirmParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Confirm half of the paper bill setting pair with ovpSDNewDbcdPaperBillSet below. Neither
        // call records that the other was made.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdPaperBillSetConfirmResult.class);
    }

    /**
     * 纸质账单状态设置
     */
    public void ovpSDNewDbcdPaperBillSet(MDOvpSDNewDbcdPaperBillSetParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Sends the setting request built by the caller. It does not call the confirm method
        // itself, so the caller must make that second call if the flow needs it.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdPaperBillSetResult.class);
    }

    /**
     * 消息服务管理-更新确认
     */
    public void ovpSDNewDbcdMessSvrUpdateConfirm(MDOvpSDNewDbcdMessSvrUpdateConfirmParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Confirm half of the message service update pair with ovpSDNewDbcdMessSvrUpdate.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdMessSvrUpdateConfirmResult.class);
    }

    /**
     * 消息服务管理-更新
     */
    public void ovpSDNewDbcdMessSvrUpdate(MDOvpSDNewDbcdMessSvrUpdateParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Update request for the message service. The parameters are forwarded without any check
        // or change.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdMessSvrUpdateResult.class);
    }

    /**
     * 消息服务开通-确认
     */
    public void ovpSDDbcdMessSvrOpenConfirm(MDOvpSDNewDbcdMessSvrOpenConfirmParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Uses the MDOvpSDNewDbcd params and result types while the method name lacks New. The
        // open request below uses the MDOvpSDDbcd types, so this pair mixes two type families, and
        // each method needs its own imports kept.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdMessSvrOpenConfirmResult.class);
    }

    /**
     * 消息服务开通
     */
    public void OvpSDDbcdMessSvrOpen(MDOvpSDDbcdMessSvrOpenParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Open request for the message service. It is sent to the same getBiiUrl() endpoint as its
        // confirm call above.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDDbcdMessSvrOpenResult.class);
    }

    /**
     * 消息服务关闭-确认
     */
    public void OvpSDDbcdMessSvrCloseConfirm(MDOvpSDDbcdMessSvrCloseConfirmParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Close confirm uses the MDOvpSDDbcd types. Its plain counterpart,
        // OvpSDNewDbcdMessSvrClose, is further down and uses the MDOvpSDNewDbcd types.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDDbcdMessSvrCloseConfirmResult.class);
    }

    /**
     * 交易信息查询
     */
    public void OvpSDNewDbcdTransInfoQry(MDOvpSDNewDbcdTransInfoQryParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Sends one transaction info query per call. OvpSDNewDbcdTransInfoListQry below sends many
        // at once.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdTransInfoQryResult.class);
    }

    /**
     * 交易信息批量查询
     */
    public void OvpSDNewDbcdTransInfoListQry(List<MDOvpSDNewDbcdTransInfoQryParams> reqParamLstArray, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Batch form of the query above, with the same params and result types. It is sent as a
        // list through sendAsyncBatch to getOldBiiUrl() rather than getBiiUrl(), matching
        // ovpSDNewDbcdLossInfoQry, the other batch method.
        sendAsyncBatch(mContext, MAConfig.getOldBiiUrl(), reqParamLstArray, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdTransInfoQryResult.class);
    }

    /**
     * 交易信息设置开通-确认
     */
    public void OvpSDNewDbcdTransOpenConfirm(MDOvpSDNewDbcdTransOpenConfirmParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Confirm call for opening transaction info, paired with OvpSDNewDbcdTransOpen below. As
        // with every method here, nothing links the two requests but the caller.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdMessSvrOpenConfirmResult.class);
    }

    /**
     * 交易信息设置开通
     */
    public void OvpSDNewDbcdTransOpen(MDOvpSDNewDbcdTransOpenParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Opening request for transaction info. Its reply is read into
        // MDOvpSDNewDbcdTransOpenResult.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdTransOpenResult.class);
    }

    /**
     * 交易信息设置关闭-确认
     */
    public void OvpSDNewDbcdTransCloseConfirm(MDOvpSDNewDbcdTransCloseConfirmParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Confirm call for closing transaction info, paired with OvpSDNewDbcdTransClose below.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdMessSvrOpenConfirmResult.class);
    }

    /**
     * 交易信息设置关闭
     */
    public void OvpSDNewDbcdTransClose(MDOvpSDNewDbcdTransCloseParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Closing request for transaction info. Its reply is read into
        // MDOvpSDNewDbcdTransCloseResult.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdTransCloseResult.class);
    }

    /**
     * 消息服务关闭
     */
    public void OvpSDNewDbcdMessSvrClose(MDOvpSDNewDbcdMessSvrCloseParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Plain close request for the message service. Its confirm step is
        // OvpSDDbcdMessSvrCloseConfirm above, which takes a params type from the other family.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdMessSvrCloseResult.class);
    }

    /**
     * 电子口令免密子账户查询
     */
    public void ovpSDNewDbcdFreeAcctQry(MDOvpSDNewDbcdFreeAcctQryParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Queries the sub-accounts of the free-account setting. Its reply is a separate type from
        // the general list returned by ovpSDNewDbcdSubAcctListQry.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdFreeAcctQryResult.class);
    }

    /**
     * 子账户列表查询
     */
    public void ovpSDNewDbcdSubAcctListQry(MDOvpSDNewDbcdSubAcctListQryParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Sub-account list query. It takes one params object and yields one
        // MDOvpSDNewDbcdSubAcctListQryResult per call.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdSubAcctListQryResult.class);
    }

    /**
     * 电子口令免密子账户添加确认
     */
    public void ovpSDNewDbcdAccountAddConfirm(MDOvpSDNewDbcdAccountAddConfirmParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Confirm half of the add pair with ovpSDNewDbcdAccountAdd below. If the confirm needs the
        // chosen account or anything from the first reply, the caller must supply it.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdAccountAddConfirmResult.class);
    }

    /**
     * 电子口令免密子账户添加
     */
    public void ovpSDNewDbcdAccountAdd(MDOvpSDNewDbcdAccountAddParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Add request for a sub-account. Nothing here stops the same account from being sent
        // twice; any duplicate handling happens outside this class.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdAccountAddResult.class);
    }

    /**
     * 电子口令免密子账户删除确认
     */
    public void ovpSDNewDbcdAccountDelConfirm(MDOvpSDNewDbcdAccountDelConfirmParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Confirm half of the delete pair with ovpSDNewDbcdAccountDel below, sent to the same
        // getBiiUrl() endpoint.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdAccountDelConfirmResult.class);
    }

    /**
     * 电子口令免密子账户删除
     */
    public void ovpSDNewDbcdAccountDel(MDOvpSDNewDbcdAccountDelParams reqParam, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Delete request for a sub-account. Like every method here, it hands the call to sendAsync
        // and returns without a value.
        sendAsync(mContext, MAConfig.getBiiUrl(), reqParam, onSuccessHandler, onFaultHandler, MDOvpSDNewDbcdAccountDelResult.class);
    }


}
