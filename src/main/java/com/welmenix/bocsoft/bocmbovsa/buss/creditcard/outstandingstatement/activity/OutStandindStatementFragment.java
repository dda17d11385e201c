/*
 * Shows the not-yet-billed statement of a credit card account: per-currency credit and debit
 * totals, plus a paged list of transactions that loads more as the user pulls, each of which opens
 * a side dialog. Loading is a chain of asynchronous requests that report back through
 * onTaskSuccess. An account is chosen and a handler message starts the bill-total query. A
 * non-empty total result then requests a conversation, and the returned conversation id drives the
 * first history page. Later pages reuse the shared params object and advance startnum until a
 * short or empty page clears ishave, and choosing a different account in the selector dialog
 * clears the views and restarts the chain.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdBillTotalQry.OvpCrcdBillTotalQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdBillTotalQry.OvpCrcdBillTotalQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdBillTotalQry.OvpCrcdBillTotalQryResultList;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdHistoryQry.OvpCrcdHistoryQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdHistoryQry.OvpCrcdHistoryQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdHistoryQry.OvpCrcdTransListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.service.OutStandingStatementService;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.view.adapter.OutSandStatementAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.NetUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的描述: 未出账单<br>
 */

public class OutStandindStatementFragment extends BaseFragment implements OnTaskFinishListener, View.OnClickListener {
    /**
     * Transaction list; pull-to-load is enabled in initView and its load-more callback is wired in
     * setListener.
     */
    private XListView outstandstate_list;
    /**
     * 未出账单 视图
     */
    private View root_view;

    /**
     * Shows the record count when the history query returns records; total_sum_null replaces it
     * when the count is zero.
     */
    private TextView total_sum;

    private TextView total_sum_null;

    /**
     * Title row and container for the per-currency total rows, which are rebuilt from scratch on
     * every bill-total result or fault.
     */
    private LinearLayout billtotal_title;
    private LinearLayout billtotal_list;
    /**
     * 账户下拉框
     */
    private AccountSelectItemView ovp_accountinfomation;
    /**
     * Content area hidden, with emptyView shown instead, when the account list has no accounts
     * outside overview mode.
     */
    private LinearLayout outstand_havedata;
    /**
     * 空视图
     */
    private CommonEmptyView emptyView;


    /**
     * Issues the bill-total and history requests, with this fragment as the listener that receives
     * their results by request code.
     */
    private OutStandingStatementService outstandingService;



    /**
     * Shared by the first-page and load-more history queries, so both send the same conversation
     * id, account id and page size; only currentIndex and the refresh flag differ between them.
     */
    OvpCrcdHistoryQryParams params = new OvpCrcdHistoryQryParams();


    //选中的账户数据
    private OvpAccountItem accselectModel;


    /**
     * Filled once, when the fragment is constructed, with the arguments "214" and ""; ShowAccount
     * fetches the list again each time the dialog opens.
     */
    List<OvpAccountItem> acctList = ApplicationContext.getInstance().getOvpAcctIncludeCardList("214", "");
    //未出账单适配器
    private OutSandStatementAdapter sandStatementAdapter;
    //未出账单交易数据集合
    List<OvpCrcdTransListResult> list_transList;


    /**
     * 信用卡币种列表
     */
    private List<String> mOvpCrcdCurrencyQryList = new ArrayList<String>();

    /**
     * infomation_result
     * 查询结果是否有数据
     */
    private boolean infomation_result = false;


    /**
     * Page counter for load-more requests, reset to 0 by getOvpCrcdHistoryQry and multiplied by
     * PAGE_SIZE to form the start index.
     */
    int startnum = 0;
    /**
     * 请求成功结果码值
     *
     * @Fields OVPCRCDBILLTOTALQRY_RESULT        : 未出账单余额查询
     * OVPCRCDHISTORYQRY_RESULT           : 交易数据查询
     * GETCONVERSATIONID                  : 获取会话ID
     */
    private final int OVPCRCDBILLTOTALQRY_RESULT = 3;
    /**
     * Request codes passed to the services and returned as Message.what, so onTaskSuccess and
     * onTaskFault can tell which call finished.
     */
    private final int OVPCRCDHISTORYQRY_RESULT = 4;
    private final int GETCONVERSATIONID = 0x1e;
    /**
     * Used only for load-more pages, so their results are appended rather than replacing the first
     * page.
     */
    private final int GETSTANDLIST_MORE = 6;
    /**
     * Page size sent with every history query; a page with fewer rows than this is treated as the
     * last one.
     */
    private final int PAGE_SIZE = 50;
    //上下文对象
    private Context mcontext;
    // 是否为查询总览界面上的未出账单
    private boolean isOverView;
    //账户accountId
    private String accountId;
    //会话ID
    private String ConversationId;

