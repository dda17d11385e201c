/*
 * Drives a remittance from a payer account to another bank through a chain of asynchronous
 * requests. Every reply lands in onTaskSuccess and is routed by the RESULT_CODE value its request
 * was sent with. onSubmit checks the amount and remark, then opens a conversation; that reply
 * stores conversationId and token and asks for a security factor. The security-factor reply leads
 * to a pre-confirm step chosen by isCardToCard (and, for card transfers, by isSingaPore), whose
 * reply opens a summary dialog. Its confirm button fetches a fresh token and, when isSingaPore
 * holds, a random value, then the eToken dialog collects the password for the final submit, whose
 * reply shows a result dialog. conversationId, token, factorType and the saved factor name and
 * challenge code carry state between these steps, so each request relies on the replies before it.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import android.app.Dialog;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.common.service.CommonService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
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
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoff.OvpCrcdNoAssoPayoffParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoff.OvpCrcdNoAssoPayoffResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffConfirm.OvpCrcdNoAssoPayoffConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffConfirm.OvpCrcdNoAssoPayoffConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffPre.OvpCrcdNoAssoPayoffPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffPre.OvpCrcdNoAssoPayoffPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBoc.OvpTransInBocParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBoc.OvpTransInBocResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBocConfirm.OvpTransInBocConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBocConfirm.OvpTransInBocConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description:从中银汇款到他行
 */
public class TransferRemitBOCBankOther extends TransferRemitSwitchBaseFragment implements OnTaskFinishListener {

    /**
     * Request codes 1 to 9 are passed with each service call and come back as Message.what, so
     * each must stay distinct for onTaskSuccess to route the reply to the right step.
     */
    private final int RESULT_CODE_SECURITY_FACTOR = 1;// 获取安全因子
    private final int RESULT_CODE_SUBMIT_CONFIRM = 2;//ovpTransInBocConfirm
    private final int RESULT_CODE_SUBMIT = 3;//ovpTransInBoc
    private final int RESULT_CODE_CONVERSITION_AND_TOKEN = 4;// 创建会话拿到conversationId;
    private final int RESULT_CODE_CARD_2CARD_CONFIRM = 5;//卡到卡确认
    private final int RESULT_CODE_CARD_2CARD = 6;//卡到卡提交
    private final int RESULT_CODE_CRCDNO_ASSOPAYOFFPRE = 7;

    //获取random
    private final int RESULT_CODE_GET_RANDOM = 8;
    //获取token

    private final int RESULT_CODE_GET_TOKENID = 9;

    /**
     * Created in initData with this fragment as listener; mGlobalService fetches the token id and
     * mLoginService fetches the random value.
     */
    private GlobalService mGlobalService;
    private LoginService mLoginService;


    /**
     * Factor name and challenge code from the confirm reply, saved here because the token and
     * random replies that open the eToken dialog arrive later in onTaskSuccess without them.
     */
    private String recordRadomName;
    private String recordChallengCode;
    /**
     * Root of the form, built in initView and returned by getContentView, so initView must run
     * before the content view is requested.
     */
    private View inflate;

    private TitleTextView cus_title_pay;
    private TitleTextView cus_summary_title;
    private SingleLineInputControlView et_summary;
    private CommonAmountInputPerformView cus_amount;


    /**
     * Summary dialog from showConfirmView; both final submit replies dismiss it before the result
     * dialog is shown.
     */
    private BaseSideDialog confirmViewContainer;

    /**
     * Set first from the conversation reply and then replaced by the OvcGetTokenId reply, so the
     * final submit requests carry the later value.
     */
    private String token;

    /**
     * Taken from the conversation reply and sent with every later confirm and submit request of
     * the same transfer.
     */
    private String conversationId;

    /**
     * Transfer data handed to onSubmit; the request builders and dialogs read payer, payee and
     * currencies from it, while initData and isCardToCard read the inherited dataModel instead.
     */
    private OvpTransViewModel transViewModel;

    /**
     * Which side of the amount view the user last finished typing in, as reported by its callback;
     * it picks the label of the amount row in the summary and result dialogs. Starts as true.
     */
    private boolean mIsLeft = true;

    /**
     * 1 for an Otp factor and 2 for a Tsp factor, set in showEtokenView; any other factor name
     * leaves the previous value in place, which is 0 before the first eToken dialog.
     */
    private int factorType = 0;


    @Override
    protected View getContentView() {
        return inflate;
    }

    public void setAmountTitle(int strId) {
        cus_title_pay.setTitleText(getString(strId));
    }

    @Override
    public void initView() {
        super.initView();
        // Inflated without a parent; the widget lookups below depend on the ids in that layout.
        inflate = View.inflate(mContext, R.layout.fragment_trans_other_bank_other, null);
        cus_title_pay = (TitleTextView) inflate.findViewById(R.id.cus_title_amount);
        cus_summary_title = (TitleTextView) inflate.findViewById(R.id.cus_summary_title);
        et_summary = (SingleLineInputControlView) inflate.findViewById(R.id.et_summary);
        cus_amount = (CommonAmountInputPerformView) inflate.findViewById(R.id.cus_amount);
    }

