/*
 * A one-button message dialog on BaseDialog: onAddConentView inflates the layout into contentView,
 * initView finds the message and confirm views in it, and setListener makes the confirm view
 * notify the optional ConfirmButtonClickListener and then cancel. Each hook reads fields the
 * previous one set, and setErrorMessgae and setButtonText also need initView to have run.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseDialog;

public class ErrorMessageDialog extends BaseDialog {

    private Context mContext;

    private TextView tv_message;
    private TextView tv_confirm;
    private View contentView;

    private ConfirmButtonClickListener buttonClickListener;

    public ErrorMessageDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected View onAddConentView() {
        contentView = inflateView(R.layout.error_message_view_dialog);
        return contentView;
    }

    @Override
    protected void initView() {
        tv_message = (TextView) contentView.findViewById(R.id.tv_message);
        tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        // Touching outside does not close the dialog, leaving the confirm view as its way out.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        // 设置不显示标题
        setTitle("");
    }

    @Override
    protected void setListener() {
        tv_confirm.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (buttonClickListener != null) {
                    buttonClickListener.onConfirmButtonClick(ErrorMessageDialog.this);
                }
                // The callback receives the dialog while it is still showing; cancel then runs in
                // every case, listener or not.
                cancel();
            }
        });
    }

    /**
     * 设置要弹出的文案信息
     * @param errorMessage
     */
    public void setErrorMessgae(String errorMessage){
        tv_message.setText(errorMessage);
    }

    /**
     * 设置按钮文案
     * @param buttonText
     */
    public void setButtonText(String buttonText){
        // Replaces whatever label the layout gives the confirm view.
        tv_confirm.setText(buttonText);
    }

    /**
     * 设置接口回调
     * @param buttonClickListener
     */
    public void setConfirmButtonClickListener(
            ConfirmButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * 设置接口回调
     */
    public interface ConfirmButtonClickListener {
        /**
         * 确定按钮点击处理
         */
        void onConfirmButtonClick(Dialog dialog);
    }


}
