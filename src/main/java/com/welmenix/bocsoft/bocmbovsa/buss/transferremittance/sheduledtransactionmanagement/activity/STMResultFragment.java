/*
 * Shows the results of a scheduled-transaction query as a paged list, opens a detail dialog for a
 * tapped row, and lets rows with status "7" be deleted. Every server call carries a request code,
 * and onTaskSuccess and onTaskFault switch on the code that comes back as Message.what to choose
 * the next step. Each list load first creates a conversation and sends the query only when that
 * succeeds. A delete first creates a conversation with a token, sends the token with the delete,
 * and then reloads the list from the first page. setQueryData has to run before initData, because
 * initData reads the query type from the params object that only setQueryData creates.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.activity;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreDetailQry.OvpTransPreDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreDetailQry.OvpTransPreDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreQry.OvpTransPreQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreQry.OvpTransPreQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreQry.TransPreQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreRecordDel.OvpTransPreRecordDelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.service.SheduledTransactionManagementService;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.view.adapter.TransPreQeuryListAdapter;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * One params object is shared by every query. Paging state lives in curPageIndex and
 * totalRecordNo, and the selected record lives in transId and status; callbacks read and change
 * all of these.
 */
public class STMResultFragment extends BaseFragment{
    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // The layout is inflated with no parent. The returned view is handed back and also kept in
        // root_view.
        root_view =
                mInflater.inflate(R.layout.fragment_transfer_remit_stm_result, null);
        return root_view;
    }
    @Override
    protected String getTitleValue() {
        return mContext.getString(R.string.ovs_tr_prm_queryresults);
    }
    private CommonEmptyView empty_view;
    private View root_view;

    private TextView tv_total_num;
    private XListView xlist_trans_pre;

    /**
     * Used both as the page size sent to the server and as the step between page offsets, so page
     * index 2 starts at offset 100.
     */
    protected static final int PAGE_SIZE = 50;
    /**
     * 交易反馈信息列表
     */
    private List<TransPreQryResult> transPreResultList = new ArrayList<>();

    /**
     * Used only by scroll2Top to post the delayed scroll.
     */
    private Handler mHandler = new Handler();

    /**
     * Created in initData. It gets the query type once, there, so a later setQueryData call does
     * not change the type it already holds.
     */
    private TransPreQeuryListAdapter transPreResultListAdapter;

    /**
     * Creates the params on the first call and reuses them on later calls, overwriting the type
     * and dates each time. currentIndex is not set here; getOvpTransPreQry fills it in before
     * every request.
     */
    public void setQueryData(String queryType, String startDate, String endDate) {
        if (mOvpTransPreQryParams == null) {
            mOvpTransPreQryParams = new OvpTransPreQryParams();
        }
        mOvpTransPreQryParams.setQueryType(queryType);
        mOvpTransPreQryParams.setStartDate(startDate);
        mOvpTransPreQryParams.setEndDate(endDate);
        mOvpTransPreQryParams.setPageSize("" + PAGE_SIZE);
        mOvpTransPreQryParams.set_refresh("true");
    }

    @Override
    public void initView() {
        empty_view = (CommonEmptyView) mViewFinder.find(R.id.empty_view);
        tv_total_num = (TextView) mViewFinder.find(R.id.tv_record_no);
        xlist_trans_pre = (XListView) mViewFinder.find(R.id.xlv_result);
        // Only pull-up loading of more rows is enabled. Pull-down refresh is off, and onRefresh
        // below does nothing.
        xlist_trans_pre.setPullLoadEnable(true);
        xlist_trans_pre.setPullRefreshEnable(false); //下拉刷新
    }

    @Override
    public void initData() {
        empty_view.setEmptyTips(mContext.getString(R.string.ovs_gy_noresult), R.drawable.no_result);
        transPreResultListAdapter = new TransPreQeuryListAdapter(mContext);
        // mOvpTransPreQryParams must already exist here, or getQueryType is called on null.
        transPreResultListAdapter.setQueryType(mOvpTransPreQryParams.getQueryType());
        xlist_trans_pre.setAdapter(transPreResultListAdapter);

        mGlobalService = new GlobalService(mContext, this);
        mService = new SheduledTransactionManagementService(mContext, this);
        // Starts the first load. On success, the conversation step sends the query for page 0.
        getOvcCreConversation(CODE_CONVERSATION);
    }

    @Override
    public void setListener() {
        xlist_trans_pre.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }
            @Override
            public void onLoadMore() {
                // totalRecordNo comes from the first page. With 120 records, pages of 50, 50 and
                // 20 reach 120, so a fourth pull sends no request and only ends the footer after
                // 300 ms.
                if (transPreResultList.size() >= totalRecordNo) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            xlist_trans_pre.endRefresh(true, false);
                        }
                    }, 300);
                    return;
                }
                // Each new page also starts with its own conversation, under
                // CODE_CONVERSATION_PAGE, so that success goes on to the page query.
                getOvcCreConversation(CODE_CONVERSATION_PAGE);
            }
        });
        xlist_trans_pre.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Proceeds only when BOCClickLock allows the "transPreItem" key. The row's status
                // is kept to decide later whether the detail dialog offers a delete button.
                if (BOCClickLock.isCanClick("transPreItem")) {
                    transId = transPreResultList.get(position).getTransId();
                    status = transPreResultList.get(position).getStatus();
                    getOvpTransPreDetailQry(transId);
                }
            }
        });
    }

    /**
     * 滑动到顶端
     * @param lv
     * @param delayToMills
     */
    public void scroll2Top(final ListView lv, long delayToMills){
        // A null list is ignored. The scroll is posted with a delay, so it runs after the caller
        // has finished passing the new rows to the adapter.
        if(lv != null){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lv.setSelection(0);
                }
            }, delayToMills);
        }

    }

    // ---------------------------------------------------------------------------------------------
    // 通信接口
    // ---------------------------------------------------------------------------------------------
    /**
     * Service
     */
    private GlobalService mGlobalService;
    /**
     * Service
     */
    private SheduledTransactionManagementService mService;

    /**
     * Service请求
     */
    public static final int CODE_CONVERSATION = 0;
    /**
     * Each request passes one of these codes, and both callbacks switch on it, so the values must
     * stay distinct.
     */
    public static final int CODE_CONVERSATION_WITH_TOKEN = 1;
    public static final int CODE_TRANS_PRE_QUERY = 2;
    public static final int CODE_TRANS_PRE_PAGE = 3;
    public static final int CODE_TRANS_PRE_DETAIL = 4;
    public static final int CODE_TRANS_PRE_RECORD_DEL = 5;
    /**
     * Differs from CODE_CONVERSATION so that success leads to a page query instead of a first
     * query, and so that no progress dialog is shown.
     */
    public static final int CODE_CONVERSATION_PAGE = 6;

    /**
     * 参数
     */
    private OvpTransPreQryParams mOvpTransPreQryParams;

    /**
     * 当前页码
     */
    private int curPageIndex = 0;

    /**
     * Taken from the tapped row, then replaced by the id in the detail result. The delete request
     * sends whatever value it holds at that point.
     */
    private String transId;

    /**
     * Parsed from the first page's record count. onLoadMore compares the number of rows loaded
     * against it.
     */
    private int totalRecordNo;

    /**
     * Taken from the tapped row. Only "7" adds the delete button to the detail dialog.
     */
    private String status;

    /**
     * 返回接口
     *
     * @param result
     */
    @Override
    public void onTaskSuccess(Message result) {
        // Both conversation codes share one handler, which picks the follow-up request by code.
        // The first query and page loads also share one handler.
        switch (result.what){
            case CODE_CONVERSATION:
                handleOvcCreConversation((OvcCreConversationResult)(result.obj), result.what);
                break;
            case CODE_CONVERSATION_WITH_TOKEN:
                handleOvcCreConversationWithToken((OvcCreConversationWithTokenResult) (result.obj));
                break;
            case CODE_TRANS_PRE_QUERY:
                handleOvpTransPreQry((OvpTransPreQryResult)(result.obj), result.what);
                break;
            case CODE_TRANS_PRE_PAGE:
                handleOvpTransPreQry((OvpTransPreQryResult)(result.obj), result.what);
                break;
            case CODE_TRANS_PRE_DETAIL:
                handleOvpTransPreDetailQry((OvpTransPreDetailQryResult)(result.obj));
                break;
            case CODE_TRANS_PRE_RECORD_DEL:
                handleOvpTransPreRecordDel();
                break;
            case CODE_CONVERSATION_PAGE:
                handleOvcCreConversation((OvcCreConversationResult)(result.obj), result.what);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        switch (result.what) {
            case CODE_TRANS_PRE_QUERY:
                // The server error code "no.result.list" counts as an empty result: the dialog is
                // closed here and the empty view is shown. Any other error hides all three views
                // and passes on to the base class.
                transPreResultList.clear();
                MARemoteException exception = (MARemoteException)(result.obj);
                if (exception.getType() == MARemoteException.EXCEPTIONTYPE_RESULT
                        && "no.result.list".equals(exception.getError().getCode())) {
                    closeProgressDialog();
                    empty_view.setVisibility(View.VISIBLE);
                    tv_total_num.setVisibility(View.GONE);
                    xlist_trans_pre.setVisibility(View.GONE);
                } else{
                    empty_view.setVisibility(View.GONE);
                    tv_total_num.setVisibility(View.GONE);
                    xlist_trans_pre.setVisibility(View.GONE);
                    super.onTaskFault(result);
                }
                break;
            case CODE_TRANS_PRE_PAGE:
                // A failed page keeps the same offset for the next pull and ends the footer.
                curPageIndex--;
                xlist_trans_pre.endRefresh();
                super.onTaskFault(result);
                break;
            case CODE_CONVERSATION_PAGE:
                // This conversation fails before getOvpTransPreQry runs, so curPageIndex was never
                // incremented; only the footer needs ending.
                xlist_trans_pre.endRefresh();
                super.onTaskFault(result);
                break;
            default:
                // Failures of detail, delete and the other conversation requests go straight to
                // the base class, with no view changes here.
                super.onTaskFault(result);
                break;
        }
    }

    /**
     * CODE_CONVERSATION
     * 获取conversationId
     */
    private void getOvcCreConversation(int code) {
        // Only the first load shows a progress dialog. Page loads end the list footer when the
        // page returns or fails.
        if(code == CODE_CONVERSATION) {
            showProgressDialog();
        }
        OvcCreConversationParams params = new OvcCreConversationParams();
        // The conversation result's content is not read by handleOvcCreConversation. Its success
        // only triggers the next request.
        mGlobalService.OvcCreConversation((params), code);

    }

    /**
     * CODE_CONVERSATION解析
     */
    private void handleOvcCreConversation(OvcCreConversationResult result, int code) {
        // Any code other than the two conversation codes leads to no request.
        if(code == CODE_CONVERSATION) {
            getOvpTransPreQry(CODE_TRANS_PRE_QUERY);
        }
        else if (code==CODE_CONVERSATION_PAGE) {
            getOvpTransPreQry(CODE_TRANS_PRE_PAGE);
        }
    }

    /**
     * CODE_CONVERSATION_WITH_TOKEN
     * 获取conversationId
     */
    private void getOvcCreConversationWithToken() {
        showProgressDialog();
        OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
        mGlobalService.OvcCreConversationWithToken((params), CODE_CONVERSATION_WITH_TOKEN);
    }

    /**
     * CODE_CONVERSATION_WITH_TOKEN解析
     */
    private void handleOvcCreConversationWithToken(OvcCreConversationWithTokenResult result) {
        // The delete is sent only after the token arrives, and it carries that token.
        getOvpTransPreRecordDel(result.getToken());
    }

    /**
     * CODE_TRANS_PRE_QUERY/CODE_TRANS_PRE_PAGE
     * 预约交易反馈查询
     */
    private void getOvpTransPreQry( int code) {
        // The offset is the page index times PAGE_SIZE. A first query sends "0"; the next pull
        // raises the index to 1 and sends "50".
        if (code == CODE_TRANS_PRE_QUERY ) {
            curPageIndex = 0;
        }
        else {
            curPageIndex++;
        }
        mOvpTransPreQryParams.setCurrentIndex("" + (curPageIndex * PAGE_SIZE));
        mService.getOvpTransPreQry((mOvpTransPreQryParams), code);
    }

    /**
     * CODE_TRANS_PRE_QUERY/CODE_TRANS_PRE_PAGE解析
     */
    private void handleOvpTransPreQry(OvpTransPreQryResult result, int code) {
        if (code == CODE_TRANS_PRE_QUERY) {
            closeProgressDialog();
            // Integer.parseInt throws NumberFormatException if the record count is not a plain
            // integer string.
            totalRecordNo = Integer.parseInt(result.getRecordNumber());
            tv_total_num.setText(String.format(UIUtils.getString(R.string.ovs_tr_ibti_total_items_android), result.getRecordNumber()));
            // A first query replaces the list with the server's list. Later pages append to that
            // same list object.
            transPreResultList = result.getTransPreList();
            // A fresh result set starts at the top. The scroll is posted 400 ms later, after the
            // adapter has the rows.
            scroll2Top(xlist_trans_pre, 400);
        } else {
            // A page load ends the footer and appends its rows in place, keeping the earlier
            // pages.
            xlist_trans_pre.endRefresh();
            transPreResultList.addAll(result.getTransPreList());
        }
        // The adapter is always given the same list object that item clicks index into.
        transPreResultListAdapter.setDatas(transPreResultList);

        // Visibility is decided by the total number of rows held after this response, not by the
        // size of this page.
        if (transPreResultList.size() == 0) {
            empty_view.setVisibility(View.VISIBLE);
            tv_total_num.setVisibility(View.GONE);
            xlist_trans_pre.setVisibility(View.GONE);
        } else{
            empty_view.setVisibility(View.GONE);
            tv_total_num.setVisibility(View.VISIBLE);
            xlist_trans_pre.setVisibility(View.VISIBLE);
        }
    }

    /**
     * CODE_TRANS_PRE_DETAIL
     * 交易详情
     */
    private void getOvpTransPreDetailQry(String transId) {
        // The progress dialog stays up until handleOvpTransPreDetailQry closes it.
        showProgressDialog();
        OvpTransPreDetailQryParams params = new OvpTransPreDetailQryParams();
        params.setTransId(transId);
        mService.getOvpTransPreDetailQry((params), CODE_TRANS_PRE_DETAIL);
    }


    /**
     * CODE_TRANS_PRE_DETAIL 解析
     * 创建交易详情详情
     */
    private void handleOvpTransPreDetailQry(OvpTransPreDetailQryResult result) {
        closeProgressDialog();
        // The id from the detail result replaces the tapped row's id, so the delete sends the
        // server's id.
        this.transId = result.getTransId();
        // A new dialog is built for each detail. The field keeps the latest one so that a
        // successful delete can dismiss it.
        STMDetailViewDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
        STMDetailViewDialog.setDialogContentView(createSTMDetailView(result));
        STMDetailViewDialog.setDialogTitle(UIUtils.getString(R.string.ovs_tr_prm_transactiondetails));
        STMDetailViewDialog.show();
    }

    /**
     * 交易详情弹框
     */
    private BaseSideDialog STMDetailViewDialog;
    private BaseDetailView createSTMDetailView(OvpTransPreDetailQryResult result) {
        BaseDetailView STMDetailView = new BaseDetailView(mContext);
        // The delete button does not send the delete directly. It first requests a token
        // conversation, whose handler then sends the delete.
        if ("7".equals(status)) {
            STMDetailView.addBottomButtonView(mContext.getString(R.string.ovs_tr_prm_delete), new BottomButtonView.OnBottomViewClickListener() {

                @Override
                public void onBottomViewClick() {
                    getOvcCreConversationWithToken();
                }
            });
        }
        // The amount is formatted once and reused in whichever red amount row is added below.
        String amountToShow = MoneyUtils.transMoneyFormat(result.getAmount(), result.getCurrencyCode());

        // Rows depend on query type "1" versus any other value and on trans mode "1" or "2". Any
        // other mode gets no rows, only the optional delete button.
        if ("1".equals(mOvpTransPreQryParams.getQueryType())) {
            if ("1".equals(result.getTransMode())) {
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_internetbankingtransactionsn), result.getTransId());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_batchnumber), result.getBatSeq());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_scheduledtype), PublicCodeUtils.getTransMode(mContext, result.getTransMode()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_scheduleddate), result.getSheduledDate());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_transferdate), result.getExecuteDate());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeecurrency), PublicCodeUtils.getCodeAndCure(mContext, result.getCurrencyCode()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_transferamount), amountToShow, DetailTableRowView1.ValueColor.RED);
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeracctype), PublicCodeUtils.getAccountTypeControl(mContext, result.getFromAccountType()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeraccno), result.getFromAccountNum());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeeaccno), result.getPayeeActno());
            }
            // Under query type "1", mode "2" rows add the transfer code and the run counts to the
            // mode "1" rows.
            if ("2".equals(result.getTransMode())) {
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_internetbankingtransactionsn), result.getTransId());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_batchnumber), result.getBatSeq());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_scheduledtype), PublicCodeUtils.getTransMode(mContext, result.getTransMode()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_intertrasnferno), result.getTransCode());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_scheduleddate), result.getSheduledDate());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_transferdate), result.getExecuteDate());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_timesrequiretobeperformed), result.getNeedCount());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeecurrency), PublicCodeUtils.getCodeAndCure(mContext, result.getCurrencyCode()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_transferamount), amountToShow, DetailTableRowView1.ValueColor.RED);
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_timesalreadyexecuted), result.getExecutedCount());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_timestobePerformed), result.getRemainCount());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeracctype), PublicCodeUtils.getAccountTypeControl(mContext, result.getFromAccountType()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeraccno), result.getFromAccountNum());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeeaccno), result.getPayeeActno());
            }
        } else {
            if ("1".equals(result.getTransMode())) {
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_internetbankingtransactionsn), result.getTransId());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_batchnumber), result.getBatSeq());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_scheduledtype), PublicCodeUtils.getTransMode(mContext, result.getTransMode()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_scheduleddate), result.getSheduledDate());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_transferdate), result.getExecuteDate());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeecurrency), PublicCodeUtils.getCodeAndCure(mContext, result.getCurrencyCode()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_transferamount), amountToShow, DetailTableRowView1.ValueColor.RED);
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeracctype), PublicCodeUtils.getAccountTypeControl(mContext, result.getFromAccountType()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeraccno), result.getFromAccountNum());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeeaccno), result.getPayeeActno());
            }
            // Outside query type "1", mode "2" rows leave out the transaction id, the transfer
            // code and the transfer date that the query type "1" branch shows.
            if ("2".equals(result.getTransMode())) {
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_batchnumber), result.getBatSeq());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_scheduledtype), PublicCodeUtils.getTransMode(mContext, result.getTransMode()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_scheduleddate), result.getSheduledDate());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_timesrequiretobeperformed), result.getNeedCount());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeecurrency), PublicCodeUtils.getCodeAndCure(mContext, result.getCurrencyCode()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_transferamount), amountToShow, DetailTableRowView1.ValueColor.RED);
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_timesalreadyexecuted), result.getExecutedCount());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_timestobePerformed), result.getRemainCount());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeracctype), PublicCodeUtils.getAccountTypeControl(mContext, result.getFromAccountType()));
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeraccno), result.getFromAccountNum());
                STMDetailView.addDetailRow1(mContext.getString(R.string.ovs_tr_prm_payeeaccno), result.getPayeeActno());
            }
        }
        return STMDetailView;
    }

    /**
     * CODE_TRANS_PRE_RECORD_DEL
     * 交易删除
     */
    private void getOvpTransPreRecordDel(String token) {
        showProgressDialog();
        OvpTransPreRecordDelParams params = new OvpTransPreRecordDelParams();
        // This is the id last set by handleOvpTransPreDetailQry, for the record whose dialog is
        // open.
        params.setTransId(transId);
        params.setToken(token);
        mService.getOvpTransPreRecordDel((params), CODE_TRANS_PRE_RECORD_DEL);
    }

    /**
     * CODE_TRANS_PRE_RECORD_DEL解析
     */
    private void handleOvpTransPreRecordDel() {
        closeProgressDialog();
        // A delete can only start from the detail dialog, so the field already holds that dialog
        // here.
        STMDetailViewDialog.dismiss();

        Toast mToast = Toast.makeText(mContext, UIUtils.getString(R.string.ovs_tr_prm_deletesuccess), 2000);
        mToast.show();

        // Reloads from the first page through a new conversation. This resets curPageIndex,
        // totalRecordNo and the list, so the deleted row disappears.
        getOvcCreConversation(CODE_CONVERSATION);
    }



}
