/*
 * Sends the current-account transaction-detail query through the MDMyAccountsInterface instance
 * fetched at construction. Each call turns the caller's params into the interface's request model.
 * It also supplies a fresh callback bound to the request code, the result model class and the
 * listener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I37.MDMyAccountsInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.ovpaccttransdetailqry.MDOvpAcctTransDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.OvpAcctTransDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.OvpAcctTransDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 活期交易明细查询(远程接口)
 * 查询登录客户不同分户账户指定时段的交易明细。
 */

public class TransDetailService extends BaseService {
    private MDMyAccountsInterface mInterface;

    public TransDetailService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        this.mInterface = MDMyAccountsInterface.getInstance(mContext);
    }

    /**
     * 活期交易明细查询
     *
     * @param params  请求参数
     * @param reqCode 请求码
     */
    public void OvpAcctTransDetailQry(OvpAcctTransDetailQryParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpAcctTransDetailQryResult.class, getListener());
        // A new callback and adapter are built on each call, so requests with different codes
        // never share one handler.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        //接口请求参数, 赋值
        MDOvpAcctTransDetailQryParams requestParam = new MDOvpAcctTransDetailQryParams();
        // The same adapter fills both handler arguments, so one object receives whatever the
        // interface reports through either; a null params throws NullPointerException here.
        mInterface.OvpAcctTransDetailQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }
}
