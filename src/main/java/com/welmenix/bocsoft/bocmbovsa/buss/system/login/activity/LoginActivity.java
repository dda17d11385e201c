/*
 * Runs a bank login screen. It collects a user name, a picture captcha, and a password and
 * one-time code, either as plain text or through SipBox secure-input fields, then sends a chain of
 * server requests whose replies come back through onTaskSuccess and onTaskFault, routed by the
 * integer request codes. The chain is: create a conversation; in SipBox mode, fetch a random value
 * that becomes the SipBox encryption key; fetch a token id; then send the login request.
 * Requesting an SMS code uses the same chain, told apart by mLoginInterfaceCallsType, and on
 * success a weakly referenced Handler runs a resend countdown. After a normal login status the
 * code saves region, language and user name, then loads common data, accounts and per-card
 * details, counting pending card replies in queryCardNum before opening the requested module or
 * MainActivity.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.network.communication.http.MACookie;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussModuleRouter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.GetVerificationCode.GetVerificationCodeResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCommonDataQry.OvcCommonDataQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCommonDataQry.OvcCommonDataQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationLoginPre.OvcCreConversationLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationLoginPre.OvcCreConversationLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenIdLoginPre.OvcGetTokenIdLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenIdLoginPre.OvcGetTokenIdLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvsLogin.OvsLoginParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvsLogin.OvsLoginResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.model.MenuModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity.CountryActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils.LanguageInternationParseUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils.RegionXmlParseUtils;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MenuParseToolsUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.TitleBarView;
import com.cfca.mobile.log.CodeException;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Implements OnTaskFinishListener so the two services built in initData report to onTaskSuccess
 * and onTaskFault. Implements CFCASipDelegator so the SipBox fields can call back; those callbacks
 * do nothing here.
 */
public class LoginActivity extends BaseActivity implements OnTaskFinishListener, CFCASipDelegator {
    private EditText et_name, et_pwd, et_token, et_code;
    private ImageView iv_code;
    private Button bt_login;
    private CheckBox cb_remember;
    private TextView tv_region_switch;
    private LoginService mLoginService;
    private GlobalService mGlobalService;

    /**
     * mConversationId outlives a single request: the SMS login path reuses it when it is non-empty
     * instead of creating a new conversation. mRandomId is set only in SipBox mode, by
     * actionToken.
     */
    private String mUserName, mConversationId, mRegionId, mLanguage, mRandomId, mTokenId;
    /**
     * Each service call passes one of these codes and gets it back as Message.what, so the
     * switches in onTaskSuccess and onTaskFault dispatch on them; the nine values must stay
     * distinct.
     */
    private final int OvcCreConversationLoginPreCode = 1;
    private final int OvcGetTokenIdLoginPreCode = 2;
    private final int OverseaGetRandomLoginPreCode = 3;
    private final int OvsLoginCode = 4;
    private final int GetVerificationCode = 5;
    private final int OvpAcctListQryCode = 6;
    private final int OvpDbcdSubAcctListQryCode = 7;
    private final int OvpCrcdCurrencyQryCode = 8;
    private final int OvcCommonDataQryCode = 9;
    protected SharedPreferences spSavedMenu;
    /**
     * Compared with OvsLoginResult.getLoginStatus in handleOvsLoginResult. "0" continues to data
     * loading, "1" and "2" open ModifyPasswordActivity, and any other status takes neither branch.
     */
    public final String Login_status_normal = "0";
    public final String Login_status_first_modify_pwd = "1";
    public final String Login_status_modify_pwd = "2";
    /**
     * Set in onCreate: true only when the saved "language" preference still holds its default "0".
     * It decides whether the region switch is shown and where the back action goes.
     */
    private Boolean isFirstLogin;
    private Boolean mIsFromSegment = false;
    private Boolean isSessionTimeOut = false;
    private Boolean mIsFromModifyPassword;
    private Boolean mIsRemember = false;
    private String moduleCode = "";
    private boolean isFromBestLove; // 是不是来自 我的最爱

    private LinearLayout ll_login_method, ll_token;
    private ImageView iv_select_etoken, iv_select_sms;
    private TextView tv_select_etoken, tv_select_sms, tv_login_verify_gets;
    private SipBox sipbox_login_token_sms;

    /**
     * Starts true but is always overwritten in initData from the region id.
     */
    private Boolean isCFCA = true;
    // 安全认证控件
    private SipBox et_sip_pwd, et_sip_token;
    /**
     * Number of card-detail queries still awaiting a reply. Each launched query adds one and each
     * success or fault subtracts one; the reply that brings it to zero triggers navigation.
     */
    private int queryCardNum = 0;

    /**
     * Key of the BOCClickLock that throttles the "get SMS code" link; initData sets its
     * lockDuration to 1000.
     */
    private String clickOprLock = "login_send_sms";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // These extras tell how the screen was reached; any of them makes onCreate take region and
        // language from ApplicationContext's temporary values.
        mIsFromSegment = getIntent().getBooleanExtra("isFromSegment", false);
        mIsFromModifyPassword = getIntent().getBooleanExtra("isFromModifyPassword", false);
        isSessionTimeOut = getIntent().getBooleanExtra("isSessionTimeout", false);

        // 判断是不是初次登录
        if (ApplicationContext.getStringFromSpf("language", "0").equals("0")) {
            isFirstLogin = true;
            ApplicationContext.isFirstLogin = true;
        } else {
            isFirstLogin = false;
            ApplicationContext.isFirstLogin = false;
        }

