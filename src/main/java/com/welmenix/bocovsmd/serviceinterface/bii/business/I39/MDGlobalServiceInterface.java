/*
 * Provides one process-wide instance that sends asynchronous requests for the I39 group of global
 * wealth-management and account queries. Callers get it through getInstance, which builds it on
 * the first call and keeps the application context of whichever Context arrives first. Each
 * request method passes its typed params object, both callback handlers and its matching result
 * class to the inherited sendAsync. Every method targets the same URL from MAConfig.getBiiUrl(),
 * so only the params type and the result class differ between them. Nothing is returned, and
 * outcomes reach the caller only through the handlers.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.business.I39;

import android.content.Context;

import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.serviceinterface.MABIIBaseInterface;
import com.welmenix.bocovsma.serviceinterface.MABIIOnFaultHandler;
import com.welmenix.bocovsma.serviceinterface.MABIIOnSuccessHandler;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbAcctDetailListQry.MDGlbAcctDetailListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbAcctDetailListQry.MDGlbAcctDetailListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbPerAssetSum.MDGlbPerAssetSumParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbPerAssetSum.MDGlbPerAssetSumResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpAcctDetailQry.MDOvpAcctDetailQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpAcctDetailQry.MDOvpAcctDetailQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctListQry.MDGlbAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctListQry.MDGlbAcctListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctManage.MDGlbAcctManageParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctManage.MDGlbAcctManageResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpOldTransListQry.MDOvpOldTransListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpOldTransListQry.MDOvpOldTransListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpSubAcctDetailQry.MDOvpSubAcctDetailQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpSubAcctDetailQry.MDOvpSubAcctDetailQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryAccountDetail.MDPsnAccountQueryAccountDetailParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryAccountDetail.MDPsnAccountQueryAccountDetailResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQuerySubAccountDetail.MDPsnAccountQuerySubAccountDetailParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQuerySubAccountDetail.MDPsnAccountQuerySubAccountDetailResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryTransferDetail.MDPsnAccountQueryTransferDetailParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryTransferDetail.MDPsnAccountQueryTransferDetailResult;

public class MDGlobalServiceInterface extends MABIIBaseInterface {
    /**
     * Created lazily by getInstance and kept for the life of the process; it is read and written
     * only inside that synchronized method.
     */
    private static MDGlobalServiceInterface instance;
    /**
     * Set once in the constructor and passed to every sendAsync call; it is never replaced, so
     * contexts given to later getInstance calls have no effect.
     */
    private Context mContext;


    /******************************** I39．全球理财APP涉及的接口 ********************************/

    /**
     * 资产行号查询
     * 根据传入卡号、币种等信息到全球理财平台查询是否存在对应的接入行信息
     */
    public void OvpGlbAcctList(MDGlbAcctListQryParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler){
        // Because every sibling uses the same URL, the params object and the
        // MDGlbAcctListQryResult class are what distinguish this request. The method returns at
        // once, and the reply comes back through onSuccessHandler or onFaultHandler.
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDGlbAcctListQryResult.class);
    }


    /**
     * 全球理财投资管理
     * OvpGlbAcctManage-全球平台投资管理（信托）
     */
    public void OvpGlbAcctmanage(MDGlbAcctManageParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler){
        // Nothing is returned here, so a caller that needs the result of the management request
        // must act on it inside the handlers.
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDGlbAcctManageResult.class);
    }

    /**
     * 查询海外理财
     * 根据客户号从海外理财平台查询客户持有基金的基础信息
     */
    public void OvpGlbPerAssetSum(MDGlbPerAssetSumParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler){
        // Follows the same pattern, with MDGlbPerAssetSumResult as the result class given to
        // sendAsync.
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDGlbPerAssetSumResult.class);
    }

    /**
     * 查询原金账户历史交易记录
     * 查询发生过交易的熊猫理财账户信息
     */
    public void OvpOldTransListQry(MDOvpOldTransListQryParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler){
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDOvpOldTransListQryResult.class);
    }

    /**
     * PsnAccountQueryTransferDetail-查询交易详情
     */
    public void PsnAccountQueryTransferDetail(MDPsnAccountQueryTransferDetailParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler){
        // The transfer-detail query reuses the shared URL and the stored application context, like
        // the other methods.
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDPsnAccountQueryTransferDetailResult.class);
    }

    /**
     * 综合账户查询原金帐号信息
     */
    public void GlbAcctDetailListQry(MDGlbAcctDetailListQryParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler){
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDGlbAcctDetailListQryResult.class);
    }

    /**
     * 查询全球理财清算帐户可用余额
     */
    public void OvpAcctDetailQry(MDOvpAcctDetailQryParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler){
        // Each call is independent. No state from earlier requests is kept on this object, so the
        // caller supplies everything the query needs in params.
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDOvpAcctDetailQryResult.class);
    }

    /**
     * PsnAccountQueryAccountDetail-查询综合帐户详情
     */
    public void PsnAccountQueryAccountDetail(MDPsnAccountQueryAccountDetailParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler){
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDPsnAccountQueryAccountDetailResult.class);
    }
    
    /**
     * PsnAccountQuerySubAccountDetail-查询账户余额
     */
    public void PsnAccountQuerySubAccountDetail(MDPsnAccountQuerySubAccountDetailParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler){
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDPsnAccountQuerySubAccountDetailResult.class);
    }
    
    /**
     * OvpSubAcctDetailQry-查询全球理财清算帐户可用角色
     */
    public void OvpSubAcctDetailQry(MDOvpSubAcctDetailQryParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler){
        // Last of the I39 requests, and it is built the same way, so adding another one means
        // pairing a new params type with its result class in the same sendAsync call.
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDOvpSubAcctDetailQryResult.class);
    }

    /**
     * The constructor is private, so instances come only from getInstance. Storing
     * getApplicationContext rather than the given context keeps the static instance from holding
     * an Activity. A null argument throws NullPointerException here on the first call.
     */
    private MDGlobalServiceInterface(Context mContext) {
        this.mContext = mContext.getApplicationContext();
    }

    /**
     * Synchronized so that two threads racing on the first call cannot each build an instance. For
     * example, if an Activity calls first, its application context is stored; a Service calling
     * later gets the same object, and its own Context is ignored.
     */
    public synchronized static MDGlobalServiceInterface getInstance(Context mContext) {
        if (instance == null) {
            instance = new MDGlobalServiceInterface(mContext);
        }
        return instance;
    }

}
