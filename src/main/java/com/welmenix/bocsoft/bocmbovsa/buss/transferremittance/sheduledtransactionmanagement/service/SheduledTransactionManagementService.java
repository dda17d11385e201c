/*
 * Sends the three planned-transaction requests (list query, detail query and delete) to the shared
 * MDTransferRemittanceInterface and routes each reply back to the listener given at construction.
 * Each method follows the same steps: it wraps the listener and request code in a
 * SimpleServiceCallback tied to the expected result class, wraps that in a HandlerAdapte, turns
 * the app-side params into a fresh MD request object, and then calls the interface. The calls
 * return at once and results arrive later through the adapter. reqCode lets the listener tell the
 * kinds of reply apart.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I38.MDTransferRemittanceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreDetailQry.MDOvpTransPreDetailQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreQry.MDOvpTransPreQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreRecordDel.MDOvpTransPreRecordDelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreDetailQry.OvpTransPreDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreDetailQry.OvpTransPreDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreQry.OvpTransPreQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreQry.OvpTransPreQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreRecordDel.OvpTransPreRecordDelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreRecordDel.OvpTransPreRecordDelResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 实现类：转账汇款-计划交易管理
 */
public class SheduledTransactionManagementService extends BaseService {

    /**
     * Obtained once in the constructor through getInstance and reused by all three request
     * methods.
     */
    private MDTransferRemittanceInterface mInterface;

    public SheduledTransactionManagementService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        // mContext is read here after super has run, so the base constructor must already have
        // stored the context.
        mInterface = MDTransferRemittanceInterface.getInstance(mContext);
    }

    /**
     * 预约交易查询
     *
     * @param params
     * @param reqCode
     */
    public void getOvpTransPreQry(OvpTransPreQryParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpTransPreQryResult.class, getListener());
        // The same adapter is passed twice to the interface call, so one object receives both of
        // the callbacks the interface takes.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        // A new MD request object is built for each call. transformParamsModel fills it from the
        // app-side params, and its return value is what gets sent.
        MDOvpTransPreQryParams requestParam = new MDOvpTransPreQryParams();

        mInterface.OvpTransPreQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 查询指定指令的详情
     *
     * @param params
     * @param reqCode
     */
    public void getOvpTransPreDetailQry(OvpTransPreDetailQryParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpTransPreDetailQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        MDOvpTransPreDetailQryParams requestParam = new MDOvpTransPreDetailQryParams();

        mInterface.OvpTransPreDetailQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 删除计划交易指令
     *
     * @param params
     * @param reqCode
     */
    public void getOvpTransPreRecordDel(OvpTransPreRecordDelParams params, int reqCode) {
        // The delete result class declares no fields of its own, so the listener relies mainly on
        // reqCode to know which reply has arrived.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpTransPreRecordDelResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        MDOvpTransPreRecordDelParams requestParam = new MDOvpTransPreRecordDelParams();

        mInterface.OvpTransPreRecordDel(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

}
