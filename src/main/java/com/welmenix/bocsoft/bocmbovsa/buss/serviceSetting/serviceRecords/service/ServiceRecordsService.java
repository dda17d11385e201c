/*
 * Sends the two service-log requests, the service type list and the log query, through the shared
 * MDServiceSettingInterface. Each method wraps the BaseService listener and the caller's reqCode
 * in a fresh SimpleServiceCallback and HandlerAdapte. It then converts the app-level params into
 * the matching MD params object and fires the call. Results come back to the listener tagged with
 * reqCode, so one listener can tell the two queries apart.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I42.MDServiceSettingInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrServiceLogQry.MDOvpSvrServiceLogQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrServiceTypeQry.MDOvpSvrServiceTypeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry.OvpSvrServiceLogQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry.OvpSvrServiceLogQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceTypeQry.OvpSvrServiceTypeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceTypeQry.OvpSvrServiceTypeQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 服务设置--服务日志--Service
 */
public class ServiceRecordsService extends BaseService {

    /**
     * Field initializers run after the super constructor returns, so this sees the mContext left
     * by BaseService's constructor.
     */
    private MDServiceSettingInterface mInterface = MDServiceSettingInterface.getInstance(mContext);

    public ServiceRecordsService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
    }

    /**
     * 服务设置-查询服务类型
     */
    public void getOvpSvrServiceTypeQry(OvpSvrServiceTypeQryParams params, int reqCode) {
        // Pairs reqCode with the result model class the answer should become.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpSvrServiceTypeQryResult.class, getListener());
        // The one adapter is passed as both handler arguments of the interface call below.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSvrServiceTypeQryParams requestParam = new MDOvpSvrServiceTypeQryParams();
        // transformParamsModel fills the new, empty MD params object from params, and its return
        // value is what gets sent.
        mInterface.ovpSvrServiceTypeQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 服务设置-查询服务日志
     */
    public void getOvpSvrServiceLogQry(OvpSvrServiceLogQryParams params, int reqCode) {
        // Built per call, so two log queries in flight never share callback state.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpSvrServiceLogQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSvrServiceLogQryParams requestParam = new MDOvpSvrServiceLogQryParams();
        mInterface.ovpSvrServiceLogQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }
}
