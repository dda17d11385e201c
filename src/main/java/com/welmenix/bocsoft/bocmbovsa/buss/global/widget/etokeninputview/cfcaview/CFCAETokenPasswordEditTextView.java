/*
 * Wraps a CFCA SipBox secure-keyboard field in a row of six dot images that mirror how many
 * characters have been typed, while the field's own text is made transparent and cursorless. A
 * caller sets a SecurityEditCompleListener and then calls setCFCAConfig, which applies the random
 * key, cipher type and regex to the SipBox and runs setViewInit before focusing and clicking the
 * field. imageViews is only built in setViewInit, so the text watcher and clearSecurityEdit need
 * setCFCAConfig to have run first. Each text change updates the dots, and the first change that
 * reaches six characters makes setTextValue read the encrypted random number and password from the
 * SipBox and pass them to the listener. Pressing the keyboard's done key makes afterClickDown
 * report an empty or short entry and hide the keyboard.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.cfcaview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.CFCAConfigInterface;
import com.welmenix.bocsoft.bocmbovsa.common.HideKeyBoard;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.cfca.mobile.log.CodeException;

/**
 * @title: CFCAETokenPasswordEditTextView.java
 * @description: 交易密码输入框控件内部实现
 */
public class CFCAETokenPasswordEditTextView extends LinearLayout implements CFCASipDelegator {
    private String TAG = "passwordEdit";
    private Context mContext;
    LayoutInflater inflater;
    StringBuilder builder;
    View contentView;
    /**
     * Starts true so the first six-character entry can trigger completion; the watcher sets it
     * back to true on every change to a length from 1 to 5.
     */
    private boolean isTextChangedListener = true;
    private SipBox mEditText;
    private ImageView oneTextView;
    private ImageView twoTextView;
    private ImageView fourTextView;
    private ImageView fiveTextView;
    private ImageView sixTextView;
    private ImageView threeTextView;
    /**
     * Dots in screen order, so index i is visible exactly when the field holds more than i
     * characters; null until setViewInit runs.
     */
    ImageView[] imageViews;
    /**
     * Latest field text, copied at the start of afterTextChanged; afterClickDown only looks at its
     * length to choose an error message.
     */
    private String mLengthStr = "";
    public CFCAETokenPasswordEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflater = LayoutInflater.from(context);
        builder = new StringBuilder();
        initWidget();
    }

    /**
     * 添加子控件
     */
    private void initWidget() {

        // Inflated without a parent, so the layout root's own size attributes are not applied; the
        // params passed to addView below give it full width and wrapped height instead.
        contentView = inflater.inflate(R.layout.cfca_etoken_password_edit_text, null);
        mEditText = (SipBox) contentView.findViewById(R.id.sdk2_pwd_edit_simple);
        oneTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_one_img);
        twoTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_two_img);
        fourTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_four_img);
        fiveTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_five_img);
        sixTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_six_img);
        threeTextView = (ImageView) contentView.findViewById(R.id.sdk2_pwd_three_img);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(contentView, lParams);
    }

    /**
     * 密码输入框初始化
     */
    private void setViewInit() {
        mEditText.setMaxEms(6);
        mEditText.setOutputValueType(2);//设置是输出64位还是16位随机数
        mEditText.setPasswordMinLength(6);//设置输入最小限制长度
        mEditText.setPasswordMaxLength(6);//设置输入最大限制长度
        mEditText.setSipDelegator(this);//设置输入结束后委托方法
        mEditText.setKeyBoardType(1);
        mEditText.addTextChangedListener(mTextWatcher);
        mEditText.setOnKeyListener(keyListener);
        mEditText.setCursorVisible(false);
        // Transparent text plus the hidden cursor keep the typed characters unseen, leaving the
        // dots as the only visible feedback.
        mEditText.setTextColor(Color.TRANSPARENT);
        //展示安全键盘上的“完成”按钮
        mEditText.onClickDone();

        mEditText.setFocusableInTouchMode(true);
        mEditText.setFocusable(true);
        // The fields are declared out of order, but the array is built one, two, three, four,
        // five, six so that index 0 is the first dot and index 5 the sixth.
        imageViews = new ImageView[]{oneTextView, twoTextView, threeTextView, fourTextView, fiveTextView, sixTextView};
    }

    /**
     * Runs when the done key is pressed: an empty entry yields the empty-entry message, a length
     * of 1 to 5 yields the fewer-than-six message, and exactly 6 sends nothing; the keyboard is
     * hidden in every case, even with no listener set.
     */
    @Override
    public void afterClickDown(SipBox sipBox) {
        if (mLengthStr.length() != 6) {
            if (mListener != null) {
                if (mLengthStr.length() == 0 || "".equalsIgnoreCase(mLengthStr)) {
                    mListener.onErrorMessage(UIUtils.getString(R.string.ovs_tr_etoken_empty_tips));
                }else{
                    mListener.onErrorMessage(UIUtils.getString(R.string.ovs_tr_etoken_lesssixth_tips));
                }
            }
        }
        sipBox.hideSecurityKeyBoard();
    }

    /**
     * Neither keyboard hide nor keyboard show needs any handling here.
     */
    @Override
    public void afterKeyboardHidden(SipBox sipBox, int i) {

    }

    @Override
    public void beforeKeyboardShow(SipBox sipBox, int i) {

    }


    /**
     * onNumCompleted receives the SipBox's encrypted random number, encrypted password and SDK
     * version as text; onErrorMessage(boolean) is sent with true when reading those values throws;
     * onErrorMessage(String) carries the empty or short entry message.
     */
    public interface SecurityEditCompleListener {
        public void onNumCompleted(String radomnum, String encryptPass, String CFCAVersion);
        public void onErrorMessage(boolean flag);
        public void onErrorMessage(String message);
    }

    /**
     * Null until set; each place that calls it checks for null first.
     */
    public SecurityEditCompleListener mListener;

    /**
     * 设置交易密码输入完成监听器
     *
     * @param listener
     */
    public void setSecurityEditCompleListener(SecurityEditCompleListener listener) {
        mListener = listener;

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
            mLengthStr = s.toString();
            // Length n shows dots 0 to n-1 and hides the rest, so typing a third character gives
            // three visible dots and three hidden ones; a length above six matches no branch and
            // leaves the dots as they are.
            if (s.toString().length() == 0) {
                // Empty text hides every dot through clearSecurityEdit and re-arms completion for
                // the next full entry.
                clearSecurityEdit();
                isTextChangedListener = true;
            } else if (s.toString().length() == 1) {

                isTextChangedListener = true;
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(INVISIBLE);
                imageViews[2].setVisibility(INVISIBLE);
                imageViews[3].setVisibility(INVISIBLE);
                imageViews[4].setVisibility(INVISIBLE);
                imageViews[5].setVisibility(INVISIBLE);


            } else if (s.toString().length() == 2) {

                isTextChangedListener = true;
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(VISIBLE);
                imageViews[2].setVisibility(INVISIBLE);
                imageViews[3].setVisibility(INVISIBLE);
                imageViews[4].setVisibility(INVISIBLE);
                imageViews[5].setVisibility(INVISIBLE);

            } else if (s.toString().length() == 3) {

                isTextChangedListener = true;
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(VISIBLE);
                imageViews[2].setVisibility(VISIBLE);
                imageViews[3].setVisibility(INVISIBLE);
                imageViews[4].setVisibility(INVISIBLE);
                imageViews[5].setVisibility(INVISIBLE);


            } else if (s.toString().length() == 4) {
                isTextChangedListener = true;
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(VISIBLE);
                imageViews[2].setVisibility(VISIBLE);
                imageViews[3].setVisibility(VISIBLE);
                imageViews[4].setVisibility(INVISIBLE);
                imageViews[5].setVisibility(INVISIBLE);

            } else if (s.toString().length() == 5) {
                isTextChangedListener = true;
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(VISIBLE);
                imageViews[2].setVisibility(VISIBLE);
                imageViews[3].setVisibility(VISIBLE);
                imageViews[4].setVisibility(VISIBLE);
                imageViews[5].setVisibility(INVISIBLE);
            } else if (s.toString().length() == 6) {
                imageViews[0].setVisibility(VISIBLE);
                imageViews[1].setVisibility(VISIBLE);
                imageViews[2].setVisibility(VISIBLE);
                imageViews[3].setVisibility(VISIBLE);
                imageViews[4].setVisibility(VISIBLE);
                imageViews[5].setVisibility(VISIBLE);

                // Completion fires on the change that first reaches six. Lengths 1 to 5 reset the
                // flag to true; a repeated length-6 change finds it false and fires nothing.
                if (isTextChangedListener) {
                    setTextValue(s.toString());
                }
                isTextChangedListener = false;
            }

        }
    };

    /**
     * 设置输入完成事件
     *
     * @param mstr
     */
    private void setTextValue(String mstr) {
        if (mstr.length() == 6) {
            if (mListener != null) {
                try {
                    // The values come from mEditText.getValue() rather than from mstr, which
                    // serves only the length check; a CodeException thrown while reading them is
                    // reported as onErrorMessage(true) in place of a completion.
                    mListener.onNumCompleted(mEditText.getValue().getEncryptRandomNum(), mEditText.getValue().getEncryptPassword(), SipBox.getVersion() + "");
                } catch (CodeException e) {
                    if(mListener != null){
                        mListener.onErrorMessage(true);
                    }

                    e.printStackTrace();
                }
            }
            Log.i("marlo", builder.toString());

        }
    }

    /**
     * 删除密码内容
     */
    private void delTextValue() {
        // Works on builder rather than on the field's text: with a builder of length 3 it deletes
        // index 2 and hides the third dot, and with an empty builder it changes nothing.
        String str = builder.toString();
        int len = str.length();
        if (len != 0) {
            if (len > 0 && len <= 6) {
                builder.delete(len - 1, len);
            }
            imageViews[len - 1].setVisibility(INVISIBLE);
        }
    }

    /**
     * 键盘按键
     */
    OnKeyListener keyListener = new OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean consume = false;
            switch (keyCode) {

                // Only the key-up of delete is consumed; its key-down and every other key return
                // false, so the field still handles them normally.
                case KeyEvent.KEYCODE_DEL:
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        delTextValue();
                        consume = true;
                    }
                    break;
                default:
                    break;
            }
            return consume;
        }
    };

    /**
     * 密码输入框清空所有密码
     */
    public void clearSecurityEdit() {
        // builder is emptied only when it holds exactly six characters, while every dot is hidden
        // whatever its length.
        if (builder != null && builder.length() == 6) {
            builder.delete(0, 6);
        }

        for (ImageView imageView : imageViews) {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取密码输入框
     *
     * @return
     */
    public EditText getSecurityEdit() {
        return mEditText;
    }

    /**
     * 设置随机RandomKey字符串
     */
    public void setCFCARandom(String mRandom) {
        // A null or empty key is ignored, so the SipBox keeps whatever random key it already had.
        if (mRandom != null && !"".equalsIgnoreCase(mRandom)) {
            mEditText.setRandomKey_S(mRandom);

        }
    }

    /**
     * 按CFCA配置设置密码输入框
     *
     * @param cfcaConfig
     */
    public void setCFCAConfig(CFCAConfigInterface cfcaConfig) {
        //设置安全键盘随机数
        mEditText.setRandomKey_S(cfcaConfig.getRandomeKey());
       
        //设置是输出64位还是16位随机数
        mEditText.setOutputValueType(cfcaConfig.getOutputValueType());
        //设置输入最小限制长度
        mEditText.setPasswordMinLength(cfcaConfig.getPasswordMinLength());
        //设置输入最大限制长度
        mEditText.setPasswordMaxLength(cfcaConfig.getPasswordMaxLength());
        //设置密码键盘类型
        mEditText.setKeyBoardType(1);
        //设置加密类型
        mEditText.setCipherType(cfcaConfig.getCipherType());
        Log.d("tevin","---cfcaConfig.getCipherType()---->"+cfcaConfig.getCipherType());
        //设置密码正则表达式
        mEditText.setPasswordRegularExpression(cfcaConfig.getPasswordRegularExpression());
        // setViewInit reapplies output type 2 and a minimum and maximum length of 6, overriding
        // the config's output type and length values set just above.
        setViewInit();

        mEditText.requestFocus();
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.performClick();
    }

    /**
     * Repeats the focus and click steps from the end of setCFCAConfig, resets the keyboard type to
     * 1, and then passes the field to HideKeyBoard.hiddenKeyboard.
     */
    public void showCFCAKeyPop() {
        mEditText.requestFocus();
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.performClick();
        mEditText.setKeyBoardType(1);
        HideKeyBoard.hiddenKeyboard(mContext, mEditText);

    }


}
