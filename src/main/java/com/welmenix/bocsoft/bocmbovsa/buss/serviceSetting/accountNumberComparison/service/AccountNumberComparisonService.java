/*
 * Sends three server requests for the service-setting screens: the new/old account number lookup,
 * the same-name account lookup and a password change. Each public method follows the same path. It
 * builds a SimpleServiceCallback typed to the expected result class and tagged with the caller's
 * request code, then wraps it in a HandlerAdapte. It then fills a fresh interface-level params
 * object from the screen-level params and hands both to the shared MDServiceSettingInterface. The
 * methods return at once, so results reach the caller only through the listener given to the
 * constructor.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I42.MDServiceSettingInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvcActConstract.MDOvcActConstractParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrModPassword.MDOvpSvrModPasswordParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrOldAcctNumQry.MDOvpSvrOldAcctNumQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvcActConstractParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvcActContractListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvpSvrOldAcctNumQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvpSvrOldAcctNumQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.set.model.OvpSvrModPassword.OvpSvrModPasswordParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.set.model.OvpSvrModPassword.OvpSvrModPasswordResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

public class AccountNumberComparisonService extends BaseService {
    /**
     * Obtained once in the constructor through MDServiceSettingInterface.getInstance and reused by
     * every request method.
     */
    private MDServiceSettingInterface mInterface;

    public AccountNumberComparisonService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        // Uses mContext from BaseService, read only after super(context, listener) has run.
        mInterface = MDServiceSettingInterface.getInstance(mContext);
    }

    /**
     * @title 账户对应关系查询-新老账号对照
     */
    public void getOvpSvrOldAcctNumQryResult(OvpSvrOldAcctNumQryParams params, int reqCode) {
        // The reqCode lets the shared listener from getListener() tell this response apart from
        // the other two request types, since all three report to the same listener.
        SimpleServiceCallback mCallback = new SimpleServiceCallback<OvpSvrOldAcctNumQryResult>(
            mContext, reqCode, OvpSvrOldAcctNumQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSvrOldAcctNumQryParams requestParam = new MDOvpSvrOldAcctNumQryParams();
        // transformParamsModel fills the new request object from params, and its return value is
        // what gets sent; the same adapter fills both handler arguments of the call.
        mInterface.OvpSvrOldAcctNumQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * @title 账户对应关系查询-同名账户对照
     */
    public void getOvcActConstractResult(OvcActConstractParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback<OvcActContractListResult>(
            mContext, reqCode, OvcActContractListResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvcActConstractParams requestParam = new MDOvcActConstractParams();
        // Same steps as the lookup above, but the callback is typed to OvcActContractListResult.
        mInterface.OvcActConstract(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * @title 修改密码
     */
    public void getOvpSvrModPassword(OvpSvrModPasswordParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback<OvpSvrModPasswordResult>(
                mContext, reqCode, OvpSvrModPasswordResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSvrModPasswordParams requestParam = new MDOvpSvrModPasswordParams();
        // Password change follows the same steps, with its params and result models taken from the
        // system settings package rather than this feature's model package.
        mInterface.OvpSvrModPassword(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }
}
