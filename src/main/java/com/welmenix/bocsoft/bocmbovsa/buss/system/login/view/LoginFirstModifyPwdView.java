/*
 * Shows a form that, after login, changes the login password and, for type 1, also the login name,
 * through a chain of asynchronous service calls. init inflates the layout and shows either the
 * secure SipBox inputs or plain EditTexts, depending on the application's CFCA flag. A submit
 * click validates the input. Type 1 first checks that the new name is free; both types then create
 * a conversation, fetch a random value (SipBox mode only), obtain a token and send the change
 * request. Each reply reaches onTaskSuccess with its request code, which stores the conversation
 * id, random value or token and starts the next call. The final reply shows a toast, passes the
 * result to the registered callback and clears the inputs.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.view;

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
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.service.AccountNumberComparisonService;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLoginNameUniqueCheckMod.OvcLoginNameUniqueCheckModParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLoginNameUniqueCheckMod.OvcLoginNameUniqueCheckModResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcNamePasswordMod.OvcNamePasswordModParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcNamePasswordMod.OvcNamePasswordModResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.buss.system.set.model.OvpSvrModPassword.OvpSvrModPasswordParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.set.model.OvpSvrModPassword.OvpSvrModPasswordResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.cfca.mobile.log.CodeException;

/**
 * 登录完修改密码View页面
 */
