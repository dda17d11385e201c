/*
 * Runs a credit card repayment form: the user picks a card to repay, a paying account, a currency,
 * an amount and a remark, confirms, and the fragment submits the payment. Server calls go out
 * through GlobalService or CreditCardRepaymentService with a request code, and onTaskSuccess or
 * onTaskFault dispatch on that code to a handle method. Account choices are made in two stages. A
 * pick is held in selectedAccIn or selectedAccOut while its balance query runs, and only the
 * response handler commits it to curAccIn or curAccOut and redraws the views. Submission chains
 * getSubmitParams, an optional over-balance warning, a confirmation dialog, a token request and
 * then the payoff request, whose outcome opens a result dialog that resets the page when
 * dismissed.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.model.OvpCrcdPayOffTrans.OvpCrcdPayOffTransParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.model.OvpCrcdPayOffTrans.OvpCrcdPayOffTransResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.service.CreditCardRepaymentService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAcctountList;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceinfor;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctInfoQry.OvpDbcdSubAcctInfoQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctInfoQry.OvpDbcdSubAcctInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpNoAssoAcctBalanceQry.OvpNoAssoAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.amountInput.AmountEditText;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOtherCardModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverOtherCardBetweenItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.inputcontrolview.SingleLineInputControlView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectStringListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitUtilsHelp;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.MBIScreenAccView;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 信用卡还款Fragment
 */
public class CreditCardRepaymentFragment extends BaseFragment{
    /**
     * remark长度
     */
    private int SUMMARY_LENGTH = 35;
    /**
     * Service
     */
    private GlobalService mGlobalService;
    /**
     * Both services are created in initData with this fragment as the second argument, and their
     * results come back through onTaskSuccess and onTaskFault keyed by the request codes below.
     */
    private CreditCardRepaymentService mCreditCardRepaymentService;
    /**
     * Result
     */
    private List<OvpAccountItem> accListIn;
    /**
     * Built from account types 214 and 213 together, so the paying list holds both credit cards
     * and debit cards, while accListIn holds only type 214.
     */
    private List<OvpAccountItem> accListOut;
    // selectedAccIn
    private RepaymentAccIn selectedAccIn;
    // selectedAccOut
    private RepaymentAccOut selectedAccOut;
    // 记录当前的转入转出账户
    private RepaymentAccIn curAccIn;
    /**
     * Committed selections, set only by selectAccInToCurAccIn and selectAccOutToCurAccOut after
     * their balance queries return; selectedAccIn and selectedAccOut hold a choice whose query is
     * still pending.
     */
    private RepaymentAccOut curAccOut;
    // 当前转出账户可选列表
    private List<OvpAccountItem> curAccListOut;
    /**
     * Rebuilt from scratch on each getSubmitParams call; the confirmation view, the token handler
     * and the result view all read this one instance, so it must stay in place from submit to
     * result.
     */
    private OvpCrcdPayOffTransParams submitParams;
    // 请求代码
    private static final  int CODE_CONVERSATION_WITH_TOKEN = 0;
    private static final  int CODE_CRCD_ACC_CUR_QRY = 1;
    private static final  int CODE_CRCD_BATCH_QUOTA_QRY = 2;
    private static final  int CODE_CRCD_QUOTA_QRY = 3;
    private static final  int CODE_DBCD_SUBACC_QRY = 4;
    private static final  int CODE_CRCD_PAYOFF_TRANS = 5;
    private static final int CODE_NOASSO_ACC_BALANCE_QUERY = 6;
    /**
     * Used when the paying debit card's sub-account data has to be loaded before its sub-account
     * picker can open.
     */
    private static final int CODE_DBCD_ACC_PAYER = 7;
    /**
     * view
     */
    private View root_view;

    /**
     * Exactly one of empty_view and scroll_view is visible; showNoCreditCardEmptyView and
     * showCreditCardRepaymentView switch between them and the submit button follows the form.
     */
    private CommonEmptyView empty_view;
    private ScrollView scroll_view;

    private TitleTextView title_text_acc_in;
    private AccountSelectItemView acc_in;

    private TitleTextView title_text_acc_out;
    private AccountSelectItemView acc_out;

    /**
     * Containers refilled on each selection: one row per currency of the card being repaid, and
     * one balance row for the paying account.
     */
    private LinearLayout acc_in_balance;
    private LinearLayout acc_out_balance;

    private TitleTextView title_text_repayment_currency;
    private ArrowSelectView repayment_currency;
    private TitleTextView title_text_repayment_amount;
    /**
     * Its decimal rule is reset by clearSelectAccOut whenever the repayment currency changes, and
     * its text is checked against a regex style in getSubmitParams.
     */
    private AmountEditText repayment_amount;
    private TitleTextView title_text_repayment_summary;
    /**
     * Limited to SUMMARY_LENGTH characters in initData; a remark that is blank after trimming
     * blocks submission.
     */
    private SingleLineInputControlView repayment_summary;
    /**
     * Its click listener, set in setListener, is the only way into the submit chain.
     */
    private BottomButtonView repayment_submit;

    /**
     * dialog
     */
    private BaseSideDialog accInSelectDialog;
    /**
     * Kept as fields so closeAccOutSelectDialog can dismiss both the account list and the
     * sub-account list once a selection is committed.
     */
    private BaseSideDialog accOutSelectDialog;
    private BaseSideDialog debitSubAccSelectDialog;
    /**
     * Kept so the payoff success handler and the non-network failure branch can dismiss the
     * confirmation before showing a result.
     */
    private BaseSideDialog confirmViewContainer;

    // 当前还款币种
    private String curRepaymentCurrency;
    /**
     * Stays true until the first card currency query either succeeds or fails; while true,
     * handleOvpCrcdCurrencyQry selects the first card itself instead of opening the card selector.
     */
    private boolean isFirstTimeLoad = true;

