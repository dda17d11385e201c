/*
 * Runs the international remittance form in an Android fragment: it shows inputs for amount,
 * purpose and remark, checks them, and copies them with the payer and payee data into one
 * confirm-parameter object. Submitting starts a chain of asynchronous service calls, each tagged
 * with a request code, where every success handler starts the next call. The chain creates a
 * session, then either runs a pre-calculation and fetches a random value (when isSingaPore is
 * true) or looks up security factors, then confirms. After that it shows a summary, takes eToken
 * input, fetches a token and submits. Fields hold the shared state between steps: confirmParams,
 * tokenClass, challengeCode, random, token and the entered password. The status in the final
 * response picks a failure or success view, shown in a side dialog.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import android.app.Dialog;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcGetSecurityFactor.MDCombinListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.CombinListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;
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
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpExchangeRateQry.OvpExchangeRateQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransViewModel.OvpTransViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view.CommonAmountImputModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view.CommonAmountInputPerformView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommon.OvpRemitCommonParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommon.OvpRemitCommonResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonConfirm.FactorListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonConfirm.OvpRemitCommonConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonConfirm.OvpRemitCommonConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonPre.OvpRemitCommonPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonPre.OvpRemitCommonPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.service.TransferRemitService;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.CountriesAndRegionsUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 汇款交易国际汇款
 * 
 */
