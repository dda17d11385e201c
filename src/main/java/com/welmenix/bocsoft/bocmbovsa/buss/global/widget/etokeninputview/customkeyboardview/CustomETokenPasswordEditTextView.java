/*
 * Shows six dot images for a PassEdittext field whose text is transparent and cursorless, and the
 * field is disabled, so typed characters appear only as dots. All setup, including the text
 * watcher, the delete-key listener and the dot array, happens in initWidget during the
 * constructor, so the view is usable as soon as it is created. showCustomKeyBroad opens the
 * field's own keyboard and hides the system soft keyboard for it. Each text change sets the first
 * n dots visible for n characters, and the six-character branch may call setTextValue, which
 * passes the plain text to the CustomSecurityEditCompleListener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.customkeyboardview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.passedittext.PassEdittext;
import com.welmenix.bocsoft.bocmbovsa.common.HideKeyBoard;

/**
 * @title: CustomETokenPasswordEditTextView.java
 * @description: 交易密码输入框控件内部实现
 * */
public class CustomETokenPasswordEditTextView extends LinearLayout {
    private String TAG = "passwordEdit";
    private Context mContext;
    LayoutInflater inflater;
    StringBuilder builder;
    View contentView;
    /**
     * Set to true by every change to a length from 0 to 5 and to false after each length-6 change;
     * the length-6 branch reads it before it is overwritten.
     */
    private boolean isTextChangedListener=true;
    private PassEdittext mEditText;
    private ImageView oneTextView;
    private ImageView twoTextView;
    private ImageView fourTextView;
    private ImageView fiveTextView;
    private ImageView sixTextView;
    private ImageView threeTextView;
    /**
     * Built in initWidget in dot order, with index 0 the first dot and index 5 the sixth, so it
     * exists as soon as the constructor returns.
     */
    ImageView[] imageViews;

    public CustomETokenPasswordEditTextView(Context context, AttributeSet attrs) {
        super(context,attrs);
        mContext = context;
        inflater = LayoutInflater.from(context);
        builder=new StringBuilder();
        initWidget();
    }

    /**
     * 添加子控件
     */
    private void initWidget() {

        // Inflated without a parent, so the full-width, wrap-height params passed to addView below
        // decide its size.
        contentView = inflater.inflate(R.layout.custom_etoken_password_edit_text,null);
        mEditText = (PassEdittext) contentView.findViewById(R.id.sdk2_pwd_edit_simple);
        oneTextView= (ImageView) contentView.findViewById(R.id.sdk2_pwd_one_img);
        twoTextView= (ImageView) contentView.findViewById(R.id.sdk2_pwd_two_img);
        fourTextView= (ImageView) contentView.findViewById(R.id.sdk2_pwd_four_img);
        fiveTextView= (ImageView) contentView.findViewById(R.id.sdk2_pwd_five_img);
        sixTextView= (ImageView) contentView.findViewById(R.id.sdk2_pwd_six_img);
        threeTextView= (ImageView) contentView.findViewById(R.id.sdk2_pwd_three_img);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // setMaxEms caps the width in ems, not the number of characters; the watcher below only
        // reacts to lengths 0 to 6.
        mEditText.setMaxEms(6);
        mEditText.setCursorVisible(false);
        mEditText.addTextChangedListener(mTextWatcher);
        mEditText.setOnKeyListener(keyListener);
        mEditText.setCursorVisible(false);
        mEditText.setTextColor(Color.TRANSPARENT);
        // The field is disabled here, and nothing in this class enables it again.
        mEditText.setEnabled(false);
        imageViews = new ImageView[]{oneTextView,twoTextView,threeTextView,fourTextView,fiveTextView,sixTextView};
        addView(contentView, lParams);
    }

    /**
     * 密码输入完成监听器
     * */
    public interface CustomSecurityEditCompleListener {
        /**
         * Receives the six characters as plain text, with no encryption step in between.
         */
        public void onCustomNumCompleted(String pwd);
    }

    /**
     * Public and null until set; setTextValue checks for null before calling it.
     */
    public CustomSecurityEditCompleListener mListener;

