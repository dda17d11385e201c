/*
 * Runs the transfer entry screen, where the user picks a payer account, then a payee, then an out
 * currency and an incoming currency. The Next button packs these choices into an OvpTransViewModel
 * and hands off to a follow-up fragment or web page chosen by a transfer-type code. Every server
 * query goes through one of three service objects with an integer request code, and the replies
 * come back through onTaskSuccess or onTaskFault, which route on Message.what to the handler for
 * that step. Most selections are held in pairs: one field holds the item just tapped and the other
 * the item committed once its query succeeds. Payee choice must follow payer choice and currency
 * choice must follow payee choice, because each step's query reads what the earlier step committed
 * and each commit clears the later steps.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussWebViewActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAcctountList;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceinfor;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctInfoQry.OvpDbcdSubAcctInfoQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctInfoQry.OvpDbcdSubAcctInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpNoAssoAcctBalanceQry.OvpNoAssoAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectStringListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanSwiftMatchCheck.OvpIbanSwiftMatchCheckParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanSwiftMatchCheck.OvpIbanSwiftMatchCheckResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.service.PayeeManagementService;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.InternationalRemittanceDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.PayeeManagementDailog;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.PayeeManagementInterface;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.PayeewithintheBankDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.RMBPreRemittanceDialogDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpSavingPassbookCurQry.OvpSavingPassbookCurQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpSavingPassbookCurQry.OvpSavingPassbookCurQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransInCurrQry.OvpTransInCurrQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransInCurrQry.OvpTransInCurrQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransTypeQry.OvpTransTypeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransTypeQry.OvpTransTypeQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransViewModel.OvpTransViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.service.TransferRemittanceCommonService;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view.CurrencySelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpSDTransCurListQry.OvpSDTransCurListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpSDTransCurListQry.OvpSDTransCurListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpSDTransCurListQry.TransCurListQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.MBIScreenAccView;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.CheckBoxListDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 转账汇款主页面
 */
public class TransferRemitFragment extends BaseFragment implements OnTaskFinishListener, PayeeManagementInterface {


    /** 查询收款人列表标识 */
    private final int OvpTransPayeeListQryCode = 0;

    /** 查询付款账户可用余额 */
    private final int OvpAcctBalanceQryCode = 1;

    /** 查询信用卡币种额度 */
    private static final int OvpCrcdQuotaQryCode = 2;

    /** 查询存单信息 */
    private static final int OvpSavingPassbookCurQryCode = 3;
    /** 查询转入币种列表 */
    private static final int OvpTransInCurrQryCode = 4;
    /** 查询交易币种列表 */
    private static final int OvpSDTransCurListQryCode = 5;
    /** 查询子账户信息 */
    private static final int CODE_PAYEE_DBCD_SUBACC_QRY = 6;
    /** 交易类型查询标识 */
    private static final int CODE_TRANS_TYPE_QRY = 7;

    /**
     * Request code for the application-wide batch query of debit-card sub-account lists. It is
     * sent only when a debit-card payer (type "213") is tapped while that shared cache is still
     * empty. Its reply refills the cache, reloads the account list and then opens the payer
     * sub-account dialog.
     */
    private static final int OvpDbcdAccountCodePayer = 8;

    /**
     * Request code for the application-wide batch query of credit-card currencies. It is sent when
     * a credit-card payer (type "214") without currency info is tapped while that cache is empty.
     * Its reply appends the card's currencies to payerCurrencyList and moves on to the quota
     * query.
     */
    private static final int OvpCrcdCurrencyQryCode = 9;

    /** IBAN SWIFT匹配校验 */
    private static final int IbanSwiftMatchCheck = 10;

    /**
     * 转账货币选择view
     */
    private CurrencySelectView view_currency_select_item;
    /**
     * 付款账户选择view
     */
    private AccountSelectItemView view_payer_account_select_item;
    /**
     * 收款账户选择view
     */
    private AccountSelectItemView view_payee_account_select_item;
    /** 底部 的button和显示总数view */
    private BottomButtonView btn_next_step;
    /**
     * Host activity, captured in onCreateView. Every dialog, service and currency-name lookup here
     * is built from it, so it must be set before initView and initData run.
     */
    private Context mContext;
    /** 付款账户选择的集合 */
    private List<OvpAccountItem> mTransferAccountList;

    /**
     * Inflated layout root. initView reads the empty view and the content container from it
     * directly, and the remaining views through mViewFinder.
     */
    private View rootView;
    /**
     * The three service objects are built in initData, and only when at least one transferable
     * account exists. Each receives this fragment as its listener, so balance, quota, payee,
     * currency, sub-account and IBAN replies all arrive in onTaskSuccess and onTaskFault.
     */
    private GlobalService mGlobalService;
    private TransferRemittanceCommonService mTransferRemittanceCommonService;
    private PayeeManagementService mPayeeManagementService;

    /** 收款账户弹窗最终显示 */
    private OvpAccountItem mAccountPayeeData;
    /** 收款账户临时变量 */
    private OvpAccountItem mAccountPayeeDataSelect;
    /** 收款账户列表 */
    private OvpTransPayeeListQryResult mOvpTransPayeeList;

    /** 转账视图model */
    private OvpTransViewModel mOvpTransViewModel;
    /** 付款账户选择的当前对象 */
    private OvpAccountItem payerAccountSelectViewModel;
    /** 付款账户选择的临时对象 */
    private OvpAccountItem payerAccountSelectTransfer;
    /** 付款账户选择的币种列表（查询可用余额返回） */
    private List<String> payerCurrencyList;
    /** 付款账户selected标记 */
    private Boolean payerSelected = false;
    /** 初始化付款账户 */
    private OvpAccountItem accountItemTransfer;
    /** 初始化付款账户余额 */
    private OvpAcctBalanceQryResult mOvpAcctBalanceQryResult;

    /** 收款账户选择的临时对象 */
    private OvpTransPayeeModel payeeAccountSelectTransfer;
    /** 收款账户选择的当前对象 */
    private OvpTransPayeeModel payeeAccountSelectViewModel;
    /** 收款账户选择的币种列表（查询转入币种返回） */
    private List<String> payeeCurrencyList;
    /** 收款账户selected标记 */
    private Boolean payeeSelected = false;
    /** 收款账户卡描述 */
    private String payeeCardDescription;
    /** 收款账户子账户选中某一项 */
    private DbcdSubAcctResult mSelectPayeeDbcdSubAcct;
    /** 付款账户子账户选中某一项 */
    private DbcdSubAcctResult mSelectPayerDbcdSubAcct;
    /** 收款账户借记卡子账户信息 */
    private Map<String, OvpDbcdSubAcctInfoQryResult> mPayeeDbcdSubAcctInfoQryResult;
    /** 收款账户借记卡子账户查询结果汇总 */
    private Map<String, OvpDbcdSubAcctInfoQryResult> mPayeeDbcdSubAcctInfoQryResultDisplay;

    /** 可用余额 信用卡币种额度 */
    private Map<String, OvpCrcdQuotaQryResult> mCrcdQuotaQryResult;
    /** 存单信息查询返回 */
    private OvpSavingPassbookCurQryResult mSavingPassbookCurQryResult;
    /** 转入币种查询返回 */
    private OvpTransInCurrQryResult mOvpTransInCurrQryResult;
    /** 交易币种列表集成项 */
    private OvpSDTransCurListQryResult mOvpSDTransCurListQryResult;
    /** 交易币种查询返回 ，已经进行必输的过滤*/
    private List<TransCurListQryResult> filterCurrencyList;
    /** 收款账户标题 */
    private TextView tv_payee_account_title;
    /** 付款账户标题 */
    private TextView tv_payer_account_title;

    /**
     * 滚动布局
     */
    private LinearLayout ll_transer_content;
    /** 转出币种列表 */
    private SelectStringListDialog mPayOutCurrencyDialog;
    /**
     * Display strings for the out-currency dialog, one per entry of filterCurrencyList and in the
     * same order, each produced by PublicCodeUtils.getCodeAndCure. The select listener passes the
     * picked entry back through that helper and compares the result with out-currency codes, so
     * the two lists must stay aligned.
     */
    private List<String> mFilterPayOutCurrencyList;
    /** 汇入币种表 */
    private SelectStringListDialog mPayInCurrencyDialog;
    /**
     * Display strings for the incoming-currency dialog. They are rebuilt from the targets of
     * whichever out currency was picked last and cleared whenever the payee or payer changes.
     */
    private List<String> mFilterPayInCurrencyList;

    /** 付款账户选择 */
    private BaseSideDialog mSelectPayerAccountDialog;
    /** 付款账户选择借记卡子账户列表 */
    private BaseSideDialog mPayerDebitSubAccountDialog;
    /** 收款账户选择 */
    private BaseSideDialog mSelectPayeeAccountDialog;
    /** 收款账户选择借记卡子账户列表 */
    private BaseSideDialog mPayeeDebitSubAccountDialog;
    /** 收款人管理弹窗 */
    private PayeeManagementDailog payeeManagementDailog;
    /** 交易类型选择列表 */
    private CheckBoxListDialog boxListDialog;
    /**
     * Transfer types from the last type query, after TransferRemitUtilsHelp's filter and the
     * credit-card removals. The position reported by the check-box dialog indexes this list, and
     * startAddPayeeDialog parses the chosen entry as an integer.
     */
    private List<String> transTypeList;
    /** 子账户选中下标 */
    private int indexSelectDbcdPayee = -1;

    /** 空页面 （无可用余额） */
    private CommonEmptyView transfer_empty_view;

    /** 本人账户标记 */
    private Boolean isOwnAccount = false;

    /** 本行标记 */
    private Boolean isBocAccount = false;

    /** 是借记卡收款人 */
    private Boolean isSelectDbcdPayee = false;
    /** 是否保存收款人 */
    private Boolean isSavePayee = false;

    /** 交易币种查询结果标记 */
    private Boolean isSDTransCurListQrySuccess = false;
    /** 点击查看售汇币种查询标记 */
    private Boolean isClickCurrencyQuery = false;
    /** 是否是储蓄账户互转标识 */
    private Boolean isSameSavingsTransfer = false;
    /** 是否同币种标识 */
    private Boolean isSameCurrency;
    /** 付款账户类型 */
    private String payerAccountType;
    /**
     * Key under which BOCClickLock throttles taps on the account rows and the debit sub-account
     * lists. initData sets its lockDuration to 1000L before any listener is attached.
     */
    private String clickOprLock = "accountOpr";

    private String addTransType;
    /** 支取账户类型Code */
    private String clearAcctType;
    /** 交易类型(跳转页面类型过滤标记)  */
    private String transferType;

    /** 收款账户借记卡子账户查询中的请求数 */
    private final AtomicInteger dbcdSubAcctInfoQueryIndex = new AtomicInteger(0);

