/*
 * Sends two cheque stop-payment requests, a confirm step and a stop-payment step, through one
 * MDChequeServiceInterface fetched in the constructor. Each method builds a SimpleServiceCallback
 * from the caller's reqCode, the expected result class and the listener from getListener(). It
 * wraps that callback in a HandlerAdapte and fills a new MD request object from the caller's
 * params via transformParamsModel. The filled request and the adapter then go to the interface.
 * Neither method returns a value or calls the other, so the order of the two steps is left to the
 * caller.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I41.MDChequeServiceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPayment.MDOvpCheckStopPaymentParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPaymentConfirm.MDOvpCheckStopPaymentConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPayment.OvpCheckStopPaymentParams;
import com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPayment.OvpCheckStopPaymentResult;
import com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPaymentConfirm.OvpCheckStopPaymentConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPaymentConfirm.OvpCheckStopPaymentConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 支票止付
 */
public class CheckStopPaymentService extends BaseService {

    /**
     * Package-private and assigned only in the constructor; both request methods call through it.
     */
    MDChequeServiceInterface mInterface;

    public CheckStopPaymentService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        // Reads the inherited mContext here, not the context parameter.
        mInterface = MDChequeServiceInterface.getInstance(mContext);
    }

    /**
     * @title 止付确认
     * @param params
     * @param reqCode
     */
    public void getOvpCheckStopPaymentConfirm(OvpCheckStopPaymentConfirmParams params,
            int reqCode) {
        SimpleServiceCallback mCallBack = new SimpleServiceCallback(mContext, reqCode,
                OvpCheckStopPaymentConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallBack);
        MDOvpCheckStopPaymentConfirmParams requestParams = new MDOvpCheckStopPaymentConfirmParams();
        // The same adapter fills both handler arguments, so both route into the one callback
        // carrying reqCode and OvpCheckStopPaymentConfirmResult.class.
        mInterface.OvpCheckStopPaymentConfirm(params.transformParamsModel(requestParams), mAdapter, mAdapter);

    }

    /**
     * @办理止付冻结
     * @param params
     * @param reqCode
     */
    public void getOvpCheckStopPayment(OvpCheckStopPaymentParams params,int reqCode){
        SimpleServiceCallback mCallBack = new SimpleServiceCallback(mContext, reqCode,
                OvpCheckStopPaymentResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallBack);
        MDOvpCheckStopPaymentParams requestParams = new MDOvpCheckStopPaymentParams();
        // Mirrors the confirm method, differing only in the result class, the MD request type and
        // the interface method called.
        mInterface.OvpCheckStopPayment(params.transformParamsModel(requestParams), mAdapter, mAdapter);
    }
}
