/*
 * Shows a credit card's installment history as a paged list: the user picks a card account, the
 * fragment gets a conversation id once, then requests records 50 at a time and opens a side dialog
 * with one record's details when a row is tapped. StartNetWork sends each request with a type
 * code, and onTaskSuccess and onTaskFault receive the reply with that same code in msg.what, so
 * the three constants tie each request to its handler. The shared params object, mConversationId,
 * startnum and ishave carry state between calls: a first-page query resets paging, and each
 * load-more moves the index on by 50 until the server's record count is reached.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.model.OvpCrcdHistoryQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.model.OvpCrcdHistoryQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.model.OvpCrcdHistoryQryResultListBean;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.service.InstallmentHistoryInquiryService;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.adapter.InstallmentHistoryInquiryListAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemViewHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.OnSelectAccountListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseDataFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用卡分期历史查询
 */
public class InstallmentHistoryInquiryFragment extends BaseDataFragment implements OnSelectAccountListener {
    /**
     * Account picker; its helper reports the chosen account back through onSelectAccountFinished.
     */
    AccountSelectItemView itemView;

    private XListView listView;

    /**
     * One request object reused by every query, so fields set earlier, such as the account id,
     * stay in place for later page requests.
     */
    OvpCrcdHistoryQryParams OvpCrcdHistoryQryParams=new  OvpCrcdHistoryQryParams();

    InstallmentHistoryInquiryListAdapter mListAdapter;

    View root_view;

    /**
     * Null until initData fills it.
     */
    List<OvpAccountItem> accountList=null;

    AccountSelectItemViewHelper itemViewhelper;

    /**
     * Records held so far: a first-page reply replaces this with the returned list, which may be
     * null, and each load-more page is appended to it.
     */
    List<OvpCrcdHistoryQryResultListBean> crcdHistoryQryResultList=new ArrayList<OvpCrcdHistoryQryResultListBean>();

    /**
     * type=0 获取会话ID
     */
    private static final int GETCONVERSATIONID = 0;

    /**
     * type=1 分期历史列表查询
     */
    private static final int OVPCRCDINSTALLMENTQRY = 1;

    /**
     * type=2 加载更多
     */
    private static final int LOADINGDATE = 2;

    /**
     * Null until the first conversation request succeeds; after that, account selections query
     * straight away with the stored id.
     */
    private String mConversationId;


    /**
     * Empty view for the query result, separate from the inherited empty_view whose tip
     * setEmptyView sets.
     */
    CommonTextViewEmptyView empty_view1;



    @Override
    public void initView() {
        super.initView();
        itemView = (AccountSelectItemView) mViewFinder.find(R.id.view_credit_accountselectitemview);
        listView = (XListView) mViewFinder.find(R.id.view_credit_list);
        empty_view1 = (CommonTextViewEmptyView) mViewFinder.find(R.id.empty_view1);
        // Only pull-up loading is used; the refresh callback below does nothing.
        listView.setPullLoadEnable(true);
        itemViewhelper = new AccountSelectItemViewHelper(itemView, mContext, this);
        mListAdapter = new InstallmentHistoryInquiryListAdapter(mContext);
        listView.setAdapter(mListAdapter);
    }


    @Override
    public void initData() {
        // If the list is empty, the data view is hidden and the picker gets no accounts.
        accountList = ApplicationContext.getInstance().getOvpAcctIncludeCardList("214","");
        boolean hasData =! PublicUtils.isListEmpty(accountList);
        showOrHideDataView(hasData);
        if (hasData) {
            itemViewhelper.setDatas(accountList);
        }
    }

    @Override
    protected String getTitleValue() {
        return getString(R.string.ovs_cc_ihi_creditcardinstallmenthistoryinquiry);
    }

