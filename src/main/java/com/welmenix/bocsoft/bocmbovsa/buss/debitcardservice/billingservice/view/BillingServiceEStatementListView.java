/*
 * Shows one debit card e-statement as a bill summary plus a load-more list of its transactions,
 * and opens a side dialog with a transaction's details when a row is tapped. Construction inflates
 * the layout and builds the list header once. setData then either shows the list under that header
 * or shows the standalone summary panel, depending on whether the bill list is empty. Refresh and
 * load-more events from the XListView go to an optional outside listener, so the caller does the
 * paging and can reach the list through getXlistView. The account type given to setData is kept
 * and passed both to the adapter and to each detail view.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillDetailQry.BillListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillQry.OvpSDNewDbcdBillQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.view.adaper.BillingServiceEStatementDetailsViewAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.LogUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.List;

public class BillingServiceEStatementListView extends RelativeLayout implements XListView.IXListViewListener{
    private Context mContext;
    private View root_view;
    /** 账单Head查询列表*/
    private BaseDetailView bs_e_statement_detail;
    private TextView mConsumeNumber;
    /** 账单记录Head查询列表*/
    private BaseDetailView over_view_header;
    private TextView mConsumeNumberHeader;
    private XListView mConsumeListView;
    /**
     * Header view built once in initView and reused on every setData call, so its count text and
     * summary rows are the same objects each time.
     */
    private View mview;
    /**
     * Bill rows from the last setData call. The item click handler indexes into this list, so it
     * must hold the same rows the adapter was given.
     */
    private List<BillListResult> mBillList;

    private BillingServiceEStatementDetailsViewAdapter mAdapter;
    private eStatementXListViewListener mXlistViewListener;
    /**
     * Account type from the last setData call, empty until then. The detail view uses it to choose
     * the account field and whether to show a balance row.
     */
    private String mAcctype="";

    public BillingServiceEStatementListView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BillingServiceEStatementListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BillingServiceEStatementListView(Context context, AttributeSet attrs,
                                            int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }
    /**
     * 构造
     */
    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_billing_service_e_statement_dateils, this);
        initView();
    }
    /**
     * 初始化view
     */
    private void initView() {
        bs_e_statement_detail = (BaseDetailView)root_view.findViewById(R.id.bs_e_statement_detail);
        mConsumeNumber = (TextView) root_view.findViewById(R.id.bs_e_statement_detail_number);
        mConsumeListView = (XListView) root_view.findViewById(R.id.bs_e_statement_detail_listview);
        mview = getHeaderView();
        // Load-more is switched on and pull-to-refresh off, so of the two callbacks below, user
        // scrolling drives onLoadMore.
        mConsumeListView.setPullLoadEnable(true);
        mConsumeListView.setPullRefreshEnable(false);
        // This view takes the list's events itself and relays them to mXlistViewListener, keeping
        // the XListView hidden from callers that only want paging callbacks.
        mConsumeListView.setXListViewListener(this);
        mAdapter = new BillingServiceEStatementDetailsViewAdapter(mContext);
        mConsumeListView.setAdapter(mAdapter);

        mConsumeListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Position 0 is taken by the header added in setData, so tapping it opens
                        // nothing. Position 1 maps to mBillList index 0, position 2 to index 1,
                        // and so on.
                        if (position > 0) {
                            BillingServiceEStatementListView.this.showDetailView(mBillList.get(position  - 1));
                        }
                    }
                });
    }

    /**
     * 详情
     */
    @SuppressLint("ResourceAsColor")
    private void showDetailView(BillListResult mBillListResult){
        // A new dialog and a new detail view are built for every tap, so each detail view gets
        // setData exactly once and its rows never pile up.
        BaseSideDialog mDetailViewDialog = new BaseSideDialog(mContext,
                ApplicationContext.getInstance()
                        .getBaseSideDialogStyle());
        BillingServiceEStatementTransactionDetailView mDetailView= new BillingServiceEStatementTransactionDetailView(mContext);
        mDetailView.setData(mBillListResult, mAcctype);
        mDetailViewDialog.setDialogContentView(mDetailView);
        mDetailViewDialog.setDialogTitle(getResStr(R.string.ovs_cc_ps_transactiondetails));
        mDetailViewDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mDetailViewDialog.setContentBackgroundColor(R.color.public_main_bg_color);
        mDetailViewDialog.show();
    }

    /**
     * 设置相关信息
     */
    public void setData(OvpSDNewDbcdBillQryResult mDbcdBillQryResult,List<BillListResult> mbillList, String recordNumber, boolean isIndexQuery, String accType) {
        mAcctype=accType;
        mAdapter.setAccTyep(mAcctype);
        mBillList = mbillList;
        if (!PublicUtils.isListEmpty(mBillList)) {
            if (mview != null) {
                // Removing the header before adding it keeps it from being attached twice when
                // setData is called more than once.
                mConsumeListView.removeHeaderView(mview);
                mConsumeListView.addHeaderView(mview);
            }
            mConsumeListView.setVisibility(View.VISIBLE);
            mConsumeNumber.setVisibility(View.GONE);
            bs_e_statement_detail.setVisibility(View.GONE);
            // The header rows are cleared first, so each call replaces the cycle date and bill
            // number instead of adding to them.
            over_view_header.removeAllDetailRows();
            over_view_header.addDetailRow1(getResStr(R.string.ovs_dcs_bs_date),mDbcdBillQryResult.getCycleDay());
            over_view_header.addDetailRow1(getResStr(R.string.ovs_dcs_bs_statementno),mDbcdBillQryResult.getBillNo());
            // The count text joins the total label, recordNumber and the item label with spaces.
            // For example, a recordNumber of "12" gives the total label, then 12, then the item
            // label.
            mConsumeNumberHeader.setText(getResStr(R.string.ovs_gy_total) + " " + recordNumber
                    + " " + getResStr(R.string.ovs_gy_item));
            mAdapter.setDatas(mBillList);
        } else {
            // Null or empty list: the list is hidden and the cycle date and bill number go into
            // the standalone summary panel instead of the list header.
            mConsumeListView.setVisibility(View.GONE);
            mConsumeNumber.setVisibility(View.GONE);
            bs_e_statement_detail.setVisibility(View.VISIBLE);
            bs_e_statement_detail.removeAllDetailRows();
            bs_e_statement_detail.addDetailRow1(getResStr(R.string.ovs_dcs_bs_date),mDbcdBillQryResult.getCycleDay());
            bs_e_statement_detail.addDetailRow1(getResStr(R.string.ovs_dcs_bs_statementno),mDbcdBillQryResult.getBillNo());
            mConsumeNumber.setText(getResStr(R.string.ovs_gy_total) + " " + recordNumber
                    + " " + getResStr(R.string.ovs_gy_item));
            // When isIndexQuery is true, the list is moved back to its first row.
            if (isIndexQuery) {
                mConsumeListView.setSelection(0);
            }
            mAdapter.setDatas(mBillList);
        }

    }
    /**
     * 获得账单笔数 和账单head
     */
    @SuppressLint("CutPasteId")
    private View getHeaderView(){
        // Inflated with no parent so it can be attached later as a list header. The count text and
        // summary rows live inside this view, not in root_view.
        View list_headerview = View.inflate(mContext,R.layout.view_credit_card_past_statement_overview_xlistview, null);
        mConsumeNumberHeader = (TextView) list_headerview.findViewById(R.id.view_past_statement_consume_number_xlistview);
        over_view_header=(BaseDetailView)list_headerview.findViewById(R.id.cred_card_past_statement_overview_xlistview);
        return  list_headerview;
    }
    /**
     * 获得资源文件字符串
     */
    private String getResStr(int resources){
       return mContext.getResources().getString(resources);
    }
    /**
     * 设置接口 传xlistview状态的方法 供出去的刷新
     * @param mListener
     */
    public void setOnEStatementXListViewListener(eStatementXListViewListener mListener) {
        mXlistViewListener=mListener;
    }
    /**
     * 返回ListView
     */
    public XListView getXlistView(){
        return mConsumeListView;
    }

    @Override
    public void onRefresh() {
        LogUtils.d("dev-------------neibu--onRefresh");
        if(mXlistViewListener!=null){
            mXlistViewListener.onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        LogUtils.d("dev-------------neibu--onLoadMore");
        if(mXlistViewListener!=null){
            mXlistViewListener.onLoadMore();
        }
    }
    /**
     * eStatement 嵌套listview的内部接口
     */
    public interface eStatementXListViewListener {
        void onRefresh();
        void onLoadMore();
    }
}