    /**
     * True while more history pages may exist; a fresh query sets it true, and a short, empty or
     * null page sets it false so load-more stops requesting.
     */
    private boolean ishave = true;


    /**
     * Stores the activity as mcontext before anything else; initData and later dialogs build
     * services and views with it.
     */
    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        mcontext = getActivity();
        root_view = mInflater.inflate(R.layout.fragment_outstandstatement, null);
        return root_view;
    }

    /**
     * Looks up the views in the inflated root and makes the account selector open the account
     * dialog through onClick.
     */
    @Override
    public void initView() {
        ovp_accountinfomation = (AccountSelectItemView) root_view.findViewById(R.id.account_outstanding_select);
        ovp_accountinfomation.setOnClickListener(this);
        billtotal_title = (LinearLayout) root_view.findViewById(R.id.billtotal_title);
        billtotal_list = (LinearLayout) root_view.findViewById(R.id.billtotal_list);
        outstandstate_list = (XListView) root_view.findViewById(R.id.outstandstate_list);
        outstand_havedata = (LinearLayout) root_view.findViewById(R.id.outstand_havedata);
        emptyView = (CommonEmptyView) root_view.findViewById(R.id.outstand_nodata);
        total_sum = (TextView) root_view.findViewById(R.id.total_sum);
        total_sum_null = (TextView) root_view.findViewById(R.id.total_sum_null);
        outstandstate_list.setPullLoadEnable(true);
    }


    /**
     * Creates the service and adapter before getAccountSelect, because the request chain it starts
     * reaches outstandingService through the handler.
     */
    @Override
    public void initData() {
        outstandingService = new OutStandingStatementService(mcontext, this);
        sandStatementAdapter = new OutSandStatementAdapter(mcontext);
        outstandstate_list.setAdapter(sandStatementAdapter);
        getAccountSelect();
    }


    /**
     * Only the account selector is handled; any other id falls through without effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_outstanding_select:
                ShowAccount();
                break;
        }
    }

    @Override
    protected String getTitleValue() {
        return getResources().getString(R.string.ovs_cc_os);
    }


    /**
     * 方法名:setListener
     * 方法的描述:设置了Item的点击事件，点后弹出详情
     */
    @Override
    public void setListener() {
        //设置了未出账单ListView的点击事件
        outstandstate_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Indexes list_transList, which holds the first page with any later pages appended in
            // place.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShowAccountDetaile1(list_transList.get(position));
            }
        });
        outstandstate_list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            // When no pages remain, the list is ended after 800 ms instead of being ended at once,
            // so a request is never sent past the last page.
            @Override
            public void onLoadMore() {
                if (ishave == false) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            outstandstate_list.endRefresh(true, false);
                        }
                    }, 800);

                } else {
                    // Requests the next page with GETSTANDLIST_MORE, so the result is appended
                    // instead of replacing the list.
                    getOvpCrcdHistoryMore(GETSTANDLIST_MORE);
                }
            }
        });
    }

    /**
     * @param result 请求成功数据
     */
    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        switch (result.what) {
            // The conversation id must be stored before the history query, because
            // getOvpCrcdHistoryQry puts it into params; every later page reuses it from there.
            case GETCONVERSATIONID:
                OvcCreConversationResult conversationResult = (OvcCreConversationResult) result.obj;
                ConversationId = conversationResult.getConversationId();
                getOvpCrcdHistoryQry(OVPCRCDHISTORYQRY_RESULT);
                break;
            // Renders the totals; a non-empty result continues the chain by requesting a
            // conversation.
            case OVPCRCDBILLTOTALQRY_RESULT:
                //未出账单查询结果
                OvpCrcdBillTotalQryResult result_billtotal = (OvpCrcdBillTotalQryResult) result.obj;
                handlerCrcdBillTotalQryResult(result_billtotal, result.what);
                break;

            case OVPCRCDHISTORYQRY_RESULT:
                // A record count of zero shows the no-records text and leaves the adapter
                // untouched; otherwise the count is shown, for example 12 giving the total label,
                // then 12, then the item label, joined by spaces.
                outstandstate_list.setVisibility(View.VISIBLE);
                //交易数据查询结果
                OvpCrcdHistoryQryResult result_data = (OvpCrcdHistoryQryResult) result.obj;
                //判断查询结果是否有数据
                if (Integer.valueOf(result_data.getRecordNumber())==0) {
                    total_sum.setVisibility(View.GONE);
                    total_sum_null.setVisibility(View.VISIBLE);
                    total_sum_null.setText(getResources().getString(R.string
                            .ovs_cc_os_norecords));
                    infomation_result = true;
                } else {
                    total_sum.setVisibility(View.VISIBLE);
                    total_sum_null.setVisibility(View.GONE);
                    total_sum.setText(getResources().getString
                            (R.string.ovs_cc_os_total) + " " + result_data
                            .getRecordNumber() + " " + (getResources().getString(R.string
                            .ovs_gy_item)));
                    // This list becomes the backing list that load-more pages are appended to and
                    // that item clicks index into; a first page under 50 rows, for example 30,
                    // ends loading at once.
                    list_transList = result_data.getOvpCrcdTransList();
                    if (list_transList.size() < PAGE_SIZE) {
                        outstandstate_list.endRefresh(true, false);
                        ishave = false;
                    }
                    handlerOvpCrcdHistoryQryR(list_transList, result.what);
                }
                break;
            // A load-more result ends paging when its list is null or empty; otherwise its rows
            // are appended.
            case GETSTANDLIST_MORE:
                OvpCrcdHistoryQryResult result_more_data = (OvpCrcdHistoryQryResult) result.obj;
                List<OvpCrcdTransListResult> more = result_more_data.getOvpCrcdTransList();
                if (more == null) {
                    outstandstate_list.endRefresh(true, false);
                    ishave = false;
                } else {
                    if (more.size() == 0) {
                        outstandstate_list.endRefresh(true, false);
                        ishave = false;
                    } else {
                        // Appends to the first-page list in place, so list_transList keeps
                        // matching the adapter positions used by item clicks.
                        list_transList.addAll(more);

                        sandStatementAdapter.setData(list_transList);

                        // The adapter is set on the list again after setData, and the list is
                        // ended with more data allowed before the short-page check below.
                        outstandstate_list.setAdapter(sandStatementAdapter);
                        outstandstate_list.endRefresh(true, true);
                        // A page shorter than PAGE_SIZE is the last one; for example, after 50 and
                        // 50 rows a page of 20 sets ishave false, and no fourth request is sent.
                        if (more.size() < PAGE_SIZE) {
                            outstandstate_list.endRefresh(true, false);
                            ishave = false;
                        }
                    }


                }

                break;
            default:
                break;
        }
    }

    /**
     * @param result 请求失败数据
     */

    @Override
    public void onTaskFault(Message result) {
        // The fault object is cast to MARemoteException, and its error code picks the handling
        // below.
        MARemoteException exception = (MARemoteException) result.obj;
        if (NetUtils.isNetworkAvailable(mcontext)) {
            // Only this error code on a bill-total request draws zero totals; the same code on any
            // other request code matches no case and does nothing, while other codes, or no
            // network, go to the base handler.
            if ("EOMGCS.-GC60001".equals(exception.getError().getCode())) {
                switch (result.what) {
                    case OVPCRCDBILLTOTALQRY_RESULT:
                        if (NetUtils.isNetworkAvailable(mcontext)) {
                            closeProgressDialog();
                            if (billtotal_list != null) {
                                billtotal_list.removeAllViews();
                            }
                            // Without a bill-total result, the currencies come from the selected
                            // account's card currency list, so each of them gets a row showing 0
                            // credit and 0 debit.
                            mOvpCrcdCurrencyQryList = accselectModel.getCrcdCurrencyInfo().getCurrencyList();

                            billtotal_title.setVisibility(View.VISIBLE);
                            // 无账单时各币种金额均显示为0
                            for (int i = 0; i < mOvpCrcdCurrencyQryList.size(); i++) {

                                View view = LayoutInflater.from(mcontext).inflate(R.layout
                                        .outstandingstatement_item_total, null);
                                TextView creditSum = (TextView) view.findViewById(R.id
                                        .total_creditSum);
                                TextView debitSum = (TextView) view.findViewById(R.id
                                        .total_debitSum);
                                TextView creditSun_type = (TextView) view.findViewById(R.id
                                        .total_creditSun_type);
                                TextView debitSum_type = (TextView) view.findViewById(R.id
                                        .total_debitSun_type);
                                // The amount "0" is formatted in each currency, so both sums
                                // follow the same currency formatting as real totals.
                                creditSum.setText(MoneyUtils.transMoneyFormat("0", mOvpCrcdCurrencyQryList.get(i)));
                                debitSum.setText(MoneyUtils.transMoneyFormat("0", mOvpCrcdCurrencyQryList.get(i)));
                                creditSun_type.setText(" (" + PublicCodeUtils.getCodeAndCure
                                        (mContext, mOvpCrcdCurrencyQryList.get(i)) + ")");
                                debitSum_type.setText(" (" + PublicCodeUtils.getCodeAndCure
                                        (mContext, mOvpCrcdCurrencyQryList.get(i)) + ")");
                                billtotal_list.addView(view);
                            }
                            // No conversation or history request is made on this path, so the list
                            // keeps whatever it last showed and the no-records text is displayed.
                            total_sum.setVisibility(View.GONE);
                            total_sum_null.setVisibility(View.VISIBLE);
                            total_sum_null.setText(getResources().getString(R.string
                                    .ovs_cc_os_norecords));
                        } else {
                            outstandstate_list.setVisibility(View.GONE);
                            total_sum.setVisibility(View.GONE);
                            total_sum_null.setVisibility(View.VISIBLE);
                            total_sum_null.setText(getResources().getString(R.string
                                    .ovs_cc_os_norecords));
                        }
                        break;
                }

            } else {
                super.onTaskFault(result);
            }
        } else {
            super.onTaskFault(result);
        }
    }

    /**
     * Must be called before initData runs getAccountSelect, because isOverView makes that method
     * look up this id instead of defaulting to the first account.
     */
    public void setAccountIdFragment(String accountId) {
        this.accountId = accountId;
        isOverView = true;
    }

    /**
     * Linear search by accountId; it returns the first match, or null when either argument is null
     * or nothing matches.
     */
    public static OvpAccountItem findAccountItemById(List<OvpAccountItem> accountIList, String accountId) {
        if (accountIList == null || accountId == null) {
            return null;
        }
        for (OvpAccountItem ovpAccountItem : accountIList) {
            if (accountId.equals(ovpAccountItem.getAccountId())) {
                return ovpAccountItem;
            }
        }
        return null;
    }

    /**
     * Picks the account to show and starts the request chain by posting handler message 1, which
     * updates the selector and queries the bill totals.
     */
    private void getAccountSelect() {
        // In overview mode the item comes from findAccountItemById and may be null if the id is
        // absent from acctList; the message is posted either way.
        if (isOverView) {
            accselectModel = findAccountItemById(acctList, accountId);
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);

        } else {

            // Runs only when no account is selected yet, so a repeated call keeps the current
            // selection.
            if (accselectModel == null) {
                accselectModel = new OvpAccountItem();
                // With no accounts, the empty view with the no-linked-card tip replaces the
                // content, and no request is made.
                if (acctList == null || acctList.size() == 0) {
                    hideProgressDialog();
                    outstand_havedata.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setEmptyTips(getResources().getString(R.string.ovs_cc_cco_nolinked), R.drawable.no_credit_card);
                } else {
                    // Defaults to the first account in the list.
                    accselectModel = acctList.get(0);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }

            }

        }


    }

    /**
     * 方法名:getOvpCrcdBillTotalQry
     * 方法的描述:查询未出账单的账单余额
     */
    private void getOvpCrcdBillTotalQry(int reqCode) {
        // Builds a new parameter object carrying only the selected account id, unlike the history
        // queries, which share the params field.
        OvpCrcdBillTotalQryParams params = new OvpCrcdBillTotalQryParams();
        params.setAccountId(accselectModel.getAccountId());
        outstandingService.getOvpCrcdBillTotalQry(params, reqCode);
    }

    /**
     * 方法名:getOvpCrcdHistoryQry
     * 方法的描述:查询未出账单的交易数据
     */
    private void getOvpCrcdHistoryQry(int reqCode) {
        // Resets paging for a fresh first page: ishave becomes true, startnum becomes 0,
        // currentIndex is "0", and the refresh flag is "true".
        ishave = true;
        startnum = 0;
        // ConversationId must already be set by the GETCONVERSATIONID result; this method is only
        // called from that branch.
        params.setConversation(ConversationId);
        params.setAccountId(accselectModel.getAccountId());
        params.setPageSize(String.valueOf(PAGE_SIZE));
        params.setCurrentIndex("0");
        params.set_refresh("true");
        outstandingService.getOvpCrcdHistoryQry(params, reqCode);
    }

    /**
     * 方法名:getOvpCrcdHistoryMore
     * 方法的描述:分页查询更多未出账单的交易数据
     */
    private void getOvpCrcdHistoryMore(int reqCode) {

        // startnum is incremented before the index is computed, so the first load-more asks for
        // index 50, the second for 100, and so on.
        startnum++;

        params.setConversation(ConversationId);
        params.setAccountId(accselectModel.getAccountId());
        params.setPageSize(String.valueOf(PAGE_SIZE));
        params.setCurrentIndex(String.valueOf(startnum * PAGE_SIZE));
        params.set_refresh("false");
        outstandingService.getOvpCrcdHistoryQry(params, reqCode);
    }

    /**
     * 方法名:getConversation
     * 方法的描述:获取会话
     */

    private void getConversation(int reqCode) {
        // The progress dialog shown here is hidden in handlerOvpCrcdHistoryQryR once the first
        // history page arrives with records.
        showProgressDialog();
        GlobalService g = new GlobalService(getActivity(), this);
        OvcCreConversationParams params = new OvcCreConversationParams();
        g.OvcCreConversation(params, reqCode);
    }

    /**
     * 方法名:handlerCrcdBillTotalQryResult
     * 方法的描述:处理未出账单余额的查询结果
     *
     * @param obj
     */
    private void handlerCrcdBillTotalQryResult(OvpCrcdBillTotalQryResult obj, int code) {
        // Rebuilds the total rows each time, so the title is shown and old rows are removed before
        // new ones are added.
        List<OvpCrcdBillTotalQryResultList> list_bean = obj.getCrcdBillTotalList();
        billtotal_title.setVisibility(View.VISIBLE);
        if (billtotal_list != null) {
            billtotal_list.removeAllViews();
        }
        //展示的当前的币种
        String money_type = PublicCodeUtils.getCurrencyOfSegment(mContext, ApplicationContext.getStringFromSpf("regionId", "-1"));
        // Moves entries whose currency code equals the region's currency, read from the saved
        // regionId with "-1" as its default, to the front of list_bean, so that currency's row is
        // drawn first.
        for (int t = 0; list_bean != null && t < list_bean.size(); t++) {
            OvpCrcdBillTotalQryResultList result_model = list_bean.get(t);
            if (money_type.equals(list_bean.get(t).getCurrencyCode())) {
                list_bean.remove(t);
                list_bean.add(0, result_model);
            }
        }
        // The conversation, and with it the history query, is requested only when at least one
        // total exists; an empty or null total list ends the chain with just the title shown.
        if (list_bean != null && list_bean.size() > 0) {
            for (int i = 0; i < list_bean.size(); i++) {

                OvpCrcdBillTotalQryResultList billtotal = list_bean.get(i);
                View view = LayoutInflater.from(mcontext).inflate(R.layout.outstandingstatement_item_total, null);
                TextView creditSum = (TextView) view.findViewById(R.id.total_creditSum);
                TextView debitSum = (TextView) view.findViewById(R.id.total_debitSum);
                TextView creditSun_type = (TextView) view.findViewById(R.id.total_creditSun_type);
                TextView debitSum_type = (TextView) view.findViewById(R.id.total_debitSun_type);
                creditSum.setText(MoneyUtils.transMoneyFormat(billtotal.getCreditSum() + "", billtotal.getCurrencyCode()));
                debitSum.setText(MoneyUtils.transMoneyFormat(billtotal.getDebitSum() + "", billtotal.getCurrencyCode()));
                // The currency label is filled only when the code is present; the formatted
                // amounts are set either way.
                if (billtotal.getCurrencyCode() != null) {
                    creditSun_type.setText(" (" + PublicCodeUtils.getCodeAndCure(mContext, billtotal.getCurrencyCode()) + ")");
                    debitSum_type.setText(" (" + PublicCodeUtils.getCodeAndCure(mContext, billtotal.getCurrencyCode()) + ")");
                }
                billtotal_list.addView(view);

            }
            getConversation(GETCONVERSATIONID);
        }

    }

    private void handlerOvpCrcdHistoryQryR(List<OvpCrcdTransListResult> result_data, int code) {
        // Hides the progress dialog whether or not rows arrived; the adapter keeps its previous
        // data when the list is null or empty.
        hideProgressDialog();
        if (result_data != null) {
            if (result_data != null) {
                if (result_data.size() > 0) {
                    sandStatementAdapter.setData(result_data);
                    infomation_result = true;
                }
            }
        }
    }


    /**
     * 方法名:ShowAccountDetaile1
     * 方法的描述:交曳详情
     */
    @SuppressLint("ResourceAsColor")
    public void ShowAccountDetaile1(OvpCrcdTransListResult transListResult) {
        // Each click builds a new side dialog listing the fields of one transaction; the rows
        // shown depend on its debit/credit flag.
        View rootview = View.inflate(mContext, R.layout.fregment_detailsfregment, null);
        DetailContentView dcv = (DetailContentView) rootview.findViewById(R.id.detailsfregement_detailcontentview);
        BaseSideDialog mModefyDialog = new BaseSideDialog(mcontext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        //设置了交易详情的标题
        mModefyDialog.setDialogTitle(getResources().getString(R.string.ovs_ma_td_transactiondetails));
        //设置了起息日
        dcv.addDetailRow1(getResources().getString(R.string.ovs_cc_os_valuedate), DateUtils.getFormatCountryDate(transListResult.getBookDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
        // For flag "NMON" the booking currency is labelled as the transaction currency; for any
        // other flag it is labelled as the value currency.
        if (transListResult.getDebitCreditFlag().equals("NMON")) {
            dcv.addDetailRow1(getResources().getString(R.string.ovs_cc_os_transactioncurrency), PublicCodeUtils.getCodeAndCure(mContext, transListResult.getBookCurrency()));
        } else {
            dcv.addDetailRow1(getResources().getString(R.string.ovs_cc_os_valuecurrency), PublicCodeUtils.getCodeAndCure(mContext, transListResult.getBookCurrency()));
        }
        // The booking amount row's label follows the flag: "CRED" credit, "DEBT" debit, "NMON"
        // transaction amount. Any other flag adds no amount row.
        if (transListResult.getDebitCreditFlag().equals("CRED")) {
            dcv.addDetailRow1(getResources().getString(R.string.ovs_cc_os_creditamount), MoneyUtils.transMoneyFormat(transListResult.getBookAmount(), transListResult.getBookCurrency()), DetailTableRowView1.ValueColor.RED);

        } else if (transListResult.getDebitCreditFlag().equals("DEBT")) {
            dcv.addDetailRow1(getResources().getString(R.string.ovs_cc_os_debit), MoneyUtils.transMoneyFormat(transListResult.getBookAmount(), transListResult.getBookCurrency()), DetailTableRowView1.ValueColor.RED);

        } else if (transListResult.getDebitCreditFlag().equals("NMON")) {
            dcv.addDetailRow1(getResources().getString(R.string.ovs_dcs_td_transactionamount), MoneyUtils.transMoneyFormat(transListResult.getBookAmount(), transListResult.getBookCurrency()), DetailTableRowView1.ValueColor.RED);

        }
        dcv.addDetailRow1(getResources().getString(R.string.ovs_cc_os_trandate), DateUtils.getFormatCountryDate(transListResult.getTransDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
        // The transaction currency and amount rows are added only when the flag is not "NMON", so
        // an "NMON" entry shows just the booking currency and amount.
        if (!transListResult.getDebitCreditFlag().equals("NMON")) {

            dcv.addDetailRow1(getResources().getString(R.string.ovs_cc_os_transactioncurrency), PublicCodeUtils.getCodeAndCure(mContext, transListResult.getTransCurrency()));
        }
        if (!transListResult.getDebitCreditFlag().equals("NMON")) {

            dcv.addDetailRow1(getResources().getString(R.string.ovs_cc_os_transactionamount), MoneyUtils.transMoneyFormat(transListResult.getTransAmount(), transListResult.getTransCurrency()));
        }
        dcv.addDetailRow1(getResources().getString(R.string.ovs_cc_os_lastfourdigitsofcardnumber), transListResult.getCardNumberTail());
        dcv.addDetailRow1(getResources().getString(R.string.ovs_cc_os_transactiontype), PublicCodeUtils.getTransTypeName(mcontext, transListResult.getTransCode()));
        dcv.addDetailRow1(getResources().getString(R.string.ovs_cc_os_transactiondescription), transListResult.getRemark());
        mModefyDialog.setDialogContentView(rootview);
        mModefyDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mModefyDialog.setContentBackgroundColor(R.color.icons);
        mModefyDialog.show();
    }


    /* 账户选择弹框 */


    @SuppressLint("ResourceAsColor")
    public void ShowAccount() {
        // Builds the account picker dialog from a fresh copy of the account list, fetched with the
        // same arguments used for acctList.
        final BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance()
                .getBaseSideDialogStyle());
        AccountSelectView accountSelectView = new AccountSelectView(getActivity());
        mModifyPwdDialog.setDialogTitle(getResources().getString(R.string.ovs_cc_ai_selectaccount));
        final List<OvpAccountItem> mResultList = ApplicationContext.getInstance().getOvpAcctIncludeCardList("214", "");
        accountSelectView.setListViewData(mResultList, getActivity());
        accountSelectView.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {

            @Override
            public void onItemClick(int mPos) {
                // Picking the account that is already selected just closes the dialog and sends no
                // requests.
                if (mResultList.get(mPos).getAccountId().equals(accselectModel.getAccountId())) {
                    mModifyPwdDialog.dismiss();
                } else {
                    // Clears the totals, the count text and the adapter before switching, so the
                    // old account's data is gone while the new requests load.
                    billtotal_title.setVisibility(View.GONE);
                    billtotal_list.removeAllViews();
                    total_sum.setText(null);
                    sandStatementAdapter.setData(null);
                    sandStatementAdapter.notifyDataSetChanged();
                    // The new selection is stored before the message is sent, because handler case
                    // 0 reads accselectModel for the account type and the bill-total query.
                    accselectModel = mResultList.get(mPos);
                    Message message = new Message();
                    message.obj = accselectModel;
                    message.what = 0;
                    handler.sendMessage(message);
                    mModifyPwdDialog.dismiss();

                }
            }

            @Override
            public void onCheckBoxClick(List<Integer> mList) {
            }
        });
        mModifyPwdDialog.setDialogContentView(accountSelectView);
        mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mModifyPwdDialog.show();
    }

    /**
     * Both cases update the selector and start the bill-total query; case 0 takes the account from
     * msg.obj, as sent by the account dialog, and case 1 takes it from accselectModel, as set by
     * getAccountSelect.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ovp_accountinfomation.setAccountSelectViewContext((OvpAccountItem) msg.obj);
                    ovp_accountinfomation.setShowlingAndAngle(true);
                    ovp_accountinfomation.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext, accselectModel.getAccountType()), false);
                    showProgressDialog();
                    getOvpCrcdBillTotalQry(OVPCRCDBILLTOTALQRY_RESULT);
                    break;
                case 1:
                    ovp_accountinfomation.setAccountSelectViewContext(accselectModel);
                    ovp_accountinfomation.setShowlingAndAngle(true);
                    ovp_accountinfomation.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext, accselectModel.getAccountType()), false);
                    showProgressDialog();
                    getOvpCrcdBillTotalQry(OVPCRCDBILLTOTALQRY_RESULT);
                    break;
            }
        }

    };


}
