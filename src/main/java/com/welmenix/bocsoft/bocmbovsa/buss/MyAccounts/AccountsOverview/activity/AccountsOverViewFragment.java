/*
 * Shows the customer's accounts and cards as a list with balances, and sends taps on each entry to
 * statement, transaction, term-deposit, transfer and debit-balance screens. initData reads the
 * account list from ApplicationContext and builds one view model per account. It then sends one
 * balance request per deposit account and a single credit-quota batch covering every credit-card
 * currency, first fetching card currency info when ApplicationContext has none. Replies arrive in
 * onTaskSuccess and onTaskFault, keyed by the request code in Message.what; an atomic counter of
 * outstanding balance and quota requests, together with the isQuyCreCurr flag, decides when the
 * progress dialog closes, the adapter is refreshed and the asset summary row appears. Results are
 * written in place into the shared view-model list that both the adapter and the summary dialog
 * read.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.activity.AccountsManagementFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.view.AccountOverviewAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.view.AccountsCollectionView;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.view.DbcdBalanceView;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.activity.OvpAcctTermDetailQryFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.activity.SelcetDetailsFregment;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.activity.AccountInfomationFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.activity.OutStandindStatementFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.activity.PastStatementFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.activity.DjlSelectDetailsFregment;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceinfor;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountEmptyView.AccountEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonCreditCardModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOtherCardModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 我的账户界面
 */
