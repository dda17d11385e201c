/*
 * Base for service result handlers: subclasses supply the success and fault callbacks, and the
 * target model class records which BaseResultModel subclass successes are built as. performOnFault
 * filters errors first. While a user is logged in, it turns session and user errors into a local
 * broadcast, and it passes everything else to onFault.
 */
package com.welmenix.bocsoft.bocmbovsa.common.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.app.BaseApplication;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

import java.util.Map;

public abstract class ServiceCallback {

    private Context context;
    private Class<? extends BaseResultModel> targetModel;

    public ServiceCallback(Context context) {
        this.context = context;
    }

    public void performOnFault(MARemoteException error) {
        // Only result-type errors keep their own content; any other type is replaced with a
        // generic network error string before onFault.
        if (error.getType() == MARemoteException.EXCEPTIONTYPE_RESULT) {
            Intent intent = new Intent("com.welmenix.bocsoft.bocmbovsa.SERVICE_TIMEOUT");
            // 如果已登录，则发广播告知session超时
            if (BaseApplication.isLogin()) {
                // Session codes send the exception message, while role.invalid_user sends the
                // error's own errorMessage; both return early, so onFault is skipped.
                if (error.getError().getCode().equals("validation.session_invalid")
                        || error.getError().getCode().equals("validation.session_timeout")) {
                    intent.putExtra("message", error.getMessage());
                    // LocalBroadcastManager delivers only to receivers registered in this process.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    return;

                } else if (error.getError().getCode().equals("role.invalid_user")){
                    intent.putExtra("message", error.getError().getErrorMessage());
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    return;
                }
            }
        } else {
            error = new MARemoteException(context.getString(R.string.ovs_gy_neterror));
        }
        // 其余情况交由onFault处理
        onFault(error);
    }

    public abstract void onSuccess(BaseResultModel model);

    public abstract void onSuccess(Map<String, ? extends BaseResultModel> resultMap);

    public abstract void onFault(Exception ex);

    public Class<? extends BaseResultModel> getTargetModel() {
        return targetModel;
    }

    public void setTargetModel(Class<? extends  BaseResultModel> baseModel) {
        targetModel = baseModel;
    }
}
