/*
 * Declares success and fault callbacks that each receive an Android Message.
 */
package com.welmenix.bocsoft.bocmbovsa.common.service;

import android.os.Message;

/**
 * 任务完成监听器
 */
public interface OnTaskFinishListener {

    void onTaskSuccess(Message msg);

    void onTaskFault(Message msg);
}
