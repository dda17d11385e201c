/*
 * Wraps six debit card billing calls. They cover the accounts that may apply for e-bills, e-bill
 * details, paper bill records, and cancelling, confirming and setting a paper bill. Each method
 * follows one pattern: a SimpleServiceCallback is made from the request code, the result class and
 * the BaseService listener, then wrapped in a HandlerAdapte. A fresh interface-level params object
 * is passed to the caller's model through transformParamsModel, and the returned value goes to the
 * matching MDOvpSDDbcdInterface method, with the adapter as both handler arguments. None of the
 * methods returns a value. Callers match each outcome by the reqCode they supplied.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.OP04.MDOvpSDDbcdInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdBillDetailQry.MDOvpSDNewDbcdBillDetailQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdBillQry.MDOvpSDNewDbcdBillQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillCancel.MDOvpSDNewDbcdPaperBillCancelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillQry.MDOvpSDNewDbcdPaperBillQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillSet.MDOvpSDNewDbcdPaperBillSetParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillSetConfirm.MDOvpSDNewDbcdPaperBillSetConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillDetailQry.OvpSDNewDbcdBillDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillDetailQry.OvpSDNewDbcdBillDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillQry.OvpSDNewDbcdBillQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillQry.OvpSDNewDbcdBillQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillCancel.OvpSDNewDbcdPaperBillCancelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillCancel.OvpSDNewDbcdPaperBillCancelResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillQry.OvpSDNewDbcdPaperBillQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillQry.OvpSDNewDbcdPaperBillQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillSet.OvpSDNewDbcdPaperBillSetParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillSet.OvpSDNewDbcdPaperBillSetResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillSetConfirm.OvpSDNewDbcdPaperBillSetConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillSetConfirm.OvpSDNewDbcdPaperBillSetConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * @Description: 封装接口服务
 */
public class BillingServiceService extends BaseService {
    /**
     * Fetched once in the constructor, using the context argument rather than mContext, then
     * shared by all six request methods.
     */
    private MDOvpSDDbcdInterface mInterface;

    public BillingServiceService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        mInterface = MDOvpSDDbcdInterface.getInstance(context);

    }

    /**
     * 查询可申请电子账单的账号信息
     */
    public void getOvpSDNewDbcdBillQry(OvpSDNewDbcdBillQryParams paramModel, int reqCode) {

        // Apart from the interface method, the result class is the only part that changes between
        // methods. It must be the result type for this particular call.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpSDNewDbcdBillQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdBillQryParams mParam = new MDOvpSDNewDbcdBillQryParams();
        // A null paramModel throws here, before any request is made. What the interface receives
        // is the value returned by transformParamsModel, not necessarily mParam itself.
        mInterface.ovpSDNewDbcdBillQry(paramModel.transformParamsModel(mParam), mAdapter, mAdapter);
    }

    /**
     * 查询已申请电子账单的明细
     */
    public void getOvpSDNewDbcdBillDetailQry(OvpSDNewDbcdBillDetailQryParams paramModel,
            int reqCode) {
        // Same flow as the e-bill account query, with its own detail result class and interface
        // call.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpSDNewDbcdBillDetailQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdBillDetailQryParams mParam = new MDOvpSDNewDbcdBillDetailQryParams();
        mInterface.ovpSDNewDbcdBillDetailQry(paramModel.transformParamsModel(mParam), mAdapter, mAdapter);
    }

    /**
     * 查询已设置纸质账单信息
     */
    public void getOvpSDNewDbcdPaperBillQry(OvpSDNewDbcdPaperBillQryParams paramModel,
            int reqCode) {
        // OvpSDNewDbcdPaperBillQryParams declares no members of its own, so the transform has only
        // base-class data to pass on.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpSDNewDbcdPaperBillQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdPaperBillQryParams mParam = new MDOvpSDNewDbcdPaperBillQryParams();
        mInterface.ovpSDNewDbcdPaperBillQry(paramModel.transformParamsModel(mParam), mAdapter, mAdapter);
    }

    /**
     * 纸质账单设置取消
     */
    public void getOvpSDNewDbcdPaperBillCancel(OvpSDNewDbcdPaperBillCancelParams paramModel,
            int reqCode) {
        // OvpSDNewDbcdPaperBillCancelResult adds no fields, so the listener gets only what
        // BaseResultModel holds.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpSDNewDbcdPaperBillCancelResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdPaperBillCancelParams mParam = new MDOvpSDNewDbcdPaperBillCancelParams();
        mInterface.ovpSDNewDbcdPaperBillCancel(paramModel.transformParamsModel(mParam), mAdapter, mAdapter);
    }

    /**
     * 纸质账单设置确认
     */
    public void getOvpSDNewDbcdPaperBillSetConfirm(OvpSDNewDbcdPaperBillSetConfirmParams paramModel,
            int reqCode) {
        // The confirm call has its own params and result types. Nothing in this class makes it
        // follow getOvpSDNewDbcdPaperBillSet, so any order the flow needs is up to the caller.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpSDNewDbcdPaperBillSetConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdPaperBillSetConfirmParams mParam =
                new MDOvpSDNewDbcdPaperBillSetConfirmParams();
        mInterface.ovpSDNewDbcdPaperBillSetConfirm(paramModel.transformParamsModel(mParam), mAdapter, mAdapter);
    }

    /**
     * 纸质账单设置
     */
    public void getOvpSDNewDbcdPaperBillSet(OvpSDNewDbcdPaperBillSetParams paramModel, int reqCode) {
        // OvpSDNewDbcdPaperBillSetResult, like the cancel result, adds nothing to BaseResultModel.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpSDNewDbcdPaperBillSetResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdPaperBillSetParams mParam = new MDOvpSDNewDbcdPaperBillSetParams();
        // Every call builds a new callback and adapter, so requests that overlap share no handler
        // objects within this class.
        mInterface.ovpSDNewDbcdPaperBillSet(paramModel.transformParamsModel(mParam), mAdapter, mAdapter);
    }
}
