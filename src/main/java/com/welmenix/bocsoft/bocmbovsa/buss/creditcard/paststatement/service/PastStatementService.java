/*
 * Turns app-side query parameter models into MD request models and submits them to the credit-card
 * service interface for three queries: bill cycle, statement and statement total. Each query has a
 * single-parameter overload and a batch overload. Every call builds a fresh SimpleServiceCallback
 * bound to the request code, the expected result class and the listener given to the constructor.
 * It wraps that callback in a HandlerAdapte and passes the adapter to the interface call in both
 * callback positions. The only state the calls share is the interface instance fetched once at
 * construction.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I44.MDCreditCardServiceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdBillCycleQry.MDOvpCrcdBillCycleQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdStatementQry.MDOvpCrcdStatementQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdStatementTotalQry.MDOvpCrcdStatementTotalQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdBillCycleQry.OvpCrcdBillCycleQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdBillCycleQry.OvpCrcdBillCycleQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry.OvpCrcdStatementQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry.OvpCrcdStatementQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementTotalQry.OvpCrcdStatementTotalQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementTotalQry.OvpCrcdStatementTotalQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

import java.util.ArrayList;
import java.util.List;

public class PastStatementService extends BaseService {
    /**
     * Obtained once per service instance in the constructor and shared by all six query methods,
     * none of which checks it for null.
     */
    private MDCreditCardServiceInterface mInterface;

    /**
     * @param context 上下文环境对象
     * @param listener 服务完成监听器
     */
    public PastStatementService(Context context, OnTaskFinishListener listener) {
        super(context, listener);

        // Uses mContext, inherited from BaseService, rather than the context parameter directly.
        mInterface = MDCreditCardServiceInterface.getInstance(mContext);
    }

    /**
     * 过往账单周期查询
     */
    public void getOvpCrcdBillCycleQry(OvpCrcdBillCycleQryParams params, int reqCode) {
        // 请求回调监听处理对象
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpCrcdBillCycleQryResult.class, getListener());
        // 适配器(参数转化及和service交互)
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        //请求参数
        MDOvpCrcdBillCycleQryParams requestParam = new MDOvpCrcdBillCycleQryParams();
        // transformParamsModel receives the empty MD model, and its return value is what gets
        // sent. The same adapter object is passed twice, so either callback the interface invokes
        // reaches the one SimpleServiceCallback.
        mInterface.ovpCrcdBillCycleQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 过往账单周期查询(批量参数)
     */
    public void getOvpCrcdBillCycleQry(List<OvpCrcdBillCycleQryParams> params, int reqCode) {
        // 请求回调监听处理对象
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpCrcdBillCycleQryResult.class, getListener());
        // 适配器(参数转化及和service交互)
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        //请求参数
        List<MDOvpCrcdBillCycleQryParams> paramsList = new ArrayList<>();
        // Each item gets its own new MD model, so entries never share a request object, and input
        // order is kept: item i of the input becomes item i of the request list. An empty input
        // sends an empty list, and a null input throws NullPointerException here.
        for (OvpCrcdBillCycleQryParams item : params) {
            MDOvpCrcdBillCycleQryParams requestParam = new MDOvpCrcdBillCycleQryParams();
            paramsList.add(item.transformParamsModel(requestParam));
        }

        // The whole batch is tied to a single callback, so it has one reqCode and one result
        // class, OvpCrcdBillCycleQryResult.
        mInterface.ovpCrcdBillCycleQry(paramsList, mAdapter, mAdapter);
    }

    /**
     * 信用卡往前账单查询
     */
    public void getOvpCrcdStatementQry(OvpCrcdStatementQryParams params, int reqCode) {
        // 请求回调监听处理对象
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpCrcdStatementQryResult.class, getListener());
        // 适配器(参数转化及和service交互)
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        //请求参数
        MDOvpCrcdStatementQryParams requestParam = new MDOvpCrcdStatementQryParams();
        mInterface.ovpCrcdStatementQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 信用卡往前账单查询(批量参数)
     */
    public void getOvpCrcdStatementQry(List<OvpCrcdStatementQryParams> params, int reqCode) {
        // 请求回调监听处理对象
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpCrcdStatementQryResult.class, getListener());
        // 适配器(参数转化及和service交互)
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        //请求参数
        List<MDOvpCrcdStatementQryParams> paramsList = new ArrayList<>();
        // Same conversion as the bill-cycle batch: one fresh MD model per input item, in input
        // order.
        for (OvpCrcdStatementQryParams item : params) {
            MDOvpCrcdStatementQryParams param = new MDOvpCrcdStatementQryParams();
            paramsList.add(item.transformParamsModel(param));
        }
        mInterface.ovpCrcdStatementQry(paramsList, mAdapter, mAdapter);
    }

    /**
     * 信用卡往前账单汇总查询
     */
    public void getOvpCrcdStatementTotalQry(OvpCrcdStatementTotalQryParams params, int reqCode) {
        // 请求回调监听处理对象
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpCrcdStatementTotalQryResult.class, getListener());
        // 适配器(参数转化及和service交互)
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        //请求参数
        MDOvpCrcdStatementTotalQryParams requestParam = new MDOvpCrcdStatementTotalQryParams();
        // The callback here expects OvpCrcdStatementTotalQryResult, the model
        // PastStatementOverView reads its summary figures from.
        mInterface.ovpCrcdStatementTotalQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 信用卡往前账单汇总查询(批量参数)
     */
    public void getOvpCrcdStatementTotalQry(List<OvpCrcdStatementTotalQryParams> params, int reqCode) {
        // 请求回调监听处理对象
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext, reqCode, OvpCrcdStatementTotalQryResult.class, getListener());
        // 适配器(参数转化及和service交互)
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        //请求参数
        List<MDOvpCrcdStatementTotalQryParams> requestParam = new ArrayList<>();
        // Here the converted list is named requestParam, but it is still a list with one fresh
        // model per input item, in order.
        for (OvpCrcdStatementTotalQryParams item : params) {
            MDOvpCrcdStatementTotalQryParams param = new MDOvpCrcdStatementTotalQryParams();
            requestParam.add(item.transformParamsModel(param));
        }

        mInterface.ovpCrcdStatementTotalQry(requestParam, mAdapter, mAdapter);
    }
}
