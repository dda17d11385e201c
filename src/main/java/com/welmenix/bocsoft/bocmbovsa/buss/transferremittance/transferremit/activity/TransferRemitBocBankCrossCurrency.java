/*
 * Runs a same-bank transfer between two currencies: an amount and a remark are entered, the
 * transfer is checked with the server, confirmed by the user, signed with a token code and then
 * submitted. Each server call is sent with a RESULT_CODE_* value, and onTaskSuccess switches on
 * that value to start the next step, so the flow is a chain of callbacks: session and token,
 * security factor, confirm request, confirm dialog, token id, an optional random value, the token
 * input dialog, submit, and the result dialog. The steps share state through fields:
 * transViewModel from onSubmit, recordResult from the confirm response, token (replaced by the
 * later token-id call), mIsLeft from the amount widget, and confirmViewContainer, which stays open
 * until submit succeeds.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import android.app.Dialog;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.CombinListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.inputcontrolview.SingleLineInputControlView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpExchangeRateQry.OvpExchangeRateQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransViewModel.OvpTransViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view.CommonAmountImputModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view.CommonAmountInputPerformView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCur.OvpTransCroCurParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCur.OvpTransCroCurResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCurConfirm.FactorListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCurConfirm.OvpTransCroCurConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCurConfirm.OvpTransCroCurConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * 中行跨币种转账页面
 */
public class TransferRemitBocBankCrossCurrency extends TransferRemitSwitchBaseFragment {
	/**
	 * Request codes that tie each async service reply to its case in onTaskSuccess; they must stay
	 * distinct, because a duplicate would send one reply down another step's path.
	 */
	private final int RESULT_CODE_SECURITY_FACTOR = 1;
	private final int RESULT_CODE_SUBMIT_CONFIRM = 2;
	private final int RESULT_CODE_SUBMIT = 3;
	private final int RESULT_CODE_CONVERSITION_AND_TOKEN = 4;
	private final int RESULT_CODE_GET_RANDOM = 5;
	private final int RESULT_CODE_GET_TOKENID = 9;

	/**
	 * Snapshot of payer, payee and currencies passed to onSubmit; every later step reads it, so
	 * onSubmit must run before any of them.
	 */
	private OvpTransViewModel transViewModel;
	private BaseSideDialog confirmViewContainer;
	/**
	 * Confirm response kept so the token dialog can read its first security factor after the
	 * token-id (and random) round trips.
	 */
	private OvpTransCroCurConfirmResult recordResult;
	private LoginService mLoginService;
	private String conversationId;
	/**
	 * Token first comes from the conversation call, then is overwritten by the token-id reply; the
	 * submit request sends whichever value was stored last.
	 */
	private String token;
	private GlobalService mGlobalService;

	private View inflate;
	private TitleTextView cus_title_pay;// 金额标题
	private TitleTextView cus_summary_title;// 摘要
	private SingleLineInputControlView et_summary;// 摘要输入框
	private CommonAmountInputPerformView cus_amount;
	/**
	 * true:左侧 false:右侧
	 */
	private boolean mIsLeft = true;

	@Override
	protected View getContentView() {
		// Returns null until initView has inflated the layout.
		return inflate;
	}

	@Override
	public void initView() {
		super.initView();
		inflate = View.inflate(mContext,
				R.layout.fragment_trans_boc_bank_cross_currency, null);
		cus_title_pay = (TitleTextView) inflate
				.findViewById(R.id.cus_title_amount);
		cus_summary_title = (TitleTextView) inflate
				.findViewById(R.id.cus_summary_title);
		et_summary = (SingleLineInputControlView) inflate
				.findViewById(R.id.et_summary);
		cus_amount = (CommonAmountInputPerformView) inflate
				.findViewById(R.id.cus_amount);
	}

