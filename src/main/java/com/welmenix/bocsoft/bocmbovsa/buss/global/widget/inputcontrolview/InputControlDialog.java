/*
 * Wraps an InputControlView and its cancel/confirm row in a dialog and relays those buttons to an
 * optional SubmitBottomListener. The view is inflated in onAddConentView, looked up in initView,
 * given a 30-unit limit and a hint in initData, and wired in setListener, so those steps need that
 * order. Confirm passes the typed text and cancel passes the dialog itself; neither closes the
 * dialog here, so the listener must do it.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.inputcontrolview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseDialog;

public class InputControlDialog extends BaseDialog {

    /** 字数限制 */
    private static final int INPUT_LIMIT = 30;

    private InputControlView input_control_view;

    private SubmitBottomListener submitBottomListener;

    private View root_view;

    public InputControlDialog(Context context) {
        super(context);
    }

    public InputControlDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected View onAddConentView() {
        root_view = inflateView(R.layout.view_input_control_dialog);
        return root_view;
    }

    @Override
    protected void initView() {
        input_control_view = (InputControlView) root_view.findViewById(R.id.input_control_view);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        input_control_view.setHasBottom(true);
        // Counted by InputControlView.getStringLength, so 30 allows 30 ASCII characters or 15
        // Chinese ones.
        input_control_view.setLimit(INPUT_LIMIT);
        input_control_view.setHint(mContext.getString(R.string.ovs_ma_am_pleaseinput));
    }

    @Override
    protected void setListener() {
        input_control_view.setBottomListener(new InputControlView.BottomListener() {
            @Override
            public void confirmClick(String mStr) {
                if (submitBottomListener != null){
                    submitBottomListener.onConfirmClick(mStr);
                }
            }

            @Override
            public void cancelClick() {
                if (submitBottomListener != null){
                    submitBottomListener.onCancelClick(InputControlDialog.this);
                }
            }
        });
    }

    /**
     * Both setters forward to the inner view, so they only work after initView has assigned it;
     * calling them after initData replaces its defaults.
     */
    public void setHint(String hint) {
        input_control_view.setHint(hint);
    }

    public void setLimit(int limit) {
        input_control_view.setLimit(limit);
    }

    public interface SubmitBottomListener {
        void onCancelClick(Dialog dialog);
        void onConfirmClick(String mStr);
    }

    public void setSubmitBottomListener(SubmitBottomListener submitBottomListener) {
        this.submitBottomListener = submitBottomListener;
    }
}
