/*
 * Sends each debit-card SMS service request (plan query, open, open confirm, update, update
 * confirm, close and close confirm) as one call on a single MDOvpSDDbcdInterface instance. Every
 * public method takes the same path: it builds a SimpleServiceCallback from the context, the
 * caller's requestCode, the expected result class and the listener from getListener(). It wraps
 * that callback in a HandlerAdapte and converts the caller's params model into a fresh interface
 * params object through transformParamsModel. It then hands both to the matching interface method.
 * The methods return nothing, and the only state they share is the context, the listener and the
 * interface instance.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.OP04.MDOvpSDDbcdInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDDbcdMessSvrCloseConfirm.MDOvpSDDbcdMessSvrCloseConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDDbcdMessSvrOpen.MDOvpSDDbcdMessSvrOpenParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessInfoQry.MDOvpSDNewDbcdMessInfoQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrClose.MDOvpSDNewDbcdMessSvrCloseParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm.MDOvpSDNewDbcdMessSvrOpenConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrUpdate.MDOvpSDNewDbcdMessSvrUpdateParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrUpdateConfirm.MDOvpSDNewDbcdMessSvrUpdateConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDDbcdMessSvrCloseConfirm.OvpSDDbcdMessSvrCloseConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDDbcdMessSvrCloseConfirm.OvpSDDbcdMessSvrCloseConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDDbcdMessSvrOpen.OvpSDDbcdMessSvrOpenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDDbcdMessSvrOpen.OvpSDDbcdMessSvrOpenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessInfoQry.OvpSDNewDbcdMessInfoQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessInfoQry.OvpSDNewDbcdMessInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrClose.OvpSDNewDbcdMessSvrCloseParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrClose.OvpSDNewDbcdMessSvrCloseResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrOpenConfirm.OvpSDNewDbcdMessSvrOpenConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrOpenConfirm.OvpSDNewDbcdMessSvrOpenConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdate.OvpSDNewDbcdMessSvrUpdateParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdate.OvpSDNewDbcdMessSvrUpdateResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdateConfirm.OvpSDNewDbcdMessSvrUpdateConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdateConfirm.OvpSDNewDbcdMessSvrUpdateConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 功能：短信服务相关接口
 */
public class SmsService extends BaseService {
    /**
     * This is a field initializer, and Java runs it after the super constructor returns, so
     * mContext here is whatever BaseService's constructor left. The one instance obtained from
     * getInstance serves every method below.
     */
    private MDOvpSDDbcdInterface mInterface = MDOvpSDDbcdInterface.getInstance(mContext);

    public SmsService(Context mContext, OnTaskFinishListener onTaskFinishListener) {
        // mInterface is initialized right after this super call, so its context depends on what
        // BaseService stores here.
        super(mContext, onTaskFinishListener);
    }

    /**
     * 短信服务计划查询(新借记卡)
     *
     * @param mParams
     * @param requestCode
     */
    public void getOvpSDNewDbcdMessInfoQry(OvpSDNewDbcdMessInfoQryParams mParams, int requestCode) {
        // Each call builds a new callback, so two requests in flight keep their own requestCode
        // and result class instead of overwriting each other.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, requestCode,
                OvpSDNewDbcdMessInfoQryResult.class, getListener());
        // The interface only ever sees this adapter; the adapter is what holds the callback.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // This object starts empty and is handed to the caller's transformParamsModel. The value
        // that method returns, not this local, is what reaches the interface.
        MDOvpSDNewDbcdMessInfoQryParams requestParams = new MDOvpSDNewDbcdMessInfoQryParams();

