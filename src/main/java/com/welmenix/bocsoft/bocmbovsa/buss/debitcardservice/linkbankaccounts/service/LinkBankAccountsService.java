/*
 * Issues six debit-card account requests through one shared MDOvpSDDbcdInterface: two queries,
 * plus add and delete, each with a confirm step. Every public method follows the same path. It
 * builds a SimpleServiceCallback from the context, the caller's reqCode, the expected Result class
 * and the listener, then wraps that callback in a HandlerAdapte. It gives a new MD params object
 * to the caller's model through transformParamsModel and passes the returned params to the
 * matching interface method, with the adapter in both callback slots. Because reqCode travels with
 * each callback, one listener can tell the replies to different requests apart.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.OP04.MDOvpSDDbcdInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAdd.MDOvpSDNewDbcdAccountAddParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAddConfirm.MDOvpSDNewDbcdAccountAddConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDel.MDOvpSDNewDbcdAccountDelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDelConfirm.MDOvpSDNewDbcdAccountDelConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdFreeAcctQry.MDOvpSDNewDbcdFreeAcctQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdSubAcctListQry.MDOvpSDNewDbcdSubAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAdd.OvpSDNewDbcdAccountAddParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAdd.OvpSDNewDbcdAccountAddResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAddConfirm.OvpSDNewDbcdAccountAddConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAddConfirm.OvpSDNewDbcdAccountAddConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountDel.OvpSDNewDbcdAccountDelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountDel.OvpSDNewDbcdAccountDelResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountDelConfirm.OvpSDNewDbcdAccountDelConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountDelConfirm.OvpSDNewDbcdAccountDelConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdFreeAcctQry.OvpSDNewDbcdFreeAcctQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdFreeAcctQry.OvpSDNewDbcdFreeAcctQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdSubAcctListQry.OvpSDNewDbcdSubAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdSubAcctListQry.OvpSDNewDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

public class LinkBankAccountsService extends BaseService {
    /**
     * Obtained once in the constructor through getInstance and used by every request method; no
     * method reassigns it.
     */
    private MDOvpSDDbcdInterface mInterface;

    /**
     * BaseService receives the context and listener here; the request methods later read them back
     * as mContext and getListener().
     */
    public LinkBankAccountsService(Context mContext, OnTaskFinishListener listener) {
        super(mContext, listener);
        mInterface = MDOvpSDDbcdInterface.getInstance(mContext);
    }

    /**
     * Free-account query. reqCode is stored in the callback so the listener can match the reply,
     * and OvpSDNewDbcdFreeAcctQryResult is the model class given to the callback for it.
     */
    public void getOvpSDNewDbcdFreeAcctQry(OvpSDNewDbcdFreeAcctQryParams params, int reqCode) {
        // Each call builds its own callback and adapter; none is reused across requests.
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpSDNewDbcdFreeAcctQryResult.class, getListener());
        // The same adapter fills both callback parameters of the interface method below, so both
        // paths end in this one callback.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // Created empty here and given to transformParamsModel; the call below receives that
        // method's return value, not this reference directly.
        MDOvpSDNewDbcdFreeAcctQryParams requestParam = new MDOvpSDNewDbcdFreeAcctQryParams();
        // A null params argument throws NullPointerException here, before the interface method is
        // reached.
        mInterface.ovpSDNewDbcdFreeAcctQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * Same steps as the free-account query, with OvpSDNewDbcdSubAcctListQryResult as the reply
     * model and the sub-account list method on the interface.
     */
    public void getOvpSDNewDbcdSubAcctListQry(OvpSDNewDbcdSubAcctListQryParams params, int reqCode) {
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpSDNewDbcdSubAcctListQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdSubAcctListQryParams requestParam = new MDOvpSDNewDbcdSubAcctListQryParams();
        mInterface.ovpSDNewDbcdSubAcctListQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * Add-confirm request: the caller's model, with its account id, accountAddList and _combinId,
     * goes through transformParamsModel with a fresh MD confirm params object, and the reply is
     * typed as OvpSDNewDbcdAccountAddConfirmResult.
     */
    public void getOvpSDNewDbcdAccountAddConfirm(OvpSDNewDbcdAccountAddConfirmParams params, int reqCode) {
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpSDNewDbcdAccountAddConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdAccountAddConfirmParams requestParam =  new MDOvpSDNewDbcdAccountAddConfirmParams();
        mInterface.ovpSDNewDbcdAccountAddConfirm(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * Account-add request; its reply model OvpSDNewDbcdAccountAddResult adds no fields to
     * BaseResultModel.
     */
    public void getOvpSDNewDbcdAccountAdd(OvpSDNewDbcdAccountAddParams params, int reqCode) {
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpSDNewDbcdAccountAddResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdAccountAddParams requestParam =  new MDOvpSDNewDbcdAccountAddParams();
        mInterface.ovpSDNewDbcdAccountAdd(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }
    /**
     * Delete-confirm request; its reply model carries isValidFlag, factorList, smcTrigerInterval,
     * _plainData and _certDN.
     */
    public void getOvpSDNewDbcdAccountDelConfirm(OvpSDNewDbcdAccountDelConfirmParams params, int reqCode) {
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpSDNewDbcdAccountDelConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdAccountDelConfirmParams requestParam =  new MDOvpSDNewDbcdAccountDelConfirmParams();
        mInterface.ovpSDNewDbcdAccountDelConfirm(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }
    /**
     * Account-delete request, built the same way; its reply model OvpSDNewDbcdAccountDelResult
     * adds no fields to BaseResultModel.
     */
    public void getOvpSDNewDbcdAccountDel(OvpSDNewDbcdAccountDelParams params, int reqCode) {
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpSDNewDbcdAccountDelResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdAccountDelParams requestParam =  new MDOvpSDNewDbcdAccountDelParams();
        mInterface.ovpSDNewDbcdAccountDel(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

}
