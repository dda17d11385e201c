/*
 * Creates a loading dialog that is not yet shown and carries its message; the caller shows and
 * dismisses it.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view.dialog;

import android.app.Activity;

/**
 * Builds the app's shared dialogs.
 */
public class DialogHelper {

    /** A loading dialog for the activity showing the message. */
    public static ProgressDialog getProgressDialog(Activity activity, String message) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        return dialog;
    }
}
