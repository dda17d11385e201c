/*
 * Turns caller-side query parameter models into MDGlobalServiceInterface requests and routes each
 * response to the listener given at construction. Every public method follows the same steps:
 * build a SimpleServiceCallback from the context, the caller's reqCode, the expected result class
 * and getListener(); wrap it in a HandlerAdapte; convert the caller's params model into a freshly
 * built MD params object through transformParamsModel; then call the matching interface method
 * with the adapter in both handler slots. State shared across calls is the inherited context and
 * listener plus the one interface instance fetched in the constructor, so one service object can
 * issue several requests, told apart only by reqCode.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I39.MDGlobalServiceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbAcctDetailListQry.MDGlbAcctDetailListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbPerAssetSum.MDGlbPerAssetSumParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpAcctDetailQry.MDOvpAcctDetailQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctListQry.MDGlbAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctManage.MDGlbAcctManageParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpOldTransListQry.MDOvpOldTransListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpSubAcctDetailQry.MDOvpSubAcctDetailQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryAccountDetail.MDPsnAccountQueryAccountDetailParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQuerySubAccountDetail.MDPsnAccountQuerySubAccountDetailParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryTransferDetail.MDPsnAccountQueryTransferDetailParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry.GlbAcctDetailListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry.GlbAcctDetailListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbPerAssetSum.GlbPerAssetSumParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbPerAssetSum.GlbPerAssetSumResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.OvpAcctDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.OvpAcctDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpGlbAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpGlbAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctManage.OvpGlbAcctManageParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctManage.OvpGlbAcctManageResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpOldTransListQry.OvpOldTransListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpOldTransListQry.OvpOldTransListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpSubAcctDetailQry.OvpSubAcctDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpSubAcctDetailQry.OvpSubAcctDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountQueryAccountDetailParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountQueryAccountDetailResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQuerySubAccountDetail.PsnAccountQuerySubAccountDetailParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQuerySubAccountDetail.PsnAccountQuerySubAccountDetailResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryTransferDetail.PsnAccountQueryTransferDetailParms;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryTransferDetail.PsnAccountQueryTransferDetailResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * @Description: 链接Activity与ServiceInterface
 */

public class GlobalMangerService extends BaseService {

    /**
     * 全球账户接口实例
     */
    private MDGlobalServiceInterface mInterface;

    /**
     * Needs a Context for the interface lookup and for every callback, and the listener that
     * receives the results of all requests made through this instance.
     */
    public GlobalMangerService(Context context,
                              OnTaskFinishListener listener) {
        super(context, listener);
        // Must run after super(context, listener) because it reads the inherited mContext; the
        // instance is fetched once here and reused by every request method below.
        mInterface = MDGlobalServiceInterface.getInstance(mContext);
    }

    /**
     * 获取OVP关联账户管理列表-显示子账户
     */
    public void getGlbAcctListQry(OvpGlbAcctListQryParams mParams, int reqCode) {
        // A new callback per request binds this call's reqCode and result class, so responses
        // arriving at the shared listener can be told apart by reqCode.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext, reqCode, OvpGlbAcctListQryResult.class, getListener());
        // The interface method receives this adapter, not the callback itself.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDGlbAcctListQryParams requestParams = new MDGlbAcctListQryParams();
        // The same adapter fills both handler arguments, so whichever of the two the interface
        // invokes, the outcome is routed into mCallback.
        mInterface.OvpGlbAcctList(mParams.transformParamsModel(requestParams), mAdapter,
                mAdapter);
    }

    /**
     * OVP物理账户管理
     */
    public void getOvpGlbAcctManage(OvpGlbAcctManageParams mParams, int reqCode) {
        // Same pattern as the list query; only the result class, the MD params type and the
        // interface method differ, so a new request type must change all three together.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext, reqCode, OvpGlbAcctManageResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDGlbAcctManageParams requestParams = new MDGlbAcctManageParams();

        // Note the interface method name OvpGlbAcctmanage with a lower-case m; it must match the
        // interface exactly.
        mInterface.OvpGlbAcctmanage(mParams.transformParamsModel(requestParams), mAdapter,
                mAdapter);
    }

    /**
     * OVP个人资产总额查询
     */
    public void getGlbPerAssetSum(GlbPerAssetSumParams mParams, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext, reqCode, GlbPerAssetSumResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDGlbPerAssetSumParams requestParams = new MDGlbPerAssetSumParams();
        // mParams must be non-null: transformParamsModel is called on it directly, so a null model
        // throws NullPointerException before any request is sent or any callback runs.
        mInterface.OvpGlbPerAssetSum(mParams.transformParamsModel(requestParams), mAdapter,
                mAdapter);
    }

