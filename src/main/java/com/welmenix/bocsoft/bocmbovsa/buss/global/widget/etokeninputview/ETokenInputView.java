/*
 * A transaction-password input that inflates one layout holding two alternative password fields,
 * one using a custom keyboard and one using the CFCA keyboard, plus a challenge-code guide area. A
 * caller chooses the field with setKeyboardType, custom with no argument or CFCA with a random
 * value, or with setCFCAConfig, which also fills the challenge code; the chosen field is shown,
 * the other hidden, and its keyboard is popped up on a later layout or draw pass. Results from
 * either field go to the single OnPasswordInputClickListener, so it must be set before input
 * finishes or they are dropped.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.cfcaview.CFCAETokenPasswordEditTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.customkeyboardview.CustomETokenPasswordEditTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokenprompt.EtokenPromptDialog;
import com.welmenix.bocsoft.bocmbovsa.common.HideKeyBoard;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

public class ETokenInputView extends LinearLayout {
    //安全键盘和交易密码都在这个类组成交易密码输入框
    private TextView tv_title_message;//标题文字信息

    private CustomETokenPasswordEditTextView etoken_custom;
    private CFCAETokenPasswordEditTextView etoken_cfca;
    /**
     * Which field is active; the deferred keyboard listeners read it when they fire, not when
     * registered, so a later setIsCFCA call changes which keyboard pops up.
     */
    private boolean isCFCA = false;

    private OnPasswordInputClickListener mListener; //交易密码输入完成后的密码接口
    private Context mContext;
    private TextView tv_etoken_command; //e-Token指令文件key
    private TextView tv_challege_code_message;//挑战交易码
    private ErrorMessageDialog merrorMessage;
    private ImageView etoken_guide_iv;//key提示按钮
    private LinearLayout etoken_guide_ll;//key提示布局
    private EtokenPromptDialog mEtokenPromptDialog;

    public ETokenInputView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ETokenInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }


    @SuppressLint("NewApi")
    public ETokenInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();

    }


    /**
     * Custom-keyboard entry point; the empty random value is never read on that branch.
     */
    public void setKeyboardType() {
        setKeyboardType(SaveKeyboardType.CUSTOMKEYBOARD, "");
    }


    /**
     * CFCA entry point; the random value configures and focuses the CFCA field only when it is not
     * the empty string.
     */
    public void setKeyboardType(String mRandom) {
        setKeyboardType(SaveKeyboardType.CFCAKEYBOARD, mRandom);
    }


    private void setKeyboardType(SaveKeyboardType mSaveKeyboardType, String mRandom) {
        if (mSaveKeyboardType == SaveKeyboardType.CFCAKEYBOARD) { //判断是cfca键盘
            isCFCA = true;
            etoken_cfca.setVisibility(View.VISIBLE);
            etoken_custom.setVisibility(View.GONE);
            // String equalsIgnoreCase returns false for null, so a null random counts as non-empty
            // and reaches setCFCARandom; only an empty string skips configuration, though the CFCA
            // keyboard is still requested below.
            if (!"".equalsIgnoreCase(mRandom)) {
                etoken_cfca.setCFCARandom(mRandom);

                etoken_cfca.requestFocus();
                etoken_cfca.setFocusable(true);
                etoken_cfca.setFocusableInTouchMode(true);
            } else {
                IllegalArgumentException e = new IllegalArgumentException("随机数不能为空");
            }
        } else {  //安全键盘
            isCFCA = false;
            etoken_cfca.setVisibility(View.GONE);
            etoken_custom.setVisibility(View.VISIBLE);
            HideKeyBoard.hiddenKeyboard(mContext, etoken_custom);
        }
        // Deferred to the next pre-draw so the pop-up happens once the view is ready to draw; the
        // listener removes itself first so it fires only once, and returning false cancels that
        // draw pass.
        getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // 弹出对应的键盘
                        getViewTreeObserver().removeOnPreDrawListener(this);
                        if (!isCFCA) {
                            etoken_custom.showCustomKeyBroad();
                        } else {
                            etoken_cfca.showCFCAKeyPop();
                        }

                        return false;
                    }
                });


    }


    private void initView() {
        // Passing this as the root attaches the layout's children directly to this view, and the
        // returned view is this one.
        View view = View.inflate(mContext, R.layout.etoken_input_view,
                this);
        tv_title_message = (TextView) view.findViewById(R.id.tv_title_message);
        etoken_custom = (CustomETokenPasswordEditTextView) view.findViewById(R.id.etoken_custom);
        etoken_cfca = (CFCAETokenPasswordEditTextView) view.findViewById(R.id.etoken_cfca);
        tv_etoken_command = (TextView) view.findViewById(R.id.tv_etoken_command);
        tv_challege_code_message = (TextView) view.findViewById(R.id.tv_challege_code_message);
        etoken_guide_iv = (ImageView) view.findViewById(R.id.etoken_guide_iv);
        etoken_guide_ll = (LinearLayout) view.findViewById(R.id.etoken_guide_ll);
        // Listeners go on both fields up front, so whichever one becomes visible later already
        // reports to mListener.
        setListener();
        // The title text depends on the app-wide segment id: "14", ignoring case, selects the
        // alternative string, any other value the default one.
        if(ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("14")) {
            tv_title_message.setText(UIUtils.getString(R.string.ovs_gy_e_token_passwrod_input_singapore));
        }else{
            tv_title_message.setText(UIUtils.getString(R.string.ovs_gy_e_token_passwrod_input));
        }
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        onCFCAChangetd();
        onCustomChangetd();
        etoken_guide_iv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setShowEtokenPromptDialog();
            }
        });
    }

    /**
     * 自定义键盘监听事件
     */
    private void onCustomChangetd() {
        etoken_custom.setCustomSecurityEditCompleListenerr(new CustomETokenPasswordEditTextView.CustomSecurityEditCompleListener() {
            @Override
            public void onCustomNumCompleted(String num) {
                // Only a result of exactly six characters is forwarded; for example "12345" is
                // dropped without any message.
                if (num.length() == 6) {
                    if (mListener != null) {
                        mListener.onCustomInputClick(num);
                    }
                }

            }
        });
    }

    /**
     * cfca密码键盘监听事件
     */
    private void onCFCAChangetd() {
        etoken_cfca.setSecurityEditCompleListener(new CFCAETokenPasswordEditTextView.SecurityEditCompleListener() {
            @Override
            public void onNumCompleted(String random, String num, String mVersion) {
                // CFCA results pass through unchecked, with the random value and version forwarded
                // alongside the value.
                if (mListener != null) {
                    mListener.onCFCAInputClick(random, num, mVersion);
                }
            }

            @Override
            public void onErrorMessage(boolean showError) {
                // The boolean variant shows a toast here and never reaches the listener, while the
                // String variant below is forwarded.
                if (showError) {
                    Toast.makeText(mContext, "cfca安全键盘 密码输入不正确", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                if (mListener != null) {
                    mListener.onCFCAErrorMessage(errorMessage);
                }

            }
        });
    }


    /**
     * 设置是否为密码学键盘
     *
     * @param value true表示密码学键盘
     */
    public synchronized void setIsCFCA(boolean value) {
        // isCFCA标志符表示是否为密码学键盘
        isCFCA = value;
    }


    /**
     * 交易密码类，设置监听，如果交易密码中的监听设置了，那么调用交易密码中的监听
     *
     * @param mListener
     */
    public void setOnPasswordInputClickListener(OnPasswordInputClickListener mListener) {
        // Only one listener is kept; a new call replaces the previous one.
        this.mListener = mListener;
    }

    public void setCFCAConfig(CFCAConfigInterface cfcaConfig) {
        // Chooses and configures the keyboard before showing the challenge code; both read the
        // same config, which must not be null.
        setKeyboardType(cfcaConfig);
        setEToken(cfcaConfig.getChallegeCode());
    }

    /**
     * 交易密码中的密码键盘监听接口
     */
    public interface OnPasswordInputClickListener {
        void onCustomInputClick(String num);

        void onCFCAInputClick(String random, String signValue, String mVersion);

        void onCFCAErrorMessage(String error);


        void onIvEtokenGuide();
    }

    /**
     * 键盘类型
     */
    public enum SaveKeyboardType {
        /**
         * Selects the branch taken by the private setKeyboardType(SaveKeyboardType, String).
         */
        CUSTOMKEYBOARD("customKeyboard"), CFCAKEYBOARD("cfcaKeyboard");
        private String value;

        SaveKeyboardType(String value) {
            this.value = value;
        }

    }


    public void setEToken(String mEtoken) {
        // An empty code hides the whole guide area; otherwise the code is shown and the tip text
        // depends on its length.
        if (PublicUtils.isEmpty(mEtoken)) {
            etoken_guide_ll.setVisibility(GONE);
        } else {
            etoken_guide_ll.setVisibility(VISIBLE);
            tv_etoken_command.setText(mEtoken);
            // Codes longer than 8 characters get the add-amount tip, for example a 10-character
            // code; codes of 8 or fewer get the plain tip.
            if (mEtoken.length() > 8) {
                tv_challege_code_message.setText(
                        UIUtils.getString(
                                R.string.ovs_gy_token_tsp_tip_add_amount));
            } else {
                tv_challege_code_message.setText(
                        UIUtils.getString(
                                R.string.ovs_gy_token_tsp_tip));
            }
        }
    }

    private void setKeyboardType(CFCAConfigInterface cfcaConfig) {
        if (cfcaConfig.isCipher()) { //判断是否开启密码学键盘
            //密码学键盘设置
            setIsCFCA(true);
            etoken_cfca.setVisibility(View.VISIBLE);
            etoken_custom.setVisibility(View.GONE);
            // Here emptiness is tested with PublicUtils.isEmpty and the whole config is handed to
            // the CFCA field, which is configured and focused only when a random key is present.
            if (!PublicUtils.isEmpty(cfcaConfig.getRandomeKey())) {
                etoken_cfca.setCFCAConfig(cfcaConfig);
                etoken_cfca.requestFocus();
                etoken_cfca.setFocusable(true);
                etoken_cfca.setFocusableInTouchMode(true);
            } else {
                IllegalArgumentException e = new IllegalArgumentException("随机数不能为空");
            }
        } else {
            //关闭密码学键盘设置
            setIsCFCA(false);
            // Unlike the custom branch of the other setKeyboardType, this one does not call
            // HideKeyBoard on the custom field.
            etoken_cfca.setVisibility(GONE);
            etoken_custom.setVisibility(View.VISIBLE);

        }

        // The keyboard is requested on the next global layout of the tree, using isCFCA as it is
        // at that moment. The listener removes itself, so it fires once per call.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 弹出对应的键盘
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (!isCFCA) {
                            etoken_custom.showCustomKeyBroad();
                        } else {
                            etoken_cfca.showCFCAKeyPop();
                        }
                    }
                });
    }


    /**
     * 弹出key提示框
     */
    private void setShowEtokenPromptDialog() {
        // ETokenPromptDialog自定义弹出框 的实例化
        if (mEtokenPromptDialog == null) {
            // Built on the first tap and reused on later taps.
            mEtokenPromptDialog = new EtokenPromptDialog(mContext);
        }
        // The confirm listener is reassigned on every opening and only dismisses the dialog.
        mEtokenPromptDialog.setConfirmButtonClickListener(new EtokenPromptDialog.EtokenConfirmButtonClickListener() {
            @Override
            public void onEtokenConfirmButtonClick(Dialog dialog) {
                mEtokenPromptDialog.dismiss();
            }
        });
        mEtokenPromptDialog.show();
    }

}
