/*
 * Sends bill payment requests through MDBPAYInterface: biller book and biller name queries, an
 * immediate payment and its confirmation, and a scheduled payment and its confirmation. Each of
 * the six methods follows one pattern. It builds a SimpleServiceCallback for the expected result
 * class and wraps it in a HandlerAdapte. It then creates an empty MD request model, lets the
 * caller's params fill it through transformParamsModel, and hands both to the matching interface
 * method. Responses reach the listener from BaseService through the callback together with the
 * reqCode, and no method returns a value.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I40.MDBPAYInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayBillerBookQry.MDOvpBpayBillerBookQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayBillerNameQry.MDOvpBpayBillerNameQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayPayment.MDOvpBpayPaymentParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayPaymentConfirm.MDOvpBpayPaymentConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpaySchedPayment.MDOvpBpaySchedPaymentParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpaySchedPaymentConfirm.MDOvpBpaySchedPaymentConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerBookQry.OvpBpayBillerBookQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerBookQry.OvpBpayBillerBookQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerNameQry.OvpBpayBillerNameQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerNameQry.OvpBpayBillerNameQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayPayment.OvpBpayPaymentParams;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayPayment.OvpBpayPaymentResult;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayPaymentConfirm.OvpBpayPaymentConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayPaymentConfirm.OvpBpayPaymentConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpaySchedPayment.OvpBpaySchedPaymentParams;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpaySchedPayment.OvpBpaySchedPaymentResult;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpaySchedPaymentConfirm.OvpBpaySchedPaymentConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpaySchedPaymentConfirm.OvpBpaySchedPaymentConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * The context and listener live in BaseService; this class adds only the interface handle.
 */
public class BillPaymentService extends BaseService {

    /**
     * Set once in the constructor and shared by every request method; it is package-private and
     * not final.
     */
    MDBPAYInterface mInterface;