    @Override
    public void setListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                  showDialog(mListAdapter.getItem(position));
            }
        });

        listView.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Each pull-up asks for the next page; StartNetWork decides whether a request is
                // sent at all.
                StartNetWork(LOADINGDATE);
            }
        });
    }

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        root_view = mInflater.inflate(R.layout.fregment_credit_history_inqury, null);
        return root_view;
    }


    /**
     * Builds and sends one request for the given type code; the reply comes back through
     * onTaskSuccess or onTaskFault with the same code.
     */
    public void StartNetWork(int type) {
        InstallmentHistoryInquiryService historyInquiryService = new InstallmentHistoryInquiryService(mContext, this);
        switch (type) {
        /**
         * 获取会话
         */
            case GETCONVERSATIONID:
                showProgressDialog();
                GlobalService globalService = new GlobalService(getActivity(), this);
                OvcCreConversationParams preConversationParams = new OvcCreConversationParams();
                globalService.OvcCreConversation(preConversationParams, GETCONVERSATIONID);
                break;
            case OVPCRCDINSTALLMENTQRY:
                // A first-page query resets paging, so a new account starts again from index 0
                // with loading more allowed.
                ishave=true;
                startnum=0;
                showProgressDialog();
                OvpCrcdHistoryQryParams.set_refresh("true");
                OvpCrcdHistoryQryParams.setPageSize("50");
                OvpCrcdHistoryQryParams.setCurrentIndex("0");
                OvpCrcdHistoryQryParams.setConversation(mConversationId);
                historyInquiryService.getOvpCrcdInstallmentQry(OvpCrcdHistoryQryParams, OVPCRCDINSTALLMENTQRY);
                break;
            case LOADINGDATE:
                // When no more data is expected, the footer's loading state is still ended after
                // 300 ms so the spinner stops, and no request is sent.
                if (!ishave)
                {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.endRefresh(true,false);
                        }
                    },300);
                    return;
                }
                OvpCrcdHistoryQryParams.set_refresh("false");
                // The index moves on before the request, so pages start at 0, 50, 100 and so on,
                // matching the page size of 50.
                startnum += 50;
                OvpCrcdHistoryQryParams.setPageSize("50");
                OvpCrcdHistoryQryParams.setConversation(mConversationId);
                OvpCrcdHistoryQryParams.setCurrentIndex("" + startnum);
                historyInquiryService.getOvpCrcdInstallmentQry(OvpCrcdHistoryQryParams, LOADINGDATE);
                break;
        }
    }

    boolean ishave=true;
    int startnum=0;



    @Override
    public void onTaskSuccess(Message msg) {
        super.onTaskSuccess(msg);
        switch (msg.what) {
            case GETCONVERSATIONID:
                OvcCreConversationResult preResult = (OvcCreConversationResult) msg.obj;
                mConversationId = preResult.getConversationId();
                // The index set here is overwritten with 0 by the first-page query started next.
                OvpCrcdHistoryQryParams.setCurrentIndex(mConversationId);
                StartNetWork(OVPCRCDINSTALLMENTQRY);
                break;

            case OVPCRCDINSTALLMENTQRY:
                OvpCrcdHistoryQryResult crcdHistoryQryResult = (OvpCrcdHistoryQryResult) msg.obj;
                // The returned list may be null; clearList copes with that on the next account
                // change.
                crcdHistoryQryResultList=crcdHistoryQryResult.getOvpCrcdTransList();
                boolean hasData = !PublicUtils.isListEmpty(crcdHistoryQryResultList);
                showOrHideDataView1(hasData);
                if (hasData) {
                    // The adapter gets the list only when the server's total is at least the
                    // returned count: total 120 with 50 returned shows the page, while total 30
                    // with 50 returned leaves the cleared adapter and stops paging. parseInt
                    // throws NumberFormatException on a non-numeric count.
                    if (Integer.parseInt(crcdHistoryQryResult.getRecordNumber())>=crcdHistoryQryResultList.size())
                    {
                        mListAdapter.setDatas(crcdHistoryQryResultList);
                    }
                    else
                    {
                        ishave=false;
                    }
                }
                hideProgressDialog();
                break;
            case LOADINGDATE:
                OvpCrcdHistoryQryResult crcdHistoryQryResult1 = (OvpCrcdHistoryQryResult) msg.obj;
                // Paging stops when the reply has no list or the records held already cover the
                // total: with total 120 and 100 held, the page is appended; with 100 held and
                // total 100, loading ends.
                if (crcdHistoryQryResult1.getOvpCrcdTransList() == null ||Integer.parseInt(crcdHistoryQryResult1.getRecordNumber())<=crcdHistoryQryResultList.size()) {
                        listView.endRefresh(true,false);
                        ishave=false;
                        return;
                }
                if (crcdHistoryQryResult1.getOvpCrcdTransList().size()==0)
                {
                    listView.endRefresh(true,false);
                    ishave=false;
                    return;
                }
                // Appends to the same list object the first page set; endRefresh(true,true) keeps
                // further loading possible.
                crcdHistoryQryResultList.addAll(crcdHistoryQryResult1.getOvpCrcdTransList());
                listView.endRefresh(true,true);
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        super.onTaskFault(result);
        switch (result.what) {
            // Only load-more faults end the footer here; other faults are left to the base class.
            case LOADINGDATE:
                listView.endRefresh(true,false);
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    public void showDialog(OvpCrcdHistoryQryResultListBean detailListResults) {
        View rootview = View.inflate(mContext, R.layout.fregment_detailsfregment, null);
        DetailContentView dcv = (DetailContentView) rootview.findViewById(R.id.detailsfregement_detailcontentview);
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_dateofinstallment), UtilTime.getxjpTime(detailListResults.getInstmtDate()));
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_descriptionofinstallmenttransactions), detailListResults.getInstmtDescription());
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_installmentcurrency), PublicCodeUtils.getCodeAndCure(mContext, detailListResults.getCurrencyCode()));
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_installmentamount), MoneyUtils.transMoneyFormat(detailListResults.getAmount(), detailListResults.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_numberofinstallmentperiods), detailListResults.getInstmtCount());
        // Date values pass through getFormatDate, so a placeholder date shows as "-"; the
        // installment date above does not go through it.
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_enddateofrepaymentbyinstallments), getFormatDate(UtilTime.getxjpTime(detailListResults.getAccomplishDate())));
        // Only the value "1" picks the first fee label; any other value, null included, picks the
        // second.
        if ("1".equals(detailListResults.getChargeMode())) {
            dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_feecollectionforinstallment), getString(R.string.ovs_cc_ihi_charge));
        } else {
            dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_feecollectionforinstallment), getString(R.string.ovs_cc_ihi_oone_Timecharge));
        }
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_initialpayableamountbyinstallments), MoneyUtils.transMoneyFormat(detailListResults.getFirstInAmount(), detailListResults.getCurrencyCode()));
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_everypayableamountbyinstallments), MoneyUtils.transMoneyFormat(detailListResults.getNextTimeAmount(), detailListResults.getCurrencyCode()));
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_settledamount), MoneyUtils.transMoneyFormat(detailListResults.getIncomeAmount(), detailListResults.getCurrencyCode()));
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_remainingunsettledinstallmentperiods), detailListResults.getRestTimeCount());
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_remainingunsettledinstallmentamount), MoneyUtils.transMoneyFormat(detailListResults.getRestAmount(), detailListResults.getCurrencyCode()));
        dcv.addDetailRow1(getString(R.string.ovs_cc_ihi_dateofthenextsettlement), getFormatDate(UtilTime.getxjpTime(detailListResults.getNextIncomeDate())));
        BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        mModifyPwdDialog.setDialogContentView(rootview);
        mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        // A color resource id is passed here, which is why the ResourceAsColor lint warning is
        // suppressed.
        mModifyPwdDialog.setContentBackgroundColor(R.color.accent);
        mModifyPwdDialog.setDialogTitle(getString(R.string.ovs_cc_ihi_installmentdetail));
        mModifyPwdDialog.show();
    }


    @Override
    public void onSelectAccountFinished(OvpAccountItem accountItem) {
        // A query runs only for a different account or when nothing has been loaded yet, so
        // picking the same account again while records are shown does nothing.
        if(!accountItem.getAccountId().equals(OvpCrcdHistoryQryParams.getAccountId())||PublicUtils.isListEmpty(crcdHistoryQryResultList))
        {
            OvpCrcdHistoryQryParams.setAccountId(accountItem.getAccountId());
            clearList();
            // The list is shown before the query, so the reply decides whether the empty view
            // replaces it.
            showOrHideDataView1(true);
            if (mConversationId == null) {
                // The conversation id is fetched only once; its success handler then starts the
                // first-page query itself.
                StartNetWork(GETCONVERSATIONID);
            } else {
                StartNetWork(OVPCRCDINSTALLMENTQRY);
            }
        }
    }

    /**
     * Switches between the result list and empty_view1, with the no-result tip set on every call.
     */
    public void showOrHideDataView1(boolean hasData) {
        empty_view1.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult));
        if (hasData) {
            listView.setVisibility(View.VISIBLE);
            empty_view1.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            empty_view1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setEmptyView() {
        // Tip and image for the inherited empty view, separate from empty_view1's no-result tip.
        empty_view.setEmptyTips(UIUtils.getString(R.string.ovs_gy_nolinkdeaccount), R.drawable.cred_card_empty_view);
    }

    public void clearList() {
        // the last query may have returned no list at all
        if (crcdHistoryQryResultList == null) {
            crcdHistoryQryResultList = new ArrayList<OvpCrcdHistoryQryResultListBean>();
        }
        // Clearing keeps the same list object and hands it to the adapter, so old records
        // disappear before the new query answers.
        crcdHistoryQryResultList.clear();
        mListAdapter.setDatas(crcdHistoryQryResultList);
    }

    public String getFormatDate(String str) {
        // Both spellings of this placeholder date are shown as "-"; any other string, null
        // included, is returned unchanged.
        if ("1800/01/01".equals(str)||"01/01/1800".equals(str)) {
            return "-";
        }
        return str;
    }
}
