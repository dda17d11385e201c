/*
 * Builds a dialog from one layout with a title bar, an optional content area and two buttons, and
 * routes button taps to a callback. onAddConentView finds the views and adds getContentView's
 * view. initView then applies getTitleVisiable and getBtnName, so subclasses change these by
 * overriding. The chainable setters change the dialog afterwards.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * Dialog with a title bar (back button and title), a content area and two bottom buttons.
 * Subclasses give the content through getContentView; a plain instance shows the notice text.
 */
public class TitleAndBtnDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Set in onAddConentView, which runs inside BaseDialog's constructor. These fields have no
     * initializers, so nothing resets them afterwards.
     */
    private View ll_title;
    private View btn_back;
    private TextView tv_title;
    private TextView tv_notice;
    private View ll_btn;
    private TextView btn_left;
    private TextView btn_right;
    private DialogBtnClickCallBack dialogBtnClickCallBack;

    public TitleAndBtnDialog(Context context) {
        super(context);
    }

    @Override
    protected View onAddConentView() {
        View root = inflateView(R.layout.dialog_title_btn);
        ll_title = root.findViewById(R.id.ll_title);
        btn_back = root.findViewById(R.id.btn_back);
        tv_title = (TextView) root.findViewById(R.id.tv_title);
        tv_notice = (TextView) root.findViewById(R.id.tv_notice);
        ll_btn = root.findViewById(R.id.ll_btn);
        btn_left = (TextView) root.findViewById(R.id.btn_left);
        btn_right = (TextView) root.findViewById(R.id.btn_right);
        btn_back.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        // getContentView runs during the super constructor, before a subclass's constructor body,
        // so it cannot use that subclass's constructor arguments.
        View content = getContentView();
        if (content != null) {
            ((ViewGroup) root.findViewById(R.id.ll_dialog_base_content)).addView(content);
        }
        return root;
    }

    @Override
    protected void initView() {
        isShowTitle(getTitleVisiable());
        setBtnName(getBtnName());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }

    /** The content view; null leaves only the notice text. */
    protected View getContentView() {
        return null;
    }

    /**
     * An override returning false hides the title bar when initView runs.
     */
    protected boolean getTitleVisiable() {
        return true;
    }

    /** Left and right button labels. */
    protected String[] getBtnName() {
        return new String[]{mContext.getString(R.string.ovs_tr_cancel), mContext.getString(R.string.ovs_tr_confirm)};
    }

    @Override
    public void setTitle(CharSequence title) {
        // The window has no title feature, so the text goes to the layout's title view instead of
        // Dialog's own.
        tv_title.setText(title);
    }

    public TitleAndBtnDialog setNoticeContent(String content) {
        tv_notice.setText(content);
        tv_notice.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleAndBtnDialog isShowTitle(boolean isShow) {
        ll_title.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public TitleAndBtnDialog isShowBottomBtn(boolean isShow) {
        ll_btn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public TitleAndBtnDialog isBackBtnVisiable(boolean isShow) {
        // INVISIBLE keeps the button's space in the title bar, unlike the GONE used by the other
        // toggles.
        btn_back.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public TitleAndBtnDialog setBtnName(String[] btnName) {
        // Expects at least two names; fewer throws ArrayIndexOutOfBoundsException.
        btn_left.setText(btnName[0]);
        btn_right.setText(btnName[1]);
        return this;
    }

    public void setDialogBtnClickListener(DialogBtnClickCallBack dialogBtnClickCallBack) {
        this.dialogBtnClickCallBack = dialogBtnClickCallBack;
    }

    @Override
    public void onClick(View view) {
        // Without a callback every button just closes the dialog.
        if (dialogBtnClickCallBack == null) {
            dismiss();
        } else if (view == btn_left) {
            dialogBtnClickCallBack.onLeftBtnClick(view);
        } else if (view == btn_right) {
            dialogBtnClickCallBack.onRightBtnClick(view);
        } else {
            // The only other view with this listener is btn_back. When a callback is set, no
            // button dismisses the dialog, so the callback must do it.
            dialogBtnClickCallBack.onBackBtnClick(view);
        }
    }

    public interface DialogBtnClickCallBack {
        void onLeftBtnClick(View view);

        void onRightBtnClick(View view);

        void onBackBtnClick(View view);
    }
}
