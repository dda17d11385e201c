/*
 * Sends the foreign-currency credit card account list query for the credit card overview screen.
 * Each call builds a fresh SimpleServiceCallback bound to the request code and to the listener
 * from BaseService, then wraps it in a HandlerAdapte. It converts the caller's params into the MD
 * request model and passes the adapter to ovpAccListQry as both of its last two arguments, so the
 * result reaches the listener as OvpAcctListQryResult, tagged with reqCode.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardoverview.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.common.MDCommonInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry.MDOvpAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 信用卡主界面获取列表的网络交互类
 */

public class CredCardOverService extends BaseService{
    private MDCommonInterface mCommonInterface;
    public CredCardOverService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        // super(context, listener) must run first, because the instance is fetched with mContext,
        // which this class never sets itself.
        mCommonInterface = MDCommonInterface.getInstance(mContext);
    }

    /**
     * 外汇信用卡账户列表查询
     * @param paramsModel
     * @param reqCode
     */
    public void OvpAcctListQry(OvpAcctListQryParams paramsModel, int reqCode){
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvpAcctListQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpAcctListQryParams requestParam = new MDOvpAcctListQryParams();
        // A fresh MDOvpAcctListQryParams is handed to transformParamsModel, and the value it
        // returns is what gets sent.
        mCommonInterface.ovpAccListQry(paramsModel.transformParamsModel(requestParam), mAdapter, mAdapter);
    }


}
