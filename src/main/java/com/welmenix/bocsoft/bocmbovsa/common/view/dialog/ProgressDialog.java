/*
 * Adds nothing to the platform progress dialog and gives the app its own type name.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view.dialog;

import android.content.Context;

/**
 * Loading dialog shown while a request runs: a spinner with a message.
 */
public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
    }
}