    /**
     * 成长记录
     */
    public void getOvpOldTransListQry(OvpOldTransListQryParams mParams, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext, reqCode, OvpOldTransListQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // Built fresh on each call, so no request object is shared between two requests issued
        // through this service.
        MDOvpOldTransListQryParams rqParams = new MDOvpOldTransListQryParams();
        mInterface.OvpOldTransListQry(mParams.transformParamsModel(rqParams), mAdapter,
                mAdapter);
    }

    /**
     * 获取交易明细
     */
    public void getPsnAccountQueryTransferDetail(PsnAccountQueryTransferDetailParms mParams, int reqCode) {
        // The response is expected as PsnAccountQueryTransferDetailResult, whose list field
        // carries its element type in an annotation.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext, reqCode, PsnAccountQueryTransferDetailResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDPsnAccountQueryTransferDetailParams reqParams = new MDPsnAccountQueryTransferDetailParams();
        // The reqCode passed to this method is the only value the listener gets to distinguish
        // this response from others issued by the same service.
        mInterface.PsnAccountQueryTransferDetail(mParams.transformParamsModel(reqParams), mAdapter,
                mAdapter);
    }

    /**
     * 关联账户按外币查询接口
     */
    public void getGlbAcctDetailListQry(GlbAcctDetailListQryParams mParams, int reqCode) {
        // Callback for the per-currency linked-account detail list; the result class here must
        // match what GlbAcctDetailListQry returns.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext, reqCode, GlbAcctDetailListQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDGlbAcctDetailListQryParams reqParams = new MDGlbAcctDetailListQryParams();
        // Same steps as the methods above, with the converted MDGlbAcctDetailListQryParams as the
        // request.
        mInterface.GlbAcctDetailListQry(mParams.transformParamsModel(reqParams), mAdapter,
                mAdapter);
    }

    /**
     * 查询OVP关联账户详情
     */
    public void getOvpAcctDetailQry(OvpAcctDetailQryParams mParams, int reqCode) {
        // Expects OvpAcctDetailQryResult; the sub-account detail further below uses
        // OvpSubAcctDetailQryResult and a different interface method.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext, reqCode, OvpAcctDetailQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpAcctDetailQryParams reqParams = new MDOvpAcctDetailQryParams();
        // Sent through OvpAcctDetailQry with the adapter in both handler slots, as in every method
        // of this class.
        mInterface.OvpAcctDetailQry(mParams.transformParamsModel(reqParams), mAdapter,
                mAdapter);
    }

    /**
     * 现钞户详情
     */
    public void getPsnAccountQueryAccountDetail(PsnAccountQueryAccountDetailParams mParams, int reqCode) {
        // Expects PsnAccountQueryAccountDetailResult; the overload that follows shares this method
        // name but builds its callback with a different result class.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext, reqCode, PsnAccountQueryAccountDetailResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDPsnAccountQueryAccountDetailParams reqParams = new MDPsnAccountQueryAccountDetailParams();
        mInterface.PsnAccountQueryAccountDetail(mParams.transformParamsModel(reqParams), mAdapter,
                mAdapter);
    }

    /**
     * 定期存单户詳情
     */
    public void getPsnAccountQueryAccountDetail(PsnAccountQuerySubAccountDetailParams mParams, int reqCode) {
        // This overload shares its name with the method above; Java picks it by the parameter type
        // PsnAccountQuerySubAccountDetailParams, and its callback expects
        // PsnAccountQuerySubAccountDetailResult instead of the account-detail result.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext, reqCode, PsnAccountQuerySubAccountDetailResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDPsnAccountQuerySubAccountDetailParams reqParams = new MDPsnAccountQuerySubAccountDetailParams();
        // Calls PsnAccountQuerySubAccountDetail, a different interface method from the one the
        // overload above calls, despite the shared Java method name.
        mInterface.PsnAccountQuerySubAccountDetail(mParams.transformParamsModel(reqParams), mAdapter,
                mAdapter);
    }

    /**
     * 查询OVP关联子账户详情
     */
    public void getOvpSubAcctDetailQry(OvpSubAcctDetailQryParams mParams, int reqCode){
        // Callback for the linked sub-account detail, expecting OvpSubAcctDetailQryResult under
        // the caller's reqCode.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext, reqCode, OvpSubAcctDetailQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSubAcctDetailQryParams reqParams = new MDOvpSubAcctDetailQryParams();
        // As in each method here, nothing is returned; the outcome reaches the caller only through
        // the listener given to the constructor.
        mInterface.OvpSubAcctDetailQry(mParams.transformParamsModel(reqParams), mAdapter,
                mAdapter);
    }
}
