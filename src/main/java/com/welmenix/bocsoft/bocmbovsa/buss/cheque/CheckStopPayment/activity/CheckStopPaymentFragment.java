/*
 * Runs a cheque stop-payment screen: the user picks a cheque account (or, for a type 213 card, one
 * of its linked sub-accounts), enters a cheque number and submits. Submission starts a chain of
 * asynchronous requests that all report back to onTaskSuccess, and each result starts the next
 * one: create a conversation with token, query security factors, send a confirm request, fetch a
 * random value when the segment id is "14", then show an e-token dialog whose input drives the
 * final stop-payment request. The selected account, sub-account number, cheque number, combination
 * id and token result are fields shared across these steps, so the chain only works in that order.
 * The final result appears in a full-screen detail dialog that can reset the form or close the
 * activity.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.activity;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPayment.OvpCheckStopPaymentParams;
import com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPayment.OvpCheckStopPaymentResult;
import com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPaymentConfirm.OvpCheckStopPaymentConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPaymentConfirm.OvpCheckStopPaymentConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPaymentConfirm.OvpCheckStopPaymentfactorListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.service.CheckStopPaymentService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.CombinListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 支票挂失停付
 */
public class CheckStopPaymentFragment extends BaseFragment implements
		OnTaskFinishListener, View.OnClickListener {
	/**
	 * Inflated once in onCreateView; initView finds every widget through it, so initView must run
	 * after onCreateView.
	 */
	private View root_view;
	private TitleTextView checkstop_nummber_layout, checkstop_account;
	/**
	 * Currently selected account; null means none is chosen, which the submit handler rejects. For
	 * type 213 it stays the card itself while fromAcctNo holds the chosen sub-account.
	 */
	OvpAccountItem accountItem = null;
	/**
	 * Account type codes used to filter the cheque accounts; initData only appends to it, so a
	 * second initData call would duplicate the codes.
	 */
	private List<String> accountType_List = new ArrayList<String>();
	private List<OvpAccountItem> chequeList = null;
	private RelativeLayout cheque_havedata;
	private CommonEmptyView cheque_nodata;
	private String conversationToken = null;
	private AccountSelectItemView fragment_checkstoppayment;
	private EditText checkstop_nummber;
	/**
	 * Sub-account number chosen under a type 213 card; set back to null whenever another account
	 * type is picked, and sent with both the confirm and the final request.
	 */
	private String fromAcctNo = null;
	private BaseSideDialog mModifyPwdDialog;
	/**
	 * Cheque number captured from the input at submit time; later requests read this field, not
	 * the input, so edits made after submitting are not sent.
	 */
	private String cheque_nummber;
	private String et_password;
	/**
	 * Result of the conversation-with-token step; its token goes into the final stop-payment
	 * request, so that request depends on this step having finished.
	 */
	private OvcCreConversationWithTokenResult mCreConverWithTokenResult;
	/**
	 * Request codes passed with each async call; onTaskSuccess switches on them to pick the next
	 * step, so all six (2, 4, 5, 6, 7, 8) must stay distinct.
	 */
	private static final int RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_CANCLE = 5;
	private static final int RESULT_CODE_CHECKSTOPPAYMENT = 6;
	private CheckStopPaymentService mService;
	private GlobalService globaService;

	private BottomButtonView bottom_btn_commit;
	private final int RESULT_CODE_GET_CHEQUE = 2;
	/**
	 * Confirm result carrying the factor list; kept in a field so it is still available after the
	 * random-number request returns.
	 */
	OvpCheckStopPaymentConfirmResult reback_result;
	/**
	 * Conversation id from the token step, sent with the security-factor query.
	 */
	private String conversation;
	/**
	 * Combination id taken from the security-factor result and sent with both the confirm and the
	 * final request.
	 */
	private String combinId;
	private final int RESULT_CODE_GLOBA = 4;
	private TextView not_date;
	private static final int RESULT_CODE_GET_RANDOM = 7;
	private LoginService mLoginService;
	/**
	 * Random value from the random-number request; the same value is also passed directly to
	 * ShowEtToken.
	 */
	private String sin_random;

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		root_view = mInflater.inflate(R.layout.fragment_checkstoppayment, null);
		return root_view;
	}

	@Override
	public void initView() {
		mService = new CheckStopPaymentService(mContext, this);
		globaService = new GlobalService(mContext, this);
		mLoginService = new LoginService(mContext, this);
		cheque_havedata = (RelativeLayout) root_view
				.findViewById(R.id.cheque_havedata);
		cheque_nodata = (CommonEmptyView) root_view
				.findViewById(R.id.cheque_nodata);
		fragment_checkstoppayment = (AccountSelectItemView) root_view
				.findViewById(R.id.ovp_checkstoppayment);
		fragment_checkstoppayment.setOnClickListener(this);
		bottom_btn_commit = (BottomButtonView) root_view.findViewById(R.id.bottom_btn_commit);
		checkstop_nummber = (EditText) root_view
				.findViewById(R.id.checkstop_nummber);
		checkstop_account = (TitleTextView) root_view
				.findViewById(R.id.checkstop_account);
		checkstop_nummber_layout = (TitleTextView) root_view
				.findViewById(R.id.checkstop_nummber_layout);
		not_date = (TextView) root_view.findViewById(R.id.not_date);
		not_date.requestFocus();

	}

	/**
	 * Key of the click lock guarding the submit button; initData sets its lock duration to 1000
	 * ms, and the submit handler runs only when isCanClick allows it.
	 */
	private String clickOprLock = "accountOpr";

	/**
	 * Segment "9" adds types 203, 213 and 201; any other segment adds only 203 and 213. Then it
	 * loads the matching accounts, sets the labels and tries to preselect an account. It uses
	 * widgets, so initView must have run first.
	 */
	@Override
	public void initData() {

		BOCClickLock.getLock(clickOprLock).lockDuration = 1 * 1000;
		if (ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("9")) {
			accountType_List.add("203");
			accountType_List.add("213");
			accountType_List.add("201");
		} else {
			accountType_List.add("203");
			accountType_List.add("213");
		}
		chequeList = ApplicationContext.getInstance()
				.getOvpAcctIncludeCardInforList(accountType_List, null);
		bottom_btn_commit.setisShowViewNum(false);
		bottom_btn_commit.setViewButtonName(getResources().getString(R.string.ovs_cc_ccrs_submit));
		checkstop_account.setTitleText(getResources().getString(R.string.ovs_cs_scp_chequeaccount));
		checkstop_nummber_layout.setTitleText(getResources().getString(R.string.ovs_cs_scp_checkno));
		initGetSelectView();
	}

	/**
	 * Checks run in order and stop at the first failure: no account, null text, then length. Only
	 * when all pass does the request chain start.
	 */
	@Override
	public void setListener() {
		bottom_btn_commit.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {

			@Override
			public void onBottomViewClick() {
		if(BOCClickLock.isCanClick(clickOprLock)){
				cheque_nummber = checkstop_nummber.getText().toString();
				if (accountItem == null) {
					showErrorDialog(UIUtils.getString(R.string.ovs_cs_scp_pleaseselectcheckaccount));
				} else if (cheque_nummber == null) {
					showErrorDialog(UIUtils.getString(R.string.ovs_cs_scp_accountnotnull));
				} else if (cheque_nummber.length() < 1 || cheque_nummber.length() > 20) {
					showErrorDialog(UIUtils.getString(R.string.ovs_cs_scp_nummberandna));
				} else {
					// The progress dialog stays up across the chain until the confirm step (or the
					// random step, for segment "14") hides it.
					showProgressDialog();
					getOvcCreConverWithToken(RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_CANCLE);
				}
			}
			}
		});
	}

	/**
	 * Confirm request, sent before any e-token is entered, so otp and token are null. Its result
	 * comes back under RESULT_CODE_GET_CHEQUE with the factor list that ShowEtToken reads.
	 */
	private void getOvpCheckStopPayment(int reqCode) {
		OvpCheckStopPaymentConfirmParams mParams = new OvpCheckStopPaymentConfirmParams();
		mParams.setAccountId(accountItem.getAccountId());
		mParams.setFromAcctNo(fromAcctNo);
		mParams.setChequeNum(cheque_nummber);
		mParams.setOtp(null);
		mParams.setToken(null);
		mParams.set_combinId(combinId);
		mService.getOvpCheckStopPaymentConfirm(mParams, reqCode);
	}

	/**
	 * Queries security factors for service id "OB054" within the conversation stored by the token
	 * step, so it needs that step to have finished.
	 */
	private void getGlobal(int reqCode) {
		OvcGetSecurityFactorParams security = new OvcGetSecurityFactorParams();
		security.setServiceId("OB054");
		security.setConversation(conversation);
		globaService.getOvcGetSecurityFactor(security, reqCode);

	}

	/**
	 * 点击支票传值
	 */
	private void getOvpCheckStopPayment_Checkque(int reqCode, String name,
			String mVersion, String random) {
		// Otp is the code typed into the e-token dialog. The random value goes into Otp_RC for
		// factor name "Otp" and into Tsp_RC for "Tsp"; the custom-input path passes "" as the
		// name, so neither is set. The token comes from the conversation step.
		showProgressDialog();
		OvpCheckStopPaymentParams params = new OvpCheckStopPaymentParams();
		params.setAccountId(accountItem.getAccountId());
		params.setChequeNum(cheque_nummber);
		params.setFromAcctNo(fromAcctNo);
		params.setOtp(et_password);
		if (name.equals("Otp")) {
			params.setOtp_RC(random);
		} else if (name.equals("Tsp")) {
			params.setTsp_RC(random);
		}
		params.setState("");
		params.setActiv(mVersion);
		params.set_combinId(combinId);
		params.setToken(mCreConverWithTokenResult.getToken());
		mService.getOvpCheckStopPayment(params, reqCode);
	}

	/**
	 * First step of the submit chain; the params object is sent empty and the reply arrives under
	 * the pre-cancel code.
	 */
	private void getOvcCreConverWithToken(int reqCode) {
		OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
		globaService.OvcCreConversationWithToken(params, reqCode);

	}

	/* 获取随机数 */
	protected void getRandom(OvpCheckStopPaymentConfirmResult result) {
		// Stored before the request so the RESULT_CODE_GET_RANDOM case can hand it to ShowEtToken.
		this.reback_result = result;
		OverseaGetRandomParams mparams = new OverseaGetRandomParams();
		mLoginService.OverseaGetRandom(mparams, RESULT_CODE_GET_RANDOM);
	}

	@Override
	protected String getTitleValue() {
		return getResources().getString(R.string.ovs_cs_scp);
	}

	/**
	 * Faults are left wholly to the base class; no further step in the chain is started.
	 */
	@Override
	public void onTaskFault(Message result) {
		super.onTaskFault(result);
	}

	@Override
	public void onTaskSuccess(Message result) {
		// The base class sees every result before the switch picks the next step.
		super.onTaskSuccess(result);
		switch (result.what) {
		// 获取授权因子
		case RESULT_CODE_GET_CHEQUE:
			reback_result = (OvpCheckStopPaymentConfirmResult) result.obj;
			// Segment "14" needs a random value for the cipher first; the progress dialog stays up
			// until that reply arrives.
			if (isSingaPore()) {
				getRandom(reback_result);
			} else {
				hideProgressDialog();
				ShowEtToken(reback_result, "");
			}
			break;
		// 点击支票挂失停付授权因子请求
		case RESULT_CODE_GLOBA:
			OvcGetSecurityFactorResult security = (OvcGetSecurityFactorResult) result.obj;
			List<CombinListResult> _combinList = security.get_combinList();
			// The loop leaves combinId as the id of the last entry: ids "a" then "b" give "b". An
			// empty list leaves the previous value in place.
			for (int i = 0; i < _combinList.size(); i++) {
				CombinListResult combin = _combinList.get(i);
				combinId = combin.getId();
			}
			getOvpCheckStopPayment(RESULT_CODE_GET_CHEQUE);
			break;
		// 获取授权因子交互票据
		case RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_CANCLE:
			// Conversation id and token are copied out here, and the whole result is kept for the
			// final request's token.
			mCreConverWithTokenResult = (OvcCreConversationWithTokenResult) result.obj;
			conversation = mCreConverWithTokenResult.getConversationId();
			conversationToken = mCreConverWithTokenResult.getToken();
			getGlobal(RESULT_CODE_GLOBA);
			break;
		// 获取支票挂失停付
		case RESULT_CODE_CHECKSTOPPAYMENT:
			// Stored in a field because ShowCheque_Result reads the fee account, currency and fee
			// from it.
			cheque_result = (OvpCheckStopPaymentResult) result.obj;
			ShowCheque_Result();
			break;
		case RESULT_CODE_GET_RANDOM:
			hideProgressDialog();
			OverseaGetRandomResult random = (OverseaGetRandomResult) result.obj;
			sin_random = random.getRs();
			ShowEtToken(reback_result, random.getRs());
			break;
		case OvpDbcdAccountCodePayer:
			// Reply to the debit sub-account query from ShowAccount. The map is handed to
			// ApplicationContext before the sub-account list is shown from the selected card.
			closeProgressDialog();
			@SuppressWarnings("unchecked")
			Map<String, OvpDbcdSubAcctListQryResult> mDbcdBatchSubAcctListQryResult = (Map<String, OvpDbcdSubAcctListQryResult>) result.obj;
			ApplicationContext.getInstance().actionOvpDbcdSubAcctListQryResult(
					mDbcdBatchSubAcctListQryResult);
			showAccountList(accountItem);
			break;
		default:
			break;
		}
	}

	OvpCheckStopPaymentResult cheque_result;
	/**
	 * Request code used for the debit sub-account query started from ShowAccount.
	 */
	private static final int OvpDbcdAccountCodePayer = 8;

	@Override
	public void onClick(View v) {
		// Only the account selector is registered with this listener in initView.
		switch (v.getId()) {
		case R.id.ovp_checkstoppayment:
			ShowAccount();
			break;

		default:
			break;
		}

	}

	/**
	 * 查询可操作账户
	 */
	private void initGetSelectView() {
		// Exactly one account that is not type 213 is preselected. With two or more accounts, or a
		// single 213 card, nothing is preselected. An empty or null list hides the form and shows
		// the empty view.
		if ((chequeList != null && chequeList.size() > 0)) {
			if (chequeList != null && chequeList.size() == 1
					&& !"213".equals(chequeList.get(0).getAccountType())) {
				accountItem = new OvpAccountItem();
				accountItem = chequeList.get(0);
				fragment_checkstoppayment.setAccountSelectViewContext(accountItem);
				fragment_checkstoppayment.setShowlingAndAngle(true);
				fragment_checkstoppayment.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext, accountItem.getCurrencyCode()),true);
			}
		} else {
			cheque_havedata.setVisibility(View.GONE);
			cheque_nodata.setVisibility(View.VISIBLE);
			cheque_nodata.setEmptyTips(UIUtils.getString(R.string.ovs_gy_nooperationaccount),R.drawable.creditcard_nodata);
		}
	}

	/***
	 * 支票挂失停付选择账户
	 */
	@SuppressLint("ResourceAsColor")
	public void ShowAccount() {
		// Stored in a field because showAccountList's sub-account handler dismisses this dialog
		// after a sub-account is picked.
		mModifyPwdDialog = new BaseSideDialog(mContext,
				ApplicationContext.getInstance().getBaseSideDialogStyle());
		AccountSelectView accountSelectView = new AccountSelectView(
				getActivity());
		mModifyPwdDialog
				.setDialogTitle(getResources().getString(R.string.ovs_cs_scp_selectcheque));
		accountSelectView.setListViewData(chequeList, true, getActivity());
		accountSelectView
				.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {
					// 账户Item监听
					@Override
					public void onItemClick(int mPos) {
						accountItem = new OvpAccountItem();
						accountItem = chequeList.get(mPos);
						// A type 213 card needs a sub-account. If no sub-card data is loaded yet,
						// it is queried (code 8) and the list appears when the reply arrives. This
						// dialog stays open until a sub-account is chosen.
						if (accountItem.getAccountType().equals("213")) {
							if (ApplicationContext.getInstance().isDebitSubCardInforEmpty()) {
								showProgressDialog();
								// 查询借记卡可关联账户列表
								ApplicationContext.getInstance().actionQueryCardInfor(
										ApplicationContext.getInstance().ovpAccList, 0, OvpDbcdAccountCodePayer, globaService);
							} else {
								// 借记卡关联账户
								showAccountList(accountItem);
							}
						} else {
							// Any other type is used directly, so a sub-account number left from
							// an earlier 213 choice is cleared.
							fromAcctNo = null;
							fragment_checkstoppayment
									.setAccountSelectViewContext(accountItem);
							fragment_checkstoppayment.setShowlingAndAngle(true);
							// 设置币种
							fragment_checkstoppayment.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext, accountItem.getCurrencyCode()), true);
							mModifyPwdDialog.dismiss();
						}
					}

					@Override
					public void onCheckBoxClick(List<Integer> mList) {
					}
				});

		mModifyPwdDialog.setDialogContentView(accountSelectView);
		mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);// 模式全屏
		mModifyPwdDialog.setContentBackgroundColor(R.color.accent);
		mModifyPwdDialog.show();
	}

	/**
	 * 查询的授权因子
	 * 
	 * @param confirm_result
	 */
	@SuppressLint("ResourceAsColor")
	public void ShowEtToken(
			final OvpCheckStopPaymentConfirmResult confirm_result,
			String randomKey) {
		// The dialog is local, so each call builds a new one. The cipher is enabled only for
		// segment "14", with the random key and cipher type 1.
		final BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext,
				R.style.dialog_side_center);
		mModifyPwdDialog
				.setDialogTitle(getResources().getString(R.string.ovs_lg_etoken));
		ETokenInputView e_token = new ETokenInputView(mContext);
		DefaultCFCAConfig cfcaConfig = new DefaultCFCAConfig();
		cfcaConfig.setCipher(isSingaPore());
		if (isSingaPore()) {
			cfcaConfig.setRandomeKey(randomKey);
			cfcaConfig.setCipherType(1);
		}
		// Only the first factor is read. "Otp" selects token class 1 and "Tsp" selects class 2;
		// other names set no class.
		final String name = ((OvpCheckStopPaymentfactorListResult) confirm_result.getFactorList().get(0)).getField()
				.getName();
		if (name.equals("Otp")) {
			cfcaConfig.setTokenClass(1);
		} else if (name.equals("Tsp")) {
			cfcaConfig.setTokenClass(2);
		}
		e_token.setCFCAConfig(cfcaConfig);
		e_token.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {

			@Override
			public void onIvEtokenGuide() {

			}

			@Override
			public void onCustomInputClick(String mETokenPassword) {
				// Custom input passes empty name, version and random, so the final request carries
				// neither Otp_RC nor Tsp_RC.
				hideProgressDialog();
				mModifyPwdDialog.dismiss();
				et_password = mETokenPassword;
				getOvpCheckStopPayment_Checkque(RESULT_CODE_CHECKSTOPPAYMENT,
						"", "", "");
			}

			@Override
			public void onCFCAInputClick(String mRandomNum,
					String mETokenPassword, String mVersion) {
				// CFCA input passes the factor name, version and random number, so the random
				// value lands in the field that matches the factor.
				hideProgressDialog();
				mModifyPwdDialog.dismiss();
				et_password = mETokenPassword;
				getOvpCheckStopPayment_Checkque(RESULT_CODE_CHECKSTOPPAYMENT,
						name, mVersion, mRandomNum);
			}

			@Override
			public void onCFCAErrorMessage(String merrormessage) {
				showErrorDialog(merrormessage);
			}

		});
		mModifyPwdDialog.setDialogContentView(e_token);
		mModifyPwdDialog.show();
	}

	/**
	 * 支票挂失停付返回结果
	 * 
	 */
	@SuppressLint("ResourceAsColor")
	public void ShowCheque_Result() {
		// Hides the progress dialog, which stayed up since the e-token was entered.
		hideProgressDialog();
		final BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext,
				ApplicationContext.getInstance().getBaseSideDialogStyle());
		mModifyPwdDialog.setDialogTitle(null);
		// Left title button clears the selection, cheque number and input, then runs the
		// preselection again so the form can be reused.
		mModifyPwdDialog.getBt_dialog_title_left().setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						fragment_checkstoppayment.resetView();
						checkstop_nummber.setText(null);
						accountItem = null;
						cheque_nummber = null;
						mModifyPwdDialog.dismiss();
						initGetSelectView();
					}
				});
		BaseDetailView detail = new BaseDetailView(mContext);
		SubmitResultHeaderView detail_head = new SubmitResultHeaderView(
				mContext, getActivity());
		detail_head.setData(true, UIUtils.getString(R.string.ovs_cs_scp_thestoppaymentofthecheck));
		detail_head.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {

			@Override
			public void onReturnClick() {
				// The return button in the result header closes the hosting activity.
				fragment_checkstoppayment.setAccountSelectViewContext(null);
				cheque_nummber = null;
				getActivity().finish();
				initGetSelectView();
			}
		});
		detail.addHeaderView(detail_head);

		// For a type 213 card the chosen sub-account number is shown, not the card's own number.
		if (accountItem.getAccountType().equals("213")) {
			detail.addDetailRow1(UIUtils.getString(R.string.ovs_ds_acounttype_402), fromAcctNo);
		} else {
			detail.addDetailRow1(UIUtils.getString(R.string.ovs_ds_acounttype_402), accountItem.getAccountNumber());
		}
		detail.addDetailRow1(getResources().getString(
				R.string.ovs_cs_scp_checkno), cheque_nummber);
		detail.addDetailRow1(getResources().getString(
				R.string.ovs_cs_scp_paymentaccount),
				cheque_result.getFeeAcctNum());
		detail.addDetailRow1(getResources().getString(
				R.string.ovs_cs_scp_paymentaccountcurrency),
				PublicCodeUtils.getCodeAndCure(mContext, cheque_result.getCurrencyCode()));
		detail.addDetailRow1(getResources().getString(R.string.ovs_cs_scp_fee),
				MoneyUtils.transMoneyFormat(cheque_result.getTransFee(), cheque_result.getCurrencyCode()));
		mModifyPwdDialog.setDialogContentView(detail);
		mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);// 模式全屏
		mModifyPwdDialog.show();
	}

	// 查询借记卡可关联账户列表
	private void showAccountList(OvpAccountItem accountItem_select) {
		// Lists the linked sub-accounts of a debit card, filtered by the same type codes as
		// initData. A pick sets fromAcctNo while accountItem stays the card. If the card has no
		// sub-debit info, nothing is shown.
		OvpDbcdSubAcctListQryResult subListResult = accountItem_select
				.getSubDebitInfo();
		if (subListResult != null) {
			List<DbcdSubAcctResult> subList = subListResult.getSubAcctList();
			final List<DbcdSubAcctResult> subList_new = new ArrayList<DbcdSubAcctResult>();
			// Segment "9" keeps sub-accounts of type 203, 213 and 201; other segments keep 203 and
			// 213.
			if (ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("9")) {
				for (int i = 0; i < subList.size(); i++) {
					if (subList.get(i).getAccountType().equals("203")
							|| subList.get(i).getAccountType().equals("213")
							|| subList.get(i).getAccountType().equals("201")) {
						subList_new.add(subList.get(i));
					}
				}
			} else {
				for (int i = 0; i < subList.size(); i++) {
					if (subList.get(i).getAccountType().equals("203")
							|| subList.get(i).getAccountType().equals("213")) {
						subList_new.add(subList.get(i));
					}
				}
			}
			if (subListResult != null && subList_new != null && subList_new.size() > 0) {
				// 借记卡关联账户
				final BaseSideDialog mDebitCardAssoAccountDialog = new BaseSideDialog(
						mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
				mDebitCardAssoAccountDialog.setDialogTitle(UIUtils
						.getString(R.string.ovs_cs_scp_selectcheque));
				AccountSelectView subAccountSelectView = new AccountSelectView(
						mContext);
				subAccountSelectView.setIsRel(true);
				// 借记卡可关联账户列表
				List<OvpAccountItem> ovpAccountItemList = new ArrayList<OvpAccountItem>();
				// Each row keeps the card's account id but takes the sub-account's number, type
				// and currency.
				for (DbcdSubAcctResult result : subList_new) {
					OvpAccountItem m = new OvpAccountItem();
					m.setAccountId(accountItem_select.getAccountId());
					m.setAccountNumber(result.getAccountNumber());
					m.setAccountType(result.getAccountType());
					m.setCurrencyCode(result.getCurrencyCode());
					ovpAccountItemList.add(m);
				}
				mDebitCardAssoAccountDialog.getBt_dialog_title_left()
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								fragment_checkstoppayment.resetView();
								accountItem = null;
								mDebitCardAssoAccountDialog.dismiss();
								initGetSelectView();
							}
						});
				// The card's sub-debit info is replaced with the filtered list, so later reads see
				// only the kept types.
				OvpDbcdSubAcctListQryResult result = new OvpDbcdSubAcctListQryResult();
				result.setSubAcctList(subList_new);
				accountItem_select.setSubDebitInfo(result);
				subAccountSelectView.setListViewData(ovpAccountItemList, true,
						mContext);
				subAccountSelectView
						.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {
							// 借记卡关联账户Item监听
							@Override
							public void onItemClick(int mPos) {
								// Closes the account dialog from ShowAccount and, below, this one,
								// so both layers go once a sub-account is chosen.
								mModifyPwdDialog.dismiss();
								fromAcctNo = subList_new.get(mPos)
										.getAccountNumber();
								fragment_checkstoppayment
										.setAccountSelectViewContext(accountItem);
								fragment_checkstoppayment
										.setShowlingAndAngle(true);
								fragment_checkstoppayment
										.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext, accountItem.getCurrencyCode()), false);
								mDebitCardAssoAccountDialog.dismiss();
							}

							@Override
							public void onCheckBoxClick(List<Integer> mList) {

							}
						});
				subAccountSelectView.setRelData(accountItem_select);
				mDebitCardAssoAccountDialog
						.setDialogContentView(subAccountSelectView);
				mDebitCardAssoAccountDialog.show();
			} else {
				// No sub-account of an allowed type: the selection and cheque number are cleared
				// and an error is shown.
				fragment_checkstoppayment.resetView();
				accountItem = null;
				cheque_nummber = null;
				showErrorDialog(UIUtils
						.getString(R.string.ovs_tr_debitnolinkaccount));
			}
		}
	}
	//判断是否是新加坡
	public boolean isSingaPore() {
		// True only when the segment id equals "14", ignoring case; this turns on the
		// random-number step and the cipher settings.
		return ApplicationContext.getInstance().getSegmentId()
				.equalsIgnoreCase("14");
	}
}