    private CommonService commonService;

    @Override
    public void initData() {
        super.initData();
        // Each service gets this fragment as its listener, so all replies come back through
        // onTaskSuccess or onTaskFault.
        commonService = new CommonService(mContext, this);
        mLoginService = new LoginService(mContext, this);
        mGlobalService = new GlobalService(mContext, this);
        cus_summary_title.setTitleText(getString(R.string.ovs_tr_abstract));
        et_summary.setHint(getString(R.string.ovs_tr_required));
        et_summary.setLimit(35);
        // 判断币种是否相同
        boolean isSameCurrency = dataModel.getPayInCurrency().equalsIgnoreCase(dataModel.getPayOutCurrency());
        setAmountTitle(R.string.ovs_tr_pay_outamount);

        // Exchange-rate query parameters are handed to the amount view together with the display
        // model; the currency code comes from the current segment, not from the transfer.
        OvpExchangeRateQryParams params = new OvpExchangeRateQryParams();
        params.setBankId(dataModel.getTransPayerInfor().getAccountIbknum());
        params.setClearType(dataModel.getTransPayeeInfor().getPayeeAcctType());
        params.setCurrencyCode(PublicCodeUtils.getCurrencyOfSegment(mContext, ApplicationContext.getInstance().getSegmentId()));
        params.setFromAccountId(dataModel.getTransPayerInfor().getAccountId());

        // This branch decides only by the payer account type, whereas the submit builders take the
        // first sub-account whenever sub-debit info has an entry.
        if (dataModel.getTransPayerInfor().getAccountType().equals("213")) { // 213 类账户取第一个子账户的账号
            params.setFromAcctNo(dataModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        } else {
            params.setFromAcctNo(dataModel.getTransPayerInfor().getAccountNumber());
        }

        params.setInCurrencyCode(dataModel.getPayInCurrency());
        params.setOutCurrencyCode(dataModel.getPayOutCurrency());

        CommonAmountImputModel model = new CommonAmountImputModel(
                getString(R.string.ovs_tr_pay_outamount), "",
                dataModel.getPayOutCurrency(), dataModel.getPayInCurrency(),
                getString(R.string.ovs_tr_pay_incurrency),
                getString(R.string.ovs_tr_payoutcurrency), true);
        //1.初始化
        if (isSameCurrency) {
            // The fourth argument is false only when pay-in and pay-out currencies match ignoring
            // case; for example USD to usd gives false, USD to EUR gives true.
            cus_amount.init(this, 13, 2, false, model, params);
        } else {
            cus_amount.init(this, 13, 2, true, model, params);
        }
        // The hint is set again after the amount view is initialised, with a different string from
        // the one set above.
        et_summary.setHint(getString(R.string.ovs_tr_plzinput_required));
    }

    @Override
    public void setListener() {
        super.setListener();
        // Records which side was edited last so the summary and result dialogs label the amount
        // row to match.
        cus_amount.setAmountInputFinishListener(new CommonAmountInputPerformView.AmountInputFinish() {
            @Override
            public void onInputFinish(boolean isLeft) {
                mIsLeft = isLeft;
            }
        });
    }


    /**
     * Builds the pre-confirm request of the non-card path from the conversation and the chosen
     * security-factor id; its reply under RESULT_CODE_SUBMIT_CONFIRM opens the summary dialog.
     */
    private void getTransInBocConfirm(String securityFactorId) {
        OvpTransInBocConfirmParams params = new OvpTransInBocConfirmParams();
        params.setConversationId(conversationId);
        params.set_combinId(securityFactorId);

        params.setAccountType(transViewModel.getTransPayeeInfor().getAccountType());
        params.setFromAccountId(transViewModel.getTransPayerInfor().getAccountId());

        // The first sub-account number is sent whenever sub-debit info exists and has at least one
        // entry; otherwise the payer's own account number is used.
        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null &&
                transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        } else {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getAccountNumber());
        }

        params.setInCurrencyCode(transViewModel.getPayInCurrency());
        // The amount is the unformatted value from the amount view, the same string checkRegex
        // validated.
        params.setOutAmount(cus_amount.getNoFormatTransAmount());
        params.setOutCurrencyCode(transViewModel.getPayOutCurrency());
        // A payee sub-account number takes precedence; the main account number is used only when
        // the sub-account is empty.
        params.setPayeeActno(PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ? transViewModel.getTransPayeeInfor().getAccountNumber() : transViewModel.getTransPayeeInfor().getSubAccountNumber());
        params.setPayeeName(transViewModel.getTransPayeeInfor().getPayeeEnName());
        params.setPurpose("");
        params.setRemark(et_summary.getInputString());
        params.setRemittanceInfo("");

        // The save-payee choice is sent as the text "true" or "false".
        if (transViewModel.getSavePayee()) {
            params.setSavePayee("true");
        } else {
            params.setSavePayee("false");
        }

