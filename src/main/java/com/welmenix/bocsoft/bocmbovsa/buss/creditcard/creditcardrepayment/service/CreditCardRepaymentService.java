/*
 * Sends the credit card repayment transfer request and routes its reply to the listener held by
 * BaseService. Each getOvpCrcdPayOffTrans call builds its own SimpleServiceCallback keyed by
 * reqCode that expects OvpCrcdPayOffTransResult, and wraps it in a HandlerAdapte. It then gives
 * the converted params to ovpCrcdPayOffTrans, with the adapter as both of the last two arguments.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I44.MDCreditCardServiceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffTrans.MDOvpCrcdPayOffTransParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.model.OvpCrcdPayOffTrans.OvpCrcdPayOffTransParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.model.OvpCrcdPayOffTrans.OvpCrcdPayOffTransResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

public class CreditCardRepaymentService extends BaseService {
    private MDCreditCardServiceInterface mInterface;

    public CreditCardRepaymentService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        // Fetched with the constructor's context argument, not with mContext.
        mInterface = MDCreditCardServiceInterface.getInstance(context);
    }

    /**
     * 外汇还款交易
     * @param paramsModel
     * @param reqCode
     */
    public void getOvpCrcdPayOffTrans(OvpCrcdPayOffTransParams paramsModel, int reqCode) {
        // A new callback is built on every call, so calls made with different reqCode values each
        // keep their own callback.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpCrcdPayOffTransResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpCrcdPayOffTransParams requestParam = new MDOvpCrcdPayOffTransParams();
        // A fresh MDOvpCrcdPayOffTransParams is passed to transformParamsModel, and the value it
        // returns is what gets sent.
        mInterface.ovpCrcdPayOffTrans(paramsModel.transformParamsModel(requestParam), mAdapter, mAdapter);
    }
}
