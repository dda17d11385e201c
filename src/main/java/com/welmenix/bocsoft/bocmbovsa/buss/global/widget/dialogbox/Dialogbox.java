/*
 * A two-button prompt on BaseDialog whose hook methods depend on each other in sequence:
 * onAddConentView inflates the layout into contentView, initView finds the message and both button
 * views inside it, and setListener wires those buttons, so each step needs the one before it to
 * have run. Either button first tells the optional DialogboxButtonClickListener, passing this
 * dialog, and then cancels the dialog. The text setters write straight into the looked-up views,
 * so they work only after initView.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseDialog;

public class Dialogbox extends BaseDialog {

    private Context mContext;

    private TextView tv_dialog_box_message;
    private TextView box_tv_left;
    private TextView box_tv_right;
    private View contentView;

    private DialogboxButtonClickListener buttonClickListener;

    public Dialogbox(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected View onAddConentView() {
        contentView = inflateView(R.layout.view_dialog_box_view);
        return contentView;
    }

    @Override
    protected void initView() {
        tv_dialog_box_message = (TextView) contentView.findViewById(R.id.tv_dialog_box_message);
        box_tv_left = (TextView) contentView.findViewById(R.id.box_tv_left);
        box_tv_right = (TextView) contentView.findViewById(R.id.box_tv_right);
        // Outside taps are ignored, so the dialog is closed from its buttons rather than by
        // touching around it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        // 设置不显示标题
        setTitle("");
    }

    @Override
    protected void setListener() {
        box_tv_left.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (buttonClickListener != null) {
                    buttonClickListener.onDialogboxLeftButtonClick(Dialogbox.this);
                }
                // Cancel runs after the callback and whether or not a listener is set, so the
                // listener sees the dialog still open and every tap closes it.
                cancel();
            }
        });
        box_tv_right.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (buttonClickListener != null) {
                    buttonClickListener.onDialogboxRightButtonClick(Dialogbox.this);
                }
                cancel();
            }
        });
    }

    /**
     * 设置要弹出的文案信息
     * @param errorMessage
     */
    public void setDialogBoxMessgae(String errorMessage){
        // Needs initView to have run; before that the field is null.
        tv_dialog_box_message.setText(errorMessage);
    }

    /**
     * 设置接口回调
     * @param buttonClickListener
     */
    public void setDialogboxButtonClickListener(
            DialogboxButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * 设置接口回调
     */
    public interface DialogboxButtonClickListener {
        /**
         * 左按钮点击处理
         */
        void onDialogboxLeftButtonClick(Dialog dialog);

        /**
         * 右按钮点击处理
         */
        void onDialogboxRightButtonClick(Dialog dialog);
    }

    /**
     * 设置左按钮文字
     * @param text
     */
    public Dialogbox setLeftButtonText(String text){
        // Returns this so calls can be chained, for example
        // setLeftButtonText(a).setRightButtonText(b).
        box_tv_left.setText(text);
        return this;
    }

    /**
     * 设置左按钮文字
     * @param text
     */
    public Dialogbox setLeftButtonText(int text){
        // The int overload passes a string resource id to TextView.setText, not a number to print.
        box_tv_left.setText(text);
        return this;
    }

    /**
     * 设置右按钮文字
     * @param text
     */
    public Dialogbox setRightButtonText(String text){
        box_tv_right.setText(text);
        return this;
    }

    /**
     * 设置右按钮文字
     * @param text
     */
    public Dialogbox setRightButtonText(int text){
        box_tv_right.setText(text);
        return this;
    }

}