	@Override
	public void initData() {
		// Services take this fragment as their callback, so replies arrive in onTaskSuccess or
		// onTaskFault below.
		super.initData();
        mLoginService = new LoginService(mContext, this);
        mGlobalService = new GlobalService(mContext, this);
		this.setAmountTitle(getString(R.string.ovs_tr_amount));
		cus_summary_title.setTitleText(getString(R.string.ovs_tr_abstract));
		et_summary.setHint(getString(R.string.ovs_tr_required));
		// The remark input is capped at 35 characters.
		et_summary.setLimit(35);


		// 金额控件的各种定义
		OvpExchangeRateQryParams params = new OvpExchangeRateQryParams();
		params.setBankId(dataModel.getTransPayerInfor().getAccountIbknum());
		params.setClearType(dataModel.getTransPayeeInfor().getPayeeAcctType());
		params.setCurrencyCode(PublicCodeUtils.getCurrencyOfSegment(mContext,
				ApplicationContext.getInstance().getSegmentId()));
		params.setFromAccountId(dataModel.getTransPayerInfor().getAccountId());
		// For account type "213" the debit account number is the first sub-account's number; this
		// branch needs that sub-account list to be non-empty.
		if (dataModel.getTransPayerInfor().getAccountType().equals("213")){
			params.setFromAcctNo(dataModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
		}else {
			params.setFromAcctNo(dataModel.getTransPayerInfor().getAccountNumber());
		}
		params.setInCurrencyCode(dataModel.getPayInCurrency());
		params.setOutCurrencyCode(dataModel.getPayOutCurrency());
		// Labels and the pay-out and pay-in currency codes the amount widget shows on its two
		// sides.
		CommonAmountImputModel amountModel = new CommonAmountImputModel(//
				getString(R.string.ovs_tr_pay_outamount), //
				getString(R.string.ovs_tr_payincurrency), //
				dataModel.getPayOutCurrency(),  //
				dataModel.getPayInCurrency(),  //
				getString(R.string.ovs_tr_pay_incurrency), //
				getString(R.string.ovs_tr_payoutcurrency), //
				true);
		cus_amount.init(this, 13, 2, true, amountModel, params);
		// Replaces the hint set a few lines above.
		et_summary.setHint(getString(R.string.ovs_tr_plzinput_required));
	}

	@Override
	protected String getTitleValue() {
		return UIUtils.getString(R.string.ovs_tr_betweenmy);
	}

	/**
	 * 设置事件
	 */
	@Override
	public void setListener() {
		super.setListener();
		
		// When amount entry ends, remember which side was used and relabel the amount title to
		// match.
		cus_amount.setAmountInputFinishListener(new CommonAmountInputPerformView.AmountInputFinish() {
			@Override
			public void onInputFinish(boolean isLeft) {
				mIsLeft = isLeft;
				if (isLeft) {
					setAmountTitle(getString(R.string.ovs_tr_pay_outamount));
				} else {
					setAmountTitle(getString(R.string.ovs_tr_payincurrency));
				}
			}
		});
	}
	
	@Override
	protected void onSubmit(OvpTransViewModel model) {
		// Stored before validation so checkAmount and every later callback read this model.
		this.transViewModel = model;
		
		// Regex checks come first, then the balance check; only when both pass does the
		// session-and-token call start the server chain.
		if (checkRegex()) {
			if (checkAmount()) {
				showProgressDialog();
				getConversitionAndToken(RESULT_CODE_CONVERSITION_AND_TOKEN);
			}
		}
	}

	/**
	 * Compares the amount with the available balance only when the amount was entered in the
	 * pay-out currency; amounts in the pay-in currency are not checked here. For example, an input
	 * of 150.00 against a balance of 100.00 gives compareTo > 0, so a prompt appears and false is
	 * returned. If the user presses the right button, the chain starts from the prompt, which is
	 * why onSubmit must not start it as well.
	 */
	private boolean checkAmount() {
		// 判断转账金额是否大于账户可用余额
		if (this.transViewModel.getPayOutCurrency()
				.equals(cus_amount.getInputCurrency())) {
			BigDecimal transAmount = new BigDecimal(
					cus_amount.getNoFormatTransAmount());
			BigDecimal curBalance = new BigDecimal(
					dataModel.getPayOutAvailBalance());

			if (transAmount.compareTo(curBalance) > 0) {
				Dialogbox mDialogBox = new Dialogbox(mContext);
				mDialogBox.setDialogBoxMessgae(mContext
						.getString(R.string.ovs_tr_submitornot));
				mDialogBox
						.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {

							@Override
							public void onDialogboxRightButtonClick(Dialog dialog) {
								showProgressDialog();
								getConversitionAndToken(RESULT_CODE_CONVERSITION_AND_TOKEN);
							}

							@Override
							public void onDialogboxLeftButtonClick(Dialog dialog) {
							}
						});
				mDialogBox.show();
				return false;
			}
		}
		return true;
	}

