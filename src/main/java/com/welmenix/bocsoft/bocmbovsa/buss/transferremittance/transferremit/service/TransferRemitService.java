/*
 * Sends the OvpTransInBoc, OvpRemitCNY, OvpRemitCommon, OvpTransAsso, OvpTransPreDate,
 * OvpTransPreCycle and OvpTransCroCur requests through one MDTransferRemittanceInterface. Each
 * public method follows the same four steps: it wraps reqCode, the expected result class and the
 * inherited listener in a new SimpleServiceCallback, then wraps that in a HandlerAdapte. Next it
 * fills a fresh interface-side params object from the caller's params through
 * transformParamsModel. Finally it hands the request and the adapter to the matching interface
 * call. Only the interface reference is shared between calls. Every method returns void, so
 * results reach the caller only through the listener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I38.MDTransferRemittanceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNY.MDOvpRemitCNYParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNYConfirm.MDOvpRemitCNYConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNYPre.MDOvpRemitCNYPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommon.MDOvpRemitCommonParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommonConfirm.MDOvpRemitCommonConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommonPre.MDOvpRemitCommonPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransAsso.MDOvpTransAssoParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransCroCur.MDOvpTransCroCurParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransCroCurConfirm.MDOvpTransCroCurConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBoc.MDOvpTransInBocParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBocConfirm.MDOvpTransInBocConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreCycle.MDOvpTransPreCycleParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreDate.MDOvpTransPreDateParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNY.OvpRemitCNYParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNY.OvpRemitCNYResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYConfirm.OvpRemitCNYConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYConfirm.OvpRemitCNYConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYPre.OvpRemitCNYPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYPre.OvpRemitCNYPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommon.OvpRemitCommonParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommon.OvpRemitCommonResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonConfirm.OvpRemitCommonConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonConfirm.OvpRemitCommonConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonPre.OvpRemitCommonPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonPre.OvpRemitCommonPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransAsso.OvpTransAssoParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransAsso.OvpTransAssoResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCur.OvpTransCroCurParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCur.OvpTransCroCurResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCurConfirm.OvpTransCroCurConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCurConfirm.OvpTransCroCurConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBoc.OvpTransInBocParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBoc.OvpTransInBocResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBocConfirm.OvpTransInBocConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBocConfirm.OvpTransInBocConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransPreCycle.OvpTransPreCycleParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransPreCycle.OvpTransPreCycleResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransPreDate.OvpTransPreDateParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransPreDate.OvpTransPreDateResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 转账汇款相关Service
 */
public class TransferRemitService extends BaseService {

    /**
     * Assigned once in the constructor and reused by every request method; nothing in this class
     * reassigns it.
     */
    private MDTransferRemittanceInterface mInterface;

