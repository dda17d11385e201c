/*
 * Exposes the debit-card binding, association and link-status requests through one shared object.
 * Each public method takes a typed params object plus success and fault handlers, and forwards
 * them to sendAsync, which is inherited from MABIIBaseInterface. It also passes the BII URL from
 * MAConfig and a result class. The only state is the application Context captured when getInstance
 * first builds the object, and every request method reuses it. No method reads anything another
 * method sets, so this class imposes no order on the query, set and confirm calls; any such
 * sequence is left to callers.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.business.I45;

import android.content.Context;

import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.serviceinterface.MABIIBaseInterface;
import com.welmenix.bocovsma.serviceinterface.MABIIOnFaultHandler;
import com.welmenix.bocovsma.serviceinterface.MABIIOnSuccessHandler;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdHisListQry.MDOvpDbcdHisListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdHisListQry.MDOvpDbcdHisQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdLinkStatusQry.MDOvpDbcdLinkStatusQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdLinkStatusQry.MDOvpDbcdLinkStatusQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdModLinkStatus.MDOvpDbcdModLinkStatusParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdModLinkStatus.MDOvpDbcdModLinkStatusResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdModLinkStatusConfirm.MDOvpDbcdModLinkStatusConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdModLinkStatusConfirm.MDOvpDbcdModLinkStatusConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdNoAssoListQry.MDOvpDbcdNoAssoListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdNoAssoListQry.MDOvpDbcdNoAssoListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpSDNewDbcdHisListQry.MDOvpSDNewDbcdHisListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpSDNewDbcdHisListQry.MDOvpSDNewDbcdHisListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAssoCancel.MDOvpSDNewDbcdAssoCancelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAssoCancel.MDOvpSDNewDbcdAssoCancelResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLinkStatusQry.MDOvpSDNewDbcdLinkStatusQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLinkStatusQry.MDOvpSDNewDbcdLinkStatusQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdModLinkSet.MDOvpSDNewDbcdModLinkSetParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdModLinkSet.MDOvpSDNewDbcdModLinkSetResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdModLinkSetConfirm.MDOvpSDNewDbcdModLinkSetConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdModLinkSetConfirm.MDOvpSDNewDbcdModLinkSetConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdNoAssoListQry.MDOvpSDNewDbcdNoAssoListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdNoAssoListQry.MDOvpSDNewDbcdNoAssoListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdRegister.MDOvpSDNewDbcdRegisterParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdRegister.MDOvpSDNewDbcdRegisterResult;

/**
 * The class holds no per-request state, so concurrent calls on the single instance share only
 * mContext, which is written once in the constructor.
 */
public class MDdebitcardserviceInterface extends MABIIBaseInterface {

    /**
     * getInstance creates this lazily, and it lives for the life of the class; nothing in this
     * class clears or replaces it once set.
     */
    private static MDdebitcardserviceInterface instance;
    /**
     * This application context is passed to every sendAsync call below. It is set once in the
     * constructor and never reassigned.
     */
    private Context mContext;

    private MDdebitcardserviceInterface(Context context){
        // Storing the application context instead of the caller's keeps the singleton from holding
        // an Activity or other short-lived context reachable. A null context fails here with a
        // NullPointerException.
        this.mContext = context.getApplicationContext();
    }

    /**
     * synchronized makes the null check and the construction one step, so two threads racing on
     * the first call still end up with the same object.
     */
    public static synchronized MDdebitcardserviceInterface getInstance(Context context) {
        // Only the first caller's context is used; later calls ignore their argument. For example,
        // calling with Activity A and then Activity B returns the object built from A's
        // application context.
        if (null == instance) {
            instance = new MDdebitcardserviceInterface(context);
        }
        return instance;
    }


    /**
    OvpDbcdHisListQry:凭证查询并绑定账号
     **/
    public void OvpDbcdHisListQry(MDOvpDbcdHisQryParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // Like every request method here, this reads the BII URL from MAConfig on each call rather
        // than storing it. The result class must be kept as the match for the params type when
        // editing a method, because nothing here checks that the two belong together.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpDbcdHisListQryResult.class);
    }



