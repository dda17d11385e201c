/*
 * Gives callers one shared object for sending a fixed set of back-end queries: each public method
 * takes a request params object (or a List of them) plus a success handler and a fault handler.
 * Each method hands these on unchanged, together with the stored application context, a URL from
 * MAConfig and a result class, to sendAsync or sendAsyncBatch inherited from MABIIBaseInterface.
 * Single requests use MAConfig.getBiiUrl(), and all batch methods but one use
 * MAConfig.getOldBiiUrl(). Callers must go through getInstance, since the constructor is private.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.common;

import android.content.Context;

import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.serviceinterface.MABIIBaseInterface;
import com.welmenix.bocovsma.serviceinterface.MABIIOnFaultHandler;
import com.welmenix.bocovsma.serviceinterface.MABIIOnSuccessHandler;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdCurrencyQry.MDOvpCrcdCurrencyQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdCurrencyQry.MDOvpCrcdCurrencyQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdQuotaQry.MDOvpCrcdQuotaQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdQuotaQry.MDOvpCrcdQuotaQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdSubAcctListQry.MDOvpSDNewDbcdSubAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdSubAcctListQry.MDOvpSDNewDbcdSubAcctListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcGetSecurityFactor.MDOvcGetSecurityFactorParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcGetSecurityFactor.MDOvcGetSecurityFactorResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcSysTimeQry.MDOvcSysTimeQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcSysTimeQry.MDOvcSysTimeQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctBalanceQry.MDOvpAcctBalanceQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctBalanceQry.MDOvpAcctBalanceQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctInfoQry.MDOvpDbcdSubAcctInfoQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctInfoQry.MDOvpDbcdSubAcctInfoQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctListQry.MDOvpDbcdSubAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctListQry.MDOvpDbcdSubAcctListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpNoAssoAcctBalanceQry.MDOvpNoAssoAcctBalanceQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpSDNewDbcdSubAcctInfoQry.MDOvpSDNewDbcdSubAcctInfoQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpSDNewDbcdSubAcctInfoQry.MDOvpSDNewDbcdSubAcctInfoQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpTransPayeeListQry.MDOvpTransPayeeListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpTransPayeeListQry.MDOvpTransPayeeListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry.MDOvpAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry.MDOvpAcctListQryResult;

import java.util.List;

/**
 * 通用的接口
 */
public class MDCommonInterface extends MABIIBaseInterface {
    /**
     * Holds the application context rather than the one the caller passed, so this process-wide
     * object does not keep an Activity reachable; every request method passes it as the first
     * argument of the send call.
     */
    private Context mContext;
    /**
     * Lazily created sole instance; once set it is never replaced or cleared.
     */
    private static MDCommonInterface instance;

    private MDCommonInterface(Context context) {
        // A null context throws NullPointerException here, before instance is assigned, so a later
        // getInstance call tries again.
        this.mContext = context.getApplicationContext();
    }

    /**
     * synchronized makes the null check and the assignment one step, so two threads calling at
     * once cannot build two objects. Only the first call's context is used: a second call from
     * another Activity gets back the object built from the first caller's application context.
     */
    public static synchronized MDCommonInterface getInstance(Context mContext) {
        if (instance == null) {
            instance = new MDCommonInterface(mContext);
        }
        return instance;
    }

    //OvpAccListQry 系统用户账户列表查询
    public void ovpAccListQry(MDOvpAcctListQryParams params,
                              MABIIOnSuccessHandler biiOnSuccessHandler,
                              MABIIOnFaultHandler biiOnFaultHandler) {
        // Each single request follows this pattern: the URL is fetched from MAConfig on every
        // call, so whatever it returns at that moment is used, and the reply or failure arrives
        // only through the two handlers, never as a return value.
        sendAsync(this.mContext, MAConfig.getBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpAcctListQryResult.class);
    }

