/*
 * Bridges ServiceCallback outcomes to an OnTaskFinishListener. Both onSuccess variants and onFault
 * go through report, which wraps the payload in a Message tagged with the request code and calls
 * onTaskSuccess or onTaskFault with it. The target model class is passed to the base class at
 * construction.
 */
package com.welmenix.bocsoft.bocmbovsa.common.service;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

import java.util.Map;

/**
 * Hands a request's outcome to an OnTaskFinishListener as a Message: what is the request code,
 * obj the result model (a map of them by id for a batch) or the exception.
 */
public class SimpleServiceCallback<T extends BaseResultModel> extends ServiceCallback {

    private int requestCode;
    private OnTaskFinishListener listener;

    public SimpleServiceCallback(Context context, int requestCode, Class<T> targetModel,
                                 OnTaskFinishListener listener) {
        super(context);
        this.requestCode = requestCode;
        this.listener = listener;
        setTargetModel(targetModel);
    }

    @Override
    public void onSuccess(BaseResultModel model) {
        report(true, model);
    }

    @Override
    public void onSuccess(Map<String, ? extends BaseResultModel> resultMap) {
        report(true, resultMap);
    }

    @Override
    public void onFault(Exception ex) {
        report(false, ex);
    }

    private void report(boolean success, Object obj) {
        // With no listener, the outcome is dropped silently, whether it is a success or a failure.
        if (listener == null) {
            return;
        }
        // Message.obtain reuses a pooled Message instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = requestCode;
        msg.obj = obj;
        if (success) {
            listener.onTaskSuccess(msg);
        } else {
            listener.onTaskFault(msg);
        }
    }
}
