/*
 * Shows a paged list of debit card transactions for one account and opens a detail popup when a
 * row is tapped. Loading starts in initData with a conversation request, and the success handler
 * for that request sends the first page query. At each call, ApplicationContext.isDbcdSwitchFlag
 * picks either the newer query (network, filling detailListResults) or the older one
 * (networkNoNew, filling detailListResults_notnew and sending conversationId). Every request
 * carries a code that comes back as Message.what: first-page results replace the list and reset
 * paging, and load-more results append and notify mDataSetObservable. startnum, mRecordNumber and
 * ishave are shared paging state, and the date range comes either from the passed params or from
 * the picker fields mStartTime and mEndTime.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.activity;

import android.annotation.SuppressLint;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.CommonResultCardManager;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemBottomViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemTopViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpDbcdHisListQryListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpDbcdHisListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpDbcdHisListQryQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpSDNewDbcdHisListQry.HistoryListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpSDNewDbcdHisListQry.OvpSDNewDbcdHisListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpSDNewDbcdHisListQry.OvpSDNewDbcdHisListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.service.TransDetailService;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialogHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SimpleOnSelectDateListener;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseDataFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 借记卡/账户明细/ 查询明细
 *
 */
@SuppressLint("ValidFragment")
public class DjlSelectDetailsFregment extends BaseDataFragment {
    /**
     * Rows from the older query. They are replaced on each first page and appended on each
     * load-more, and the adapter and item clicks read them only while isDbcdSwitchFlag is false.
     */
    List<OvpDbcdHisListQryListResult> detailListResults_notnew = new ArrayList<OvpDbcdHisListQryListResult>();

    /**
     * Source of the account id for every request, and of the date range whenever the picker is
     * hidden.
     */
    OvpDbcdHisListQryParams params;

    /**
     * True only when the fragment is built from an account id. In that case the date picker is
     * shown and requests use mStartTime and mEndTime instead of the range in params.
     */
    boolean isShowTiemView = false;

    //本地的conversationId
    private String conversationId;

    private View root_view;

    private XListView listveiw;

    private TextView headview;

    private ArrowSelectView view_timebutton;

    /**
     * Total count the server reports for the current query, parsed from getRecordNumber on each
     * first page; isLoadAllRecord compares the loaded size against it.
     */
    private int mRecordNumber = 0; //记录明细条数

    /**
     * Together with mEndTime, the picker range: filled in initView and by the picker callbacks,
     * and left empty and unused when the picker is hidden.
     */
    private String mStartTime = "";

    private String mEndTime = "";

    /**
     * Request codes passed to the services and returned as Message.what to onTaskSuccess and
     * onTaskFault.
     */
    private static final int GETCONVERSATIONID = 0;

    // 功能号id
    private static final int OVPACCTTRANSDETAILQRY = 1;

    /**
     * Next page of the newer query, sent from network(int, int).
     */
    private static final int LOADINGDATE = 2;

    /**
     * First page of the older query, sent from networkNoNew().
     */
    private static final int OVPACCTTRANSDETAILQRY_NONEW = 3;

    /**
     * Next page of the older query, sent from networkNoNew(int, int).
     */
    private static final int LOADINGDATE_NONEW = 4;

    private final int UPTIMEVIEW = 0;

    //true 是代表有数据
    boolean ishave = true;

    /**
     * Rows from the newer query. The server list replaces it on each first page and load-more
     * grows it in place, so the adapter must keep reading this field rather than a copy.
     */
    private List<HistoryListResult> detailListResults = new ArrayList<HistoryListResult>();

    /**
     * One observable for the whole fragment, shared by every adapter getAdapter builds. Load-more
     * calls notifyChanged on it so the list view re-reads getCount after rows are appended in
     * place.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /**
     * 1-based index of the first row in the last requested page. Each load-more adds 20 before
     * asking, so pages start at 1, 21, 41, and a new first-page result sets it back to 1.
     */
    private int startnum = 1;

    /**
     * Uses the caller's params as they are, including their start and end dates, and hides the
     * date picker.
     */
    public DjlSelectDetailsFregment(OvpDbcdHisListQryParams params) {
        this.params = params;
        isShowTiemView = false;
    }