    //OvpDbcdSubAcctListQry 电子账户列表查询
    public void ovpDbcdSubAcctListQry(MDOvpDbcdSubAcctListQryParams params,
                                      MABIIOnSuccessHandler biiOnSuccessHandler,
                                      MABIIOnFaultHandler biiOnFaultHandler) {
        // The result class passed last differs per method and must match the query; the params
        // type alone does not choose it.
        sendAsync(this.mContext, MAConfig.getBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpDbcdSubAcctListQryResult.class);
    }

    //OvpDbcdSubAcctListQry 电子账户列表批量查询
    public void ovpBatchDbcdSubAcctListQry(List<MDOvpDbcdSubAcctListQryParams> params,
                                      MABIIOnSuccessHandler biiOnSuccessHandler,
                                      MABIIOnFaultHandler biiOnFaultHandler) {
        // Batch form: the whole List goes out in one sendAsyncBatch call against getOldBiiUrl();
        // the list is not checked for null or emptiness here.
        sendAsyncBatch(this.mContext, MAConfig.getOldBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpDbcdSubAcctListQryResult.class);
    }

    //OvpSDNewDbcdSubAcctListQry 电子账户列表批量查询(new)
    public void ovpBatchOvpSDNewDbcdSubAcctListQry(List<MDOvpSDNewDbcdSubAcctListQryParams> params,
                                      MABIIOnSuccessHandler biiOnSuccessHandler,
                                      MABIIOnFaultHandler biiOnFaultHandler) {
        sendAsyncBatch(this.mContext, MAConfig.getOldBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpSDNewDbcdSubAcctListQryResult.class);
    }

    //OvpDbcdSubAcctInfoQry 电子账户信息查询
    public void OvpDbcdSubAcctInfoQry(MDOvpDbcdSubAcctInfoQryParams params,
                                      MABIIOnSuccessHandler biiOnSuccessHandler,
                                      MABIIOnFaultHandler biiOnFaultHandler) {
        // This method and OvcSysTimeQry begin with a capital letter, so callers must use that
        // exact spelling.
        sendAsync(this.mContext, MAConfig.getBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpDbcdSubAcctInfoQryResult.class);
    }

    //OvpDbcdSubAcctInfoQry 电子账户信息批量查询
    public void ovpBatchDbcdSubAcctInfoQry(List<MDOvpDbcdSubAcctInfoQryParams> params,
                                      MABIIOnSuccessHandler biiOnSuccessHandler,
                                      MABIIOnFaultHandler biiOnFaultHandler) {
        sendAsyncBatch(this.mContext, MAConfig.getOldBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpDbcdSubAcctInfoQryResult.class);
    }

    //OvpSDNewDbcdSubAcctInfoQry 电子账户信息批量查询(new)
    public void ovpBatchSDNewDbcdSubAcctInfoQry(List<MDOvpSDNewDbcdSubAcctInfoQryParams> params,
                                                    MABIIOnSuccessHandler biiOnSuccessHandler,
                                                    MABIIOnFaultHandler biiOnFaultHandler) {
        // Unlike the other batch methods, this one sends to MAConfig.getBiiUrl(), the same URL the
        // single requests use.
        sendAsyncBatch(this.mContext, MAConfig.getBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpSDNewDbcdSubAcctInfoQryResult.class);
    }

    //OvpAcctBalanceQry 账户余额批量查询
    public void ovpBatchAcctBalanceQry(List<MDOvpAcctBalanceQryParams> params,
                                      MABIIOnSuccessHandler biiOnSuccessHandler,
                                      MABIIOnFaultHandler biiOnFaultHandler) {
        // The batch and single balance queries share MDOvpAcctBalanceQryResult as their result
        // class.
        sendAsyncBatch(this.mContext, MAConfig.getOldBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpAcctBalanceQryResult.class);
    }

    //OvpNoAssoAcctBalanceQry 指定账户的余额批量查询
    public void ovpBatchDbcdAcctBalanceQry(List<MDOvpNoAssoAcctBalanceQryParams> params,
                                       MABIIOnSuccessHandler biiOnSuccessHandler,
                                       MABIIOnFaultHandler biiOnFaultHandler) {
        // Although the params are the no-association type, the result class given is
        // MDOvpAcctBalanceQryResult, the same one ovpBatchAcctBalanceQry passes.
        sendAsyncBatch(this.mContext, MAConfig.getOldBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpAcctBalanceQryResult.class);
    }


