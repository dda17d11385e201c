/*
 * Declares an EditText subclass with no behaviour of its own, plus a callback interface that takes
 * the password as one string.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.systemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * E-Token password field on the system keyboard. Only the listener type that PasswordView names
 * is given here; nothing in the app creates this view.
 */
public class SysETokenPasswordEditTextView extends EditText {

    /**
     * Only the (Context, AttributeSet) constructor exists, so the view can come from XML but not
     * from code with a context alone.
     */
    public SysETokenPasswordEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPasswordChangedListener {
        void onPasswordChanged(String password);
    }
}