	/**
	 * The amount must pass the "amount13d2style" rule and the trimmed remark must pass
	 * "transferRemarkBoc"; the first failing rule shows its error text and stops the submit.
	 */
	private boolean checkRegex() {
		RegexResult regexAmount = RegexUtils.check(mContext,
				"amount13d2style",
				cus_amount.getNoFormatTransAmount(), true);
		if (!regexAmount.isAvailable) {
			showErrorDialog(regexAmount.errorTips);
			return false;
		}
		RegexResult regexRemark = RegexUtils.check(mContext,
				"transferRemarkBoc", et_summary.getInputString()
						.trim(), true);
		// Writes the trimmed remark back into the input, so the confirm request, the submit
		// request and both dialogs all use the trimmed text, even when the remark check then
		// fails.
		et_summary.setText(et_summary.getInputString().trim());
		if (!regexRemark.isAvailable) {
			showErrorDialog(regexRemark.errorTips);
			return false;
		}
		return true;
	}

	/**
	 * 处理返回的成功数据
	 * 
	 */
	@Override
	public void onTaskSuccess(Message result) {
		// The base handler runs first for every reply; then the request code picks the next step.
		super.onTaskSuccess(result);
		switch (result.what) {

		case RESULT_CODE_SECURITY_FACTOR:// 获取安全因子
			OvcGetSecurityFactorResult factorResult = (OvcGetSecurityFactorResult) result.obj;
			// 提交确认
			getTransInBocConfirm(factorResult.get_combinList().get(0).getId());
			break;

		case RESULT_CODE_SUBMIT_CONFIRM:// 提交确认
			OvpTransCroCurConfirmResult confirmResult = (OvpTransCroCurConfirmResult) result.obj;
			// Kept for showEtokenView, which runs only after the later token-id reply.
			recordResult = confirmResult;

			// 显示确认界面
			showConfirmView();
			break;
		case RESULT_CODE_GET_RANDOM:// 获取随机数
			OverseaGetRandomResult randomResult = (OverseaGetRandomResult) result.obj;
			showEtokenView(recordResult, randomResult.getRs());
			break;
		case RESULT_CODE_GET_TOKENID:// 获取tokenId
			OvcGetTokenIdResult mGetTokenIdResult = (OvcGetTokenIdResult) result.obj;
			// The fresh token replaces the one from the conversation call and is the value
			// getTransInBoc sends.
			token = (mGetTokenIdResult.getToken());

			// When isSingaPore() is true, a random value is fetched first and the token dialog
			// opens from the RESULT_CODE_GET_RANDOM case; otherwise it opens now with an empty
			// random key.
			if (isSingaPore()) {
				getRandom();
			} else {
				showEtokenView(recordResult, "");
			}

			break;
		case RESULT_CODE_SUBMIT:// 提交数据
			// The confirm dialog stays open during token entry and is closed only once submit
			// succeeds.
			confirmViewContainer.dismiss();
			OvpTransCroCurResult submitResult = (OvpTransCroCurResult) result.obj;
			// 显示提交成功界面
			showSuccView(submitResult);
			break;
		case RESULT_CODE_CONVERSITION_AND_TOKEN:
			OvcCreConversationWithTokenResult ov = (OvcCreConversationWithTokenResult) result.obj;
			// The conversation id and token are stored, then the security-factor query for "OB022"
			// continues the chain.
			conversationId = ov.getConversationId();
			token = ov.getToken();
			getSecurityFactor(ov, "OB022", RESULT_CODE_SECURITY_FACTOR);
			break;
		default:

			break;
		}
	}

