/*
 * Issues the two term-deposit queries, detail and deposit list, through MDMyAccountsInterface.
 * Both methods follow the same path. Each wraps the base listener in a SimpleServiceCallback bound
 * to the request code and the expected result class, then wraps that in a HandlerAdapte. It
 * converts the screen-level params into interface-layer params and passes the adapter to the
 * interface call in both callback slots. The reqCode lets the shared listener tell which query
 * finished.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I37.MDMyAccountsInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDepositQry.MDOvpAcctTermDepositQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDetailQry.MDOvpAcctTermDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

public class MBITermDepAccDetailService extends BaseService {


    private MDMyAccountsInterface mInterface = null;

    public MBITermDepAccDetailService(Context applicationContext, OnTaskFinishListener listener) {

        super(applicationContext, listener);

        // Fetched once per service from the base class's mContext, so both queries share one
        // interface instance.
        mInterface = MDMyAccountsInterface.getInstance(mContext);

    }

    /**
     * <p>
     * 定期存款账户详情查询（OvpAcctTermDetailQry）
     * </p>
     *
     * @param params 请求参数
     */
    public void OvpDbcdSubAcctListQry(OvpAcctTermDetailQryParams params, int reqCode) {

        // OvpAcctTermDetailQryResult.class tells the callback which result class to use for the
        // reply.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpAcctTermDetailQryResult.class, getListener());

        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        MDOvpAcctTermDetailQryParams requestParam = new MDOvpAcctTermDetailQryParams();

        // The returned object replaces the freshly built one, so whatever transformParamsModel
        // returns is what gets sent.
        requestParam = params.transformParamsModel(requestParam);

        mInterface.OvpAcctTermDetailQry(requestParam, mAdapter, mAdapter);
    }

    public void OvpAcctTermDepositQry(OvpAcctTermDepositQryParams params, int reqCode) {

        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpAcctTermDepositQryResult.class, getListener());

        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        MDOvpAcctTermDepositQryParams requestParam = new MDOvpAcctTermDepositQryParams();

        requestParam = params.transformParamsModel(requestParam);

        mInterface.OvpAcctTermDepositQry(requestParam, mAdapter, mAdapter);
    }


}
