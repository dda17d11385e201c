/*
 * Shows internet remittance transactions for a chosen date range as a paged list, with a side
 * panel for one transaction's details. Each query first creates a conversation through
 * GlobalService. Its success callback, routed through onTaskSuccess by the request code in
 * Message.what, then starts the list query, so a date change always runs conversation, then list.
 * Records load in pages of PAGE_SIZE. The fields page, total_record and transRecordList are shared
 * by the query builder, the result handler and the load-more check. Tapping a row opens a side
 * dialog at once and fills it when the detail request returns.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.activity;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.LimitDatePicker;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialogHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SimpleOnSelectDateListener;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordDetail.OvpTransRecordDetailParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordDetail.OvpTransRecordDetailResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordListQry.OvpTransRecordListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordListQry.OvpTransRecordListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordListQry.TransRecordListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.service.InternetBankingTransactionInquireService;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.view.InterBankTransInqAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.view.InterBankTransInqDetailView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.Date;
import java.util.List;

/**
 * 网汇交易查询
 */
public class InternetBankingTransactionInquireFragment extends BaseFragment{

    private View root_view;
    private ArrowSelectView view_timebutton;//交易日期
    private XListView view_result_list;//ListView
    private LinearLayout ll_data_view;
    private TextView tv_result_count;

    //无数据
    private CommonTextViewEmptyView transinq_common_empty;

    /**
     * Built in initListQryData with the allowed and default ranges, and reused for every date
     * change.
     */
    private SelectAndDatePickerDialog dialogDateRange;// 日期选择框

    //当前日期
    private Date dateNow;
    //1周前
    private Date date1WeekBefore;
    //1年前
    private Date date1YearBefore;

    /**
     * One params object serves every list query: the date listener sets its dates, and
     * getOvpTransRecordListQry sets its paging fields before each request.
     */
    private  OvpTransRecordListQryParams mListQryParams;
    private  OvpTransRecordListQryResult mListQryResult;

    private OvpTransRecordDetailResult mDetailResult;


    private GlobalService mGlobalService;
    private InternetBankingTransactionInquireService mInterBankTransInqService;
    private InterBankTransInqAdapter mInterBankTransInqAdapter;

    /**
     * Holds the list from the first page's result, and load-more appends to it in place; it stays
     * null until a first non-empty query returns.
     */
    private List<TransRecordListResult> transRecordList;
    /**
     * Taken only from the first page's recordNumber; it stays 0 until then, and isLoadAllRecord
     * compares the loaded count against it.
     */
    private int total_record;
    //获取第几页的数据
    private int page = 0;

    /**
     * The two range strings feed the label and the dialog's preset, and pass through
     * UtilTime.setxjpTime into the query params.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Sets both the request's page size and the step of currentIndex.
     */
    protected static final int PAGE_SIZE = 50;