    /**
     * Builds params from the account id alone and turns the picker on. The end date is the date
     * taken from the application's system time; the start date is DateUtils.getRecenThreetMonth
     * applied to getTomorrow of that date. Both pass through UtilTime.getxjpTime.
     */
    public DjlSelectDetailsFregment(String AccountId) {
        isShowTiemView = true;
        params = new OvpDbcdHisListQryParams();
        params.setAccountId(AccountId);
        params.setStartDate(UtilTime.getxjpTime(DateUtils
                .getRecenThreetMonth(DateUtils.getTomorrow(DateUtils
                        .getDateString2(ApplicationContext.getInstance().getSystemTime().getTime())))));
        params.setEndDate(UtilTime.getxjpTime(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime())));
    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_ma_td);
    }

    // 获取会话标识
    public void GetConversationId() {
        // The result comes back with what == GETCONVERSATIONID, and that handler starts the
        // first query. No list request goes out before a conversation id is stored.
        GlobalService g = new GlobalService(getActivity(), this);
        g.OvcCreConversation(new OvcCreConversationParams(), GETCONVERSATIONID);
    }

    @Override
    public void initView() {
        super.initView();
        listveiw = (XListView) mViewFinder
                .find(R.id.fregment_selcetdetailsfregment_list);

        headview = (TextView) mViewFinder
                .find(R.id.fregment_selcetdetailsfregment_tv_count);

        view_timebutton = (ArrowSelectView) mViewFinder
                .find(R.id.view_timebutton);
        if (isShowTiemView) {
            view_timebutton.setVisibility(View.VISIBLE);
            view_timebutton.setDefaultItemView();

            // Seeds the picker range with the same dates the account-id constructor put into
            // params, so the button text and the first request agree.
            mStartTime = UtilTime.getxjpTime(DateUtils
                    .getRecenThreetMonth(DateUtils
                            .getTomorrow(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()))));
            mEndTime = UtilTime.getxjpTime(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()));

            view_timebutton.setContentText(mStartTime + "—" + mEndTime);
        } else {
            view_timebutton.setVisibility(View.GONE);
        }

        // Load-more is always enabled; onLoadMore decides whether a request is actually sent.
        listveiw.setPullLoadEnable(true);
    }

    @Override
    public void initData() {
        // The only entry to loading. No list is requested until the conversation reply reaches
        // onTaskSuccess.
        GetConversationId();
    }

    @Override
    public void setListener() {
        // The picker is wired only when it is visible; with fixed params the button stays GONE and
        // has no listener.
        if (isShowTiemView) {
            view_timebutton
                    .setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
                        @Override
                        public void onArrowSelectViewClick() {
                            ShowTimeOne();
                        }
                    });
        }

        listveiw.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                   // The flag is read at click time so the row comes from the same list the
                   // adapter is showing; position indexes that list directly.
                   if (ApplicationContext.isDbcdSwitchFlag) {
                       ShowAccount(detailListResults.get(position));

                   }else{
                       ShowAccount_NotNew(detailListResults_notnew.get(position));


                   }


            }
        });

        listveiw.setXListViewListener(new XListView.IXListViewListener() {
            // Pull-to-refresh sends no request.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {

                // Example with 45 records: the first page loads 20 rows with startnum 1. Load-more
                // then asks from 21, then from 41, which brings the total to 45. After that
                // isLoadAllRecord returns true and further pulls only close the footer.
                if (!isLoadAllRecord()) {
                    startnum = startnum + 20;
                    if (ApplicationContext.isDbcdSwitchFlag) {
                        network(startnum, 20);
                    }else{
                        networkNoNew(startnum, 20);
                    }
                } else {
                    // 所有记录都已经加载完毕
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 300 ms later on the thread that created the Handler, closing
                            // the load-more footer without sending a request.
                            listveiw.endRefresh(true, false);
                        }
                    }, 300);
                }

            }
        });

    }

    /**
     * Opens a date range dialog preset to the current range. Confirming a range or choosing today
     * stores it, updates the button text and sends a fresh first-page query of the type the flag
     * selects, which resets paging in onTaskSuccess.
     */
    public void ShowTimeOne() {
        SelectAndDatePickerDialog selectAndDatePickerDialog = SelectAndDatePickerDialogHelper
                .createDefaultConfig(mContext);
        selectAndDatePickerDialog
                .setOnSelectDateListener(new SimpleOnSelectDateListener() {

                    // Cancelling keeps the previous range and sends nothing.
                    @Override
                    public void onCancle() {
                        // 取消选择时间
                    }

                    @Override
                    public void onSelectDate(final String min, final String max) {
                        // 选择确定时间
                        mStartTime = min;
                        mEndTime = max;
                        view_timebutton.setContentText(min + "—" + max);

                        if (ApplicationContext.isDbcdSwitchFlag) {
                            network();
                        }else{
                            networkNoNew();
                        }

                    }

                    @Override
                    public void onToday(String today) {
                        // Today fills both ends, so the query covers a single day.
                        mStartTime = today;
                        mEndTime = today;
                        view_timebutton.setContentText(today + "—" + today);
                        if (ApplicationContext.isDbcdSwitchFlag) {
                            network();
                        }else{
                            networkNoNew();
                        }

                    }
                });
        selectAndDatePickerDialog.show(mStartTime, mEndTime);
    }

    /**
     * Builds a side dialog for one newer-format row. It adds nine label/value rows to the
     * DetailContentView of a freshly inflated layout, shows the transaction amount in red, then
     * displays the dialog at full height. A new layout and dialog are made on every tap.
     */
    @SuppressLint("ResourceAsColor")
    public void ShowAccount(HistoryListResult detailListResults) {
        View rootview = View.inflate(mContext,
                R.layout.fregment_detailsfregment, null);

        DetailContentView dcv;
        dcv = (DetailContentView) rootview
                .findViewById(R.id.detailsfregement_detailcontentview);
        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_trandate),
                DateUtils.getFormatCountryDate(detailListResults.getTransDate(),
                        "yyyy/MM/dd", ApplicationContext.getInstance()
                                .getSegmentId(), false));
        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_transactiontime),
                detailListResults.getTransTime());
        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_transactionaccountno),
                detailListResults.getAccountNumber());
        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_merchantname),
                detailListResults.getMerchantName());


        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_transactioncurrency),PublicCodeUtils.getCodeAndCure(mContext, detailListResults.getCurrencyCode()));
        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_transactionname),
                PublicCodeUtils.getTransNames(mContext, detailListResults.getTransName()));
        // Both amount rows are formatted with getAcctCurrencyCode, while the currency row above
        // shows getCurrencyCode.
        dcv.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_td_transactionamount),
                MoneyUtils.transMoneyFormat(detailListResults.getAmount(), detailListResults.getAcctCurrencyCode()),
                DetailTableRowView1.ValueColor.RED);
        dcv.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_td_transactionaccountcurrency),
                PublicCodeUtils.getCodeAndCure(mContext, detailListResults.getAcctCurrencyCode()));
        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_accounttransactionamount),
                MoneyUtils.transMoneyFormat(detailListResults.getDeductAmount(),
                        detailListResults.getAcctCurrencyCode()));
        // 弹框
        BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext,
                ApplicationContext.getInstance().getBaseSideDialogStyle());
        mModifyPwdDialog.setDialogContentView(rootview);
        mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mModifyPwdDialog.setContentBackgroundColor(R.color.icons);
        mModifyPwdDialog.setDialogTitle(UIUtils
                .getString(R.string.ovs_ma_td_transactiondetails));
        mModifyPwdDialog.show();
    }

    /**
     * Same nine rows and dialog as ShowAccount, read from the older result type; a layout change
     * in one usually needs the same change here.
     */
    @SuppressLint("ResourceAsColor")
    public void ShowAccount_NotNew(OvpDbcdHisListQryListResult detailListResults) {
        View rootview = View.inflate(mContext,
                R.layout.fregment_detailsfregment, null);

        DetailContentView dcv;
        dcv = (DetailContentView) rootview
                .findViewById(R.id.detailsfregement_detailcontentview);
        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_trandate),
                DateUtils.getFormatCountryDate(detailListResults.getTransDate(),
                        "yyyy/MM/dd", ApplicationContext.getInstance()
                                .getSegmentId(), false));
        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_transactiontime),
                detailListResults.getTransTime());
        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_transactionaccountno),
                detailListResults.getAccountNumber());
        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_merchantname),
                detailListResults.getMerchantName());


        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_transactioncurrency), PublicCodeUtils.getCodeAndCure(mContext, detailListResults.getCurrencyCode()));
        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_transactionname),
                PublicCodeUtils.getTransNames(mContext, detailListResults.getTransName()));

        dcv.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_td_transactionamount),
                MoneyUtils.transMoneyFormat(detailListResults.getAmount(), detailListResults.getAcctCurrencyCode()),
                DetailTableRowView1.ValueColor.RED);

        dcv.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_td_transactionaccountcurrency),
                PublicCodeUtils.getCodeAndCure(mContext, detailListResults.getAcctCurrencyCode()));

        dcv.addDetailRow1(
                UIUtils.getString(R.string.ovs_dcs_td_accounttransactionamount),
                MoneyUtils.transMoneyFormat(detailListResults.getDeductAmount(),
                        detailListResults.getAcctCurrencyCode()));
        // 弹框
        BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext,
                ApplicationContext.getInstance().getBaseSideDialogStyle());
        mModifyPwdDialog.setDialogContentView(rootview);
        mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mModifyPwdDialog.setContentBackgroundColor(R.color.icons);
        mModifyPwdDialog.setDialogTitle(UIUtils
                .getString(R.string.ovs_ma_td_transactiondetails));
        mModifyPwdDialog.show();
    }

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        root_view = mInflater.inflate(
                R.layout.fregment_accounts_selcetdetailsfregment, null);
        return root_view;
    }

    /**
     * Treats a null list as zero rows. Before the first response mRecordNumber is 0, and 0 >= 0
     * holds, so load-more does nothing until a total arrives.
     */
    private boolean isLoadAllRecord() {
        int loadedCount = detailListResults == null ? 0 : detailListResults
                .size();
        return loadedCount >= mRecordNumber;
    }

    /**
     * Requests the next newer-format page starting at index statrt with size rows; the reply
     * arrives as LOADINGDATE. When ishave is already false, no request goes out and the footer is
     * closed after 500 ms instead.
     */
    public void network(int statrt, int size) {
        if (ishave) {
            final TransDetailService netservice = new TransDetailService(
                    getActivity(), this);
            OvpSDNewDbcdHisListQryParams param = new OvpSDNewDbcdHisListQryParams();
            param.setAccountId(params.getAccountId());

            // Index and size are sent as decimal strings: statrt 21 and size 20 become "21" and
            // "20".
            param.setCurrentIndex("" + statrt);
            param.setPageSize("" + size);
            // The range is chosen the same way as in network(), so every page of one query carries
            // the same dates.
            if (isShowTiemView) {
                    param.setStartDate(UtilTime.setxjpTime(mStartTime));
                    param.setEndDate(UtilTime.setxjpTime(mEndTime));
            } else {
                    param.setStartDate(UtilTime.setxjpTime(params.getStartDate()));
                    param.setEndDate(UtilTime.setxjpTime(params.getEndDate()));
            }
            netservice.getOvpSDNewDbcdHisListQry(param, LOADINGDATE);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listveiw.endRefresh(true, false);
                }
            }, 500);

        }
    }

    /**
     * Sends the first newer-format page (index 1, size 20) behind a progress dialog; the reply
     * arrives as OVPACCTTRANSDETAILQRY. Unlike networkNoNew, it sends no conversationId.
     */
    public void network() {
        showProgressDialog();
        final TransDetailService netservice = new TransDetailService(
                getActivity(), this);
        OvpSDNewDbcdHisListQryParams param = new OvpSDNewDbcdHisListQryParams();
        param.setAccountId(params.getAccountId());
            param.setCurrentIndex("1");
            param.setPageSize("20");
        if (isShowTiemView) {
                param.setStartDate(UtilTime.setxjpTime(mStartTime));
                param.setEndDate(UtilTime.setxjpTime(mEndTime));
        } else {
                param.setStartDate(UtilTime.setxjpTime(params.getStartDate()));
                param.setEndDate(UtilTime.setxjpTime(params.getEndDate()));
        }
        netservice.getOvpSDNewDbcdHisListQry(param, OVPACCTTRANSDETAILQRY);
    }

    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);

        switch (result.what) {
            // Stores the conversation id and only then sends the first page; the flag at this
            // moment decides which query type the fragment starts with.
            case GETCONVERSATIONID:

                // 获取会话标识
                OvcCreConversationResult preResult = (OvcCreConversationResult) result.obj;
                conversationId = preResult.getConversationId();
                if (ApplicationContext.isDbcdSwitchFlag) {
                    Log.i("tag","借记卡新标识");
                    network();


                }else{
                    Log.i("tag","借记卡旧标识");

                    networkNoNew();
                }
                break;
            case OVPACCTTRANSDETAILQRY:
                // Replaces the whole list with the server's first page, writes the total into the
                // count header and installs a new adapter over the fragment fields.
                OvpSDNewDbcdHisListQryResult qryResult = (OvpSDNewDbcdHisListQryResult) result.obj;

                   detailListResults = qryResult.getHistoryList();

                    mRecordNumber = PublicUtils.strToInt(qryResult
                            .getRecordNumber());

                    headview.setText(UIUtils.getString(R.string.ovs_cc_os_total)
                            + " " + qryResult.getRecordNumber() + " "
                            + UIUtils.getString(R.string.ovs_cc_os_item));
                    listveiw.setAdapter(getAdapter());

                    // 新查询从第一页重新分页
                    startnum = 1;
                    // ishave restarts as true and is cleared at once when the first page already
                    // holds every record. For example, 12 rows with a record number of 12 means no
                    // load-more request is ever sent. getRecordNumber must parse as an int here.
                    ishave = true;
                    if (detailListResults.size() >= Integer
                            .parseInt(qryResult.getRecordNumber())) {
                        ishave = false;
                    }
                // The empty view is shown for an empty or null list; otherwise the list scrolls
                // back to its first row.
                hideProgressDialog();
                if (detailListResults != null) {
                    if (detailListResults.size() == 0) {
                        showOrHideDataView(false);
                    } else {
                        showOrHideDataView(true);
                        listveiw.setSelection(0);
                    }
                } else {
                    showOrHideDataView(false);
                }

                break;
            case LOADINGDATE:
                // With ishave false the result is not appended and only the footer is closed.
                if (ishave) {
                    OvpSDNewDbcdHisListQryResult qryResult2 = (OvpSDNewDbcdHisListQryResult) result.obj;
                    // Appends in place and notifies the shared observable; the adapter sees the
                    // new size because it reads this same list. For example, 20 loaded plus a page
                    // of 20 with a record number of 45 gives 40 rows, and ishave stays true.
                    detailListResults.addAll(qryResult2.getHistoryList());
                    mDataSetObservable.notifyChanged();
                    listveiw.endRefresh();

                    if (detailListResults.size() >= Integer
                            .parseInt(qryResult2.getRecordNumber())) {
                        ishave = false;
                    }
                } else {
                    listveiw.endRefresh(true, false);

                }
                break;
            case OVPACCTTRANSDETAILQRY_NONEW:
                // Older-format first page, handled in the same steps as OVPACCTTRANSDETAILQRY but
                // on detailListResults_notnew.
                OvpDbcdHisListQryQryResult qryResult_notnew = (OvpDbcdHisListQryQryResult) result.obj;

                detailListResults_notnew = qryResult_notnew.getHistoryList();

                mRecordNumber = PublicUtils.strToInt(qryResult_notnew
                        .getRecordNumber());

                headview.setText(UIUtils.getString(R.string.ovs_cc_os_total)
                        + " " + qryResult_notnew.getRecordNumber() + " "
                        + UIUtils.getString(R.string.ovs_cc_os_item));
                listveiw.setAdapter(getAdapter());

                // 新查询从第一页重新分页
                startnum = 1;
                ishave = true;
                if (detailListResults_notnew.size() >= Integer
                        .parseInt(qryResult_notnew.getRecordNumber())) {
                    ishave = false;
                }
                hideProgressDialog();
                if (detailListResults_notnew != null) {
                    if (detailListResults_notnew.size() == 0) {
                        showOrHideDataView(false);
                    } else {
                        showOrHideDataView(true);
                        listveiw.setSelection(0);
                    }
                } else {
                    showOrHideDataView(false);
                }

                break;
            case LOADINGDATE_NONEW:
                if (ishave) {
                    OvpDbcdHisListQryQryResult qryResult2 = (OvpDbcdHisListQryQryResult) result.obj;
                    // Older-format load-more, appended in place just like LOADINGDATE, with the
                    // same ishave cutoff.
                    detailListResults_notnew.addAll(qryResult2.getHistoryList());
                    mDataSetObservable.notifyChanged();
                    listveiw.endRefresh();

                    if (detailListResults_notnew.size() >= Integer
                            .parseInt(qryResult2.getRecordNumber())) {
                        ishave = false;
                    }
                } else {
                    listveiw.endRefresh(true, false);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds an adapter over whichever list the flag selects at call time. Registered observers
     * are kept in mDataSetObservable.
     */
    public ListAdapter getAdapter() {
        // The adapter holds no data itself. getCount, getItem and getView read the fragment's
        // lists and the flag on every call, so replacing or appending to a list, followed by
        // notifyChanged or a new setAdapter, is enough for the view to follow.
        ListAdapter list = new ListAdapter() {


            @Override
            public void unregisterDataSetObserver(DataSetObserver observer) {
                mDataSetObservable.unregisterObserver(observer);
            }

            @Override
            public void registerDataSetObserver(DataSetObserver observer) {
                mDataSetObservable.registerObserver(observer);
            }

            @Override
            public boolean isEmpty() {
                // The empty state is driven by showOrHideDataView rather than by the adapter.
                return false;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public int getViewTypeCount() {
                return 1;
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {

                // Both branches build the same card: a RoundCornerListItemView holding a style-ONE
                // top view and bottom view, kept in a ViewHolder set as the tag. A recycled
                // convertView reuses that holder, and only the bound values change.
                ViewHolder holder = null;
                if (ApplicationContext.isDbcdSwitchFlag) {
                    HistoryListResult detailListResult = detailListResults.get(position);
                    if (convertView == null) {
                        holder = new ViewHolder();
                        RoundCornerListItemView Roundview = new RoundCornerListItemView(
                                getActivity());

                        holder.TopViewCreditCarde = (ItemTopViewCreditCarde) CommonResultCardManager
                                .getCommonResultTopViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);
                        holder.bottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager
                                .getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);

                        Roundview.addItemTopView(holder.TopViewCreditCarde);
                        Roundview.addItemBottomView(holder.bottomViewCreditCarde);

                        convertView = Roundview;
                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                    }

                    // Binds the amount formatted with the transaction currency, the date as
                    // yyyy/MM/dd for the segment followed by the time, and the merchant name.
                    holder.TopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(detailListResult.getAmount(), detailListResult.getCurrencyCode()));
                    holder.TopViewCreditCarde.setCurrency(detailListResult.getCurrencyCode());
                    holder.TopViewCreditCarde.settime(DateUtils.getFormatCountryDate(detailListResult.getTransDate(), "yyyy/MM/dd", ApplicationContext.getInstance()
                            .getSegmentId(), false) + " " + detailListResult.getTransTime());
                    holder.bottomViewCreditCarde.setNameKey(UIUtils.getString(R.string.ovs_dcs_td_merchantname));
                    holder.bottomViewCreditCarde.setNameValue(detailListResult.getMerchantName());
                } else {
                    OvpDbcdHisListQryListResult detailListResult = detailListResults_notnew.get(position);

                    if (convertView == null) {
                        holder = new ViewHolder();
                        RoundCornerListItemView Roundview = new RoundCornerListItemView(
                                getActivity());

                        holder.TopViewCreditCarde = (ItemTopViewCreditCarde) CommonResultCardManager
                                .getCommonResultTopViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);
                        holder.bottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager
                                .getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);

                        Roundview.addItemTopView(holder.TopViewCreditCarde);
                        Roundview.addItemBottomView(holder.bottomViewCreditCarde);

                        convertView = Roundview;
                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                    }

                    holder.TopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(detailListResult.getAmount(), detailListResult.getCurrencyCode()));
                    holder.TopViewCreditCarde.setCurrency(detailListResult.getCurrencyCode());
                    holder.TopViewCreditCarde.settime(DateUtils.getFormatCountryDate(detailListResult.getTransDate(), "yyyy/MM/dd", ApplicationContext.getInstance()
                            .getSegmentId(), false) + " " + detailListResult.getTransTime());
                    holder.bottomViewCreditCarde.setNameKey(UIUtils.getString(R.string.ovs_dcs_td_merchantname));
                    holder.bottomViewCreditCarde.setNameValue(detailListResult.getMerchantName());
                }

                return convertView;

            }

            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                // The row position doubles as the id, and hasStableIds is false.
                return position;
            }

            @Override
            public Object getItem(int position) {
                // Picks the list by the flag, matching getCount and getView; List.get throws
                // IndexOutOfBoundsException for a position past the list's size.
                return ApplicationContext.isDbcdSwitchFlag ? detailListResults.get(position) : detailListResults_notnew.get(position);
            }

            @Override
            public int getCount() {
                return ApplicationContext.isDbcdSwitchFlag ? detailListResults.size() : detailListResults_notnew.size();
            }

            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }
        };
        return list;
    }

    @Override
    public void onTaskFault(Message result) {
        // Base fault handling runs for every code except the newer first-page query.
        if (result.what != OVPACCTTRANSDETAILQRY) {
            super.onTaskFault(result);
        }
        // Any failure except a load-more empties detailListResults. A failed
        // load-more keeps the rows already loaded.
        if (result.what != LOADINGDATE && result.what != LOADINGDATE_NONEW) {
            detailListResults = null;
            detailListResults = new ArrayList<HistoryListResult>();

        }
        // Every failure closes the footer as failed and hides any progress dialog.
        listveiw.endRefresh(false, false);
        hideProgressDialog();
        // A failed older-format load-more stops here, leaving the rows and the data view
        // untouched.
        if (result.what == LOADINGDATE_NONEW) {
            return;
        }
        // Every other code checks detailListResults. After the reset above, any failure that is
        // not a load-more shows the empty view; a failed newer load-more shows it only if that
        // list was already empty.
        if (detailListResults != null) {
            if (detailListResults.size() == 0) {
                showOrHideDataView(false);
            }
        } else {
            showOrHideDataView(false);
        }
    }

    /**
     * Per-row holder stored as the card view's tag in getView, so a recycled row skips rebuilding
     * its two parts.
     */
    class ViewHolder {
        ItemTopViewCreditCarde TopViewCreditCarde;
        ItemBottomViewCreditCarde bottomViewCreditCarde;
    }

    /**
     * Inflates a count header and points headview at its TextView. Later count text from
     * onTaskSuccess then goes to this header instead of the view found in initView.
     */
    public View getHeadView() {
        View view = View
                .inflate(getActivity(),
                        R.layout.view_xlistview_header_count,
                        null);

        headview = (TextView) view
                .findViewById(R.id.tv_count);

        return view;
    }

    @Override
    protected void setEmptyView() {
        // Tip text and image shown when showOrHideDataView(false) hides the list.
        empty_view.setEmptyTips(
                UIUtils.getString(R.string.ovs_gy_noresult),
                R.drawable.no_result);
    }

    // 旧的查询
    public void networkNoNew() {
        showProgressDialog();
        final TransDetailService netservice = new TransDetailService(
                getActivity(), this);
        OvpDbcdHisListQryParams param = new OvpDbcdHisListQryParams();
        // conversationId comes from the GETCONVERSATIONID reply. Older-format first pages are sent
        // from that reply or from later picker actions, so the id is already stored. The request
        // goes out as index 1, size 20, and the reply arrives as OVPACCTTRANSDETAILQRY_NONEW.
        param.setConversationId(conversationId);
        param.setAccountId(params.getAccountId());
        param.setCurrentIndex("1");
        param.setPageSize("20");
        if (isShowTiemView) {
            param.setStartDate(UtilTime.setxjpTime(mStartTime));
            param.setEndDate(UtilTime.setxjpTime(mEndTime));
        } else {
            param.setStartDate(UtilTime.setxjpTime(params.getStartDate()));
            param.setEndDate(UtilTime.setxjpTime(params.getEndDate()));
        }
        netservice.OvpAcctTransDetailQry(param, OVPACCTTRANSDETAILQRY_NONEW);
    }

    /**
     * Requests the next older-format page from statrt with size rows, including conversationId;
     * the reply arrives as LOADINGDATE_NONEW. When ishave is false, no request is sent and the
     * footer closes after 500 ms.
     */
    public void networkNoNew(int statrt, int size) {
        if (ishave) {
            final TransDetailService netservice = new TransDetailService(
                    getActivity(), this);
            OvpDbcdHisListQryParams param = new OvpDbcdHisListQryParams();
            param.setConversationId(conversationId);
            param.setAccountId(params.getAccountId());

            param.setCurrentIndex("" + statrt);
            param.setPageSize("" + size);
            if (isShowTiemView) {
                param.setStartDate(UtilTime.setxjpTime(mStartTime));
                param.setEndDate(UtilTime.setxjpTime(mEndTime));
            } else {
                param.setStartDate(UtilTime.setxjpTime(params.getStartDate()));
                param.setEndDate(UtilTime.setxjpTime(params.getEndDate()));
            }
            netservice.OvpAcctTransDetailQry(param, LOADINGDATE_NONEW);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listveiw.endRefresh(true, false);
                }
            }, 500);

        }
    }
}