    /**
     * Reads an optional preselected payer from the arguments. The account under "accountInfor"
     * becomes both the initial account and the tapped payer. The balance result under
     * "banlanceinfor" is kept so that initData can commit that payer without a network call.
     * Without arguments nothing is preselected.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            accountItemTransfer = (OvpAccountItem) bundle.getSerializable(
                    "accountInfor");
            payerAccountSelectViewModel = accountItemTransfer;
            mOvpAcctBalanceQryResult =
                    (OvpAcctBalanceQryResult) bundle.getSerializable(
                            "banlanceinfor");
        }
    }

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // initView and initData both use the context, so it is captured as soon as the view is
        // created.
        mContext = getActivity();
        rootView = mInflater.inflate(
                R.layout.fragment_transfer_remit_main, null);
        return rootView;
    }

    @Override
    public void initView()         {

        // Shown in place of the form by isShowNoAccountView when no transferable account exists.
        transfer_empty_view =
                (CommonEmptyView) rootView.findViewById(
                        R.id.transfer_empty_view);

        transfer_empty_view.setEmptyTips(
                mContext.getString(R.string.ovs_gy_nooperationaccount),
                R.drawable.no_account);

        ll_transer_content =
                (LinearLayout) rootView.findViewById(R.id.ll_transer_content);

        // The bottom view serves only as the Next button; its count display is switched off just
        // below.
        btn_next_step = (BottomButtonView) mViewFinder.find(R.id.btn_next_step);

        btn_next_step.setViewButtonName(
                UIUtils.getString(R.string.ovs_tr_Next));
        btn_next_step.setisShowViewNum(false);

        tv_payer_account_title =
                (TextView) mViewFinder.find(R.id.tv_payer_account_title);
        tv_payer_account_title.setText(
                UIUtils.getString(R.string.ovs_tr_payersaccount));

        // The payer and payee rows both start with the generic select title.
        // setAccountSelectViewContext fills them once a choice is committed.
        view_payer_account_select_item =
                (AccountSelectItemView) mViewFinder.find(
                        R.id.view_payer_account_select_item);
        view_payer_account_select_item.setViewTitle(
                UIUtils.getString(R.string.ovs_ma_td_select));

        tv_payee_account_title =
                (TextView) mViewFinder.find(R.id.tv_payee_account_title);
        tv_payee_account_title.setText(
                UIUtils.getString(R.string.ovs_tr_payeesaccount));

        view_payee_account_select_item =
                (AccountSelectItemView) mViewFinder.find(
                        R.id.view_payee_account_select_item);
        view_payee_account_select_item.setViewTitle(
                UIUtils.getString(R.string.ovs_ma_td_select));

        view_currency_select_item =
                (CurrencySelectView) mViewFinder.find(
                        R.id.view_currency_select_item);

        // Kept INVISIBLE rather than GONE until a payee is committed, so the form keeps its
        // layout. closePayeeDialogAndQueryCurrency shows the row; closePayerDialogAndDisplay and
        // clearViewDisplayAndData hide it again.
        view_currency_select_item.setVisibility(View.INVISIBLE);

    }

    @Override
    public void initData() {
        // Set before anything can be tapped, so every BOCClickLock.isCanClick check under this key
        // uses the 1000 ms duration.
        BOCClickLock.getLock(clickOprLock).lockDuration = 1000L;
        // Loaded from shared application data through TransferRemitUtilsHelp. An empty list shows
        // the no-account view and returns early, so the services and the transfer view model are
        // then never created.
        mTransferAccountList =
                TransferRemitUtilsHelp.obtainTransferAccountList();
        if (PublicUtils.isListEmpty(mTransferAccountList)) {
            isShowNoAccountView(true);
            return;
        }
        isShowNoAccountView(false);

        mGlobalService = new GlobalService(mContext, this);
        mTransferRemittanceCommonService = new TransferRemittanceCommonService(
                mContext, this);
        mPayeeManagementService = new PayeeManagementService(mContext, this);

        //转账视图model
        mOvpTransViewModel = new OvpTransViewModel();

        //传入的初始付款账户
        if (accountItemTransfer != null) {
            // Replays the balance result from the arguments through the same handler a server
            // reply uses. That handler builds the payer currency list and commits the preselected
            // payer. This line is reached only when onCreate found an account in the arguments.
            actionOvpPayerAcctBalanceQryResult(mOvpAcctBalanceQryResult);

        }

    }

    @Override
    public void setListener() {

        // Both rows share queryClickListener, which tells them apart by view id.
        view_payer_account_select_item.setOnClickListener(queryClickListener);
        view_payee_account_select_item.setOnClickListener(queryClickListener);

        // Next runs three steps in order. checkIsTransfer validates the committed choices,
        // setTransferDataModel fills the view model and computes transferType, and
        // jumpToTransferFragment dispatches on that type. Without the check first,
        // setTransferDataModel would read missing currency or balance data.
        btn_next_step.setOnBottomViewClickListener(
                new BottomButtonView.OnBottomViewClickListener() {
                    @Override
                    public void onBottomViewClick() {
                        if (checkIsTransfer()) {
                            setTransferDataModel();
                            jumpToTransferFragment(transferType);
                        }
                    }
                });
        //币种选择按钮点击事件
        view_currency_select_item.setOnBtnViewClickListener(
                new CurrencySelectView.BtnViewClickListener() {
                    // The right button picks the incoming currency. An out currency is needed
                    // first, because the incoming list is built from the targets of the chosen out
                    // currency.
                    @Override
                    public void onBottomRightViewClick() {
                        //汇入币种必须在汇出币种选择之后
                        if (PublicUtils.isEmpty(
                                mOvpTransViewModel.getPayOutCurrency())) {
                            showErrorDialog(UIUtils.getString(
                                    R.string.ovs_tr_selectthepay_outCurrency));
                        } else {
                            showPayInCurrencyDialog();
                        }

                    }

                    // The left button picks the out currency. If the transaction-currency list has
                    // already loaded, the dialog opens straight away. Otherwise
                    // isClickCurrencyQuery is raised and the list is requested, and
                    // actionOvpSDTransCurListQryResult opens the dialog when it sees that flag.
                    @Override
                    public void onBottomLeftViewClick() {
                        // Cleared first, so that a later automatic currency query after a payee
                        // commit does not pop the dialog open on its own.
                        isClickCurrencyQuery = false;
                        if (isSDTransCurListQrySuccess) {
                            if (filterCurrencyList == null
                                    || filterCurrencyList.size() == 0) {

                                showErrorDialog(UIUtils.getString(
                                        R.string.ovs_tr_notradingcurrency));
                            } else {
                                // Rebuilt from filterCurrencyList on each tap so its positions
                                // match that list.
                                mFilterPayOutCurrencyList = new ArrayList<>();
                                for (TransCurListQryResult currencyItem : filterCurrencyList) {
                                    mFilterPayOutCurrencyList.add(
                                            PublicCodeUtils.getCodeAndCure(
                                                    mContext,
                                                    currencyItem.getOutCurrencyCode()));
                                }
                                showPayOutCurrencyDialog();
                            }

                        } else {
                            isClickCurrencyQuery = true;
                            actionOvpSDTransCurListQry();
                        }

                    }
                });
    }

    /**
     * 账户选择点击事件
     */
    private View.OnClickListener queryClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both branches go through the shared click lock, so a second tap inside the
                    // lock duration is ignored.
                    switch (view.getId()) {
                        case R.id.view_payer_account_select_item:
                            if (BOCClickLock.isCanClick(clickOprLock)) {
                                showSelectPayerAccount();
                            }
                            break;
                        case R.id.view_payee_account_select_item:
                            if (BOCClickLock.isCanClick(clickOprLock)) {
                                // A payee can be chosen only after a payer is committed, because
                                // the payee checks and the incoming-currency query read the
                                // committed payer. payerSelected is set only by
                                // closePayerDialogAndDisplay.
                                if (payerAccountSelectViewModel != null
                                        && payerSelected) {

                                    // The payee dialog is not opened here. It opens from
                                    // onTaskSuccess once the payee list has arrived.
                                    actionOvpTransPayeeListQry();
                                } else {
                                    showErrorDialog(UIUtils.getString(
                                            R.string.ovs_tr_pleaseselectthepay_outaccount));
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }

            };

    /**
     * 根据交易类型，
     * 判断跳转到不同的页面进行转账汇款
     *
     * @param transferType
     */
    private void jumpToTransferFragment(final String transferType) {
        // transferType is the string computed by setTransferDataModel. Integer.parseInt throws on
        // a null or non-numeric value, and a number outside the cases below starts nothing.
        Integer key = Integer.parseInt(transferType);
        Intent mIntent = new Intent();
        Bundle transData = new Bundle();
        try {
            transData.putSerializable("OvpTransViewModel", mOvpTransViewModel);
        } catch (Exception ex) {
        }

        // Codes 30, 31, 2, 32 and 34 each push a follow-up fragment onto the current
        // BaseFragmentsActivity, with the view model in its arguments. Codes 3 and 38 open
        // BussWebViewActivity instead, carrying only a menuModuleCode extra.
        switch (key) {
            case 30://本行同币种
                BaseFragmentsActivity mActivity =
                        (BaseFragmentsActivity) AtivityManager.getAppManager()
                                .currentActivity();
                TransferRemitBocBankSameCurrency
                        mTransferRemitBocBankSameCurrency =
                        new TransferRemitBocBankSameCurrency();
                mTransferRemitBocBankSameCurrency.setArguments(transData);
                // When the follow-up fragment finishes, it calls back here so this screen drops
                // its payer, payee and currency choices. The other fragment cases register the
                // same callback.
                mTransferRemitBocBankSameCurrency.setFinishListener(
                        new TransferRemitSwitchBaseFragment.FinishListener() {
                            @Override
                            public void onFinish() {
                                clearViewDisplayAndData();
                            }
                        });
                mActivity.jumpToFragmentNoAnimain(
                        mTransferRemitBocBankSameCurrency, false);
                break;
            case 31://本行异币种
                BaseFragmentsActivity mActivity1 =
                        (BaseFragmentsActivity) AtivityManager.getAppManager()
                                .currentActivity();
                TransferRemitBocBankCrossCurrency
                        mTransferRemitBocBankCrossCurrency =
                        new TransferRemitBocBankCrossCurrency();
                mTransferRemitBocBankCrossCurrency.setArguments(transData);
                mTransferRemitBocBankCrossCurrency.setFinishListener(
                        new TransferRemitSwitchBaseFragment.FinishListener() {
                            @Override
                            public void onFinish() {
                                clearViewDisplayAndData();
                            }
                        });
                mActivity1.jumpToFragmentNoAnimain(
                        mTransferRemitBocBankCrossCurrency, false);
                break;
            case 2://他行储蓄卡 -转账汇款
                BaseFragmentsActivity mActivity2 =
                        (BaseFragmentsActivity) AtivityManager.getAppManager()
                                .currentActivity();
                TransferRemitBOCBankOther mTransferRemitBOCBankOther =
                        new TransferRemitBOCBankOther();
                mTransferRemitBOCBankOther.setArguments(transData);
                mTransferRemitBOCBankOther.setFinishListener(
                        new TransferRemitSwitchBaseFragment.FinishListener() {
                            @Override
                            public void onFinish() {
                                clearViewDisplayAndData();
                            }
                        });
                mActivity2.jumpToFragmentNoAnimain(mTransferRemitBOCBankOther,
                        false);
                break;
            case 3://跳转H5页面
                // The menuModuleCode depends on the application segment id. For a segment other
                // than "14", "9" or "7", the web activity starts with no such extra.
                if (ApplicationContext.getInstance().getSegmentId().equals(
                        "14")) {
                    mIntent.putExtra("menuModuleCode", "h5_sin_trans01");
                } else if (ApplicationContext.getInstance().getSegmentId().equals(
                        "9")) {
                    mIntent.putExtra("menuModuleCode", "h5_eng_trans01");
                } else if ("7".equalsIgnoreCase(
                        ApplicationContext.getInstance().getSegmentId())) {
                    mIntent.putExtra("menuModuleCode", "h5_aud_trans01");
                }

                mIntent.setClass(mContext, BussWebViewActivity.class);
                startActivity(mIntent);
                break;
            case 32:
                //国际汇款
                BaseFragmentsActivity mActivity3 =
                        (BaseFragmentsActivity) AtivityManager.getAppManager()
                                .currentActivity();
                TransferRemitInternational mTransferRemitInternational =
                        new TransferRemitInternational();
                mTransferRemitInternational.setArguments(transData);
                mTransferRemitInternational.setFinishListener(
                        new TransferRemitSwitchBaseFragment.FinishListener() {
                            @Override
                            public void onFinish() {
                                clearViewDisplayAndData();
                            }
                        });
                mActivity3.jumpToFragmentNoAnimain(mTransferRemitInternational,
                        false);
                break;
            case 34:
                //人民币跨境支付（离岸账户）
                BaseFragmentsActivity mActivity4 =
                        (BaseFragmentsActivity) AtivityManager.getAppManager()
                                .currentActivity();
                TransferRemitCNYPreSettlement mTransferRemitCNYPreSettlement =
                        new TransferRemitCNYPreSettlement();
                mTransferRemitCNYPreSettlement.setArguments(transData);
                mTransferRemitCNYPreSettlement.setFinishListener(
                        new TransferRemitSwitchBaseFragment.FinishListener() {
                            @Override
                            public void onFinish() {
                                clearViewDisplayAndData();
                            }
                        });
                mActivity4.jumpToFragmentNoAnimain(mTransferRemitCNYPreSettlement,
                        false);
                break;
            // Opens the web flow directly. Unlike case 3, the module code here does not depend on
            // the segment id.
            case 38:
                mIntent.putExtra("menuModuleCode", "h5_paris_trans_sepa01");
                mIntent.setClass(mContext, BussWebViewActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * 网络 请求结果回调
     *
     * @param result
     */
    @Override
    public void onTaskSuccess(Message result) {
        // Each reply is routed on its request code. Most branches close the progress dialog first;
        // the per-currency sub-account branch closes it only after the last outstanding reply.
        switch (result.what) {
            case OvpTransPayeeListQryCode:
                closeProgressDialog();
                // Kept so that showSelectPayeeAccount can pass it to MBIScreenAccView together
                // with the own-account list.
                mOvpTransPayeeList =
                        (OvpTransPayeeListQryResult) result.obj;
                showSelectPayeeAccount();
                break;
            case OvpAcctBalanceQryCode:
                closeProgressDialog();
                actionOvpPayerAcctBalanceQryResult(
                        (OvpAcctBalanceQryResult) result.obj);
                break;
            // setTransferDataModel later reads this map with the chosen out currency as key to
            // compute the available credit.
            case OvpCrcdQuotaQryCode:
                closeProgressDialog();
                actionOvpCrcdQuotaQryResult(
                        (Map<String, OvpCrcdQuotaQryResult>) result.obj);
                break;
            case OvpSavingPassbookCurQryCode:
                closeProgressDialog();
                handlerOvpSavingPassbookCurResult(
                        (OvpSavingPassbookCurQryResult) result.obj);
                break;
            case OvpTransInCurrQryCode:
                closeProgressDialog();
                handlerOvpTransInCurrResult(
                        (OvpTransInCurrQryResult) result.obj);
                break;
            case OvpSDTransCurListQryCode:
                // Set before the handler runs, so the left currency button can reuse
                // filterCurrencyList instead of querying again. onTaskFault clears it for this
                // request code.
                isSDTransCurListQrySuccess = true;
                closeProgressDialog();
                actionOvpSDTransCurListQryResult(
                        (OvpSDTransCurListQryResult) result.obj);
                break;
            // One reply arrives for each currency sent by actionOvpDbcdSubAcctInfoQry, which
            // raised the counter once per request. While the counter still equals
            // payerCurrencyList's size, the reply is the first of its batch, so the merged map is
            // started afresh. For three payer currencies the counter starts at 3: the first reply
            // resets the map and drops it to 2, the next drops it to 1, and the third drops it to
            // 0 and hands the merged map on.
            case CODE_PAYEE_DBCD_SUBACC_QRY:
                if (dbcdSubAcctInfoQueryIndex.get() == payerCurrencyList.size()) {
                    mPayeeDbcdSubAcctInfoQryResultDisplay = new HashMap<>();
                }

                Map<String, OvpDbcdSubAcctInfoQryResult> mResult =
                        (Map<String, OvpDbcdSubAcctInfoQryResult>)
                                result.obj;
                Set<String> keySet = mResult.keySet();

                for (String key : keySet) {
                    OvpDbcdSubAcctInfoQryResult item = mResult.get(key);
                    // Entries with an empty account number are left out of the merge, so a
                    // currency without a sub-account never becomes a payee currency.
                    if (!item.getAccountNumber().equals("")) {

                        mPayeeDbcdSubAcctInfoQryResultDisplay.put(
                                key, mResult.get(key));
                    }
                }
                // The decrement comes after the merge, so the last reply's entries are included
                // when the count reaches zero.
                dbcdSubAcctInfoQueryIndex.getAndDecrement();
                if (dbcdSubAcctInfoQueryIndex.get() == 0) {
                    closeProgressDialog();
                    actionPayeeDbcdSubAcctInfoQryResult(
                            mPayeeDbcdSubAcctInfoQryResultDisplay);
                }
                break;
            case CODE_TRANS_TYPE_QRY:
                //交易类型查询标识
                closeProgressDialog();
                // A null result shows a generic error and opens no type dialog, so the user can
                // tap add again.
                OvpTransTypeQryResult mTransTypeQryResult =
                        (OvpTransTypeQryResult) result.obj;
                if (mTransTypeQryResult == null) {
                    showErrorDialog("Unknown Error");
                } else {
                    transTypeList = TransferRemitUtilsHelp.geFiterTransTypelist(
                            mTransTypeQryResult.getTransTypeList());
                    // For a credit-card payer (type "214"), the codes "03", "32" and "34" are
                    // removed, so those payee types cannot be added.
                    if (payerAccountSelectTransfer.getAccountType()
                            .equals("214")) {
                        for (int i = 0; i < transTypeList.size(); i++) {
                            //信用卡付款时去掉交易类型03、32、34
                            if (transTypeList.get(i)
                                    .equals("03")
                                    || transTypeList.get(i)
                                    .equals("32")
                                    ||
                                    transTypeList.get(i)
                                            .equals("34")) {
                                transTypeList.remove(i);
                                // Stepping back after a removal makes the loop re-check the index
                                // the next element shifted into. For "02", "03", "32" it removes
                                // "03" at index 1 and steps back to 0. It then finds "32" at index
                                // 1 again and removes it, leaving only "02".
                                --i;
                            }
                        }
                    }
                    showTransTypeDialog();
                }

                break;
            case OvpDbcdAccountCodePayer:
                closeProgressDialog();
                Map<String, OvpDbcdSubAcctListQryResult> mDbcdBatchSubAcctListQryResult =
                        (Map<String, OvpDbcdSubAcctListQryResult>)
                                result.obj;
                // The batch result goes into the application-wide cache first. The account list is
                // then reloaded from that cache, so its items carry the sub-account data that
                // showPayerDebitSubAccountList reads.
                ApplicationContext.getInstance().actionOvpDbcdSubAcctListQryResult(
                        mDbcdBatchSubAcctListQryResult);
                mTransferAccountList =
                        TransferRemitUtilsHelp.obtainTransferAccountList();
                showPayerDebitSubAccountList(payerAccountSelectViewModel);
                break;
            case OvpCrcdCurrencyQryCode:
                closeProgressDialog();
                Map<String, OvpCrcdCurrencyQryResult>
                        mBatchCrcdCurrencyQryResult =
                        (Map<String, OvpCrcdCurrencyQryResult>) result.obj;
                // Stores the card currencies application-wide and reloads the account list. It
                // then appends the tapped card's currencies to the payerCurrencyList the tap
                // handler created empty and asks for their quotas. A card still without currencies
                // ends in an error.
                ApplicationContext.getInstance().actionOvpCrcdCurrencyQryResult(
                        mBatchCrcdCurrencyQryResult);
                mTransferAccountList =
                        TransferRemitUtilsHelp.obtainTransferAccountList();
                if (payerAccountSelectViewModel.getCrcdCurrencyInfo() != null &&
                        (payerAccountSelectViewModel.getCrcdCurrencyInfo()
                                .getCurrencyList()).size() > 0) {
                    payerCurrencyList.addAll(payerAccountSelectViewModel.getCrcdCurrencyInfo()
                            .getCurrencyList());
                    batchQueryCrcdBalanceData(payerAccountSelectViewModel);
                } else {
                    showErrorDialog(
                            UIUtils.getString(
                                    R.string.ovs_tr_notradingcurrency));
                }
                break;
            // A "true" match flag closes the payee dialogs and commits the new payee at once. Any
            // other value shows a warning. Only the warning's right button commits the payee
            // anyway; its left button leaves the add-payee dialog open for editing.
            case IbanSwiftMatchCheck:
                closeProgressDialog();
                OvpIbanSwiftMatchCheckResult mOvpIbanSwiftMatchCheckResult =
                        (OvpIbanSwiftMatchCheckResult) result.obj;
                if (mOvpIbanSwiftMatchCheckResult.getIbanSwiftMatchFlag()
                        .equals("true")) {
                    // mSelectPayeeAccountDialog exists at this point because the add-payee flow
                    // starts from that dialog's add action.
                    if (mSelectPayeeAccountDialog.isShowing()) {
                        mSelectPayeeAccountDialog.dismiss();
                    }
                    payeeManagementDailog.dismiss();
                    closePayeeDialogAndQueryCurrency();
                } else {
                    final Dialogbox mDialogBox = new Dialogbox(mContext);
                    mDialogBox.setDialogBoxMessgae(
                            mContext.getString(
                                    R.string.ovs_tr_swiftmatchibanerror));
                    mDialogBox
                            .setDialogboxButtonClickListener(
                                    new Dialogbox.DialogboxButtonClickListener() {
                                        @Override
                                        public void onDialogboxLeftButtonClick(
                                                Dialog dialog) {
                                        }

                                        @Override
                                        public void onDialogboxRightButtonClick(
                                                Dialog dialog) {
                                            if (mSelectPayeeAccountDialog.isShowing()) {
                                                mSelectPayeeAccountDialog.dismiss();
                                            }
                                            payeeManagementDailog.dismiss();
                                            closePayeeDialogAndQueryCurrency();
                                        }
                                    });
                    mDialogBox.show();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onTaskFault(Message result) {
        // Three request codes get special handling. Every other failure goes straight to the base
        // class.
        switch (result.what) {
            // A failed passbook query forgets the chosen sub-account index, so a later commit
            // cannot read a stale position.
            case OvpSavingPassbookCurQryCode:
                super.onTaskFault(result);
                indexSelectDbcdPayee = -1;
                break;
            // Clearing the loaded flag makes the next left-button tap query the currency list
            // again.
            case OvpSDTransCurListQryCode:
                super.onTaskFault(result);
                isSDTransCurListQrySuccess = false;
                break;
            // A failed per-currency request still counts toward its batch. It resets the map if it
            // is the first reply and decrements the counter, so the merged map is handed on once
            // every request has answered. The base error handler is not called for these failures.
            case CODE_PAYEE_DBCD_SUBACC_QRY:
                if (dbcdSubAcctInfoQueryIndex.get() == payerCurrencyList.size()) {
                    mPayeeDbcdSubAcctInfoQryResultDisplay = new HashMap<>();
                }
                dbcdSubAcctInfoQueryIndex.getAndDecrement();
                if (dbcdSubAcctInfoQueryIndex.get() == 0) {
                    closeProgressDialog();
                    actionPayeeDbcdSubAcctInfoQryResult(
                            mPayeeDbcdSubAcctInfoQryResultDisplay);
                }
                break;
            default:
                super.onTaskFault(result);
                break;
        }

    }

    /**
     * 交易类型选择
     */
    public void showTransTypeDialog() {
        // A new dialog is built after each type query, so it shows the latest transTypeList.
        boxListDialog = new CheckBoxListDialog(mContext);
        boxListDialog.setCheckBoxList(transTypeList, true);
        boxListDialog.setOnItemClickListener(
                new CheckBoxListDialog.CheckBoxListDialogListener() {
                    @Override
                    public void onLeftBtnClick(Dialog view, int position) {
                        view.dismiss();
                    }

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                    }

                    @Override
                    public void onRightBtnClick(Dialog view, int position) {
                        // A negative position means no type was checked. The user gets a toast and
                        // the dialog stays open.
                        if (position >= 0) {
                            addTransType = transTypeList.get(position);

                            //跳转添加收款方页面
                            view.dismiss();
                            // The type dialog is dismissed before the add-payee step opens, so the
                            // two do not stack.
                            startAddPayeeDialog(position);

                        } else {
                            Toast.makeText(mContext, UIUtils.getString(
                                    R.string.ovs_tr_selectpayeetype),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        boxListDialog.show();
    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_tr_tr);
    }

    /**
     * 跳转页面进行收款人添加
     */
    private void startAddPayeeDialog(final int position) {
        // The chosen code is trimmed and parsed as an integer, so "03" from the server selects
        // case 3. Codes 2, 32 and 34 open add-payee dialogs that report back through
        // onPayeeManagementDialogListener. Codes 3 and 38 open web pages with request code 1,
        // which onActivityResult answers. Any other code does nothing.
        String str = transTypeList.get(position);

        switch (Integer.parseInt(str.trim())) {
            case 2:
                payeeManagementDailog =
                        new PayeewithintheBankDialog(mContext);
                // Registering this fragment as the listener is what brings the entered payee back
                // to onPayeeManagementDialogListener.
                payeeManagementDailog.setPayeeManagementListener(this);
                payeeManagementDailog.show();
                break;
            case 32://国际汇款
                payeeManagementDailog = new InternationalRemittanceDialog(
                        mContext, (BaseFragmentsActivity)
                        AtivityManager.getAppManager()
                                .currentActivity());
                payeeManagementDailog.setPayeeManagementListener(this);
                payeeManagementDailog.show();
                break;
            case 34://人民币跨境支付（离岸账户）
                payeeManagementDailog = new RMBPreRemittanceDialogDialog(
                        mContext, (BaseFragmentsActivity)
                        AtivityManager.getAppManager()
                                .currentActivity());
                payeeManagementDailog.show();
                payeeManagementDailog.setPayeeManagementListener(this);
                break;
            case 3:// H5页面添加收款人
                Intent mIntent0 = new Intent();
                // For case 3, only segment ids "9" and "7" get a module code; other segments open
                // the web page without one.
                if (ApplicationContext.getInstance().getSegmentId().equals(
                        "9")) {
                    mIntent0.putExtra("menuModuleCode", "h5_eng_trans01_add_payee");
                } else if (ApplicationContext.getInstance().getSegmentId().equals(
                        "7")) {
                    mIntent0.putExtra("menuModuleCode", "h5_aud_trans01_add_payee");
                }
                mIntent0.setClass(mContext, BussWebViewActivity.class);
                // Request code 1 is the one onActivityResult accepts.
                startActivityForResult(mIntent0, 1);
                break;
            case 38:// SEPA H5页面添加收款人
                Intent mIntent1 = new Intent();
                mIntent1.putExtra("menuModuleCode", "h5_paris_trans_sepa01_add_payee");
                mIntent1.setClass(mContext, BussWebViewActivity.class);
                startActivityForResult(mIntent1, 1);
                break;
            default:
                break;
        }
    }

    /**
     * H5页面添加完收款人之后回调处理
     *
     * @param requestCode
     * @param resultCode
     * @param mIntent
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent mIntent) {
        // Only request code 1 with result code 1 is handled, so a web page closed without adding a
        // payee changes nothing. The payee arrives as a serialized OvpTransPayeeModel. OnAddPayee
        // cleared isOwnAccount beforehand, so the commit takes the non-own branch and uses the
        // payee's own account-type code as clearAcctType.
        if (requestCode == 1 && resultCode == 1) {
            isSavePayee =
                    mIntent.getExtras().getBoolean("isSavePayee");
            payeeAccountSelectViewModel =
                    (OvpTransPayeeModel) mIntent.getSerializableExtra(
                            "payeeData");
            clearAcctType = payeeAccountSelectViewModel.getPayeeAcctType();
            mAccountPayeeDataSelect =
                    TransferRemitUtilsHelp.transferPayeeModelToAccountModel(
                            payeeAccountSelectViewModel);
            closePayeeDialogAndQueryCurrency();
        }

    }

    @Override
    public void onPayeeManagementDialogListener(
            final OvpTransPayeeModel model, final int PagerCode,
            final String ibanFormatFlag) {
        // Called by the add-payee dialogs. The entered model becomes the tapped payee and is
        // converted for display, and the dialog's save toggle sets isSavePayee. PagerCode then
        // decides how the payee is committed.
        payeeAccountSelectViewModel = model;
        isSavePayee = payeeManagementDailog.getSavePayeeBtnState();
        clearAcctType = payeeAccountSelectViewModel.getPayeeAcctType();
        mAccountPayeeDataSelect =
                TransferRemitUtilsHelp.transferPayeeModelToAccountModel(
                        payeeAccountSelectViewModel);

        // Code 2 sets isBocAccount and lets the incoming-currency reply commit the payee. Code 32
        // sends IBAN format flags "0" to "3" through the IBAN/SWIFT check and commits flag "4" at
        // once; any other flag leaves the dialog open. Code 34 commits at once.
        switch (PagerCode) {
            case 2:
                isBocAccount = true;
                isSelectDbcdPayee = false;
                actionOvpTransInCurrQry(payeeAccountSelectViewModel);
                break;
            case 32:
                if ("0".equals(
                        ibanFormatFlag)) {
                    getIbanSwiftMatch();
                } else if ("1".equals(
                        ibanFormatFlag)
                        || "2".equals(
                        ibanFormatFlag) ||
                        "3".equals(
                                ibanFormatFlag)) {
                    getIbanSwiftMatch();
                } else if ("4".equals(ibanFormatFlag)) {
                    // The payee list dialog is still open underneath the add-payee dialog, so it
                    // is closed here as well.
                    if (mSelectPayeeAccountDialog.isShowing()) {
                        mSelectPayeeAccountDialog.dismiss();
                    }
                    payeeManagementDailog.dismiss();
                    closePayeeDialogAndQueryCurrency();
                }
                break;
            case 34:
                //人民币跨境支付（离岸账户）
                if (mSelectPayeeAccountDialog.isShowing()) {
                    mSelectPayeeAccountDialog.dismiss();
                }
                payeeManagementDailog.dismiss();
                closePayeeDialogAndQueryCurrency();
                break;

            default:
                break;
        }

    }

    /**
     * IBAN与SWIFT匹配校验
     */
    private void getIbanSwiftMatch() {
        // Sends the payee account number together with the branch id as the bank SWIFT value. The
        // reply comes back under IbanSwiftMatchCheck.
        showProgressDialog();
        OvpIbanSwiftMatchCheckParams mOvpIbanSwiftMatchCheckParams = new OvpIbanSwiftMatchCheckParams();
        mOvpIbanSwiftMatchCheckParams.setPayeeActno(payeeAccountSelectViewModel.getAccountNumber());
        mOvpIbanSwiftMatchCheckParams.setPayeeBankSwift(payeeAccountSelectViewModel.getBranchId());
        mPayeeManagementService.getOvpIbanSwiftMatchCheck(
                mOvpIbanSwiftMatchCheckParams, IbanSwiftMatchCheck);
    }

    /**
     * 获取付款人账户可用余额
     *
     * @param accountId
     */
    private void actionOvpOtherAcctBalanceQry(final String accountId) {
        // Used for payers that are neither debit nor credit cards. The reply shares
        // OvpAcctBalanceQryCode with the sub-account query below, so both commit through
        // actionOvpPayerAcctBalanceQryResult.
        showProgressDialog();
        //付款人账户余额查询
        OvpAcctBalanceQryParams ovpAcctBalanceQryParams =
                new OvpAcctBalanceQryParams();
        ovpAcctBalanceQryParams.setAccountId(accountId);
        mGlobalService.OvpAcctBalanceQry(
                ovpAcctBalanceQryParams,
                OvpAcctBalanceQryCode);
    }

    /**
     * 不关联账户余额查询
     *
     * @param accountId
     * @param accountNum
     */
    private void actionOvpNoAssoAcctBalanceQry(final String accountId,
                                               final String accountNum) {
        // Used for a chosen debit sub-account, identified by the parent account id and the
        // sub-account number. Its reply goes through the same handler as a plain balance query.
        showProgressDialog();
        //付款人账户余额查询
        OvpNoAssoAcctBalanceQryParams params = new OvpNoAssoAcctBalanceQryParams();
        params.setAccountId(accountId);
        params.setAccountNumber(accountNum);
        mGlobalService.OvpNoAssoAcctBalanceQry(params, OvpAcctBalanceQryCode);
    }

    /**
     * 付款账户可用余额查询返回
     */
    private void actionOvpPayerAcctBalanceQryResult(
            final OvpAcctBalanceQryResult ovpAcctBalanceQryResult) {
        // Collects one currency code per balance entry, in order and with duplicates kept;
        // closePayeeDialogAndQueryCurrency removes the duplicates later. A non-empty list commits
        // the payer and keeps the result, so setTransferDataModel can look up the available
        // balance of the chosen out currency. An empty list shows an error, and the previously
        // committed payer stays in place.
        List<OvpAcctBalanceinfor> banlanceList =
                ovpAcctBalanceQryResult.getBalanceList();
        if (!PublicUtils.isListEmpty(banlanceList)) {
            payerCurrencyList = new ArrayList<>();
            for (OvpAcctBalanceinfor balanceInfo : banlanceList) {
                payerCurrencyList.add(balanceInfo.getCurrencyCode());
            }

            closePayerDialogAndDisplay();
            mOvpAcctBalanceQryResult = ovpAcctBalanceQryResult;
        } else {
            showErrorDialog(
                    UIUtils.getString(R.string.ovs_tr_notradingcurrency));

        }

    }

    /**
     * 信用卡币种额度信息查询
     *
     * @param ovpCrcdQuotaQryParamsList
     */
    private void actionOvpCrcdQuotaQry(
            List<OvpCrcdQuotaQryParams> ovpCrcdQuotaQryParamsList) {
        // Sends all currencies of the card in one batch. The reply map arrives under
        // OvpCrcdQuotaQryCode.
        showProgressDialog();
        //信用卡额度查询
        mGlobalService.OvpBatchOvpCrcdQuotaQry(
                ovpCrcdQuotaQryParamsList, OvpCrcdQuotaQryCode);
    }

    /**
     * 信用卡额度返回
     *
     * @param mOvpCrcdQuotaQryResult
     */
    private void actionOvpCrcdQuotaQryResult(
            final Map<String, OvpCrcdQuotaQryResult> mOvpCrcdQuotaQryResult) {
        // A null map shows an error and leaves the payer uncommitted. Any map, even an empty one,
        // commits the credit card and replaces the stored quotas.
        if (mOvpCrcdQuotaQryResult == null) {
            showErrorDialog(
                    UIUtils.getString(R.string.ovs_tr_notradingcurrency));
        } else {
            closePayerDialogAndDisplay();
            mCrcdQuotaQryResult = mOvpCrcdQuotaQryResult;
        }

    }

    /**
     * 查询收款人列表
     */
    private void actionOvpTransPayeeListQry() {
        showProgressDialog();
        OvpTransPayeeListQryParams mParams =
                new OvpTransPayeeListQryParams();
        // The account-type filter is sent as an empty list.
        List<String> payeeAcctType = new ArrayList<>();
        mParams.setPayeeAcctType(payeeAcctType);

        mTransferRemittanceCommonService.getOvpTransPayeeListQry(
                mParams, OvpTransPayeeListQryCode);
    }

    /**
     * 按币种逐个查询收款借记卡子账户信息
     */
    private void actionOvpDbcdSubAcctInfoQry(
            final List<String> currencyList, final int reqCode) {
        // Sends one single-item request per currency rather than one batch, each with the currency
        // as its id and the payee's id as the account id. The progress dialog appears only when
        // the counter is zero, that is, for the first request of a batch. The counter is raised
        // before each send so the replies can tell when all have answered. An empty currency list
        // sends nothing, and no result handler runs.
        for (String currency : currencyList) {
            if (dbcdSubAcctInfoQueryIndex.get() == 0) {
                showProgressDialog();
            }

            dbcdSubAcctInfoQueryIndex.getAndIncrement();

            List<OvpDbcdSubAcctInfoQryParams> dbcdSubParamsList =
                    new ArrayList<>();
            OvpDbcdSubAcctInfoQryParams mItemParam =
                    new OvpDbcdSubAcctInfoQryParams();
            mItemParam.setId(currency);
            mItemParam.setAccountId(payeeAccountSelectViewModel.getPayeeId());
            mItemParam.setCurrencyCode(currency);
            dbcdSubParamsList.add(mItemParam);

            mGlobalService.OvpBatchDbcdSubAcctInfoQry(
                    dbcdSubParamsList, reqCode);
        }

    }

    /**
     * 借记卡子账户根据币种查询返回
     *
     * @param mDbcdSubAcctInfoQryResult
     */
    private void actionPayeeDbcdSubAcctInfoQryResult(
            final Map<String, OvpDbcdSubAcctInfoQryResult> mDbcdSubAcctInfoQryResult) {

        // Proceeds only once no request is outstanding.
        if (dbcdSubAcctInfoQueryIndex.get() == 0) {

            if (mDbcdSubAcctInfoQryResult == null
                    || mDbcdSubAcctInfoQryResult.isEmpty()) {

                showErrorDialog(UIUtils.getString(
                        R.string.ovs_tr_notradingpayincurrency));
            } else {
                // Each key whose entry has a non-empty account number becomes a payee currency.
                // Those entries are kept in mPayeeDbcdSubAcctInfoQryResult, which
                // setTransferDataModel reads with the chosen out currency to find the sub-account
                // number. With at least one such key, the payee is committed as an own account
                // with isBocAccount set; otherwise an error is shown.
                payeeCurrencyList = new ArrayList<>();
                Set<String> keySet = mDbcdSubAcctInfoQryResult.keySet();
                mPayeeDbcdSubAcctInfoQryResult = new HashMap<>();
                for (String key : keySet) {
                    OvpDbcdSubAcctInfoQryResult item =
                            mDbcdSubAcctInfoQryResult.get(key);
                    if (!item.getAccountNumber().equals("")) {
                        mPayeeDbcdSubAcctInfoQryResult.put(
                                key, mDbcdSubAcctInfoQryResult.get(key));
                        payeeCurrencyList.add(key);
                    }
                }

                if (payeeCurrencyList != null && payeeCurrencyList.size() > 0) {
                    isOwnAccount = true;
                    isBocAccount = true;
                    closePayeeDialogAndQueryCurrency();
                } else {

                    showErrorDialog(UIUtils.getString(
                            R.string.ovs_tr_notradingpayincurrency));
                }

            }

        }

    }

    /**
     * 查询交易币种列表
     */
    private void actionOvpSDTransCurListQry() {
        showProgressDialog();
        OvpSDTransCurListQryParams mParams =
                new OvpSDTransCurListQryParams();
        // The request carries the tapped payer's id, the payee's account-type code and the payer
        // currencies, which closePayeeDialogAndQueryCurrency has just deduplicated.
        mParams.setAccountId(payerAccountSelectViewModel.getAccountId());
        mParams.setClearTypeId(clearAcctType);
        mParams.setOutCurrencyCode(payerCurrencyList);
        mTransferRemittanceCommonService.getOvpSDTransCurListQry(
                mParams, OvpSDTransCurListQryCode);
    }

    /**
     * 交易币种列表返回
     */
    private void actionOvpSDTransCurListQryResult(final OvpSDTransCurListQryResult mOvpSDTransCurListQryResult) {
        // When there are no payee currencies, or isBocAccount is false, every out currency with at
        // least one target is kept unchanged. Otherwise filterTransferCurrency narrows each out
        // currency's targets to the currencies the payee account holds.
        if (payeeCurrencyList == null || payeeCurrencyList.size() <= 0 || !isBocAccount) {
            List<TransCurListQryResult> filterCurrencyListTemp = new ArrayList<>();
            for (TransCurListQryResult item : mOvpSDTransCurListQryResult.getCurrencyList()) {
                if (item.getTargetCurrency() != null && item.getTargetCurrency().size() > 0) {
                    filterCurrencyListTemp.add(item);
                }
            }
            filterCurrencyList = filterCurrencyListTemp;
        } else {
            filterCurrencyList = filterTransferCurrency(payeeCurrencyList, mOvpSDTransCurListQryResult.getCurrencyList());
        }

        // When isBocAccount is set and either side is a credit card (type "214"), only pairs whose
        // out and target currency are equal survive.
        if (isBocAccount && (payerAccountSelectTransfer.getAccountType().equals("214") ||
                payeeAccountSelectTransfer.getAccountType().equals("214"))) {
            filterCurrencyList = filterCard2CardTransferCurrency(filterCurrencyList);
        }

        if (filterCurrencyList == null || filterCurrencyList.size() == 0) {
            showErrorDialog(UIUtils.getString(R.string.ovs_tr_notradingcurrency));
        } else {
            // A single out currency is preselected. For example, one item with out "USD" and
            // targets "USD" and "EUR" sets the out currency to "USD" and fills the incoming list
            // with two entries, leaving the incoming choice open. With a single target, that
            // target is preselected too.
            if (filterCurrencyList.size() == 1) {
                TransCurListQryResult transCurListQryResult = filterCurrencyList.get(0);
                String payerCurrencyCode = transCurListQryResult.getOutCurrencyCode();
                mOvpTransViewModel.setPayOutCurrency(payerCurrencyCode);
                view_currency_select_item.setLeftBtnText(PublicCodeUtils.getCodeAndCure(mContext,
                        payerCurrencyCode));
                // Both lists are reused and cleared in place when they already exist.
                if (mFilterPayOutCurrencyList == null) {
                    mFilterPayOutCurrencyList = new ArrayList<>();
                } else {
                    mFilterPayOutCurrencyList.clear();
                }
                mFilterPayOutCurrencyList.add(PublicCodeUtils.getCodeAndCure(mContext, payerCurrencyCode));
                if (mFilterPayInCurrencyList == null) {
                    mFilterPayInCurrencyList = new ArrayList<>();
                } else {
                    mFilterPayInCurrencyList.clear();
                }

                for (String currency : transCurListQryResult.getTargetCurrency()) {
                    mFilterPayInCurrencyList.add(PublicCodeUtils.getCodeAndCure(mContext, currency));
                }
                if (transCurListQryResult.getTargetCurrency().size() == 1) {
                    String payeeCurrencyCode = transCurListQryResult.getTargetCurrency().get(0);
                    mOvpTransViewModel.setPayInCurrency(payeeCurrencyCode);
                    view_currency_select_item.setRightBtnText(PublicCodeUtils.getCodeAndCure(mContext,
                            payeeCurrencyCode));
                }
            }
            // When a left-button tap started the query, the out-currency dialog opens now with a
            // list rebuilt from filterCurrencyList.
            if (isClickCurrencyQuery) {
                if (filterCurrencyList == null || filterCurrencyList.size() == 0) {

                    showErrorDialog(
                            UIUtils.getString(R.string.ovs_tr_notradingcurrency));
                } else {
                    mFilterPayOutCurrencyList = new ArrayList<>();
                    for (TransCurListQryResult currencyItem : filterCurrencyList) {
                        mFilterPayOutCurrencyList.add(PublicCodeUtils.getCodeAndCure(mContext,
                                currencyItem.getOutCurrencyCode()));
                    }
                    showPayOutCurrencyDialog();
                }
            }
        }
    }

    /**
     * 存单明细查询
     */
    private void actionOvpSavingPassbookCurQry() {
        showProgressDialog();

        // No parameters are set on the request. The reply is routed on
        // OvpSavingPassbookCurQryCode.
        OvpSavingPassbookCurQryParams mParams =
                new OvpSavingPassbookCurQryParams();
        mTransferRemittanceCommonService.getOvpSavingPassbookCurQry(
                mParams, OvpSavingPassbookCurQryCode);
    }

    /**
     * 存单明细查询返回结果处理
     *
     * @param mSavingPassbookCur
     */
    private void handlerOvpSavingPassbookCurResult(
            final OvpSavingPassbookCurQryResult mSavingPassbookCur) {
        // Reached for an own passbook account (type "212") and for a passbook sub-account of a
        // debit card. An empty currency list forgets any sub-account index and shows an error.
        // Otherwise the payee becomes an own account with the returned currencies. A kept index
        // also sets isSelectDbcdPayee, so the commit picks that sub-account's number.
        if (mSavingPassbookCur.getCurrencyList() == null ||
                mSavingPassbookCur.getCurrencyList().size() <= 0) {
            indexSelectDbcdPayee = -1;
            showErrorDialog(UIUtils.getString(
                    R.string.ovs_tr_notradingpayincurrency));
        } else {
            isOwnAccount = true;
            isBocAccount = true;
            mSavingPassbookCurQryResult = mSavingPassbookCur;
            payeeCurrencyList = new ArrayList<>();
            payeeCurrencyList.addAll(
                    mSavingPassbookCur.getCurrencyList());
            if (indexSelectDbcdPayee > -1) {
                isSelectDbcdPayee = true;
            }
            closePayeeDialogAndQueryCurrency();
        }

    }

    /**
     * 转入币种查询
     */
    private void actionOvpTransInCurrQry(
            final OvpTransPayeeModel transPayeeModel) {
        showProgressDialog();
        OvpTransInCurrQryParams mParams =
                new OvpTransInCurrQryParams();
        // Asks which currencies the payee can receive from the tapped payer, sending the payee's
        // account type, account number and English name.
        mParams.setFromAccountId(payerAccountSelectViewModel.getAccountId());
        mParams.setAccountType(transPayeeModel.getAccountType());
        mParams.setPayeeActno(transPayeeModel.getAccountNumber());
        mParams.setPayeeName(transPayeeModel.getPayeeEnName());
        mTransferRemittanceCommonService.getOvpTransInCurrQry(
                mParams, OvpTransInCurrQryCode);

    }

    /**
     * 转入币种列表返回
     *
     * @param mOvpTransInCurrQryRe
     */
    private void handlerOvpTransInCurrResult(
            final OvpTransInCurrQryResult mOvpTransInCurrQryRe) {

        // Account types "211" and "202" returned by the server are refused outright.
        if ("211".equals(
                mOvpTransInCurrQryRe.getAccountType()) ||
                "202".equals(
                        mOvpTransInCurrQryRe.getAccountType())) {
            showErrorDialog(UIUtils.getString(
                    R.string.ovs_tr_notsupportaccounttype));
            return;
        }

        // A credit-card payer may pay only a payee the server reports as type "213" or "214". A
        // payee of type "214" may be paid only from a "213" or "214" payer.
        if ("214".equals(
                payerAccountSelectViewModel.getAccountType()) &&
                !mOvpTransInCurrQryRe.getAccountType()
                        .equals("213") &&
                !mOvpTransInCurrQryRe.getAccountType()
                        .equals("214")) {
            showErrorDialog(UIUtils.getString(
                    R.string.ovs_tr_creditwithdebit_error));
        } else {
            if ("214".equals(
                    mOvpTransInCurrQryRe.getAccountType()) &&
                    !payerAccountSelectViewModel.getAccountType()
                            .equals("213") &&
                    !payerAccountSelectViewModel.getAccountType()
                            .equals("214")) {
                showErrorDialog(UIUtils.getString(
                        R.string.ovs_tr_creditwithdebit_error));
            } else {
                // With currencies present, the payee's account type is replaced by the server's
                // value. The payee is then committed as not own, with isBocAccount set.
                if (mOvpTransInCurrQryRe.getCurrencyList() == null ||
                        mOvpTransInCurrQryRe.getCurrencyList().size() == 0) {
                    showErrorDialog(UIUtils.getString(
                            R.string.ovs_tr_notradingpayincurrency));
                } else {
                    payeeCurrencyList = new ArrayList<>();
                    payeeCurrencyList.addAll(
                            mOvpTransInCurrQryRe.getCurrencyList());
                    mOvpTransInCurrQryResult = mOvpTransInCurrQryRe;
                    payeeAccountSelectViewModel.setAccountType(
                            mOvpTransInCurrQryRe.getAccountType());
                    isOwnAccount = false;
                    isBocAccount = true;
                    isSelectDbcdPayee = false;
                    closePayeeDialogAndQueryCurrency();
                }
            }
        }
    }

    /**
     * 交易类型查询
     */
    private void actionOvpTransTypeQry() {
        showProgressDialog();
        OvpTransTypeQryParams params = new OvpTransTypeQryParams();
        // The application segment id is the only parameter.
        params.setSegmentId(ApplicationContext.getInstance().getSegmentId());
        mTransferRemittanceCommonService.getOvpTransTypeQry(params, CODE_TRANS_TYPE_QRY);
    }

    /**
     * 付款账户选择
     */
    @SuppressLint("ResourceAsColor")
    private void showSelectPayerAccount() {
        // A new side dialog and account view are built on every tap, from the current
        // mTransferAccountList.
        mSelectPayerAccountDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance()
                .getBaseSideDialogStyle());

        mSelectPayerAccountDialog.setDialogTitle(
                UIUtils.getString(
                        R.string.ovs_tr_selectthepay_outaccount)
        );
        AccountSelectView accountSelectView = new AccountSelectView(getActivity());
        accountSelectView.setListViewData(mTransferAccountList, true, getActivity());
        accountSelectView
                .setOnAccountSelectClickListener(
                        new AccountSelectView.OnAccountSelectClickListener() {
                            @Override
                            public void onItemClick(final int mPos) {
                                // The tapped account is only recorded here as
                                // payerAccountSelectViewModel. closePayerDialogAndDisplay commits
                                // it once its type-specific query succeeds; until then
                                // payerAccountSelectTransfer keeps the previous payer.
                                payerAccountSelectViewModel =
                                        mTransferAccountList.get(mPos);
                                String payerAcType = mTransferAccountList.get(mPos)
                                        .getAccountType();
                                // A debit card (type "213") first needs its sub-account list,
                                // loaded into the shared cache if still empty, and then a chosen
                                // sub-account. A credit card ("214") needs its currencies and
                                // per-currency quotas. Every other type needs only a balance
                                // query.
                                if (payerAcType.equals("213")) {
                                    //借记卡调用子账户查询接口并跳转
                                    if (ApplicationContext.getInstance()
                                            .isDebitSubCardInforEmpty()) {
                                        showProgressDialog();
                                        ApplicationContext
                                                .getInstance()
                                                .actionQueryCardInfor(
                                                        ApplicationContext
                                                                .getInstance().ovpAccList, 0,
                                                        OvpDbcdAccountCodePayer,
                                                        mGlobalService);
                                    } else {
                                        if (BOCClickLock
                                                .isCanClick(clickOprLock)) {
                                            showPayerDebitSubAccountList(
                                                    payerAccountSelectViewModel);
                                        }
                                    }
                                } else if (payerAcType.equals("214")) {
                                    // A fresh list is started for every credit-card tap. It is
                                    // filled either from the card's cached currencies here or from
                                    // the currency query reply under OvpCrcdCurrencyQryCode.
                                    payerCurrencyList =
                                            new ArrayList<>();
                                    //信用卡
                                    if (payerAccountSelectViewModel.getCrcdCurrencyInfo() != null &&
                                            (payerAccountSelectViewModel.getCrcdCurrencyInfo()
                                                    .getCurrencyList()).size() > 0) {
                                        payerCurrencyList.addAll(
                                                payerAccountSelectViewModel.getCrcdCurrencyInfo()
                                                        .getCurrencyList());
                                        batchQueryCrcdBalanceData(payerAccountSelectViewModel);
                                    } else if (ApplicationContext.getInstance()
                                            .isCreditCardCurrencyInforEmpty()) {
                                        //未保存信用卡币种
                                        ApplicationContext.getInstance()
                                                .actionQueryCardInfor(
                                                        ApplicationContext
                                                                .getInstance().ovpAccList,
                                                        1, OvpCrcdCurrencyQryCode,
                                                        mGlobalService);
                                    }

                                } else {
                                    //查询可用余额
                                    actionOvpOtherAcctBalanceQry(payerAccountSelectViewModel
                                            .getAccountId());
                                }
                            }

                            @Override
                            public void onCheckBoxClick(final List<Integer> mList) {
                            }
                        });
        mSelectPayerAccountDialog.setDialogContentView(accountSelectView);
        mSelectPayerAccountDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mSelectPayerAccountDialog.setContentBackgroundColor(R.color.public_main_bg_color);
        mSelectPayerAccountDialog.show();
    }

    /**
     * 付款账户子账户选择
     */
    private void showPayerDebitSubAccountList(final OvpAccountItem accountItem) {
        // A debit card with no sub-account info, or an empty sub-account list, cannot pay and
        // shows an error. The dialog is created once and reused, but its content view is rebuilt
        // on every call from the given account.
        if (accountItem.getSubDebitInfo() == null || accountItem.getSubDebitInfo()
                .getSubAcctList().size() == 0) {
            showErrorDialog(UIUtils.getString(R.string.ovs_tr_debitnolinkaccount));
        } else {
            OvpDbcdSubAcctListQryResult payerDebitSubAccountList = accountItem.getSubDebitInfo();
            List<OvpAccountItem> ovpAccountItemList = TransferRemitUtilsHelp.transferToDbcdViewModel(payerDebitSubAccountList.getSubAcctList());

            if (mPayerDebitSubAccountDialog == null) {
                mPayerDebitSubAccountDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance()
                        .getBaseSideDialogStyle());
                mPayerDebitSubAccountDialog
                        .setDialogTitle(
                                UIUtils.getString(
                                        R.string.ovs_tr_pleaseselectthepay_outaccount));
            }

            AccountSelectView subAccountSelectView = new AccountSelectView(mContext);
            subAccountSelectView.setIsRel(true);
            subAccountSelectView.setRelData(accountItem);
            subAccountSelectView.setListViewData(ovpAccountItemList, true, mContext);
            subAccountSelectView.setOnAccountSelectClickListener(
                    new AccountSelectView.OnAccountSelectClickListener() {
                        @Override
                        public void onItemClick(int mPos) {
                            // The position indexes the displayed sub-account list. That list is
                            // read here again from the tapped payer, so both come from the same
                            // account. The sub-account is recorded and its balance queried, and
                            // the reply commits the parent account as the payer.
                            mSelectPayerDbcdSubAcct = payerAccountSelectViewModel.getSubDebitInfo().getSubAcctList().get(mPos);
                            //查询子账户可用余额
                            actionOvpNoAssoAcctBalanceQry(payerAccountSelectViewModel.getAccountId(),
                                    mSelectPayerDbcdSubAcct.getAccountNumber());
                        }

                        @Override
                        public void onCheckBoxClick(List<Integer> mList) {

                        }
                    });
            mPayerDebitSubAccountDialog.setDialogContentView(subAccountSelectView);

            mPayerDebitSubAccountDialog.show();
        }
    }

    /**
     * 收款人账户选择
     */
    @SuppressLint("ResourceAsColor")
    private void showSelectPayeeAccount() {
        // Combines the user's own accounts with the saved-payee list from the last reply. The
        // second flag passed to initData is false only for segment id "14".
        mSelectPayeeAccountDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance()
                .getBaseSideDialogStyle());
        mSelectPayeeAccountDialog.setDialogTitle(UIUtils.getString(R.string.ovs_tr_selecttransfer_inaccount));
        MBIScreenAccView payeeAccountSelectView = new MBIScreenAccView(getActivity());

        OvpAcctountList mOwnAccountList = new OvpAcctountList();
        mOwnAccountList.setAcctList(mTransferAccountList);
        if (ApplicationContext.getInstance().getSegmentId().equals("14")) {
            payeeAccountSelectView.initData(true, false, true, true, mOwnAccountList, mOvpTransPayeeList);
        } else {

            payeeAccountSelectView.initData(true, true, true, true, mOwnAccountList, mOvpTransPayeeList);
        }
        payeeAccountSelectView.setCallBackListener(
                new MBIScreenAccView.AccCallBackistener() {
                    @Override
                    public void OnPayeeItemClick(final OvpTransPayeeModel transPayeeModel) {
                        // Saved payees of payee account type "1" are checked against the payer and
                        // then go through the incoming-currency query, whose reply sets
                        // isBocAccount. Any other saved payee is committed at once with
                        // isBocAccount false, unless the payer is a credit card.
                        payeeAccountSelectViewModel = transPayeeModel;
                        //Model转化
                        mAccountPayeeDataSelect =
                                TransferRemitUtilsHelp.transferPayeeModelToAccountModel(payeeAccountSelectViewModel);
                        if ("1".equals(transPayeeModel.getPayeeAcctType())) {
                            if (checkOwnAccountTransferAvailable(payeeAccountSelectViewModel)) {
                                actionOvpTransInCurrQry(transPayeeModel);
                            }

                        } else {
                            if ("214".equals(
                                    payerAccountSelectTransfer.getAccountType())) {
                                showErrorDialog(
                                        UIUtils.getString(
                                                R.string.ovs_tr_creditwithdebit_error));
                            } else {
                                isOwnAccount = false;
                                isBocAccount = false;
                                isSelectDbcdPayee = false;
                                closePayeeDialogAndQueryCurrency();
                            }
                        }
                    }

                    @Override
                    public void OnAddPayee() {
                        // The payee flags are cleared before the transfer-type query, so a payee
                        // added through any route starts as not own and with isBocAccount false.
                        isOwnAccount = false;
                        isBocAccount = false;
                        isSelectDbcdPayee = false;
                        actionOvpTransTypeQry();
                    }

                    @Override
                    public void OnAccItemClick(final OvpAccountItem accountItem) {
                        // An own account tapped as payee is converted to a payee model first, so
                        // the same-account and card-type checks can run on it.
                        mAccountPayeeDataSelect = accountItem;
                        payeeAccountSelectViewModel =
                                TransferRemitUtilsHelp.transferAccountModelToPayeeModel(accountItem);

                        if (checkOwnAccountTransferAvailable(payeeAccountSelectViewModel)) {
                            // Handling depends on the account type. A debit card paid from a
                            // credit card is resolved by querying sub-account info for each payer
                            // currency; from any other payer, the user picks a sub-account. A
                            // passbook needs its currency query, a credit card uses its stored
                            // currencies, and any other type receives in its single account
                            // currency.
                            if ("213".equals(accountItem.getAccountType())) // 借记卡
                            {
                                if (payerAccountSelectTransfer.getAccountType()
                                        .equals("214")) {
                                    actionOvpDbcdSubAcctInfoQry(payerCurrencyList, CODE_PAYEE_DBCD_SUBACC_QRY);
                                } else {
                                    if (BOCClickLock.isCanClick(clickOprLock)) {
                                        showPayeeDebitSubAccountList(accountItem);
                                    }
                                }

                            } else if ("212".equals(accountItem.getAccountType())) // 存单
                            {
                                actionOvpSavingPassbookCurQry();
                            } else if ("214".equals(accountItem.getAccountType())) // 信用卡
                            {
                                payeeCurrencyList = new ArrayList<>();

                                // A credit card whose currency info or currency list is missing is
                                // refused, because no incoming currency could be offered.
                                if (accountItem.getCrcdCurrencyInfo() != null
                                        && accountItem.getCrcdCurrencyInfo().getCurrencyList() != null) {
                                    isBocAccount = true;
                                    isOwnAccount = true;
                                    isSelectDbcdPayee = false;
                                    payeeCurrencyList.addAll(accountItem.getCrcdCurrencyInfo().getCurrencyList());
                                    closePayeeDialogAndQueryCurrency();
                                } else {
                                    showErrorDialog(
                                            UIUtils.getString(
                                                    R.string.ovs_tr_notradingpayincurrency));
                                }
                            } else {
                                isBocAccount = true;
                                isOwnAccount = true;
                                isSelectDbcdPayee = false;
                                payeeCurrencyList = new ArrayList<>();
                                payeeCurrencyList.add(accountItem.getCurrencyCode());
                                closePayeeDialogAndQueryCurrency();

                            }
                        }
                    }
                });
        mSelectPayeeAccountDialog.setDialogContentView(payeeAccountSelectView);
        mSelectPayeeAccountDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mSelectPayeeAccountDialog.setContentBackgroundColor(R.color.public_main_bg_color);
        mSelectPayeeAccountDialog.show();
    }

    /**
     * 收款人借记卡子账户选择
     *
     * @param accountItem
     */
    private void showPayeeDebitSubAccountList(final OvpAccountItem accountItem) {

        // Same rule as for the payer: a debit card with no sub-accounts shows an error. The dialog
        // is created once, and its content is rebuilt for each call.
        if (accountItem.getSubDebitInfo() == null || accountItem.getSubDebitInfo()
                .getSubAcctList().size() == 0) {
            showErrorDialog(UIUtils.getString(R.string.ovs_tr_debitnolinkaccount));
        } else {
            OvpDbcdSubAcctListQryResult payeeDebitSubAccountList = accountItem.getSubDebitInfo();
            List<OvpAccountItem> ovpAccountItemList = TransferRemitUtilsHelp.transferToDbcdViewModel(payeeDebitSubAccountList.getSubAcctList());
            if (payeeDebitSubAccountList != null) {
                if (mPayeeDebitSubAccountDialog == null) {
                    mPayeeDebitSubAccountDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance()
                            .getBaseSideDialogStyle());
                    mPayeeDebitSubAccountDialog
                            .setDialogTitle
                                    (UIUtils
                                            .getString(R.string.ovs_tr_pleaseselecttransfer_inaccount));
                }

                AccountSelectView subAccountSelectView = new AccountSelectView(mContext);
                subAccountSelectView.setIsRel(true);
                subAccountSelectView.setRelData(accountItem);
                subAccountSelectView.setListViewData(ovpAccountItemList, true, mContext);
                subAccountSelectView.setOnAccountSelectClickListener(
                        new AccountSelectView.OnAccountSelectClickListener() {
                            @Override
                            public void onItemClick(int mPos) {
                                // The position is kept for closePayeeDialogAndQueryCurrency, which
                                // reads the same sub-account list with it and then resets it to
                                // -1. A same-account pick and a failed or currency-less passbook
                                // query also reset it.
                                indexSelectDbcdPayee = mPos;
                                // The chosen sub-account number is set on the payee before the
                                // same-account check, so isSameToPayerAccount compares it rather
                                // than the card number.
                                payeeAccountSelectViewModel.setSubAccountNumber(
                                        accountItem.getSubDebitInfo().getSubAcctList().get(mPos).getAccountNumber());
                                //同账户
                                if (isSameToPayerAccount(payeeAccountSelectViewModel)) {
                                    indexSelectDbcdPayee = -1;
                                    showErrorDialog(UIUtils.getString(
                                            R.string.ovs_tr_sameaccount));
                                } else if (accountItem.getSubDebitInfo().getSubAcctList().get(
                                        mPos).getAccountType()
                                        .equals("212")) {
                                    // A passbook sub-account needs its currency query. The kept
                                    // index then marks the payee as a debit sub-account when the
                                    // reply commits it.
                                    actionOvpSavingPassbookCurQry();
                                } else {
                                    // Any other sub-account receives only in its own currency.
                                    isOwnAccount = true;
                                    isBocAccount = true;
                                    isSelectDbcdPayee = true;
                                    payeeCurrencyList = new ArrayList<>();
                                    payeeCurrencyList.add(accountItem.getSubDebitInfo().getSubAcctList()
                                            .get(mPos).getCurrencyCode());
                                    closePayeeDialogAndQueryCurrency();
                                }
                            }

                            @Override
                            public void onCheckBoxClick(List<Integer> mList) {
                            }
                        });
                mPayeeDebitSubAccountDialog.setDialogContentView(subAccountSelectView);

                mPayeeDebitSubAccountDialog.show();
            }
        }
    }

    /**
     * 转出币种列表
     */
    private void showPayOutCurrencyDialog() {
        // The dialog is created once, but its listener and list are set again on each call.
        if (mPayOutCurrencyDialog == null) {
            mPayOutCurrencyDialog = new SelectStringListDialog(mContext);
        }
        mPayOutCurrencyDialog.setOnSelectListener(
                new SelectListDialog.OnSelectListener<String>() {
                    @Override
                    public void onSelect(int position, String s) {
                        // Picking an out currency resets the currency row, stores the code and
                        // clears the incoming choice. It then rebuilds the incoming list from that
                        // currency's targets, and if exactly one target remains, that target is
                        // chosen automatically.
                        mPayOutCurrencyDialog.dismiss();
                        view_currency_select_item.resetView();
                        view_currency_select_item.setLeftBtnText(s);
                        String currencyCode = PublicCodeUtils
                                .getCodeAndCure(mContext,
                                        mFilterPayOutCurrencyList.get(position));

                        mOvpTransViewModel.setPayOutCurrency(currencyCode);
                        mOvpTransViewModel.setPayInCurrency("");

                        if (mFilterPayInCurrencyList == null) {
                            mFilterPayInCurrencyList =
                                    new ArrayList<>();
                        } else {
                            mFilterPayInCurrencyList.clear();
                        }

                        for (TransCurListQryResult currencyItem : filterCurrencyList) {
                            if (currencyItem.getOutCurrencyCode()
                                    .equals(currencyCode)) {
                                for (String currency : currencyItem.getTargetCurrency()) {
                                    mFilterPayInCurrencyList.add(PublicCodeUtils.getCodeAndCure(mContext,
                                            currency));
                                }
                            }
                        }
                        if (mFilterPayInCurrencyList.size() == 1) {
                            // The incoming code is derived from the display string by the same
                            // helper used for the out currency.
                            mOvpTransViewModel.setPayInCurrency(PublicCodeUtils.getCodeAndCure(mContext,
                                    mFilterPayInCurrencyList.get(0)));
                            view_currency_select_item.setRightBtnText(mFilterPayInCurrencyList.get(0));
                        }
                    }
                });
        mPayOutCurrencyDialog.setListData(mFilterPayOutCurrencyList);
        mPayOutCurrencyDialog.setCanceledOnTouchOutside(true);
        mPayOutCurrencyDialog.show();

    }


    /**
     * 汇入币种对话框
     */
    private void showPayInCurrencyDialog() {
        // The incoming list was built from the chosen out currency's targets. The pick is stored
        // after converting its display string through PublicCodeUtils.getCodeAndCure.
        if (mPayInCurrencyDialog == null) {
            mPayInCurrencyDialog = new SelectStringListDialog(mContext);
        }
        mPayInCurrencyDialog.setOnSelectListener(
                new SelectListDialog.OnSelectListener<String>() {
                    @Override
                    public void onSelect(int position, String s) {
                        mPayInCurrencyDialog.dismiss();
                        view_currency_select_item.setRightBtnText(s);
                        mOvpTransViewModel.setPayInCurrency
                                (PublicCodeUtils.getCodeAndCure(mContext, s));
                    }
                });
        mPayInCurrencyDialog.setListData(mFilterPayInCurrencyList);
        mPayInCurrencyDialog.setCanceledOnTouchOutside(true);
        mPayInCurrencyDialog.show();

    }

    /**
     * Shows either the form with its Next button or the empty view, never both.
     */
    private void isShowNoAccountView(Boolean isShow) {
        if (isShow) {
            ll_transer_content.setVisibility(View.GONE);
            btn_next_step.setVisibility(View.GONE);
            transfer_empty_view.setVisibility(View.VISIBLE);
        } else {
            ll_transer_content.setVisibility(View.VISIBLE);
            btn_next_step.setVisibility(View.VISIBLE);
            transfer_empty_view.setVisibility(View.GONE);
        }

    }

    /**
     * 批量查询信用卡可用余额
     *
     * @param accountItem
     */
    private void batchQueryCrcdBalanceData(OvpAccountItem accountItem) {
        // Builds one quota request per card currency, each using the currency as its id. Nothing
        // is sent when the card has no currency info or an empty list, and no commit then happens.
        List<OvpCrcdQuotaQryParams> ovpCrcdQuotaQryParamsList =
                new ArrayList<>();

        if (accountItem.getCrcdCurrencyInfo() != null) {
            for (String currency : accountItem.getCrcdCurrencyInfo()
                    .getCurrencyList()) {
                OvpCrcdQuotaQryParams mItemParam =
                        new OvpCrcdQuotaQryParams();
                mItemParam.setId(currency);
                mItemParam.setAccountId(accountItem.getAccountId());
                mItemParam.setCurrencyCode(currency);
                ovpCrcdQuotaQryParamsList.add(mItemParam);
            }
        }
        if (ovpCrcdQuotaQryParamsList.size() > 0) {
            actionOvpCrcdQuotaQry(ovpCrcdQuotaQryParamsList);
        }
    }

    /**
     * 判断同账户 卡种
     */
    private Boolean isSameToPayerAccount(
            final OvpTransPayeeModel payeeAccountItem) {
        // Compares the payee's effective number with the payer's. For the payee, that is its
        // sub-account number when one is set on a debit card; for the payer, the chosen
        // sub-account when the payer is a debit card. As a side effect it overwrites
        // payerAccountType with the compared payer type. It reports a conflict only when the
        // numbers match and that payer type is neither "212" nor "213".
        String payeeAccountNum;
        String payerAccountNum;

        if (!PublicUtils.isEmpty(payeeAccountItem.getSubAccountNumber()) &&
                payeeAccountItem.getAccountType()
                        .equals("213")) {
            payeeAccountNum = payeeAccountItem.getSubAccountNumber();
        } else {
            payeeAccountNum = payeeAccountItem.getAccountNumber();
        }

        if (mSelectPayerDbcdSubAcct != null && !PublicUtils.isEmpty(
                mSelectPayerDbcdSubAcct.getAccountNumber()) &&
                payerAccountSelectViewModel.getAccountType()
                        .equals("213")) {
            payerAccountNum = mSelectPayerDbcdSubAcct.getAccountNumber();
            payerAccountType = mSelectPayerDbcdSubAcct.getAccountType();
        } else {
            payerAccountNum =
                    payerAccountSelectViewModel.getAccountNumber();
            payerAccountType =
                    payerAccountSelectViewModel.getAccountType();
        }

        // Matching numbers with payer type "212" set isSameSavingsTransfer instead of being
        // refused. filterTransferCurrency then drops the same-currency pairs, so funds move only
        // between different currencies of that account.
        if (payerAccountNum.equals(payeeAccountNum) && payerAccountType.equals(
                "212")) {
            isSameSavingsTransfer = true;
        } else {
            isSameSavingsTransfer = false;
        }

        return (payerAccountNum.equals(payeeAccountNum) &&
                !payerAccountType.equals("212")
                && !payerAccountType.equals("213"));
    }

    /**
     * 过滤信用卡转账互转币种，只保留同币种
     *
     * @param filterCurrencyList
     * @return
     */
    private List<TransCurListQryResult> filterCard2CardTransferCurrency(List<TransCurListQryResult> filterCurrencyList) {
        // Keeps only the items whose targets include their own out currency, and shrinks each kept
        // item's target list to that one currency in place rather than copying it. Out "USD" with
        // targets "USD" and "EUR" becomes out "USD" with target "USD"; out "EUR" with target "USD"
        // is dropped.
        List<TransCurListQryResult> currencyList = new ArrayList<>();
        for (TransCurListQryResult currenyItem : filterCurrencyList) {
            if (currenyItem.getTargetCurrency().contains(currenyItem.getOutCurrencyCode())) {
                (currenyItem.getTargetCurrency()).clear();
                currenyItem.getTargetCurrency().add(currenyItem.getOutCurrencyCode());

                currencyList.add(currenyItem);
            }
        }

        return currencyList;
    }

    /**
     * 按收款账户币种过滤交易币种列表
     *
     * @param payeeCurrencyList
     * @param currencyList
     * @return
     */
    private List<TransCurListQryResult> filterTransferCurrency(List<String> payeeCurrencyList,
                                                               List<TransCurListQryResult> currencyList) {
        // Builds new items rather than changing the inputs. For each out currency, the new targets
        // are the payee currencies the server also allows, in payee-list order, and items left
        // with no targets are dropped. Out "USD" with targets "USD", "EUR" and "GBP", with payee
        // currencies "EUR" and "USD", gives targets "EUR" and "USD", or only "EUR" when
        // isSameSavingsTransfer is set.
        List<TransCurListQryResult> filterCurrencyList = new ArrayList<>();
        for (TransCurListQryResult item : currencyList) {
            String outCurrencyCode = item.getOutCurrencyCode();
            List<String> targetCurrency = item.getTargetCurrency();
            if (targetCurrency == null || targetCurrency.size() == 0) {
                continue;
            }
            List<String> targetCurrencytemp = new ArrayList<>();
            for (String payeeCurrency : payeeCurrencyList) {
                //储蓄账户互转时过滤掉同币种
                if (targetCurrency.contains(payeeCurrency)) {
                    if (isSameSavingsTransfer) {
                        if (!payeeCurrency.equals(outCurrencyCode)) {
                            targetCurrencytemp.add(payeeCurrency);
                        }
                    } else {
                        targetCurrencytemp.add(payeeCurrency);
                    }
                }

            }
            if (targetCurrencytemp == null || targetCurrencytemp.size() == 0) {
                continue;
            }
            TransCurListQryResult temp =
                    new TransCurListQryResult();
            temp.setOutCurrencyCode(
                    outCurrencyCode);
            temp.setTargetCurrency(targetCurrencytemp);
            if (temp.getTargetCurrency() != null && temp.getTargetCurrency().size() > 0) {

                filterCurrencyList.add(temp);
            }

        }
        return filterCurrencyList;

    }

    /**
     * Commits the tapped payee and starts the currency step. It closes any open payee dialog,
     * copies the tapped payee into the committed fields, clears the currency lists and choices,
     * and shows the currency row. It then removes duplicate payer currencies and finally queries
     * the transaction currencies. The deduplication must come first because the query sends
     * payerCurrencyList.
     */
    private void closePayeeDialogAndQueryCurrency() {
        if (mSelectPayeeAccountDialog != null && mSelectPayeeAccountDialog.isShowing()) {
            mSelectPayeeAccountDialog.dismiss();
        }
        if (mPayeeDebitSubAccountDialog != null &&
                mPayeeDebitSubAccountDialog.isShowing()) {
            mPayeeDebitSubAccountDialog.dismiss();
        }
        if (mPayeeDebitSubAccountDialog != null &&
                mPayeeDebitSubAccountDialog.isShowing()) {
            mPayeeDebitSubAccountDialog.dismiss();
        }
        if (payeeManagementDailog != null && payeeManagementDailog.isShowing()) {
            payeeManagementDailog.dismiss();
        }
        if (isOwnAccount) {
            //本人账户
            //临时变量赋值
            mAccountPayeeData = mAccountPayeeDataSelect;
            payeeAccountSelectTransfer = payeeAccountSelectViewModel;
            // Own accounts always use clearAcctType "1", and the payee model's account-type code
            // is set to match, so getTranferTypePerform later sees that value.
            clearAcctType = "1";
            payeeAccountSelectTransfer.setPayeeAcctType("1");
            payeeCardDescription = mAccountPayeeData
                    .getCardDescription();
            if (indexSelectDbcdPayee > -1 && isSelectDbcdPayee) {
                // mAccountPayeeData is the account whose sub-account list the user picked from, so
                // indexSelectDbcdPayee still points into that same list.
                mSelectPayeeDbcdSubAcct = mAccountPayeeData.getSubDebitInfo().getSubAcctList().get(indexSelectDbcdPayee);
                payeeAccountSelectTransfer.setSubAccountNumber(mSelectPayeeDbcdSubAcct.getAccountNumber());
            }

            //重置子账户选中下标
            indexSelectDbcdPayee = -1;
            view_payee_account_select_item
                    .setAccountSelectViewContext(mAccountPayeeData);

        } else {

            //非本人账户
            payeeAccountSelectTransfer = payeeAccountSelectViewModel;
            // For a payee that is not an own account, the display item has its account type and
            // currency blanked before it is shown. mAccountPayeeDataSelect refers to the same
            // object, so it is blanked as well.
            mAccountPayeeData = mAccountPayeeDataSelect;
            clearAcctType = payeeAccountSelectTransfer.getPayeeAcctType();
            OvpAccountItem mAccountPayeeDataView = mAccountPayeeData;
            mAccountPayeeDataView.setAccountType("");
            mAccountPayeeDataView.setCurrencyCode("");
            view_payee_account_select_item
                    .setAccountSelectViewContext(
                            mAccountPayeeDataView);

        }

        //收款账户刷新，货币列表重置
        if (filterCurrencyList != null) {
            filterCurrencyList.clear();
        }
        if (mFilterPayInCurrencyList != null) {
            mFilterPayInCurrencyList.clear();
        }
        if (mFilterPayOutCurrencyList != null) {
            mFilterPayOutCurrencyList.clear();
        }

        mOvpTransViewModel.setPayOutCurrency("");
        mOvpTransViewModel.setPayInCurrency("");
        view_currency_select_item.setVisibility(View.VISIBLE);
        view_currency_select_item.resetView();
        // Keeps the first occurrence of each currency, in order.
        payerCurrencyList = filterSamePayerCurrency(payerCurrencyList);

        // payeeSelected is set before the query, so Next passes the payee check while the list is
        // still loading; the empty out-currency check then stops it.
        payeeSelected = true;
        //查询交易币种
        actionOvpSDTransCurListQry();

    }

    private void closePayerDialogAndDisplay() {

        //付款账户选择完毕
        payerAccountSelectTransfer = payerAccountSelectViewModel;
        payerAccountType = payerAccountSelectTransfer.getAccountType();
        if (mSelectPayerAccountDialog != null && mSelectPayerAccountDialog.isShowing()) {
            mSelectPayerAccountDialog.dismiss();
        }
        // The sub-account dialog is closed only for debit-card payers, the only type that opens
        // it.
        if ("213".equals(payerAccountType) &&
                mPayerDebitSubAccountDialog != null &&
                mPayerDebitSubAccountDialog.isShowing()) {
            mPayerDebitSubAccountDialog.dismiss();
        }
        view_payer_account_select_item
                .setAccountSelectViewContext(payerAccountSelectTransfer);

        payerSelected = true;
        //货币列表重置
        payeeSelected = false;

        clearPayeeAcountTransferData();
        view_currency_select_item.setVisibility(View.INVISIBLE);
    }

    /**
     * Shared by saved payees of type "1" and by own accounts tapped as payees. A same-account
     * conflict is refused first; after that, a credit card may exchange funds only with a debit or
     * credit card. Each failure shows an error and returns false.
     */
    private Boolean checkOwnAccountTransferAvailable(OvpTransPayeeModel payeeAccountItem) {
        //同账户
        if (isSameToPayerAccount(payeeAccountItem)) {
            showErrorDialog(UIUtils.getString(R.string.ovs_tr_sameaccount));
            return false;
        }
        //信用卡转出只能转入借记卡或信用卡
        if ("214".equals(payerAccountSelectTransfer.getAccountType()) &&
                !payeeAccountItem.getAccountType()
                        .equals("213") && !payeeAccountItem.getAccountType()
                .equals("214")) {
            showErrorDialog(UIUtils.getString(R.string.ovs_tr_creditwithdebit_error));
            return false;
        }
        //信用卡转入只能由借记卡或信用卡转出
        if ("214".equals(payeeAccountItem.getAccountType()) &&
                !payerAccountSelectTransfer.getAccountType()
                        .equals("213") &&
                !payerAccountSelectViewModel.getAccountType()
                        .equals("214")) {
            showErrorDialog(UIUtils.getString(R.string.ovs_tr_creditwithdebit_error));
            return false;
        }

        return true;
    }

    /**
     * 设置转账交易Model参数
     */
    private void setTransferDataModel() {
        // For an own debit-card payee, the sub-account number is resolved now. When the payer is a
        // credit card, it comes from the per-currency map keyed by the chosen out currency;
        // otherwise it comes from the picked sub-account.
        if (isOwnAccount && payeeAccountSelectTransfer.getAccountType()
                .equals("213")) {
            if (payerAccountSelectTransfer.getAccountType()
                    .equals("214")) {
                payeeAccountSelectTransfer.setSubAccountNumber(
                        mPayeeDbcdSubAcctInfoQryResult.get(mOvpTransViewModel
                                .getPayOutCurrency())
                                .getAccountNumber());
            } else {
                payeeAccountSelectTransfer.setSubAccountNumber(
                        mSelectPayeeDbcdSubAcct
                                .getAccountNumber());
            }
        }
        // A debit-card payer with a picked sub-account is replaced by the result of
        // TransferRemitUtilsHelp.copyPayerAccountSelectViewMode given that sub-account. The
        // committed field then holds that result.
        if (payerAccountSelectTransfer.getAccountType()
                .equals("213") && mSelectPayerDbcdSubAcct !=
                null) {
            payerAccountSelectTransfer =
                    TransferRemitUtilsHelp.copyPayerAccountSelectViewMode(
                            payerAccountSelectTransfer, mSelectPayerDbcdSubAcct);

            mOvpTransViewModel.setTransPayerInfor(
                    payerAccountSelectTransfer);

        } else {
            mOvpTransViewModel.setTransPayerInfor(
                    payerAccountSelectTransfer);
        }
        mOvpTransViewModel.setPayeeCardDescription(
                payeeCardDescription);

        mOvpTransViewModel.setTransPayeeInfor(
                payeeAccountSelectTransfer);
        mOvpTransViewModel.setSavePayee(isSavePayee);
        mOvpTransViewModel.setIsOwnPayee(isOwnAccount);

        // For a credit card, the available amount is totalBalance minus totalLimit from the quota
        // of the chosen out currency. For other payers, it is the available balance of the
        // matching balance entry; if several entries match, the last one wins.
        if (payerAccountSelectTransfer.getAccountType()
                .equals("214")) {
            mOvpTransViewModel
                    .setPayOutAvailBalance(
                            calcuateCreditCardCurBalance(
                                    mCrcdQuotaQryResult.get(
                                            mOvpTransViewModel.getPayOutCurrency())
                                            .getTotalBalance(),
                                    mCrcdQuotaQryResult.get(
                                            mOvpTransViewModel.getPayOutCurrency())
                                            .getTotalLimit()).toString());
        } else {
            List<OvpAcctBalanceinfor> balanceList =
                    mOvpAcctBalanceQryResult.getBalanceList();
            for (OvpAcctBalanceinfor item : balanceList) {
                if (item.getCurrencyCode()
                        .equals(
                                mOvpTransViewModel.getPayOutCurrency())) {
                    mOvpTransViewModel.setPayOutAvailBalance(item.getAvailableBalance());
                }
            }
        }
        // The model is also stored application-wide in ovpTransferAccData.
        ApplicationContext.getInstance().ovpTransferAccData = mOvpTransViewModel;

        // Same currency means the incoming and out codes are equal. Together with clearAcctType
        // and isOwnAccount, it selects the transfer type that jumpToTransferFragment parses.
        isSameCurrency =
                mOvpTransViewModel.getPayInCurrency()
                        .equals(mOvpTransViewModel.getPayOutCurrency());
        //根据支取方式，收款账号种类和汇入币种是否是同币种进行分类

        transferType =
                TransferRemitUtilsHelp.getTranferTypePerform(
                        clearAcctType, isOwnAccount, isSameCurrency);
    }

    private List<String> filterSamePayerCurrency(
            final List<String> currencyList) {
        // Removes duplicates while keeping order: "USD", "EUR", "USD" becomes "USD", "EUR". A new
        // list is returned, and the input list itself is not changed.
        List<String> payerCurrencyList = new ArrayList<>();
        for (String currency : currencyList) {
            if (!payerCurrencyList.contains(currency)) {
                payerCurrencyList.add(currency);
            }
        }
        return payerCurrencyList;

    }

    /**
     * 判断下一步event请求是否合法
     *
     * @return
     */
    private Boolean checkIsTransfer() {
        // Checks the form in fill-in order: payer, payee, out currency, incoming currency. It
        // shows an error for the first one missing.
        if (payerAccountSelectTransfer != null && payerSelected) {
            if (payeeAccountSelectViewModel != null && payeeSelected) {
                if (PublicUtils.isEmpty(mOvpTransViewModel.getPayOutCurrency())) {
                    showErrorDialog(UIUtils.getString(R.string.ovs_tr_selectthepay_outCurrency));
                    return false;
                }
                if (PublicUtils.isEmpty(mOvpTransViewModel.getPayInCurrency())) {
                    showErrorDialog(UIUtils.getString(R.string.ovs_tr_selecttransfer_inCurrency));
                    return false;
                }

                return true;
            } else {
                showErrorDialog(
                        UIUtils.getString(
                                R.string.ovs_tr_pleaseselecttransfer_inaccount));
                return false;
            }

        } else {
            showErrorDialog(
                    UIUtils.getString(
                            R.string.ovs_tr_pleaseselectthepay_outaccount));
            return false;
        }

    }

    /**
     * Called when a follow-up fragment finishes, from onResume when the application reset flag is
     * raised, and through clearView. It clears payee data before payer data and hides the currency
     * row.
     */
    private void clearViewDisplayAndData() {
        //清除收付款账户选择及临时变量
        clearPayeeAcountTransferData();
        clearPayerAcountTransferData();
        view_currency_select_item.resetView();
        view_currency_select_item.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApplicationContext applicationContext =
                (ApplicationContext) getActivity().getApplication();
        // The reset flag lives on the application object, so another screen can ask this fragment
        // to clear itself. It is set back to false on every resume, whether or not it was raised.
        if (applicationContext.isTransferFragmentReset()) {
            clearViewDisplayAndData();
            applicationContext.setTransferFragmentReset(false);
        } else {
            applicationContext.setTransferFragmentReset(false);
        }

    }

    /**
     * Public entry point for clearing this fragment's selections from outside it.
     */
    public void clearView() {
        clearViewDisplayAndData();

    }

    /**
     * 删除付款帐户相关变量状态
     */
    private void clearPayerAcountTransferData() {
        // Selected items are replaced by empty objects rather than null, so later null checks
        // still pass; payerSelected going false is what blocks the payee step and Next. The shared
        // flags isOwnAccount, isBocAccount and isSameSavingsTransfer are reset here too.
        view_payer_account_select_item.resetView();
        //临时变量
        if (payerAccountSelectViewModel != null) {
            payerAccountSelectViewModel =
                    new OvpAccountItem();
        }
        if (payerAccountSelectTransfer != null) {
            payerAccountSelectTransfer =
                    new OvpAccountItem();
        }
        if (payerAccountType != null || !"".equals(payerAccountType)) {
            payerAccountType = "";
        }

        isOwnAccount = false;
        isBocAccount = false;
        payerSelected = false;

        isSameSavingsTransfer = false;
    }

    /**
     * 删除收款帐户相关变量状态
     */
    private void clearPayeeAcountTransferData() {
        // Resets the payee side to empty objects, clears the currency lists in place and blanks
        // both currency codes in the view model. payeeSelected going false makes Next ask for a
        // payee again.
        view_payee_account_select_item.resetView();
        //临时变量
        if (mAccountPayeeData != null) {
            mAccountPayeeData = new OvpAccountItem();
        }
        if (mAccountPayeeDataSelect != null) {

            mAccountPayeeDataSelect = new OvpAccountItem();
        }
        if (payeeAccountSelectViewModel != null) {
            payeeAccountSelectViewModel = new OvpTransPayeeModel();
        }
        payeeSelected = false;
        isSavePayee = false;
        clearAcctType = "";

        if (payeeCurrencyList != null) {
            payeeCurrencyList.clear();
        }
        if (filterCurrencyList != null) {
            filterCurrencyList.clear();
        }
        if (mFilterPayInCurrencyList != null) {
            mFilterPayInCurrencyList.clear();
        }
        if (mFilterPayOutCurrencyList != null) {
            mFilterPayOutCurrencyList.clear();
        }
        mOvpTransViewModel.setPayOutCurrency("");
        mOvpTransViewModel.setPayInCurrency("");

    }

    /**
     * 计算信用卡可用余额
     *
     * @param totalBalance 总额
     * @param totalLimit   额度
     * @return
     */
    private BigDecimal calcuateCreditCardCurBalance(String totalBalance, String totalLimit) {
        // Available credit is computed as totalBalance minus totalLimit. With "5000.00" and
        // "1200.00" the result is 3800.00. The BigDecimal constructor throws NumberFormatException
        // on a non-numeric string.
        BigDecimal total_Balance = new BigDecimal(totalBalance);
        BigDecimal total_Limit = new BigDecimal(totalLimit);
        return total_Balance.subtract(total_Limit);
    }

}