    /**
    ovpSDNewDbcdHisListQry:凭证查询并绑定账号
     **/
    public void ovpSDNewDbcdHisListQry(MDOvpSDNewDbcdHisListQryParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // This method takes I45 params and result classes, while the other SD New methods below
        // use OP04 models. Moving it means changing both imports together.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpSDNewDbcdHisListQryResult.class);
    }


    /**
    ovpDbcdNoAssoListQry:取消预填账户-电子渠道设置账户列表
     **/
    public void ovpDbcdNoAssoListQry(MDOvpDbcdNoAssoListQryParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // This is the I45 no-association list query. Its OP04 counterpart,
        // ovpSDNewDbcdNoAssoListQry, has the same shape and differs here only in its params and
        // result classes.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpDbcdNoAssoListQryResult.class);
    }


    /**
    ovpDbcdLinkStatusQry:取消预填账户-查询关联状态
     **/
    public void ovpDbcdLinkStatusQry(MDOvpDbcdLinkStatusQryParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The I45 link-status query. ovpSDNewDbcdLinkStatusQry below is the OP04 version and
        // follows the same pattern.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpDbcdLinkStatusQryResult.class);
    }


    /**
    ovpDbcdModLinkStatusConfirm:取消预填账户-设置电子渠道关联状态确认交易
     **/
    public void ovpDbcdModLinkStatusConfirm(MDOvpDbcdModLinkStatusConfirmParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The confirm step is sent independently of ovpDbcdModLinkStatus. Nothing from that call
        // is kept in this object, so any data the confirm needs must be carried in these params by
        // the caller.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpDbcdModLinkStatusConfirmResult.class);
    }


    /**
    ovpDbcdModLinkStatus:取消预填账户-设置电子渠道关联状态
     **/
    public void ovpDbcdModLinkStatus(MDOvpDbcdModLinkStatusParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // Params are passed to sendAsync exactly as given, with no checks here, so validating
        // fields is up to the caller or the params class.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpDbcdModLinkStatusResult.class);
    }


    /**
    ovpSDNewDbcdNoAssoListQry:取消预填账户-电子渠道设置账户列表
     **/
    public void ovpSDNewDbcdNoAssoListQry(MDOvpSDNewDbcdNoAssoListQryParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The OP04 list query. Its handlers pass straight through, as with the I45 version above.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpSDNewDbcdNoAssoListQryResult.class);
    }


    /**
    ovpSDNewDbcdRegister:取消预填账户-注册
     **/
    public void ovpSDNewDbcdRegister(MDOvpSDNewDbcdRegisterParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // Registration in the OP04 group. ovpSDNewDbcdAssoCancel below undoes the association on
        // the server side, but neither method depends on the other here.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpSDNewDbcdRegisterResult.class);
    }


    /**
    ovpSDNewDbcdAssoCancel:取消预填账户-取消账户关联（去注册）
     **/
    public void ovpSDNewDbcdAssoCancel(MDOvpSDNewDbcdAssoCancelParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The cancel request shares no state with ovpSDNewDbcdRegister, so it can be called
        // without a prior register call in this object.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpSDNewDbcdAssoCancelResult.class);
    }


    /**
    ovpSDNewDbcdLinkStatusQry:取消预填账户-查询关联状态
     **/
    public void ovpSDNewDbcdLinkStatusQry(MDOvpSDNewDbcdLinkStatusQryParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The OP04 link-status query. It shares only mContext with the other methods.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpSDNewDbcdLinkStatusQryResult.class);
    }


    /**
    ovpSDNewDbcdModLinkSetConfirm:取消预填账户-设置电子渠道关联状态确认交易
     **/
    public void ovpSDNewDbcdModLinkSetConfirm(MDOvpSDNewDbcdModLinkSetConfirmParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // As with the I45 confirm, nothing from ovpSDNewDbcdModLinkSet is remembered here, so the
        // caller must copy whatever the confirm needs into these params.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpSDNewDbcdModLinkSetConfirmResult.class);
    }


    /**
    ovpSDNewDbcdModLinkSet:取消预填账户-设置电子渠道关联状态
     **/
    public void ovpSDNewDbcdModLinkSet(MDOvpSDNewDbcdModLinkSetParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // This is the last OP04 call. Adding a request means adding its params and result imports
        // and one more method of this same shape.
        sendAsync(mContext, MAConfig.getBiiUrl(),  params,
                onSuccess, onFault,MDOvpSDNewDbcdModLinkSetResult.class);
    }

}
