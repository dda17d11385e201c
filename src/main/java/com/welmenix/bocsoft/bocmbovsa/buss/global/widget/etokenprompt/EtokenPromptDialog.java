/*
 * Shows a one-button prompt dialog whose confirm text view notifies an optional listener and then
 * cancels the dialog. Its content view is inflated in onAddConentView and kept in contentView,
 * which initView then searches for the confirm view. So onAddConentView must run before initView,
 * and initView before setListener, or the lookups hit a null view.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokenprompt;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseDialog;

public class EtokenPromptDialog extends BaseDialog {
    private TextView tv_etoken_confirm;
    private EtokenConfirmButtonClickListener buttonClickListener;
    private Context mContext;

    private View contentView;

    public EtokenPromptDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected View onAddConentView() {
        contentView = inflateView(R.layout.etoken_prompt_view_dialog);
        return contentView;
    }

    @Override
    protected void initView() {
        tv_etoken_confirm = (TextView) contentView.findViewById(R.id.tv_etoken_confirm);
        // Taps outside the dialog leave it open, so the confirm view is the on-screen way to close
        // it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        setTitle("");
    }

    @Override
    protected void setListener() {
        tv_etoken_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    buttonClickListener.onEtokenConfirmButtonClick(EtokenPromptDialog.this);
                }
                // cancel runs whether or not a listener is set, and only after the listener
                // returns, so the listener still sees the dialog open.
                cancel();
            }
        });
    }

    public interface EtokenConfirmButtonClickListener {
        void onEtokenConfirmButtonClick(Dialog dialog);
    }

    public void setConfirmButtonClickListener(EtokenConfirmButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
