/*
 * Sends the three debit-card limit requests (query, confirm, submit) through one
 * MDOvpSDDbcdInterface. Each method converts the app-side params into the interface's own params
 * type. It also builds a callback tied to the request code and the expected reply class, so
 * replies go to the listener from getListener and can be told apart by reqCode. Apart from the
 * interface, the class keeps no state between requests and does not enforce any order of calls.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.OP04.MDOvpSDDbcdInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaQry.MDOvpSDNewDbcdQuotaQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet.MDOvpSDNewDbcdQuotaSetParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSetConfirm.MDOvpSDNewDbcdQuotaSetConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaQry.OvpSDNewDbcdQuotaQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaQry.OvpSDNewDbcdQuotaQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSet.OvpSDNewDbcdQuotaSetParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSet.OvpSDNewDbcdQuotaSetResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSetConfirm.OvpSDNewDbcdQuotaSetConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSetConfirm.OvpSDNewDbcdQuotaSetConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 借记卡交易限额设置 接口服务实现类
 */
public class TransactionLimitSettingService extends BaseService {
    private MDOvpSDDbcdInterface mInterface;

    public TransactionLimitSettingService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        // Obtained once per service through getInstance with the same context; all three methods
        // share it.
        mInterface = MDOvpSDDbcdInterface.getInstance(context);
    }

    /**
     * 借记卡交易限额设置 查询
     */
    public void getOvpSDNewDbcdQuotaQry(OvpSDNewDbcdQuotaQryParams params, int reqCode) {
        // The callback gets the reply class so the reply can be read into
        // OvpSDNewDbcdQuotaQryResult. reqCode is passed through so a listener handling several
        // requests can tell which one finished.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpSDNewDbcdQuotaQryResult.class, getListener());
        // The adapter wraps the callback and is passed in both callback positions of the interface
        // call below.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdQuotaQryParams requestParam = new MDOvpSDNewDbcdQuotaQryParams();
        // params fills a freshly created MD request through transformParamsModel; a null params
        // throws NullPointerException here.
        mInterface.ovpSDNewDbcdQuotaQry(params.transformParamsModel(requestParam),mAdapter, mAdapter);
    }



    /**
     * 借记卡交易限额设置 确认
     */
    public void getOvpSDNewDbcdQuotaSetConfirm(OvpSDNewDbcdQuotaSetConfirmParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpSDNewDbcdQuotaSetConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdQuotaSetConfirmParams requestParam = new MDOvpSDNewDbcdQuotaSetConfirmParams();
        // Same pattern as the query, with the confirm reply class and request type.
        mInterface.ovpSDNewDbcdQuotaSetConfirm(params.transformParamsModel(requestParam),mAdapter, mAdapter);
    }


    /**
     * 借记卡交易限额设置 提交
     */
    public void getOvpSDNewDbcdQuotaSet(OvpSDNewDbcdQuotaSetParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpSDNewDbcdQuotaSetResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdQuotaSetParams requestParam = new MDOvpSDNewDbcdQuotaSetParams();
        // Same pattern again for the submit step; its reply class declares no fields of its own.
        mInterface.ovpSDNewDbcdQuotaSet(params.transformParamsModel(requestParam),mAdapter, mAdapter);
    }

}
