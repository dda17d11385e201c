/*
 * A LinearLayout form that changes the login name and password (type 1) or only the password (type
 * 2), using either the SipBox inputs or the plain EditText inputs depending on the CFCA flag. A
 * submit click validates the input, may ask for confirmation, and then starts a chain of requests.
 * The chain creates a conversation, fetches a random value in CFCA mode, gets a token, and finally
 * sends the change request. Each reply arrives in onTaskSuccess keyed by Message.what, which
 * stores mConversationId, mRandomId or mToken and fires the next step. The final result goes to
 * the optional SubmitCallBack, and any failure ends the chain in onTaskFault.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.set.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.service.AccountNumberComparisonService;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLoginNameUniqueCheckMod.OvcLoginNameUniqueCheckModParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcNamePasswordMod.OvcNamePasswordModParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcNamePasswordMod.OvcNamePasswordModResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvpAMPswResetSubmit.OvpAMPswResetSubmitResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.buss.system.set.model.OvpSvrModPassword.OvpSvrModPasswordParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.set.model.OvpSvrModPassword.OvpSvrModPasswordResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.cfca.mobile.log.CodeException;

/**
 * 服务设置 修改用户名密码View
 */
public class ServiceSettingModifyPwdView extends LinearLayout implements View.OnClickListener, CFCASipDelegator, OnTaskFinishListener {

    /**
     * 用户名输入控件
     */
    private EditText iv_username;
    /**
     * 密码A控件
     */
    private EditText et_old_pwd;
    /**
     * 密码B控件
     */
    private EditText et_pwd;
    /**
     * 密码C控件
     */
    private EditText et_pwd2;
    /**
     * 密码A控件 SIP加密
     */
    private SipBox et_sip_old_pwd;
    /**
     * 密码B控件 SIP加密
     */
    private SipBox et_sip_pwd;
    /**
     * 密码C控件 SIP加密
     */
    private SipBox et_sip_pwd2;
    /**
     * 提交按钮
     */
    private TextView tv_login_submit;
    /**
     * 旧用户名
     */
    private TextView tv_username;
    /**
     * 旧/新用户名
     */
    private TextView tv_username_old_title;
    /**
     * 是否CFCA加密
     */
    private Boolean mIsCfca = false;

    /**
     * 会话标识
     */
    private String mConversationId;
    /**
     * 交易标记
     */
    private String mToken;
    /**
     * 随机数
     */
    private String mRandomId;

    /**
     * 提交时间间隔
     */
    private String clickOprLock = "onClick";
    /**
     * 上下文环境
     */
    private Context mContext;

    /**
     * 服务Service
     */
    private LoginService mLoginService;

    /**
     * 服务Service
     */
    private GlobalService mGlobalService;
    /**
     * 1为修改用户名和密码，2为修改账户管家密码
     */
    private int mType;
    /**
     * 当前的Activity
     */
    private BaseFragmentsActivity mActivity;

    /** 获取会话标识 */
    private final int createConversationNet = 1;
    /** 获取随机数 */
    private final int getRandomNet = 2;
    /** 获取tokenId */
    private final int getTokenNet = 3;
    /** 修改用户名和密码网络请求 */
    private final int ovcNamePasswordModNet = 4;
    /** 修改账户管家密码 */
    private final int ovpAMPswResetSubmit = 5;
    /** ovcLoginNameUniqueCheckModNet */
    private final int ovcLoginNameUniqueCheck = 6;
    /** 修改密码的请求 */
    private final int ovpSvrModPassword = 7;

    /**
     * Main constructor: it stores the activity used for progress and error dialogs. Context and
     * type must be set before init, because init reads mContext and mType.
     */
    public ServiceSettingModifyPwdView(Context context, int type, BaseFragmentsActivity mBaseActivity) {
        super(context);
        this.mContext = context;
        this.mType = type;
        this.mActivity = mBaseActivity;
        init();
    }