        // The same adapter fills both listener arguments, so whatever the interface reports
        // through either one lands in the single callback above. A null mParams throws
        // NullPointerException here before any request is sent.
        mInterface.OvpSDNewDbcdMessInfoQry(mParams.transformParamsModel(requestParams), mAdapter, mAdapter);
    }

    /**
     * 短信服务修改确认接口(新借记卡)
     *
     * @param mParams
     * @param requestCode
     */
    public void getovpSDNewDbcdMessSvrUpdateConfirm(OvpSDNewDbcdMessSvrUpdateConfirmParams mParams, int requestCode) {
        // This follows the same steps as the plan query; only the result class, the params types
        // and the interface method differ.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, requestCode,
                OvpSDNewDbcdMessSvrUpdateConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdMessSvrUpdateConfirmParams requestParams = new MDOvpSDNewDbcdMessSvrUpdateConfirmParams();
        // This confirm is a separate request from getOvpSDNewDbcdMessSvrUpdate. Nothing in this
        // class enforces the order between the two, so the caller has to sequence them.
        mInterface.ovpSDNewDbcdMessSvrUpdateConfirm(mParams.transformParamsModel(requestParams), mAdapter, mAdapter);
    }
    /** 短信服务修改(新借记卡)
    * @param mParams
    * @param requestCode
    */
    public void getOvpSDNewDbcdMessSvrUpdate(OvpSDNewDbcdMessSvrUpdateParams mParams, int requestCode) {
        // OvpSDNewDbcdMessSvrUpdateResult adds no members to BaseResultModel, so the callback has
        // only the base fields to fill for this call.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, requestCode,
            OvpSDNewDbcdMessSvrUpdateResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // This local is named request rather than requestParams but plays the same role: it is an
        // empty target for transformParamsModel.
        MDOvpSDNewDbcdMessSvrUpdateParams request = new MDOvpSDNewDbcdMessSvrUpdateParams();

        // The result reaches the caller only through the listener from getListener(), never as a
        // return value.
        mInterface.ovpSDNewDbcdMessSvrUpdate(mParams.transformParamsModel(request), mAdapter, mAdapter);
    }

    /** 短信服务开通确认接口(新借记卡)
    * @param mParams
    * @param requestCode
    */
    public void getOvpSDDbcdMessSvrOpenConfirm(OvpSDNewDbcdMessSvrOpenConfirmParams  mParams, int requestCode){
        // This open-confirm call for the new debit card takes the New params and result models.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, requestCode,
            OvpSDNewDbcdMessSvrOpenConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdMessSvrOpenConfirmParams requestParams = new MDOvpSDNewDbcdMessSvrOpenConfirmParams();
        // As in the other methods, the adapter is passed twice and the converted params object,
        // not the empty local, is sent.
        mInterface.ovpSDDbcdMessSvrOpenConfirm(mParams.transformParamsModel(requestParams), mAdapter, mAdapter);
    }
    /** 短信服务开通接口（借记IC）
    * @param mParams
    * @param requestCode
    */
    public void getOvpSDDbcdMessSvrOpen(OvpSDDbcdMessSvrOpenParams mParams, int requestCode){
        // Opening the IC debit card service uses the OvpSDDbcd models without New, as does the
        // close confirm below.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, requestCode,
            OvpSDDbcdMessSvrOpenResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDDbcdMessSvrOpenParams requestParams = new MDOvpSDDbcdMessSvrOpenParams();
        // Each call supplies its own callback and adapter to the shared interface.
        mInterface.OvpSDDbcdMessSvrOpen(mParams.transformParamsModel(requestParams),mAdapter,mAdapter);
    }
    /** 短信服务注销确认接口（借记IC）
    * @param mParams
    * @param requestCode
    */
    public void getOvpSDDbcdMessSvrCloseConfirm(OvpSDDbcdMessSvrCloseConfirmParams  mParams, int requestCode){
        // Closing the IC service is split into this confirm call and getOvpSDNewDbcdMessSvrClose,
        // each with its own callback.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, requestCode,
            OvpSDDbcdMessSvrCloseConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDDbcdMessSvrCloseConfirmParams  requestParams = new MDOvpSDDbcdMessSvrCloseConfirmParams();
        // A null mParams fails here, before the interface is reached.
        mInterface.OvpSDDbcdMessSvrCloseConfirm(mParams.transformParamsModel(requestParams),mAdapter,mAdapter);

    }
    /**
     * 短信服务注销接口(新借记借记卡)
     * @param mParams
     * @param requestCode
     */
    public void getOvpSDNewDbcdMessSvrClose(OvpSDNewDbcdMessSvrCloseParams mParams, int requestCode){
        // This is the close request for the new debit card, with OvpSDNewDbcdMessSvrCloseResult as
        // the model the callback expects.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, requestCode,
                OvpSDNewDbcdMessSvrCloseResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
       MDOvpSDNewDbcdMessSvrCloseParams requestParams = new MDOvpSDNewDbcdMessSvrCloseParams();
        // This is the last of the service calls and ends the same way: the converted params go
        // out, and the adapter serves as both listener arguments.
        mInterface.OvpSDNewDbcdMessSvrClose(mParams.transformParamsModel(requestParams), mAdapter,mAdapter);
    }
}