    /**
     * mContext is inherited from BaseService and is read only after super has run.
     */
    public BillPaymentService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        mInterface = MDBPAYInterface.getInstance(mContext);
    }

    /**
     * Builds a new callback and adapter on each call, so two requests never share them. The result
     * class, reqCode and the listener from getListener are all given to the callback.
     */
    public void getOvpBpayBillerBookQry(OvpBpayBillerBookQryParams params, int reqCode) {
        SimpleServiceCallback<OvpBpayBillerBookQryResult> mCallBack = new SimpleServiceCallback<OvpBpayBillerBookQryResult>(mContext, reqCode, OvpBpayBillerBookQryResult.class, getListener());
        // The same adapter is passed as both callback arguments of the interface call, so it
        // receives every outcome the interface reports through either one.
        HandlerAdapte<OvpBpayBillerBookQryResult> mAdapter = new HandlerAdapte<OvpBpayBillerBookQryResult>(mCallBack);
        MDOvpBpayBillerBookQryParams requestParams = new MDOvpBpayBillerBookQryParams();
        // transformParamsModel fills requestParams from params, and its return value is what gets
        // sent. A null params throws here before any request is made.
        mInterface.ovpBpayBillerBookQry(params.transformParamsModel(requestParams), mAdapter, mAdapter);
    }

    /**
     * Same pattern for the biller name query, with OvpBpayBillerNameQryResult.class as the class
     * handed to the callback.
     */
    public void getOvpBpayBillerNameQry(OvpBpayBillerNameQryParams params, int reqCode) {
        SimpleServiceCallback<OvpBpayBillerNameQryResult> mCallBack = new SimpleServiceCallback<OvpBpayBillerNameQryResult>(mContext, reqCode, OvpBpayBillerNameQryResult.class, getListener());
        HandlerAdapte<OvpBpayBillerNameQryResult> mAdapter = new HandlerAdapte<OvpBpayBillerNameQryResult>(mCallBack);
        MDOvpBpayBillerNameQryParams requestParams = new MDOvpBpayBillerNameQryParams();
        mInterface.ovpBpayBillerNameQry(params.transformParamsModel(requestParams), mAdapter, mAdapter);
    }

    /**
     * Immediate payment request, built the same way with OvpBpayPaymentParams and
     * OvpBpayPaymentResult.
     */
    public void getOvpBpayPayment(OvpBpayPaymentParams params, int reqCode) {
        SimpleServiceCallback<OvpBpayPaymentResult> mCallBack = new SimpleServiceCallback<OvpBpayPaymentResult>(mContext, reqCode, OvpBpayPaymentResult.class, getListener());
        HandlerAdapte<OvpBpayPaymentResult> mAdapter = new HandlerAdapte<OvpBpayPaymentResult>(mCallBack);
        MDOvpBpayPaymentParams requestParams = new MDOvpBpayPaymentParams();
        mInterface.ovpBpayPayment(params.transformParamsModel(requestParams), mAdapter, mAdapter);
    }

    /**
     * Confirmation step for an immediate payment; its params are OvpBpayPaymentConfirmParams,
     * which transformParamsModel applies to MDOvpBpayPaymentConfirmParams.
     */
    public void getOvpBpayPaymentConfirm(OvpBpayPaymentConfirmParams params, int reqCode) {
        SimpleServiceCallback<OvpBpayPaymentConfirmResult> mCallBack = new SimpleServiceCallback<OvpBpayPaymentConfirmResult>(mContext, reqCode, OvpBpayPaymentConfirmResult.class, getListener());
        HandlerAdapte<OvpBpayPaymentConfirmResult> mAdapter = new HandlerAdapte<OvpBpayPaymentConfirmResult>(mCallBack);
        MDOvpBpayPaymentConfirmParams requestParams = new MDOvpBpayPaymentConfirmParams();
        mInterface.ovpBpayPaymentConfirm(params.transformParamsModel(requestParams), mAdapter, mAdapter);
    }

    /**
     * Scheduled payment request; the result type is OvpBpaySchedPaymentResult from the
     * OvpBpaySchedPayment package, the one carrying exchangeSeq and amount.
     */
    public void getOvpBpaySchedPayment(OvpBpaySchedPaymentParams params, int reqCode) {
        SimpleServiceCallback<OvpBpaySchedPaymentResult> mCallBack = new SimpleServiceCallback<OvpBpaySchedPaymentResult>(mContext, reqCode, OvpBpaySchedPaymentResult.class, getListener());
        HandlerAdapte<OvpBpaySchedPaymentResult> mAdapter = new HandlerAdapte<OvpBpaySchedPaymentResult>(mCallBack);
        MDOvpBpaySchedPaymentParams requestParams = new MDOvpBpaySchedPaymentParams();
        mInterface.ovpBpaySchedPayment(params.transformParamsModel(requestParams), mAdapter, mAdapter);
    }

    /**
     * Confirmation step for a scheduled payment; OvpBpaySchedPaymentConfirmParams adds
     * assignedDate to the fields of the immediate confirm params.
     */
    public void getOvpBpaySchedPaymentConfirm(OvpBpaySchedPaymentConfirmParams params, int reqCode) {
        SimpleServiceCallback<OvpBpaySchedPaymentConfirmResult> mCallBack = new SimpleServiceCallback<OvpBpaySchedPaymentConfirmResult>(mContext, reqCode, OvpBpaySchedPaymentConfirmResult.class, getListener());
        HandlerAdapte<OvpBpaySchedPaymentConfirmResult> mAdapter = new HandlerAdapte<OvpBpaySchedPaymentConfirmResult>(mCallBack);
        MDOvpBpaySchedPaymentConfirmParams requestParams = new MDOvpBpaySchedPaymentConfirmParams();
        mInterface.ovpBpaySchedPaymentConfirm(params.transformParamsModel(requestParams), mAdapter, mAdapter);
    }

}