        // Coming back from region selection, password change or session timeout reuses the
        // temporary values held in ApplicationContext. Otherwise the saved preferences are loaded
        // and copied into those temporary values, so both sources agree for later screens.
        if (mIsFromSegment || mIsFromModifyPassword || isSessionTimeOut) {
            mLanguage = ApplicationContext.getInstance().getLanguageTemp();
            mRegionId = ApplicationContext.getInstance().getReginIdTemp();
        } else {
            mLanguage = ApplicationContext.getStringFromSpf("language", "0");
            mRegionId = ApplicationContext.getStringFromSpf("regionId", "0");
            ApplicationContext.getInstance().setReginIdTemp(mRegionId);

            ApplicationContext.getInstance().setLanguageTemp(mLanguage);
        }

        // Locale and config language are set before super.onCreate is called, so anything that
        // runs during it already sees the chosen language.
        LanguageInternationParseUtils.setLocaleLanguage(mLanguage, LoginActivity.this.getApplicationContext());
        ApplicationConfig.getApplicationConfig().setLanguage(mLanguage);

        // A missing extra becomes "", which transToOtherActivity treats as "go to MainActivity".
        moduleCode = getIntent().getStringExtra("menuModuleCode") == null ? "" : getIntent().getStringExtra("menuModuleCode");
        isFromBestLove = getIntent().getBooleanExtra("isFromBestLove", false);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Finds the views and configures the three SipBox fields before initData decides which of them
     * are visible.
     */
    @Override
    public void initView() {
        et_name = mViewFinder.editText(R.id.et_username);
        et_pwd = mViewFinder.editText(R.id.et_pwd);
        ll_token = (LinearLayout) findViewById(R.id.ll_token);
        et_token = mViewFinder.editText(R.id.et_token);
        et_code = mViewFinder.editText(R.id.et_code);
        iv_code = mViewFinder.imageView(R.id.iv_code);
        bt_login = mViewFinder.button(R.id.bt_login);
        et_sip_pwd = (SipBox) findViewById(R.id.sipbox_login_password);
        et_sip_token = (SipBox) findViewById(R.id.sipbox_login_token);

        // Password box: 1 to 20 characters matching ^[!-~]{1,20}$, the printable ASCII range from
        // '!' to '~', which excludes spaces. This activity is its delegator.
        et_sip_pwd.setKeyBoardType(0);
        et_sip_pwd.setOutputValueType(1);
        et_sip_pwd.setPasswordMinLength(1);
        et_sip_pwd.setPasswordMaxLength(20);
        et_sip_pwd.setPasswordRegularExpression("^[!-~]{1,20}$");
        et_sip_pwd.setSipDelegator(this);

        et_sip_pwd.setCipherType(1);

        // Token box: exactly 6 characters, digits only, keyboard type 1. Its encrypted output is
        // never read in actionLogin.
        et_sip_token.setOutputValueType(2);
        et_sip_token.setPasswordMinLength(6);
        et_sip_token.setPasswordMaxLength(6);
        et_sip_token.setKeyBoardType(1);
        et_sip_token.setPasswordRegularExpression("^[0-9]*$");
        et_sip_token.setSipDelegator(this);
        et_sip_token.setCipherType(1);

        cb_remember = (CheckBox) findViewById(R.id.remember_checkbox);
        // Only mirrors the checkbox into mIsRemember, which saveLoginUserData and the intent to
        // ModifyPasswordActivity read later.
        cb_remember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mIsRemember = true;
                } else {
                    mIsRemember = false;
                }
            }
        });

        tv_region_switch = mViewFinder.textView(R.id.tv_region_switch);
        // On a first login the region switch is hidden. Otherwise it shows the region name and the
        // language name separated by one space, both looked up from the ids chosen in onCreate.
        if (isFirstLogin) {
            tv_region_switch.setVisibility(View.GONE);
        } else {
            tv_region_switch
                    .setText(RegionXmlParseUtils.getInstance(mContext).getRegionNameByRegionId(mRegionId)
                            + " "
                            + RegionXmlParseUtils.getInstance(mContext).getlangNameByLangId(mLanguage));
            tv_region_switch.setVisibility(View.VISIBLE);
        }

        ll_login_method = (LinearLayout) findViewById(R.id.ll_login_method);
        iv_select_etoken = (ImageView) findViewById(R.id.iv_select_etoken);
        tv_select_etoken = (TextView) findViewById(R.id.tv_select_etoken);
        iv_select_sms = (ImageView) findViewById(R.id.iv_select_sms);
        tv_select_sms = (TextView) findViewById(R.id.tv_select_sms);
        sipbox_login_token_sms = (SipBox) findViewById(R.id.sipbox_login_token_sms);
        tv_login_verify_gets = (TextView) findViewById(R.id.tv_login_verify_gets);

        // Shared box for the second factor: it holds the eToken OTP or the SMS code, depending on
        // the selected login method. Same 6-digit rule as the token box.
        sipbox_login_token_sms.setOutputValueType(2);
        sipbox_login_token_sms.setPasswordMinLength(6);
        sipbox_login_token_sms.setPasswordMaxLength(6);
        sipbox_login_token_sms.setKeyBoardType(1);
        sipbox_login_token_sms.setPasswordRegularExpression("^[0-9]*$");
        sipbox_login_token_sms.setSipDelegator(this);
        sipbox_login_token_sms.setCipherType(1);

    }

    /**
     * Countdown value for the SMS resend link, counted down by TimeHandler and reset to TIMECOUNT
     * when the link is re-enabled.
     */
    private int mCountdown = TIMECOUNT;
    private TimeHandler timeHandler;

    /**
     * Creates the services, picks SipBox or plain mode from the region, sets field visibility,
     * prefills a remembered user name and requests the first captcha.
     */
    @Override
    public void initData() {
        // Set on the shared lock here so it is already in force before the SMS link can be
        // clicked.
        BOCClickLock.getLock(clickOprLock).lockDuration = 1000;
        mLoginService = new LoginService(this, this);
        mGlobalService = new GlobalService(this, this);

        // Only region "14" selects SipBox mode. The flag is also stored in ApplicationContext so
        // other screens can read the same mode.
        if ("14".equals(mRegionId)) {
            isCFCA = true;
            ApplicationContext.getInstance().setIsCFCA(true);
        } else {
            ApplicationContext.getInstance().setIsCFCA(false);
            isCFCA = false;
        }

        // Later calls in this block override earlier ones. The net SipBox layout is: password
        // SipBox and login-method selector shown; plain fields, token row and token SipBox hidden;
        // eToken preselected and the SMS link hidden.
        if (isCFCA) {
            et_sip_pwd.setVisibility(View.VISIBLE);
            ll_token.setVisibility(View.VISIBLE);
            et_sip_token.setVisibility(View.VISIBLE);
            et_pwd.setVisibility(View.GONE);
            et_token.setVisibility(View.GONE);

            ll_token.setVisibility(View.GONE);
            et_sip_token.setVisibility(View.GONE);
            ll_login_method.setVisibility(View.VISIBLE);
            iv_select_etoken.setSelected(true);
            iv_select_sms.setSelected(false);
            tv_login_verify_gets.setVisibility(View.GONE);
        } else {
            et_sip_pwd.setVisibility(View.GONE);
            et_sip_token.setVisibility(View.GONE);
            et_pwd.setVisibility(View.VISIBLE);
            ll_token.setVisibility(View.VISIBLE);
            et_token.setVisibility(View.VISIBLE);

            // For region "7" the token row is hidden. checkInput skips the token rule and
            // actionLogin sends level "3" for this region.
            if ("7".equals(mRegionId)) {
                ll_token.setVisibility(View.GONE);
            } else {
                ll_token.setVisibility(View.VISIBLE);
                et_token.setVisibility(View.VISIBLE);
            }

            ll_login_method.setVisibility(View.GONE);
        }

        // A non-empty saved name checks "remember" and fills the name field. An empty one leaves
        // the box unchecked and the field untouched.
        mUserName = ApplicationContext.getStringFromSpf("user_name", "");
        if (mUserName.equals("")) {
            mIsRemember = false;
            cb_remember.setChecked(false);
        } else {
            mIsRemember = true;
            cb_remember.setChecked(true);
            et_name.setText(mUserName);
        }

        // Requests a captcha image straight away; onTaskSuccess places it in iv_code and closes
        // the progress dialog.
        actionVerificationCode();
    }

    /**
     * Registers one click listener for the login button, captcha image, region switch, both method
     * selectors and the SMS link. The secure keyboard of the shared code box is hidden whenever
     * that box loses focus.
     */
    @Override
    public void setListener() {
        mViewFinder.onClick(mClickListener, R.id.bt_login, R.id.iv_code, R.id.tv_region_switch,
                R.id.iv_select_etoken, R.id.tv_select_etoken, R.id.iv_select_sms, R.id.tv_select_sms,
                R.id.tv_login_verify_gets);

        sipbox_login_token_sms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    sipbox_login_token_sms.hideSecurityKeyBoard();
                }
            }
        });
    }

    /**
     * Runs after starting CountryActivity: clears the typed secrets and captcha, restores per-mode
     * visibility and reloads the remembered name. The eToken/SMS selection and ll_login_method are
     * left as they were.
     */
    private void resetViewData() {
        if (isCFCA) {
            et_sip_pwd.setVisibility(View.VISIBLE);
            et_sip_pwd.clearText();
            et_sip_token.setVisibility(View.VISIBLE);
            et_sip_token.clearText();
            et_pwd.setVisibility(View.GONE);
            et_token.setVisibility(View.GONE);
            ll_token.setVisibility(View.GONE);
            et_sip_token.setVisibility(View.GONE);
            sipbox_login_token_sms.clearText();
        } else {
            et_sip_pwd.setVisibility(View.GONE);
            et_sip_token.setVisibility(View.GONE);
            et_pwd.setVisibility(View.VISIBLE);
            et_pwd.setText("");
            if ("7".equals(mRegionId)) {
                ll_token.setVisibility(View.GONE);
            } else {
                ll_token.setVisibility(View.VISIBLE);
                et_token.setVisibility(View.VISIBLE);
                et_token.setText("");
            }
        }

        et_code.setText("");
        mUserName = ApplicationContext.getStringFromSpf("user_name", "");

        if (mUserName.equals("")) {
            mIsRemember = false;
            cb_remember.setChecked(false);
        } else {
            mIsRemember = true;
            cb_remember.setChecked(true);
            et_name.setText(mUserName);
        }

    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            // After validation, eToken login always creates a new conversation. SMS login reuses
            // the conversation made when the code was requested and only fetches a fresh random;
            // it creates a new conversation only if none exists yet.
            if (arg0 == bt_login) {
                if (checkInput()) {
                    if (isLoginTypeEtoken) {
                        mLoginInterfaceCallsType = LoginInterfaceCallsType.LOGIN_ETOKEN;
                        actionConversationLoginPre();
                    } else {
                        mLoginInterfaceCallsType = LoginInterfaceCallsType.LOGIN_SMS;
                        if (PublicUtils.isEmpty(mConversationId)) {
                            actionConversationLoginPre();
                        } else {
                            // actionRandom does not open a progress dialog itself, unlike
                            // actionConversationLoginPre, so one is shown here.
                            showProgressDialog();
                            actionRandom(mConversationId);
                        }
                    }
                }
            } else if (arg0 == iv_code) {
                actionVerificationCode();
            } else if (arg0 == tv_region_switch) {
                // The module code and favourites flag are passed on so they survive the trip
                // through region selection; the fields are then cleared.
                Intent intent = new Intent();
                intent.putExtra("menuModuleCode", moduleCode);
                intent.putExtra("isFromBestLove", isFromBestLove);
                intent.setClass(LoginActivity.this, CountryActivity.class);
                startActivity(intent);
                resetViewData();
            } else if (arg0 == iv_select_etoken || arg0 == tv_select_etoken) {
                isLoginTypeEtoken = true;
                if (!iv_select_etoken.isSelected()) {
                    iv_select_etoken.setSelected(true);
                    iv_select_sms.setSelected(false);

                    sipbox_login_token_sms.clearText();
                    sipbox_login_token_sms.hideSecurityKeyBoard();
                    tv_login_verify_gets.setVisibility(View.GONE);
                    isSendShortMessageSucess = false;
                    sipbox_login_token_sms.setHint(R.string.ovs_lg_etoken);
                }
            } else if (arg0 == iv_select_sms || arg0 == tv_select_sms) {
                isLoginTypeEtoken = false;

                if (!iv_select_sms.isSelected()) {
                    iv_select_etoken.setSelected(false);
                    iv_select_sms.setSelected(true);

                    sipbox_login_token_sms.clearText();
                    sipbox_login_token_sms.hideSecurityKeyBoard();
                    tv_login_verify_gets.setVisibility(View.VISIBLE);
                    // isSetString is false while the countdown runs, so switching back to SMS does
                    // not overwrite the "(n)" countdown text.
                    if (isSetString) {
                        tv_login_verify_gets.setText(UIUtils.getString(R.string.ovs_lg_getsmsotp));
                    }
                    isSendShortMessageSucess = false;
                    sipbox_login_token_sms.setHint(R.string.ovs_lg_type_smsotp);
                }

            } else if (arg0 == tv_login_verify_gets) {
                // Sending an SMS runs the same conversation → random → token → login chain under
                // SEND_SMS. actionLogin then sends only the password with step "0" and level "1",
                // and actionOvsLoginResult starts the countdown instead of logging in. Name and
                // captcha must still pass checkInput.
                if (BOCClickLock.isCanClick(clickOprLock)) {
                    mLoginInterfaceCallsType = LoginInterfaceCallsType.SEND_SMS;

                    et_sip_pwd.hideSecurityKeyBoard();
                    sipbox_login_token_sms.hideSecurityKeyBoard();

                    isSendShortMessageSucess = false;
                    if (checkInput()) {
                        actionConversationLoginPre();
                    }
                }
            }

        }
    };

    /**
     * 获得验证码
     */
    private void actionVerificationCode() {

        // The dialog is closed by the GetVerificationCode branch of onTaskSuccess; on failure
        // onTaskFault only shows an error dialog.
        showProgressDialog();
        mLoginService.GetVerificationCode(GetVerificationCode);
    }

    /**
     * 获取会话ID
     */
    private void actionConversationLoginPre() {
        showProgressDialog();
        // The conversation request carries no fields; its reply's conversation id is stored and
        // drives the next step.
        OvcCreConversationLoginPreParams params = new OvcCreConversationLoginPreParams();
        mLoginService.OvcCreConversationLoginPre(params, OvcCreConversationLoginPreCode);
    }

    /**
     * Stores the id again because the SMS login path calls this directly with the saved id.
     */
    private void actionRandom(String conversationId) {
        mConversationId = conversationId;
        OverseaGetRandomLoginPreParams params = new OverseaGetRandomLoginPreParams();
        params.setConversationId(conversationId);
        mLoginService.OverseaGetRandomLoginPre(params, OverseaGetRandomLoginPreCode);
    }

    /**
     * In SipBox mode the server random is installed as the key of the password box and the shared
     * code box. It must be in place before actionLogin reads their encrypted values, which happens
     * only after the token reply. In plain mode "" is passed and no key is set.
     */
    private void actionToken(String randomId) {
        // 安全认证控件需要请求
        if (isCFCA) {
            mRandomId = randomId;
            et_sip_pwd.setRandomKey_S(mRandomId);
            sipbox_login_token_sms.setRandomKey_S(mRandomId);
        }

        OvcGetTokenIdLoginPreParams params = new OvcGetTokenIdLoginPreParams();
        params.setConversationId(mConversationId);
        mLoginService.OvcGetTokenIdLoginPre(params, OvcGetTokenIdLoginPreCode);
    }

    /**
     * Builds and sends the login request using the token id, the typed name and captcha, and the
     * stored conversation id. Level defaults to "11"; region "7" forces "3"; otherwise eToken
     * login uses "11", SMS login "35" and SMS sending "1". Channel is always "2".
     */
    private void actionLogin(String tokenId) {
        mTokenId = tokenId;
        OvsLoginParams params = new OvsLoginParams();
        params.setLoginName(et_name.getText().toString());
        params.setConversationId(mConversationId);
        params.setValidationChar(et_code.getText().toString());

        params.setLevel("11");
        if ("7".equals(mRegionId)) {
            params.setLevel("3");
        } else {
            if (mLoginInterfaceCallsType == LoginInterfaceCallsType.LOGIN_ETOKEN) {
                params.setLevel("11");
            } else if (mLoginInterfaceCallsType == LoginInterfaceCallsType.LOGIN_SMS) {
                params.setLevel("35");
            } else if (mLoginInterfaceCallsType == LoginInterfaceCallsType.SEND_SMS) {
                params.setLevel("1");
            }
        }
        params.setChannel("2");

        params.setToken(mTokenId);
        String password = "";
        String opt = "";
        String smc = "";

        // Each encrypted read has its own try, so a CodeException shows a field-specific message
        // and returns before sending: the password message here, then the eToken or SMS message
        // below. In SEND_SMS mode the code box is not read at all.
        try {
            if (isCFCA) {
                password = et_sip_pwd.getValue().getEncryptPassword();
            }
        } catch (CodeException e) {
            showErrorDialog(UIUtils.getString(R.string.ovs_dl_ts_logon02));
            return;
        }

        try {
            if (isCFCA) {
                if (mLoginInterfaceCallsType == LoginInterfaceCallsType.LOGIN_ETOKEN) {
                    opt = sipbox_login_token_sms.getValue().getEncryptPassword();
                } else if (mLoginInterfaceCallsType == LoginInterfaceCallsType.LOGIN_SMS) {
                    smc = sipbox_login_token_sms.getValue().getEncryptPassword();
                }

            }

        } catch (CodeException e) {
            if (mLoginInterfaceCallsType == LoginInterfaceCallsType.LOGIN_ETOKEN) {
                showErrorDialog(UIUtils.getString(R.string.ovs_dl_ts_logon03));
            } else if (mLoginInterfaceCallsType == LoginInterfaceCallsType.LOGIN_SMS) {
                showErrorDialog(UIUtils.getString(R.string.ovs_dl_ts_logon05));
            }

            return;
        }

        // SipBox mode sends UseActiveX "0", the SipBox version, and the password with its
        // encrypted random number. It adds the OTP pair with step "0", the SMS pair with step "1",
        // or nothing more with step "0" for sending the SMS. Plain mode sends UseActiveX "1" with
        // the typed password and token. Any exception in this block ends the method without a
        // request.
        try {
            if (isCFCA) {
                String password_r = et_sip_pwd.getValue().getEncryptRandomNum();
                if (mLoginInterfaceCallsType == LoginInterfaceCallsType.LOGIN_ETOKEN) {
                    String opt_r = sipbox_login_token_sms.getValue().getEncryptRandomNum();
                    params.setUseActiveX("0");
                    params.setActive(SipBox.getVersion() + "");
                    params.setPassword(password);
                    params.setPassword_RC(password_r);
                    params.setOtp(opt);
                    params.setOtp_RC(opt_r);
                    params.setStepNo("0");
                } else if (mLoginInterfaceCallsType == LoginInterfaceCallsType.LOGIN_SMS) {
                    String smc_rc = sipbox_login_token_sms.getValue().getEncryptRandomNum();
                    params.setUseActiveX("0");
                    params.setActive(SipBox.getVersion() + "");
                    params.setPassword(password);
                    params.setPassword_RC(password_r);
                    params.setSmc(smc);
                    params.setSmc_RC(smc_rc);
                    params.setStepNo("1");

                } else if (mLoginInterfaceCallsType == LoginInterfaceCallsType.SEND_SMS) {
                    params.setUseActiveX("0");
                    params.setActive(SipBox.getVersion() + "");
                    params.setPassword(password);
                    params.setPassword_RC(password_r);
                    params.setStepNo("0");
                }

            } else {
                params.setUseActiveX("1");
                params.setPassword(et_pwd.getText().toString());
                params.setOtp(et_token.getText().toString());
            }
        } catch (Exception e) {
            return;
        }

        mLoginService.OvsLogin(params, OvsLoginCode);
    }

    /**
     * Builds account data and counts entries for the two card type codes. If both counts are zero
     * it navigates at once. Otherwise it launches one query per non-empty kind, adding to
     * queryCardNum first: for example 3 debit and 2 credit entries give queryCardNum 2, and the
     * second reply brings it to 0 and navigates.
     */
    public void actionOvpAcctListQryResult(OvpAcctListQryResult mResult) {
        ApplicationContext.getInstance().builtAccountInforList(mResult);
        int debitSize =
                ApplicationContext.getInstance().getOvpAcctIncludeCardList("213", "").size();
        int creditSize =
                ApplicationContext.getInstance().getOvpAcctIncludeCardList("214", "").size();
        if (debitSize == 0 && creditSize == 0) {
            ApplicationContext.getInstance().getSystemTime();
            closeProgressDialog();
            ApplicationContext.getInstance().getSystemTime();
            transToOtherActivity();
        }
        if (debitSize > 0) {
            queryCardNum++;
            ApplicationContext.getInstance().actionQueryCardInfor(mResult, 0,
                    OvpDbcdSubAcctListQryCode, mGlobalService);
        }

        if (creditSize > 0) {
            queryCardNum++;
            ApplicationContext.getInstance().actionQueryCardInfor(mResult, 1,
                    OvpCrcdCurrencyQryCode, mGlobalService);
        }
    }

    /**
     * Sent after a normal login; its success reply starts the account list query.
     */
    private void queryCommonData() {
        OvcCommonDataQryParams params = new OvcCommonDataQryParams();
        mLoginService.getOvcCommonDataQry(params, OvcCommonDataQryCode);
    }

    /**
     * Says which purpose the shared login chain is serving. It is set on click and read by
     * actionLogin and actionOvsLoginResult.
     */
    private enum LoginInterfaceCallsType {
        LOGIN_ETOKEN, LOGIN_SMS, SEND_SMS
    }

    private LoginInterfaceCallsType mLoginInterfaceCallsType = LoginInterfaceCallsType.LOGIN_ETOKEN;

    /**
     * Both login types share one handler. A SEND_SMS success only means the code was sent, so it
     * starts the resend countdown instead.
     */
    private void actionOvsLoginResult(OvsLoginResult mOvsLoginResult) {
        if (mLoginInterfaceCallsType == LoginInterfaceCallsType.LOGIN_ETOKEN) {
            handleOvsLoginResult(mOvsLoginResult);
        } else if (mLoginInterfaceCallsType == LoginInterfaceCallsType.LOGIN_SMS) {
            handleOvsLoginResult(mOvsLoginResult);
        } else if (mLoginInterfaceCallsType == LoginInterfaceCallsType.SEND_SMS) {
            onNetTaskSuccess_shortMessage();
        }
    }

    /**
     * Marks the session logged in, stores the customer id, login name and the cookie map, and
     * builds the menu for the returned segment before branching on the login status.
     */
    private void handleOvsLoginResult(OvsLoginResult mOvsLoginResult) {
        ApplicationContext.getInstance().login = true;
        ApplicationConfig.getApplicationConfig().setLanguage(mLanguage);
        ApplicationContext.getInstance().customerId = mOvsLoginResult.getCustomerId();
        ApplicationContext.getInstance().loginName = mOvsLoginResult.getLoginName();

        ApplicationContext.getInstance().cookieMap = MACookie.getCookies();

        ApplicationContext.initMenuMOdel(mOvsLoginResult.getSegment());

        // Normal status: save preferences, then continue with common data → account list → card
        // queries → transToOtherActivity.
        if (Login_status_normal.equals(mOvsLoginResult.getLoginStatus())) {
            saveLoginUserData(mOvsLoginResult.getSegment());
            queryCommonData();
        } else if (Login_status_first_modify_pwd.equals(mOvsLoginResult.getLoginStatus())
                || Login_status_modify_pwd.equals(mOvsLoginResult.getLoginStatus())) {
            // Password-change status: the dialog is closed here because the chain stops.
            // Everything ModifyPasswordActivity needs to finish the login later goes into the
            // intent.
            closeProgressDialog();

            Intent intent = new Intent();
            intent.putExtra("loginState", mOvsLoginResult.getLoginStatus());
            intent.putExtra("menuModuleCode", moduleCode);
            intent.putExtra("isFromBestLove", isFromBestLove);
            intent.putExtra("language", mLanguage);
            intent.putExtra("regionId", mRegionId);
            intent.putExtra("segmentId", mOvsLoginResult.getSegment());
            intent.putExtra("mIsRemember", mIsRemember);
            intent.putExtra("userName", et_name.getText().toString());

            intent.setClass(this, ModifyPasswordActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The server's segment becomes the saved region. The chosen language is kept if the segment
     * equals the chosen region, or if the segment's language list contains it. Otherwise "zh" is
     * applied to the locale and saved. Example: region A chosen with language L, segment B
     * returned whose list lacks L → "zh" is stored.
     */
    private void saveLoginUserData(String segment) {

        ApplicationContext.saveStringToSpf("regionId", segment);
        ApplicationContext.getInstance().setReginIdTemp(segment);

        if (mRegionId.equals(segment)) {
            ApplicationContext.saveStringToSpf("language", mLanguage);
            ApplicationContext.getInstance().setLanguageTemp(mLanguage);
        } else {
            List<String> langList =
                    RegionXmlParseUtils.getInstance(mContext).getLangListByRegionId(segment);
            if (langList.contains(mLanguage)) {
                ApplicationContext.saveStringToSpf("language", mLanguage);
                ApplicationContext.getInstance().setLanguageTemp(mLanguage);
            } else {
                LanguageInternationParseUtils.setLocaleLanguage("zh", mContext);
                ApplicationContext.saveStringToSpf("language", "zh");
                ApplicationContext.getInstance().setLanguageTemp("zh");
            }
        }

        // When remembering, the typed name is saved, or the previously loaded name if the field is
        // empty. Not remembering saves "", so the next initData leaves the box unchecked.
        if (mIsRemember) {
            if (!et_name.getText().toString().equals("")) {
                mUserName = et_name.getText().toString();
            }
            ApplicationContext.saveStringToSpf("user_name", mUserName);
        } else {
            ApplicationContext.saveStringToSpf("user_name", "");
        }
    }

    /**
     * Checks, in order, the name, the plain password, the plain token (skipped for region "7") and
     * the captcha, stopping at the first failure and showing that rule's error text. In SipBox
     * mode the secret fields are not checked here; problems reading them surface in actionLogin.
     */
    private Boolean checkInput() {
        RegexResult result =
                RegexUtils.check(mContext, "dl_ts_logon01", et_name.getText().toString(), true);
        if (!result.isAvailable) {
            showErrorDialog(result.errorTips);
            return false;
        }
        if (!isCFCA) {
            result = RegexUtils.check(mContext, "dl_ts_logon02", et_pwd.getText().toString(), true);
            if (!result.isAvailable) {
                showErrorDialog(result.errorTips);
                return false;
            }
        }

        if (!isCFCA) {

            if (!"7".equals(mRegionId)) {
                result = RegexUtils.check(mContext, "dl_ts_logon03", et_token.getText().toString(), true);
                if (!result.isAvailable) {
                    showErrorDialog(result.errorTips);
                    return false;
                }
            }
        }

        result = RegexUtils.check(mContext, "dl_ts_logon04", et_code.getText().toString(), true);
        if (!result.isAvailable) {
            showErrorDialog(result.errorTips);
            return false;
        }
        return true;
    }

    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            case OvcCreConversationLoginPreCode:
                OvcCreConversationLoginPreResult model =
                        (OvcCreConversationLoginPreResult) result.obj;
                // SipBox mode must fetch a random first to key the secure fields. Plain mode skips
                // that request and goes straight to the token with "".
                if (isCFCA) {
                    mConversationId = model.getConversationId();
                    actionRandom(model.getConversationId());
                } else {
                    mConversationId = model.getConversationId();
                    actionToken("");
                }
                break;
            case OverseaGetRandomLoginPreCode:
                OverseaGetRandomLoginPreResult model2 = (OverseaGetRandomLoginPreResult) result.obj;
                actionToken(model2.getRandom());
                break;
            case OvcGetTokenIdLoginPreCode:
                OvcGetTokenIdLoginPreResult model3 = (OvcGetTokenIdLoginPreResult) result.obj;
                actionLogin(model3.getToken());
                break;
            case OvsLoginCode:
                OvsLoginResult mOvsLoginResult = (OvsLoginResult) result.obj;
                actionOvsLoginResult(mOvsLoginResult);
                break;
            case GetVerificationCode:
                closeProgressDialog();
                GetVerificationCodeResult model4 = (GetVerificationCodeResult) result.obj;
                iv_code.setImageBitmap(model4.getmVerificationCode());
                break;
            case OvpAcctListQryCode:
                OvpAcctListQryResult mAcctListQryResult = (OvpAcctListQryResult) result.obj;
                actionOvpAcctListQryResult(mAcctListQryResult);
                break;
            case OvpDbcdSubAcctListQryCode:
                // Each card reply, success or fault, lowers the count; only the reply that reaches
                // zero closes the dialog, reads system time and navigates.
                queryCardNum--;
                // Both debit queries answer as OvpDbcdSubAcctListQryResult (see GlobalService).
                ApplicationContext.getInstance().actionOvpDbcdSubAcctListQryResult(
                        (Map<String, OvpDbcdSubAcctListQryResult>) result.obj);
                if (queryCardNum == 0) {
                    closeProgressDialog();
                    ApplicationContext.getInstance().getSystemTime();
                    transToOtherActivity();
                }
                break;
            case OvpCrcdCurrencyQryCode:
                queryCardNum--;
                Map<String, OvpCrcdCurrencyQryResult> mBatchCrcdCurrencyQryResult =
                        (Map<String, OvpCrcdCurrencyQryResult>) result.obj;
                ApplicationContext.getInstance().actionOvpCrcdCurrencyQryResult(
                        mBatchCrcdCurrencyQryResult);
                if (queryCardNum == 0) {
                    closeProgressDialog();
                    ApplicationContext.getInstance().getSystemTime();
                    transToOtherActivity();
                }
                break;
            // A null result ends the chain here. A DbcdSwitchFlag of "0" or "1" (any case) sets
            // the static flag; other values leave it unchanged. The account list query is then
            // started and the menu is rebuilt from the stored segment id.
            case OvcCommonDataQryCode:
                OvcCommonDataQryResult mCommonData = (OvcCommonDataQryResult) result.obj;
                if (mCommonData != null) {
                    if ("0".equalsIgnoreCase(mCommonData.getDbcdSwitchFlag())) {
                        ApplicationContext.isDbcdSwitchFlag = false;
                    } else if ("1".equalsIgnoreCase(mCommonData.getDbcdSwitchFlag())) {
                        ApplicationContext.isDbcdSwitchFlag = true;
                    }
                    ApplicationContext.getInstance().custormName = mCommonData.getCustomerName();
                    ApplicationContext.getInstance().OvcCommonData = mCommonData;
                    ApplicationContext.getInstance().actionOvpAcctListQry(OvpAcctListQryCode,
                            mGlobalService);
                    ApplicationContext.initMenuMOdel(ApplicationContext.getInstance()
                            .getSegmentId());
                }
                break;
        }

    }

    @Override
    public void onTaskFault(Message result) {
        switch (result.what) {
            // Base fault handling runs first. If the server's error code says the captcha was
            // rejected, the captcha field is cleared and a new image is requested.
            case OvsLoginCode:
                super.onTaskFault(result);
                if (result != null) {
                    MARemoteException error = (MARemoteException) result.obj;
                    if (error.getError() != null
                            && error.getError().getCode().equals("validation.validationImage")) {
                        et_code.setText("");
                        actionVerificationCode();
                    }
                }
                break;
            case GetVerificationCode:
                showErrorDialog(UIUtils.getString(R.string.ovs_lg_graphcertificationcode_fail));
                break;
            case OvpAcctListQryCode:
            // A failure while loading post-login data logs out, finishes every activity, clears
            // isPerformSuccInf and starts a fresh login screen.
            case OvcCommonDataQryCode:
                closeProgressDialog();
                ApplicationContext.getInstance().logout();
                AtivityManager.getAppManager().finishAllActivity();

                ApplicationContext.isPerformSuccInf = false;

                Intent intent = new Intent();
                intent.setClass(mContext, LoginActivity.class);
                startActivity(intent);
                break;
            case OvpDbcdSubAcctListQryCode:
            // A failed card query still counts as answered, so the last reply of either kind
            // navigates; unlike the success path, system time is not read here.
            case OvpCrcdCurrencyQryCode:
                queryCardNum--;
                if (queryCardNum == 0) {
                    closeProgressDialog();
                    transToOtherActivity();
                }
                break;
            default:
                super.onTaskFault(result);
                break;
        }
    }

    /**
     * With a module code, this screen is finished and the routed activity opens when the router
     * knows the code and isHaveMenu finds it; otherwise MainActivity opens with isLoginSucc true.
     * Without a module code, the no-argument finishActivity is called and MainActivity opens the
     * same way.
     */
    private void transToOtherActivity() {
        if (!StringUtils.isEmptyOrNull(moduleCode)) {
            AtivityManager.getAppManager().finishActivity(this);

            Intent intent = new Intent();
            intent.putExtra("menuModuleCode", moduleCode);
            Class<? extends Activity> clazz =
                    BussModuleRouter.getInstance().routerActivity(moduleCode);
            boolean isHaveMenu = isHaveMenu(moduleCode, isFromBestLove);
            if (clazz != null && isHaveMenu) {
                intent.setClass(mContext, clazz);
            } else {
                intent.putExtra("isLoginSucc", true);
                intent.setClass(this, MainActivity.class);
            }
            startActivity(intent);
        } else {
            AtivityManager.getAppManager().finishActivity();
            Intent intent = new Intent();
            intent.putExtra("isLoginSucc", true);
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        }
    }

    /**
     * For favourites, only the menus this customer saved are searched, or the default favourites
     * when none are saved, as on the main page. Otherwise only the second
     * level of the menu tree is searched; top-level entries themselves are not matched.
     */
    private boolean isHaveMenu(String moduleCode, boolean isFromBestLove) {

        if (isFromBestLove) { // 最爱
            // Saved favourites are stored under the customer id in the "mainFragmentMenuData"
            // preferences, so they belong to the customer who just logged in.
            SharedPreferences spSavedMenu =
                    mContext.getSharedPreferences("mainFragmentMenuData",
                            Activity.MODE_PRIVATE);
            String userMenuStr =
                    spSavedMenu.getString(ApplicationContext.getInstance().customerId, null);
            MenuModel menuModel = ApplicationContext.getMenuModel();
            // 根据关注菜单获取完整菜单内容
            List<MenuModel> performMenuList =
                    MenuParseToolsUtils
                            .getTransData(menuModel, userMenuStr == null ? MenuParseToolsUtils.initDefaultCusMenu()
                                    : MenuParseToolsUtils.resolveMenu(userMenuStr));

            for (MenuModel menu : performMenuList) {
                // Matches by comparing each entry's action with the requested module code; the
                // first match returns true.
                if (menu.getAction().equals(moduleCode)) {
                    return true;
                }
            }

        } else {
            // Walks each top-level entry's child list; a code that appears only at the top level
            // returns false.
            List<MenuModel> mQueryMenuList = ApplicationContext.getMenuModel().getChildMenuList();
            for (int i = 0; i < mQueryMenuList.size(); i++) {
                MenuModel menuModel = mQueryMenuList.get(i);
                List<MenuModel> childList = menuModel.getChildMenuList();
                for (MenuModel menu : childList) {
                    if (menu.getAction().equals(moduleCode)) {
                        return true;
                    }
                }
            }

        }

        return false;
    }

    /**
     * Back in the title bar mirrors onKeyBackEvent: finish this screen, then go to region
     * selection on a first login, to MainActivity after a session timeout, or otherwise only play
     * the slide-out animation.
     */
    @Override
    protected View getTitleBarView() {
        View view =
                new TitleBarView().build(mContext, R.layout.view_title_header)
                        .bindOnClick(R.id.ll_toBack, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AtivityManager.getAppManager().finishActivity();

                                if (isFirstLogin) {
                                    Intent intent = new Intent(getApplicationContext(), CountryActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.infromleft, R.anim.outtoright);
                                } else {
                                    if (isSessionTimeOut) {
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.infromleft, R.anim.outtoright);
                                    } else {
                                        overridePendingTransition(R.anim.infromleft, R.anim.outtoright);
                                    }
                                }
                            }
                        }).setTextView(R.id.titleValue, getTitleValue()).create();

        return view;
    }

    @Override
    protected boolean onKeyBackEvent() {
        // Same navigation as the title-bar back button; returns false afterwards.
        AtivityManager.getAppManager().finishActivity();

        if (isFirstLogin) {
            Intent intent = new Intent(getApplicationContext(), CountryActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.infromleft, R.anim.outtoright);
        } else {
            if (isSessionTimeOut) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.infromleft, R.anim.outtoright);
            } else {
                overridePendingTransition(R.anim.infromleft, R.anim.outtoright);
            }
        }

        return false;
    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_mp_login);
    }

    @Override
    protected boolean hasTitleHeader() {
        return true;
    }

    /**
     * No action is taken on any SipBox keyboard event.
     */
    @Override
    public void afterClickDown(SipBox arg0) {

    }

    @Override
    public void afterKeyboardHidden(SipBox arg0, int arg1) {

    }

    @Override
    public void beforeKeyboardShow(SipBox arg0, int arg1) {

    }

    /**
     * isSetString is true while the SMS link shows its normal text and false during the countdown.
     * isLoginTypeEtoken starts true to match eToken being preselected in initData.
     */
    private boolean isSetString = true;
    private boolean isLoginTypeEtoken = true;
    private volatile boolean isSendShortMessageSucess = true;

    /**
     * The SMS went out: the link is disabled with "(60)". Pending ticks of a reused handler are
     * removed so two countdowns cannot overlap, the counter resets to TIMECOUNT and the first tick
     * is scheduled 1000 ms later.
     */
    private void onNetTaskSuccess_shortMessage() {
        closeProgressDialog();
        isSendShortMessageSucess = true;

        tv_login_verify_gets.setVisibility(View.VISIBLE);
        unGetSmsUi();

        if (timeHandler == null) {
            timeHandler = new TimeHandler(LoginActivity.this);
        } else {
            timeHandler.removeCallbacksAndMessages(null);
        }
        mCountdown = TIMECOUNT;
        timeHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @SuppressLint("HandlerLeak")
    private class TimeHandler extends Handler {
        private WeakReference<LoginActivity> mWeakActivity;

        public TimeHandler(LoginActivity act) {
            mWeakActivity = new WeakReference<LoginActivity>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginActivity act = mWeakActivity.get();
            if (act == null) {
                this.removeCallbacksAndMessages(null);
                return;
            }
            switch (msg.what) {
                case 0:
                    getSmsUi();
                    break;

                case 1:
                    mCountdown--;
                    if (mCountdown > 0) {
                        updateCountTimeUi();
                        sendEmptyMessageDelayed(1, 1000);
                    } else {
                        sendEmptyMessage(0);
                    }
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Countdown length in ticks; each tick is scheduled 1000 ms after the previous one.
     */
    private static final int TIMECOUNT = 60;

    /**
     * Disables the link during the countdown, greys it and shows the full count in parentheses;
     * isSetString false keeps the method-switch handler from replacing this text.
     */
    private void unGetSmsUi() {
        isSetString = false;
        tv_login_verify_gets.setEnabled(false);
        tv_login_verify_gets.setTextColor(mContext.getResources().getColor(
                R.color.text_color_tip_gray));
        tv_login_verify_gets.setPadding(22, 0, 22, 0);
        tv_login_verify_gets.setText("(" + String.valueOf(TIMECOUNT) + ")");
    }

    private void updateCountTimeUi() {
        tv_login_verify_gets.setText("(" + String.valueOf(mCountdown) + ")");
    }

    /**
     * Re-enables the link in blue with its original text and resets the counter so the next send
     * starts from TIMECOUNT.
     */
    private void getSmsUi() {
        isSetString = true;
        tv_login_verify_gets.setEnabled(true);
        tv_login_verify_gets.setPadding(22, 0, 22, 0);

        tv_login_verify_gets.setTextColor(mContext.getResources().getColor(
                R.color.text_color_light_blue));
        tv_login_verify_gets.setText(mContext.getString(R.string.ovs_lg_getsmsotp));
        mCountdown = TIMECOUNT;
    }
}
