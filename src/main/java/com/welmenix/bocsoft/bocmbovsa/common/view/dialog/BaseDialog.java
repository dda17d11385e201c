/*
 * Gives subclasses fixed construction steps: the constructor removes the window title, sets the
 * content view, then runs the three init hooks. The hooks run inside the super constructor, so a
 * subclass field initializer runs after them and would overwrite what they set.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Base of the app's dialogs. The constructor builds the dialog: onAddConentView gives the content,
 * then initView, initData and setListener run in that order.
 */
public abstract class BaseDialog extends Dialog {
    protected Context mContext;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        build();
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        build();
    }

    private void build() {
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(onAddConentView());
        initView();
        initData();
        setListener();
    }

    protected View inflateView(int layoutId) {
        return View.inflate(mContext, layoutId, null);
    }

    protected abstract View onAddConentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();
}