    //OvcSysTimeQry 系统时间查询
    public void OvcSysTimeQry(MDOvcSysTimeQryParams params,
                              MABIIOnSuccessHandler biiOnSuccessHandler,
                              MABIIOnFaultHandler biiOnFaultHandler) {
        sendAsync(this.mContext, MAConfig.getBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvcSysTimeQryResult.class);
    }

    //OvpCrcdCurrencyQry 信用卡币种查询
    public void ovpCrcdCurrencyQry(MDOvpCrcdCurrencyQryParams params,
                                   MABIIOnSuccessHandler biiOnSuccessHandler,
                                   MABIIOnFaultHandler biiOnFaultHandler) {
        sendAsync(this.mContext, MAConfig.getBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpCrcdCurrencyQryResult.class);
    }

    //OvpCrcdQuotaQry 信用卡额度查询
    public void ovpCrcdQuotaQry(MDOvpCrcdQuotaQryParams params,
                                MABIIOnSuccessHandler biiOnSuccessHandler,
                                MABIIOnFaultHandler biiOnFaultHandler) {
        sendAsync(this.mContext, MAConfig.getBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpCrcdQuotaQryResult.class);
    }

    //OvpCrcdCurrencyQry 信用卡币种批量查询
    public void ovpBatchCrcdCurrencyQry(List<MDOvpCrcdCurrencyQryParams> params,
                                        MABIIOnSuccessHandler biiOnSuccessHandler,
                                        MABIIOnFaultHandler biiOnFaultHandler) {
        // The credit card batch queries take the same getOldBiiUrl() batch path as the sub-account
        // and balance batches.
        sendAsyncBatch(this.mContext, MAConfig.getOldBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpCrcdCurrencyQryResult.class);
    }

    //OvpCrcdQuotaQry 信用卡额度批量查询
    public void ovpBatchCrcdQuotaQry(List<MDOvpCrcdQuotaQryParams> params,
                                     MABIIOnSuccessHandler biiOnSuccessHandler,
                                     MABIIOnFaultHandler biiOnFaultHandler) {
        sendAsyncBatch(this.mContext, MAConfig.getOldBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpCrcdQuotaQryResult.class);
    }

    //OvpTransPayeeListQry 收款方列表查询
    public void ovpTransPayeeListQry(MDOvpTransPayeeListQryParams params,
                                     MABIIOnSuccessHandler biiOnSuccessHandler,
                                     MABIIOnFaultHandler biiOnFaultHandler) {
        sendAsync(this.mContext, MAConfig.getBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpTransPayeeListQryResult.class);
    }

    //OvpAcctBalanceQry 账户余额查询
    public void ovpAcctBalanceQry(MDOvpAcctBalanceQryParams params,
                                     MABIIOnSuccessHandler biiOnSuccessHandler,
                                     MABIIOnFaultHandler biiOnFaultHandler) {
        sendAsync(this.mContext, MAConfig.getBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpAcctBalanceQryResult.class);
    }

    //OvpNoAssoAcctBalanceQry 指定账户的余额查询
    public void ovpNoAssoAcctBalanceQry(MDOvpNoAssoAcctBalanceQryParams params,
                                      MABIIOnSuccessHandler biiOnSuccessHandler,
                                      MABIIOnFaultHandler biiOnFaultHandler) {
        // As in the batch form, the single no-association balance query also names
        // MDOvpAcctBalanceQryResult as its result class.
        sendAsync(this.mContext, MAConfig.getBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvpAcctBalanceQryResult.class);
    }

    //OvcGetSecurityFactor 获取安全因子
    public void ovcGetSecurityFactor(MDOvcGetSecurityFactorParams params,
                                    MABIIOnSuccessHandler biiOnSuccessHandler,
                                    MABIIOnFaultHandler biiOnFaultHandler) {
        sendAsync(this.mContext, MAConfig.getBiiUrl(), params, biiOnSuccessHandler, biiOnFaultHandler, MDOvcGetSecurityFactorResult.class);
    }
}
