/*
 * Runs the payee management screen: it loads the payee list into a sliding account view, and it
 * drives two chains of server requests whose answers all come back through onTaskSuccess, told
 * apart by the RESULT_CODE constants. Adding a payee goes conversation and token, then security
 * factor "OB050", then transfer types, then a type dialog and a per-type form dialog, then an
 * optional IBAN/SWIFT check, then save-confirm, then token id, then random key, then E-token
 * input, and finally save. Deleting goes conversation and token, then delete. Each step's result
 * is kept in fields (conversationId, token, securityResult, submitConfirm, random, payeeModel,
 * transType) that later steps read. Each step therefore depends on the one before it having
 * succeeded.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussWebViewActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanSwiftMatchCheck.OvpIbanSwiftMatchCheckParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanSwiftMatchCheck.OvpIbanSwiftMatchCheckResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransPayeeDel.OvpTransPayeeDelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayee.OvpTransSavePayeeParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayee.OvpTransSavePayeeResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayeeConfirm.OvpTransSavePayeeConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayeeConfirm.OvpTransSavePayeeConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.service.PayeeManagementService;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.InternationalRemittanceDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.PayeeManagementDailog;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.PayeeManagementInterface;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.PayeeMsgDailog;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.PayeewithintheBankDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.RMBPreRemittanceDialogDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransInCurrQry.OvpTransInCurrQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransTypeQry.OvpTransTypeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransTypeQry.OvpTransTypeQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.service.TransferRemittanceCommonService;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.MBIScreenAccView;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.CheckBoxListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @描述 : 收款人管理首页view层
 *
 */