        transferService.getOvpTransInBocConfirm(params, RESULT_CODE_SUBMIT_CONFIRM);
    }

    /**
     * Sends the final non-card transfer with the same fields as getTransInBocConfirm plus the
     * token and the eToken values from the password dialog; the reply under RESULT_CODE_SUBMIT
     * opens the result dialog.
     */
    private void getTransInBoc(int factorType, String eToken,
                               String mRandomNum, String mVersion) {
        showProgressDialog();
        OvpTransInBocParams params = new OvpTransInBocParams();
        params.setConversationId(conversationId);
        params.setAccountType(transViewModel.getTransPayeeInfor().getAccountType());
        params.setFromAccountId(transViewModel.getTransPayerInfor().getAccountId());

        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null &&
                transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        } else {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getAccountNumber());
        }

        params.setInCurrencyCode(transViewModel.getPayInCurrency());
        params.setOutAmount(cus_amount.getNoFormatTransAmount());
        params.setOutCurrencyCode(transViewModel.getPayOutCurrency());
        params.setPayeeActno(PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ? transViewModel.getTransPayeeInfor().getAccountNumber() : transViewModel.getTransPayeeInfor().getSubAccountNumber());
        params.setPayeeName(transViewModel.getTransPayeeInfor().getPayeeEnName());
        params.setPurpose("");
        params.setRemark(et_summary.getInputString());
        params.setRemittanceInfo("");

        if (transViewModel.getSavePayee()) {
            params.setSavePayee("true");
        } else {
            params.setSavePayee("false");
        }

        /**cfca电子口令需要的参数*/
        params.setToken(token);
        // Otp and Tsp values go to separate fields; with any other factorType neither is set and
        // only the token and activ value are sent.
        if (factorType == 1) {
            params.setOtp(eToken);
            params.setOtp_RC(mRandomNum);
        } else if (factorType == 2) {
            params.setTsp(eToken);
            params.setTsp_RC(mRandomNum);
        }
        // mVersion and mRandomNum are empty strings when the password came from the custom input
        // path.
        params.setActiv(mVersion);

        transferService.getOvpTransInBoc(params, RESULT_CODE_SUBMIT);
    }

    @Override
    protected void onSubmit(OvpTransViewModel transViewModel) {
        // Stored first because both checks and every later request read this model.
        this.transViewModel = transViewModel;
        // checkAmount runs only after checkRegex passes; when it returns false, its own dialog can
        // still start the same conversation step.
        if (checkRegex() && checkAmount()) {//检查正则表达式和币种一致时检查金额
            showProgressDialog();
            // Starts the chain; the reply arrives under RESULT_CODE_CONVERSITION_AND_TOKEN.
            getConversitionAndToken(RESULT_CODE_CONVERSITION_AND_TOKEN);
        }
    }

    /**
     * 付款币种跟账户币种相同，输入金额大于可用余额，提示
     * ovs_tr_submitornot
     */
    private boolean checkAmount() {
        boolean ifCanGoNext = true;
        // The balance check applies only when the amount was entered in the pay-out currency;
        // otherwise the method returns true. Example: 1500.00 against a balance of 1000.00 gives
        // compareTo 1, so the dialog shows and false is returned; 1000.00 against 1000.00 gives 0
        // and passes.
        if (transViewModel.getPayOutCurrency().equals(cus_amount.getInputCurrency())) {
            // Parsing runs only after checkRegex has accepted this amount string.
            BigDecimal mTransAmountNumberStr = new BigDecimal(cus_amount.getNoFormatTransAmount());
            BigDecimal dataModelBalance = new BigDecimal(dataModel.getPayOutAvailBalance());
            if (mTransAmountNumberStr.compareTo(dataModelBalance) > 0) {
                Dialogbox mDialogBox = new Dialogbox(mContext);
                mDialogBox.setDialogBoxMessgae(mContext.getString(R.string.ovs_tr_submitornot));
                mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {
                    @Override
                    public void onDialogboxRightButtonClick(Dialog dialog) {
                        // The right button continues exactly as onSubmit would after passing; the
                        // left button does nothing, so the transfer is not sent.
                        showProgressDialog();
                        getConversitionAndToken(RESULT_CODE_CONVERSITION_AND_TOKEN);
                    }

                    @Override
                    public void onDialogboxLeftButtonClick(Dialog dialog) {

                    }
                });
                mDialogBox.show();
                ifCanGoNext = false;
            }
        }
        return ifCanGoNext;
    }

    /**
     * 字段校验
     */
    private boolean checkRegex() {
        // Checks the amount first and the remark second, showing only the first failure; returns
        // true only when both pass.
        boolean ifCanGoNext = false;

        RegexResult amount13d2Star = RegexUtils.check(mContext, "amount13d2style", cus_amount.getNoFormatTransAmount(), true);
        if (!amount13d2Star.isAvailable) {
            showErrorDialog(amount13d2Star.errorTips);
        } else {
            RegexResult transferRemarkBoc = RegexUtils.check(mContext, "transferRemarkBoc", et_summary.getInputString().trim(), true);
            // The trimmed remark is written back so every later request and dialog reads the
            // trimmed text.
            et_summary.setText(et_summary.getInputString().trim());
            if (!transferRemarkBoc.isAvailable) {
                showErrorDialog(transferRemarkBoc.errorTips);
            } else {
                ifCanGoNext = true;
            }
        }
        return ifCanGoNext;
    }

    // 6.确认框
    private void showConfirmView(final String name, final String challengCode) {
        // A new dialog is made on each call and stored in confirmViewContainer so the submit
        // replies can dismiss it.
        confirmViewContainer = new BaseSideDialog(mContext, R.style.dialog_side_center);
        BaseDetailView confirmView = new BaseDetailView(mContext);
        // 9.设置确定按钮
        confirmView.addBottomButtonView(mContext.getString(R.string.ovs_ma_am_confirm), new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                // Name and challenge code are saved before the token request because the eToken
                // dialog is opened later from onTaskSuccess.
                recordRadomName = name;
                recordChallengCode = challengCode;
                showProgressDialog();
                getOvcGetTokenId();//获取token
            }
        });
        // 10.收款人姓名
        confirmView.addDetailRow1(getString(R.string.ovs_tr_payeesname), transViewModel.getTransPayeeInfor().getPayeeEnName());
        // 11.收款人账号或IBAN
        confirmView.addDetailRow1(getString(R.string.ovs_tr_payeeacc), PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ? transViewModel.getTransPayeeInfor().getAccountNumber() : transViewModel.getTransPayeeInfor().getSubAccountNumber());
        // 12.汇出币种 - 汇入币种
        confirmView.addDetailRow1(getString(R.string.ovs_tr_outin), PublicCodeUtils.getCodeAndCure(mContext, transViewModel.getPayOutCurrency()) + "-" + PublicCodeUtils.getCodeAndCure(mContext, transViewModel.getPayInCurrency()));
        // 13.金额
        String formatedTransAmount = cus_amount.getFormatedTransAmount();
        // The currency in brackets is the amount view's input currency, which may be either side
        // depending on where the user typed.
        String inputCurrency = "(" + PublicCodeUtils.getCodeAndCure(mContext, cus_amount.getInputCurrency()) + ")";
        SpannableString span = getAmountSpan(formatedTransAmount, inputCurrency);
        // mIsLeft true labels the row as pay-out amount; false uses the pay-in currency label.
        if (mIsLeft) {
            confirmView.addDetailRow1(getString(R.string.ovs_tr_pay_outamount), span, DetailTableRowView1.ValueColor.RED);
        } else {
            confirmView.addDetailRow1(getString(R.string.ovs_tr_payincurrency), span, DetailTableRowView1.ValueColor.RED);
        }

        // 14.付款人账号
        String account;
        // Same payer-account rule as the request builders, so the dialog shows the number that is
        // sent.
        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null &&
                transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            account = transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber();
        } else {
            account = transViewModel.getTransPayerInfor().getAccountNumber();
        }
        confirmView.addDetailRow1(getString(R.string.ovs_tr_payoutno), account);
        // 25.摘要
        confirmView.addDetailRow1(getString(R.string.ovs_tr_abstract), et_summary.getInputString());

        // 16.设置标题
        confirmViewContainer.setDialogContentView(confirmView);
        confirmViewContainer.setDialogTitle(mContext.getString(R.string.ovs_tr_submission));
        confirmViewContainer.setOnShowListener(dialogShowListener);
        confirmViewContainer.show();
    }

    /**
     * Requests the random value used as the cipher key of the eToken dialog; called only from the
     * token reply when isSingaPore holds.
     */
    protected void getRandom() {
        showProgressDialog();
        OverseaGetRandomParams mparams = new OverseaGetRandomParams();
        mLoginService.OverseaGetRandom(mparams, RESULT_CODE_GET_RANDOM);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // The base handler runs before the step-specific handling below.
        super.onTaskSuccess(result);
        switch (result.what) {
            case RESULT_CODE_GET_RANDOM://随机数
                OverseaGetRandomResult resultData = (OverseaGetRandomResult) result.obj;
                // rs from the random reply becomes the random key of the eToken dialog, together
                // with the saved name and challenge code.
                showEtokenView(recordRadomName, recordChallengCode, resultData.getRs());
                break;
            case RESULT_CODE_SECURITY_FACTOR:// 获取安全因子
                OvcGetSecurityFactorResult currencyListResult = (OvcGetSecurityFactorResult) result.obj;
                // Card transfers with isSingaPore take an extra pre step that yields its own
                // factor list; other card transfers and all non-card transfers use the first id of
                // this reply directly.
                if (isCardToCard()) {
                    if (isSingaPore()) {
                        getOvpCrcdNoAssoPayoffPre(conversationId);
                    } else {
                        getOvpCrcdNoAssoPayoffConfirm(currencyListResult.get_combinList().get(0).getId());
                    }
                } else {
                    getTransInBocConfirm(currencyListResult.get_combinList().get(0).getId());// 提交确认(境外汇款)
                }
                break;
            case RESULT_CODE_SUBMIT_CONFIRM://ovpTransInBocConfirm
                OvpTransInBocConfirmResult transInBocConfirmResult = (OvpTransInBocConfirmResult) result.obj;
                // The first factor's name decides Otp or Tsp in the eToken dialog, and the
                // challenge code is used only for Tsp.
                showConfirmView(transInBocConfirmResult.getFactorList().get(0).getName(), transInBocConfirmResult.get_challengeCode());
                break;
            case RESULT_CODE_SUBMIT://ovpTransInBoc
                // The summary dialog is closed before the result dialog opens.
                confirmViewContainer.dismiss();
                OvpTransInBocResult transInBocResult = (OvpTransInBocResult) result.obj;
                showSuccView(transInBocResult.getStatus(), transInBocResult.getTransId(), transInBocResult.getOutCurrencyCode(), transInBocResult.getInCurrencyCode(), transInBocResult.getTradeRateList(), transInBocResult.getTransTime());
                break;
            case RESULT_CODE_CONVERSITION_AND_TOKEN:// 创建会话拿到conversationId
                OvcCreConversationWithTokenResult conversitionAndTokenResult = (OvcCreConversationWithTokenResult) result.obj;
                // Conversation id and token are stored before the security-factor request, since
                // every later request reads them from these fields.
                conversationId = conversitionAndTokenResult.getConversationId();
                token = conversitionAndTokenResult.getToken();
                getSecurityFactor(conversitionAndTokenResult, "OB023", RESULT_CODE_SECURITY_FACTOR);
                break;
            case RESULT_CODE_CARD_2CARD_CONFIRM:
                OvpCrcdNoAssoPayoffConfirmResult ovpCrcdNoAssoPayoffConfirmResult = (OvpCrcdNoAssoPayoffConfirmResult) result.obj;
                showConfirmView(ovpCrcdNoAssoPayoffConfirmResult.getFactorList().get(0).getName(), ovpCrcdNoAssoPayoffConfirmResult.get_challengeCode());
                break;
            case RESULT_CODE_CARD_2CARD:
                confirmViewContainer.dismiss();
                OvpCrcdNoAssoPayoffResult ovpCrcdNoAssoPayoffResult = (OvpCrcdNoAssoPayoffResult) result.obj;
                // This reply has a single currency code, so it fills both the out and in
                // currencies, and the null rate list shows as "-".
                showSuccView(ovpCrcdNoAssoPayoffResult.getStatus(), ovpCrcdNoAssoPayoffResult.getTransId(), ovpCrcdNoAssoPayoffResult.getCurrencyCode(), ovpCrcdNoAssoPayoffResult.getCurrencyCode(), null, ovpCrcdNoAssoPayoffResult.getTransTime());
                break;
            case RESULT_CODE_CRCDNO_ASSOPAYOFFPRE:
                OvpCrcdNoAssoPayoffPreResult ovpCrcdNoAssoPayoffPreResult = (OvpCrcdNoAssoPayoffPreResult) result.obj;
                // The first factor id from the pre step feeds the card confirm request, joining
                // the path of card transfers without isSingaPore.
                getOvpCrcdNoAssoPayoffConfirm(ovpCrcdNoAssoPayoffPreResult.get_combinList().get(0).getId());
                break;
             //获取tokenid
            case RESULT_CODE_GET_TOKENID:
                OvcGetTokenIdResult mGetTokenIdResult = (OvcGetTokenIdResult) result.obj;
                // Overwrites the token from the conversation reply; the submit requests send this
                // value.
                token = mGetTokenIdResult.getToken();
                if (isSingaPore()) {
                    getRandom();
                } else {
                    // Without isSingaPore no random value is fetched and the eToken dialog gets an
                    // empty random.
                    showEtokenView(recordRadomName, recordChallengCode, "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        // Every failing request closes the progress dialog and then falls back to the base
        // handling; no request code is treated differently.
        closeProgressDialog();
        switch (result.what) {
            default:
                super.onTaskFault(result);
                break;
        }
    }

    /**
     * Card pre step used only when isSingaPore holds; unlike the other builders it sends the
     * payer's and payee's main account numbers without the sub-account choice, and no factor id.
     */
    private void getOvpCrcdNoAssoPayoffPre(String conversationId) {
        OvpCrcdNoAssoPayoffPreParams ovpCrcdNoAssoPayoffPreParams = new OvpCrcdNoAssoPayoffPreParams();
        ovpCrcdNoAssoPayoffPreParams.setConversation(conversationId);
        ovpCrcdNoAssoPayoffPreParams.setAmount(cus_amount.getNoFormatTransAmount());
        ovpCrcdNoAssoPayoffPreParams.setCurrencyCode(transViewModel.getPayOutCurrency());
        ovpCrcdNoAssoPayoffPreParams.setFromAccountId(transViewModel.getTransPayerInfor().getAccountId());
        ovpCrcdNoAssoPayoffPreParams.setFromAcctNo(transViewModel.getTransPayerInfor().getAccountNumber());
        ovpCrcdNoAssoPayoffPreParams.setPayeeActno(transViewModel.getTransPayeeInfor().getAccountNumber());
        ovpCrcdNoAssoPayoffPreParams.setPayeeName(transViewModel.getTransPayeeInfor().getPayeeEnName());
        ovpCrcdNoAssoPayoffPreParams.setRemark(et_summary.getInputString());
        commonService.getOvpCrcdNoAssoPayoffPre(ovpCrcdNoAssoPayoffPreParams, RESULT_CODE_CRCDNO_ASSOPAYOFFPRE);
    }

    // 结果页
    private void showSuccView(String state, String transId, String outCurrencyCode, String inCurrencyCode, List<String> tradeRateList, String transday) {
        // Both close paths of this dialog leave the screen, ending the flow.
        final BaseSideDialog succDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
        succDialog.setXMarkClickListener(new BaseSideDialog.XMarkCallBack() {

            // Closing with the X notifies mFinishListener when one is set and then goes back.
            @Override
            public boolean onXMarkClick() {
                /*
                 * 点击 X 标记，通知完成并返回
                 */
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
                goBack();
                return true;
            }
        });
        View succView = View.inflate(mContext, R.layout.view_trans_succ, null);
        SubmitResultHeaderView headView = (SubmitResultHeaderView) succView.findViewById(R.id.cus_head_view);
        headView.setActivity(getActivity());
        BaseDetailView confirmView = (BaseDetailView) succView.findViewById(R.id.cus_detail_view);

        //失败
        if (state.equals("B") || state.equals("12")) {
            // States "B" and "12" show the failure header and "A" the success header; any other
            // state shows the submitted header, also with the true flag.
            headView.setData(false, getString(R.string.ovs_tr_transferfail), transId);
        } else if ("A".equals(state)) {//成功
            headView.setData(true, getString(R.string.ovs_tr_transactionsucc), transId);
        } else {//其他
            headView.setData(true, getString(R.string.ovs_tr_transactionsubmitsuc), transId);
        }
        headView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {
                // Return dismisses the dialog and finishes the whole activity, unlike the X path
                // which calls goBack.
                succDialog.dismiss();
                getActivity().finish();
            }
        });

        // 10.收款人姓名
        confirmView.addDetailRow1(getString(R.string.ovs_tr_payeesname), transViewModel.getTransPayeeInfor().getPayeeEnName());
        // 11.收款人账号或IBAN
        confirmView.addDetailRow1(getString(R.string.ovs_tr_payeeacc), PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ? transViewModel.getTransPayeeInfor().getAccountNumber() : transViewModel.getTransPayeeInfor().getSubAccountNumber());
        // 12.汇出币种 - 汇入币种
        confirmView.addDetailRow1(getString(R.string.ovs_tr_outin), PublicCodeUtils.getCodeAndCure(mContext, outCurrencyCode) + "-" + PublicCodeUtils.getCodeAndCure(mContext, inCurrencyCode));
        // 13.金额
        String formatedTransAmount = cus_amount.getFormatedTransAmount();
        String inputCurrency = "(" + PublicCodeUtils.getCodeAndCure(mContext, cus_amount.getInputCurrency()) + ")";
        SpannableString span = getAmountSpan(formatedTransAmount, inputCurrency);
        if (mIsLeft) {
            confirmView.addDetailRow1(getString(R.string.ovs_tr_pay_outamount), span, DetailTableRowView1.ValueColor.RED);
        } else {
            confirmView.addDetailRow1(getString(R.string.ovs_tr_payincurrency), span, DetailTableRowView1.ValueColor.RED);
        }

        // 14.付款人账号
        String account;
        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null &&
                transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            account = transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber();
        } else {
            account = transViewModel.getTransPayerInfor().getAccountNumber();
        }
        confirmView.addDetailRow1(getString(R.string.ovs_tr_payoutno), account);

        // 15.牌价
        String tradeRateToShow;
        // formatTradeRate gives "-" for a null or empty list and one line per rate otherwise.
        tradeRateToShow = formatTradeRate(tradeRateList);

        // Only the text before the first "(" gets thousands separators, e.g. "1234.5(A/B)" becomes
        // the formatted 1234.5 followed by "(A/B)". With several lines only the first rate is
        // formatted and the later lines are appended unchanged; "-" has no bracket and is shown as
        // is.
        int index = tradeRateToShow.indexOf("(");
        String moneyTradeRate;
        if (index == -1) {// 如果没找到
            moneyTradeRate = tradeRateToShow;
        } else {// 汇率的数值加上千分位
            String moneyTradeRatePre = tradeRateToShow.substring(0, index);// 取出牌价值部分
            moneyTradeRatePre = PublicUtils.transNumberFormat(moneyTradeRatePre);// 加千分位
            moneyTradeRate = moneyTradeRatePre +
                    tradeRateToShow.substring(index, tradeRateToShow.length());// 加上剩余部分
        }
        confirmView.addDetailRow1(getString(R.string.ovs_tr_quotedexchange), moneyTradeRate);
        // 16.交易时间
        confirmView.addDetailRow1(getString(R.string.ovs_tr_time), DateUtils.getFormatCountryDate(transday, "yyyy/MM/dd HH:mm:ss", ApplicationContext.getInstance().getSegmentId(),
                true));
        // 17.状态
        confirmView.addDetailRow1(getString(R.string.ovs_tr_transactionstatus), PublicCodeUtils.getTransStatus(mContext, state));
        // 18.摘要
        confirmView.addDetailRow1(getString(R.string.ovs_tr_abstract), et_summary.getInputString());
        succDialog.setDialogContentView(succView);
        succDialog.setDialogTitle("");
        succDialog.setOnShowListener(dialogShowListener);
        succDialog.show();
    }

    /**
     * @param tradeRateList
     * @return 格式化汇率显示  提交成功页面汇率
     */
    private String formatTradeRate(List<String> tradeRateList) {
        /**
         * 每项形如 JPY/USD/0.00374127，显示为 汇率(币种/币种)
         * 如果汇率列表为空，则显示为-
         * 多项之间以换行分隔
         */
        String tradeRateToShow;
        if (tradeRateList == null || tradeRateList.size() == 0) {
            tradeRateToShow = "-";
        } else {
            tradeRateToShow = "";
            for (String tradeRate : tradeRateList) {
                LogUtil.d("tradeRate : " + tradeRate);
                // Each entry is split on "/" into three parts: the first two become the currency
                // pair and the third the rate value. Example: "JPY/USD/0.00374127" gives
                // "0.00374127(" plus the code of JPY, "/", the code of USD and ")".
                String[] s = tradeRate.split("/");
                String formattedTradeRate = s[2] + "("
                        + PublicCodeUtils.getCodeAndCure(mContext, s[0]) + "/"
                        + PublicCodeUtils.getCodeAndCure(mContext, s[1]) + ")";
                // Lines after the first are preceded by a newline, so the result never starts or
                // ends with one.
                if (tradeRateToShow.length() != 0) {
                    tradeRateToShow += "\n";
                    tradeRateToShow += formattedTradeRate;
                } else {
                    tradeRateToShow += formattedTradeRate;
                }

            }
        }
        return tradeRateToShow;
    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_tr_boc_bank_other_remit);
    }

    /**
     * 判断是否是卡 -》账户、账户 -》卡
     */
    private boolean isCardToCard() {
        // Reads account types from dataModel, not transViewModel; "214" on either the payer or the
        // payee side selects the card path.
        boolean isCard2Card = false;
        if (dataModel.getTransPayerInfor().getAccountType().equals("214") ||
                dataModel.getTransPayeeInfor().getAccountType().equals("214")) {
            isCard2Card = true;
        }
        return isCard2Card;
    }

    /**
     * The token widget reports either a custom-input password or a CFCA password with its random
     * number and version; both paths send the final request chosen by isCardToCard.
     */
    private void showEtokenView(String name, String challengCode, String random) {
        final BaseSideDialog eTokenViewContainer = new BaseSideDialog(
                mContext, R.style.dialog_side_center);
        eTokenViewContainer.setDialogTitle(mContext.getString(R.string.ovs_lg_etoken));
        ETokenInputView eTokenInputView = new ETokenInputView(
                mContext);

        DefaultCFCAConfig mCFCAConfig = new DefaultCFCAConfig();
        // Cipher mode and the random key follow isSingaPore; without it the random argument is not
        // used.
        mCFCAConfig.setCipher(isSingaPore());
        if (isSingaPore()) {
            mCFCAConfig.setRandomeKey(random);
        }
        // The factor name from the confirm reply picks factorType; only Tsp passes the challenge
        // code to the widget.
        if (name.equals("Otp")) {
            factorType = 1;
        } else if (name.equals("Tsp")) {// Tsp 需要传挑战码
            factorType = 2;
            mCFCAConfig.setChallegeCode(challengCode);
        }
        mCFCAConfig.setTokenClass(factorType);
        eTokenInputView.setCFCAConfig(mCFCAConfig);

        eTokenInputView.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {
            @Override
            public void onIvEtokenGuide() {
            }

            @Override
            public void onCustomInputClick(String eToken) {
                if (isCardToCard()) {
                    // The custom input path sends empty random and version values.
                    getOvpCrcdNoAssoPayoff(factorType, eToken, "", "");
                } else {
                    getTransInBoc(factorType, eToken, "", "");
                }
                // The eToken dialog closes right after the request is sent; the summary dialog
                // stays open until the submit reply arrives.
                eTokenViewContainer.dismiss();
            }

            @Override
            public void onCFCAInputClick(String mRandomNum, String mETokenPassword,
                                         String mVersion) {
                if (isCardToCard()) {
                    getOvpCrcdNoAssoPayoff(factorType, mETokenPassword, mRandomNum, mVersion);
                } else {
                    getTransInBoc(factorType, mETokenPassword, mRandomNum, mVersion);
                }
                eTokenViewContainer.dismiss();
            }

            @Override
            public void onCFCAErrorMessage(String merrormessage) {

                // Input errors from the token widget are shown as an error dialog without closing
                // the eToken dialog.
                TransferRemitBOCBankOther.this.showErrorDialog(merrormessage);
            }


        });

        eTokenViewContainer.setDialogContentView(eTokenInputView);
        eTokenViewContainer.setOnShowListener(dialogShowListener);
        eTokenViewContainer.show();
    }

    /**
     * 转账交易（卡到账户）
     *
     * @param factorType 因子类型 1：Otp，2：Tsp
     */
    protected void getOvpCrcdNoAssoPayoff(int factorType, String eToken,
                                          String mRandomNum, String mVersion) {
        // Final card-path submit with the same Otp/Tsp handling as getTransInBoc; its reply under
        // RESULT_CODE_CARD_2CARD opens the result dialog.
        showProgressDialog();
        OvpCrcdNoAssoPayoffParams ovpCrcdNoAssoPayoffParams = new OvpCrcdNoAssoPayoffParams();
        ovpCrcdNoAssoPayoffParams.setConversation(conversationId);
        ovpCrcdNoAssoPayoffParams.setAccountType(transViewModel.getTransPayeeInfor().getAccountType());
        ovpCrcdNoAssoPayoffParams.setAmount(cus_amount.getNoFormatTransAmount());
        ovpCrcdNoAssoPayoffParams.setCurrencyCode(transViewModel.getPayOutCurrency());
        ovpCrcdNoAssoPayoffParams.setFromAccountId(transViewModel.getTransPayerInfor().getAccountId());

        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null &&
                transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            ovpCrcdNoAssoPayoffParams.setFromAcctNo(transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        } else {
            ovpCrcdNoAssoPayoffParams.setFromAcctNo(transViewModel.getTransPayerInfor().getAccountNumber());
        }

        if (factorType == 1) {
            ovpCrcdNoAssoPayoffParams.setOtp(eToken);
            ovpCrcdNoAssoPayoffParams.setOtp_RC(mRandomNum);
        } else if (factorType == 2) {
            ovpCrcdNoAssoPayoffParams.setTsp(eToken);
            ovpCrcdNoAssoPayoffParams.setTsp_RC(mRandomNum);
        }
        ovpCrcdNoAssoPayoffParams.setActiv(mVersion);

        ovpCrcdNoAssoPayoffParams.setPayeeActno(PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ? transViewModel.getTransPayeeInfor().getAccountNumber() : transViewModel.getTransPayeeInfor().getSubAccountNumber());
        ovpCrcdNoAssoPayoffParams.setPayeeName(transViewModel.getTransPayeeInfor().getPayeeEnName());
        ovpCrcdNoAssoPayoffParams.setRemark(et_summary.getInputString());
        // The save-payee flag is sent as "true" here whatever transViewModel holds, while the
        // confirm step sends the model's choice.
        ovpCrcdNoAssoPayoffParams.setSavePayee("true");
        ovpCrcdNoAssoPayoffParams.setToken(token);
        commonService.getOvpCrcdNoAssoPayoff(ovpCrcdNoAssoPayoffParams, RESULT_CODE_CARD_2CARD);
    }

    /**
     * 转账交易确认
     *
     * @param securityFactorId 安全因子
     */
    private void getOvpCrcdNoAssoPayoffConfirm(String securityFactorId) {
        // Card pre-confirm with the chosen factor id; its reply under
        // RESULT_CODE_CARD_2CARD_CONFIRM opens the same summary dialog as the non-card path.
        OvpCrcdNoAssoPayoffConfirmParams ovpCrcdNoAssoPayoffConfirmParams = new OvpCrcdNoAssoPayoffConfirmParams();
        ovpCrcdNoAssoPayoffConfirmParams.setConversation(conversationId);
        ovpCrcdNoAssoPayoffConfirmParams.set_combinId(securityFactorId);
        ovpCrcdNoAssoPayoffConfirmParams.setAmount(cus_amount.getNoFormatTransAmount());
        ovpCrcdNoAssoPayoffConfirmParams.setCurrencyCode(transViewModel.getPayOutCurrency());
        ovpCrcdNoAssoPayoffConfirmParams.setFromAccountId(transViewModel.getTransPayerInfor().getAccountId());
        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null &&
                transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            ovpCrcdNoAssoPayoffConfirmParams.setFromAcctNo(transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        } else {
            ovpCrcdNoAssoPayoffConfirmParams.setFromAcctNo(transViewModel.getTransPayerInfor().getAccountNumber());
        }
        ovpCrcdNoAssoPayoffConfirmParams.setPayeeActno(PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ? transViewModel.getTransPayeeInfor().getAccountNumber() : transViewModel.getTransPayeeInfor().getSubAccountNumber());
        ovpCrcdNoAssoPayoffConfirmParams.setPayeeName(transViewModel.getTransPayeeInfor().getPayeeEnName());
        ovpCrcdNoAssoPayoffConfirmParams.setRemark(et_summary.getInputString());
        if (transViewModel.getSavePayee()) {
            ovpCrcdNoAssoPayoffConfirmParams.setSavePayee("true");
        } else {
            ovpCrcdNoAssoPayoffConfirmParams.setSavePayee("false");
        }
        commonService.getOvpCrcdNoAssoPayoffConfirm(ovpCrcdNoAssoPayoffConfirmParams, RESULT_CODE_CARD_2CARD_CONFIRM);
    }


    /**
     * Called when the summary is confirmed; the reply under RESULT_CODE_GET_TOKENID replaces token
     * and leads to the eToken dialog.
     */
    private void getOvcGetTokenId() {
        OvcGetTokenIdParams mOvcGetTokenIdParams = new OvcGetTokenIdParams();
        mGlobalService.OvcGetTokenId(mOvcGetTokenIdParams, RESULT_CODE_GET_TOKENID);
    }
}
