/*
 * Sends three credit-card requests of the OvpCrcdNoAssoPayoff family, a Pre step, a Confirm step
 * and the main step, through one MDCreditCardServiceInterface fetched in the constructor. All
 * three methods follow the same path. First, a SimpleServiceCallback built from the caller's
 * reqCode and the matching result class, reporting to getListener(), is wrapped in a
 * HandlerAdapte. Next, a fresh MD request object is filled from the caller's params by
 * transformParamsModel. The filled request then goes to the interface with the adapter in both
 * handler slots. No per-call state is kept in this class, the methods return no value, and the
 * order of the three steps is left to the caller.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.common.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I44.MDCreditCardServiceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoff.MDOvpCrcdNoAssoPayoffParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoffConfirm.MDOvpCrcdNoAssoPayoffConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoffPre.MDOvpCrcdNoAssoPayoffPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoff.OvpCrcdNoAssoPayoffParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoff.OvpCrcdNoAssoPayoffResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffConfirm.OvpCrcdNoAssoPayoffConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffConfirm.OvpCrcdNoAssoPayoffConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffPre.OvpCrcdNoAssoPayoffPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffPre.OvpCrcdNoAssoPayoffPreResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 信用卡类公用接口管理类
 */
public class CommonService extends BaseService {

    /**
     * The only field; every request method goes through it, so it must be set before any of them
     * runs.
     */
    private MDCreditCardServiceInterface mInterface;

    public CommonService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        // Uses the context argument directly rather than the inherited mContext.
        mInterface = MDCreditCardServiceInterface.getInstance(context);
    }

    public void getOvpCrcdNoAssoPayoffPre(OvpCrcdNoAssoPayoffPreParams params, int reqCode) {

        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpCrcdNoAssoPayoffPreResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpCrcdNoAssoPayoffPreParams requestParam =
                new MDOvpCrcdNoAssoPayoffPreParams();
        // The value returned by transformParamsModel, given the new
        // MDOvpCrcdNoAssoPayoffPreParams, is what gets sent, and the adapter fills both handler
        // arguments.
        mInterface.ovpCrcdNoAssoPayoffPre(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    public void getOvpCrcdNoAssoPayoffConfirm(OvpCrcdNoAssoPayoffConfirmParams params, int reqCode) {

        // The result class must match the Confirm step, or the callback is built for the wrong
        // result type.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpCrcdNoAssoPayoffConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpCrcdNoAssoPayoffConfirmParams requestParam =
                new MDOvpCrcdNoAssoPayoffConfirmParams();
        mInterface.ovpCrcdNoAssoPayoffConfirm(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    public void getOvpCrcdNoAssoPayoff(OvpCrcdNoAssoPayoffParams params, int reqCode) {

        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpCrcdNoAssoPayoffResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpCrcdNoAssoPayoffParams requestParam =
                new MDOvpCrcdNoAssoPayoffParams();
        // Same pattern as the Pre and Confirm methods, with only the result class, MD request type
        // and interface method changed.
        mInterface.ovpCrcdNoAssoPayoff(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }
}
