/*
 * Runs a form fragment that moves funds from a payer account in a renminbi pre-settlement
 * remittance. It collects an amount, a purpose code and a remark, then starts a chain of
 * asynchronous service calls whose replies all come back through onTaskSuccess, routed by request
 * code. After onSubmit validates the form into the shared confirmParams, a conversation is
 * created. The isSingaPore branch then fetches a pre-check and a random value, the other branch
 * fetches a security factor, and both then make the confirm call, whose reply opens a confirmation
 * panel leading to e-token entry. The entered password triggers a token-id call and then the final
 * submit, whose status picks the success or failure result panel; each step relies on state stored
 * by the previous reply.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import android.app.Dialog;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.inputcontrolview.SingleLineInputControlView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectStringListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransViewModel.OvpTransViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view.CommonAmountImputModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view.CommonAmountInputPerformView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNY.OvpRemitCNYParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNY.OvpRemitCNYResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYConfirm.OvpRemitCNYConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYConfirm.OvpRemitCNYConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYPre.OvpRemitCNYPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYPre.OvpRemitCNYPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitRMBPreRateQry.OvpRemitRMBPreRateQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.service.TransferRemitService;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 人民币资金划转结汇
 */
public class TransferRemitCNYPreSettlement extends TransferRemitSwitchBaseFragment {
    /**
     * view
     **/
    private View inflate;

    /**
     * 控件
     **/
    private TitleTextView title_trans_amount;
    /**
     * Amount entry that can switch between pay-out and pay-in input; its input title string
     * decides both whether amountCheck compares against the balance and which amount type
     * getConfirmParams sends.
     */
    private CommonAmountInputPerformView trans_amount;
    private TitleTextView title_trans_usage;
    private ArrowSelectView trans_usage;
    private TitleTextView title_trans_summary;
    private SingleLineInputControlView trans_summary;
    /**
     * Maximum remark length, applied to trans_summary through setLimit in initData.
     */
    private int SUMMARY_LENGTH = 35;

    // 返回交易用途代码
    private List<String> remitUsageCodeList;
    // 当前选中交易用途在返回交易用途代码列表中的位点
    private int remitUsageCodeListPostion;
    /**
     * Hosts the confirmation panel; it is dismissed and refilled on every confirm reply and
     * dismissed again when the final submit reply arrives.
     */
    private BaseSideDialog confirmDialog;
    /**
     * Hosts the success or failure panel; its X mark notifies mFinishListener and then goes back.
     */
    private BaseSideDialog resultDialog;
    /**
     * Hosts the e-token entry panel; it is dismissed once a password is entered and again when the
     * final submit fails.
     */
    private BaseSideDialog etokenDialog;


    /**
     * Created lazily and reused across submissions. getConfirmParams fills it, the security-factor
     * or pre-check reply adds the combin id, and the confirm, pre-check and submit requests all
     * read from it, so it must be filled before any of those calls.
     */
    private OvpRemitCNYConfirmParams confirmParams;

    /**
     * 境内资金划转服务类
     **/
    private TransferRemitService mTransferRemitService;
    /**
     * 全局服务类
     **/
    private GlobalService mGlobalService;

    /**
     * Used only for the random-number request in the isSingaPore branch.
     */
    private LoginService mLoginService;
    /**
     * Password from the e-token panel, held until the token-id reply arrives and getOvpRemitCNY
     * sends it.
     */
    private String mETokenPassword;
    // E-token 随机因子
    private String mRandomNum;
    /**
     * Version reported by the CFCA input; null when the custom input path was used.
     */
    private String mVersion;
    /**
     * Token from the token-id reply, sent with the final submit.
     */
    private String token;
    /**
     * Name of the first factor in the confirm reply. "Otp" and "Tsp" choose how the e-token panel
     * is configured and which password field the submit fills; any other value fills neither
     * field.
     */
    private String tokenClass;
    /**
     * Random value from the random-number reply; it is fetched only in the isSingaPore branch and
     * then becomes the cipher key of the e-token panel.
     */
    private String random;
    /**
     * Challenge code from the confirm reply, passed to the e-token panel only when tokenClass is
     * "Tsp".
     */
    private String challengeCode;


    /**
     * Request code for the random-number call. Together with the codes below, every request code
     * is distinct, so onTaskSuccess and onTaskFault can route each reply by Message.what.
     */
    private static final int RESULT_CODE_GET_RANDOM = 5;