    /**
     * 设置交易密码输入完成监听器
     * @param listener
     */
    public void setCustomSecurityEditCompleListenerr(CustomSecurityEditCompleListener listener) {
        // Replaces any earlier listener; passing null stops completion callbacks.
        mListener = listener;

    }
    public CustomSecurityEditCompleListener getListener(){
        return mListener;
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // n characters show dots 0 to n-1 and hide the rest, for example four characters leave
            // the fifth and sixth dots hidden; empty text goes through clearSecurityEdit.
            if(s.toString().length() == 0){
                clearSecurityEdit();
                isTextChangedListener=true;
            }else if(s.toString().length() == 1){

                isTextChangedListener=true;
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(INVISIBLE);
                imageViews[2].setVisibility(INVISIBLE);
                imageViews[3].setVisibility(INVISIBLE);
                imageViews[4].setVisibility(INVISIBLE);
                imageViews[5].setVisibility(INVISIBLE);


            }
            else if(s.toString().length() == 2){

                isTextChangedListener=true;
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(VISIBLE);
                imageViews[2].setVisibility(INVISIBLE);
                imageViews[3].setVisibility(INVISIBLE);
                imageViews[4].setVisibility(INVISIBLE);
                imageViews[5].setVisibility(INVISIBLE);

            }
            else if(s.toString().length() == 3){

                isTextChangedListener=true;
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(VISIBLE);
                imageViews[2].setVisibility(VISIBLE);
                imageViews[3].setVisibility(INVISIBLE);
                imageViews[4].setVisibility(INVISIBLE);
                imageViews[5].setVisibility(INVISIBLE);


            }
            else if(s.toString().length() == 4){
                isTextChangedListener=true;
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(VISIBLE);
                imageViews[2].setVisibility(VISIBLE);
                imageViews[3].setVisibility(VISIBLE);
                imageViews[4].setVisibility(INVISIBLE);
                imageViews[5].setVisibility(INVISIBLE);

            }
            else if(s.toString().length() == 5){
                isTextChangedListener=true;
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(VISIBLE);
                imageViews[2].setVisibility(VISIBLE);
                imageViews[3].setVisibility(VISIBLE);
                imageViews[4].setVisibility(VISIBLE);
                imageViews[5].setVisibility(INVISIBLE);
            }
            else if(s.toString().length() == 6){
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(VISIBLE);
                imageViews[2].setVisibility(VISIBLE);
                imageViews[3].setVisibility(VISIBLE);
                imageViews[4].setVisibility(VISIBLE);
                imageViews[5].setVisibility(VISIBLE);

                if(!isTextChangedListener){
                    setTextValue(s.toString());
                }
                isTextChangedListener=false;
            }

        }
    };

    /**
     *设置输入完成事件
     * @param mstr
     */
    private void setTextValue(String mstr) {
        // Hands mstr itself to the listener; any length other than six is ignored.
        if (mstr.length() == 6) {
            if (mListener != null) {
                mListener.onCustomNumCompleted(mstr);
            }
            
        }
    }

    /**
     * 删除密码内容
     * */
    private void delTextValue() {
        // Uses builder's length rather than the field's text: with a builder of length 6 it
        // deletes index 5 and hides the sixth dot, and with an empty builder it does nothing.
        String str=builder.toString();
        int len=str.length();
        if (len !=0) {
            if(len>0&&len<=6){
                builder.delete(len-1, len);
            }
            imageViews[len -1].setVisibility(INVISIBLE);
        }
    }
    /**
     *键盘按键
     * */
    OnKeyListener keyListener = new OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean consume = false;
            switch (keyCode) {

                // Only the key-up of delete is consumed; everything else returns false and reaches
                // the field's normal handling.
                case KeyEvent.KEYCODE_DEL:
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        delTextValue();
                        consume = true;
                    }
                    break;
                default  :
                    break;

            }
            return consume;
        }
    };

    /**
     *密码输入框清空所有密码
     */
    public void clearSecurityEdit(){
        // builder is emptied only when it holds exactly six characters, but all dots are hidden in
        // every case.
        if (builder!=null&&builder.length()==6) {
            builder.delete(0, 6);
        }

        for (ImageView imageView : imageViews) {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示小键盘弹出框
     * */
    public void showCustomKeyBroad(){
        // The field's own keyboard is shown first, then the system soft keyboard is hidden using
        // the field's window token, and finally the field is also passed to
        // HideKeyBoard.hiddenKeyboard.
        mEditText.showKeyBroad();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        HideKeyBoard.hiddenKeyboard(mContext, mEditText);
    }

    /**
     * 获取密码输入框
     * @return
     */
    public PassEdittext getSecurityEdit(){
        // Exposes the PassEdittext itself, so callers can reach its keyboard methods directly.
        return mEditText;
    }

}