    /**
     * Inflates with no parent and keeps the root in root_view, because initView finds every widget
     * through that field.
     */
    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        root_view =
                mInflater.inflate(R.layout.fragment_credit_card_repayment, null);
        return root_view;
    }

    @Override
    protected String getTitleValue() {
        return mContext.getString(R.string.ovs_cc_ccr);
    }

    /**
     * Looks up every widget by id from root_view; the casts assume the layout declares these exact
     * widget classes.
     */
    @Override
    public void initView() {
        empty_view = (CommonEmptyView) root_view.findViewById(R.id.empty_view);
        scroll_view = (ScrollView) root_view.findViewById(R.id.scroll_view);

        title_text_acc_in = (TitleTextView) root_view.findViewById(R.id.title_text_acc_in);
        acc_in = (AccountSelectItemView) root_view.findViewById(R.id.acc_in);
        title_text_acc_out = (TitleTextView) root_view.findViewById(R.id.title_text_acc_out);
        acc_out = (AccountSelectItemView) root_view.findViewById(R.id.acc_out);

        acc_in_balance = (LinearLayout) root_view.findViewById(R.id.acc_in_balance);
        acc_out_balance = (LinearLayout) root_view.findViewById(R.id.acc_out_balance);

        title_text_repayment_currency = (TitleTextView) root_view.findViewById(R.id.title_text_repayment_currency);
        repayment_currency = (ArrowSelectView) root_view.findViewById(R.id.repayment_currency);
        // Puts the currency selector into its default state before any card has been chosen;
        // showRepaymentCurrency later fills it and decides if it can be tapped.
        repayment_currency.setDefaultItemView();
        title_text_repayment_amount = (TitleTextView) root_view.findViewById(R.id.title_text_repayment_amount);
        repayment_amount = (AmountEditText) root_view.findViewById(R.id.repayment_amount);
        title_text_repayment_summary = (TitleTextView) root_view.findViewById(R.id.title_text_repayment_summary);
        repayment_summary = (SingleLineInputControlView) root_view.findViewById(R.id.repayment_summary);
        repayment_submit = (BottomButtonView) root_view.findViewById(R.id.repayment_submit);


    }

    /**
     * Sets up the inputs, then builds the account lists and picks the starting state. With no
     * repayable card the empty view is shown and nothing else loads; otherwise the first card is
     * selected, possibly after a card currency query finishes.
     */
    @Override
    public void initData() {
        initTitleTexts();

        mGlobalService = new GlobalService(mContext, this);
        mCreditCardRepaymentService = new CreditCardRepaymentService(mContext, this);

        // The amount input is configured here, but its digit rules are only applied in
        // clearSelectAccOut once a card and currency are known.
        repayment_amount.setHint(mContext.getString(R.string.ovs_gy_pleaseinput));
        repayment_amount.setGravity(Gravity.CENTER);
        repayment_amount.setTextStyle();
        repayment_summary.setLimit(SUMMARY_LENGTH);
        repayment_summary.setHint(mContext.getString(R.string.ovs_gy_pleaseinput));
        // Prefills the remark with the screen title string so a user who leaves it alone still
        // passes the non-blank check.
        repayment_summary.setText(mContext.getString(R.string.ovs_cc_ccr));
        repayment_submit.setisShowViewNum(false);
        repayment_submit.setViewButtonName(mContext.getString(R.string.ovs_cc_ccr_submit));

        // accListIn must be built before the size check below, and accListIn.get(0) is only
        // reached when the list is not empty.
        initRepaymentAccLists();
        // An empty card list leaves curAccIn null, and the submit button stays hidden, so no
        // submit path runs on it.
        if(accListIn.size() == 0) {
            showNoCreditCardEmptyView();
        } else {
            showCreditCardRepaymentView();
            // 优先进行币种账户的查询
            if(ApplicationContext.getInstance().isCreditCardCurrencyInforEmpty()) {
                // When the card currency info is not loaded yet, the first card is not selected
                // here; handleOvpCrcdCurrencyQry does it when the CODE_CRCD_ACC_CUR_QRY result
                // arrives, since isFirstTimeLoad is still true.
                ApplicationContext.getInstance().actionQueryCardInfor(ApplicationContext.getInstance().ovpAccList, 1, CODE_CRCD_ACC_CUR_QRY,
                        mGlobalService);
            } else {
                // Currency info is already present, so the first-load path of
                // handleOvpCrcdCurrencyQry is not needed and later payee taps should open the
                // selector.
                isFirstTimeLoad = false;
                selectAccIn(accListIn.get(0));
            }
        }
    }

    private void initTitleTexts() {
        title_text_acc_in.setTitleText(mContext.getString(R.string.ovs_cc_ccr_account));
        title_text_acc_out.setTitleText(mContext.getString(R.string.ovs_cc_ccr_payer));
        title_text_repayment_currency.setTitleText(mContext.getString(R.string.ovs_cc_ccr_currency));
        title_text_repayment_currency.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_text_repayment_amount.setTitleText(mContext.getString(R.string.ovs_cc_ccr_amount));
        title_text_repayment_amount.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_text_repayment_summary.setTitleText(mContext.getString(R.string.ovs_cc_ccr_description));
        title_text_repayment_summary.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
    }

    /**
     * Also called again by handleOvpCrcdCurrencyQry so both lists are rebuilt after new card
     * currency info is stored in the application context.
     */
    private void initRepaymentAccLists() {
        // One list is reused for both queries. The first call sees only "214", the second sees
        // "214" and "213", so the paying list is a superset of the card list.
        List<String> accTypeList = new ArrayList<String>();
        // 信用卡还款转入账户类型:214
        accTypeList.add("214");
        // 转入账户列表
        accListIn = ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(accTypeList, null);
        // 信用卡还款转出账户类型:213
        accTypeList.add("213");
        // 转出账户列表
        accListOut = ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(accTypeList, null);
    }

    /**
     * Hides the form and the submit button together so no submission is possible without a card to
     * repay.
     */
    private void showNoCreditCardEmptyView() {
        empty_view.setEmptyTips(mContext.getString(R.string.ovs_gy_nolinkdeaccount), R.drawable.no_credit_card);
        empty_view.setVisibility(View.VISIBLE);
        scroll_view.setVisibility(View.GONE);
        repayment_submit.setVisibility(View.GONE);
    }

    private void showCreditCardRepaymentView() {
        empty_view.setVisibility(View.GONE);
        scroll_view.setVisibility(View.VISIBLE);
        repayment_submit.setVisibility(View.VISIBLE);
    }

    /**
     * Submission first validates through getSubmitParams(true); only a fully valid form that is
     * also within the paying account's balance goes straight to the confirmation view.
     */
    @Override
    public void setListener() {
        repayment_submit.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                // A false result has already shown its own error or over-balance dialog, so
                // nothing more is done here.
                if(getSubmitParams(true)) {
                    showRepaymentConfirmView();
                }
            }
        });

        // Both account fields share one listener that tells them apart by view id.
        acc_in.setOnClickListener(mOnClickListener);
        acc_out.setOnClickListener(mOnClickListener);
    }

    /**
     * Tapping the card field may first trigger a card currency query; its result then reaches
     * handleOvpCrcdCurrencyQry, which opens the selector because isFirstTimeLoad is false by then.
     * Tapping the paying field opens its list directly, which refuses until a card is chosen.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.acc_in:
                    if(ApplicationContext.getInstance().isCreditCardCurrencyInforEmpty()) {
                        ApplicationContext.getInstance().actionQueryCardInfor(ApplicationContext.getInstance().ovpAccList, 1, CODE_CRCD_ACC_CUR_QRY,
                                mGlobalService);
                    } else {
                        showAccInSelectView();
                    }
                    break;
                case R.id.acc_out:
                    showAccOutSelectView();
                    break;
            }
        }
    };

    /**
     * @Title: showCurrencyListDialog
     * @Description: 显示还款币种选择框
     * @param
     * @return void
     * @throws
     */
    private void showCurrencyListDialog() {
        // Labels are built in the same order as curAccIn.currencyList, so the selected position
        // maps straight back to a currency code in onSelect.
        List<String> curList = new ArrayList<String>();
        for (String currencyCode : curAccIn.currencyList) {
            curList.add(PublicCodeUtils.getCodeAndCure(mContext, currencyCode));
        }
        final SelectStringListDialog listDialog = new SelectStringListDialog(mContext);
        listDialog.setListData(curList);
        listDialog.setOnSelectListener(new SelectListDialog.OnSelectListener<String>() {
            @Override
            public void onSelect(int position, String model) {
                // For example, with a currency list of two codes, tapping the second label picks
                // currencyList.get(1) as the new repayment currency.
                String currencyCode = curAccIn.currencyList.get(position);
                // Choosing the current currency again only closes the dialog. A different currency
                // clears the paying account, because its balance was fetched for the old currency,
                // and resets the amount input's decimal rule.
                if(!curRepaymentCurrency.equals(currencyCode)) {
                    curRepaymentCurrency = currencyCode;
                    repayment_currency.setContentText(model);
                    // 清除已选中转出账户
                    clearSelectAccOut();
                }
                listDialog.dismiss();
            }
        });
        listDialog.show();
    }

    // ======================================= 账户选择 ==============================================
    /**
     * @Title: showAccInSelectView
     * @Description: 显示转入账户选择视图
     * @param
     * @return void
     * @throws
     */
    private void showAccInSelectView() {
        // A new dialog and list view are built on each tap; the field keeps the latest one so
        // closeAccInSelectDialog can dismiss it after the selection is committed.
        accInSelectDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
        accInSelectDialog.setDialogTitle(mContext.getString(R.string.ovs_cc_ai_selectcreditcards_account));
        MBIScreenAccView accInSelectView = new MBIScreenAccView(mContext);
        // This local wraps the field list of the same name in the container type that
        // MBIScreenAccView.initData takes.
        OvpAcctountList accListIn = new OvpAcctountList();
        accListIn.setAcctList(this.accListIn);
        accInSelectView.initData(false, false, false, false, accListIn, null);
        accInSelectView.setCallBackListener(
                new MBIScreenAccView.AccCallBackistener() {
                    @Override
                    public void OnPayeeItemClick(OvpTransPayeeModel model) {
                    }

                    @Override
                    public void OnAccItemClick(OvpAccountItem model) {
                        // Only account taps matter here; the payee callbacks are left empty
                        // because this list shows accounts only.
                        selectAccIn(model);
                    }

                    @Override
                    public void OnAddPayee() {
                    }
                }
        );
        accInSelectDialog.setDialogContentView(accInSelectView);
        accInSelectDialog.show();
    }

    /**
     * @Title: showAccOutSelectView
     * @Description: 显示转出账户选择视图
     * @param
     * @return void
     * @throws
     */
    private void showAccOutSelectView() {
        // The paying list depends on the chosen card and currency, so it is refused until curAccIn
        // exists.
        if(curAccIn == null) {
            showErrorDialog(mContext.getString(R.string.ovs_cc_ccr_cardfirst));
        } else {
            accOutSelectDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
            accOutSelectDialog.setDialogTitle(mContext.getString(R.string.ovs_tr_selectthepay_outaccount));
            MBIScreenAccView accOutSelectView = new MBIScreenAccView(mContext);
            OvpAcctountList accListOut = new OvpAcctountList();
            // Uses curAccListOut rather than accListOut, so the card being repaid never appears as
            // its own paying account.
            accListOut.setAcctList(curAccListOut);
            accOutSelectView.initData(false, false, false, false, accListOut, null);
            accOutSelectView.setCallBackListener(
                    new MBIScreenAccView.AccCallBackistener() {
                        @Override
                        public void OnPayeeItemClick(OvpTransPayeeModel model) {
                        }

                        @Override
                        public void OnAccItemClick(OvpAccountItem model) {
                            selectAccOut(model);
                        }

                        @Override
                        public void OnAddPayee() {
                        }
                    }
            );
            accOutSelectDialog.setDialogContentView(accOutSelectView);
            accOutSelectDialog.show();
        }
    }

    /**
     * @Title: selectAccIn
     * @Description: 转入账户处理
     * @param model 被选中的转入账户
     * @return void
     * @throws
     */
    private void selectAccIn(OvpAccountItem model) {
        // Picking the card that is already current just closes the selector without querying
        // again. On the very first call curAccIn is null, so the card is always queried.
        if(curAccIn != null && model.getAccountId().equals(curAccIn.accountId)) {
            closeAccInSelectDialog();
        } else {
            // The new card waits in selectedAccIn until the batch quota response arrives; curAccIn
            // and the form stay unchanged until then.
            selectedAccIn = new RepaymentAccIn();
            selectedAccIn.setOvpAccountItem(model);
            // One quota query per supported currency; handleBatchOvpCrcdQuotaQry commits the card
            // when the combined result returns.
            getBatchOvpCrcdQuotaQry(selectedAccIn.currencyList, CODE_CRCD_BATCH_QUOTA_QRY);
        }
    }

    /**
     * @Title: selectAccInToCurAccIn
     * @Description: 将被选中的账户缓存成当前转入账户
     * @param selectAccIn 被选中的转入账户
     * @return void
     * @throws
     */
    private void selectAccInToCurAccIn(RepaymentAccIn selectAccIn) {
        // Commits a card and rebuilds everything that depends on it: the default currency, the
        // paying list, the card rows, the currency selector and an empty paying account.
        closeAccInSelectDialog();
        curAccIn = selectAccIn;
        // The first supported currency becomes the repayment currency; setOvpAccountItem reads the
        // list from the card's currency info.
        curRepaymentCurrency = selectAccIn.currencyList.get(0);
        curAccListOut = new ArrayList<OvpAccountItem>();
        for (int i = 0; i < accListOut.size(); i++) {
            // Drops the repaid card from the paying list by account id; TextUtils.equals also
            // tolerates null ids on either side.
            if(!TextUtils.equals(accListOut.get(i).getAccountId(), curAccIn.accountId)) {
                curAccListOut.add(accListOut.get(i));
            }
        }
        showSelectAccInInfo(curAccIn);
        showSelectAccInBalance(curAccIn.repaymentAccCurDetailList);
        showRepaymentCurrency(curAccIn.currencyList);
        // Called last because it reads curRepaymentCurrency, set above, to pick the amount input's
        // decimal rule.
        clearSelectAccOut();
    }

    /**
     * @Title: showSelectAccInInfo
     * @Description: 显示已选定转入账户信息
     * @param curAccIn 已选定的转入账户
     * @return void
     * @throws
     */
    private void showSelectAccInInfo(RepaymentAccIn curAccIn) {
        // Shows the card through a fresh OvpAccountItem built from the kept fields, with an empty
        // currency code instead of a currency for the item.
        OvpAccountItem mOvpAccountItem = new OvpAccountItem();
        mOvpAccountItem.setAccountId(curAccIn.accountId);
        mOvpAccountItem.setAccountNumber(curAccIn.accountNumber);
        mOvpAccountItem.setAccountNickName(curAccIn.accountNickName);
        mOvpAccountItem.setCardDescription(curAccIn.cardDescription);
        mOvpAccountItem.setAccountType(curAccIn.accountType);
        mOvpAccountItem.setCurrencyCode("");
        acc_in.setAccountSelectViewContext(mOvpAccountItem);
    }
    /**
     * @Title: showSelectAccInBalance
     * @Description: 显示已选定转入账户余额信息信息
     * @param curAccBalanceList 已选定转入账户余额信息
     * @return void
     * @throws
     */
    private void showSelectAccInBalance(List<OvpCrcdQuotaQryResult> curAccBalanceList) {
        // One row per currency in list order. The first row keeps the balance title and later rows
        // hide it, so a card with two currencies shows the heading once over two rows.
        acc_in_balance.removeAllViews();
        int i = 0;
        for(OvpCrcdQuotaQryResult curAccBalance : curAccBalanceList) {
            OverOtherCardBetweenItemView accBalanceView = new OverOtherCardBetweenItemView(mContext);
            CommonOtherCardModel data = new CommonOtherCardModel();
            data.availableBalance = curAccBalance.getTotalBalance();
            data.bookBalance = curAccBalance.getTotalLimit();
            data.currencyCode = curAccBalance.getCurrencyCode();
            accBalanceView.setData(data);
            accBalanceView.setTwoTitleName(mContext.getString(R.string.ovs_cc_ai_totalcreditlimit), mContext.getString(R.string.ovs_cc_ccr_totalavailablecreditlimit));
            accBalanceView.setCurrencyIsShow(true);
            acc_in_balance.addView(accBalanceView);
            // Hidden after the view is added, so every row past the first renders without its
            // balance title.
            if(i != 0) {
                accBalanceView.setAcountBalanceTitleShow(false);
            }
            i++;
        }
    }
    /**
     * @Title: showRepaymentCurrency
     * @Description: 显示已选定账户还款币种
     * @param curAccCurrencyList 已选定转入账户所支持的币种
     * @return void
     * @throws
     */
    private void showRepaymentCurrency(List<String> curAccCurrencyList) {
        // The selector always shows curRepaymentCurrency, which the caller has just set to the
        // first supported currency.
        repayment_currency.setContentText(PublicCodeUtils.getCodeAndCure(mContext, curRepaymentCurrency));
        // With one currency the selector is not clickable; with more it opens
        // showCurrencyListDialog. An empty list leaves its clickability unchanged.
        if(curAccCurrencyList.size() == 1) {
            repayment_currency.setViewClickable(null);
        } else if(curAccCurrencyList.size() > 1) {
            repayment_currency.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
                @Override
                public void onArrowSelectViewClick() {
                    showCurrencyListDialog();
                }
            });
        }
    }
    /**
     * @Title: clearSelectAccOut
     * @Description: 清除已选择的账户
     * @param
     * @return void
     * @throws
     */
    private void clearSelectAccOut() {
        // "027" amounts get (13, 0) here and "amount13style" in getSubmitParams, every other
        // currency gets (13, 2) and "amount13d2style"; the two choices should stay in step. The
        // amount text itself is not cleared.
        if("027".equals(curRepaymentCurrency)) {
            repayment_amount.setTextWatcher(13, 0);
        } else {
            repayment_amount.setTextWatcher(13, 2);
        }
        // Forgetting curAccOut forces the user to choose a paying account again, since its stored
        // balance belonged to the previous card or currency.
        curAccOut = null;
        acc_out.resetView();
        acc_out_balance.removeAllViews();
    }
    /**
     * @Title: closeAccInSelectDialog
     * @Description: 关闭转入账户选择框
     * @param
     * @return void
     * @throws
     */
    private void closeAccInSelectDialog() {
        // Safe to call when the dialog was never created or is already closed, as on first load
        // when selectAccIn runs without any selector open.
        if(accInSelectDialog!=null && accInSelectDialog.isShowing()) {
            accInSelectDialog.dismiss();
        }
    }
    /**
     * @Title: closeAccOutSelectDialog
     * @Description: 关闭转出账户及附属账户选择框
     * @param
     * @return void
     * @throws
     */
    private void closeAccOutSelectDialog() {
        // Both the account list and the debit sub-account list may be open at once when a debit
        // card was chosen, so each is checked and closed.
        if(debitSubAccSelectDialog!=null && debitSubAccSelectDialog.isShowing()) {
            debitSubAccSelectDialog.dismiss();
        }
        if(accOutSelectDialog!=null && accOutSelectDialog.isShowing()) {
            accOutSelectDialog.dismiss();
        }
    }
    /**
     * @Title: selectAccOut
     * @Description: 转出账户处理
     * @param model 被选中的转出账户
     * @return void
     * @throws
     */
    private void selectAccOut(OvpAccountItem model) {
        // Re-picking the current credit card closes the list with no new query. A debit card never
        // takes this branch, so its sub-account picker always opens again.
        if(curAccOut != null && model.getAccountId().equals(curAccOut.accountId)
                && "214".equals(model.getAccountType())) {
            closeAccOutSelectDialog();
        }
        else {
            selectedAccOut = new RepaymentAccOut();
            selectedAccOut.setOvpAccountItem(model);
            // A credit card can pay only if it supports the repayment currency. On a match its
            // quota is queried for that currency and handleOvpCrcdQuotaQry commits it.
            if("214".equals(model.getAccountType())) {
                // getCrcdCurrencyInfo() is dereferenced, so a credit card in the paying list needs
                // its currency info loaded.
                for(String currency : model.getCrcdCurrencyInfo().getCurrencyList()) {
                    if(curRepaymentCurrency.equals(currency)) {
                        selectedAccOut.currencyCode = curRepaymentCurrency;
                        getOvpCrcdQuotaQry(selectedAccOut.currencyCode, CODE_CRCD_QUOTA_QRY);
                        break;
                    }
                }
                // A fresh RepaymentAccOut starts with a null currencyCode, so null here means no
                // supported currency matched the repayment currency.
                if(selectedAccOut.currencyCode == null) {
                    showErrorDialog(mContext.getString(R.string.ovs_cc_ccr_creditpay));
                }
            }
            if("213".equals(model.getAccountType())) {
                // Kept in a field because, when sub-account data must be loaded first, the
                // CODE_DBCD_ACC_PAYER success handler needs this card to open the picker.
                PayerdebitAccSelectModel = model;
                // 查询复合卡附属卡号
                if(ApplicationContext.getInstance().isDebitSubCardInforEmpty()) {
                    // A progress dialog is shown before the load; the CODE_DBCD_ACC_PAYER branch
                    // of onTaskSuccess closes it.
                    showProgressDialog();
                    ApplicationContext.getInstance().actionQueryCardInfor(ApplicationContext.getInstance().ovpAccList, 0, CODE_DBCD_ACC_PAYER,
                            mGlobalService);
                } else {
                    // Sub-account data is already cached, so the picker opens at once without a
                    // request.
                    showAccOutDebitSubSelect(PayerdebitAccSelectModel);
                }
            }
        }
    }
    /**
     * Holds the debit card last chosen as the paying account while its sub-account data loads.
     */
    private OvpAccountItem PayerdebitAccSelectModel;
    /**
     * @Title: showAccOutDebitSubSelect
     * @Description: 显示转出账户中借记卡附属卡号选择框
     * @param
     * @return void
     * @throws
     */
    private void showAccOutDebitSubSelect(OvpAccountItem debitSubModel) {
        // A debit card with no sub-account info, or with an empty sub-account list, cannot pay; an
        // error is shown and no picker opens.
        if (debitSubModel.getSubDebitInfo() == null
                || debitSubModel.getSubDebitInfo().getSubAcctList().size() == 0) {
            showErrorDialog(UIUtils.getString(R.string.ovs_tr_debitnolinkaccount));
        } else {
            debitSubAccSelectDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
            debitSubAccSelectDialog.setDialogTitle(mContext.getString(R.string.ovs_tr_selectthepay_outaccount));
            // Final so the click callback can map a tapped position back to the sub-account it
            // shows.
            final List<OvpAccountItem> debitSubVList =
                    TransferRemitUtilsHelp.transferToDbcdViewModel(debitSubModel
                            .getSubDebitInfo().getSubAcctList());
            OvpAcctountList debitSubVModel = new OvpAcctountList();
            debitSubVModel.setAcctList(debitSubVList);
            AccountSelectView subAccountSelectView = new AccountSelectView(mContext);
            subAccountSelectView.setIsRel(true);
            subAccountSelectView.setRelData(debitSubModel);
            subAccountSelectView.setListViewData(debitSubVList, true, mContext);
            subAccountSelectView.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {
                @Override
                public void onItemClick(int mPos) {
                    // The sub-account number goes into selectedAccOut and later into the submit
                    // parameters as the from-account number, and it is shown as the payer on the
                    // confirmation and result views.
                    selectedAccOut.debitSubAccNum = debitSubVList.get(mPos).getAccountNumber();
                    // The balance is queried by card id plus sub-account number;
                    // handleOvpNoAssoAcctBalanceQry commits the account only if a balance in the
                    // repayment currency comes back.
                    getOvpNoAssoAcctBalanceQry(selectedAccOut.accountId, selectedAccOut.debitSubAccNum);
                }

                @Override
                public void onCheckBoxClick(List<Integer> mList) {}
            });
            debitSubAccSelectDialog.setDialogContentView(subAccountSelectView);
            debitSubAccSelectDialog.show();
        }
    }

    /**
     * @Title: selectAccOutToCurAccOut
     * @Description: 将被选中的账户缓存成当前转出账户
     * @param selectedAccOut 被选中的转出账户
     * @return void
     * @throws
     */
    private void selectAccOutToCurAccOut(final RepaymentAccOut selectedAccOut) {
        // Closing first means a stale picker never stays open over the committed choice.
        closeAccOutSelectDialog();
        // From here on curAccOut is the account submitted and checked against its balance;
        // selectedAccOut still points to the same object.
        curAccOut = selectedAccOut;
        showSelectedAccOutInfoAndBalance(curAccOut);
        showSelectedAccOutBalance();
    }
    /**
     * @Title: showSelectedAccOutInfoAndBalance
     * @Description: 显示已选择的转出账户信息
     * @param
     * @return void
     * @throws
     */
    private void showSelectedAccOutInfoAndBalance(RepaymentAccOut curAccOut) {
        // Mirrors showSelectAccInInfo: builds a display item from the kept fields with an empty
        // currency code.
        OvpAccountItem mOvpAccountItem = new OvpAccountItem();
        mOvpAccountItem.setAccountId(curAccOut.accountId);
        mOvpAccountItem.setAccountNumber(curAccOut.accountNumber);
        mOvpAccountItem.setAccountNickName(curAccOut.accountNickName);
        mOvpAccountItem.setCardDescription(curAccOut.cardDescription);
        mOvpAccountItem.setAccountType(curAccOut.accountType);
        mOvpAccountItem.setCurrencyCode("");
        acc_out.setAccountSelectViewContext(mOvpAccountItem);
    }
    /**
     * @Title: showSelectedAccOutBalance
     * @Description: 显示已选定转出账户余额信息
     * @param
     * @return void
     * @throws
     */
    private void showSelectedAccOutBalance() {
        // Reads curAccOut directly, so it must run after curAccOut is assigned in
        // selectAccOutToCurAccOut.
        acc_out_balance.removeAllViews();
        OverOtherCardBetweenItemView accBalanceView = new OverOtherCardBetweenItemView(mContext);
        CommonOtherCardModel model =  new CommonOtherCardModel();
        model.bookBalance = curAccOut.curBalance;
        model.currencyCode = curAccOut.currencyCode;
        // Only the book balance slot carries a value, and a single title is set, so one balance
        // figure is shown for the paying account.
        model.availableBalance = "";
        accBalanceView.setOnlyData(model);
        accBalanceView.setOnlyOneTitleName(mContext.getString(R.string.ovs_cc_ccr_balance));
        acc_out_balance.addView(accBalanceView);
    }

    /**
     * @Title: showRepaymentConfirmView
     * @Description: 显示还款确认界面
     * @param
     * @return void
     * @throws
     */
    private void showRepaymentConfirmView() {
        // Reads submitParams and both committed accounts, so it must only run after
        // getSubmitParams has returned true.
        confirmViewContainer = new BaseSideDialog(mContext, R.style.dialog_side_center);
        BaseDetailView repaymentConfirmView = new BaseDetailView(mContext);
        repaymentConfirmView.addBottomButtonView(mContext.getString(R.string.ovs_cc_ccr_confirm), new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                // Confirming does not pay directly. It first requests a session token, and
                // handleOvcCreConversationWithToken sends the payoff once the token arrives.
                getOvcCreConversationWithToken(CODE_CONVERSATION_WITH_TOKEN);
            }
        });
        // A debit card pays from a sub-account, so the sub-account number is shown as the payer; a
        // credit card shows its own account number.
        if("213".equals(curAccOut.accountType)) {
            repaymentConfirmView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_payer), curAccOut.debitSubAccNum);
        } else {
            repaymentConfirmView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_payer), curAccOut.accountNumber);
        }
        repaymentConfirmView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_payee), curAccIn.accountNumber);
        // Currency and amount are taken from submitParams rather than the live inputs, so the view
        // shows exactly what will be sent.
        repaymentConfirmView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_currency), PublicCodeUtils.getCodeAndCure(mContext, submitParams.getCurrencyCode()));
        repaymentConfirmView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_amount), MoneyUtils.transMoneyFormat(submitParams.getAmount(), submitParams.getCurrencyCode()),
                DetailTableRowView1.ValueColor.RED);
        repaymentConfirmView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_execution), mContext.getString(R.string.ovs_cc_ccr_immediate));
        repaymentConfirmView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_description), submitParams.getRemark());
        confirmViewContainer.setDialogContentView(repaymentConfirmView);
        confirmViewContainer.setDialogTitle(mContext.getString(R.string.ovs_cc_ccr_subcon));
        confirmViewContainer.show();
    }

    /**
     * @Title: showRepaymentResultSuccessView
     * @Description: 显示还款结果成功界面
     * @param
     * @return void
     * @throws
     */
    private void showRepaymentResultSuccessView(OvpCrcdPayOffTransResult result) {
        // The success dialog lists the values from the server result, while the payer and payee
        // rows come from the committed accounts and the remark from submitParams.
        BaseSideDialog resultViewContainer = new BaseSideDialog(mContext, R.style.dialog_side_center);
        BaseDetailView repaymentResultView = new BaseDetailView(mContext);
        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext, getActivity());
        resultHeaderView.setData(true, mContext.getString(R.string.ovs_cc_ccr_succeeded), result.getTransId());
        resultHeaderView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {
                // Returning from the result header finishes the whole hosting activity rather than
                // just closing the dialog.
                getActivity().finish();
            }
        });
        repaymentResultView.addHeaderView(resultHeaderView);
        if("213".equals(curAccOut.accountType)) {
            repaymentResultView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_payer), curAccOut.debitSubAccNum);
        } else {
            repaymentResultView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_payer), curAccOut.accountNumber);
        }
        repaymentResultView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_payee), curAccIn.accountNumber);
        repaymentResultView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_currency), PublicCodeUtils.getCodeAndCure(mContext, result.getCurrencyCode()));
        repaymentResultView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_amount), MoneyUtils.transMoneyFormat(result.getAmount(), result.getCurrencyCode()),
                DetailTableRowView1.ValueColor.RED);
        repaymentResultView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_execution), mContext.getString(R.string.ovs_cc_ccr_immediate));
        // The remark is read from submitParams because the result object's remark is not used
        // here.
        repaymentResultView.addDetailRow1(mContext.getString(R.string.ovs_cc_ccr_description), submitParams.getRemark());
        resultViewContainer.setDialogContentView(repaymentResultView);
        resultViewContainer.setDialogTitle("");
        // Dismissing the result resets the form so a new repayment starts from the first card.
        resultViewContainer.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetPage();
            }
        });
        resultViewContainer.show();
    }
    /**
     * Reselects the first card through the same batch quota path as a fresh selection, which also
     * clears the paying account once the response commits it. The amount is emptied and the remark
     * refilled.
     */
    private void resetPage() {
        selectedAccIn = new RepaymentAccIn();
        // accListIn is non-empty here because the form, and so any submission, is only shown when
        // it has at least one card.
        selectedAccIn.setOvpAccountItem(accListIn.get(0));
        getBatchOvpCrcdQuotaQry(selectedAccIn.currencyList, CODE_CRCD_BATCH_QUOTA_QRY);
        repayment_amount.setText("");
        // The remark is refilled with a different string than the one set in initData.
        repayment_summary.setText(mContext.getString(R.string.ovs_cc_ccr_repay));
    }
    /**
     * @Title: showRepaymentResultFailView
     * @Description: 显示还款结果失败界面
     * @param
     * @return void
     * @throws
     */
    private void showRepaymentResultFailView(Object obj) {
        // The fault object of a payoff request is treated as a remote exception, and its message
        // becomes the failure text in the header.
        MARemoteException error = (MARemoteException)obj;
        BaseSideDialog resultViewContainer = new BaseSideDialog(mContext, R.style.dialog_side_center);
        BaseDetailView repaymentResultView = new BaseDetailView(mContext);
        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext, getActivity());
        // The failure dialog shows only the header with the error message; no detail rows are
        // added.
        resultHeaderView.setData(false, mContext.getString(R.string.ovs_cc_ccr_failed), error.getMessage());
        resultHeaderView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {
               getActivity().finish();
            }
        });
        repaymentResultView.addHeaderView(resultHeaderView);
        resultViewContainer.setDialogContentView(repaymentResultView);
        resultViewContainer.setDialogTitle("");
        // Dismissing the failure dialog resets the form the same way as after a success.
        resultViewContainer.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetPage();
            }
        });
        resultViewContainer.show();
    }

    /**
     * @Title: getSubmitParams
     * @Description: 校验输入并组装还款提交参数
     * @param checkAmount 是否校验还款金额与转出账户余额
     * @return boolean
     * @throws
     */
    private boolean getSubmitParams(boolean checkAmount) {
        // Checks run in a fixed order and stop at the first failure, each showing one error
        // dialog: card, paying account, currency, amount format, non-blank remark, then optionally
        // the balance.
        boolean isAvailable = false;
        // Replaced on each call, so a failed check leaves a partly filled object that later steps
        // never use, since they run only after a true return.
        submitParams = new OvpCrcdPayOffTransParams();
        if(curAccIn == null) {
            showErrorDialog(mContext.getString(R.string.ovs_cc_ccr_selectcard));
        } else {
            submitParams.setToAccountId(curAccIn.accountId);
            if(curAccOut == null) {
                showErrorDialog(mContext.getString(R.string.ovs_cc_ccr_selectpayer));
            } else {
                submitParams.setFromAccountId(curAccOut.accountId);
                // Carries the debit sub-account number; for a credit card the field was never set,
                // so it stays null.
                submitParams.setFromAcctNo(curAccOut.debitSubAccNum);
                if(curRepaymentCurrency == null) {
                    showErrorDialog(mContext.getString(R.string.ovs_cc_ccr_selectpayment));
                } else {
                    submitParams.setCurrencyCode(curRepaymentCurrency);
                    String amountStyle;
                    // Picks the amount regex to match the input rule set in clearSelectAccOut: no
                    // decimals for "027", up to two otherwise.
                    if("027".equals(curRepaymentCurrency)) {
                        amountStyle = "amount13style";
                    } else {
                        amountStyle = "amount13d2style";
                    }
                    // The format check runs before repaymentAmountCheck, so the BigDecimal parse
                    // there only sees text that passed this regex.
                    RegexResult result = RegexUtils.check(mContext, amountStyle, repayment_amount.getText().toString(), true);
                    if(!result.isAvailable) {
                        showErrorDialog(result.errorTips);
                    } else {
                        // Blank-after-trim is rejected, but the remark is stored untrimmed on the
                        // next line.
                        if(StringUtils.isEmpty(repayment_summary.getInputString().trim())) {
                            showErrorDialog(mContext.getString(R.string.ovs_cc_ccr_input));
                        } else {
                            // A remark of spaces around text, such as " rent ", passes the check
                            // above and is submitted with its spaces.
                            submitParams.setRemark(repayment_summary.getInputString());
                            // false skips the balance check. The over-balance dialog's continue
                            // button uses it so the user can go on after being warned.
                            if(checkAmount) {
                                if(repaymentAmountCheck()) {
                                    submitParams.setAmount(repayment_amount.getText().toString());
                                    isAvailable = true;
                                }
                            } else {
                                submitParams.setAmount(repayment_amount.getText().toString());
                                isAvailable = true;
                            }
                        }
                    }
                }
            }
        }
        return isAvailable;
    }

    /**
     * @Title: repaymentAmountCheck
     * @Description: 还款金额可用性验证
     * @param
     * @return boolean
     * @throws
     */
    private boolean repaymentAmountCheck() {
        // Compares the typed amount with the stored balance string of the paying account. For
        // example, an amount of 500.00 against a balance of 300.00 compares greater, so the
        // warning dialog opens and false is returned.
        BigDecimal transAmount = new BigDecimal(repayment_amount.getText().toString());
        BigDecimal curBalance = new BigDecimal(curAccOut.curBalance);
        // 转出账户为信用卡
        if("214".equals(curAccOut.accountType)) {
            // An amount equal to the balance is allowed without a warning, since only a strictly
            // greater amount trips the check.
            if (transAmount.compareTo(curBalance) > 0) {
                Dialogbox mDialogBox = new Dialogbox(mContext);
                mDialogBox.setDialogBoxMessgae(mContext.getString(R.string.ovs_cc_ccr_continue));
                mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {

                    @Override
                    public void onDialogboxRightButtonClick(Dialog dialog) {
                        // Continuing re-runs validation with checkAmount false, which rebuilds
                        // submitParams and opens the confirmation without comparing balances
                        // again.
                        if (getSubmitParams(false)) {
                            showRepaymentConfirmView();
                        }
                    }

                    @Override
                    public void onDialogboxLeftButtonClick(Dialog dialog) {
                    }
                });
                mDialogBox.show();
            } else {
                return true;
            }
        } else if("213".equals(curAccOut.accountType)) {
            // The debit card branch repeats the same warning with the same dialog text and
            // continue behaviour.
            if (transAmount.compareTo(curBalance) > 0) {
                Dialogbox mDialogBox = new Dialogbox(mContext);
                mDialogBox.setDialogBoxMessgae(mContext.getString(R.string.ovs_cc_ccr_continue));
                mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {

                    @Override
                    public void onDialogboxRightButtonClick(Dialog dialog) {
                        if (getSubmitParams(false)) {
                            showRepaymentConfirmView();
                        }
                    }

                    @Override
                    public void onDialogboxLeftButtonClick(Dialog dialog) {
                    }
                });
                mDialogBox.show();
            } else {
                return true;
            }
        } else {
            return true;
        }
        // Reached only after a warning dialog was shown; the caller then waits for the user's
        // choice in that dialog.
        return false;
    }

    /**
     * @Title: calcuateCreditCardCurBalance
     * @Description: 计算信用卡当前余额: 总余额 - 信用卡总额 ：金额概念相反的数
     * @param
     * @return BigDecimal
     * @throws
     */
    private BigDecimal calcuateCreditCardCurBalance(String totalBalance, String totalLimit) {
        // Both strings must be numeric: the BigDecimal constructor throws on null or non-numeric
        // text, such as a quota result missing either field.
        BigDecimal total_Balance = new BigDecimal(totalBalance);
        BigDecimal total_Limit = new BigDecimal(totalLimit);
        // Total balance minus total limit. For example, a balance of 12000.00 and a limit of
        // 10000.00 give 2000.00, which handleOvpCrcdQuotaQry stores as the card's curBalance.
        return total_Balance.subtract(total_Limit);
    }
    // ==================================================  重写方法 ==========================================
    @Override
    public void onTaskSuccess(Message result) {
        // Each code casts result.obj to the type its request returns; the casts rely on the
        // service pairing codes and result types as sent.
        switch (result.what) {
            case  CODE_CONVERSATION_WITH_TOKEN:
                handleOvcCreConversationWithToken((OvcCreConversationWithTokenResult)result.obj);
                break;
            case  CODE_CRCD_ACC_CUR_QRY:
                // Card currency info arrives keyed by string and is handed on to the application
                // context inside the handler.
                handleOvpCrcdCurrencyQry((Map<String,OvpCrcdCurrencyQryResult>)result.obj);
                break;
            case CODE_CRCD_BATCH_QUOTA_QRY:
                handleBatchOvpCrcdQuotaQry((Map<String,OvpCrcdQuotaQryResult>)result.obj);
                break;
            case CODE_CRCD_QUOTA_QRY:
                handleOvpCrcdQuotaQry((OvpCrcdQuotaQryResult)result.obj);
                break;
            case CODE_DBCD_SUBACC_QRY:
                break;
            case  CODE_CRCD_PAYOFF_TRANS:
                handleOvpCrcdPayOffTrans((OvpCrcdPayOffTransResult)result.obj);
                break;
            case CODE_NOASSO_ACC_BALANCE_QUERY:
                closeProgressDialog();
                handleOvpNoAssoAcctBalanceQry((OvpAcctBalanceQryResult)result.obj);
                break;
            case CODE_DBCD_ACC_PAYER:
                closeProgressDialog();
                // The batch sub-account result is stored in the application context before the
                // picker opens, because showAccOutDebitSubSelect reads the sub-account list from
                // the card item.
                Map<String, OvpDbcdSubAcctListQryResult> mDbcdBatchSubAcctListQryResult = (Map<String,OvpDbcdSubAcctListQryResult>)result.obj;
                ApplicationContext.getInstance().actionOvpDbcdSubAcctListQryResult(mDbcdBatchSubAcctListQryResult);
                // Reuses the debit card kept by selectAccOut, since this callback receives no
                // account.
                showAccOutDebitSubSelect(PayerdebitAccSelectModel);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        // Only two codes get special handling; every other fault goes to the base handling after a
        // debug log.
        switch (result.what) {
            case CODE_CRCD_ACC_CUR_QRY:
                super.onTaskFault(result);
                // Clearing the flag means a later tap on the card field, which retries the
                // currency query, opens the selector instead of auto-selecting.
                isFirstTimeLoad = false;
                break;
            case CODE_CRCD_PAYOFF_TRANS:
                MARemoteException exception = (MARemoteException) result.obj;
                // A network fault goes to the base handling and leaves the confirmation open, so
                // the user can confirm again. Any other fault closes it and shows the failure
                // result.
                if (exception.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
                    super.onTaskFault(result);
                } else {
                    // The confirmation exists here because a payoff request is only sent from its
                    // confirm button.
                    confirmViewContainer.dismiss();
                    showRepaymentResultFailView(result.obj);
                }
                break;
            default:
                LogUtil.d("jdoe--------> task fault");
                super.onTaskFault(result);
                break;
        }
    }
    // ==================================================  请求方法 ==========================================
    /**
     * @Title: getBatchOvpCrcdQuotaQry
     * @Description: 信用卡额度批量查询
     * @param
     * @return void
     * @throws
     */
    private void getBatchOvpCrcdQuotaQry(List<String> currencyList, int reqCode) {
        // Needs selectedAccIn set beforehand, since every query uses its account id; selectAccIn
        // and resetPage assign it before calling.
        showProgressDialog();
        List<OvpCrcdQuotaQryParams> paramsList = new ArrayList<OvpCrcdQuotaQryParams>();
        for(String currency : currencyList) {
            OvpCrcdQuotaQryParams params = new OvpCrcdQuotaQryParams();
            // The id is the currency code, the same key handleBatchOvpCrcdQuotaQry uses to look
            // each result up in the returned map.
            params.setId(currency);
            params.setAccountId(selectedAccIn.accountId);
            params.setCurrencyCode(currency);
            paramsList.add(params);
        }
        mGlobalService.OvpBatchOvpCrcdQuotaQry(paramsList, reqCode);
    }
    /**
     * @Title: getOvpCrcdQuotaQry
     * @Description: 信用卡额度查询
     * @param
     * @return void
     * @throws
     */
    private void getOvpCrcdQuotaQry(String currency, int reqCode) {
        showProgressDialog();
        OvpCrcdQuotaQryParams params = new OvpCrcdQuotaQryParams();
        // Queries the pending paying card, so selectedAccOut must be set first, as selectAccOut
        // does.
        params.setAccountId(selectedAccOut.accountId);
        params.setCurrencyCode(currency);
        mGlobalService.getOvpCrcdQuotaQry(params, reqCode);
    }
    /**
     * @Title: getOvpDbcdSubAcctInfoQry
     * @Description: 借记卡附属账户查询
     * @param
     * @return void
     * @throws
     */
    private void getOvpDbcdSubAcctInfoQry(String currency, int reqCode) {
        // Also keyed to selectedAccOut's account id, so a pending paying account must exist before
        // it is called.
        showProgressDialog();
        OvpDbcdSubAcctInfoQryParams params = new OvpDbcdSubAcctInfoQryParams();
        params.setAccountId(selectedAccOut.accountId);
        params.setCurrencyCode(currency);
        mGlobalService.OvpDbcdSubAcctInfoQry(params, reqCode);
    }

    /**
     * @Title: getOvpNoAssoAcctBalanceQry
     * @Description: 无关联账户余额查询
     * @param
     * @return void
     * @throws
     */
    private void getOvpNoAssoAcctBalanceQry(String accountId, String accountNum) {
        // Shows a progress dialog that the CODE_NOASSO_ACC_BALANCE_QUERY branch of onTaskSuccess
        // closes.
        showProgressDialog();
        OvpNoAssoAcctBalanceQryParams params = new OvpNoAssoAcctBalanceQryParams();
        // The account id with a sub-account number picks one sub-account of a debit card, as
        // passed from the sub-account picker.
        params.setAccountId(accountId);
        params.setAccountNumber(accountNum);
        mGlobalService.OvpNoAssoAcctBalanceQry(params, CODE_NOASSO_ACC_BALANCE_QUERY);
    }
    /**
     * @Title: getOvcCreConversationWithToken
     * @Description: 创建带token的会话
     * @param
     * @return void
     * @throws
     */
    private void getOvcCreConversationWithToken(int reqCode) {
        // The request carries an empty parameter object; only the returned token is used, by
        // handleOvcCreConversationWithToken.
        showProgressDialog();
        OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
        mGlobalService.OvcCreConversationWithToken(params, reqCode);
    }

    /**
     * @Title: getOvpCrcdPayOffTrans
     * @Description: 信用卡还款
     * @param
     * @return void
     * @throws
     */
    private void getOvpCrcdPayOffTrans(OvpCrcdPayOffTransParams params, int reqCode) {
        // A null params sends nothing and shows no progress dialog.
        if(params != null) {
            showProgressDialog();
            mCreditCardRepaymentService.getOvpCrcdPayOffTrans(params, reqCode);
        }
    }

    // ================================================ 响应信息处理方法 ======================================
    /**
     * @Title: handleOvpCrcdCurrencyQry
     * @Description: 币种账户查询处理
     * @param
     * @return void
     * @throws
     */
    private void handleOvpCrcdCurrencyQry(Map<String, OvpCrcdCurrencyQryResult> result) {
        // Every response is stored in the application context and the account lists are rebuilt
        // from it. The first load then selects the first card; later responses, triggered by
        // tapping the payee field, open the selector.
        ApplicationContext.getInstance().actionOvpCrcdCurrencyQryResult(result);
        // Rebuilding picks up the newly stored card currency info, so the first card selected
        // below can read its currency list.
        initRepaymentAccLists();
        // Reading accListIn.get(0) assumes the rebuilt list still has a card, as it did when the
        // form was first shown.
        if(isFirstTimeLoad) {
            selectAccIn(accListIn.get(0));
            isFirstTimeLoad = false;
        } else {
            showAccInSelectView();
        }
    }

    /**
     * @Title: handleOvpCrcdQuotaQry
     * @Description: 信用卡额度查询处理
     * @param
     * @return void
     * @throws
     */
    private void handleOvpCrcdQuotaQry(OvpCrcdQuotaQryResult result) {
        closeProgressDialog();
        // For example, a total balance of 500.00 and a total limit of 2000.00 give a curBalance of
        // -1500.00, which repaymentAmountCheck then compares with the typed amount.
        selectedAccOut.curBalance = calcuateCreditCardCurBalance(result.getTotalBalance(), result.getTotalLimit()).toString();
        // The limit is kept on the account object, though only curBalance is used in the balance
        // check.
        selectedAccOut.totalLimit = result.getTotalLimit();
        selectAccOutToCurAccOut(selectedAccOut);
    }

    /**
     * @Title: handleBatchOvpCrcdQuotaQry
     * @Description: 信用卡额度批量查询处理
     * @param
     * @return void
     * @throws
     */
    private void handleBatchOvpCrcdQuotaQry(Map<String, OvpCrcdQuotaQryResult> result) {
        closeProgressDialog();
        // Cleared first so a reused selectedAccIn never mixes rows from an earlier query.
        selectedAccIn.repaymentAccCurDetailList.clear();
        for(String currency : selectedAccIn.currencyList) {
            // Rows follow the card's currency order, not the map's, so the first row matches the
            // default repayment currency; a currency missing from the map adds a null entry.
            selectedAccIn.repaymentAccCurDetailList.add(result.get(currency));
        }
        // The card is committed only now, after its quota rows are ready for
        // showSelectAccInBalance.
        selectAccInToCurAccIn(selectedAccIn);
    }

    /**
     * @Title: handleOvpDbcdSubAcctInfoQry
     * @Description: 借记卡附属账户查询处理
     * @param
     * @return void
     * @throws
     */
    private void handleOvpDbcdSubAcctInfoQry(OvpDbcdSubAcctInfoQryResult result) {
        closeProgressDialog();
        // A null or empty available balance means the sub-account cannot pay in this currency; the
        // pending account is not committed.
        if(result.getAvailableBalance() == null || "".equals(result.getAvailableBalance())) {
            showErrorDialog(mContext.getString(R.string.ovs_cc_ccr_debitpay));
        } else {
            // The repayment currency is copied onto the account so its balance row shows the same
            // currency.
            selectedAccOut.currencyCode = curRepaymentCurrency;
            selectedAccOut.curBalance = result.getAvailableBalance();
            selectAccOutToCurAccOut(selectedAccOut);
        }
    }
    /**
     * @Title: handleOvpNoAssoAcctBalanceQry
     * @Description: 无关联活期查询处理
     * @param
     * @return void
     * @throws
     */
    private void handleOvpNoAssoAcctBalanceQry(OvpAcctBalanceQryResult result) {
        closeProgressDialog();
        // Scans the returned balances for the repayment currency. For example, with entries for
        // codes A and B and repayment currency B, B's available balance becomes curBalance and the
        // account is committed.
        for(OvpAcctBalanceinfor balanceModel : result.getBalanceList()) {
            if(curRepaymentCurrency.equals(balanceModel.getCurrencyCode())) {
                selectedAccOut.currencyCode = curRepaymentCurrency;
                selectedAccOut.curBalance = balanceModel.getAvailableBalance();
                selectAccOutToCurAccOut(selectedAccOut);
                break;
            }
        }
        // currencyCode is still null only if no balance entry matched, since a fresh
        // RepaymentAccOut starts with it unset.
        if(selectedAccOut.currencyCode == null) {
            showErrorDialog(mContext.getString(R.string.ovs_cc_ccr_debitpay));
        }
    }
    
    private void handleOvcCreConversationWithToken(OvcCreConversationWithTokenResult result) {
        closeProgressDialog();
        // The token is added to the same submitParams shown in the confirmation, so the payoff
        // sends exactly the confirmed values.
        submitParams.setToken(result.getToken());
        getOvpCrcdPayOffTrans(submitParams, CODE_CRCD_PAYOFF_TRANS);
    }

    private void handleOvpCrcdPayOffTrans(OvpCrcdPayOffTransResult result) {
        closeProgressDialog();
        // The confirmation is closed before the success dialog so only the result stays on screen.
        confirmViewContainer.dismiss();
        showRepaymentResultSuccessView(result);
    }
    // ================================================ 工具类 ======================================
    private class RepaymentAccIn {
        /**
         * A snapshot of a card to repay, copied from an OvpAccountItem, plus its per-currency
         * quota rows filled by handleBatchOvpCrcdQuotaQry.
         */
        private String accountNumber;
        private String accountNickName;
        private String accountType;
        private String accountId;
        private String cardDescription;
        // 转入账户可支持币种
        private List<String> currencyList;
        // 转入账户币种明细
        private List<OvpCrcdQuotaQryResult> repaymentAccCurDetailList = new ArrayList<OvpCrcdQuotaQryResult>();

        /**
         * Reads getCrcdCurrencyInfo(), so the item must carry card currency info; initData and the
         * card field tap only get here after checking or loading it.
         */
        private void setOvpAccountItem(OvpAccountItem accResult) {
            this.accountNumber = accResult.getAccountNumber();
            this.accountNickName = accResult.getAccountNickName();
            this.accountType = accResult.getAccountType();
            this.accountId = accResult.getAccountId();
            // This list drives the batch quota query, the quota row order, the default currency
            // and the currency picker.
            this.currencyList = accResult.getCrcdCurrencyInfo().getCurrencyList();
            this.cardDescription = accResult.getCardDescription();
        }
    }
    /**
     * A snapshot of the paying account: identity fields from the list item, plus a currency and
     * balance that a later query fills before the account is committed.
     */
    private class RepaymentAccOut {
        private String accountNumber;
        private String accountNickName;
        private String accountType;
        private String accountId;
        private String cardDescription;
        /**
         * Set only for a debit card, from the chosen sub-account; it stays null for a credit card.
         */
        private String debitSubAccNum;

        /**
         * Null until a balance in the repayment currency is found; handlers use that null to
         * detect an account that cannot pay.
         */
        private String currencyCode;
        /**
         * Kept as a string and parsed with BigDecimal by repaymentAmountCheck; for a credit card
         * it is total balance minus total limit.
         */
        private String curBalance;
        /**
         * Filled only from a credit card quota result.
         */
        private String totalLimit;

        /**
         * Copies identity fields only; currency, balance and sub-account number are filled later
         * by the response handlers.
         */
        private void setOvpAccountItem(OvpAccountItem accResult) {
            this.accountNumber = accResult.getAccountNumber();
            this.accountNickName = accResult.getAccountNickName();
            this.accountType = accResult.getAccountType();
            this.accountId = accResult.getAccountId();
            this.cardDescription = accResult.getCardDescription();
        }
    }
}