    /**
     * 取动态口令
     */
    public static final int CODE_GET_TOKEN = 0;
    /**
     * 获取双重验证参数
     */
    public static final int CODE_GET_SECURITY_FACTOR = 1;
    /**
     * 人民币划转结汇参数预交易
     */
    public static final int CODE_CNY_PRE_PRE = 2;
    /**
     * 人民币资金划转结汇交易确认
     */
    private static final int CODE_CNY_PRE_CONFIRM = 3;
    /**
     * 人民币资金划转结汇提交接口
     */
    private static final int CODE_CNY_PRE = 4;
    /**
     * 转账生成会话id
     */
    public static final int CODE_CONVERSATION = 6;


    @Override
    protected View getContentView() {
        // Returns the root inflated in initView, so it is null until initView has run.
        return inflate;
    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_tr_rps);
    }

    @Override
    public void initView() {
        super.initView();
        // The layout is inflated only after the base initView, and every view lookup below depends
        // on this root.
        inflate = View.inflate(mContext, R.layout.fragment_transfer_remit_cny_pre_settlement, null);
        title_trans_amount = (TitleTextView) inflate.findViewById(R.id.title_trans_amount);
        trans_amount = (CommonAmountInputPerformView) inflate.findViewById(R.id.trans_amount);
        title_trans_usage = (TitleTextView) inflate.findViewById(R.id.title_trans_usage);
        trans_usage = (ArrowSelectView) inflate.findViewById(R.id.trans_usage);
        title_trans_summary = (TitleTextView) inflate.findViewById(R.id.title_trans_summary);
        trans_summary = (SingleLineInputControlView) inflate.findViewById(R.id.trans_summary);
    }

    @Override
    public void initData() {
        super.initData();
        // Each service gets this fragment as its callback, so all replies land in onTaskSuccess or
        // onTaskFault with the request code passed in.
        mGlobalService = new GlobalService(mContext, this);
        mTransferRemitService = new TransferRemitService(mContext, this);
        mLoginService = new LoginService(mContext, TransferRemitCNYPreSettlement.this);

        // The three dialogs are created once here and reused for every round; later steps only
        // swap their content views.
        confirmDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
        resultDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
        etokenDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);

        // 初始化titletextviews
        initTitleTexts();
        //初始化CommonAmountInputPerformView控件
        CommonAmountImputModel model = new CommonAmountImputModel(mContext.getString(R.string.ovs_tr_pay_outamount),
                UIUtils.getString(R.string.ovs_tr_outwardremittanceamount),
                dataModel.getPayOutCurrency(),
                dataModel.getPayInCurrency(),
                mContext.getString(R.string.ovs_tr_payoutcurrency2),
                mContext.getString(R.string.ovs_tr_payoutcurrency),
                true);

        // 金额：13位整数，2位小数
        trans_amount.init(TransferRemitCNYPreSettlement.this, 13,
                2,
                true, model, null);

        // “获取币种挂牌价”接口
        OvpRemitRMBPreRateQryParams rateParams = new OvpRemitRMBPreRateQryParams();
        // The rate query is keyed by the payer's bank, the payer account and the pay-out currency,
        // so the amount view can look up the listed price for that pair.
        rateParams.setBankId(dataModel.getTransPayerInfor().getAccountIbknum());
        rateParams.setFromAccountId(dataModel.getTransPayerInfor().getAccountId());
        rateParams.setOutCurrencyCode(dataModel.getPayOutCurrency());

        trans_amount.setRMBListPriceModel(rateParams);

        // 交易用途
        remitUsageCodeList = new ArrayList<String>();
        // The order of this list matters: the selection dialog shows labels in the same order, and
        // remitUsageCodeListPostion indexes straight into this list.
        remitUsageCodeList.add("810");
        remitUsageCodeList.add("809");
        remitUsageCodeList.add("802");
        remitUsageCodeList.add("803");
        remitUsageCodeList.add("805");
        remitUsageCodeList.add("806");
        remitUsageCodeList.add("807");
        remitUsageCodeList.add("808");
        remitUsageCodeList.add("811");
        remitUsageCodeList.add("814");

        // Index 0 is selected by default, so a user who never opens the dialog submits the first
        // code, "810", with its label from getRemitCNYUsage.
        trans_usage.setDefaultItemView();
        remitUsageCodeListPostion = 0;
        trans_usage.setContentText(PublicCodeUtils.getRemitCNYUsage(mContext, remitUsageCodeList.get(remitUsageCodeListPostion)));

        // 交易备注
        trans_summary.setHint(UIUtils.getString(R.string.ovs_tr_plzinput_required));
        // Caps the remark at SUMMARY_LENGTH characters; an empty remark is still rejected later by
        // getConfirmParams.
        trans_summary.setLimit(SUMMARY_LENGTH);

    }

    private void initTitleTexts() {
        // Every title uses the LIGHT background; the amount title is overwritten later whenever
        // amount input finishes.
        title_trans_amount.setTitleText(UIUtils.getString(R.string.ovs_tr_amount));
        title_trans_amount.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);

        title_trans_usage.setTitleText(UIUtils.getString(R.string.ovs_tr_purposeofremittance));
        title_trans_usage.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);

        title_trans_summary.setTitleText(UIUtils.getString(R.string.ovs_tr_description));
        title_trans_summary.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);

    }

    @Override
    public void setListener() {
        super.setListener();
        trans_amount.setAmountInputFinishListener(new CommonAmountInputPerformView.AmountInputFinish() {
            @Override
            public void onInputFinish(boolean isLeftInput) {
                // Refreshes the section title from the amount view, whose input title changes when
                // the user switches between pay-out and pay-in input.
                title_trans_amount.setTitleText(trans_amount.getInputTitle());
            }
        });

        trans_usage.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                // The labels are rebuilt from remitUsageCodeList on each click in the same order,
                // so the position chosen in the dialog maps directly back to a code.
                List<String> remitUsageList = new ArrayList<>();
                for (String remitUsageCode : remitUsageCodeList) {
                    remitUsageList.add(PublicCodeUtils.getRemitCNYUsage(mContext, remitUsageCode));
                }
                final SelectStringListDialog listDialog = new SelectStringListDialog(mContext);
                listDialog.setListData(remitUsageList);
                listDialog.setOnSelectListener(new SelectListDialog.OnSelectListener<String>() {
                    @Override
                    public void onSelect(int postion, String model) {
                        // Only the index is stored; getConfirmParams turns it back into the code,
                        // and the confirm and result panels read the shown label.
                        remitUsageCodeListPostion = postion;
                        trans_usage.setContentText(model);
                        listDialog.dismiss();
                    }
                });
                listDialog.show();
            }
        });

        resultDialog.setXMarkClickListener(new BaseSideDialog.XMarkCallBack() {
            @Override
            public boolean onXMarkClick() {
                // The finish listener is optional; when it is set, it is notified before goBack,
                // and returning true tells the dialog the click was handled.
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
                goBack();
                return true;
            }
        });
    }

    // 获取提交接口需要的参数
    private boolean getConfirmParams(boolean isNormal) {
        // Stays false unless the amount is present, the balance check passes or is skipped, and
        // the remark is present; with isNormal false the balance check is skipped, which the
        // balance-warning dialog uses to resubmit.
        boolean isTest = false;

        // Created once and then overwritten field by field on each call, so values from an earlier
        // submission stay until they are replaced.
        if (confirmParams == null) {
            confirmParams = new OvpRemitCNYConfirmParams();
        }

        // 金额
        if (PublicUtils.isEmpty(trans_amount.getNoFormatTransAmount())) {
            // 提示
            showErrorDialog(UIUtils.getString(R.string.ovs_amount_13d2_empty_tips));
        } else if (!isNormal || amountCheck()) { // 余额提示框确认后提交时不再校验余额
            // The amount is stored before the remark is checked, so a failure on an empty remark
            // still leaves the new amount in confirmParams.
            confirmParams.setInputAmount(trans_amount.getNoFormatTransAmount());

            // 备注
            if (PublicUtils.isEmpty(trans_summary.getInputString())) {
                showErrorDialog(UIUtils.getString(R.string.ovs_tr_cr_remark_empty_tips));
            } else {
                confirmParams.setRemark(trans_summary.getInputString());
                confirmParams.setFromAccountId(dataModel.getTransPayerInfor().getAccountId());
                // For account type "213" the first sub-account's number is sent as the debit
                // number; the confirm and result panels use the same rule, so the number shown
                // matches the one sent.
                if(dataModel.getTransPayerInfor().getAccountType().equals("213")) {
                    confirmParams.setFromAcctNo(dataModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
                }else {
                    confirmParams.setFromAcctNo(dataModel.getTransPayerInfor().getAccountNumber());
                }
                confirmParams.setOutCurrencyCode(dataModel.getPayOutCurrency());
                confirmParams.setRemittanceInfo(remitUsageCodeList.get(remitUsageCodeListPostion));
                confirmParams.setPayeeEnName(dataModel.getTransPayeeInfor().getPayeeEnName());
                confirmParams.setPayeeActno(dataModel.getTransPayeeInfor().getAccountNumber());
                confirmParams.setPayeeBankName(dataModel.getTransPayeeInfor().getBankName());
                confirmParams.setPayeeBankSwift(dataModel.getTransPayeeInfor().getBranchId());
                confirmParams.setPayeeMobile(dataModel.getTransPayeeInfor().getPayeeMobile());
                confirmParams.setPayeeIdentityNum(dataModel.getTransPayeeInfor().getPayeeIdentityNum());
                confirmParams.setPayeeAddress(dataModel.getTransPayeeInfor().getPayeeAddress());
                // The save-payee value is sent as its string form, built by concatenation with an
                // empty string.
                confirmParams.setSavePayee(dataModel.getSavePayee() + "");

                // 出款金额标识
                if (mContext.getString(R.string.ovs_tr_pay_outamount).equals(trans_amount.getInputTitle())) {
                    confirmParams.setAmountType("0");
                } else {
                    confirmParams.setAmountType("1");
                }

                isTest = true;
            }
        }
        return isTest;
    }

    /**
     * 点提交后判断输入金额是否超过可用余额
     * ture : 通过验证 可以进行接口的调用
     * false : 没通过验证 不能进行接口的调用
     */
    public boolean amountCheck() {
        // Only pay-out input is compared with the balance. For example, input "1000.00" against an
        // available balance of "800.00" gives compareTo > 0, so the warning dialog opens and false
        // is returned; pay-in input always returns true.
        String leftString = mContext.getString(R.string.ovs_tr_pay_outamount);
        if (leftString.equals(trans_amount.getInputTitle())) {

            // 输入金额
            BigDecimal transAmount = new BigDecimal(trans_amount.getNoFormatTransAmount());
            // 可用余额
            BigDecimal curBalance = new BigDecimal(dataModel.getPayOutAvailBalance());
            // 输入金额大于可用余额时
            if (transAmount.compareTo(curBalance) > 0) {
                // 自定义的 友情提示弹出框
                Dialogbox mDialogBox = new Dialogbox(mContext);
                // The right button re-runs getConfirmParams with isNormal false, which skips this
                // check, and starts the conversation when the form is still valid; the left button
                // does nothing, so the flow stops there.
                mDialogBox.setDialogBoxMessgae(mContext.getString(R.string.ovs_tr_submitornot));
                mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {

                    @Override
                    public void onDialogboxRightButtonClick(Dialog dialog) {
                        if (getConfirmParams(false)) {
                            getOvcCreConversation(CODE_CONVERSATION);
                        }
                    }

                    @Override
                    public void onDialogboxLeftButtonClick(Dialog dialog) {

                    }
                });
                mDialogBox.show();

                // Returning false stops the current submit; the dialog's right button is the only
                // way to continue.
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onSubmit(OvpTransViewModel ovpModel) {
        // A normal submit includes the balance check; the chain starts only when every form check
        // passes.
        if (getConfirmParams(true)) {
            getOvcCreConversation(CODE_CONVERSATION);
        }
    }

    private void showTransConfirmView() {
        // Rebuilt from scratch on every confirm reply, so it reflects the current form and payee
        // data rather than an earlier round.
        BaseDetailView confirmView = new BaseDetailView(mContext);
        // 底部按钮
        confirmView.addBottomButtonView(UIUtils.getString(R.string.ovs_tr_confirm), new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                // The confirm button only opens the e-token panel; the confirmation dialog stays
                // open until the final submit reply dismisses it.
                showEtokenView();
            }
        });

        // 收款人信息
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeesname), dataModel.getTransPayeeInfor().getPayeeEnName());
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeeacc), dataModel.getTransPayeeInfor().getAccountNumber());
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeebankname), dataModel.getTransPayeeInfor().getBankName());
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_creditbankid), dataModel.getTransPayeeInfor().getBranchId());
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeetelno), dataModel.getTransPayeeInfor().getPayeeMobile());
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeeidno), dataModel.getTransPayeeInfor().getPayeeIdentityNum());

        // 交易信息
        String curToshow = PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayOutCurrency())
                + " - " + PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayInCurrency()); // 出款币种-入款币种
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_outin), curToshow);

        // The currency label comes from the amount view's current input currency, so it follows
        // the pay-out or pay-in side the user chose.
        String currency = "(" + PublicCodeUtils.getCodeAndCure(mContext, trans_amount.getInputCurrency()) + ")";
        SpannableString amountToShow = getAmountSpan(trans_amount.getFormatedTransAmount(), currency);
        confirmView.addDetailRow1(trans_amount.getInputTitle(), amountToShow, DetailTableRowView1.ValueColor.RED);

        // Same "213" sub-account rule as getConfirmParams, so the shown debit number matches the
        // one sent.
        if(dataModel.getTransPayerInfor().getAccountType().equals("213")) {
            confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), dataModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        }else {
            confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), dataModel.getTransPayerInfor().getAccountNumber());
        }
        // Shows the label taken from the usage view, not the code that was sent.
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_purposeofremittance), trans_usage.getContentText().toString());
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_description), trans_summary.getInputString());

        confirmDialog.setDialogContentView(confirmView);
        confirmDialog.setDialogTitle(UIUtils.getString(R.string.ovs_tr_submission));
        confirmDialog.show();
    }

    private void showEtokenView() {
        // Reads random, tokenClass and challengeCode, so it must run only after the confirm reply
        // and, in the isSingaPore branch, after the random-number reply.
        ETokenInputView eTokenInputView = new ETokenInputView(mContext);
        DefaultCFCAConfig cFCAConfig = new DefaultCFCAConfig();
        // Ciphered input is turned on only in the isSingaPore branch, with cipher type 1 and the
        // fetched random value as its key.
        cFCAConfig.setCipher(isSingaPore());
        if (isSingaPore()) {
            cFCAConfig.setCipherType(1);
            cFCAConfig.setRandomeKey(random);
        }

        // "Otp" maps to token class 1 and "Tsp" to 2 with the challenge code; any other name
        // leaves the default token class of the config.
        if ("Otp".equals(tokenClass)) {
            cFCAConfig.setTokenClass(1);
        } else if ("Tsp".equals(tokenClass)) {
            cFCAConfig.setTokenClass(2);
            cFCAConfig.setChallegeCode(challengeCode);
        }

        eTokenInputView.setCFCAConfig(cFCAConfig);
        eTokenInputView.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {
            @Override
            public void onIvEtokenGuide() {

            }

            @Override
            public void onCustomInputClick(String tokenPassword) {
                // The custom input path clears the random value and version, so the submit sends
                // null for them rather than values left from a previous CFCA entry.
                mETokenPassword = tokenPassword;
                mRandomNum = null;
                mVersion = null;

                getTokenId(CODE_GET_TOKEN);
                etokenDialog.dismiss();
            }

            @Override
            public void onCFCAInputClick(String rc, String tokenPassword, String version) {
                // The CFCA path keeps its random value and version for the isSingaPore fields of
                // the submit.
                mETokenPassword = tokenPassword;
                mRandomNum = rc;
                mVersion = version;

                // The token id is requested first; its reply calls getOvpRemitCNY with the stored
                // password, random value and version.
                getTokenId(CODE_GET_TOKEN);
                etokenDialog.dismiss();
            }

            @Override
            public void onCFCAErrorMessage(String merrormessage) {
                // CFCA input errors are shown to the user and the panel stays open.
                showErrorDialog(merrormessage);
            }
        });

        etokenDialog.setDialogTitle(mContext.getString(R.string.ovs_lg_etoken));
        etokenDialog.setDialogContentView(eTokenInputView);
        etokenDialog.show();
    }

    private void showTransResultSuccessView(OvpRemitCNYResult result) {
        // Called for any final status other than "B" or "12"; status "A" gets the completed header
        // text and any other status gets the submitted header text, both with the transaction id.
        BaseDetailView resultView = new BaseDetailView(mContext);

        // 成功头部
        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext, getActivity());
        if("A".equals(result.getRemitStatus())) {
            resultHeaderView.setData(true, UIUtils.getString(R.string.ovs_tr_transactionsucc), result.getTransId());
        }else {
            resultHeaderView.setData(true, UIUtils.getString(R.string.ovs_ds_jzt_submit), result.getTransId());
        }

        resultHeaderView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {
                // The header's return button finishes the hosting activity, while the dialog's X
                // mark calls goBack instead.
                getActivity().finish();
            }
        });
        resultView.addHeaderView(resultHeaderView);

        // 收款人信息
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeesname), dataModel.getTransPayeeInfor().getPayeeEnName());
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeeacc), dataModel.getTransPayeeInfor().getAccountNumber());
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeebankname), dataModel.getTransPayeeInfor().getBankName());

        // 交易信息
        String curToshow = PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayOutCurrency())
                + " - " + PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayInCurrency()); // 出款币种-入款币种
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_outin), curToshow);

        String currency = "(" + PublicCodeUtils.getCodeAndCure(mContext, trans_amount.getInputCurrency()) + ")";
        SpannableString amountToShow = getAmountSpan(trans_amount.getFormatedTransAmount(), currency);
        resultView.addDetailRow1(trans_amount.getInputTitle(), amountToShow, DetailTableRowView1.ValueColor.RED);

        if(dataModel.getTransPayerInfor().getAccountType().equals("213")) {
            resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), dataModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        }else {
            resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), dataModel.getTransPayerInfor().getAccountNumber());
        }
        // The fee is formatted in the pay-out currency whichever side the amount was entered in.
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_fee), MoneyUtils.transMoneyFormat(result.getTransFee(), dataModel.getPayOutCurrency())); // 手续费
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_quotedexchange), formatTradeRate(result.getTradeRate()));
        // The success view formats the transaction time with a fixed pattern and the current
        // segment id; the failure view shows the raw value.
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_time), DateUtils.getFormatCountryDate(result.getTransTime(), "yyyy/MM/dd HH:mm:ss", ApplicationContext.getInstance().getSegmentId(), true));
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_remittancesn), result.getRemitSeq());
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_transactionstatus), PublicCodeUtils.getTransStatus(mContext, result.getRemitStatus()));
        // Shows the chosen purpose label and the remark typed by the user, which match what was
        // sent in confirmParams.
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_purposeofremittance), trans_usage.getContentText().toString());
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_description), trans_summary.getInputString());

        resultDialog.setDialogContentView(resultView);
        resultDialog.setDialogTitle("");
        resultDialog.show();
    }

    private void showTransResultFailView(OvpRemitCNYResult result) {
        // Called only for final status "B" or "12"; the header carries the failure text and no
        // transaction id.
        BaseDetailView resultView = new BaseDetailView(mContext);

        // 失败头部
        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext, getActivity());
        resultHeaderView.setData(false, UIUtils.getString(R.string.ovs_tr_transferfail));
        resultHeaderView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {
                getActivity().finish();
            }
        });
        resultView.addHeaderView(resultHeaderView);

        // 收款人信息
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeesname), dataModel.getTransPayeeInfor().getPayeeEnName());
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeeacc), dataModel.getTransPayeeInfor().getAccountNumber());
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeebankname), dataModel.getTransPayeeInfor().getBankName());

        // 交易信息
        if ("0".equals(result.getAmountType())) {
            // Amount type "0" in the reply shows the pay-out currency and "1" shows the pay-in
            // currency; any other value adds neither row.
            resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutcurrency), PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayOutCurrency()));
        } else if ("1".equals(result.getAmountType())) {
            resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_pay_incurrency), PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayInCurrency()));
        }

        String currency = "(" + PublicCodeUtils.getCodeAndCure(mContext, trans_amount.getInputCurrency()) + ")";
        SpannableString amountToShow = getAmountSpan(trans_amount.getFormatedTransAmount(), currency);
        resultView.addDetailRow1(trans_amount.getInputTitle(), amountToShow, DetailTableRowView1.ValueColor.RED);

        if(dataModel.getTransPayerInfor().getAccountType().equals("213")) {
            resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), dataModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        }else {
            resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), dataModel.getTransPayerInfor().getAccountNumber());
        }
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_fee), MoneyUtils.transMoneyFormat(result.getTransFee(), dataModel.getPayOutCurrency())); // 手续费
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_quotedexchange), formatTradeRate(result.getTradeRate()));
        // The transaction time is shown exactly as returned, without the formatting the success
        // view applies.
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_time), result.getTransTime());
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_remittancesn), result.getRemitSeq());
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_transactionstatus), PublicCodeUtils.getTransStatus(mContext, result.getRemitStatus()));
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_purposeofremittance), trans_usage.getContentText().toString());
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_description), trans_summary.getInputString());

        resultDialog.setDialogContentView(resultView);
        resultDialog.setDialogTitle("");
        resultDialog.show();
    }

    private String formatTradeRate(List<String> tradeRateList) {
        //报文格式为：币种/币种/汇价
        String tradeRateToShow;
        // A null or empty list shows "-". Otherwise each entry must have at least three
        // slash-separated parts; for example "USD/CNY/7.1" becomes "7.1(" + getCodeAndCure of
        // "USD" + "/" + getCodeAndCure of "CNY" + ")".
        if (tradeRateList == null || tradeRateList.size() == 0) {
            tradeRateToShow = "-";
        } else {
            tradeRateToShow = "";
            for (String tr : tradeRateList) {
                LogUtil.d("tradeRate : " + tr);
                // Split index 2 is the rate and indexes 0 and 1 are the two currencies, matching
                // the currency/currency/rate format noted above.
                String[] s = tr.split("/");
                String formattedTradeRate = s[2] + "(" + PublicCodeUtils.getCodeAndCure(mContext, s[0]) + "/" + PublicCodeUtils.getCodeAndCure(mContext, s[1]) + ")";
                // The first entry is added without a separator; each later entry goes on its own
                // line.
                if (tradeRateToShow.length() != 0) {
                    tradeRateToShow = tradeRateToShow + "\n" + formattedTradeRate;
                } else {
                    tradeRateToShow = tradeRateToShow + formattedTradeRate;
                }
            }
        }
        return tradeRateToShow;
    }


    @Override
    public void onTaskSuccess(Message result) {
        // Each reply's obj is cast to the result type that matches its request code; an unknown
        // code is ignored.
        switch (result.what) {
            case CODE_GET_TOKEN:
                handleGetTokenId((OvcGetTokenIdResult) result.obj);
                break;
            case CODE_GET_SECURITY_FACTOR:
                handleSecurityFactor((OvcGetSecurityFactorResult) result.obj);
                break;
            case CODE_CNY_PRE_PRE:
                handleOvpRemitCNYPre((OvpRemitCNYPreResult) result.obj);
                break;
            case CODE_CNY_PRE_CONFIRM:
                handleOvpRemitCNYConfirm((OvpRemitCNYConfirmResult) result.obj);
                break;
            case CODE_CNY_PRE:
                handleOvpRemitCNY((OvpRemitCNYResult) result.obj);
                break;
            case RESULT_CODE_GET_RANDOM:
                handleOverseaGetRandom((OverseaGetRandomResult) result.obj);
                break;
            case CODE_CONVERSATION: // 生成会话ID
                handleOvcCreConversation((OvcCreConversationResult) result.obj);
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        // Every failure goes to the base handler. Only the final submit also closes the progress
        // dialog and dismisses the e-token panel itself, since that is the last step of the chain.
        switch (result.what) {
            case CODE_GET_TOKEN:
                super.onTaskFault(result);
                break;
            case CODE_GET_SECURITY_FACTOR:
                super.onTaskFault(result);
                break;
            case CODE_CNY_PRE_PRE:
                super.onTaskFault(result);
                break;
            case CODE_CNY_PRE_CONFIRM:
                super.onTaskFault(result);
                break;
            case CODE_CNY_PRE:
                // The progress dialog shown by getTokenId would otherwise stay up, because a
                // failed submit never reaches handleOvpRemitCNY.
                closeProgressDialog();
                etokenDialog.dismiss();
                super.onTaskFault(result);
                break;
            case RESULT_CODE_GET_RANDOM:
                super.onTaskFault(result);
                break;
            case CODE_CONVERSATION: // 生成会话ID
                super.onTaskFault(result);
                break;
        }
    }


    private void getOvcCreConversation(int reqCode) {
        // The progress dialog opened here stays up through the conversation, pre-check or
        // security-factor, and confirm calls until handleOvpRemitCNYConfirm closes it.
        showProgressDialog();
        OvcCreConversationParams params = new OvcCreConversationParams();
        mGlobalService.OvcCreConversation(params, reqCode);
    }

    private void handleOvcCreConversation(OvcCreConversationResult result) {
        // 2. 参数预验证
        if (isSingaPore()) {
            // The conversation reply's content is not read; its arrival only starts the next step,
            // which differs by branch.
            getOvpRemitCNYPre(CODE_CNY_PRE_PRE);
        } else {
            getSecurityFactor(CODE_GET_SECURITY_FACTOR);
        }
    }

    /**
     * 获取双重验证参数
     */
    private void getSecurityFactor(int reqCode) {
        OvcGetSecurityFactorParams params = new OvcGetSecurityFactorParams();
        // The security factor is requested for service id "OB027".
        params.setServiceId("OB027");
        mGlobalService.getOvcGetSecurityFactor(params, reqCode);
    }

    private void handleSecurityFactor(OvcGetSecurityFactorResult result) {
        // Only the first entry of the combin list is used; the list must hold at least one entry.
        confirmParams.set_combinId(result.get_combinList().get(0).getId());
        // 人民币资金划转结汇交易确认
        getOvpRemitCNYConfirm(CODE_CNY_PRE_CONFIRM);
    }

    /**
     * 人民币资金划转结汇参数预交易
     */
    private void getOvpRemitCNYPre(int reqCode) {
        OvpRemitCNYPreParams params = new OvpRemitCNYPreParams();
        // The pre-check copies its fields from confirmParams, so getConfirmParams must already
        // have filled them.
        params.setFromAccountId(confirmParams.getFromAccountId());
        params.setFromAcctNo(confirmParams.getFromAcctNo());
        params.setOutCurrencyCode(confirmParams.getOutCurrencyCode());
        params.setRemittanceInfo(confirmParams.getRemittanceInfo());
        params.setRemark(confirmParams.getRemark());
        params.setPayeeEnName(confirmParams.getPayeeEnName());
        params.setPayeeActno(confirmParams.getPayeeActno());
        params.setPayeeBankName(confirmParams.getPayeeBankName());
        params.setPayeeBankSwift(confirmParams.getPayeeBankSwift());
        params.setPayeeMobile(confirmParams.getPayeeMobile());
        params.setPayeeIdentityNum(confirmParams.getPayeeIdentityNum());
        params.setSavePayee(confirmParams.getSavePayee());
        params.setInputAmount(confirmParams.getInputAmount());
        params.setAmountType(confirmParams.getAmountType());
        // 人民币资金划转结汇参数预交易
        mTransferRemitService.getOvpRemitCNYPre(params, reqCode);
    }

    private void handleOvpRemitCNYPre(OvpRemitCNYPreResult result) {
        // As in handleSecurityFactor, the first combin entry's id goes into confirmParams before
        // the confirm call.
        confirmParams.set_combinId(result.get_combinList().get(0).getId());
        getOverseaGetRandom();
    }

    private void getOverseaGetRandom() {
        OverseaGetRandomParams mparams = new OverseaGetRandomParams();
        // The random value is requested only after the pre-check reply, so random is set before
        // the confirm call and before the e-token panel reads it.
        mLoginService.OverseaGetRandom(mparams, RESULT_CODE_GET_RANDOM);
    }

    private void handleOverseaGetRandom(OverseaGetRandomResult result) {
        // Stored for showEtokenView, which uses it as the cipher key in the isSingaPore branch.
        random = result.getRs();
        // 人民币资金划转结汇交易确认
        getOvpRemitCNYConfirm(CODE_CNY_PRE_CONFIRM);
    }

    private void getOvpRemitCNYConfirm(int reqCode) {
        // 人民币资金划转结汇交易确认
        mTransferRemitService.getOvpRemitCNYConfirm(confirmParams, reqCode);
    }

    private void handleOvpRemitCNYConfirm(OvpRemitCNYConfirmResult result) {
        // Only the first factor's name is read; it sets both the e-token panel configuration and
        // the password field used at submit.
        tokenClass = result.getFactorList().get(0).getName();
        challengeCode = result.get_challengeCode();

        // Ends the progress shown since getOvcCreConversation, and dismisses any confirmation
        // panel from an earlier round before the new one is built.
        closeProgressDialog();
        confirmDialog.dismiss();
        // 人民币资金划转结汇交易确认
        showTransConfirmView();
    }

    /**
     * 调用取动态口令
     */
    private void getTokenId(int reqCode) {
        // A new progress dialog is shown here, and handleOvpRemitCNY or the submit fault branch
        // closes it.
        showProgressDialog();
        OvcGetTokenIdParams mparams = new OvcGetTokenIdParams();
        mGlobalService.OvcGetTokenId(mparams, reqCode);
    }

    /**
     * 取动态口令的返回
     */
    private void handleGetTokenId(OvcGetTokenIdResult result) {
        // The submit is sent only after the token arrives, using the password, random value and
        // version stored by the e-token panel's callback.
        token = result.getToken();
        getOvpRemitCNY(CODE_CNY_PRE, mETokenPassword, mRandomNum, mVersion);
    }

    /**
     * 人民币资金划转结汇提交接口
     */
    private void getOvpRemitCNY(int reqCode, String etokenPassword, String random, String activ) {
        OvpRemitCNYParams params = new OvpRemitCNYParams();
        // Most fields come from confirmParams as filled by getConfirmParams, while the token and
        // password come from the e-token step.
        params.setFromAccountId(confirmParams.getFromAccountId());
        params.setFromAcctNo(confirmParams.getFromAcctNo());
        params.setOutCurrencyCode(confirmParams.getOutCurrencyCode());
        params.setRemittanceInfo(confirmParams.getRemittanceInfo());
        params.setRemark(confirmParams.getRemark());
        params.setPayeeEnName(confirmParams.getPayeeEnName());
        params.setPayeeActno(confirmParams.getPayeeActno());
        params.setPayeeBankName(confirmParams.getPayeeBankName());
        params.setPayeeBankSwift(confirmParams.getPayeeBankSwift());
        params.setPayeeMobile(confirmParams.getPayeeMobile());
        params.setPayeeIdentityNum(confirmParams.getPayeeIdentityNum());
        params.setPayeeAddress(confirmParams.getPayeeAddress());
        params.setSavePayee(confirmParams.getSavePayee());

        params.setInputAmount(confirmParams.getInputAmount());
        params.setAmountType(confirmParams.getAmountType());
        // With "Otp" the password goes in the Otp field and with "Tsp" in the Tsp field; the
        // isSingaPore branch also sends the version as activ, an empty state and the random value
        // in the matching RC field.
        params.setToken(token);

        if ("Otp".equals(tokenClass)) {
            params.setOtp(etokenPassword);
            if (isSingaPore()) {
                params.setActiv(activ);
                params.setState("");
                params.setOtp_RC(random);
            }
        } else if ("Tsp".equals(tokenClass)) {
            params.setTsp(etokenPassword);
            if (isSingaPore()) {
                params.setActiv(activ);
                params.setState("");
                params.setTsp_RC(random);
            }
        }
        // 人民币资金划转结汇提交接口
        mTransferRemitService.getOvpRemitCNY(params, reqCode);
    }

    private void handleOvpRemitCNY(OvpRemitCNYResult result) {
        closeProgressDialog();
        confirmDialog.dismiss();
        // Status "B" or "12" selects the failure panel; every other status, including an
        // unrecognised one, selects the success panel.
        if ("B".equals(result.getRemitStatus())
                || "12".equals(result.getRemitStatus())) {
            showTransResultFailView(result);
        } else {
            showTransResultSuccessView(result);
        }
    }

}
