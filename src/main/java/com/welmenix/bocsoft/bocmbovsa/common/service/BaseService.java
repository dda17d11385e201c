/*
 * Base for business services. It keeps the context for subclasses and the listener fixed at
 * construction; since the listener field is private, subclasses read it through getListener.
 */
package com.welmenix.bocsoft.bocmbovsa.common.service;

import android.content.Context;

/**
 * Base of the business services: holds the context and the listener that every request made
 * through the service reports to.
 */
public class BaseService {

    protected Context mContext;

    private OnTaskFinishListener mListener;

    public BaseService(Context context, OnTaskFinishListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OnTaskFinishListener getListener() {
        return mListener;
    }
}