public class PayeeManagementFragment extends BaseFragment implements MBIScreenAccView.AccCallBackistener,
		CheckBoxListDialog.CheckBoxListDialogListener,
        PayeeManagementInterface {
	/** 根view */
	private View mRoot_View;
	/** 屏幕左右滑动布局 */
	private MBIScreenAccView mMBIScreenAccView;
	/** 转账类型 对话框 */
	private List<String> transTypeList;
	/**
	 * The form dialog currently open for the chosen transfer type. StartDialog replaces it each
	 * time, and the save success handler dismisses it.
	 */
	private PayeeManagementDailog payeeManagementDailog;

    /** Service接口 */
	private GlobalService mGlobalService;
	/**
	 * The four services are built in initData with this fragment as their callback, so every reply
	 * arrives in onTaskSuccess or onTaskFault.
	 */
	private TransferRemittanceCommonService mTransferRemittanceCommonService;
	private PayeeManagementService mPayeeManagementService;
	private LoginService mLoginService;
	/**
	 * The last payee list result. It is refreshed by getTransPayeeList after each add or delete,
	 * with a delay.
	 */
	private OvpTransPayeeListQryResult mOvpTransPayeeList;
	/**
	 * The detail dialog for the payee that was tapped. The delete success handler dismisses it, so
	 * a delete must start from this dialog.
	 */
	private PayeeMsgDailog mPayeeMsgDailog;

	/**
	 * The save-confirm reply. showEtokenView reads its first factor name and its challenge code to
	 * set up the token input.
	 */
	private OvpTransSavePayeeConfirmResult submitConfirm;

	/**
	 * The security factor reply from the "OB050" request. Every confirm call takes the id of the
	 * first entry in its combination list.
	 */
	private OvcGetSecurityFactorResult securityResult;
	/**
	 * The activity that was current when initData ran. It is handed to the international and RMB
	 * dialogs.
	 */
	private BaseFragmentsActivity mActivity;

	/** 获取所有收款人列表 */
	private final int RESULT_CODE_TRANS_PAYEE_LIST_QRY = 1;
	/** 转账类型查询*/
	private static final int RESULT_CODE_TRANS_TYPE_QRY = 2;
	/** 自定义安全要素组合查询*/
	private static final int RESULT_CODE_SECURITY_FACTOR = 3;
	/** 收款人添加提交确认*/
	private static final int RESULT_CODE_SUBMIT_CONFIRM = 4;
	/** 收款人添加提交*/
	private static final int RESULT_CODE_SUBMIT = 5;
	/**会话令牌 动态令牌获取*/
	private static final int RESULT_CODE_CONVERSITION_AND_TOKEN = 6;
	/**会话令牌 动态令牌获取 for 删除*/
	private static final int RESULT_CODE_CONVERSITION_AND_TOKEN_DEL = 7;
	/** 收款人删除*/
	private static final int RESULT_CODE_TRANS_PAYEE_DEL = 8;
	/**获取随机密钥*/
	private static final int RESULT_CODE_GET_RANDOM = 9;
	/**获取令牌id*/
	public static final int RESULT_CODE_GET_TOKENID = 10;

    /**
     * IbanSwiftMatchCheck
     */
    public static final int RESULT_CODE_IbanSwiftMatchCheck = 11;

	/** 转账类型 */
	private String transType;
	/** 收款人账户类型 */
	private String payeeAcctType;
	/** 收款人对象*/
	private com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel payeeModel;
	/**安全控件、动态密码所需 */
	private String conversationId;
	/**
	 * First set from the conversation reply, then overwritten by the token id reply just before
	 * the E-token step. The save request sends whichever value was written last.
	 */
	private String token;
	/** 随机密钥 */
	private String random;

	/**
	 * 支持的转账类型
	 */
	private final String[] TYPE = {"02", "03", "32", "34", "38"};
	/** 点击锁标识 */
	private String clickOprLock = "accountOpr";
	/**
	 * The view is inflated without a parent, so it has no layout params from a container.
	 */
	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		mRoot_View = mInflater.inflate(R.layout.fragment_payeemanagement, null);
		return mRoot_View;
	}
	@Override
	protected String getTitleValue() {
		return getString(R.string.ovs_tr_pm_management);
	}

	/**
	 * The account view stays invisible until the first payee list reply makes it visible.
	 */
	@Override
	public void initView() {
		mMBIScreenAccView = (MBIScreenAccView) mViewFinder.find(R.id.fragment_payeemanagement_mbiscreenaccview);
		mMBIScreenAccView.setVisibility(View.INVISIBLE);
	}

	/**
	 * The services must be created before getTransPayeeList runs, because that method uses the
	 * common service right away.
	 */
	@Override
	public void initData() {
		// This sets the duration of the shared "accountOpr" lock, which OnPayeeItemClick checks so
		// that a quick second tap does not open a second detail dialog.
		BOCClickLock.getLock(clickOprLock).lockDuration = 1000;
		// A cast is used here, so the current activity must be a BaseFragmentsActivity or a
		// ClassCastException follows.
		mActivity = (BaseFragmentsActivity) AtivityManager.getAppManager().currentActivity();
		mGlobalService = new GlobalService(mContext, this);
		mTransferRemittanceCommonService = new TransferRemittanceCommonService(mContext, this);
		mPayeeManagementService = new PayeeManagementService(mContext, this);
		mLoginService = new LoginService(mContext, this);
		//获取所有收款人列表
		getTransPayeeList();
	}

	@Override
	public void setListener() {
		mMBIScreenAccView.setCallBackListener(this);
	}

	/**
	 * Dispatches each successful reply by its request code. Several cases start the next request
	 * straight away, so one progress dialog can span more than one step.
	 */
	@Override
	public void onTaskSuccess(Message result) {
		switch (result.what) {
			case RESULT_CODE_TRANS_PAYEE_LIST_QRY:
				//获取所有收款人列表
				closeProgressDialog();
				mOvpTransPayeeList = (OvpTransPayeeListQryResult) result.obj;
				mMBIScreenAccView.setVisibility(View.VISIBLE);
				mMBIScreenAccView.setfilterEditHint(UIUtils.getString(R.string.ovs_tr_pleaseinputusernameornum));
				// The first initData flag is true only when the list has at least one payee, and
				// the second flag is true only for segment "14". For example, segment "14" with no
				// payees gives (false, true, false, true).
				if(isSingaPore()){
					if(mOvpTransPayeeList.getPayeeList().size()>0){
						//新加坡有收款人数据
						mMBIScreenAccView.initData(true, true, false, true,null, mOvpTransPayeeList);
					}else{
						//新加坡无收款人数据
						mMBIScreenAccView.initData(false, true, false, true,null, mOvpTransPayeeList);
					}
				}else{
					if(mOvpTransPayeeList.getPayeeList().size()>0){
						//非新加坡 有收款人数据
						mMBIScreenAccView.initData(true, false, false, true,null, mOvpTransPayeeList);
					}else{
						//非新加坡 无收款人数据
						mMBIScreenAccView.initData(false, false, false, true,null, mOvpTransPayeeList);
					}
				}
				break;
			case RESULT_CODE_TRANS_TYPE_QRY:
				// 海外汇款-转账类型查询
				closeProgressDialog();
				OvpTransTypeQryResult mTransTypeQryResult = (OvpTransTypeQryResult) result.obj;
				// A missing or empty type list shows an error and ends the add flow. Filtering
				// against TYPE happens only on a non-empty list.
				if (mTransTypeQryResult.getTransTypeList() == null || mTransTypeQryResult.getTransTypeList().size() == 0) {
					showErrorDialog("无支持的转账类型");
				} else {
					// The filtered list becomes the dialog's rows, so a row position in
					// onRightBtnClick indexes into this same list.
					transTypeList = getTransTypeList(mTransTypeQryResult.getTransTypeList());
					showTransTypeDialog();
				}
				break;
			case RESULT_CODE_SECURITY_FACTOR:
				//会话令牌/自定义安全要素获取
				securityResult = (OvcGetSecurityFactorResult)result.obj;
				// The progress dialog shown by getConversitionAndToken is not closed here. It
				// stays up until the transfer type reply closes it.
				getTransTypeList();
				break;
			case RESULT_CODE_SUBMIT_CONFIRM:
				closeProgressDialog();
				submitConfirm = (OvpTransSavePayeeConfirmResult)result.obj;
				// The confirm reply is stored first, because the token id, random key and E-token
				// steps that follow all read submitConfirm.
				getOvcGetTokenId();
				break;
			case RESULT_CODE_SUBMIT:
				closeProgressDialog();
                OvpTransSavePayeeResult obj = (OvpTransSavePayeeResult) result.obj;
                // The form dialog is checked for null and for showing, because the save can finish
                // after the user has closed the form.
                if(payeeManagementDailog!=null&&payeeManagementDailog.isShowing()){
					payeeManagementDailog.dismiss();
				}
                Toast.makeText(mContext, UIUtils.getString(R.string.ovs_tr_pm_newpayeesuccess), Toast.LENGTH_SHORT).show();
				// The list reload waits 2000 ms, so the success toast is visible before the
				// progress dialog of getTransPayeeList appears.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						getTransPayeeList();
					}
				}, 2000);
				break;
			case RESULT_CODE_CONVERSITION_AND_TOKEN:
				OvcCreConversationWithTokenResult conversition = (OvcCreConversationWithTokenResult)result.obj;
				// conversationId is kept for the later confirm request. The token is stored too,
				// but the token id reply replaces it before the save.
				conversationId = conversition.getConversationId();
				token = conversition.getToken();
				//获取自定义安全要素(OB050)
				getSecurityFactor(conversition, "OB050", RESULT_CODE_SECURITY_FACTOR);
				break;
			case RESULT_CODE_CONVERSITION_AND_TOKEN_DEL:
				// For deletion, the token is taken straight from this reply and passed to the
				// delete request. The token field is left unchanged.
				OvcCreConversationWithTokenResult conversitionWithToken = (OvcCreConversationWithTokenResult)result.obj;
				//执行收款人删除操作
				geOvpTransPayeeDel(conversitionWithToken,RESULT_CODE_TRANS_PAYEE_DEL);
				break;
			case RESULT_CODE_TRANS_PAYEE_DEL:
				// mPayeeMsgDailog is dismissed without a null check. That holds because a delete
				// flow only starts from the detail dialog opened in OnPayeeItemClick.
				mPayeeMsgDailog.dismiss();
				Toast.makeText(mContext, UIUtils.getString(R.string.ovs_tr_pm_deletepayeesuccess), Toast.LENGTH_SHORT).show();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						getTransPayeeList();
					}
				}, 2000);
				break;

			case RESULT_CODE_GET_RANDOM:
				closeProgressDialog();
				OverseaGetRandomResult mOverseaGetRandomResult = (OverseaGetRandomResult)result.obj;
				// The random key is passed to showEtokenView. For segment "14" it becomes the
				// cipher's random key.
				random = mOverseaGetRandomResult.getRs();
				//获得E-token控件
				showEtokenView(submitConfirm,random);

				break;
			case RESULT_CODE_GET_TOKENID:
				closeProgressDialog();
				OvcGetTokenIdResult mGetTokenIdResult = (OvcGetTokenIdResult)result.obj;
				// This overwrites the token from the conversation step. The save in
				// getOvpTransSavePayeeQry then sends this newer value.
				token = mGetTokenIdResult.getToken();
				getOverseaGetRandom();
				break;

			case RESULT_CODE_IbanSwiftMatchCheck:
				closeProgressDialog();
				OvpIbanSwiftMatchCheckResult mOvpIbanSwiftMatchCheckResult = (OvpIbanSwiftMatchCheckResult)result.obj;
				// Only the exact string "true" counts as a match and goes straight to confirm. Any
				// other value shows a dialog instead.
				if(mOvpIbanSwiftMatchCheckResult.getIbanSwiftMatchFlag().equals("true")){
					getOvpTransSavePayeeConfirmQry(securityResult.get_combinList().get(0).getId());
				}else{
					//swift/bic校验和IBAN校验不一致
					Dialogbox mDialogBox = new Dialogbox(mContext);
					mDialogBox.setDialogBoxMessgae(mContext.getString(R.string.ovs_tr_swiftmatchibanerror));
					mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {
						@Override
						public void onDialogboxRightButtonClick(Dialog dialog) {

							// The right button continues to the same confirm request that a match
							// would trigger, while the left button just closes the flow with no
							// request.
							getOvpTransSavePayeeConfirmQry(securityResult.get_combinList().get(0).getId());
						}
						@Override
						public void onDialogboxLeftButtonClick(Dialog dialog) {
						}
					});
					mDialogBox.show();
				}
				break;
		}
	}
	/**
	 * 获取随机密钥
	 */
	private void getOverseaGetRandom() {
		showProgressDialog();
		OverseaGetRandomParams mparams = new OverseaGetRandomParams();
		mLoginService.OverseaGetRandom(mparams,RESULT_CODE_GET_RANDOM);
	}
	/**
	 * 获取令牌
	 */
	private void getOvcGetTokenId() {
		OvcGetTokenIdParams params = new OvcGetTokenIdParams();
		// No progress dialog is shown here, because the confirm case has just closed one. The
		// random key step shows it again.
		mGlobalService.OvcGetTokenId(params,RESULT_CODE_GET_TOKENID);
	}

	/**
	 * After the base handler, only a list query or a confirm failure closes the progress dialog
	 * here. Every other code is left to the base handler.
	 */
	@Override
	public void onTaskFault(Message result) {
		super.onTaskFault(result);
		switch (result.what) {
			case RESULT_CODE_TRANS_PAYEE_LIST_QRY:
				closeProgressDialog();
				break;
			case RESULT_CODE_SUBMIT_CONFIRM:
				closeProgressDialog();
				break;
			default:
				break;
		}
	}
	@Override
	public void OnAccItemClick(OvpAccountItem model) {

	}

	@Override
	public void OnPayeeItemClick(OvpTransPayeeModel model) {
		// The tap is ignored while the "accountOpr" lock is still held from an earlier tap.
		if (BOCClickLock.isCanClick(clickOprLock)) {
			mPayeeMsgDailog = new PayeeMsgDailog(mContext,model);
			mPayeeMsgDailog.setPayeeManagementListener(this);
			mPayeeMsgDailog.setDialogTitle(UIUtils.getString(R.string.ovs_tr_pm_payeeDetail));
			mPayeeMsgDailog.setSavePayeeBtnVisible(false);
			mPayeeMsgDailog.show();
		}
	}

	/**
	 * Starts the add chain. The security factor and type list it leads to must arrive before any
	 * form dialog can call back with codes 2, 32 or 34.
	 */
	@Override
	public void OnAddPayee() {
		//获取会话令牌和动态令牌
		getConversitionAndToken(RESULT_CODE_CONVERSITION_AND_TOKEN);
	}

	@Override
	public void onItemClick(android.widget.AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}

	@Override
	public void onLeftBtnClick(Dialog view, int position) {
		view.dismiss();
	}

	/**
	 * The form is opened before the list dialog is dismissed, and position indexes transTypeList
	 * as it was filtered.
	 */
	@Override
	public void onRightBtnClick(Dialog view, int position) {
		StartDialog(position);
		view.dismiss();
	}

	/**
	 * Turns the chosen code into a form. A code with a leading zero parses to a small integer, so
	 * "02" becomes 2 and "03" becomes 3. A code that is not numeric throws NumberFormatException.
	 */
	private void StartDialog(int position) {
		transType = transTypeList.get(position);
		// "38" passes the TYPE filter but falls to default here, so choosing it opens nothing.
		switch (Integer.parseInt(transType.trim())) {
			case 2: // 行内转账 2
				payeeManagementDailog = new PayeewithintheBankDialog(mContext);
				payeeManagementDailog.setPayeeManagementListener(this);
				if (isSingaPore()) {
					payeeManagementDailog.setSavePayeeBtnVisible(false);
					payeeManagementDailog.setTipInfor(UIUtils.getString(R.string.ovs_tr_spm_payeetipInfo));
				} else {
					payeeManagementDailog.setSavePayeeBtnVisible(true);
				}
				payeeManagementDailog.show();
				break;
			case 3: // 海外汇出汇款
				Intent mIntent0 = new Intent();
				// Code 3 uses a web page instead of a native form, and that page reports its
				// result through onActivityResult with request code 1.
				mIntent0.putExtra("menuModuleCode", "h5_sin_trans01_add_payee");
				mIntent0.setClass(mContext, BussWebViewActivity.class);
				// The request code 1 here must match the check in onActivityResult.
				startActivityForResult(mIntent0,1);
				break;
			case 32: // 国际汇款
				payeeManagementDailog = new InternationalRemittanceDialog(mContext,mActivity);
				payeeManagementDailog.setPayeeManagementListener(this);
				if (isSingaPore()) {
					payeeManagementDailog.setSavePayeeBtnVisible(false);
					payeeManagementDailog.setTipInfor(UIUtils.getString(R.string.ovs_tr_spm_irpayeetipInfo));
				} else {
					payeeManagementDailog.setSavePayeeBtnVisible(true);
				}
				payeeManagementDailog.show();
				break;
			case 34: // 人民币境内汇款
				payeeManagementDailog = new RMBPreRemittanceDialogDialog(mContext,mActivity);
				payeeManagementDailog.setPayeeManagementListener(this);
				if (isSingaPore()) {
					payeeManagementDailog.setSavePayeeBtnVisible(false);
					payeeManagementDailog.setTipInfor(UIUtils.getString(R.string.ovs_tr_spm_payeetipInfo));
				} else {
					payeeManagementDailog.setSavePayeeBtnVisible(true);
				}
				payeeManagementDailog.show();
				break;
			default:
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent mIntent) {
		// Only result code 1 from the web page is treated as a successful add. Any other result
		// leaves the list as it is.
		if(requestCode == 1 && resultCode == 1){
			Toast.makeText(mContext, UIUtils.getString(R.string.ovs_tr_pm_newpayeesuccess), Toast.LENGTH_SHORT).show();
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					getTransPayeeList();
				}
			}, 2000);
		}
	}

	/**
	 * Every form dialog reports back here. PagerCode picks the action: 1 deletes, while 2, 32 and
	 * 34 add for that transfer type. The payee is stored first, because the later requests read it
	 * from the field.
	 */
	@Override
	public void onPayeeManagementDialogListener(OvpTransPayeeModel payeeModel, int PagerCode, String ibanFormatFlag) {
		this.payeeModel = payeeModel;
		switch (PagerCode) {
			case 1:
				//删除收款人：获取会话令牌和动态令牌
				getConversitionAndToken(RESULT_CODE_CONVERSITION_AND_TOKEN_DEL);
				break;
			// securityResult is read without a null check, so this assumes the "OB050" reply
			// arrived before the form was opened.
			case 2:
				//行内转账 添加收款人
				if(securityResult.get_combinList() != null){
					getOvpTransSavePayeeConfirmQry(securityResult.get_combinList().get(0).getId());
				}
				break;
			case 32:
				//国际汇款 添加收款人

				if(securityResult.get_combinList() != null){
					showProgressDialog();
					// Flags "0" to "3" all go through the IBAN/SWIFT check first, while "4" goes
					// straight to confirm. Any other flag sends nothing.
					if("0".equals(ibanFormatFlag)){
						getIbanSwiftMatch();
					}else if("1".equals(ibanFormatFlag)||"2".equals(ibanFormatFlag)||"3".equals(ibanFormatFlag)){
						getIbanSwiftMatch();
					}else if("4".equals(ibanFormatFlag)){
						// This path leaves the progress dialog from the line above open, and the
						// confirm request takes it over.
						getOvpTransSavePayeeConfirmQry(securityResult.get_combinList().get(0).getId());
					}
				}
				break;
			case 34:
                //人民币境内汇款 添加收款人
				if(securityResult.get_combinList() != null){
					getOvpTransSavePayeeConfirmQry(securityResult.get_combinList().get(0).getId());
				}
				break;
			default:
				break;
		}

	}

	/**
	 * The fragment is the listener, so the left and right buttons come back to onLeftBtnClick and
	 * onRightBtnClick.
	 */
	public void showTransTypeDialog() {
		CheckBoxListDialog boxListDialog = new CheckBoxListDialog(mContext);
		boxListDialog.setCheckBoxList(transTypeList,true);
		boxListDialog.setOnItemClickListener(PayeeManagementFragment.this);
		boxListDialog.show();
	}
	/**
	 * Builds the token input from the confirm reply. A first factor named "Otp" gives token class
	 * 1, and "Tsp" gives class 2 together with the challenge code. Any other name leaves the class
	 * unset.
	 */
	private void showEtokenView(OvpTransSavePayeeConfirmResult submitConfirm,String random) {
		final BaseSideDialog confirmViewContainer = new BaseSideDialog(mContext,R.style.dialog_side_center);

		confirmViewContainer.setDialogTitle(mContext.getString(R.string.ovs_lg_etoken));
		ETokenInputView eTokenInputView = new ETokenInputView(mContext);
		//构建E-token信息对象
		DefaultCFCAConfig cfcaConfig = new DefaultCFCAConfig();
		// Cipher mode and the random key are turned on only for segment "14". Other segments send
		// the password without them.
		cfcaConfig.setCipher(isSingaPore());
		//如果新加坡，则设置随机密钥 给 电子密码器
		if(isSingaPore()){
			//设置 电子密码器密文
			cfcaConfig.setCipherType(1);
			//设置随机密钥
			cfcaConfig.setRandomeKey(random);
		}
		// This reads only the first factor, so the list must have at least one entry.
		String name =submitConfirm.getFactorList().get(0).getName();
		if(name.equals("Otp")){
			cfcaConfig.setTokenClass(1);
		}else if(name.equals("Tsp")){
			cfcaConfig.setTokenClass(2);
			cfcaConfig.setChallegeCode(submitConfirm.get_challengeCode());
		}
		eTokenInputView.setCFCAConfig(cfcaConfig);
		eTokenInputView.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {
			@Override
			public void onIvEtokenGuide() {

			}

			@Override
			public void onCustomInputClick(String mETokenPassword) {
				// Custom input has no CFCA random number or version, so empty strings are sent in
				// their place.
				getOvpTransSavePayeeQry(mETokenPassword, "", "");
				confirmViewContainer.dismiss();
			}

			@Override
			public void onCFCAInputClick(String mRandomNum, String mETokenPassword, String mVersion) {
				// The CFCA random number goes into Tsp_RC and the version into Activ in the save
				// request.
				getOvpTransSavePayeeQry(mETokenPassword, mRandomNum, mVersion);
				confirmViewContainer.dismiss();
			}
			/**
			 * 证书错误回调
			 */
			@Override
			public void onCFCAErrorMessage(String merrormessage) {
				// On a certificate error only a dialog is shown, and the token dialog stays open.
				showErrorDialog(merrormessage);
			}

		});

		confirmViewContainer.setDialogContentView(eTokenInputView);
		confirmViewContainer.show();
	}

	/**
	 * 币种查询（未发起请求）
	 */
	private void actionOvpTransInCurrQry(OvpTransPayeeModel transPayeeModel) {
		showProgressDialog();
		new OvpTransInCurrQryParams();
	}

	/**
	 * 获取所有收款人列表
	 */
	private void getTransPayeeList() {
		// This runs on the first load and again 2000 ms after each add or delete.
		showProgressDialog();
		OvpTransPayeeListQryParams mParams = new OvpTransPayeeListQryParams();
		// This local list shadows the String field of the same name and is sent empty.
		List<String> payeeAcctType = new ArrayList<String>();
		mParams.setPayeeAcctType(payeeAcctType);
		mTransferRemittanceCommonService.getOvpTransPayeeListQry(mParams, RESULT_CODE_TRANS_PAYEE_LIST_QRY);
	}

	/**
	 * 查询转账类型列表
	 */
	private void getTransTypeList() {
		OvpTransTypeQryParams params = new OvpTransTypeQryParams();
		// The segment id sent here is the same one isSingaPore compares against "14".
		params.setSegmentId(ApplicationContext.getInstance().getSegmentId());
		mTransferRemittanceCommonService.getOvpTransTypeQry(params, RESULT_CODE_TRANS_TYPE_QRY);
	}

	/**
	 * 收款人添加提交确认查询
	 */
	private void getOvpTransSavePayeeConfirmQry(String securityFactor) {
		// This is called with the first combination id. conversationId must already be set by the
		// conversation reply.
		showProgressDialog();
		OvpTransSavePayeeConfirmParams mParams = new OvpTransSavePayeeConfirmParams();
		// The payee fields copied depend on transType, which was set when the type was picked in
		// StartDialog.
		setSavePayeeConfirmData(mParams,transType);
		mParams.setConversationId(conversationId);
		mParams.set_combinId(securityFactor);
		// The reply arrives as RESULT_CODE_SUBMIT_CONFIRM and starts the token id step.
		mPayeeManagementService.getOvpTransSavePayeeConfirmQry(mParams, RESULT_CODE_SUBMIT_CONFIRM);
	}

	/**
	 * 收款人添加提交(动态令牌）
	 */
	private void getOvpTransSavePayeeQry(String mETokenPassword,String random,String cfcaVersion) {
		// The payee fields are copied with the same per-type rules as the confirm request, so both
		// requests describe the same payee.
		showProgressDialog();
		OvpTransSavePayeeParams mParams = new OvpTransSavePayeeParams();
		setSavePayeeData(mParams,transType);
		mParams.setTsp(mETokenPassword);
		mParams.setTsp_RC(random);
		// This is the token from the token id reply, not the conversation token.
		mParams.setToken(token);
		mParams.setActiv(cfcaVersion);
		mParams.setState("");
		mPayeeManagementService.getOvpTransSavePayeeQry(mParams, RESULT_CODE_SUBMIT);
	}

	/**
	 * 查询会话令牌和动态令牌
	 */
	protected void getConversitionAndToken(int code) {
		// The result code decides which chain follows: 6 continues the add flow, and 7 continues
		// the delete flow.
		showProgressDialog();
		OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
		mGlobalService.OvcCreConversationWithToken(params, code);
	}

	/**
	 * 获取自定义安全要素
	 * @param conversition
	 * @param serviceId 交易代码
	 * @param resultCode
	 */
	protected void getSecurityFactor(OvcCreConversationWithTokenResult conversition, String serviceId,int resultCode) {
		// Only the service id is sent. The reply code is supplied by the caller, and it is
		// RESULT_CODE_SECURITY_FACTOR in the add chain.
		OvcGetSecurityFactorParams params = new OvcGetSecurityFactorParams();
		params.setServiceId(serviceId);
		mGlobalService.getOvcGetSecurityFactor(params, resultCode);
	}

	/**
	 * 收款人删除提交
	 */
	protected void geOvpTransPayeeDel(OvcCreConversationWithTokenResult conversitionWithToken,int resultCode) {
		OvpTransPayeeDelParams params = new OvpTransPayeeDelParams();
		// payeeModel was stored by onPayeeManagementDialogListener with PagerCode 1, so this is
		// the payee shown in the detail dialog.
		params.setPayeeId(payeeModel.getPayeeId());
		params.setToken(conversitionWithToken.getToken());
		mPayeeManagementService.getOvpTransPayeeDelQry(params, resultCode);

	}
	/**
	 * 判断国家代码是否为新加坡
	 * @return
	 */
	private boolean isSingaPore(){
		// The segment id is compared to "14" case-insensitively. A null segment id would throw
		// here.
		if(ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("14")){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 按支持的转账类型对交易代码进行筛选
	 */
	private List<String>getTransTypeList(List<String> list){
		// Keeps the server's order and any duplicates. For example ["34","05","02"] becomes
		// ["34","02"].
		List<String>newlist = new ArrayList<String>();
		for(int i = 0;i<list.size();i++){
			if(isTrue(list.get(i))){
				newlist.add(list.get(i));
			}
		}
		return newlist;
	}
	/**
	 * Returns true as soon as str equals an entry of TYPE. The loop stops at the first match, and
	 * a null str gives false.
	 */
	private boolean isTrue(String str){
		boolean flag = false;
		for(int i = 0;i<TYPE.length;i++){
			if(TYPE[i].equals(str)){
				flag = true;
				break;
			}else{
				flag = false;
			}
		}
		return flag;
	}



	/**
	 * 根据转账类型设置收款人账户类型
	 * @param transferType
	 */
	private void getPayeeAcctTypeByTransfer(String transferType){
		// Maps a transfer type to a payee account type: 2→"1", 3→"28", 32→"3", 34→"5" and 38→"20".
		// Any other code leaves the field unchanged.
		switch (Integer.parseInt(transferType.trim())) {
			case 2: // 行内转账 2
				payeeAcctType="1";
				break;
			case 3: // 海外汇出汇款
				payeeAcctType="28";
				break;
			case 32: // 国际汇款
				payeeAcctType="3";
				break;
			case 34: // 人民币境内汇款
				payeeAcctType="5";
				break;
			case 38: // 外汇局申报购汇汇款
				payeeAcctType="20";
				break;
			default:
				break;
		}
	}

    /**
     *
     * @param mParams 封装收款人添加提交确认查询的参数
     * @param transferType 转账类型
     */
    private void setSavePayeeConfirmData(OvpTransSavePayeeConfirmParams mParams, String transferType) {
        // Fills the confirm request by type. Type 2 sends name, account and type, while 32 adds
        // SWIFT from branchId, bank name and mobile. Type 34 also adds the identity number. Types
        // 3 and 38 only set the field.
        switch (Integer.parseInt(transferType.trim())) {
            case 2: // 行内转账 2
                payeeAcctType = "1";
                mParams.setPayeeName(payeeModel.getPayeeEnName());
                mParams.setPayeeActno(payeeModel.getAccountNumber());
                mParams.setPayeeAcctType(payeeAcctType);
                break;
            case 3: // 海外汇出汇款
                payeeAcctType = "28";
                break;
            case 32: // 国际汇款
                payeeAcctType = "3";
                mParams.setPayeeEnName(payeeModel.getPayeeEnName());
                mParams.setPayeeActno(payeeModel.getAccountNumber());
                mParams.setPayeeBankSwift(payeeModel.getBranchId());
                mParams.setPayeeBankName(payeeModel.getBankName());
                mParams.setPayeeMobile(payeeModel.getPayeeMobile());
                mParams.setPayeeAcctType(payeeAcctType);
                break;
            case 34: // 人民币境内汇款
                payeeAcctType = "5";
                mParams.setPayeeEnName(payeeModel.getPayeeEnName());
                mParams.setPayeeActno(payeeModel.getAccountNumber());
                mParams.setPayeeBankName(payeeModel.getBankName());
                mParams.setPayeeEnName(payeeModel.getPayeeEnName());
                mParams.setPayeeMobile(payeeModel.getPayeeMobile());
                mParams.setPayeeIdentityNum(payeeModel.getPayeeIdentityNum());
                mParams.setPayeeAcctType(payeeAcctType);
                mParams.setPayeeBankSwift(payeeModel.getBranchId());
                break;
            case 38: // 外汇局申报购汇汇款
                payeeAcctType = "20";
                break;
            default:
                break;
        }
    }

	/**
	 *
	 * @param mParams 封装收款人添加提交的参数
	 * @param transferType 转账类型
	 */
	private void setSavePayeeData(OvpTransSavePayeeParams mParams, String transferType) {
		// Fills the save request with exactly the same per-type fields as the confirm step, so the
		// two requests agree on the payee that was checked.
		switch (Integer.parseInt(transferType.trim())) {
			case 2: // 行内转账 2
				payeeAcctType = "1";
				mParams.setPayeeName(payeeModel.getPayeeEnName());
				mParams.setPayeeActno(payeeModel.getAccountNumber());
				mParams.setPayeeAcctType(payeeAcctType);
				break;
			case 3: // 海外汇出汇款
				payeeAcctType = "28";
				break;
			case 32: // 国际汇款
				payeeAcctType = "3";
				mParams.setPayeeEnName(payeeModel.getPayeeEnName());
				mParams.setPayeeActno(payeeModel.getAccountNumber());
				mParams.setPayeeBankSwift(payeeModel.getBranchId());
				mParams.setPayeeBankName(payeeModel.getBankName());
				mParams.setPayeeMobile(payeeModel.getPayeeMobile());
				mParams.setPayeeAcctType(payeeAcctType);
				break;
			case 34: // 人民币境内汇款
				payeeAcctType = "5";
				mParams.setPayeeEnName(payeeModel.getPayeeEnName());
				mParams.setPayeeActno(payeeModel.getAccountNumber());
				mParams.setPayeeBankName(payeeModel.getBankName());
				mParams.setPayeeEnName(payeeModel.getPayeeEnName());
				mParams.setPayeeMobile(payeeModel.getPayeeMobile());
				mParams.setPayeeIdentityNum(payeeModel.getPayeeIdentityNum());
				mParams.setPayeeAcctType(payeeAcctType);
				mParams.setPayeeBankSwift(payeeModel.getBranchId());
				break;
			case 38: // 外汇局申报购汇汇款
				payeeAcctType = "20";
				break;
			default:
				break;
		}
	}

	/**
	 * Swift/BIC校验和IBAN校验
	 */
	private void getIbanSwiftMatch() {
		// The check sends the account number as the IBAN side and branchId as the SWIFT/BIC. Its
		// reply comes back under RESULT_CODE_IbanSwiftMatchCheck.
		OvpIbanSwiftMatchCheckParams mOvpIbanSwiftMatchCheckParams = new OvpIbanSwiftMatchCheckParams();
		mOvpIbanSwiftMatchCheckParams.setPayeeActno(payeeModel.getAccountNumber());
		mOvpIbanSwiftMatchCheckParams.setPayeeBankSwift(payeeModel.getBranchId());
		mPayeeManagementService.getOvpIbanSwiftMatchCheck(mOvpIbanSwiftMatchCheckParams, RESULT_CODE_IbanSwiftMatchCheck);
	}
}
