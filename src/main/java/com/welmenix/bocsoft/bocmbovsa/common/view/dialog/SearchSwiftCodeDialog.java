/*
 * Dialog built on TitleAndBtnDialog with two text fields in its body and two bottom buttons
 * labeled cancel and inquiry; the title is hidden. The left button notifies the listener and then
 * dismisses. The right button passes the current text of both fields to the listener and leaves
 * the dialog open.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 查询swiftDialog(上面两个输入框，按钮)
 *
 */

public class SearchSwiftCodeDialog extends TitleAndBtnDialog implements TitleAndBtnDialog.DialogBtnClickCallBack {
    private View lRoot_view;
    private EditText mEditText1, mEditText2;
    private SerchSwiftCodeDialogButtonListener buttonListener;

    public SearchSwiftCodeDialog(Context context) {
        super(context);
        isShowBottomBtn(true);
        isShowTitle(false);
    }

    @Override
    protected String[] getBtnName() {
        // Labels in left-then-right order, built fresh from resources on each call.
        String[] btnName = {UIUtils.getString(R.string.ovs_dcs_td_cancel), UIUtils.getString(R.string.ovs_dcs_td_inquiry)};
        return btnName;
    }

    @Override
    protected View getContentView() {
        lRoot_view = (LinearLayout) View.inflate(mContext, R.layout.dialog_swift, null);
        mEditText1 = (EditText) lRoot_view.findViewById(R.id.dialog_swift_edittext1);
        mEditText2 = (EditText) lRoot_view.findViewById(R.id.dialog_swift_edittext2);
        return lRoot_view;
    }

    /**
     * Fills only the first field. The fields exist only after getContentView has run.
     */
    public void setSwiftEditData(String swiftCode) {
        mEditText1.setText(swiftCode);
    }

    @Override
    protected void setListener() {
        // The base listeners are set up first, then this dialog registers as the button callback.
        super.setListener();
        setDialogBtnClickListener(this);
    }

    public void setSerchSwiftCodeDialogButtonListener(SerchSwiftCodeDialogButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public void onLeftBtnClick(View view) {
        // The listener must be set before any click, because it is called without a null check.
        // Dismissal happens after the notification.
        buttonListener.onLeftBtnClick();
        dismiss();
    }

    @Override
    public void onRightBtnClick(View view) {
        buttonListener.onRightBtnClick(mEditText1.getText().toString(), mEditText2.getText().toString());
    }

    public interface SerchSwiftCodeDialogButtonListener {
        void onLeftBtnClick();

        void onRightBtnClick(String editText1, String editText2);
    }

    @Override
    public void onBackBtnClick(View view) {
    }
}
