/*
 * Sends the debit-card loss requests through the MDOvpSDDbcdInterface singleton. Every method
 * takes the same path. It builds a SimpleServiceCallback from the context, the caller's reqCode,
 * the expected result class and the base service's listener, and wraps that callback in a
 * HandlerAdapte. It then converts the app-side params into the matching MD params with
 * transformParamsModel. Finally it passes the one adapter as both handler arguments of the
 * interface call.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.OP04.MDOvpSDDbcdInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossCancel.MDOvpSDNewDbcdLossCancelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossCancelConfirm.MDOvpSDNewDbcdLossCancelConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossInfoQry.MDOvpSDNewDbcdLossInfoQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSet.MDOvpSDNewDbcdLossSetParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSetConfirm.MDOvpSDNewDbcdLossSetConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossCancel.OvpSDNewDbcdLossCancelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossCancel.OvpSDNewDbcdLossCancelResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossCancelConfirm.OvpSDNewDbcdLossCancelConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossCancelConfirm.OvpSDNewDbcdLossCancelConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossInfoQry.OvpSDNewDbcdLossInfoQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossInfoQry.OvpSDNewDbcdLossInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSet.OvpSDNewDbcdLossSetParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSet.OvpSDNewDbcdLossSetResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSetConfirm.OvpSDNewDbcdLossSetConfirmQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSetConfirm.OvpSDNewDbcdLossSetConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

import java.util.ArrayList;
import java.util.List;

public class LossOfCardFregmentService extends BaseService {

    private MDOvpSDDbcdInterface mInterface;

    /**
     * The interface instance is fetched once here, and all five request methods share it.
     */
    public LossOfCardFregmentService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        mInterface = MDOvpSDDbcdInterface.getInstance(mContext);
    }
    /**
     * Unlike the other methods, this one takes a list. Each element is converted into its own MD
     * params object in order, so an empty list sends an empty list. A null list or a null element
     * throws NullPointerException before any request is sent.
     */
    public void getOvpSDNewDbcdLossInfoQry(List<OvpSDNewDbcdLossInfoQryParams> params, int reqCode){
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
            mContext, reqCode, OvpSDNewDbcdLossInfoQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        List<MDOvpSDNewDbcdLossInfoQryParams> paramsList = new ArrayList<>();
        for(OvpSDNewDbcdLossInfoQryParams item: params){
            MDOvpSDNewDbcdLossInfoQryParams requestParam = new MDOvpSDNewDbcdLossInfoQryParams();
                paramsList.add(item.transformParamsModel(requestParam));
        }
        mInterface.ovpSDNewDbcdLossInfoQry(paramsList,mAdapter,mAdapter);
    }



    /**
     * params must be non-null, because it is converted before the interface is called.
     */
    public void getOvpSDNewDbcdLossSetConfirm(OvpSDNewDbcdLossSetConfirmQryParams params, int reqCode){
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
            mContext, reqCode, OvpSDNewDbcdLossSetConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdLossSetConfirmParams requestParam = new MDOvpSDNewDbcdLossSetConfirmParams();
        mInterface.ovpOvpSDNewDbcdLossSetConfirm(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * Sends the loss-set request. The reply is expected as OvpSDNewDbcdLossSetResult, which
     * carries only base-model fields.
     */
    public void getOvpSDNewDbcdLossSet(OvpSDNewDbcdLossSetParams params, int reqCode){
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
            mContext, reqCode, OvpSDNewDbcdLossSetResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdLossSetParams requestParam = new MDOvpSDNewDbcdLossSetParams();
        mInterface.ovpOvpSDNewDbcdLossSet(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * Built the same way as the loss-set confirmation, with the cancel-confirm params and result
     * types.
     */
    public void getOvpSDNewDbcdLossCancelConfirm(OvpSDNewDbcdLossCancelConfirmParams params, int reqCode){
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
            mContext, reqCode, OvpSDNewDbcdLossCancelConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdLossCancelConfirmParams requestParam = new MDOvpSDNewDbcdLossCancelConfirmParams();
        mInterface.ovpOvpSDNewDbcdLossCancelConfirm(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

    /**
     * Sends the loss-cancel request. The reply is expected as OvpSDNewDbcdLossCancelResult, which
     * also carries only base-model fields.
     */
    public void getOvpSDNewDbcdLossCancel(OvpSDNewDbcdLossCancelParams params, int reqCode){
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
            mContext, reqCode, OvpSDNewDbcdLossCancelResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdLossCancelParams requestParam = new MDOvpSDNewDbcdLossCancelParams();
        mInterface.ovpOvpSDNewDbcdLossCancel(params.transformParamsModel(requestParam),mAdapter,mAdapter);
    }

}
