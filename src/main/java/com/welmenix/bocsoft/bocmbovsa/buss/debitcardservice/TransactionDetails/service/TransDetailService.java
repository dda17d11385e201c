/*
 * Sends the old and the new debit card transaction-detail queries through one interface object,
 * which the constructor fetches once. Each request method first builds a SimpleServiceCallback
 * from the request code, the expected result class and the listener from BaseService, then wraps
 * it in a HandlerAdapte. It then creates an empty interface-level params object, passes it to the
 * caller's model through transformParamsModel and hands the returned value to the interface.
 * Neither method returns anything. The request code goes into the callback, so a caller tells the
 * two answers apart by the reqCode it chose.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I45.MDdebitcardserviceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdHisListQry.MDOvpDbcdHisQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpSDNewDbcdHisListQry.MDOvpSDNewDbcdHisListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpDbcdHisListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpDbcdHisListQryQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpSDNewDbcdHisListQry.OvpSDNewDbcdHisListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpSDNewDbcdHisListQry.OvpSDNewDbcdHisListQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * @Description: 封装接口服务
 */
public class TransDetailService extends BaseService {
    /**
     * Fetched with getInstance using the base class's mContext, then reused by both query methods.
     */
    private MDdebitcardserviceInterface mInterface;

    public TransDetailService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        mInterface = MDdebitcardserviceInterface.getInstance(mContext);
    }

    /**
     * 交易明细查询
     */
    public void OvpAcctTransDetailQry(OvpDbcdHisListQryParams paramsModel, int reqCode) {

        // OvpDbcdHisListQryQryResult is the result type for the old query; its historyList carries
        // the entries and recordNumber their count.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpDbcdHisListQryQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpDbcdHisQryParams mParams = new MDOvpDbcdHisQryParams();
        // The same adapter is passed as both handler arguments; a null paramsModel throws here,
        // before any request is made.
        mInterface.OvpDbcdHisListQry(paramsModel.transformParamsModel(mParams), mAdapter, mAdapter);
    }

    /**
     * 交易明细查询---新接口
     */
    public void getOvpSDNewDbcdHisListQry(OvpSDNewDbcdHisListQryParams paramsModel, int reqCode) {

        // Same flow as the old query, but the response is bound to OvpSDNewDbcdHisListQryResult
        // and the request goes through ovpSDNewDbcdHisListQry.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpSDNewDbcdHisListQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDNewDbcdHisListQryParams mParams = new MDOvpSDNewDbcdHisListQryParams();
        mInterface.ovpSDNewDbcdHisListQry(paramsModel.transformParamsModel(mParams), mAdapter, mAdapter);
    }

}
