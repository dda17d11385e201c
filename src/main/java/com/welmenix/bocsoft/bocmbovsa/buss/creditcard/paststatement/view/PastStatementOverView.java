/*
 * Displays a statement summary (amount due, minimum payment, due date and statement date) together
 * with that statement's transaction list. setData picks one of two layouts. With transactions, the
 * summary rows go into a header inflated fresh and placed above the XListView. With none, the list
 * is hidden and the summary goes into the standalone over_view with an empty-state tip. Tapping a
 * list row opens a side dialog holding a PastStatementDetailView, and the list's refresh and
 * load-more events are passed on to an optional caller-set listener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.view;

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
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry.CrcdTransListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementTotalQry.OvpCrcdStatementTotalQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.view.adaper.PastStatementOverViewAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.math.BigDecimal;
import java.util.List;

public class PastStatementOverView extends RelativeLayout implements XListView.IXListViewListener {
    private View root_view;

    // 基础布局
    private BaseDetailView over_view;
    /**
     * The summary panel inside the list header. It is null until the first non-empty setData and
     * is reassigned by getHeaderView each time a header is built.
     */
    private BaseDetailView over_view_header;
    // The list header currently attached to mConsumeListView, or null if none.
    private View mHeaderView;

    // 消费记录列表
    private XListView mConsumeListView;
    private CommonTextViewEmptyView mTextViewEmptyView;
    /**
     * The total-count label inside the list header. Like over_view_header, it is null until
     * getHeaderView first runs.
     */
    private TextView mTextViewEmptyViewHeader;

    // 适配器
    private PastStatementOverViewAdapter mAdapter;

    // 监听接口
    private pastStatementXListViewListener mXlistViewListener;

    /**
     * The list last passed to setData. The same reference is handed to the adapter, so a row's
     * position minus one gives its entry here.
     */
    private List<CrcdTransListResult> mStatementQry;

    private Context mContext;

    // 构造函数
    public PastStatementOverView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PastStatementOverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PastStatementOverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        root_view = LayoutInflater.from(mContext)
            .inflate(R.layout.view_credit_card_past_statement_overview, this);
        initView();
    }

    private void initView() {

        // 基础视图
        over_view =
            (BaseDetailView) root_view.findViewById(R.id.cred_card_past_statement_overview);

        // 消费记录列表
        mTextViewEmptyView =
            (CommonTextViewEmptyView) root_view
                .findViewById(R.id.view_past_statement_consume_number);
        mConsumeListView =
            (XListView) root_view.findViewById(R.id.view_past_statement_consume_listview);
        // Load-more is on and pull-to-refresh is off. This view is the XListView's listener and
        // forwards both events to mXlistViewListener.
        mConsumeListView.setPullLoadEnable(true);
        mConsumeListView.setPullRefreshEnable(false);
        mConsumeListView.setXListViewListener(this);

        // 获取适配器
        mAdapter = new PastStatementOverViewAdapter(mContext);
        mConsumeListView.setAdapter(mAdapter);
        mConsumeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position <= 0) {
                    // 如果是第一行则返回
                    return;
                }
                // Data rows are shifted by one: position 1 opens mStatementQry.get(0), and
                // position 3 opens get(2).
                showDetailView(mStatementQry.get(position - 1));
            }
        });
    }

    /**
     * 投递数据
     * 
     * @param mOvpCrcdStatementTotalQryResult 账单统计模型
     * @param mCrcdTransList 交易信息列表
     * @param mSumNumber 交易总量
     */
    public void setData(
        OvpCrcdStatementTotalQryResult mOvpCrcdStatementTotalQryResult,
        List<CrcdTransListResult> mCrcdTransList, String mSumNumber) {

        // Kept for item clicks. Both branches below give this same reference to the adapter, so
        // clicks and visible rows use one list.
        mStatementQry = mCrcdTransList;
        // getHeaderView runs before the addHeaderView call, so over_view_header and
        // mTextViewEmptyViewHeader are assigned before the rows below use them. Each non-empty
        // call replaces the previous header and repoints both fields at the newest one.
        if (!PublicUtils.isListEmpty(mStatementQry)) {
            // 设置列表视图
            if (mHeaderView != null) {
                mConsumeListView.removeHeaderView(mHeaderView);
            }
            mHeaderView = getHeaderView();
            mConsumeListView.addHeaderView(mHeaderView);
            // In the non-empty case the list is shown, and both the empty view and over_view are
            // hidden because the summary now lives in the header.
            mConsumeListView.setVisibility(View.VISIBLE);
            mTextViewEmptyView.setVisibility(View.GONE);
            over_view.setVisibility(View.GONE);

            // 账单汇总信息
            over_view_header.addDetailRow2(
                getResStr(R.string.ovs_cc_ps_due),
                MoneyUtils.transMoneyFormat(
                    getAmount(mOvpCrcdStatementTotalQryResult),
                    mOvpCrcdStatementTotalQryResult.getCurrencyCode()),
                "("
                    + PublicCodeUtils.getCodeAndCure(mContext,
                        mOvpCrcdStatementTotalQryResult.getCurrencyCode()) + ")");
            // The row above shows the amount due computed by getAmount, while this row shows the
            // server's minimum payment as it is. Both rows put the getCodeAndCure text for the
            // currency in parentheses as a third cell.
            over_view_header.addDetailRow2(
                getResStr(R.string.ovs_cc_ps_minpaymentdue),
                MoneyUtils.transMoneyFormat(
                    mOvpCrcdStatementTotalQryResult.getMinPaymentAmount(),
                    mOvpCrcdStatementTotalQryResult.getCurrencyCode()),
                "("
                    + PublicCodeUtils.getCodeAndCure(mContext,
                        mOvpCrcdStatementTotalQryResult.getCurrencyCode()) + ")");
            over_view_header
                .addDetailRow1(
                    getResStr(R.string.ovs_cc_ps_maturitydate),
                    DateUtils.getFormatCountryDate(mOvpCrcdStatementTotalQryResult.getDueDate(),
                        "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
            over_view_header.addDetailRow1(
                getResStr(R.string.ovs_cc_ps_statementdate),
                DateUtils.getFormatCountryDate(mOvpCrcdStatementTotalQryResult.getBillDate(),
                    "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
            // The label reads total, the caller's mSumNumber, then item, joined by spaces.
            // mSumNumber is shown as given and is not the size of mCrcdTransList, so the two can
            // differ.
            mTextViewEmptyViewHeader.setText(getResStr(R.string.ovs_gy_total) + " " + mSumNumber
                + " " + getResStr(R.string.ovs_gy_item));

            List<CrcdTransListResult> mlist = mStatementQry;
            // Replaces the adapter's data with the current list. mStatementQry must stay this same
            // list for clicks to resolve to the right entry.
            mAdapter.setDatas(mlist);
        } else {
            // When isListEmpty reports the list empty, any header added by an earlier call stays
            // attached, but the whole list view is hidden.
            mConsumeListView.setVisibility(View.GONE);
            mTextViewEmptyView.setVisibility(View.VISIBLE);
            over_view.setVisibility(View.VISIBLE);

            // 账单汇总信息
            over_view.addDetailRow2(
                getResStr(R.string.ovs_cc_ps_due),
                MoneyUtils.transMoneyFormat(
                    getAmount(mOvpCrcdStatementTotalQryResult),
                    mOvpCrcdStatementTotalQryResult.getCurrencyCode()),
                "("
                    + PublicCodeUtils.getCodeAndCure(mContext,
                        mOvpCrcdStatementTotalQryResult.getCurrencyCode()) + ")");
            over_view.addDetailRow2(
                getResStr(R.string.ovs_cc_ps_minpaymentdue),
                MoneyUtils.transMoneyFormat(
                    mOvpCrcdStatementTotalQryResult.getMinPaymentAmount(),
                    mOvpCrcdStatementTotalQryResult.getCurrencyCode()),
                "("
                    + PublicCodeUtils.getCodeAndCure(mContext,
                        mOvpCrcdStatementTotalQryResult.getCurrencyCode()) + ")");
            over_view.addDetailRow1(
                getResStr(R.string.ovs_cc_ps_maturitydate),
                DateUtils.getFormatCountryDate(mOvpCrcdStatementTotalQryResult.getDueDate(),
                    "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
            over_view.addDetailRow1(
                getResStr(R.string.ovs_cc_ps_statementdate),
                DateUtils.getFormatCountryDate(mOvpCrcdStatementTotalQryResult.getBillDate(),
                    "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
            // Only the empty state sets this tip. In the non-empty branch, the header's own label
            // carries the count instead.
            mTextViewEmptyView.setEmptyTips(getResStr(R.string.ovs_cc_ps_notransrecords));

            List<CrcdTransListResult> mlist = mStatementQry;
            mAdapter.setDatas(mlist);
        }
    }

    @SuppressLint("ResourceAsColor")
    private void showDetailView(CrcdTransListResult mTransListResult) {

        // 定义基础弹框
        BaseSideDialog mDetailViewDialog = new BaseSideDialog(mContext,
            ApplicationContext.getInstance().getBaseSideDialogStyle());
        // 详情view
        PastStatementDetailView mDetailView = new PastStatementDetailView(mContext);
        // A new detail view is built for each tap, so rows from a previously opened transaction
        // never carry over.
        mDetailView.setData(mTransListResult);

        mDetailViewDialog.setDialogContentView(mDetailView);
        mDetailViewDialog.setDialogTitle(getResStr(R.string.ovs_cc_ps_transactiondetails));
        mDetailViewDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        // A color resource id, not a resolved color value, is passed here, which is what the
        // ResourceAsColor suppression on this method covers.
        mDetailViewDialog.setContentBackgroundColor(R.color.public_main_bg_color);
        mDetailViewDialog.show();
    }

    @SuppressLint("CutPasteId")
    private View getHeaderView() {
        // Inflated with no parent, so each call yields a fresh header. Its inner views are found
        // on it rather than on root_view, which is why the header panel and label fields are
        // reassigned here.
        View list_headerview =
            View.inflate(mContext, R.layout.view_credit_card_past_statement_overview_xlistview,
                null);
        mTextViewEmptyViewHeader =
            (TextView) list_headerview
                .findViewById(R.id.view_past_statement_consume_number_xlistview);
        over_view_header =
            (BaseDetailView) list_headerview
                .findViewById(R.id.cred_card_past_statement_overview_xlistview);
        return list_headerview;
    }

    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    /** 获取账单统计模型总金额 */
    private String getAmount(OvpCrcdStatementTotalQryResult item) {
        // new BigDecimal(String) throws NumberFormatException for an empty or non-numeric string
        // and NullPointerException for null, so all three fields must hold numbers.
        BigDecimal b1 = new BigDecimal(item.getLastBalance());
        BigDecimal b2 = new BigDecimal(item.getTotalOut());
        BigDecimal b3 = new BigDecimal(item.getTotalIn());
        // Example: lastBalance 100.00, totalOut 50.255 and totalIn 20 give 100.00 + 50.255 - 20 =
        // 130.255, which rounds half up to "130.26".
        return (b1.add(b2).subtract(b3)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    private int strToInt(String number) {
        return "".equals(number) || number == null ? 0 : Integer.valueOf(number);
    }

    /**
     * 过往账单列表监听器
     */
    public interface pastStatementXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * 设置过往账单列表监听器
     */
    public void setOnpastStatementXListViewListener(pastStatementXListViewListener listener) {
        // The listener is optional. With none set, refresh and load-more events from the list are
        // dropped.
        mXlistViewListener = listener;
    }

    /**
     * 返回消费记录列表对象
     */
    public XListView getXlistView() {

        return mConsumeListView;
    }

    /* 列表刷新监听-刷新 */
    @Override
    public void onRefresh() {
        // initView turns pull-refresh off, but if the event arrives it is still forwarded, the
        // same as onLoadMore.
        if (mXlistViewListener != null) {
            mXlistViewListener.onRefresh();
        }
    }

    /* 列表刷新监听-加载 */
    @Override
    public void onLoadMore() {
        if (mXlistViewListener != null) {
            mXlistViewListener.onLoadMore();
        }
    }

}