	/**
	 * 处理返回的错误数据
	 * 
	 */
	@Override
	public void onTaskFault(Message result) {
		// Every failure closes the progress dialog, then the base class handles it; no request
		// code gets its own branch.
		closeProgressDialog();
		switch (result.what) {

		default:
			super.onTaskFault(result);
			break;
		}
	}

	/**
	 * * 显示提交成功界面
	 * 
	 * @param result
	 */
	private void showSuccView(OvpTransCroCurResult result) {
		BaseSideDialog succDialog = new BaseSideDialog(mContext,
				R.style.dialog_side_center);

		succDialog.setXMarkClickListener(new BaseSideDialog.XMarkCallBack() {

			@Override
			public boolean onXMarkClick() {
				// 接受交易成功的结果
				if (mFinishListener != null) {
					mFinishListener.onFinish();
				}
				goBack();
				return true;
			}
		});

		View succView = View.inflate(mContext, R.layout.view_trans_succ, null);

		SubmitResultHeaderView headView = (SubmitResultHeaderView) succView
				.findViewById(R.id.cus_head_view);
		headView.setActivity(getActivity());
		BaseDetailView confirmView = (BaseDetailView) succView
				.findViewById(R.id.cus_detail_view);
		if (result.getStatus().equals("B") || result.getStatus().equals("12")) {
			headView.setData(false, getString(R.string.ovs_tr_transferfail),
					result.getTransId());
		} else if ("A".equals(result.getStatus())) {
			headView.setData(true, getString(R.string.ovs_tr_transactionsucc),
					result.getTransId());
		} else {
			headView.setData(true,
					getString(R.string.ovs_tr_transactionsubmitsuc),
					result.getTransId());
		}

		headView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {

			@Override
			public void onReturnClick() {
				// The header's return action ends the whole activity, not just this fragment.
				getActivity().finish();
			}
		});

		// 设置编辑内容
		confirmView
				.addDetailRow1(
						getString(R.string.ovs_tr_payeeacc),
						PublicUtils.isEmpty(transViewModel.getTransPayeeInfor()
								.getSubAccountNumber()) ? transViewModel
								.getTransPayeeInfor().getAccountNumber()
								: transViewModel.getTransPayeeInfor()
										.getSubAccountNumber());
		confirmView
				.addDetailRow1(
						getString(R.string.ovs_tr_outin),
						PublicCodeUtils.getCodeAndCure(mContext,
								result.getOutCurrencyCode())
								+ "-"
								+ PublicCodeUtils.getCodeAndCure(mContext,
										result.getInCurrencyCode()));
		String amountStr = cus_amount.getFormatedTransAmount();
		String currency = "("
				+ PublicCodeUtils.getCodeAndCure(mContext,
						cus_amount.getInputCurrency()) + ")";
		SpannableString spannableString = getAmountSpan(amountStr, currency);
		if (mIsLeft) {
			confirmView.addDetailRow1(getString(R.string.ovs_tr_pay_outamount),
					spannableString, DetailTableRowView1.ValueColor.RED);
		} else {
			confirmView.addDetailRow1(getString(R.string.ovs_tr_payincurrency),
					spannableString, DetailTableRowView1.ValueColor.RED);
		}
		String payerAccountNum;
		// The first sub-account number is shown when the payer has a non-empty sub-account list;
		// this check differs from the account-type "213" test used for the rate query in initData.
		if (this.transViewModel.getTransPayerInfor().getSubDebitInfo() != null && this.transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
			payerAccountNum = this.transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber();
		} else {
			payerAccountNum = this.transViewModel.getTransPayerInfor().getAccountNumber();
		}
		confirmView.addDetailRow1(getString(R.string.ovs_tr_payoutno),
				payerAccountNum);
		