    // 请求码：交易记录
    public static final int RESULT_CODE_CRE_CONVER = 0xff01;
    /**
     * Each code goes out with its request and comes back as Message.what, which picks the branch
     * in onTaskSuccess and onTaskFault.
     */
    public static final int RESULT_TRANS_RECORD_LIST_QRY = 0xff02;
    public static final int RESULT_TRANS_RECORD_LIST_LOADMORE = 0xff03;
    public static final int RESULT_TRANS_RECORD_DETAIL = 0xff04;
    /**日期选择框监听*/
    private SimpleOnSelectDateListener dateDialogListener = new SimpleOnSelectDateListener(){

        @Override
        public void onToday(String today) {
            // A single-day range: start and end take the same value.
            mStartTime = today;
            mEndTime = today;
            view_timebutton.setContentText(mStartTime + " - " + mEndTime);
            mListQryParams.setStartDate(UtilTime.setxjpTime(mStartTime));
            mListQryParams.setEndDate(UtilTime.setxjpTime(mEndTime));
            // Starts a new conversation, which leads to a fresh first-page query that resets
            // paging and replaces the list.
            getOvcCreConversation(RESULT_CODE_CRE_CONVER);
        }

        @Override
        public void onSelectDate(String min, String max) {
            mStartTime = min;
            mEndTime = max;
            view_timebutton.setContentText(mStartTime + " - " + mEndTime);
            mListQryParams.setStartDate(UtilTime.setxjpTime(mStartTime));
            mListQryParams.setEndDate(UtilTime.setxjpTime(mEndTime));
            // Like onToday, a new range throws away the loaded pages and queries again from page
            // 0.
            getOvcCreConversation(RESULT_CODE_CRE_CONVER);
        }

        @Override
        public void onCancle() {

        }
    };
    /**
     * A new dialog is created on each tap; handleTransRecordDetailResult fills whichever one was
     * created last.
     */
    private BaseSideDialog detailDialog;
    /**
     * Keeps the tapped row's account type until the detail result arrives, because the detail view
     * needs it alongside the result.
     */
    private String payeeAcctType;
    private InterBankTransInqDetailView detailView;
    /**
     * 初始化返回View时调用,进行显示布局处理
     */
    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        root_view = mInflater.inflate(R.layout.fragment_internet_banking_transaction_inquire_list, null);
        return root_view;
    }

    @Override
    public void initView() {
        // Runs after onCreateView, since every lookup goes through root_view.
        view_timebutton = (ArrowSelectView)root_view.findViewById(R.id.view_timebutton);
        view_timebutton.setDefaultItemView();

        view_result_list = (XListView)root_view.findViewById(R.id.view_result_list);
        ll_data_view = (LinearLayout) root_view.findViewById(R.id.ll_data_view);
        tv_result_count = (TextView) root_view.findViewById(R.id.tv_result_count);
        transinq_common_empty = (CommonTextViewEmptyView)root_view.findViewById(R.id.transinq_common_empty);

    }

    @Override
    public void initData() {
        mInterBankTransInqService = new InternetBankingTransactionInquireService(mContext, this);
        mGlobalService = new GlobalService(mContext, this);
        mInterBankTransInqAdapter = new InterBankTransInqAdapter(mContext);
        view_result_list.setAdapter(mInterBankTransInqAdapter);
        // Turns on the footer pull that triggers onLoadMore.
        view_result_list.setPullLoadEnable(true);
        //空界面,只有 文字提示
        transinq_common_empty.setEmptyTips(getString(R.string.ovs_gy_noresult));

        // Must run after the adapter and services exist, because it ends by sending the first
        // request.
        initListQryData();
    }

    private void initListQryData() {
        //获取当前时间
        dateNow = ApplicationContext.getInstance().getSystemTime().getTime();
        // 一周前
        date1WeekBefore = DateUtils.dateOpinionShow(dateNow, true, false, false, 6, 0, 0);
        // Lower bound of the dates the picker allows.
        date1YearBefore = DateUtils.getRecentYear(dateNow);

        mListQryParams = new OvpTransRecordListQryParams();
        // The start string comes from date1WeekBefore and the end from dateNow, so the first query
        // covers that default span.
        mStartTime = UtilTime.getxjpTime(DateUtils.getDateString2(date1WeekBefore));
        mEndTime = UtilTime.getxjpTime(DateUtils.getDateString2(dateNow));

        //日期控件
        LimitDatePicker.Check check = new LimitDatePicker.Check(3.0, LimitDatePicker.Check.Unit.M, UIUtils.getString(R.string.ovs_date_range_nolongerthan_3m));
        // Dates can be picked from one year back up to now. The dialog opens preset to the default
        // span, and the check rejects ranges longer than 3 months.
        dialogDateRange = SelectAndDatePickerDialogHelper.createBeforeDatePickerDialog(
                mContext,
                date1YearBefore,
                dateNow,
                date1YearBefore,
                dateNow,
                date1WeekBefore,
                dateNow, check);
        dialogDateRange.setOnSelectDateListener(dateDialogListener);

        //默认设置为最近一周
        view_timebutton.setContentText(mStartTime + "—" + mEndTime);
        //设置查询的默认时间
        mListQryParams.setStartDate(UtilTime.setxjpTime(mStartTime));
        mListQryParams.setEndDate(UtilTime.setxjpTime(mEndTime));
        // Sends the first query as soon as the fragment's data is set up.
        getOvcCreConversation(RESULT_CODE_CRE_CONVER);
    }

    @Override
    public void setListener() {
        view_timebutton.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener(){

            @Override
            public void onArrowSelectViewClick() {
                // Opens the picker preset to the range currently shown and queried.
                dialogDateRange.show(mStartTime,mEndTime);
            }
        });

        view_result_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //交易详情
                detailDialog = new BaseSideDialog(
                        mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
                detailDialog.setDialogTitle(getResStr(R.string.ovs_tr_ibti_transactiondetails));
                // Shows the dialog empty before the request, so the user sees the panel while the
                // detail loads.
                detailDialog.show();
                // The position indexes straight into transRecordList.
                getOvpTransRecordDetail(position,RESULT_TRANS_RECORD_DETAIL);
            }
        });

        view_result_list.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

                // Requests another page only while fewer records are loaded than total_record
                // reports.
                if (!isLoadAllRecord()) {
                    // The Handler is created in the list callback, and the request is posted after
                    // a short delay instead of being sent at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getOvpTransRecordListQry(RESULT_TRANS_RECORD_LIST_LOADMORE);
                        }
                    }, 500);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // With nothing left to load, it only closes the footer, with flags
                            // telling the list there is no more data.
                            view_result_list.endRefresh(true, false);
                        }
                    }, 300);
                }

            }
        });
    }

    @Override
    public void onTaskSuccess(Message result) {

        // Routes each result by the request code it was sent with.
        switch (result.what) {

            case RESULT_CODE_CRE_CONVER:
                // The progress dialog opened for the conversation stays open; the list result that
                // follows closes it.
                handleCreConverResult(result.obj, result.what);
                break;

            case RESULT_TRANS_RECORD_LIST_QRY:
                closeProgressDialog();
                handleTransRecordListQryResult(result.obj, result.what);
                break;
            case RESULT_TRANS_RECORD_LIST_LOADMORE:
                closeProgressDialog();
                handleTransRecordListQryResult(result.obj, result.what);
                break;
            case RESULT_TRANS_RECORD_DETAIL:
                closeProgressDialog();
                handleTransRecordDetailResult(result.obj, result.what);
        }

    }

    @Override
    public void onTaskFault(Message result) {
        super.onTaskFault(result);
        // Undoes the page++ from getOvpTransRecordListQry, so the next load-more asks for the same
        // page again.
        if (result.what == RESULT_TRANS_RECORD_LIST_LOADMORE) {
            page--;
            view_result_list.endRefresh();
        }
    }

    private void handleCreConverResult(Object obj,int code) {
        // The conversation result itself is not read; its success only triggers the first-page
        // list query.
        getOvpTransRecordListQry(RESULT_TRANS_RECORD_LIST_QRY);
    }

    private void handleTransRecordListQryResult(Object obj,int code) {
        mListQryResult = (OvpTransRecordListQryResult) obj;
        // An empty page hides the list area and shows the empty tips, whichever request code it
        // came from.
        if(PublicUtils.isListEmpty(mListQryResult.getTransRecordList())){

            ll_data_view.setVisibility(View.GONE);
            transinq_common_empty.setVisibility(View.VISIBLE);
        }else{
            ll_data_view.setVisibility(View.VISIBLE);
            transinq_common_empty.setVisibility(View.GONE);

            if (code == RESULT_TRANS_RECORD_LIST_QRY) {

                // A missing or non-numeric recordNumber becomes 0 through strToInt.
                total_record = strToInt(mListQryResult.getRecordNumber());
                String str = String.format(getString(R.string.ovs_tr_ibti_total_items_android),total_record);
                tv_result_count.setText(str);

                // The result's own list object is kept, and later pages are appended to it.
                transRecordList = mListQryResult.getTransRecordList();
                mInterBankTransInqAdapter.setData(transRecordList);
                // Scrolls to the top, so a new range does not open partway down.
                view_result_list.setSelection(0);
            } else if (code == RESULT_TRANS_RECORD_LIST_LOADMORE) {
                // Appends to the list from the first page and hands the same list back to the
                // adapter.
                transRecordList.addAll(mListQryResult.getTransRecordList());
                mInterBankTransInqAdapter.setData(transRecordList);
            }

        }
        // For example, with total_record 120 the list has 50, then 100, then 120 records; only at
        // 120 is the footer closed as finished.
        if (isLoadAllRecord()) {
            view_result_list.endRefresh(true, false);
        } else {
            view_result_list.endRefresh();
        }
    }

    private void handleTransRecordDetailResult(Object obj,int code) {

        // This handler runs only for RESULT_TRANS_RECORD_DETAIL, so obj is cast to the detail
        // result type.
        mDetailResult = (OvpTransRecordDetailResult) obj;

        detailView =new InterBankTransInqDetailView(mContext);
        // Combines the server's detail with the account type saved when the row was tapped.
        detailView.setData(mDetailResult,payeeAcctType);
        LogUtil.d("转账类型------>"+payeeAcctType);

        // Fills the dialog that was shown on the tap.
        detailDialog.setDialogContentView(detailView);
    }


    private void getOvcCreConversation(int reqCode) {
        // The dialog shown here stays up through the list query that the conversation result
        // starts.
        showProgressDialog();
        OvcCreConversationParams params = new OvcCreConversationParams();
        // The params are sent with no fields set.
        mGlobalService.OvcCreConversation(params,reqCode);
    }

    /**
     * 加载网汇记录
     */
    private void getOvpTransRecordListQry(int reqCode) {

        // A new query starts at page 0 with _refresh set to "true"; load-more advances one page
        // with _refresh set to "false".
        if (reqCode== RESULT_TRANS_RECORD_LIST_QRY) {
            page = 0;
            mListQryParams.set_refresh("true");
        } else if (reqCode == RESULT_TRANS_RECORD_LIST_LOADMORE) {
            page++;
            mListQryParams.set_refresh("false");
        }
        mListQryParams.setTransType("");
        // currentIndex is the offset of the first record: for example, page 2 gives 2 * 50 =
        // "100".
        mListQryParams.setCurrentIndex(page * PAGE_SIZE +"");
        mListQryParams.setPageSize(PAGE_SIZE + "");

        // Sends no progress dialog of its own: a first query reuses the one left open by the
        // conversation, and load-more relies on the list footer.
        mInterBankTransInqService.getOvpTransRecordListQry(mListQryParams, reqCode);

    }

    /**
     *  交易详情
     * @param position
     * @param reqCode
     */
    private void getOvpTransRecordDetail(int position,int reqCode) {
        showProgressDialog();
        OvpTransRecordDetailParams params = new OvpTransRecordDetailParams();
        // Uses the tapped row's transId to ask for that one transaction.
        params.setTransId(transRecordList.get(position).getTransId());
        // Saved in the field so handleTransRecordDetailResult can pass it to the detail view.
        payeeAcctType = transRecordList.get(position).getPayeeAcctType();
        params.setPayeeAcctType(payeeAcctType);
        mInterBankTransInqService.getOvpTransRecordDetail(params,reqCode);
    }

    /**
     * 是否加载完所有记录
     */
    private boolean isLoadAllRecord() {
        // Before any data, the size counts as 0; since total_record is also 0 then, this returns
        // true.
        int curListSize = transRecordList == null ? 0 : transRecordList.size();
        if (curListSize >= total_record) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 字符转换
     *
     * @param count
     * @return
     */
    private int strToInt(String count) {
        int temp = 0;
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so both cases return 0.
            temp = Integer.parseInt(count);
        } catch (NumberFormatException e) {

        }
        return temp;
    }

    /**
     * 重写左上角标题
     *
     * @return
     */
    @Override
    protected String getTitleValue() {
        // Supplies the text shown in the title header.
        return getResStr(R.string.ovs_tr_ibti_internetbanking);
    }

    @Override
    protected boolean hasTitleHeader() {
        // Turns on the title header, which shows the text from getTitleValue.
        return true;
    }

    /**
     * 根据资源ID获取String字符串
     *
     * @param resources
     * @return
     */
    private String getResStr(int resources) {
        // Reads the text through mContext, so it needs the context that BaseFragment provides.
        return mContext.getResources().getString(resources);
    }

}
