/*
 * Abstract base screen for a transfer step that shows a payer account with its available balance,
 * a payee account, a content area supplied by the subclass, and a submit button. onCreate reads
 * the OvpTransViewModel from the arguments. onCreateView inflates the shared layout, initView
 * looks up its children, and initData creates the three services, inserts getContentView(), sets
 * titles and fills the payer and payee rows. Because initData uses the views bound in initView, it
 * must run after it, and the service helpers work only once initData has run. A submit click
 * passes the click lock and then calls the subclass's onSubmit with the model.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.service.CreditCardRepaymentService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOtherCardModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverOtherCardBetweenItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransViewModel.OvpTransViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.service.TransferRemitService;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;

/**
 * 境外汇款--转账汇款基础Fragment
 */
public abstract class TransferRemitSwitchBaseFragment extends BaseFragment {
    /**
     * Filled from the arguments under the key "OvpTransViewModel". It stays null when there are no
     * arguments; then setData shows nothing and onSubmit receives null.
     */
    protected OvpTransViewModel dataModel;
    /**
     * Lock key for BOCClickLock. It is the same literal for every subclass instance.
     */
    private String clickOprLock = "TransferRemitSwitchBaseFragment";

    /** 付款人信息 */
    private TitleTextView cus_title_pay;
    private AccountSelectItemView cus_account_select_pay;
    private OverOtherCardBetweenItemView accBalanceView;

    /** 收款人信息 */
    private TitleTextView cus_title_payee;
    private AccountSelectItemView cus_account_select_payee;

    /** 填空区域 */
    private LinearLayout layout_content;

