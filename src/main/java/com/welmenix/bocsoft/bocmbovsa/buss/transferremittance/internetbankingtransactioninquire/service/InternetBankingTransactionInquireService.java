/*
 * Starts the two asynchronous transfer-record queries, list and detail, through the shared
 * transfer-remittance interface. Each call builds a SimpleServiceCallback bound to the request
 * code, the expected result class and the listener from BaseService, then wraps it in a
 * HandlerAdapte. It converts the screen's params into the interface's MD params and hands both to
 * the interface. Results come back through the callback, not as return values.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I38.MDTransferRemittanceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransRecordDetail.MDOvpTransRecordDetailParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransRecordListQry.MDOvpTransRecordListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordDetail.OvpTransRecordDetailParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordDetail.OvpTransRecordDetailResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordListQry.OvpTransRecordListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordListQry.OvpTransRecordListQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 网银交易查询service
 */
public class InternetBankingTransactionInquireService extends BaseService {

    /**
     * 转账汇款接口
     */
    private MDTransferRemittanceInterface mInterface;

    public InternetBankingTransactionInquireService(Context context,
                                                    OnTaskFinishListener listener) {
        super(context, listener);
        // Reads this.mContext, inherited from BaseService, so it has to run after the super call.
        this.mInterface = MDTransferRemittanceInterface.getInstance(this.mContext);
    }


    /**
     * 根据报文约束，生成请求参数---网银转账交易查询列表
     */
    public void getOvpTransRecordListQry(OvpTransRecordListQryParams params, int reqCode) {
        // 生成异步回调监听的“万能spy”
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext,
                reqCode,
                OvpTransRecordListQryResult.class,
                getListener());
        // 生成异步执行实际是调用的“万能适配器”
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // A fresh MD params object is filled by transformParamsModel, and the returned object is
        // the one kept, so the request carries whatever that method returns.
        MDOvpTransRecordListQryParams requestParam =
                new MDOvpTransRecordListQryParams();
        // 实现model转换
        requestParam = params.transformParamsModel(requestParam);
        // The same adapter goes in both handler positions, so whichever one the interface calls,
        // the outcome reaches mCallback and, tagged with reqCode, the listener.
        mInterface.ovpTransRecordListQry(requestParam, mAdapter, mAdapter);
    }


    /**
     * 根据报文约束，生成请求参数---网银转账交易查询详情
     */
    public void getOvpTransRecordDetail(OvpTransRecordDetailParams params, int reqCode) {
        // 生成异步回调监听的“万能spy”
        SimpleServiceCallback mCallback =
                new SimpleServiceCallback(mContext,
                        reqCode,
                        OvpTransRecordDetailResult.class,
                        getListener());
        // 生成异步执行实际是调用的“万能适配器”
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // Same steps as the list query, except the callback expects OvpTransRecordDetailResult and
        // the request goes to ovpTransRecordDetail.
        MDOvpTransRecordDetailParams requestParam =
                new MDOvpTransRecordDetailParams();
        // 实现model转换
        requestParam = params.transformParamsModel(requestParam);
        mInterface.ovpTransRecordDetail(requestParam, mAdapter, mAdapter);
    }
}
