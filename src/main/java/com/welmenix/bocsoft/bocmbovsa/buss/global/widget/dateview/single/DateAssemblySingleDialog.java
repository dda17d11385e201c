/*
 * Wraps the single-date picker view in a dialog and relays its confirm and cancel taps to a
 * dialog-level listener that also receives the dialog itself. The content is inflated first. The
 * picker is then looked up from it, and setListener bridges the picker's callbacks to
 * buttonClickListener, which is read at tap time so it can be set after setup.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dateview.single;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseDialog;

/**
 * 单个日期控件弹出框<br>
 */
public class DateAssemblySingleDialog extends BaseDialog {

    private View contentView;
    DateAssemblySingleView date_view;
    private SingleLeftRightButtonClickListener buttonClickListener;

    public DateAssemblySingleDialog(Context context) {
        super(context);
    }

    @Override
    protected View onAddConentView() {
        contentView = inflateView(R.layout.view_single_date_view_dialog);
        return contentView;
    }

    @Override
    protected void initView() {
        // Looks the picker up inside contentView, so it depends on onAddConentView having already
        // inflated that view.
        date_view = (DateAssemblySingleView) contentView.findViewById(R.id.single_date_view);
    }

    @Override
    protected void initData() {
        setTitle("");
    }

    @Override
    protected void setListener() {
        date_view.setOnSingleButtonClickListener(new DateAssemblySingleView.OnSingleButtonClickListener() {
            @Override
            public boolean onConfirmClick(String mDate) {
                // With no listener this returns false, which tells the picker view to keep its
                // date panel visible; otherwise the listener's answer decides.
                return buttonClickListener == null ? false : buttonClickListener.onRightClick(DateAssemblySingleDialog.this, mDate);
            }

            @Override
            public void onCancelClick() {
                if (buttonClickListener != null)
                    buttonClickListener.onLeftClick(DateAssemblySingleDialog.this);
            }
        });
    }

    public interface SingleLeftRightButtonClickListener {
        void onLeftClick(Dialog dialog);

        boolean onRightClick(Dialog dialog, String selectedTime);
    }

    /**
     * Can be set or replaced at any time, because the bridge above reads this field on each tap.
     */
    public void setButtonClickListener(SingleLeftRightButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