    /** 底部提交按钮 */
    private BottomButtonView cus_submit;
    /**
     * Protected so subclasses can attach it to dialogs they open; the progress dialog closes as
     * soon as such a dialog appears.
     */
    protected DialogInterface.OnShowListener dialogShowListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            closeProgressDialog();
        }
    };

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was created without a Bundle, so the model
        // is read only if one exists.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The cast throws ClassCastException if something other than an OvpTransViewModel is
            // stored under this key.
            dataModel =
                    (OvpTransViewModel) bundle.getSerializable("OvpTransViewModel");
        }
    }

    /**
     * 设置数据
     * 
     * @param dataModel
     */
    private void setData(OvpTransViewModel dataModel) {
        // Called only from initData, after initView has bound cus_account_select_pay,
        // accBalanceView and cus_account_select_payee.
        if (dataModel != null) {
            // 付款人数据
            cus_account_select_pay.setAccountSelectViewContext(dataModel.getTransPayerInfor());
            // 余额
            CommonOtherCardModel accBalanceModel = new CommonOtherCardModel();
            // The payer's available balance goes into bookBalance and availableBalance is blanked,
            // so the row shows one amount under the single title set below.
            accBalanceModel.bookBalance = dataModel.getPayOutAvailBalance();
            accBalanceModel.currencyCode = dataModel.getPayOutCurrency();
            accBalanceModel.availableBalance = "";
            accBalanceView.setOnlyData(accBalanceModel);
            accBalanceView.setOnlyOneTitleName(mContext
                    .getString(R.string.ovs_tr_availablebalance));// 可用余额
            /** 收款人数据 */
            OvpTransPayeeModel payeeInfo = dataModel.getTransPayeeInfor();
            OvpAccountItem data = new OvpAccountItem();
            data.setAccountNumber(payeeInfo.getAccountNumber());
            // For a payee that is not the user's own, the account type is set to an empty string
            // instead of being copied.
            if (dataModel.getIsOwnPayee()) {
                data.setAccountType(payeeInfo.getAccountType());

            } else {
                data.setAccountType("");
            }
            // The card description comes from the view model, not from the payee record.
            data.setCardDescription(dataModel.getPayeeCardDescription());
            // The English payee name is shown as the account nickname.
            data.setAccountNickName(payeeInfo.getPayeeEnName());
            data.setCurrencyCode(payeeInfo.getCurrencyCode());
            cus_account_select_payee.setAccountSelectViewContext(data);
        }
    }

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // 加载布局文件
        rootView = View.inflate(mContext, R.layout.fragment_trans_switch_base, null);
        // Kept in a field because initView finds every child view through it, so onCreateView must
        // run before initView.
        return rootView;
    }

    /**
     * 返回内容
     * 
     * @return
     */
    protected abstract View getContentView();

    @Override
    public void initView() {
        // Binds all views that initData and setData later use.
        cus_submit = (BottomButtonView) rootView.findViewById(R.id.cus_submit);
        layout_content = (LinearLayout) rootView.findViewById(R.id.layout_content);
        // 标题
        cus_title_pay = (TitleTextView) rootView.findViewById(R.id.cus_title_pay);
        cus_title_payee = (TitleTextView) rootView.findViewById(R.id.cus_title_payee);

        // 付款人
        cus_account_select_pay =
                (AccountSelectItemView) rootView.findViewById(R.id.cus_account_select_pay);
        // Both account selectors are disabled, so the rows only display the accounts chosen
        // earlier.
        cus_account_select_pay.setEnabled(false);
        cus_account_select_payee =
                (AccountSelectItemView) rootView.findViewById(R.id.cus_account_select_payee);
        cus_account_select_payee.setEnabled(false);
        accBalanceView =
                (OverOtherCardBetweenItemView) rootView
                        .findViewById(R.id.cus_account_select_pay_balance);
        // The argument is a color resource id, not a color value.
        accBalanceView.setBackground(R.color.public_main_bg_color);
    }

    /**
     * These services are null until initData runs, so getConversitionAndToken and
     * getSecurityFactor must not be called earlier.
     */
    protected GlobalService service;
    protected TransferRemitService transferService;

    protected CreditCardRepaymentService creditCardSerivce;

    @Override
    public void initData() {
        service = new GlobalService(mContext, this);
        transferService = new TransferRemitService(mContext, this);
        creditCardSerivce = new CreditCardRepaymentService(mContext, this);
        cus_title_pay.setTitleText(getString(R.string.ovs_tr_payersaccount));
        cus_title_payee.setTitleText(getString(R.string.ovs_tr_payeesaccount));

        // getContentView() is called here, once per initData call, and its view is appended to the
        // content area.
        layout_content.addView(getContentView());
        cus_submit.setisShowViewNum(false);
        cus_submit.setViewButtonName(mContext.getResources().getString(
                R.string.ovs_cc_ccrs_submit));// 提交

        // Runs after the titles and the content view are in place, so every row is bound before it
        // is filled.
        setData(dataModel);

        // Initial focus goes to the payer title rather than to any view inside the subclass's
        // content area.
        requestFocus(cus_title_pay);
    }

    /**
     * 请求焦点
     */
    private void requestFocus(View mView) {
        // A view that is not focusable ignores requestFocus(), so both focusable flags are set
        // first.
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();
    }

    @Override
    public void setListener() {
        cus_submit.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {

            @Override
            public void onBottomViewClick() {
                // isCanClick is checked before onSubmit. The current dataModel field is passed,
                // which may be null.
                if (BOCClickLock.isCanClick(clickOprLock)) {
                    onSubmit(dataModel);
                }
            }
        });

    }

    /**
     * Called on each submit click that passes the click lock; the subclass implements the step's
     * action here.
     */
    protected abstract void onSubmit(OvpTransViewModel dataModel);

    /*************************************************** 公共方法 ***********************************************************/

    protected void getConversitionAndToken(int code) {
        // The request is sent with empty parameters; the caller's code goes along with it to the
        // service call.
        OvcCreConversationWithTokenParams mOvcCreConversationWithTokenParams =
                new OvcCreConversationWithTokenParams();
        service.OvcCreConversationWithToken(mOvcCreConversationWithTokenParams, code);

    }

    protected void getSecurityFactor(OvcCreConversationWithTokenResult conversition,
            String serviceId, int resultCode) {

        // Takes the conversation id from the result of getConversitionAndToken, so that request
        // must finish first; conversition must not be null.
        OvcGetSecurityFactorParams mParams = new OvcGetSecurityFactorParams();
        mParams.setConversation(conversition.getConversationId());
        mParams.setServiceId(serviceId);
        service.getOvcGetSecurityFactor(mParams, resultCode);
    }

    /**
     * 当前地区是否为新加坡（segmentId为"14"）
     * 
     * @return
     */
    public boolean isSingaPore() {
        // Compares the segment id with "14" ignoring case; any other id returns false.
        String cuntryid = ApplicationContext.getInstance().getSegmentId();

        String singapore_id = "14";

        if (cuntryid.equalsIgnoreCase(singapore_id)) {
            return true;
        }

        return false;
    }

    /**
     * 获取带样式的金额
     * 
     * @param amountStr
     * @param currency
     * @return
     */
    protected SpannableString getAmountSpan(String amountStr, String currency) {

        // Builds amount then currency with no space between them. For ("1,000.00", "USD") the text
        // is "1,000.00USD": the amount style covers 0 to 8 and the currency style covers 8 to 11.
        String amount = amountStr;
        String styledText = amount + currency;
        SpannableString spanText = new SpannableString(styledText);

        // Both arguments are read for their length, so neither may be null; an empty currency
        // gives an empty second span.
        spanText.setSpan(new TextAppearanceSpan(getActivity(), R.style.tv_makesure_amount), 0,
                amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new TextAppearanceSpan(getActivity(), R.style.tv_makesure_currency),
                amount.length(), amount.length() + currency.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * Null until setFinishListener is called, so subclasses must check it before calling onFinish.
     */
    protected FinishListener mFinishListener;

    /**
     * 注册界面finish监听器
     * 
     * @param finishListener
     */
    public void setFinishListener(FinishListener finishListener) {
        mFinishListener = finishListener;
    }

    /**
     * 界面finish监听器
     */
    public interface FinishListener {
        void onFinish();
    }
}