		String tradeRate = formatTradeRate(result.getTradeRateList());
		// Only the text before the first "(" goes through transNumberFormat, which is the first
		// rate's number; its currency pair and any later lines are kept as they are. A "-" from
		// formatTradeRate has no "(", so it is shown unchanged.
		int indexOfSingleChar = tradeRate.indexOf("(");
		if (indexOfSingleChar == -1) {// 没有特有的属性信息
		} else {
			tradeRate = PublicUtils.transNumberFormat(tradeRate.substring(0,
					indexOfSingleChar))
					+ tradeRate.substring(indexOfSingleChar, tradeRate.length());
		}
		confirmView.addDetailRow1(getString(R.string.ovs_tr_quotedexchange),
				tradeRate);
		
		confirmView
				.addDetailRow1(
						getString(R.string.ovs_tr_time),
						DateUtils.getFormatCountryDate(result.getTransTime(),
								"yyyy/MM/dd HH:mm:ss", ApplicationContext
										.getInstance().getSegmentId(), true));
		confirmView.addDetailRow1(
				getString(R.string.ovs_tr_transactionstatus),
				PublicCodeUtils.getTransStatus(mContext, result.getStatus()));
		confirmView.addDetailRow1(getString(R.string.ovs_tr_abstract),
				et_summary.getInputString());