    /**
     * Layout-style constructor that also takes the mode type; as in the others, mContext and mType
     * are assigned before init reads them.
     */
    public ServiceSettingModifyPwdView(Context context, AttributeSet attrs, int type) {
        super(context, attrs);
        this.mContext = context;
        this.mType = type;
        init();
    }

    /**
     * Same setup as the constructor above; mType must be assigned before init chooses which rows
     * and title to show.
     */
    public ServiceSettingModifyPwdView(Context context, AttributeSet attrs, int defStyle, int type) {
        super(context, attrs);
        this.mContext = context;
        this.mType = type;
        init();
    }

    private void init() {
        // Sets lockDuration to 1000 ms on the lock keyed by clickOprLock; onClick asks the same
        // key through isCanClick before doing anything.
        BOCClickLock.getLock(clickOprLock).lockDuration = 1000L;
        // Each service receives this view as its OnTaskFinishListener, which is how request
        // replies reach onTaskSuccess and onTaskFault.
        modifyService = new AccountNumberComparisonService(mContext, this);
        mLoginService = new LoginService(mContext, this);
        mGlobalService = new GlobalService(mContext, this);
        // Read once here; it fixes which input set is visible, which rules checkInput applies and
        // whether encrypted or plain values are sent.
        mIsCfca = ApplicationContext.getInstance().isCFCA();
        // The layout is inflated into this view before any findViewById call, otherwise every
        // lookup below would find nothing.
        LayoutInflater.from(getContext()).inflate(
                R.layout.view_first_login_modify_password, this);
        iv_username = (EditText) findViewById(R.id.et_new_username);
        et_sip_old_pwd = (SipBox) findViewById(R.id.sipbox_old_pwd);
        et_sip_old_pwd.setKeyBoardType(0);
        et_sip_old_pwd.setOutputValueType(1);
        et_sip_old_pwd.setPasswordMinLength(8);
        et_sip_old_pwd.setPasswordMaxLength(20);
        et_sip_old_pwd.setSipDelegator(this);
        // The pattern accepts printable ASCII from '!' to '~' and requires at least one letter;
        // with the 8 to 20 length limits, "12345678a" fits while "12345678" has no letter and does
        // not.
        et_sip_old_pwd.setPasswordRegularExpression("^[!-~]*[A-Za-z]+[!-~]*$");
        et_sip_old_pwd.setCipherType(1);

        // The new and confirm boxes get exactly the same settings as the old-password box,
        // including this view as delegator.
        et_sip_pwd = (SipBox) findViewById(R.id.sipbox_new_pwd);
        et_sip_pwd.setKeyBoardType(0);
        et_sip_pwd.setOutputValueType(1);
        et_sip_pwd.setPasswordMinLength(8);
        et_sip_pwd.setPasswordMaxLength(20);
        et_sip_pwd.setPasswordRegularExpression("^[!-~]*[A-Za-z]+[!-~]*$");
        et_sip_pwd.setSipDelegator(this);
        et_sip_pwd.setCipherType(1);

        et_sip_pwd2 = (SipBox) findViewById(R.id.sipbox_confirm_pwd);
        et_sip_pwd2.setKeyBoardType(0);
        et_sip_pwd2.setOutputValueType(1);
        et_sip_pwd2.setPasswordMinLength(8);
        et_sip_pwd2.setPasswordMaxLength(20);
        et_sip_pwd2.setPasswordRegularExpression("^[!-~]*[A-Za-z]+[!-~]*$");
        et_sip_pwd2.setSipDelegator(this);
        et_sip_pwd2.setCipherType(1);

        et_old_pwd = (EditText) findViewById(R.id.et_old_pwd);
        et_pwd = (EditText) findViewById(R.id.et_new_pwd);
        et_pwd2 = (EditText) findViewById(R.id.et_confirm_pwd);

        // Type 1 shows both the current-name row and the new-username row; type 2 hides the
        // new-username row; any other type leaves the layout defaults.
        if (mType == 1) {
            findViewById(R.id.ll_username_old).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_username).setVisibility(View.VISIBLE);
        } else if (mType == 2) {
            findViewById(R.id.ll_username_old).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_username).setVisibility(View.GONE);
        }

        // Exactly one of the two sets of three password inputs is visible; the request methods
        // read from the same set that is shown here.
        if (mIsCfca) {
            et_sip_old_pwd.setVisibility(View.VISIBLE);
            et_sip_pwd.setVisibility(View.VISIBLE);
            et_sip_pwd2.setVisibility(View.VISIBLE);
            et_old_pwd.setVisibility(View.GONE);
            et_pwd.setVisibility(View.GONE);
            et_pwd2.setVisibility(View.GONE);
        } else {
            et_sip_old_pwd.setVisibility(View.GONE);
            et_sip_pwd.setVisibility(View.GONE);
            et_sip_pwd2.setVisibility(View.GONE);
            et_old_pwd.setVisibility(View.VISIBLE);
            et_pwd.setVisibility(View.VISIBLE);
            et_pwd2.setVisibility(View.VISIBLE);
        }

        tv_login_submit = (TextView) findViewById(R.id.tv_modify_submit);
        tv_login_submit.setOnClickListener(this);

        // Shows the login name held in ApplicationContext, which a successful type 1 change
        // overwrites with the new name.
        tv_username = (TextView) findViewById(R.id.tv_username_old);
        tv_username.setText(ApplicationContext.getInstance().loginName);

        tv_username_old_title = (TextView) findViewById(R.id.tv_username_old_title);
        // The label says "old username" when a new name is entered (type 1), and plain "username"
        // when only the password changes (type 2).
        if (mType == 1) {
            tv_username_old_title.setText(UIUtils.getString(R.string.ovs_lg_oldusername) + ": ");
        } else if (mType == 2) {
            tv_username_old_title.setText(UIUtils.getString(R.string.ovs_lg_username) + ": ");
        }
    }

    /**
     * Only the submit button registers this listener in the shown code, so every click here is a
     * submit attempt.
     */
    @Override
    public void onClick(View v) {
        // A click denied by the lock is ignored completely, with no validation and no request.
        if (BOCClickLock.isCanClick(clickOprLock)) {
            switch (mType) {
                case 1:
                    if (checkInput(mType)) {
                        // In plain mode the user confirms before any request is sent, and the
                        // right button starts the chain with a progress dialog. In CFCA mode
                        // confirmation is deferred to getTokenNet, after the random key has been
                        // applied.
                        if (!mIsCfca) {
                            final Dialogbox mDialogBox = new Dialogbox(mContext);
                            mDialogBox.setDialogBoxMessgae(mContext.getString(R.string.ovs_ss_cp_youaremodifyingyourpassword));
                            mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {
                                @Override
                                public void onDialogboxRightButtonClick(Dialog dialog) {
                                    mDialogBox.dismiss();
                                    mActivity.showProgressDialog();
                                    createConversationNet();
                                }

                                @Override
                                public void onDialogboxLeftButtonClick(Dialog dialog) {
                                    mDialogBox.dismiss();
                                }
                            });
                            mDialogBox.show();
                        } else {
                            // CFCA type 1 first checks that the new login name is unique; only a
                            // successful reply goes on to createConversationNet.
                            ovcLoginNameUniqueCheckNet();
                        }

                    }
                    break;
                case 2:
                    if (checkInput(mType)) {
                        if (!mIsCfca) {
                            final Dialogbox mDialogBox = new Dialogbox(mContext);
                            mDialogBox.setDialogBoxMessgae(mContext.getString(R.string.ovs_ss_cp_youaremodifyingyourpassword));
                            mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {
                                @Override
                                public void onDialogboxRightButtonClick(Dialog dialog) {
                                    mDialogBox.dismiss();
                                    mActivity.showProgressDialog();
                                    createConversationNet();
                                }

                                @Override
                                public void onDialogboxLeftButtonClick(Dialog dialog) {
                                    mDialogBox.dismiss();
                                }
                            });
                            mDialogBox.show();
                        } else {
                            // CFCA type 2 has no name to check and starts the conversation request
                            // directly.
                            createConversationNet();
                        }

                    }
                    break;
            }
        }
    }

    /**
     * 清屏
     */
    public void clear() {
        // Both input sets are cleared whichever one is visible, along with the new username.
        et_sip_old_pwd.clearText();
        et_sip_pwd.clearText();
        et_sip_pwd2.clearText();
        et_old_pwd.setText("");
        et_pwd.setText("");
        et_pwd2.setText("");
        iv_username.setText("");
    }

    /**
     * 获取会话标识网络请求
     */
    private void createConversationNet() {
        // The request code createConversationNet (1) tags the reply so onTaskSuccess can continue
        // with the random or token step.
        OvcCreConversationParams params = new OvcCreConversationParams();
        mGlobalService.OvcCreConversation(params, createConversationNet);
    }

    /**
     * 获取随机数网络请求
     */
    private void getRandomNet() {
        // Needs mConversationId, which is stored from the create-conversation reply before this is
        // called.
        OverseaGetRandomLoginPreParams params = new OverseaGetRandomLoginPreParams();
        params.setConversationId(mConversationId);
        mLoginService.OverseaGetRandomLoginPre(params, getRandomNet);
    }

    /**
     * 获取tokenId
     */
    private void getTokenNet() {
        // In CFCA mode the random key is set on all three boxes, and each box is then
        // test-encrypted in the order old, new, confirm. The first CodeException shows that box's
        // error and ends the chain with no token request. Otherwise a confirm dialog guards the
        // token request. Plain mode asks for the token at once, because confirmation already
        // happened on click.
        if (mIsCfca) {
            mActivity.closeProgressDialog();
            // 设置加密用的随机数
            et_sip_pwd.setRandomKey_S(mRandomId);
            // The random from the getRandomNet reply must be applied before getEncryptPassword,
            // since the encrypted values depend on it.
            et_sip_pwd2.setRandomKey_S(mRandomId);
            et_sip_old_pwd.setRandomKey_S(mRandomId);
            // The encrypted result is discarded; these calls only check that each box can produce
            // a value.
            try {
                et_sip_old_pwd.getValue().getEncryptPassword();
            } catch (CodeException e) {
                mActivity.showErrorDialog(UIUtils.getString(R.string.ovs_dl_ts_set01));
                return;
            }
            try {
                et_sip_pwd.getValue().getEncryptPassword();
            } catch (CodeException e) {
                mActivity.showErrorDialog(UIUtils.getString(R.string.ovs_dl_ts_set02));
                return;
            }
            try {
                et_sip_pwd2.getValue().getEncryptPassword();
            } catch (CodeException e) {
                mActivity.showErrorDialog(UIUtils.getString(R.string.ovs_dl_ts_set03));
                return;
            }
            // The progress dialog was closed above so this dialog can be answered; the right
            // button reopens it before requesting the token.
            final Dialogbox mDialogBox = new Dialogbox(mContext);
            mDialogBox.setDialogBoxMessgae(mContext.getString(R.string.ovs_ss_cp_youaremodifyingyourpassword));
            mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {
                @Override
                public void onDialogboxRightButtonClick(Dialog dialog) {
                    mDialogBox.dismiss();
                    mActivity.showProgressDialog();
                    OvcGetTokenIdParams params = new OvcGetTokenIdParams();
                    params.setConversationId(mConversationId);
                    mGlobalService.OvcGetTokenId(params, getTokenNet);
                }

                @Override
                public void onDialogboxLeftButtonClick(Dialog dialog) {
                    mDialogBox.dismiss();
                }
            });
            mDialogBox.show();
        } else {
            // Plain path: the token request is sent straight away, and its reply code getTokenNet
            // (3) leads to the final change request.
            OvcGetTokenIdParams params = new OvcGetTokenIdParams();
            params.setConversationId(mConversationId);
            mGlobalService.OvcGetTokenId(params, getTokenNet);
        }
    }

    /**
     * 修改用户名和密码网络请求
     */
    private void ovcNamePasswordModNet() {
        // Builds the type 1 request with the new login name, the token and a fixed channel "2".
        OvcNamePasswordModParams params = new OvcNamePasswordModParams();
        params.setLoginName(iv_username.getText().toString());
        params.setToken(mToken);
        params.setChannel("2");
        // CFCA sends each box's encrypted password, its encrypted random number and the SipBox
        // version as Activ. A CodeException is only printed, and the request below is still sent
        // with the fields set before the failure.
        if (mIsCfca) {
            try {
                params.setOldPass(et_sip_old_pwd.getValue().getEncryptPassword());
                params.setOldPass_RC(et_sip_old_pwd.getValue().getEncryptRandomNum());
                params.setNewPass(et_sip_pwd.getValue().getEncryptPassword());
                params.setNewPass_RC(et_sip_pwd.getValue().getEncryptRandomNum());
                params.setNewPass2(et_sip_pwd2.getValue().getEncryptPassword());
                params.setNewPass2_RC(et_sip_pwd2.getValue().getEncryptRandomNum());
                params.setActiv(SipBox.getVersion() + "");
            } catch (CodeException e) {
                e.printStackTrace();
            }
        } else {
            params.setOldPass(et_old_pwd.getText().toString());
            params.setNewPass(et_pwd.getText().toString());
            params.setNewPass2(et_pwd2.getText().toString());
        }
        // The reply comes back as code ovcNamePasswordModNet (4), where the progress dialog closes
        // and the callback runs.
        mLoginService.OvcNamePasswordMod(params, ovcNamePasswordModNet);
    }

    /**
     * 修改密码的网络请求
     */
    private void OvpSvrModPasswordNet() {
        // Type 2 request: it carries the token and the three passwords but no login name, and it
        // is sent through modifyService rather than mLoginService.
        OvpSvrModPasswordParams params = new OvpSvrModPasswordParams();
        params.setToken(mToken);
        // Same encrypted-field scheme as the type 1 request; a CodeException is printed and the
        // request is still sent.
        if (mIsCfca) {
            params.setActiv(SipBox.getVersion() + "");
            try {
                params.setActiv(SipBox.getVersion() + "");
                params.setOldPass(et_sip_old_pwd.getValue().getEncryptPassword());
                params.setOldPass_RC(et_sip_old_pwd.getValue().getEncryptRandomNum());
                params.setNewPass(et_sip_pwd.getValue().getEncryptPassword());
                params.setNewPass_RC(et_sip_pwd.getValue().getEncryptRandomNum());
                params.setNewPass2(et_sip_pwd2.getValue().getEncryptPassword());
                params.setNewPass2_RC(et_sip_pwd2.getValue().getEncryptRandomNum());
            } catch (CodeException e) {
                e.printStackTrace();
            }
        } else {
            params.setOldPass(et_old_pwd.getText().toString());
            params.setNewPass(et_pwd.getText().toString());
            params.setNewPass2(et_pwd2.getText().toString());
        }
        // The reply code ovpSvrModPassword (7) routes the result to the type 2 branch of
        // onTaskSuccess.
        modifyService.getOvpSvrModPassword(params, ovpSvrModPassword);
    }

    /**
     * ovcLoginNameUniqueCheckModNet
     */
    private void ovcLoginNameUniqueCheckNet() {
        // This path has no confirm dialog in front of it, so the progress dialog is shown here;
        // the chain that follows keeps it open until getTokenNet or the final reply.
        mActivity.showProgressDialog();
        OvcLoginNameUniqueCheckModParams params = new OvcLoginNameUniqueCheckModParams();
        params.setChannel("2");
        params.setLoginName(iv_username.getText().toString());
        // Channel "2" matches the channel used by the type 1 change request.
        mLoginService.OvcLoginNameUniqueCheck(params, ovcLoginNameUniqueCheck);
    }

    /**
     * SipBox 键盘监听
     */
    @Override
    public void afterClickDown(SipBox sipBox) {
    }

    /**
     * Keyboard events from the SipBoxes need no handling in this view.
     */
    @Override
    public void afterKeyboardHidden(SipBox arg0, int arg1) {
    }

    /**
     * Left empty, like the other SipBox delegator callbacks.
     */
    @Override
    public void beforeKeyboardShow(SipBox arg0, int arg1) {
    }

    /**
     * Drives the request chain by reply code. A non-CFCA type 2 run goes 1 → 3 → 7. A CFCA type 1
     * run goes 6 → 1 → 2 → confirm → 3 → 4.
     */
    @Override
    public void onTaskSuccess(Message result) {
        // Message.what carries the request code that was passed when the matching request was
        // sent.
        switch (result.what) {
            case createConversationNet:
                OvcCreConversationResult model = (OvcCreConversationResult) result.obj;
                // The conversation id is reused by both the random request and the token request.
                mConversationId = model.getConversationId();
                // Only CFCA mode needs the random value for encryption before the token is
                // requested.
                if (mIsCfca) {
                    getRandomNet();
                } else {
                    getTokenNet();
                }

                break;
            // The random value stored here is applied to the SipBoxes inside getTokenNet.
            case getRandomNet:
                OverseaGetRandomLoginPreResult modle = (OverseaGetRandomLoginPreResult) result.obj;
                mRandomId = modle.getRandom();
                getTokenNet();
                break;
            // The token is read by whichever final request runs next.
            case getTokenNet:
                OvcGetTokenIdResult model1 = (OvcGetTokenIdResult) result.obj;
                mToken = model1.getToken();
                // The mode picks the final request; a type other than 1 or 2 stops the chain here,
                // leaving the progress dialog open.
                if (mType == 1) {
                    ovcNamePasswordModNet();
                } else if (mType == 2) {
                    OvpSvrModPasswordNet();
                }
                break;
            // On success ApplicationContext takes the typed new name as the login name. This
            // branch does not clear the inputs, unlike the type 2 branch.
            case ovcNamePasswordModNet:// 修改用户名和密码
                mActivity.closeProgressDialog();
                OvcNamePasswordModResult mOvcNamePasswordModResult = (OvcNamePasswordModResult) result.obj;
                ApplicationContext.getInstance().loginName = iv_username.getText().toString();
                if (mSubmitCallBack != null) {
                    mSubmitCallBack.onSubmit(mOvcNamePasswordModResult);
                }
                break;
            // Shows a password-changed toast, hands the result to the callback, then clears all
            // inputs.
            case ovpAMPswResetSubmit:
                mActivity.closeProgressDialog();
                OvpAMPswResetSubmitResult mOvpAMPswResetSubmitResult = (OvpAMPswResetSubmitResult) result.obj;
                Toast.makeText(mContext, UIUtils.getString(R.string.ovs_ss_cp_passwordchanged), Toast.LENGTH_SHORT).show();
                if (mSubmitCallBack != null) {
                    mSubmitCallBack.onSubmit(mOvpAMPswResetSubmitResult);
                }
                clear();
                break;
            // The reply content is not read; reaching success is enough to start the conversation
            // request.
            case ovcLoginNameUniqueCheck:
                createConversationNet();
                break;
            // Closes the progress dialog, passes the result on, and clears the form so the
            // passwords do not stay in the inputs.
            case ovpSvrModPassword:
                mActivity.closeProgressDialog();
                OvpSvrModPasswordResult mOvpSvrModPasswordResult = (OvpSvrModPasswordResult) result.obj;
                if (mSubmitCallBack != null) {
                    mSubmitCallBack.onSubmit(mOvpSvrModPasswordResult);
                }
                clear();
                break;
        }
    }

    /**
     * Any failed step lands here. The progress dialog closes and no further request is sent, so
     * the user must submit again to restart from conversation creation.
     */
    @Override
    public void onTaskFault(Message result) {
        mActivity.closeProgressDialog();
        // The error text is shown only when the message carries an exception object; a null obj
        // closes the progress silently.
        MARemoteException error = (MARemoteException) result.obj;
        if (error != null) {
            mActivity.showErrorDialog(error.getMessage());
        }
    }

    /**
     * 提交回调接口
     */
    private SubmitCallBack mSubmitCallBack;
    /** 修改账户管家密码的请求 */
    private AccountNumberComparisonService modifyService;

    /**
     * The callback is optional; each result branch checks it for null before calling.
     */
    public void setOnSubmitCallBack(SubmitCallBack mSubmitCallBack) {
        this.mSubmitCallBack = mSubmitCallBack;
    }

    /**
     * 提交回调接口
     */
    public interface SubmitCallBack {
        /**
         * Receives the result object of whichever final request succeeded, so the implementer must
         * check or cast its type.
         */
        public abstract void onSubmit(Object result);
    }

    /**
     * 检查输入内容是否满足规则
     */
    Boolean checkInput(int mType) {
        // Runs the RegexUtils rule named by each key and stops at the first failure, showing its
        // tip. Type 1 always checks the new username, while password rules apply only in plain
        // mode; CFCA passwords are checked later when encryption is attempted. For example, CFCA
        // type 2 runs no rule and returns true.
        if (mType == 1) {
            RegexResult result = RegexUtils.check(mContext, "dl_ts_change01", iv_username.getText().toString(), true);
            if (!result.isAvailable) {
                mActivity.showErrorDialog(result.errorTips);
                return false;
            }
        }
        if (mType == 1) {
            if (!mIsCfca) {
                RegexResult result = RegexUtils.check(mContext, "dl_ts_change02", et_old_pwd.getText().toString(), true);
                if (!result.isAvailable) {
                    mActivity.showErrorDialog(result.errorTips);
                    return false;
                }
            }
        }
        if (mType == 1) {
            if (!mIsCfca) {
                RegexResult result = RegexUtils.check(mContext, "dl_ts_change03", et_pwd.getText().toString(), true);
                if (!result.isAvailable) {
                    mActivity.showErrorDialog(result.errorTips);
                    return false;
                }
            }
        }
        if (mType == 1) {
            if (!mIsCfca) {
                RegexResult result = RegexUtils.check(mContext, "dl_ts_change04", et_pwd2.getText().toString(), true);
                if (!result.isAvailable) {
                    mActivity.showErrorDialog(result.errorTips);
                    return false;
                }
            }
        }
        // The type 2 password rules use their own keys, but they read the same three EditTexts as
        // type 1.
        if (mType == 2) {
            if (!mIsCfca) {
                RegexResult result = RegexUtils.check(mContext, "dl_ts_set01", et_old_pwd.getText().toString(), true);
                if (!result.isAvailable) {
                    mActivity.showErrorDialog(result.errorTips);
                    return false;
                }
            }
        }
        if (mType == 2) {
            if (!mIsCfca) {
                RegexResult result = RegexUtils.check(mContext, "dl_ts_set02", et_pwd.getText().toString(), true);
                if (!result.isAvailable) {
                    mActivity.showErrorDialog(result.errorTips);
                    return false;
                }
            }
        }
        if (mType == 2) {
            if (!mIsCfca) {
                RegexResult result = RegexUtils.check(mContext, "dl_ts_set03", et_pwd2.getText().toString(), true);
                if (!result.isAvailable) {
                    mActivity.showErrorDialog(result.errorTips);
                    return false;
                }
            }
        }
        // Reached when every rule that applies has passed, including the cases where no rule
        // applies at all.
        return true;
    }
}