public class AccountsOverViewFragment extends BaseFragment implements
        OnTaskFinishListener {
    /**
     * Created in initData with this fragment as listener, so every request it sends is answered
     * through onTaskSuccess or onTaskFault with the request code in Message.what.
     */
    private GlobalService mGlobalService;
    private View root_view;
    private ListView lv_account_overview;

    /**
     * Accounts of the types in accountType_List as held by ApplicationContext. It is replaced
     * after the card currency lookup so that credit cards then carry their currency info, which
     * batchQueryCrcdBalanceData and the credit refresh handler need.
     */
    private List<OvpAccountItem> accountListContainCard;
    /**
     * One model per account in list order, built once in initData. Balance and quota results are
     * merged into these objects in place, and the same list is handed to both the adapter and the
     * summary dialog.
     */
    private List<CommonOverItemViewModel> mAccountOverViewData;
    /**
     * Models for debit card sub-accounts; they all share the parent accountId, so results are
     * matched to them by account number instead.
     */
    private List<CommonOverItemViewModel> mDbcdBalanceViewData;

    /**
     * Replaced by each account balance reply before that reply is merged into the view models;
     * earlier maps are not combined with it.
     */
    private Map<String, OvpAcctBalanceQryResult> mBalanceListQryResult;
    private Map<String, OvpAcctBalanceQryResult> mDbcdBalanceListQryResult;
    private Map<String, OvpCrcdQuotaQryResult> mCrcdQuotaQryResult;
    /**
     * Rebuilt from scratch before each quota request; each entry's id has the form
     * accountId&currency, which comes back as the key of the reply map.
     */
    private List<OvpCrcdQuotaQryParams> ovpCrcdQuotaQryParamsList;

    /**
     * Asset summary row; hidden in initView and made visible only once loading finishes and
     * deposit accounts are present.
     */
    private RelativeLayout rl_acc_collect;

    private AccountOverviewAdapter mAccountOverViewAdapter;
    private AccountEmptyView account_empty_view;

    // 查询账户余额的返回状态码（指多次查询中的第一次查询）
    private static final int OvpAcctBalanceQryCode = 0;
    // 查询信用卡余额的返回状态码(指多次查询的第二次查询)
    private static final int OvpCrcdQuotaQryCode = 1;
    // 查询多主卡币种
    private static final int OvpCrcdCurencyQryCode = 2;
    // 资金汇款时的OvpAcctBalanceQry返回值
    private static final int OvpAcctBalanceQryTransferCode = 3;
    // 汇款Payer账户显示，多子账户账号
    private static final int OvpDbcdAccountCodePayer = 4;
    // 多子账户详情查询
    private static final int OvpDbcdBalanceCode = 5;

    /**
     * Number of balance and quota requests sent but not yet answered, whether they succeed or
     * fail. Each send increments it and each reply decrements it, and the final UI update runs
     * only when it is back at zero; only the send that finds it at zero opens the progress dialog.
     */
    private final AtomicInteger accbalQueryIndex = new AtomicInteger(0);
    private final AtomicInteger dbcdbalQueryIndex = new AtomicInteger(0);
    /**
     * 汇款时被点状的账户
     */
    private OvpAccountItem accountItemTransfer;
    /**
     * True while the card currency lookup is pending and no quota batch has been sent yet. While
     * it is set, a balance reply that brings the counter to zero does not finish loading, because
     * the quota batch still has to follow.
     */
    private Boolean isQuyCreCurr = false;
    /**
     * Key of the BOCClickLock shared by all navigation handlers and the summary row, so a quick
     * second tap on any of them is ignored.
     */
    private String clickOprLock = "accountOpr";
    /**
     * Account types loaded for this screen; filled in initData before the account list is read.
     */
    private List<String> accountType_List = null;
    // 是否为手动刷新触发的查询
    private boolean isRefreshAccount;
    /**
     * Together with isRefreshAccount, holds the isRefresh value of the latest request of its kind.
     * onTaskFault passes a balance or quota failure to the base fault handling only when one of
     * them is true, so failures during the initial load only end the loading state.
     */
    private boolean isRefreshCrcd;
    /**
     * Set by queryAccountBalance when at least one deposit-type account is queried; in the fault
     * and currency paths it decides whether the summary row is shown.
     */
    private boolean isContainAccount;

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // Kept in root_view because initView looks up every child view from it.
        root_view = mInflater.inflate(R.layout.fragment_accounts_overview,null);
        return root_view;
    }

    @Override
    public void initView() {
        rl_acc_collect = (RelativeLayout) root_view.findViewById(R.id.rl_acc_collect);
        // Stays hidden until balances have been loaded; the result handlers decide whether to show
        // it.
        rl_acc_collect.setVisibility(View.GONE);
        lv_account_overview = (ListView) root_view.findViewById(R.id.lv_account_overview);
        account_empty_view = (AccountEmptyView) root_view.findViewById(R.id.account_empty_view);
    }

    @Override
    public void initData() {
        // Every handler tied to clickOprLock uses this duration as the minimum gap between
        // accepted taps.
        BOCClickLock.getLock(clickOprLock).lockDuration = 1000;
        // Must exist before any query below is sent, since every request goes through it.
        mGlobalService = new GlobalService(getActivity(), this);
        // The debit card (213) and credit card (214) types are loaded alongside the deposit types;
        // queryAccountBalance and batchQueryCrcdBalanceData split them apart again.
        accountType_List = new ArrayList<String>();
        accountType_List.add("201");
        accountType_List.add("212");
        accountType_List.add("202");
        accountType_List.add("211");
        accountType_List.add("203");
        accountType_List.add("204");
        accountType_List.add("205");
        accountType_List.add("213");
        accountType_List.add("214");

        // 拿取账户列表
        accountListContainCard = ApplicationContext.getInstance()
                .getOvpAcctIncludeCardInforList(accountType_List, null);
        mAccountOverViewData = new ArrayList<CommonOverItemViewModel>();
        mAccountOverViewAdapter = new AccountOverviewAdapter(mContext);
        lv_account_overview.setAdapter(mAccountOverViewAdapter);

        // With no accounts, the empty view replaces the list and its button leads to account
        // management.
        if (!PublicUtils.isListEmpty(accountListContainCard)) {
            setAccountOverViewAdapterListener();
            buildAccountOverViewDate();

            List<String> accountType = new ArrayList<String>();
            accountType.add("213");
            accountType.add("214");
            // When the loaded list is the same size as the card-only list, every account is a
            // debit or credit card, so there are no deposit balances to summarise and the summary
            // row stays hidden.
            if (ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(accountType, null) != null ) {
                if (accountListContainCard.size() == ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(accountType, null).size() ) {
                    rl_acc_collect.setVisibility(View.GONE);
                }

            }

            // If every loaded account is a debit card, nothing needs querying: the models are
            // shown as they are and the progress dialog never opens.
            if (ApplicationContext.getInstance().getOvpAcctIncludeCardList(
                    "213", "") != null) {
                if (accountListContainCard.size() == ApplicationContext.getInstance().getOvpAcctIncludeCardList(
                        "213", "").size()  ){
                    rl_acc_collect.setVisibility(View.GONE);
                    mAccountOverViewAdapter.updateData(mAccountOverViewData);
                }else{
                    // Balance requests go out first. When card currency info is missing it is
                    // fetched with OvpCrcdCurencyQryCode and the quota batch follows from that
                    // reply; otherwise the quota batch is sent at once.
                    queryAccountBalance();
                    if (ApplicationContext.getInstance().isCreditCardCurrencyInforEmpty()) {
                        ApplicationContext
                                .getInstance()
                                .actionQueryCardInfor(
                                        ApplicationContext.getInstance().ovpAccList,
                                        1, OvpCrcdCurencyQryCode, mGlobalService);
                        // Marks the currency lookup as pending so that balance replies alone
                        // cannot complete the load.
                        isQuyCreCurr = true;
                    } else {
                        batchQueryCrcdBalanceData();
                    }
                }

            } else {
                // No debit card list is available, so the same balance, currency and quota queries
                // run as in the mixed case above.
                queryAccountBalance();
                if (ApplicationContext.getInstance().isCreditCardCurrencyInforEmpty()) {
                    ApplicationContext
                            .getInstance()
                            .actionQueryCardInfor(
                                    ApplicationContext.getInstance().ovpAccList,
                                    1, OvpCrcdCurencyQryCode, mGlobalService);
                    isQuyCreCurr = true;
                } else {
                    batchQueryCrcdBalanceData();
                }
            }

        } else {
            //设置当前账户为空时布局及布局点击事件
            account_empty_view.setVisibility(View.VISIBLE);
            rl_acc_collect.setVisibility(View.GONE);
            lv_account_overview.setVisibility(View.GONE);
            // The empty view's button opens account management so the user can add accounts.
            account_empty_view.setOnBtnClickListener(new AccountEmptyView.OnBottomViewClickListener() {
                @Override
                public void onBottomViewClick() {
                    AccountsManagementFragment mAccountsManagementFragment = new AccountsManagementFragment();
                    jumpToFragment(mAccountsManagementFragment, true);
                }
            });
        }
    }

    /**
     * Each handler chooses its target screen from the model's accountType; types not named in a
     * handler do nothing on that button.
     */
    private void setAccountOverViewAdapterListener() {
        mAccountOverViewAdapter
                .setOnAccountsOverViewClickListener(new AccountOverviewAdapter.AccountsOverViewBtnClickListener() {
                    @Override
                    public void onAccountItemBottomRightViewClick(
                            CommonOverItemViewModel mCommonModels) {
                        if (BOCClickLock.isCanClick(clickOprLock)) {
                            //点击分期对账单
                            if (mCommonModels.accountType.equals("214")) {
                                // Credit card: opens past statements for the tapped card.
                                PastStatementFragment mPastStatementFragment = new PastStatementFragment();
                                mPastStatementFragment
                                        .upFragmentdata(mCommonModels.accountId);
                                jumpToFragment(mPastStatementFragment);
                                //点击汇款
                            } else if (mCommonModels.accountType.equals("212")
                                    || mCommonModels.accountType.equals("201")
                                    || mCommonModels.accountType.equals("203")) {
                                // Looks up the raw account item with the tapped id. The balance of
                                // that account is requested, and the item is kept in
                                // accountItemTransfer so the OvpAcctBalanceQryTransferCode reply
                                // can hand it to the transfer screen.
                                for (OvpAccountItem accountItem : accountListContainCard) {
                                    if (accountItem.getAccountId().equals(mCommonModels.accountId)) {
                                        actionOvpOtherAcctBalanceQry(mCommonModels.getAccountId());
                                        accountItemTransfer = accountItem;
                                        break;
                                    }
                                }
                                //点击借记卡余额
                            } else if (mCommonModels.accountType.equals("213")) {
                                // Kept in a field because the dialog may only open later, when the
                                // sub-account reply reaches onTaskSuccess.
                                dbceSelect = mCommonModels.accountId;
                                // Sub-account info is fetched once into ApplicationContext and
                                // reused on later taps; on the first tap the dialog waits for the
                                // OvpDbcdAccountCodePayer reply.
                                if (ApplicationContext.getInstance().
                                        isDebitSubCardInforEmpty()) {
                                    showProgressDialog();
                                    ApplicationContext.getInstance().
                                            actionQueryCardInfor(ApplicationContext.getInstance().ovpAccList,
                                                    0, OvpDbcdAccountCodePayer, mGlobalService);
                                } else {
                                    showDbcdBalanceView();
                                    mDbcdBalanceView.initData(dbceSelect, accountListContainCard);
                                }
                            }
                        }
                    }

                    @Override
                    public void onAccountItemBottomOneBtnViewClick(
                            CommonOverItemViewModel mCommonModels) {
                        if (BOCClickLock.isCanClick(clickOprLock)) {
                            // Term deposit types open the term detail screen, with the whole model
                            // passed under the key termData.
                            if (mCommonModels.accountType.equals("202")
                                    || mCommonModels.accountType.equals("211")) {
                                OvpAcctTermDetailQryFragment mOvpAcctTermDetailQryFregment = new OvpAcctTermDetailQryFragment();
                                Bundle mBundle = new Bundle();
                                mBundle.putSerializable("termData", mCommonModels);
                                mOvpAcctTermDetailQryFregment
                                        .setArguments(mBundle);
                                jumpToFragment(mOvpAcctTermDetailQryFregment);
                            }
                        }
                    }

                    @Override
                    public void onAccountItemBottomLeftViewClick(
                            CommonOverItemViewModel mCommonModels) {
                        if (BOCClickLock.isCanClick(clickOprLock)) {
                            //本外币交易记录
                            if (mCommonModels.accountType.equals("201")
                                    || mCommonModels.accountType.equals("212")
                                    || mCommonModels.accountType.equals("203")) {
                                // Deposit account types open transaction history; debit cards open
                                // the debit transaction screen and credit cards the outstanding
                                // statement.
                                SelcetDetailsFregment mSelcetDetailsFregment = new SelcetDetailsFregment(mCommonModels.accountId);
                                jumpToFragment(mSelcetDetailsFregment);
                                //借记卡交易记录
                            } else if (mCommonModels.accountType.equals("213")) {
                                DjlSelectDetailsFregment mdjlSelcetDetailsFregment = new DjlSelectDetailsFregment(mCommonModels.accountId);
                                jumpToFragment(mdjlSelcetDetailsFregment);
                                //信用卡当前账单
                            } else if (mCommonModels.accountType.equals("214")) {
                                OutStandindStatementFragment mOutStandindStatementFragment = new OutStandindStatementFragment();
                                mOutStandindStatementFragment.setAccountIdFragment(mCommonModels.accountId);
                                jumpToFragment(mOutStandindStatementFragment);
                            }
                        }
                    }

                    @Override
                    public void onAccountItemBetweenCreditImvViewClick(
                            CommonOverItemViewModel mCommonModels) {
                        if (BOCClickLock.isCanClick(clickOprLock)) {
                            // Opens credit card account information for the tapped card, whichever
                            // card type triggered it.
                            AccountInfomationFragment mAccountInfomationFragment = new AccountInfomationFragment();
                            mAccountInfomationFragment.setAccountIdFragment(mCommonModels.accountId);
                            jumpToFragment(mAccountInfomationFragment);
                        }
                    }

                    @Override
                    public void OnCreditCardRefreshViewClickListener(
                            CommonOverItemViewModel mCommonModels) {
                        // 存储币种与信用卡的关系表
                        ovpCrcdQuotaQryParamsList = new ArrayList<OvpCrcdQuotaQryParams>();
                        // 对信用卡账户进行遍历
                        for (OvpAccountItem accountItem : accountListContainCard) {
                            // 找到信用卡对象对应的账户
                            if (accountItem.getAccountId().equals(
                                    mCommonModels.accountId)
                                    && accountItem.getCrcdCurrencyInfo() != null) {
                                // 找到账户所拥有的币种，将信用卡与币种的关系表转存入表中
                                for (String currency : accountItem
                                        .getCrcdCurrencyInfo()
                                        .getCurrencyList()) {
                                    OvpCrcdQuotaQryParams mItemParam = new OvpCrcdQuotaQryParams();
                                    mItemParam
                                            .setId(accountItem.getAccountId()
                                                    + "&" + currency);
                                    mItemParam.setAccountId(accountItem
                                            .getAccountId());
                                    mItemParam.setCurrencyCode(currency);
                                    ovpCrcdQuotaQryParamsList.add(mItemParam);
                                }
                            }
                        }
                        // Only the tapped card's currencies are queried; a card without currency
                        // info yields an empty list and no request. The request is marked as a
                        // refresh so that a failure is shown to the user. Unlike the navigation
                        // handlers, this handler does not check the click lock.
                        if (ovpCrcdQuotaQryParamsList.size() > 0) {
                            actionOvpCrcdQuotaQry(ovpCrcdQuotaQryParamsList, true);
                        }
                    }

                    @Override
                    public void OnOtherCardRefreshViewClickListener(
                            CommonOverItemViewModel mCommonModels) {
                        // Refreshes one account through the batch path with a one-element list, so
                        // it counts toward the shared counter and reuses the OvpAcctBalanceQryCode
                        // handling.
                        OvpAcctBalanceQryParams param = new OvpAcctBalanceQryParams();
                        param.setId(mCommonModels.accountId);
                        param.setAccountId(mCommonModels.accountId);
                        List<OvpAcctBalanceQryParams> ovpAcctBalanceQryParamsList = new ArrayList<OvpAcctBalanceQryParams>();
                        ovpAcctBalanceQryParamsList.add(param);
                        actionOvpAcctBalanceQry(ovpAcctBalanceQryParamsList, true);
                    }
                });

    }

    /**
     * Account id of the debit card whose sub-account balances are shown; set on tap and read when
     * the dialog is initialised.
     */
    private String dbceSelect;

    @Override
    public void onTaskSuccess(Message result) {
        // Each case matches the request code passed when the request was sent.
        switch (result.what) {
            case OvpDbcdAccountCodePayer:
                // Stores the sub-accounts in ApplicationContext so later taps skip the request,
                // then opens the dialog for the account held in dbceSelect.
                closeProgressDialog();
                @SuppressWarnings("unchecked")
                Map<String, OvpDbcdSubAcctListQryResult> mDbcdBatchSubAcctListQryResult = (Map<String, OvpDbcdSubAcctListQryResult>) result.obj;
                ApplicationContext.getInstance().actionOvpDbcdSubAcctListQryResult(mDbcdBatchSubAcctListQryResult);
                showDbcdBalanceView();
                mDbcdBalanceView.initData(dbceSelect, accountListContainCard);
                break;
            case OvpAcctBalanceQryCode:
                // Decremented before the check below so that this reply counts as finished.
                accbalQueryIndex.getAndDecrement();
                @SuppressWarnings("unchecked")
                Map<String, OvpAcctBalanceQryResult> mAcctBalanceResult = (Map<String, OvpAcctBalanceQryResult>) result.obj;
                mBalanceListQryResult = mAcctBalanceResult;
                actionOvpAcctBalanceQryResult(mBalanceListQryResult);
                // Finishes the load only when no balance or quota request is outstanding and no
                // currency lookup is pending.
                if (accbalQueryIndex.get() == 0 && !isQuyCreCurr) {
                    closeProgressDialog();
                    mAccountOverViewAdapter.updateData(mAccountOverViewData);
                    rl_acc_collect.setVisibility(View.VISIBLE);
                }
                break;
            case OvpAcctBalanceQryTransferCode:
                closeProgressDialog();
                // Single-account balance for a transfer; it is not counted in accbalQueryIndex, so
                // the dialog is closed here directly.
                OvpAcctBalanceQryResult mOvpAcctBalanceQryResult = (OvpAcctBalanceQryResult) result.obj;
                actionOvpPayerAcctBalanceQryResult(mOvpAcctBalanceQryResult);
                break;
            case OvpCrcdQuotaQryCode:
                // Shares the counter with balance replies, so whichever of the two kinds arrives
                // last completes the load.
                accbalQueryIndex.getAndDecrement();
                @SuppressWarnings("unchecked")
                Map<String, OvpCrcdQuotaQryResult> mCrcdQuotaResult = (Map<String, OvpCrcdQuotaQryResult>) result.obj;
                mCrcdQuotaQryResult = mCrcdQuotaResult;
                actionOvpCrcdQuotaQryResult(mCrcdQuotaQryResult);
                if (accbalQueryIndex.get() == 0) {
                    closeProgressDialog();
                    List<String> accountType = new ArrayList<String>();
                    accountType.add("213");
                    accountType.add("214");
                    // Summary row is hidden when every account is a debit or credit card, and
                    // shown otherwise.
                    if (ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(accountType, null) != null ) {
                        if (accountListContainCard.size() == ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(accountType, null).size() ) {
                            rl_acc_collect.setVisibility(View.GONE);
                            mAccountOverViewAdapter
                                    .updateData(mAccountOverViewData);
                        }else{
                            mAccountOverViewAdapter
                                    .updateData(mAccountOverViewData);
                            rl_acc_collect.setVisibility(View.VISIBLE);
                        }
                    }else{
                        mAccountOverViewAdapter
                                .updateData(mAccountOverViewData);
                        rl_acc_collect.setVisibility(View.VISIBLE);
                    }


                }
                break;
            case OvpCrcdCurencyQryCode:
                @SuppressWarnings("unchecked")
                Map<String, OvpCrcdCurrencyQryResult> mBatchCrcdCurrencyQryResult = (Map<String, OvpCrcdCurrencyQryResult>) result.obj;
                ApplicationContext.getInstance().actionOvpCrcdCurrencyQryResult(mBatchCrcdCurrencyQryResult);
                // Re-reads the account list so credit cards carry the currency info just stored;
                // the view models stay as built and are still matched by accountId.
                accountListContainCard = ApplicationContext.getInstance()
                        .getOvpAcctIncludeCardInforList(
                                accountType_List,
                                null);
                // If any credit card currency is found, this sends the quota batch, which also
                // clears isQuyCreCurr; the quota reply then finishes the load.
                batchQueryCrcdBalanceData();
                // Still true only when no quota batch was sent, for example when no credit card
                // has currency info; this reply must then finish the load itself once no balance
                // request remains. Example: two balance replies already came back while the flag
                // was set and skipped the final update, so with the counter at 0 the update
                // happens here.
                if (isQuyCreCurr) {
                    isQuyCreCurr = false;
                    if (accbalQueryIndex.get() == 0) {
                        closeProgressDialog();
                        mAccountOverViewAdapter
                                .updateData(mAccountOverViewData);
                        if (isContainAccount) {
                            rl_acc_collect.setVisibility(View.VISIBLE);
                        }else{
                            rl_acc_collect.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        // Balance and quota failures still decrement the counter so that loading can finish;
        // models of failed accounts are left unchanged.
        switch (result.what) {
            case OvpAcctBalanceQryCode:
            // A failed credit quota batch is counted down exactly like a failed account balance
            // query.
            case OvpCrcdQuotaQryCode:
                accbalQueryIndex.getAndDecrement();
                if (accbalQueryIndex.get() == 0) {
                    if (!isQuyCreCurr) {
                        closeProgressDialog();
                        mAccountOverViewAdapter
                                .updateData(mAccountOverViewData);
                        if (isContainAccount) {
                            rl_acc_collect.setVisibility(View.VISIBLE);
                        }else{
                            rl_acc_collect.setVisibility(View.GONE);
                        }
                    }
                }
                // The base fault handling runs only for refresh-triggered requests; a failed
                // initial load just completes.
                if(isRefreshAccount || isRefreshCrcd ){
                    super.onTaskFault(result);
                }

                break;
            case OvpAcctBalanceQryTransferCode:
            // Both are single requests started by a tap and kept outside the counter, so the
            // dialog is closed and the base fault handling runs at once.
            case OvpDbcdAccountCodePayer:
                closeProgressDialog();
                super.onTaskFault(result);
                break;
            case OvpCrcdCurencyQryCode:
                // Without currency info no quota batch is sent. Clearing the flag lets the
                // remaining balance replies finish the load, or this branch does it when none
                // remain.
                isQuyCreCurr = false;
                if (accbalQueryIndex.get() == 0) {
                    if (!isQuyCreCurr) {
                        closeProgressDialog();
                        mAccountOverViewAdapter
                                .updateData(mAccountOverViewData);
                        if (isContainAccount) {
                            rl_acc_collect.setVisibility(View.VISIBLE);
                        }else{
                            rl_acc_collect.setVisibility(View.GONE);
                        }
                    }
                }
            break;
        }
    }

    @Override
    public void setListener() {
        // The summary row is the only view given this click listener.
        rl_acc_collect.setOnClickListener(queryListener);

    }

    private View.OnClickListener queryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_acc_collect:
                    if(BOCClickLock.isCanClick(clickOprLock)) {
                        showAccountsCollectionView(mAccountOverViewData);
                    }
                    break;
            }
        }
    };

    // 私人账户汇总详情对话框
    private void showAccountsCollectionView(
            List<CommonOverItemViewModel> mAccountOverViewData) {
        // Reads the view-model list at tap time, so it shows whatever balances have been merged so
        // far.
        AccountsCollectionView mCollectView = new AccountsCollectionView(
                mContext);
        mCollectView.setData(mAccountOverViewData);
        BaseSideDialog dialog = new BaseSideDialog(AtivityManager
                .getAppManager().currentActivity(),ApplicationContext.getInstance().getBaseSideDialogStyle() );
        dialog.setDialogContentView(mCollectView);
        dialog.setDialogTitle(UIUtils
                .getString(R.string.ovs_ma_ao_assetsummary));
        dialog.show();
    }

    private DbcdBalanceView mDbcdBalanceView;

    private void showDbcdBalanceView() {
        // Built anew on each call and kept in a field, because the caller runs initData on it
        // after the dialog is shown.
        mDbcdBalanceView = new DbcdBalanceView(mContext, (BaseFragmentsActivity) getActivity());
        BaseSideDialog dialog = new BaseSideDialog(AtivityManager
                .getAppManager().currentActivity(),ApplicationContext.getInstance().getBaseSideDialogStyle());
        dialog.setDialogContentView(mDbcdBalanceView);
        dialog.setDialogTitle(UIUtils.getString(R.string.ovs_ma_ao_debitbalance));
        dialog.show();
    }

    // 发送多账户查询的list<accounId>
    private void actionOvpAcctBalanceQry(
            List<OvpAcctBalanceQryParams> ovpAcctBalanceQryParamsList,Boolean isRefresh) {
        // Overwritten on every call, so the latest balance request decides whether a failure is
        // reported.
        isRefreshAccount = isRefresh;
        // Only the first outstanding request opens the progress dialog. Example: three deposit
        // accounts take the counter 0→1→2→3 with a single dialog.
        if (accbalQueryIndex.get() == 0) {
            showProgressDialog();
        }
        accbalQueryIndex.getAndIncrement();
        mGlobalService.OvpBatchAcctBalanceQry(
                ovpAcctBalanceQryParamsList,
                OvpAcctBalanceQryCode);
    }

    // 发送多信用卡查询的list<accountId&currency>
    private void actionOvpCrcdQuotaQry(
            List<OvpCrcdQuotaQryParams> ovpCrcdQuotaQryParamsList,Boolean isRefresh) {
        isRefreshCrcd = isRefresh;
        if (accbalQueryIndex.get() == 0) {
            showProgressDialog();
        }
        accbalQueryIndex.getAndIncrement();
        // Once a quota batch is sent the currency step is complete, and the quota reply is what
        // closes the load.
        isQuyCreCurr = false;
        mGlobalService.OvpBatchOvpCrcdQuotaQry(
                ovpCrcdQuotaQryParamsList,
                OvpCrcdQuotaQryCode);
    }

    /**
     * For each account present in the reply, replaces its balance list with one entry per
     * currency; accounts missing from the map keep their earlier data.
     */
    private void actionOvpAcctBalanceQryResult(
            Map<String, OvpAcctBalanceQryResult> mBalanceListQryResult) {
        // 查询返回的结果
        Set<String> keySet = mBalanceListQryResult.keySet();
        // 查询账户与id的对应表
        for (String key : keySet) {
            // 对当前对象进行遍历，比较id
            for (CommonOverItemViewModel mAccountItem : mAccountOverViewData) {
                // Keys are account ids, because requests set their id to the account id.
                if (key.equals(mAccountItem.accountId)) {
                    mAccountItem.mOtherCardBalanceList = new ArrayList<CommonOtherCardModel>();
                    mAccountItem.isBalanceSuccess = true;
                    // Each balance entry becomes one CommonOtherCardModel, copying its currency,
                    // book balance and available balance.
                    List<OvpAcctBalanceinfor> balanceList = mBalanceListQryResult.get(key).getBalanceList();
                    for (OvpAcctBalanceinfor balanceItem : balanceList) {
                        CommonOtherCardModel mViewBalanceItem = new CommonOtherCardModel();
                        mViewBalanceItem.currencyCode = balanceItem.getCurrencyCode();
                        mViewBalanceItem.bookBalance = balanceItem.getBookBalance();
                        mViewBalanceItem.availableBalance = balanceItem.getAvailableBalance();
                        mAccountItem.mOtherCardBalanceList.add(mViewBalanceItem);
                    }
                }
            }

        }
    }

    /**
     * 多子账户余额查询结果
     */
    private void actionOvpDbcdBalanceQryResult(
            Map<String, OvpAcctBalanceQryResult> mBalanceListQryResult) {
        // 查询返回的结果
        Set<String> keySet = mBalanceListQryResult.keySet();
        // 查询账户与id的对应表
        for (String key : keySet) {
            // 对当前对象进行遍历，比较账号
            for (CommonOverItemViewModel mAccountItem : mDbcdBalanceViewData) {
                // Matched by account number, since all sub-accounts share the parent accountId
                // (see buildDbcdBalanceViewDate).
                if (key.equals(mAccountItem.accountNumber)) {
                    mAccountItem.mOtherCardBalanceList = new ArrayList<CommonOtherCardModel>();
                    mAccountItem.isBalanceSuccess = true;
                    List<OvpAcctBalanceinfor> balanceList = mBalanceListQryResult
                            .get(key).getBalanceList();
                    for (OvpAcctBalanceinfor balanceItem : balanceList) {
                        CommonOtherCardModel mViewBalanceItem = new CommonOtherCardModel();
                        mViewBalanceItem.currencyCode = balanceItem
                                .getCurrencyCode();
                        mViewBalanceItem.bookBalance = balanceItem
                                .getBookBalance();
                        mViewBalanceItem.availableBalance = balanceItem
                                .getAvailableBalance();
                        mAccountItem.mOtherCardBalanceList.add(mViewBalanceItem);
                    }
                }
            }

        }
    }

    // 将查询的结果存入结构表
    private void actionOvpCrcdQuotaQryResult(
            Map<String, OvpCrcdQuotaQryResult> mOvpCrcdQuotaQryResult) {
        // Works in two passes: the first clears the currency list of every account present in the
        // reply, the second appends one entry per key. Clearing inside the same loop would let an
        // account's second currency erase its first.
        Set<String> keySet = mOvpCrcdQuotaQryResult.keySet();

        for (String key : keySet) {
            for (CommonOverItemViewModel mAccountItem : mAccountOverViewData) {
                // Keys have the form accountId&currency; the part before the first & is the
                // account id.
                if (key.split("&")[0].equals(mAccountItem.accountId)) {
                    mAccountItem.mcreditCardCurrencyBalanceList = null;
                }
            }
        }

        for (String key : keySet) {
            // key 格式为 accountId&currency
            String[] keyArray = key.split("&");
            for (CommonOverItemViewModel mAccountItem : mAccountOverViewData) { // 对当前对象进行遍历，比较id
                // Example: keys A&C1 and A&C2 leave account A with a two-entry list, each entry
                // holding the total balance and currency code of its result.
                if (keyArray[0].equals(mAccountItem.accountId)) {
                    if (mAccountItem.mcreditCardCurrencyBalanceList == null) {
                        mAccountItem.mcreditCardCurrencyBalanceList = new ArrayList<CommonCreditCardModel>();
                    }
                    CommonCreditCardModel cardCurencyItem = new CommonCreditCardModel();
                    cardCurencyItem.creditCardAmount = mOvpCrcdQuotaQryResult
                            .get(key).getTotalBalance();// 总信用额度
                    cardCurencyItem.creditCardCurrency = mOvpCrcdQuotaQryResult
                            .get(key).getCurrencyCode();
                    mAccountItem.mcreditCardCurrencyBalanceList
                            .add(cardCurencyItem);
                    mAccountItem.isBalanceSuccess = true;
                }
            }
        }

    }

    /**
     * 查询账户余额
     */
    private void queryAccountBalance() {
        // Only deposit account types are queried here; debit and credit cards are handled by other
        // paths.
        for (OvpAccountItem accountItem : accountListContainCard) {
            if (accountItem.getAccountType().equals("201")
                    || accountItem.getAccountType().equals("212")
                    || accountItem.getAccountType().equals("202")
                    || accountItem.getAccountType().equals("211")
                    || accountItem.getAccountType().equals("203")
                    || accountItem.getAccountType().equals("204")
                    || accountItem.getAccountType().equals("205")) {
                isContainAccount = true;
                OvpAcctBalanceQryParams param = new OvpAcctBalanceQryParams();
                param.setId(accountItem.getAccountId());
                param.setAccountId(accountItem.getAccountId());
                List<OvpAcctBalanceQryParams> ovpAcctBalanceQryParamsList = new ArrayList<OvpAcctBalanceQryParams>();
                ovpAcctBalanceQryParamsList.add(param);
                // One request per account, each with a one-element list, so n deposit accounts
                // raise the counter to n and need n replies.
                actionOvpAcctBalanceQry(ovpAcctBalanceQryParamsList,false);
            }
        }
    }

    /**
     * Collects every currency of every credit card that has currency info into one batch; cards
     * without it are skipped, and an empty list sends nothing.
     */
    private void batchQueryCrcdBalanceData() {
        // 存储币种与信用卡的关系表
        ovpCrcdQuotaQryParamsList = new ArrayList<OvpCrcdQuotaQryParams>();
        // 对信用卡账户进行遍历
        for (OvpAccountItem accountItem : accountListContainCard) {
            // 找到信用卡账户
            if (accountItem.getAccountType().equals("214")
                    && accountItem.getCrcdCurrencyInfo() != null) {
                // 找到账户所拥有的币种，将信用卡与币种的关系表转存入表中
                for (String currency : accountItem.getCrcdCurrencyInfo()
                        .getCurrencyList()) {
                    OvpCrcdQuotaQryParams mItemParam = new OvpCrcdQuotaQryParams();
                    // This id becomes the reply map key that actionOvpCrcdQuotaQryResult splits on
                    // &.
                    mItemParam.setId(accountItem.getAccountId() + "&"
                            + currency);
                    mItemParam.setAccountId(accountItem.getAccountId());
                    mItemParam.setCurrencyCode(currency);
                    ovpCrcdQuotaQryParamsList.add(mItemParam);
                }
            }
        }
        if (ovpCrcdQuotaQryParamsList.size() > 0) {
            actionOvpCrcdQuotaQry(ovpCrcdQuotaQryParamsList,false);
        }

    }

    /**
     * Copies only identifying fields; balances are added later by the result handlers, matched on
     * accountId.
     */
    private void buildAccountOverViewDate() {
        // 对账户进行遍历
        for (OvpAccountItem accountItem : accountListContainCard) {
            CommonOverItemViewModel viewDate = new CommonOverItemViewModel();
            viewDate.accountNickName = accountItem.getAccountNickName();
            viewDate.accountId = accountItem.getAccountId();
            viewDate.accountNumber = accountItem.getAccountNumber();
            viewDate.accountType = accountItem.getAccountType();
            viewDate.currencyCode = accountItem.getCurrencyCode();
            viewDate.cardDescription = accountItem.getCardDescription();

            mAccountOverViewData.add(viewDate);
        }
    }

    /**
     * Every sub-account gets the parent accountId plus its own number, type and currency.
     */
    private void buildDbcdBalanceViewDate(String accountId,
                                          List<DbcdSubAcctResult> mDbcdAccounts) {
        mDbcdBalanceViewData = new ArrayList<CommonOverItemViewModel>();
        // 对借记卡子账户进行遍历
        for (DbcdSubAcctResult accountItem : mDbcdAccounts) {
            CommonOverItemViewModel viewDate = new CommonOverItemViewModel();
            viewDate.accountId = accountId;
            viewDate.accountNumber = accountItem.getAccountNumber();
            viewDate.accountType = accountItem.getAccountType();
            viewDate.currencyCode = accountItem.getCurrencyCode();
            mDbcdBalanceViewData.add(viewDate);
        }

    }

    /**
     * 获取标题
     *
     * @return
     */
    @Override
    protected String getTitleValue() {
        // Supplies the screen title to the base fragment.
        return UIUtils.getString(R.string.ovs_ma_ao);
    }

    /**
     * 请求汇款账户余额列表
     */
    private void actionOvpOtherAcctBalanceQry(String accountId) {
        // Opened here and closed in the OvpAcctBalanceQryTransferCode branch of onTaskSuccess or
        // onTaskFault; it is not tracked by accbalQueryIndex.
        showProgressDialog(); // 展示查询动画
        OvpAcctBalanceQryParams ovpAcctBalanceQryParams = new OvpAcctBalanceQryParams();
        ovpAcctBalanceQryParams.setAccountId(accountId); // 查询账户Id

        // Uses the single-account query rather than the batch call, and is answered with
        // OvpAcctBalanceQryTransferCode.
        mGlobalService.OvpAcctBalanceQry(ovpAcctBalanceQryParams,
                OvpAcctBalanceQryTransferCode);
    }

    /**
     * 跳转汇款页面
     */
    private void actionOvpPayerAcctBalanceQryResult(
            OvpAcctBalanceQryResult ovpAcctBalanceQryResult) {
        List<OvpAcctBalanceinfor> banlanceList = ovpAcctBalanceQryResult
                .getBalanceList();
        // The transfer screen needs at least one currency balance; without one an error dialog is
        // shown instead of navigating.
        if (!PublicUtils.isListEmpty(banlanceList)) {
            TransferRemitFragment mTransferRemitFragment = new TransferRemitFragment();
            Bundle infor = new Bundle();
            // The account saved when the transfer tap was handled is passed together with the full
            // balance result.
            infor.putSerializable("accountInfor", accountItemTransfer);
            infor.putSerializable("banlanceinfor",ovpAcctBalanceQryResult);
            mTransferRemitFragment.setArguments(infor);
            jumpToFragment(mTransferRemitFragment);
        } else {
            showErrorDialog(UIUtils.getString(R.string.ovs_tr_notradingcurrency));
        }
    }
}