		succDialog.setDialogContentView(succView);
		succDialog.setDialogTitle("");
		succDialog.setOnShowListener(dialogShowListener);
		succDialog.show();
	}
	
	/**
     * 格式化多重显示汇率
     * @param tradeRateList
     * @return
     */
    private String formatTradeRate(List<String> tradeRateList) {
        String tradeRateToShow = "";
        // A null or empty list shows "-".
        if(tradeRateList == null || tradeRateList.size() == 0){
            tradeRateToShow = "-";
            return tradeRateToShow;
        }
        for (String tradeRate : tradeRateList) {
            LogUtil.d("tradeRate : " + tradeRate);
            String[] s = tradeRate.split("/");
            String formattedTradeRate = s[2]
                    + "(" + PublicCodeUtils.getCodeAndCure(mContext, s[0]) 
                    + "/" + PublicCodeUtils.getCodeAndCure(mContext, s[1]) + ")"; 
            // A line break goes only between entries, so there is none before the first one.
            if(tradeRateToShow.length() != 0){
                tradeRateToShow += "\n" + formattedTradeRate;
            }else {
                tradeRateToShow += formattedTradeRate;
            }
        }
        return tradeRateToShow;
    }

	/**
	 * @param result
	 * @param randomKey
	 */
	private void showEtokenView(OvpTransCroCurConfirmResult result,
			final String randomKey) {
		final BaseSideDialog etokenDialog = new BaseSideDialog(mContext,
				R.style.dialog_side_center);
		etokenDialog.setDialogTitle(mContext.getString(R.string.ovs_lg_etoken));

		ETokenInputView eTokenInputView = new ETokenInputView(mContext);
		DefaultCFCAConfig config = new DefaultCFCAConfig();
		config.setCipher(isSingaPore());

		if (isSingaPore()) {
			config.setRandomeKey(randomKey);
			config.setCipherType(1);
		}

		// Final so the listener below can pass the factor name on to the submit request.
		final String name = result.getFactorList().get(0).getName();

		if (name.equals("Otp")) {
			config.setTokenClass(1);
		} else if (name.equals("Tsp")) {
			config.setTokenClass(2);
		}

		eTokenInputView.setCFCAConfig(config);

		eTokenInputView
				.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {

					@Override
					public void onIvEtokenGuide() {
					}

					@Override
					public void onCustomInputClick(String mETokenPassword) {
						// 提交转账请求
						getTransInBoc(mETokenPassword, "", "", "");
						etokenDialog.dismiss();
					}

					@Override
					public void onCFCAInputClick(String mRandomNum,
							String mETokenPassword, String mVersion) {
						// 提交转账请求
						getTransInBoc(mETokenPassword, mRandomNum, mVersion,
								name);
						etokenDialog.dismiss();
					}

					@Override
					public void onCFCAErrorMessage(String merrormessage) {
						// Input errors are shown while the token dialog stays open.
						showErrorDialog(merrormessage);
					}
				});
		etokenDialog.setDialogContentView(eTokenInputView);
		etokenDialog.setOnShowListener(dialogShowListener);
		etokenDialog.show();
	}

	/**
	 * 提交请求
	 * 
	 * @param eToken
	 * @param mRandomNum
	 * @param mVersion
	 * @param factorName
	 */
	private void getTransInBoc(String eToken, String mRandomNum,
			String mVersion, String factorName) {

		showProgressDialog();

		OvpTransCroCurParams params = new OvpTransCroCurParams();
		// "0" when the amount was entered on the left side of the widget, "1" for the right; the
		// confirm request uses the same mapping.
		params.setAmountType(mIsLeft ? "0" : "1");
		params.setFromAccountId(this.transViewModel.getTransPayerInfor().getAccountId());
		if (this.transViewModel.getTransPayerInfor().getSubDebitInfo() != null && this.transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
			params.setFromAcctNo(this.transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
		} else {
			params.setFromAcctNo(this.transViewModel.getTransPayerInfor().getAccountNumber());
		}
		params.setInCurrencyCode(transViewModel.getPayInCurrency());
		params.setInputAmount(cus_amount.getNoFormatTransAmount());
		params.setOtp(eToken);
		if (factorName.equals("Otp")) {
			params.setOtp_RC(mRandomNum);
		} else if (factorName.equals("Tsp")) {
			params.setTsp_RC(mRandomNum);
		}
		params.setActiv(mVersion);
		params.setState("");
		params.setOutCurrencyCode(transViewModel.getPayOutCurrency());
		params.setPurpose("");
		params.setRemark(et_summary.getInputString());
		params.setRemittanceInfo("");
		params.setToAccountId(transViewModel.getTransPayeeInfor().getPayeeId());
		params.setToAcctNo(PublicUtils.isEmpty(transViewModel
				.getTransPayeeInfor().getSubAccountNumber()) ? transViewModel
				.getTransPayeeInfor().getAccountNumber()
				: transViewModel.getTransPayeeInfor().getSubAccountNumber());
		params.setToken(token);
		transferService.getOvpTransCroCur(params, RESULT_CODE_SUBMIT);
	}

	/**
	 * 提交确认
	 * 
	 */
	private void getTransInBocConfirm(String securityFactor) {

		OvpTransCroCurConfirmParams params = new OvpTransCroCurConfirmParams();
		params.set_combinId(securityFactor);

		params.setAmountType(mIsLeft ? "0" : "1");
		params.setFromAccountId(this.transViewModel.getTransPayerInfor().getAccountId());
		if (this.transViewModel.getTransPayerInfor().getSubDebitInfo() != null && this.transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
			params.setFromAcctNo(this.transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
		} else {
			params.setFromAcctNo(this.transViewModel.getTransPayerInfor().getAccountNumber());
		}
		params.setInCurrencyCode(transViewModel.getPayInCurrency());
		params.setInputAmount(cus_amount.getNoFormatTransAmount());
		params.setOutCurrencyCode(transViewModel.getPayOutCurrency());
		params.setPurpose("");
		params.setRemark(et_summary.getInputString());
		params.setRemittanceInfo("");
		params.setToAccountId(transViewModel.getTransPayeeInfor().getPayeeId());
		params.setToAcctNo(PublicUtils.isEmpty(transViewModel
				.getTransPayeeInfor().getSubAccountNumber()) ? transViewModel
				.getTransPayeeInfor().getAccountNumber()
				: transViewModel.getTransPayeeInfor().getSubAccountNumber());

		transferService.getOvpTransCroCurConfirm(params,
				RESULT_CODE_SUBMIT_CONFIRM);
	}

	/**
	 * 显示确认界面
	 * 
	 */
	private void showConfirmView() {
		confirmViewContainer = new BaseSideDialog(mContext,
				R.style.dialog_side_center);

		BaseDetailView confirmView = new BaseDetailView(mContext);
		confirmView.addBottomButtonView(
				mContext.getString(R.string.ovs_ma_am_confirm),
				new BottomButtonView.OnBottomViewClickListener() {

					@Override
					public void onBottomViewClick() {
						// The progress dialog is shown here because getOvcGetTokenId does not show
						// one itself.
						showProgressDialog();
						getOvcGetTokenId();
					}
				});
		confirmView
				.addDetailRow1(
						getString(R.string.ovs_tr_payeeacc),
						PublicUtils.isEmpty(transViewModel.getTransPayeeInfor()
								.getSubAccountNumber()) ? transViewModel
								.getTransPayeeInfor().getAccountNumber()
								: transViewModel.getTransPayeeInfor()
										.getSubAccountNumber());
		confirmView.addDetailRow1(getString(R.string.ovs_tr_outin),
				PublicCodeUtils.getCodeAndCure(mContext,
						transViewModel.getPayOutCurrency())
						+ "-"
						+ PublicCodeUtils.getCodeAndCure(mContext,
								transViewModel.getPayInCurrency()));
		String amountStr = cus_amount.getFormatedTransAmount();
		String currency = "("
				+ PublicCodeUtils.getCodeAndCure(mContext,
						cus_amount.getInputCurrency()) + ")";
		SpannableString spannableString = getAmountSpan(amountStr, currency);
		if (mIsLeft) {
			confirmView.addDetailRow1(getString(R.string.ovs_tr_pay_outamount),
					spannableString, DetailTableRowView1.ValueColor.RED);
		} else {
			confirmView.addDetailRow1(getString(R.string.ovs_tr_payincurrency),
					spannableString, DetailTableRowView1.ValueColor.RED);
		}
		String payerAccountNum;
		if (this.transViewModel.getTransPayerInfor().getSubDebitInfo() != null && this.transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
			payerAccountNum = this.transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber();
		} else {
			payerAccountNum = this.transViewModel.getTransPayerInfor().getAccountNumber();
		}
		confirmView.addDetailRow1(getString(R.string.ovs_tr_payoutno),
				payerAccountNum);
	    confirmView.addDetailRow1(
                getString(R.string.ovs_tr_abstract),
                et_summary.getInputString());
		confirmViewContainer.setDialogContentView(confirmView);
		confirmViewContainer.setDialogTitle(mContext
				.getString(R.string.ovs_tr_submission));
		confirmViewContainer.setOnShowListener(dialogShowListener);
		confirmViewContainer.show();
	}
	
	/**
	 * The reply arrives as RESULT_CODE_GET_RANDOM, which opens the token dialog with the random
	 * value.
	 */
	protected void getRandom() {
		showProgressDialog();
		OverseaGetRandomParams mparams = new OverseaGetRandomParams();
		mLoginService.OverseaGetRandom(mparams, RESULT_CODE_GET_RANDOM);
	}

	/**
	 * Called both at setup and from the amount-side callback, so the title always matches the side
	 * last used.
	 */
	public void setAmountTitle(String str) {
		cus_title_pay.setTitleText(str);
	}
	
	/**
     * 获取TokenId
     */
    private void getOvcGetTokenId(){
        OvcGetTokenIdParams params = new OvcGetTokenIdParams();
        mGlobalService.OvcGetTokenId(params,
                RESULT_CODE_GET_TOKENID);
    }
}
