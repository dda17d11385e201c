/*
 * Contract for showing a progress dialog from a string resource, plain text or no argument, and
 * hiding it.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view.dialog;

public interface ProgressDialogControl {
    ProgressDialog showProgressDialog(int resid);

    ProgressDialog showProgressDialog(String text);

    ProgressDialog showProgressDialog();

    //隐藏对话框
    void hideProgressDialog();
}