public class TransferRemitInternational extends TransferRemitSwitchBaseFragment implements
        OnTaskFinishListener{
    /**
     * Request codes tag each service call and come back as Message.what, which onTaskSuccess and
     * onTaskFault switch on. The seven values 0 to 6 are all distinct. A new call needs an unused
     * value, or its response would go to another call's handler.
     */
    private static final int CODE_REMIT_INTERNATIONAL_CONFIRM = 3;
    
    private static final int CODE_REMIT_INTERNATIONAL = 4;
    
    public static final int CODE_REMIT_INTERNATIONAL_PRE = 2;
    
    public static final int CODE_GET_TOKEN = 0;
    
    public static final int CODE_GET_SECURITY_FACTOR = 1;
    
    private static final int RESULT_CODE_GET_RANDOM = 5;
    
    public static final int CODE_CONVERSATION = 6;
    
    /**
     * Created in initData with this fragment as listener, so every response reaches onTaskSuccess
     * or onTaskFault.
     */
    private GlobalService mGlobalService;
    
    private TransferRemitService mTransferRemitService;
    
    /**
     * 转入币种与转出币种是否相同
     */
    private boolean sameCurrency;
    
    /**
     * 提交时对交易流程中的所有服务各类参数的封装model
     */
    private OvpRemitCommonConfirmParams confirmParams;
    
    /**
     * 交易确认页面
     */
    private BaseSideDialog confirmDialog;
    
    /**
     * 交易结果页面
     */
    private BaseSideDialog resultDialog;
    
    /**
     * 填写交易信息页面
     */
    private View inflate;
    
    /**
     * 金额输入
     */
    private CommonAmountInputPerformView trans_amount;
    
    /**
     * 汇款用途
     */
    private ArrowSelectView trans_usage;
    
    /**
     * 摘要输入
     */
    private SingleLineInputControlView trans_summary;
    
    /**
     * 汇款用途列表
     */
    private List<String> remitUsageList;

    /**
     * Hands the base fragment the layout inflated in initView; it is null until initView has run.
     */
    @Override
    protected View getContentView() {
        return inflate;
    }
    
    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_tr_internationalremittance);
    }
    
    /**
     * Inflates the form layout and finds every title and input view. initData and setListener use
     * these fields, so this must run before them.
     */
    @Override
    public void initView() {
        super.initView();
        // Kept in a field because getContentView returns this same root view.
        inflate = View.inflate(mContext, R.layout.fragment_transfer_remit_internationl, null);
        title_trans_amount = (TitleTextView) inflate.findViewById(R.id.title_trans_amount);
        trans_amount = (CommonAmountInputPerformView) inflate.findViewById(R.id.trans_amount);
        title_trans_usage = (TitleTextView) inflate.findViewById(R.id.title_trans_usage);
        trans_usage = (ArrowSelectView) inflate.findViewById(R.id.trans_usage);
        title_trans_summary = (TitleTextView) inflate.findViewById(R.id.title_trans_summary);
        trans_summary = (SingleLineInputControlView) inflate.findViewById(R.id.trans_summary);
        ll_target_cur = inflate.findViewById(R.id.ll_target_cur);
        tv_target_cur_title = (TextView) inflate.findViewById(R.id.tv_target_cur_title);
        tv_target_cur = (TextView) inflate.findViewById(R.id.tv_target_cur);
    }
    
    /**
     * 国际汇款的标题
     */
    private TitleTextView title_trans_amount;
    
    private TitleTextView title_trans_usage;
    
    private TitleTextView title_trans_summary;
    
    /**
     * Row holding the target-currency label; the amount view's finish callback in setListener
     * makes it visible.
     */
    private View ll_target_cur;
    
    private TextView tv_target_cur_title;
    
    private TextView tv_target_cur;

    /**
     * 摘要字符长度
     */
    private int SUMMARY_LENGTH = 35;
    
    /**
     * 欧洲和非洲摘要字符长度
     */
    private int SUMMARY_LENGTH_EUR_AFR = 135;
    
    /**
     * Sets up the services, the three side dialogs, the section titles, the amount view, the
     * target-currency label, the purpose list and the remark limit. setListener attaches a handler
     * to resultDialog, so this method must run before it.
     */
    @Override
    public void initData() {
        super.initData();
        // Each service gets this fragment as its listener, which is how the request codes above
        // are delivered back.
        mGlobalService = new GlobalService(mContext, this);
        mTransferRemitService = new TransferRemitService(mContext, this);
        mLoginService = new LoginService(mContext, this);
        
        // The confirm, result and eToken dialogs are built once and reused. Later steps only
        // replace their content view and show or dismiss them.
        confirmDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
        resultDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
        etokenDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
        
        initTitleTexts();
        
        LogUtil.d("PAGE----> International");
        LogUtil.d("In Currency---->" + dataModel.getPayInCurrency());
        LogUtil.d("Out Currency---->" + dataModel.getPayOutCurrency());
        LogUtil.d("Currency---->" + PublicCodeUtils.getCurrencyOfSegment(mContext, ApplicationContext.getInstance().getSegmentId()));
        LogUtil.d("SegmentId---->" + ApplicationContext.getInstance().getSegmentId());
        
        // Compares the codes ignoring case, so "usd" and "USD" count as the same currency. The
        // result only chooses which pair of title strings the amount view shows: transfer titles
        // when the currencies match, remittance titles otherwise.
        sameCurrency = dataModel.getPayInCurrency().equalsIgnoreCase(dataModel.getPayOutCurrency());
        // 转账金额标题，转账金额币种标题
        final String left, right;
        if (sameCurrency) {
            left = UIUtils.getString(R.string.ovs_tr_transamount);
        } else {
            left = UIUtils.getString(R.string.ovs_tr_remittanceamount);
        }
        if (sameCurrency) {
            right = UIUtils.getString(R.string.ovs_tr_transcurrency);
        } else {
            right = UIUtils.getString(R.string.ovs_tr_remittancecurrency);
        }
        
        // These query parameters are passed with the model into the amount view's init; when they
        // are used is up to that view.
        OvpExchangeRateQryParams params = new OvpExchangeRateQryParams();
        params.setFromAccountId(dataModel.getTransPayerInfor().getAccountId());
        // When the payer account type is "213", the from-account number comes from the first entry
        // of the payer's sub-account list instead of the account's own number. getConfirmParams
        // and the confirm and result views repeat this branch, so the number sent and the number
        // shown always match.
        if (dataModel.getTransPayerInfor().getAccountType().equals("213")){
            params.setFromAcctNo(((DbcdSubAcctResult) dataModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0)).getAccountNumber());
        } else {
            params.setFromAcctNo(dataModel.getTransPayerInfor().getAccountNumber());
        }
        params.setBankId(dataModel.getTransPayerInfor().getAccountIbknum());
        params.setClearType(dataModel.getTransPayeeInfor().getPayeeAcctType());
        // The currency code comes from the current segment id, while the out and in codes come
        // from the transfer model.
        params.setCurrencyCode(PublicCodeUtils.getCurrencyOfSegment(mContext, ApplicationContext.getInstance().getSegmentId()));
        params.setOutCurrencyCode(dataModel.getPayOutCurrency());
        params.setCurrency(dataModel.getPayInCurrency());
        
        CommonAmountImputModel model = new CommonAmountImputModel(getString(R.string.ovs_tr_pay_outamount),// 汇款金额标题
        		left, // 转账金额标题
                dataModel.getPayOutCurrency(),// 转出币种
                dataModel.getPayInCurrency(),// 转入币种
                right,// 转账币种标题
                mContext.getString(R.string.ovs_tr_payoutcurrency), // 选择转出币种标题
                true
                );

        trans_amount.init(this, 13, 2, true, model, params);

        // 目标币种
        tv_target_cur_title.setText(UIUtils.getString(R.string.ovs_tr_targetcurrency));
        // Shows the pay-in currency, as rendered by getCodeAndCure, in parentheses next to the
        // target-currency title.
        tv_target_cur.setText("(" + PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayInCurrency()) + ")");

        // 初始汇款用途选择列表
        remitUsageList = new ArrayList<String>();
        // Six purpose options in a fixed order. Whatever text is showing in trans_usage is sent as
        // remittanceInfo and printed on the confirm and result views.
        remitUsageList.add(UIUtils.getString(R.string.ovs_tr_familyexpenses));
        remitUsageList.add(UIUtils.getString(R.string.ovs_tr_trade));
        remitUsageList.add(UIUtils.getString(R.string.ovs_tr_purchaseofproperty));
        remitUsageList.add(UIUtils.getString(R.string.ovs_tr_otherinvestment));
        remitUsageList.add(UIUtils.getString(R.string.ovs_tr_donation));
        remitUsageList.add(UIUtils.getString(R.string.ovs_tr_servicecharge));

        trans_usage.setDefaultItemView();
        // Preselecting the first option means the purpose always has a value, which is why
        // getConfirmParams does not check it for emptiness.
        trans_usage.setContentText(remitUsageList.get(0));

        trans_summary.setHint(UIUtils.getString(R.string.ovs_tr_plzinput_required));
        // The same isEuropeanOrAfrica test also picks the remark regex rule in getConfirmParams,
        // so the length limit (135 or 35 characters) and the pattern change together.
        if (CountriesAndRegionsUtils.isEuropeanOrAfrica()) {
            trans_summary.setLimit(SUMMARY_LENGTH_EUR_AFR);
        } else {
            trans_summary.setLimit(SUMMARY_LENGTH);
        }

    }
    /**
     * Gives the three section titles their text and a LIGHT background. It is called from
     * initData, after initView has found the views.
     */
    private void initTitleTexts(){
        title_trans_amount.setTitleText(UIUtils.getString(R.string.ovs_tr_amount));
        title_trans_amount.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);

        title_trans_usage.setTitleText(UIUtils.getString(R.string.ovs_tr_purposeofremittance));
        title_trans_usage.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);

        title_trans_summary.setTitleText(UIUtils.getString(R.string.ovs_tr_description));
        title_trans_summary.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
    }
    
    /**
     * Wires three listeners: the amount view's finish callback, the purpose picker and the result
     * dialog's close mark. It relies on initData having created resultDialog.
     */
    @Override
    public void setListener() {
        super.setListener();
        trans_amount.setAmountInputFinishListener(new CommonAmountInputPerformView.AmountInputFinish() {
            
            @Override
            public void onInputFinish(boolean isOkClicked) {
                // Copies the amount view's current input title into the section header.
                // getConfirmParams and amountCheck read that same input title from the amount view
                // to choose the amount type and decide whether to check the balance.
                title_trans_amount.setTitleText(trans_amount.getInputTitle());
                ll_target_cur.setVisibility(View.VISIBLE);
            }
        });

        trans_usage.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            
            @Override
            public void onArrowSelectViewClick() {
                // A fresh list dialog is built on each click and fed the same remitUsageList.
                // Picking an item writes its text into trans_usage and closes the dialog.
                final SelectStringListDialog listDialog = new SelectStringListDialog(mContext);
                listDialog.setListData(remitUsageList);
                listDialog.setOnSelectListener(new SelectListDialog.OnSelectListener<String>() {
                    
                    @Override
                    public void onSelect(int position, String model) {
                        trans_usage.setContentText(model);
                        listDialog.dismiss();
                    }
                });
                listDialog.show();
            }
        });
        
    	// 对话框关闭按钮事件
    	this.resultDialog.setXMarkClickListener(new BaseSideDialog.XMarkCallBack() {
			
			@Override
			public boolean onXMarkClick() {
				// Closing the result dialog calls the finish listener if one is set, then goes
				// back. The Return button in the result header finishes the activity instead.
				if (null != mFinishListener) {
					mFinishListener.onFinish();
				}
				goBack();
				return true;
			}
		});
    }
    
    /**
     * Checks the form and copies inputs and transfer model data into confirmParams. On the first
     * failed check it shows an error and returns false. The object is created once and reused
     * across submissions, and each call overwrites the fields below. Passing checkAmount false
     * skips the balance check; amountCheck's own prompt does this so the user is not asked twice.
     */
    private boolean getConfirmParams(boolean checkAmount) {
        if (confirmParams == null)
            confirmParams = new OvpRemitCommonConfirmParams();

        // 转账金额
        if (PublicUtils.isEmpty(trans_amount.getNoFormatTransAmount())) {
            showErrorDialog(UIUtils.getString(R.string.ovs_amount_13d2_empty_tips));
            return false;
        }
        // The emptiness check above runs first, so amountCheck never has to parse an empty amount
        // string.
        if (checkAmount) {
            if (!amountCheck())
                return false;
        }
        // The unformatted amount string is stored, and both the pre-calculation and final requests
        // copy it from here.
        confirmParams.setInputAmount(trans_amount.getNoFormatTransAmount());
        
        // 摘要
        if (PublicUtils.isEmpty(trans_summary.getInputString())) {
        	showErrorDialog(UIUtils.getString(R.string.ovs_tr_cr_remark_empty_tips));
            return false;
        }
        // The remark must be non-empty and must pass a regex rule chosen by region:
        // "transferRemarkBoc2" when isEuropeanOrAfrica is true, "transferRemarkBoc" otherwise. On
        // failure, the rule's errorTips text is shown unchanged.
        RegexResult remarkRegex;
        if (CountriesAndRegionsUtils.isEuropeanOrAfrica()) {
            remarkRegex = RegexUtils.check(mContext, "transferRemarkBoc2", trans_summary.getInputString(), true);
        } else {
            remarkRegex = RegexUtils.check(mContext, "transferRemarkBoc", trans_summary.getInputString(), true);
        }
        if (!remarkRegex.isAvailable) {
        	showErrorDialog(remarkRegex.errorTips);
            return false;
        }
        confirmParams.setRemark(trans_summary.getInputString());
        
        confirmParams.setFromAccountId(dataModel.getTransPayerInfor().getAccountId());
        if (dataModel.getTransPayerInfor().getAccountType().equals("213")){
            confirmParams.setFromAcctNo(((DbcdSubAcctResult) dataModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0)).getAccountNumber());
        } else {
            confirmParams.setFromAcctNo(dataModel.getTransPayerInfor().getAccountNumber());
        }
        confirmParams.setOutCurrencyCode(dataModel.getPayOutCurrency());
        confirmParams.setTargetCurrency(dataModel.getPayInCurrency());
        
        // The purpose is sent as its displayed text, not as a position in the list.
        confirmParams.setRemittanceInfo(trans_usage.getContentText().toString());
        
        confirmParams.setPayeeEnName(dataModel.getTransPayeeInfor().getPayeeEnName());
        confirmParams.setPayeeActno(dataModel.getTransPayeeInfor().getAccountNumber());
        confirmParams.setPayeeBankSwift(dataModel.getTransPayeeInfor().getBranchId());
        confirmParams.setPayeeMobile(dataModel.getTransPayeeInfor().getPayeeMobile());
        confirmParams.setPayeeIdentityNum(dataModel.getTransPayeeInfor().getPayeeIdentityNum());
        confirmParams.setPayeeAddress(dataModel.getTransPayeeInfor().getPayeeAddress());
        // Concatenating with an empty string turns whatever getSavePayee returns into its string
        // form.
        confirmParams.setSavePayee(dataModel.getSavePayee() + "");

        // The amount type is "0" when the amount view's title equals the pay-out amount string,
        // and "2" for any other title. amountCheck uses the same comparison, so only the "0" case
        // is checked against the balance.
        if (mContext.getString(R.string.ovs_tr_pay_outamount).equals(trans_amount.getInputTitle())) {
            confirmParams.setAmountType("0");
        }
        else {
            confirmParams.setAmountType("2");
        }
        
        return true;
    }
    
    /**
     * Compares only when the input title is the pay-out amount; both the entered amount and the
     * available balance must parse as BigDecimal. Example: 1500.00 against a balance of 1200.50
     * gives compareTo 1 and opens the prompt; 1200.50 against 1200.50 gives 0 and passes. It
     * returns false while prompting, so onSubmit stops and only the prompt's right button can
     * continue.
     */
    public boolean amountCheck(){
    	if (mContext.getString(R.string.ovs_tr_pay_outamount).equals(trans_amount.getInputTitle())) {
    		LogUtil.d("trans_amount.getNoFormatTransAmount() : " + trans_amount.getNoFormatTransAmount());
    		LogUtil.d("dataModel.getPayOutAvailBalance() : " + dataModel.getPayOutAvailBalance());
    		BigDecimal transAmount = new BigDecimal(trans_amount.getNoFormatTransAmount());
    		BigDecimal curBalance = new BigDecimal(dataModel.getPayOutAvailBalance());
    		if (transAmount.compareTo(curBalance) > 0) {
    			LogUtil.d("---> not enough balance");
    			
    			Dialogbox mDialogBox = new Dialogbox(mContext);
    			mDialogBox.setDialogBoxMessgae(mContext.getString(R.string.ovs_tr_submitornot));
    			mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {
    				@Override
    				public void onDialogboxRightButtonClick(Dialog picDialog) {
    					// The right button rebuilds the parameters without the balance check, then
    					// starts the same session call onSubmit would. The left button does
    					// nothing, so the flow stays stopped.
    					if (getConfirmParams(false)) {
    						getOvcCreConversation(CODE_CONVERSATION);
    					}
    				}

    				@Override
    				public void onDialogboxLeftButtonClick(Dialog picDialog) {
    				}
    			});
    			mDialogBox.show();
    			
    			return false;
    		}
    	}
    	
    	LogUtil.d("---> check ok");
    	return true;
    }
    
    /**
     * Entry point from the base fragment's submit. When the parameters are valid, it starts the
     * chain with the session request, whose response comes back through onTaskSuccess.
     */
    @Override
    protected void onSubmit(OvpTransViewModel dataModel) {
        if (getConfirmParams(true)) {
            getOvcCreConversation(CODE_CONVERSATION);
        }
    }
    
    /**
     * Lists payee, currencies, amount, paying account, purpose and remark in confirmDialog, and
     * its button opens the eToken view. It is called from handleOvpRemitCommonConfirm, so
     * tokenClass and challengeCode are already set when the button is pressed.
     */
    private void showTransConfirmView() {
        BaseDetailView confirmView = new BaseDetailView(mContext);

        confirmView.addBottomButtonView(UIUtils.getString(R.string.ovs_tr_confirm), new BottomButtonView.OnBottomViewClickListener() {

            @Override
            public void onBottomViewClick() {
                showEtokenView();
            }
        });

        // 收款人姓名
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeesname), dataModel.getTransPayeeInfor().getPayeeEnName());
        // 收款人账号
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeeacc), dataModel.getTransPayeeInfor().getAccountNumber());
        // 收款行SWIFT Code(行号)
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_pm_payeesbankswiftcode), dataModel.getTransPayeeInfor().getBranchId());
        // 收款人手机号码(收款人电话)
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeetelno), dataModel.getTransPayeeInfor().getPayeeMobile());
  
        // 交易货币(实际付款币种)
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutcurrency), PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayOutCurrency()));
        // 目标货币
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_targetcurrency), PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayInCurrency()));

        // 金额
        String currency = "(" + PublicCodeUtils.getCodeAndCure(mContext, trans_amount.getInputCurrency()) + ")"; // 三位货币代码+括号
        // 转账货币代码+金额+左右空格
        SpannableString amountToShow = getAmountSpan(trans_amount.getFormatedTransAmount(), currency);
        // The amount row's label is the amount view's current title and its value comes from
        // getAmountSpan in RED. The label therefore matches whichever amount type was entered.
        confirmView.addDetailRow1(trans_amount.getInputTitle(), amountToShow, DetailTableRowView1.ValueColor.RED);
        // 支付账号
        if (dataModel.getTransPayerInfor().getAccountType().equals("213")){
            confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), ((DbcdSubAcctResult) dataModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0)).getAccountNumber());
        } else {
            confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), dataModel.getTransPayerInfor().getAccountNumber());
        }
        
        // 汇款用途
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_purposeofremittance), trans_usage.getContentText().toString());
        // 摘要
        confirmView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_description), trans_summary.getInputString());
        
        // Replacing the content view on each call stops rows from an earlier confirmation from
        // piling up.
        confirmDialog.setDialogContentView(confirmView);
        confirmDialog.setDialogTitle(UIUtils.getString(R.string.ovs_tr_submission));
        confirmDialog.show();
    }

    /**
     * Sets up the eToken input from state left by earlier steps. When isSingaPore is true, cipher
     * is on, with cipher type 1 and the server random from handleOverseaGetRandom as the key.
     * tokenClass "Otp" maps to token class 1; "Tsp" maps to 2 and also passes the challenge code.
     * Any other value sets neither.
     */
    private void showEtokenView(){
	        ETokenInputView eTokenInputView = new 
	        		ETokenInputView(mContext);
	        DefaultCFCAConfig cfcaConfig = new DefaultCFCAConfig();
			cfcaConfig.setCipher(isSingaPore());
	        if (isSingaPore()){
	        	cfcaConfig.setCipherType(1);//密码键盘
	        	cfcaConfig.setRandomeKey(random);//后台返回的随机数
	        }
	        if ("Otp".equals(tokenClass)) {
	        	cfcaConfig.setTokenClass(1);
	        } else if ("Tsp".equals(tokenClass)) {
	        	cfcaConfig.setTokenClass(2);
	        	cfcaConfig.setChallegeCode(challengeCode);
	        }
	        eTokenInputView.setCFCAConfig(cfcaConfig);
	        eTokenInputView.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {
				@Override
				public void onIvEtokenGuide() {

				}

				@Override
				public void onCustomInputClick(String inputPassword) {
					// Plain input path: only the password is kept. The CFCA random and version are
					// cleared to null so values from an earlier CFCA entry are not sent again.
					mETokenPassword = inputPassword;
					mRandomNum = null;
					mVersion = null;
					getTokenId(CODE_GET_TOKEN);
					etokenDialog.dismiss();
				}

				@Override
				public void onCFCAInputClick(String random, String etoken, String activ) {
					// CFCA path: keeps all three callback values. When isSingaPore holds,
					// getOvpRemitCommon later sends the random as Otp_RC or Tsp_RC and activ as
					// Activ.
					mETokenPassword = etoken;
					mRandomNum = random;
					mVersion = activ;
					getTokenId(CODE_GET_TOKEN);
					etokenDialog.dismiss();
				}

				@Override
				public void onCFCAErrorMessage(String merrormessage) {
					// CFCA errors are shown while the eToken dialog stays open, so the user can
					// try again.
					showErrorDialog(merrormessage);
				}
			});
	        etokenDialog.setDialogTitle(mContext.getString(R.string.ovs_lg_etoken));
	        etokenDialog.setDialogContentView(eTokenInputView);
	        etokenDialog.show();
    }
    
    /**
     * Builds the result list for any status other than "B" or "12". The header is marked
     * successful either way. Status "A" picks the ovs_tr_transactionsucc text and any other status
     * picks ovs_tr_transactionsubmitsuc; both show the transaction id.
     */
    private void showTransResultSuccessView(OvpRemitCommonResult result) {
        BaseDetailView resultView = new BaseDetailView(mContext);

        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext, getActivity());
        if ("A".equals(result.getRemitStatus())) {
            resultHeaderView.setData(true, UIUtils.getString(R.string.ovs_tr_transactionsucc), result.getTransId());
        }
        else {
            resultHeaderView.setData(true, UIUtils.getString(R.string.ovs_tr_transactionsubmitsuc), result.getTransId());
        }
        resultHeaderView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            
            @Override
            public void onReturnClick() {
                // Return finishes the hosting activity, while the dialog's close mark calls goBack
                // instead.
                getActivity().finish();
            }
        });

        resultView.addHeaderView(resultHeaderView);

        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeesname), dataModel.getTransPayeeInfor().getPayeeEnName());
        // 收款人账号
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeeacc), dataModel.getTransPayeeInfor().getAccountNumber());
        // 收款行SWIFT Code(行号)
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeebankswiftcode), dataModel.getTransPayeeInfor().getBranchId());
        // 收款人手机号码(收款人电话)
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeetelno), dataModel.getTransPayeeInfor().getPayeeMobile());
        // 交易货币(实际付款币种)
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutcurrency), PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayOutCurrency()));
        // 目标货币
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_targetcurrency), PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayInCurrency()));

        // 金额
        String currency = "(" + PublicCodeUtils.getCodeAndCure(mContext, trans_amount.getInputCurrency()) + ")"; // 三位货币代码+括号
        // 转账货币代码+金额+左右空格
        SpannableString amountToShow = getAmountSpan(trans_amount.getFormatedTransAmount(), currency);
        resultView.addDetailRow1(trans_amount.getInputTitle(), amountToShow, DetailTableRowView1.ValueColor.RED);
        // 支付账号
        if (dataModel.getTransPayerInfor().getAccountType().equals("213")){
            resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), ((DbcdSubAcctResult) dataModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0)).getAccountNumber());
        } else {
            resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), dataModel.getTransPayerInfor().getAccountNumber());
        }
        // 手续费
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_fee), MoneyUtils.transMoneyFormat(result.getTransFee(), dataModel.getPayOutCurrency()));
        // 牌价
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_quotedexchange), formatTradeRate(result.getTradeRate()));
        // 交易时间
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_time),
        		DateUtils.getFormatCountryDate(result.getTransTime(), "yyyy/MM/dd HH:mm:ss", ApplicationContext.getInstance().getSegmentId(), true));
        // 国际汇款流水号
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_remittancesn), result.getRemitSeq());
        // 交易状态
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_transactionstatus),
                PublicCodeUtils.getTransStatus(mContext, result.getRemitStatus()));
        // 汇款用途
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_purposeofremittance), trans_usage.getContentText().toString());
        // 摘要(交易备注)
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_description), trans_summary.getInputString());
        
        resultDialog.setDialogContentView(resultView);
        resultDialog.setDialogTitle("");
        resultDialog.show();
    }
    
    /**
     * Shows the same rows as the success view under a failure header that carries only the
     * ovs_tr_transferfail text and no transaction id.
     */
    private void showTransResultFailView(OvpRemitCommonResult result) {
        BaseDetailView resultView = new BaseDetailView(mContext);

        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext, getActivity());
        resultHeaderView.setData(false, UIUtils.getString(R.string.ovs_tr_transferfail));
        resultHeaderView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            
            @Override
            public void onReturnClick() {
                getActivity().finish();
            }
        });

        resultView.addHeaderView(resultHeaderView);

        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeesname), dataModel.getTransPayeeInfor().getPayeeEnName());
        // 收款人账号
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeeacc), dataModel.getTransPayeeInfor().getAccountNumber());
        // 收款行SWIFT Code(行号)
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeebankswiftcode), dataModel.getTransPayeeInfor().getBranchId());
        // 收款人手机号码(收款人电话)
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payeetelno), dataModel.getTransPayeeInfor().getPayeeMobile());
        // 交易货币(实际付款币种)
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutcurrency), PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayOutCurrency()));
        // 目标货币
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_targetcurrency), PublicCodeUtils.getCodeAndCure(mContext, dataModel.getPayInCurrency()));

        // 金额
        String currency = "(" + PublicCodeUtils.getCodeAndCure(mContext, trans_amount.getInputCurrency()) + ")"; // 三位货币代码+括号
        // 转账货币代码+金额+左右空格
        SpannableString amountToShow = getAmountSpan(trans_amount.getFormatedTransAmount(), currency);
        resultView.addDetailRow1(trans_amount.getInputTitle(), amountToShow, DetailTableRowView1.ValueColor.RED);
        // 支付账号
        if (dataModel.getTransPayerInfor().getAccountType().equals("213")){
            resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), ((DbcdSubAcctResult) dataModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0)).getAccountNumber());
        } else {
            resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_payoutno), dataModel.getTransPayerInfor().getAccountNumber());
        }
        // 手续费
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_fee),
            MoneyUtils.transMoneyFormat(result.getTransFee(), dataModel.getPayOutCurrency()));
        // 牌价
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_quotedexchange), formatTradeRate(result.getTradeRate()));
        // 交易时间
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_time), result.getTransTime());
        // 国际汇款流水号
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_remittancesn), result.getRemitSeq());
        // 交易状态
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_transactionstatus),
                PublicCodeUtils.getTransStatus(mContext, result.getRemitStatus()));
        // 汇款用途
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_purposeofremittance), trans_usage.getContentText().toString());
        // 摘要(交易备注)
        resultView.addDetailRow1(UIUtils.getString(R.string.ovs_tr_description), trans_summary.getInputString());

        resultDialog.setDialogContentView(resultView);
        resultDialog.setDialogTitle("");
        resultDialog.show();
    }
    
    /**
     * 格式化牌价字符串<br> 
     * 入参格式 ["XRD/CNY/0.67266"]<br>
     * 输出 0.67266(XRD/CNY), 币种经PublicCodeUtils转译<br>
     * 如果多笔牌价, 换行<br>
     * 
     * @param tradeRateList
     */
    private String formatTradeRate(List<String> tradeRateList) {
        // A null or empty list gives "-". Each entry is split on "/" and needs at least three
        // parts: the third comes first, followed by the first two codes, passed through
        // getCodeAndCure, in parentheses; further parts are ignored. Example: ["USD/EUR/0.91",
        // "EUR/GBP/0.85"] gives "0.91(…/…)", a newline, then "0.85(…/…)".
        String tradeRateToShow = "";
        if(tradeRateList == null || tradeRateList.size() == 0){
            tradeRateToShow= "-";
        }else{
            for (String tradeRate : tradeRateList) {
                LogUtil.d("tradeRate : " + tradeRate);
                String[] s = tradeRate.split("/");
                String formattedTradeRate = s[2] + "(" + PublicCodeUtils.getCodeAndCure(mContext, s[0]) + "/"
                        + PublicCodeUtils.getCodeAndCure(mContext, s[1]) + ")";
                // A newline is added only when text has already been built, so it appears between
                // entries and never before the first.
                if (tradeRateToShow.length() != 0)
                    tradeRateToShow += "\n" + formattedTradeRate;
                else
                    tradeRateToShow += formattedTradeRate;
            }
        }
        return tradeRateToShow;
    }

    /**
     * Sends each response to its handler by request code, casting result.obj to that call's result
     * type. Codes not listed are ignored.
     */
    @Override
    public void onTaskSuccess(Message result) {

        switch (result.what) {

        case CODE_GET_TOKEN:
            handleGetTokenId((OvcGetTokenIdResult) result.obj);
            break;

        case CODE_GET_SECURITY_FACTOR:
            handleSecurityFactor((OvcGetSecurityFactorResult) result.obj);
            break;
        
        case CODE_REMIT_INTERNATIONAL_PRE:
            handleOvpRemitCommonPre((OvpRemitCommonPreResult) result.obj);
            break;

        case CODE_REMIT_INTERNATIONAL_CONFIRM:
            handleOvpRemitCommonConfirm((OvpRemitCommonConfirmResult) result.obj);
            break;

        case CODE_REMIT_INTERNATIONAL:
            handleOvpRemitCommon((OvpRemitCommonResult) result.obj);
            break;
            
        case RESULT_CODE_GET_RANDOM:
        	handleOverseaGetRandom((OverseaGetRandomResult) result.obj);
        	break;
        	
        case CODE_CONVERSATION:
        	handleOvcCreConversation((OvcCreConversationResult) result.obj);
            break;
        }
    }

    /**
     * Every code passes the response on to the base class. Only the final submission first closes
     * the progress dialog opened by getTokenId and the eToken dialog. For the other codes, any
     * dialog handling is left to super.onTaskFault.
     */
    @Override
    public void onTaskFault(Message result) {

        switch (result.what) {
        
        // 获取Token失败
        case CODE_GET_TOKEN:
        	super.onTaskFault(result);
            break;

        // 获取安全因子失败
        case CODE_GET_SECURITY_FACTOR:
        	super.onTaskFault(result);
            break;

        // 交易前试算失败
        case CODE_REMIT_INTERNATIONAL_PRE:
        	super.onTaskFault(result);
            break;

        // 交易确认失败
        case CODE_REMIT_INTERNATIONAL_CONFIRM:
        	super.onTaskFault(result);
            break;

        // 交易提交失败
        case CODE_REMIT_INTERNATIONAL:
	        // 关闭加载框
	        closeProgressDialog();
	        // 隐藏密码框
	        etokenDialog.dismiss();
        	super.onTaskFault(result);
            break;
            
        // 获取随机数失败
        case RESULT_CODE_GET_RANDOM:
        	super.onTaskFault(result);
            break;
            
        case CODE_CONVERSATION:
        	super.onTaskFault(result);
            break;
        }
    }
    
    private void getOvcCreConversation(int reqCode){
    	// The progress dialog shown here stays up across the following calls until
    	// handleOvpRemitCommonConfirm closes it.
    	showProgressDialog();
        OvcCreConversationParams params = new OvcCreConversationParams();
        mGlobalService.OvcCreConversation(params, reqCode);
    }
    
    /**
     * Only the fact that this call succeeded matters here. When isSingaPore is true the next step
     * is the pre-calculation, otherwise the security-factor lookup; both paths end in
     * getOvpRemitCommonConfirm.
     */
    private void handleOvcCreConversation(OvcCreConversationResult result){
    	if (isSingaPore()) {
    		getOvpRemitCommonPre(CODE_REMIT_INTERNATIONAL_PRE);
		} else {
			getSecurityFactor(CODE_GET_SECURITY_FACTOR);
		}
    }
    
    private void getSecurityFactor(int reqCode) {
        OvcGetSecurityFactorParams params = new OvcGetSecurityFactorParams();
        // Requests security factors for service id "OB025"; this is only reached when isSingaPore
        // is false.
        params.setServiceId("OB025");
        mGlobalService.getOvcGetSecurityFactor(params, reqCode);
    }
    
    private void handleSecurityFactor(OvcGetSecurityFactorResult result) {
        // The first list entry's id becomes the combin id in confirmParams, so the list must hold
        // at least one entry. The confirm call then sends it.
        confirmParams.set_combinId(((CombinListResult) result.get_combinList().get(0)).getId());// 组合ID 获取安全因子时获得

        getOvpRemitCommonConfirm(CODE_REMIT_INTERNATIONAL_CONFIRM);
    }
    /**
     * 交易前试算
     * 
     * @param reqCode
     */
    private void getOvpRemitCommonPre(int reqCode) {
        // Copies the checked fields from confirmParams, so getConfirmParams must have succeeded
        // first. The combin id is not sent because it comes back in this call's response.
        OvpRemitCommonPreParams params = new OvpRemitCommonPreParams();
        
        // 付款账号
        params.setFromAccountId(confirmParams.getFromAccountId());
        // 付款账号(备用)
        params.setFromAcctNo(confirmParams.getFromAcctNo());
        // 实际付款币种
        params.setOutCurrencyCode(confirmParams.getOutCurrencyCode());
        // 目标货币
        params.setTargetCurrency(confirmParams.getTargetCurrency());
        // 用途
        params.setRemittanceInfo(confirmParams.getRemittanceInfo());
        // 摘要
        params.setRemark(confirmParams.getRemark());
        // 姓名
        params.setPayeeEnName(confirmParams.getPayeeEnName());
        // 收款账号
        params.setPayeeActno(confirmParams.getPayeeActno());
        // 收款行swift code编号
        params.setPayeeBankSwift(confirmParams.getPayeeBankSwift());
        // 手机号
        params.setPayeeMobile(confirmParams.getPayeeMobile());
        // 证件号码
        params.setPayeeIdentityNum(confirmParams.getPayeeIdentityNum());
        // 地址
        params.setPayeeAddress(confirmParams.getPayeeAddress());
        // 是否保存为新汇款收款人
        params.setSavePayee(confirmParams.getSavePayee());
        // 金额
        params.setInputAmount(confirmParams.getInputAmount());
        // 金额类型
        params.setAmountType(confirmParams.getAmountType());


        mTransferRemitService.getOvpRemitCommonPre(params, reqCode);
    }
    
    private void handleOvpRemitCommonPre(OvpRemitCommonPreResult result){
        // Like handleSecurityFactor, takes the combin id from the first list entry. It then
        // fetches a random value instead of going straight to confirmation.
        List<MDCombinListResult>  comList = result.get_combinList();
     confirmParams.set_combinId(comList.get(0).getId());// 组合ID, 只取第一条
     
     // 获取随机数
     getOverseaGetRandom();
    }
    
    /**
     *  获取随机数
     */
    private void getOverseaGetRandom() {
        OverseaGetRandomParams mparams = new OverseaGetRandomParams();
        mLoginService.OverseaGetRandom(mparams,RESULT_CODE_GET_RANDOM);
    }
    
    private void handleOverseaGetRandom(OverseaGetRandomResult result){
    	// Saves the server random as the key for showEtokenView. This field is separate from the
    	// random parameter of getOvpRemitCommon.
    	random = result.getRs();
    	getOvpRemitCommonConfirm(CODE_REMIT_INTERNATIONAL_CONFIRM);
    }
    
    /**
     * 交易确认
     * 
     * @param reqCode
     */
    private void getOvpRemitCommonConfirm(int reqCode) {

        // Sends the whole confirmParams object, including the combin id set by whichever path ran
        // before.
        mTransferRemitService.getOvpRemitCommonConfirm(confirmParams, reqCode);
    }
    
    /**
     * 结果参数保存
     * 
     */
    private String mETokenPassword;
    /**
     * eToken模块 以下皆为cfca所用
     */
    private LoginService mLoginService;
    /**
     * Set by the eToken callbacks and null after plain password input; passed to getOvpRemitCommon
     * as its random and activ arguments.
     */
    private String mRandomNum;
    private String mVersion;
    /**
     * Server random from handleOverseaGetRandom; only fetched on the isSingaPore path, so it stays
     * unset otherwise.
     */
    private String random;
    private BaseSideDialog etokenDialog;
    /**
     * Name of the first factor in the confirm response. "Otp" or "Tsp" selects the eToken mode and
     * which request field carries the password.
     */
    private String tokenClass;
    /**
     * Challenge code from the confirm response; passed to the eToken view only when tokenClass is
     * "Tsp".
     */
    private String challengeCode;
    /**
     * Token from the getTokenId response; it is sent with the final submission.
     */
    private String token;
    /**
     * Saves the token class from the first factor entry and the challenge code, so the factor list
     * must hold at least one entry. It closes the progress dialog, then rebuilds and shows the
     * confirm view with the current inputs.
     */
    private void handleOvpRemitCommonConfirm(OvpRemitCommonConfirmResult result) {
    	tokenClass = ((FactorListResult) result.getFactorList().get(0)).getName();
        challengeCode = result.get_challengeCode();
        closeProgressDialog();
        confirmDialog.dismiss();

        showTransConfirmView();
    }
    
    /**
     * 获取Token
     * 
     * @param reqCode
     */
    private void getTokenId(int reqCode) {
        // Shows progress again for the token and submission calls; handleOvpRemitCommon or the
        // submission fault branch closes it.
        showProgressDialog();
        OvcGetTokenIdParams  params = new OvcGetTokenIdParams();
        mGlobalService.OvcGetTokenId(params, reqCode);
    }
    
    private void handleGetTokenId(OvcGetTokenIdResult result){
    	token = result.getToken();
    	// Passes the values saved by the eToken callback; this handler is the only place
    	// getOvpRemitCommon is called from.
    	getOvpRemitCommon(CODE_REMIT_INTERNATIONAL,mETokenPassword,mRandomNum,mVersion);
    }
    
    /**
     * Builds the final request from confirmParams plus the token and password. Inside this method,
     * random means the parameter, the CFCA random from the eToken callback, and hides the server
     * random field.
     */
    private void getOvpRemitCommon(int reqCode ,String etokenPassword ,String random, String avtiv) {
    	OvpRemitCommonParams params = new OvpRemitCommonParams();
        
        // 付款账号
        params.setFromAccountId(confirmParams.getFromAccountId());
        // 付款账号(备用)
        params.setFromAcctNo(confirmParams.getFromAcctNo());
        // 实际付款币种
        params.setOutCurrencyCode(confirmParams.getOutCurrencyCode());
        // 目标货币
        params.setTargetCurrency(confirmParams.getTargetCurrency());
        // 用途
        params.setRemittanceInfo(confirmParams.getRemittanceInfo());
        // 摘要
        params.setRemark(confirmParams.getRemark());
        // 姓名
        params.setPayeeEnName(confirmParams.getPayeeEnName());
        // 收款账号
        params.setPayeeActno(confirmParams.getPayeeActno());
        // 收款行swift code编号
        params.setPayeeBankSwift(confirmParams.getPayeeBankSwift());
        // 手机号
        params.setPayeeMobile(confirmParams.getPayeeMobile());
        // 证件号码
        params.setPayeeIdentityNum(confirmParams.getPayeeIdentityNum());
        // 地址
        params.setPayeeAddress(confirmParams.getPayeeAddress());
        // 是否保存为新汇款收款人
        params.setSavePayee(confirmParams.getSavePayee());
        // 金额
        params.setInputAmount(confirmParams.getInputAmount());
        // 金额类型
        params.setAmountType(confirmParams.getAmountType());
        // The password goes into Otp or Tsp depending on tokenClass. When isSingaPore is true,
        // Activ, an empty State and the matching _RC field are added. Any other tokenClass sends
        // no password field.
        params.setToken(token);
        if ("Otp".equals(tokenClass)) {
            params.setOtp(etokenPassword);
            if (isSingaPore()) {
            	//新加坡需要传Activ、otp_RC、state字段
            	params.setActiv(avtiv);
            	params.setState("");
            	params.setOtp_RC(random);
			}
        } else if ("Tsp".equals(tokenClass)) {
            params.setTsp(etokenPassword);
            if (isSingaPore()) {
            	//新加坡需要传Activ、TSP_RC、state字段
            	params.setActiv(avtiv);
            	params.setState("");
            	params.setTsp_RC(random);
			}
        }

        mTransferRemitService.getOvpRemitCommon(params, reqCode);
    }
    
    /**
     * 交易提交返回结果处理
     * 
     * 
     * @param result
     */
    private void handleOvpRemitCommon(OvpRemitCommonResult result) {
    	// Closes progress and the confirm dialog before showing the result.
    	closeProgressDialog();
    	confirmDialog.dismiss();
        // Status "B" or "12" shows the failure view. Any other value, including null since the
        // literals' equals is used, shows the success view.
        if ("B".equals(result.getRemitStatus()) || "12".equals(result.getRemitStatus())) {
            showTransResultFailView(result);
        }
        else {
        	showTransResultSuccessView(result);
        }
    }
}