public class LoginFirstModifyPwdView extends LinearLayout implements
		View.OnClickListener,CFCASipDelegator, OnTaskFinishListener {
	/**
	 * Plain-text password inputs, visible only when mIsCfca is false; their contents are sent as
	 * typed.
	 */
	private EditText et_old_pwd; // 旧密码
	private EditText et_pwd; // 新密码
	private EditText et_pwd2; // 新密码再次输入
	/* SIPBOX */
	private SipBox et_sip_old_pwd; // 旧密码
	/**
	 * Together with et_sip_old_pwd these secure boxes replace the three EditTexts when mIsCfca is
	 * true; init always makes exactly one of the two sets visible.
	 */
	private SipBox et_sip_pwd; // 新密码
	private SipBox et_sip_pwd2; // 新密码再次输入

	/**
	 * New login name, read only on the type 1 path: by the uniqueness check, the name-and-password
	 * request and the update of the stored login name.
	 */
	private EditText iv_username; // 登录账户名

	/*controller*/
	private Context mContext;
	/**
	 * This default is replaced in init by the value from ApplicationContext; it decides which
	 * inputs show and whether the random-value step runs.
	 */
	private Boolean mIsCfca = false;// 启用新版CFCA

	/**
	 * Set through setOnSubmitCallBack and may stay null; both final success branches check for
	 * null before calling it.
	 */
	private SubmitCallBack mSubmitCallBack;
	private TextView tv_login_submit; // 提交Button
	private TextView tv_username;// 旧用户名展示
	private TextView tv_username_old_title;
	
	/* 模方返回结果 */
	private String mConversationId;// 会话编号
	/**
	 * mConversationId, mRandomId and mToken are filled in by onTaskSuccess as replies arrive and
	 * read by the next request, so each holds a value only after its step has run; nothing resets
	 * them between submits.
	 */
	private String mRandomId;// 随机数
	private String mToken;// 事务标识
	/**
	 * 1 changes login name and password, 2 changes only the password; for any other value init
	 * leaves both name rows as the layout defines them and onClick does nothing.
	 */
	private int mType;

	/*Service*/
	private AccountNumberComparisonService modifyService;
	private LoginService mLoginService;
	private GlobalService mGlobalService;
	private BaseActivity mActivity;

	/**
	 * Request codes passed to each service call and returned as Message.what; they must stay
	 * distinct compile-time constants because onTaskSuccess uses them as case labels.
	 */
	private final int createConversationNet = 1;
	private final int getRandomNet = 2;
	private final int getTokenNet = 3;
	private final int ovcNamePasswordModNet = 4;
	private final int ovcLoginNameUniqueCheck = 5;
	private final int ovpSvrModPassword = 6;
	// 防重复点击
	private String clickOprLock = "onClick";

	/**
	 * mType is stored before init because init reads it to choose rows and labels.
	 */
	public LoginFirstModifyPwdView(Context context, int type) {
		super(context);
		mContext = context;
		mType = type;
		init();
	}

	public LoginFirstModifyPwdView(Context context, AttributeSet attrs, int type) {
		super(context, attrs);
		mContext = context;
		mType = type;
		init();
	}


	/**
	 * defStyle is accepted but not passed on, so this behaves like the attrs constructor.
	 */
	public LoginFirstModifyPwdView(Context context, AttributeSet attrs,
								   int defStyle, int type) {
		super(context, attrs);
		mContext = context;
		mType = type;
		init();
	}

	/** 初始化控件 */
	private void init() {
		// 打开防重复点击状态
		BOCClickLock.getLock(clickOprLock).lockDuration = 1000L;
		// Casts whatever activity the manager reports as current, so it throws ClassCastException
		// if that is not a BaseActivity; all dialogs in this view go through it.
		mActivity = (BaseActivity) AtivityManager.getAppManager()
				.currentActivity();
		// Each service gets this view as its listener, so every reply lands in onTaskSuccess or
		// onTaskFault.
		modifyService = new AccountNumberComparisonService(mContext,this);
		mLoginService = new  LoginService(mContext,this);
		mGlobalService = new GlobalService(mContext,this);
		mIsCfca = ApplicationContext.getInstance().isCFCA();
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_first_login_modify_password, this);
		
		// 新登录用户名
		iv_username = (EditText) LoginFirstModifyPwdView.this
				.findViewById(R.id.et_new_username);
		
		// SIPBOX 旧密码
		et_sip_old_pwd = (SipBox) LoginFirstModifyPwdView.this
				.findViewById(R.id.sipbox_old_pwd);
		// Length limits are 8 to 20 characters on all three boxes; the numeric keyboard, output
		// and cipher settings are the same for each.
		et_sip_old_pwd.setKeyBoardType(0);
		et_sip_old_pwd.setOutputValueType(1);
		et_sip_old_pwd.setPasswordMinLength(8);
		et_sip_old_pwd.setPasswordMaxLength(20);
		// [!-~] is printable ASCII without the space, so the old password only needs 1 to 20 such
		// characters: "abc12345" passes, "abc 1234" fails on the space.
		et_sip_old_pwd.setPasswordRegularExpression("^[!-~]{1,20}$");
		et_sip_old_pwd.setSipDelegator(this);
		et_sip_old_pwd.setCipherType(1);
		// SIPBOX 新密码
		et_sip_pwd = (SipBox) LoginFirstModifyPwdView.this
				.findViewById(R.id.sipbox_new_pwd);
		et_sip_pwd.setKeyBoardType(0);
		et_sip_pwd.setOutputValueType(1);
		et_sip_pwd.setPasswordMinLength(8);
		et_sip_pwd.setPasswordMaxLength(20);
		et_sip_pwd.setSipDelegator(this);
		// The new password must contain at least one letter among printable ASCII characters:
		// "1234567a" passes, "12345678" fails.
		et_sip_pwd.setPasswordRegularExpression("^[!-~]*[A-Za-z]+[!-~]*$");
		et_sip_pwd.setCipherType(1);
		// SIPBOX 确认新密码
		et_sip_pwd2 = (SipBox) LoginFirstModifyPwdView.this
				.findViewById(R.id.sipbox_confirm_pwd);
		et_sip_pwd2.setKeyBoardType(0);
		et_sip_pwd2.setOutputValueType(1);
		et_sip_pwd2.setPasswordMinLength(8);
		et_sip_pwd2.setPasswordMaxLength(20);
		et_sip_pwd2.setPasswordRegularExpression("^[!-~]*[A-Za-z]+[!-~]*$");
		et_sip_pwd2.setSipDelegator(this);
		et_sip_pwd2.setCipherType(1);
		
		// 旧密码
		et_old_pwd = (EditText) LoginFirstModifyPwdView.this
				.findViewById(R.id.et_old_pwd);
		// 新密码
		et_pwd = (EditText) LoginFirstModifyPwdView.this
				.findViewById(R.id.et_new_pwd);
		// 确认新密码
		et_pwd2 = (EditText) LoginFirstModifyPwdView.this
				.findViewById(R.id.et_confirm_pwd);
		// Type 1 shows both the current-name row and the new-name row; type 2 hides the new-name
		// row.
		if (mType == 1) {
			LoginFirstModifyPwdView.this.findViewById(R.id.ll_username_old).setVisibility(View.VISIBLE);
			LoginFirstModifyPwdView.this.findViewById(R.id.ll_username).setVisibility(View.VISIBLE);
		} else if (mType == 2) {
			LoginFirstModifyPwdView.this.findViewById(R.id.ll_username_old).setVisibility(View.VISIBLE);
			LoginFirstModifyPwdView.this.findViewById(R.id.ll_username).setVisibility(View.GONE);
		}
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

		// 提交按钮
		tv_login_submit = (TextView) LoginFirstModifyPwdView.this
				.findViewById(R.id.tv_modify_submit);
		tv_login_submit.setOnClickListener(this);

		tv_username = (TextView) LoginFirstModifyPwdView.this
				.findViewById(R.id.tv_username_old);
		// Shows the current login name; the label set below calls it the old name for type 1 and
		// just the user name for type 2.
		tv_username.setText(ApplicationContext.getInstance().loginName);
		
		tv_username_old_title = (TextView) LoginFirstModifyPwdView.this
				.findViewById(R.id.tv_username_old_title);
		if (mType == 1) {
			tv_username_old_title.setText(
					UIUtils.getString(R.string
									.ovs_lg_oldusername)
					+ ": ");
		} else if (mType == 2) {
			tv_username_old_title.setText(
					UIUtils.getString(R.string
							.ovs_lg_username)
					+ ": ");
		}
	}

	/** 点击事件 */
	@Override
	public void onClick(View v) {
		// The lock configured in init with a 1000 ms duration gates this, so a second tap within
		// that window starts nothing.
		if (BOCClickLock.isCanClick(clickOprLock)) {
			// Type 1 opens the progress dialog inside ovcLoginNameUniqueCheckNet; type 2 opens it
			// here. In both cases it closes only on the final success or on a fault.
			if (mType == 1) {
				if(checkInput(mType)) {
					ovcLoginNameUniqueCheckNet();
				}
			} else if (mType == 2) {
				if(checkInput(mType)) {
					mActivity.showProgressDialog();
					createConversationNet();
				}
			}
		}
	}
	
	/**
	 * Empties both input sets and the name whatever the mode; called after each successful change.
	 */
	public void clear() {
		et_sip_old_pwd.clearText();
		et_sip_pwd.clearText();
		et_sip_pwd2.clearText();
		et_old_pwd.setText("");
		et_pwd.setText("");
		et_pwd2.setText("");
		iv_username.setText("");
	}

	/** 创建会话 */
	private void createConversationNet() {
		// The conversation request carries no fields; the returned id links the random and token
		// requests.
		OvcCreConversationParams params = new OvcCreConversationParams();
		mGlobalService.OvcCreConversation(params, createConversationNet);
	}

	/** 获取随机数 */
	private void getRandomNet() {
		OverseaGetRandomLoginPreParams params = new OverseaGetRandomLoginPreParams();
		// Uses the id stored when the conversation reply arrived.
		params.setConversationId(mConversationId);
		mLoginService.OverseaGetRandomLoginPre(params, getRandomNet);
	}

	/** 获取事务标识 */
	private void getTokenNet() {
		// 设置RandomId
		if (mIsCfca) {
			// The server random value goes to all three boxes before the change request later
			// reads their encrypted values.
			et_sip_pwd.setRandomKey_S(mRandomId);
			et_sip_pwd2.setRandomKey_S(mRandomId);
			et_sip_old_pwd.setRandomKey_S(mRandomId);
		}
		OvcGetTokenIdParams params = new OvcGetTokenIdParams();
		params.setConversationId(mConversationId);
		mGlobalService.OvcGetTokenId(params, getTokenNet);
	}

	/** OVC更改登录用户名和密码 */
	private void ovcNamePasswordModNet() {
		OvcNamePasswordModParams params = new OvcNamePasswordModParams();
		// Channel "2" is also sent by the uniqueness check.
		params.setLoginName(iv_username.getText().toString());
		params.setToken(mToken);
		params.setChannel("2");
		// In SipBox mode these three blocks show a specific error dialog when a box fails, but
		// continue; the block below sets the same fields again along with their random-number
		// parts.
		try {
			if (mIsCfca) {
				params.setOldPass(et_sip_old_pwd.getValue().getEncryptPassword());
			}
		} catch (CodeException e) {
			mActivity.showErrorDialog(UIUtils
					.getString(R.string.ovs_dl_ts_change02));
		}
		try {
			if (mIsCfca) {
				params.setNewPass(et_sip_pwd.getValue().getEncryptPassword());
			}
		} catch (CodeException e) {
			mActivity.showErrorDialog(UIUtils
					.getString(R.string.ovs_dl_ts_change03));
		}
		try {
			if (mIsCfca) {
				params.setNewPass2(et_sip_pwd2.getValue().getEncryptPassword());
			}
		} catch (CodeException e) {
			mActivity.showErrorDialog(UIUtils
					.getString(R.string.ovs_dl_ts_change04));
		}
		// 设置SipBox参数
		if (mIsCfca) {
			// On any CodeException here the trace is printed and the method returns without
			// sending the request.
			try {
				// 旧密码
				params.setOldPass(et_sip_old_pwd.getValue().getEncryptPassword());
				params.setOldPass_RC(et_sip_old_pwd.getValue().getEncryptRandomNum());
				// 新密码
				params.setNewPass(et_sip_pwd.getValue().getEncryptPassword());
				params.setNewPass_RC(et_sip_pwd.getValue().getEncryptRandomNum());
				// 确认新密码
				params.setNewPass2(et_sip_pwd2.getValue().getEncryptPassword());
				params.setNewPass2_RC(et_sip_pwd2.getValue().getEncryptRandomNum());
				params.setActiv(SipBox.getVersion() + "");
			} catch (CodeException e) {
				e.printStackTrace();
				return;
			}
        } else {
            // Plain mode sends the three field texts directly, already checked by checkInput.
            params.setOldPass(et_old_pwd.getText().toString());
    		params.setNewPass(et_pwd.getText().toString());
    		params.setNewPass2(et_pwd2.getText().toString());
        }
		// The reply comes back with code ovcNamePasswordModNet.
		mLoginService.OvcNamePasswordMod(params, ovcNamePasswordModNet);
	}

	/** 修改登录密码 */
	private void  OvpSvrModPasswordNet() {
		// Same steps as ovcNamePasswordModNet, without login name and channel, using the again
		// error strings.
		OvpSvrModPasswordParams params = new OvpSvrModPasswordParams();
		params.setToken(mToken);
		try {
			if (mIsCfca) {
				params.setOldPass(et_sip_old_pwd.getValue().getEncryptPassword());
			}
		} catch (CodeException e) {
			mActivity.showErrorDialog(UIUtils
					.getString(R.string.ovs_dl_ts_again01));
		}
		try {
			if (mIsCfca) {
				params.setNewPass(et_sip_pwd.getValue().getEncryptPassword());
			}
		} catch (CodeException e) {
			mActivity.showErrorDialog(UIUtils
					.getString(R.string.ovs_dl_ts_again02));
		}
		try {
			if (mIsCfca) {
				params.setNewPass2(et_sip_pwd2.getValue().getEncryptPassword());
			}
		} catch (CodeException e) {
			mActivity.showErrorDialog(UIUtils
					.getString(R.string.ovs_dl_ts_again02));
		}
		// 设置SipBox参数
		if (mIsCfca) {
			params.setActiv(SipBox.getVersion() + "");
			try {
				params.setActiv(SipBox.getVersion() + "");
				// 旧密码
				params.setOldPass(et_sip_old_pwd.getValue().getEncryptPassword());
				params.setOldPass_RC(et_sip_old_pwd.getValue().getEncryptRandomNum());
				// 新密码
				params.setNewPass(et_sip_pwd.getValue().getEncryptPassword());
				params.setNewPass_RC(et_sip_pwd.getValue().getEncryptRandomNum());
				// 确认新密码
				params.setNewPass2(et_sip_pwd2.getValue().getEncryptPassword());
				params.setNewPass2_RC(et_sip_pwd2.getValue().getEncryptRandomNum());
			} catch (CodeException e) {
				e.printStackTrace();
				return;
			}
        } else {
            params.setOldPass(et_old_pwd.getText().toString());
    		params.setNewPass(et_pwd.getText().toString());
    		params.setNewPass2(et_pwd2.getText().toString());
        }
		// Sent through the account comparison service; the reply comes back with code
		// ovpSvrModPassword.
		modifyService.getOvpSvrModPassword(params, ovpSvrModPassword);
	}

	/** 修改后登录用户名唯一性 */
	private void ovcLoginNameUniqueCheckNet() {
		// Opens the dialog that stays up through the conversation, random and token steps.
		mActivity.showProgressDialog();
		OvcLoginNameUniqueCheckModParams params = new OvcLoginNameUniqueCheckModParams();
		params.setChannel("2");
		params.setLoginName(iv_username.getText().toString());
		mLoginService.OvcLoginNameUniqueCheck(params, ovcLoginNameUniqueCheck);
	}


	/**
	 * Keyboard hooks required by CFCASipDelegator; this view does nothing on them.
	 */
	@Override
	public void beforeKeyboardShow(SipBox arg0, int arg1) {
	}

	@Override
	public void afterKeyboardHidden(SipBox arg0, int arg1) {
	}

	@Override
	public void afterClickDown(SipBox arg0) {
	}

	@Override
	public void onTaskSuccess(Message result) {
		// Each case casts result.obj to the result type of the request that used that code.
		switch (result.what) {
		// 创建会话返回
		case createConversationNet: {
			OvcCreConversationResult model = (OvcCreConversationResult) result.obj;
			// 会话编号
			mConversationId = model.getConversationId();
			// Only SipBox mode needs the random value, so plain mode goes straight to the token.
			if (mIsCfca) {
				getRandomNet();
			} else {
				getTokenNet();
			}
			break;
		}
		// getRandom返回
		case getRandomNet: {
			OverseaGetRandomLoginPreResult model = (OverseaGetRandomLoginPreResult) result.obj;
			// 随机数
			mRandomId = model.getRandom();
			getTokenNet();
			break;
		}
		// getTokenId返回
		case getTokenNet: {
			OvcGetTokenIdResult model = (OvcGetTokenIdResult) result.obj;
			// 令牌
			mToken = model.getToken();
			// Once the token is stored, the type picks the final request; the change requests read
			// mToken when they build their params.
			if (mType == 1) {
				// 登录用户名和密码修改
				ovcNamePasswordModNet();
			} else if (mType == 2) {
				// 设置登陆密码修改
				OvpSvrModPasswordNet();
			}
			break;
		}
		// 登录密码和用户名更更改
		case ovcNamePasswordModNet: {
			mActivity.closeProgressDialog();
			OvcNamePasswordModResult mOvcNamePasswordModResult = (OvcNamePasswordModResult) result.obj;
			// Stores the new name application-wide before clear() empties the field it is read
			// from.
			ApplicationContext.getInstance().loginName = iv_username.getText().toString();
			Toast.makeText(mContext, UIUtils.getString(R.string.ovs_lg_modify_name_password), Toast.LENGTH_SHORT).show();
			if (mSubmitCallBack != null) {
				mSubmitCallBack.onSubmit(mOvcNamePasswordModResult);
			}
			clear();
			break;
		}
		// 登录用户唯一性校验
		case ovcLoginNameUniqueCheck: {
			OvcLoginNameUniqueCheckModResult mResult = (OvcLoginNameUniqueCheckModResult) result.obj;
			// A flag of "true" means the name is taken: the error is shown and the chain stops;
			// any other value continues to the conversation step.
			if (mResult.getFlag().equals("true")) {
				// 登录用户名存在
				mActivity.showErrorDialog(UIUtils
						.getString(R.string.ovs_lg_modify_username_check_failed));
			} else {
				createConversationNet();
			}
			break;
		}
		// Final step for type 2; unlike type 1 the stored login name stays as it is.
		case ovpSvrModPassword: {
			mActivity.closeProgressDialog();
			OvpSvrModPasswordResult mOvpSvrModPasswordResult = (OvpSvrModPasswordResult) result.obj;
			Toast.makeText(mContext, UIUtils.getString(R.string.ovs_ss_cp_passwordchanged), Toast.LENGTH_SHORT).show();
			if (mSubmitCallBack != null) {
				mSubmitCallBack.onSubmit(mOvpSvrModPasswordResult);
			}
			clear();
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onTaskFault(Message result) {
		int what = result.what;
		// A fault at any step closes the progress dialog and ends the chain; the message is shown
		// only when obj is non-null.
		mActivity.closeProgressDialog();
		MARemoteException error = (MARemoteException) result.obj;
		if (error != null) {
			mActivity.showErrorDialog(error.getMessage());
		}
	}

	/**
	 * Receives OvcNamePasswordModResult for type 1 or OvpSvrModPasswordResult for type 2.
	 */
	public interface SubmitCallBack {
		void onSubmit(Object result);
	}

	public void setOnSubmitCallBack(SubmitCallBack mSubmitCallBack) {
		this.mSubmitCallBack = mSubmitCallBack;
	}


	/*************************************** 逻辑校验 *********************************************/
	/** 限制检查 */
	Boolean checkInput(int mType) {
		// The parameter shadows the field. Each check shows its error and returns false at the
		// first failure; in SipBox mode only the type 1 name check runs, since the box contents
		// are not read here.
		if (mType == 1) {
			RegexResult result1 = RegexUtils.check(mContext, "dl_ts_change01",
					iv_username.getText().toString(), true);
			if (!result1.isAvailable) {
				mActivity.showErrorDialog(result1.errorTips);
				return false;
			}

			if (!mIsCfca) {
				RegexResult result2 = RegexUtils.check(mContext, "dl_ts_change02",
						et_old_pwd.getText().toString(), true);
				if (!result2.isAvailable) {
					mActivity.showErrorDialog(result2.errorTips);
					return false;
				}
			}

			if (!mIsCfca) {
				RegexResult result3 = RegexUtils.check(mContext, "dl_ts_change03",
						et_pwd.getText().toString(), true);
				if (!result3.isAvailable) {
					mActivity.showErrorDialog(result3.errorTips);
					return false;
				}
			}

			if (!mIsCfca) {
				RegexResult result4 = RegexUtils.check(mContext, "dl_ts_change04",
						et_pwd2.getText().toString(), true);
				if (!result4.isAvailable) {
					mActivity.showErrorDialog(result4.errorTips);
					return false;
				}
			}
		}

		if (mType == 2) {
			if (!mIsCfca) {
				RegexResult result2 = RegexUtils.check(mContext, "dl_ts_again01",
						et_old_pwd.getText().toString(), true);
				if (!result2.isAvailable) {
					mActivity.showErrorDialog(result2.errorTips);
					return false;
				}
			}

			if (!mIsCfca) {
				RegexResult result3 = RegexUtils.check(mContext, "dl_ts_again02",
						et_pwd.getText().toString(), true);
				if (!result3.isAvailable) {
					mActivity.showErrorDialog(result3.errorTips);
					return false;
				}
			}

			if (!mIsCfca) {
				RegexResult result4 = RegexUtils.check(mContext, "dl_ts_again03",
						et_pwd2.getText().toString(), true);
				if (!result4.isAvailable) {
					mActivity.showErrorDialog(result4.errorTips);
					return false;
				}
			}
		}

		// Reached when every check passed, and also for types other than 1 and 2.
		return true;
	}
}