    /**
     * The listener goes to BaseService and is read back through getListener() in each request, so
     * every request made on one instance reports to the same listener.
     */
    public TransferRemitService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        // Reads the inherited mContext field rather than the context argument; it can be read here
        // because the super constructor call has already run.
        mInterface = MDTransferRemittanceInterface.getInstance(mContext);
    }

    /**
     * 结算网银 中银转中银 02
     */
    public void getOvpTransInBocConfirm(final OvpTransInBocConfirmParams params, int reqCode) {
        // Pairs this request with OvpTransInBocConfirmResult and keeps reqCode with it, so a
        // listener that receives several kinds of response can tell this one apart.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
            OvpTransInBocConfirmResult.class, getListener());
        // The adapter is built around mCallback, so the callback has to be created first.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // A new, empty request object on each call. transformParamsModel fills it from params
        // before it is sent, so no values carry over from an earlier request.
        MDOvpTransInBocConfirmParams requestParam = new MDOvpTransInBocConfirmParams();
        // The same adapter fills both listener arguments, so whichever one the interface invokes,
        // the outcome reaches this method's callback. If params is null, a NullPointerException is
        // thrown here and no request is sent.
        mInterface.OvpTransInBocConfirm(params.transformParamsModel(requestParam), mAdapter,
            mAdapter);
    }

    /**
     * 结算网银 中银转中银 01
     */
    public void getOvpTransInBoc(final OvpTransInBocParams params, int reqCode) {
        // Same sequence as the confirm call above. Only the result class and the interface method
        // change; the result's tradeRateList starts empty.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
            OvpTransInBocResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpTransInBocParams requestParam = new MDOvpTransInBocParams();
        // Nothing here checks whether getOvpTransInBocConfirm has run or will run; pairing the 01
        // and 02 steps is left to the caller.
        mInterface.OvpTransInBoc(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * Builds a callback typed to OvpRemitCommonConfirmResult. It does not check that
     * getOvpRemitCommonPre or getOvpRemitCommon ran first.
     */
    public void getOvpRemitCommonConfirm(final OvpRemitCommonConfirmParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
            OvpRemitCommonConfirmResult.class,
            getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpRemitCommonConfirmParams requestParam = new MDOvpRemitCommonConfirmParams();
        // Both listener arguments receive the one adapter, so every outcome of the call goes to
        // the single callback built above.
        mInterface.ovpRemitCommonConfirm(params.transformParamsModel(requestParam), mAdapter,
            mAdapter);
    }

    /**
     * Uses OvpRemitCommonResult as the result class and ovpRemitCommon as the interface call; all
     * other steps match the other request methods.
     */
    public void getOvpRemitCommon(final OvpRemitCommonParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpRemitCommonResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpRemitCommonParams requestParam = new MDOvpRemitCommonParams();
        // transformParamsModel runs before the interface call, so a failure while copying params
        // stops the request before it is sent.
        mInterface.ovpRemitCommon(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 直接汇款人民币 03
     */
    public void getOvpRemitCNYConfirm(final OvpRemitCNYConfirmParams params, int reqCode) {
        // The 03 step gets its own callback and adapter, so an earlier OvpRemitCNY request still
        // in flight does not share objects with this one.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpRemitCNYConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpRemitCNYConfirmParams requestParam = new MDOvpRemitCNYConfirmParams();
        // The confirm request is sent through ovpRemitCNYConfirm; its response is delivered as
        // OvpRemitCNYConfirmResult to the listener registered with BaseService.
        mInterface.ovpRemitCNYConfirm(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 直接汇款人民币 01
     */
    public void getOvpRemitCNY(final OvpRemitCNYParams params, int reqCode) {
        // Uses OvpRemitCNYResult as the result class for the 01 step; the reqCode passed in is
        // what the callback carries along with it.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpRemitCNYResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpRemitCNYParams requestParam = new MDOvpRemitCNYParams();
        // Fills a new MDOvpRemitCNYParams from params and sends it; nothing from any earlier call
        // on this service is reused except mInterface.
        mInterface.ovpRemitCNY(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }


    public void getOvpRemitCommonPre(final OvpRemitCommonPreParams params, int reqCode) {
        // Uses OvpRemitCommonPreResult as the result class; apart from that it follows the same
        // four steps as the other methods.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpRemitCommonPreResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpRemitCommonPreParams requestParam = new MDOvpRemitCommonPreParams();
        // Sent through ovpRemitCommonPre, with the one adapter passed in both listener positions.
        mInterface.ovpRemitCommonPre(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    public void getOvpRemitCNYPre(final OvpRemitCNYPreParams params, int reqCode) {
        // Uses OvpRemitCNYPreResult as the result class; nothing links this call to the later
        // OvpRemitCNY requests except what the caller passes in params.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpRemitCNYPreResult.class,
            getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpRemitCNYPreParams requestParam = new MDOvpRemitCNYPreParams();
        // The copied request goes to ovpRemitCNYPre, and the adapter receives whatever comes back.
        mInterface.ovpRemitCNYPre(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 网转上送请求
     */
    public void getOvpTransAsso(final OvpTransAssoParams params, int reqCode) {
        // Uses OvpTransAssoResult as the result class; the callback is bound to the listener that
        // was current when this method ran.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
            OvpTransAssoResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpTransAssoParams requestParam = new MDOvpTransAssoParams();
        // transformParamsModel copies the caller's fields into MDOvpTransAssoParams just before
        // the call.
        mInterface.ovpTransAsso(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    public void getOvpTransPreDate(final OvpTransPreDateParams params, int reqCode) {
        // Uses OvpTransPreDateResult as the result class, with a fresh callback and adapter as in
        // every other request.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpTransPreDateResult.class,
            getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpTransPreDateParams requestParam = new MDOvpTransPreDateParams();
        // Sent through ovpTransPreDate; any response arrives asynchronously through the adapter,
        // not as a return value.
        mInterface.ovpTransPreDate(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    public void getOvpTransPreCycle(final OvpTransPreCycleParams params, int reqCode) {
        // Uses OvpTransPreCycleResult as the result class; two calls with the same reqCode produce
        // callbacks the listener cannot tell apart by code alone.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpTransPreCycleResult.class,
            getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpTransPreCycleParams requestParam = new MDOvpTransPreCycleParams();
        mInterface.ovpTransPreCycle(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    public void getOvpTransCroCurConfirm(final OvpTransCroCurConfirmParams params, int reqCode) {
        // Uses OvpTransCroCurConfirmResult as the result class. No state links it to a preceding
        // getOvpTransCroCur call, so the caller has to supply matching params.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
            OvpTransCroCurConfirmResult.class,
            getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpTransCroCurConfirmParams requestParam = new MDOvpTransCroCurConfirmParams();
        // Sent through ovpTransCroCurConfirm, with the one adapter passed in both listener
        // positions.
        mInterface.ovpTransCroCurConfirm(params.transformParamsModel(requestParam), mAdapter,
            mAdapter);
    }

    public void getOvpTransCroCur(final OvpTransCroCurParams params, int reqCode) {
        // Uses OvpTransCroCurResult as the result class, and the request goes out through
        // ovpTransCroCur.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpTransCroCurResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpTransCroCurParams requestParam = new MDOvpTransCroCurParams();
        // If params is null, a NullPointerException is thrown at transformParamsModel, after the
        // callback and adapter exist but before anything is sent.
        mInterface.ovpTransCroCur(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }
}
