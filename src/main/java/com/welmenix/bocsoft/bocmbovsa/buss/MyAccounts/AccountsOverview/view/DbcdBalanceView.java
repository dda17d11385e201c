/*
 * Shows the balance of each sub-account of one chosen account in a list. initData looks the
 * account up in the given list, builds one row model per sub-account, and sends one balance query
 * per sub-account through GlobalService. Replies come back to onTaskSuccess or onTaskFault under
 * request code 0x01. An atomic counter of unanswered queries shows the progress dialog once and
 * hands the rows to the adapter only when the last reply arrives. The adapter's refresh button
 * sends a one-row query the same way, and only a failed refresh shows an error dialog.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceinfor;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpNoAssoAcctBalanceQry.OvpNoAssoAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOtherCardModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 子账户余额view
 */

public class DbcdBalanceView extends LinearLayout implements
        View.OnClickListener, OnTaskFinishListener {
    /**
     * Request code given to GlobalService and matched against Message.what in both callbacks.
     */
    private static final int OvpDbcdBalanceCode = 0x01;
    private View rootView;
    private DbcdBalanceAdapter mDbcdBalanceAdapter;
    private List<OvpAccountItem> accountListContainCard;
    /**
     * Latest reply map, whose keys are compared with row account numbers.
     */
    private Map<String, OvpAcctBalanceQryResult> mDbcdBalanceListQryResult;
    /**
     * Row models built from the sub-account list, filled in place by replies, and given to the
     * adapter only when no queries remain.
     */
    private List<CommonOverItemViewModel> mDbcdBalanceViewData;
    private BaseFragmentsActivity mBaseActivity;
    protected Context mContext;
    private ListView lv_dbcd_balance;
    private GlobalService mGlobalService;
    private CommonEmptyView account_empty_view;
    /**
     * The isRefresh value of the most recent query, which onTaskFault reads to decide whether to
     * show an error.
     */
    private boolean isRefreshDbcdAccount;
    /**
     * Number of balance queries sent and not yet answered by either callback.
     */
    private final AtomicInteger dbcdbalQueryIndex = new AtomicInteger(0);

    public DbcdBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    @SuppressLint("NewApi")
    public DbcdBalanceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    /**
     * This is the only constructor that sets mBaseActivity and mGlobalService, and queries need
     * both; the service gets this view as its listener, so replies arrive here.
     */
    public DbcdBalanceView(Context context, BaseFragmentsActivity mActivity) {
        super(context);
        mContext = context;
        mBaseActivity = mActivity;
        mGlobalService = new GlobalService(mContext, this);
        initView();
    }

    protected void initView() {
        // Inflating with this view as the root attaches the layout to this LinearLayout.
        rootView = LayoutInflater.from(mContext).inflate(
                R.layout.view_dbcd_banlance, this);
        lv_dbcd_balance = (ListView) rootView.findViewById(R.id.lv_dbcd_balance);
        account_empty_view = (CommonEmptyView) rootView.findViewById(R.id.account_empty_view);
        // The empty view stays hidden until a lookup or a finished query round finds no rows.
        account_empty_view.setVisibility(GONE);
        account_empty_view.setEmptyTips(mContext.getString(R.string.ovs_gy_noaccount),
                R.drawable.no_account);
        mDbcdBalanceAdapter = new DbcdBalanceAdapter(mContext);
        lv_dbcd_balance.setAdapter(mDbcdBalanceAdapter);

        // A row's refresh button sends a single-item query for that row with isRefresh true, so a
        // failure shows an error dialog.
        mDbcdBalanceAdapter.setOnBalanceRefreshBtnClickListener(new DbcdBalanceAdapter.BalanceRefreshBtnClickListener() {
            @Override
            public void OnBalanceRefreshViewClickListener(CommonOverItemViewModel mCommonModels) {
                // The id and the account number are both set to the sub-account number, the same
                // way the initial queries in queryDbcdAccountBalance set them.
                OvpNoAssoAcctBalanceQryParams param=new OvpNoAssoAcctBalanceQryParams();
                param.setId(mCommonModels.getAccountNumber());
                param.setAccountId(mCommonModels.accountId);
                param.setAccountNumber(mCommonModels.getAccountNumber());
                List<OvpNoAssoAcctBalanceQryParams> ovpNoAssoAcctBalanceQryParamsList=new ArrayList<>();
                ovpNoAssoAcctBalanceQryParamsList.add(param);
                actionOvpDbcdAcctBalanceQry(ovpNoAssoAcctBalanceQryParamsList,true);
            }
        });
    }

    /**
     * 构建初始化各子账户对应余额数据
     *
     * @param accountId
     * @param accountList
     */
    public void initData( String accountId,List<OvpAccountItem>  accountList) {
        // Kept so that queryDbcdAccountBalance can find the chosen account by its id.
        accountListContainCard = accountList;
        queryDbcdAccountBalance(accountId);
    }

    /**
     * 构建列表显示的data
     * @param accountId
     * @param mDbcdAccounts
     */
    private void buildDbcdBalanceViewDate(String accountId,List<DbcdSubAcctResult> mDbcdAccounts) {
        // Replaces any earlier rows; balances are added later by actionOvpDbcdBalanceQryResult.
        mDbcdBalanceViewData = new ArrayList<CommonOverItemViewModel>();
        for (DbcdSubAcctResult accountItem : mDbcdAccounts) {
            CommonOverItemViewModel viewDate = new CommonOverItemViewModel();
            viewDate.accountId=accountId;
            viewDate.accountNumber=accountItem.getAccountNumber();
            viewDate.accountType=accountItem.getAccountType();
            viewDate.currencyCode=accountItem.getCurrencyCode();
            mDbcdBalanceViewData.add(viewDate);
        }
    }

    /**
     * 查询子账户余额，首个请求时显示进度框
     */
    private void actionOvpDbcdAcctBalanceQry(List<OvpNoAssoAcctBalanceQryParams> ovpNoAssoAcctBalanceQryParamsList,Boolean isRefresh) {
        isRefreshDbcdAccount = isRefresh;
        // The dialog is shown only when the count goes up from zero, so several queries sent
        // together open one dialog; with three sub-accounts the count goes 1, 2, 3 and the dialog
        // opens once.
        if (dbcdbalQueryIndex.get() == 0) {
            mBaseActivity.showProgressDialog();
        }
        // Counted before the request is sent, so the decrement in either callback balances it.
        dbcdbalQueryIndex.getAndIncrement();
        mGlobalService.OvpBatchDbcdAcctBalanceQry(ovpNoAssoAcctBalanceQryParamsList,OvpDbcdBalanceCode);
    }

    /**
     * 根据账户id，对每个子账户发送一次请求，无子账户则不调用
     */
    private void queryDbcdAccountBalance(String accountId) {
        // Only the first account with a matching id is used. If no account matches, nothing is
        // sent and the visibility of the list and the empty view does not change.
        for (OvpAccountItem accountItem : accountListContainCard) {
            if (accountItem.getAccountId().equals(accountId)) {
                List<DbcdSubAcctResult> mDbcdAccounts = accountItem.getSubDebitInfo().getSubAcctList();
                // With no sub-accounts, the empty view replaces the list and no query is sent, so
                // the counter stays at zero.
                if (mDbcdAccounts == null || mDbcdAccounts.size() == 0) {
                    account_empty_view.setVisibility(VISIBLE);
                    lv_dbcd_balance.setVisibility(GONE);
                } else {
                    buildDbcdBalanceViewDate(accountId,mDbcdAccounts);
                    // One request per sub-account, each with a one-item list; two sub-accounts
                    // give two requests, and the rows are shown after both are answered.
                    for(DbcdSubAcctResult item:mDbcdAccounts){
                        OvpNoAssoAcctBalanceQryParams param=new OvpNoAssoAcctBalanceQryParams();
                        param.setId(item.getAccountNumber());
                        param.setAccountId(accountId);
                        param.setAccountNumber(item.getAccountNumber());
                        List<OvpNoAssoAcctBalanceQryParams> ovpNoAssoAcctBalanceQryParamsList=new ArrayList<>();
                        ovpNoAssoAcctBalanceQryParamsList.add(param);
                        actionOvpDbcdAcctBalanceQry(ovpNoAssoAcctBalanceQryParamsList,false);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what){
            case OvpDbcdBalanceCode:
                // Decrement before the zero check, so this reply counts as answered.
                dbcdbalQueryIndex.getAndDecrement();
                mDbcdBalanceListQryResult = (Map<String, OvpAcctBalanceQryResult>) result.obj;
                // Balances are merged into the row models first, so the adapter update below
                // includes them.
                actionOvpDbcdBalanceQryResult(mDbcdBalanceListQryResult);
                // Only the reply that brings the count to zero closes the dialog and updates the
                // list; with three queries, the first two replies leave the count at 2 and then 1
                // and only update the models.
                if (dbcdbalQueryIndex.get() == 0) {
                    mBaseActivity.closeProgressDialog();
                    if(mDbcdBalanceViewData!=null&&mDbcdBalanceViewData.size()>0){
                        mDbcdBalanceAdapter.updateData(mDbcdBalanceViewData);
                        account_empty_view.setVisibility(GONE);
                        lv_dbcd_balance.setVisibility(VISIBLE);
                    }else{
                        account_empty_view.setVisibility(VISIBLE);
                        lv_dbcd_balance.setVisibility(GONE);
                    }

                }
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        switch (result.what){
            case OvpDbcdBalanceCode:
                // A failed query is still counted as answered so that the count can reach zero;
                // the failed reply adds no balances to any row.
                dbcdbalQueryIndex.getAndDecrement();
                if (dbcdbalQueryIndex.get() == 0) {
                    mBaseActivity.closeProgressDialog();
                    if(mDbcdBalanceViewData!=null&&mDbcdBalanceViewData.size()>0){
                        mDbcdBalanceAdapter.updateData(mDbcdBalanceViewData);
                        account_empty_view.setVisibility(GONE);
                        lv_dbcd_balance.setVisibility(VISIBLE);
                    }else{
                        account_empty_view.setVisibility(VISIBLE);
                        lv_dbcd_balance.setVisibility(GONE);
                    }

                }
                // For a refresh, the dialog is closed whatever the counter holds, and the
                // service's error message, when present, is shown.
                if (isRefreshDbcdAccount) {
                    mBaseActivity.closeProgressDialog();
                    MARemoteException error = (MARemoteException) result.obj;
                    if (error != null) {
                        mBaseActivity.showErrorDialog(error.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Each reply key is matched against row account numbers, and a key that matches no row is
     * ignored. A matching row gets a new balance list, replacing its previous balances, with one
     * entry per balance item from the reply, and is marked as loaded.
     */
    private void actionOvpDbcdBalanceQryResult(Map<String, OvpAcctBalanceQryResult> mBalanceListQryResult) {
        Set<String> keySet = mBalanceListQryResult.keySet();
        for (String key : keySet) {
            for (CommonOverItemViewModel mAccountItem : mDbcdBalanceViewData) {
                if (key.equals(mAccountItem.accountNumber)) {
                    mAccountItem.mOtherCardBalanceList=new ArrayList<CommonOtherCardModel>();
                    mAccountItem.isBalanceSuccess=true;
                    List<OvpAcctBalanceinfor> balanceList = mBalanceListQryResult.get(key).getBalanceList();
                    for(OvpAcctBalanceinfor balanceItem:balanceList){
                        CommonOtherCardModel mViewBalanceItem=new CommonOtherCardModel();
                        mViewBalanceItem.currencyCode=balanceItem.getCurrencyCode();
                        mViewBalanceItem.bookBalance=balanceItem.getBookBalance();
                        mViewBalanceItem.availableBalance=balanceItem.getAvailableBalance();
                        mAccountItem.mOtherCardBalanceList.add(mViewBalanceItem);
                    }
                }
            }
        }
    }
}
