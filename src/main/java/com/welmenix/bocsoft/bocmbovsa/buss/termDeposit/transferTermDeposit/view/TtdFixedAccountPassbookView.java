/*
 * Lists the passbook records of a term deposit account in an XListView, and swaps in an
 * empty-state view when there are none. initData turns on pull-to-load, turns off pull-to-refresh
 * and registers this view as the list listener. Refresh, load-more and item clicks are then
 * relayed to the listener set through setOnTtdFixedAccountPassbookViewXListViewListener. setData
 * stores the list that item clicks read from, so it has to be called before clicks can map to
 * records.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.view.adapter.TtdFixedAccountPassbookViewAdapter;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TtdFixedAccountPassbookView extends RelativeLayout implements XListView.IXListViewListener {
    private View root_view;
    private Context mContext;
    private XListView mListView;
    private CommonEmptyView mEmptyview;
    private List<DetailListResult> detailListResults = new ArrayList<>();
    private TtdFixedAccountPassbookViewAdapter mAdapter;
    private ttdFixedAccountPassbookViewListener mXlistViewListener;

    public TtdFixedAccountPassbookView(Context context) {

        super(context);
        mContext = context;
        init();
    }

    public TtdFixedAccountPassbookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TtdFixedAccountPassbookView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(
                R.layout.view_ttd_fixed_account_passbook, this);
        initView();
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        mListView = (XListView) root_view.findViewById(R.id.ttd_lv_fixed_account_passbook);
        mEmptyview = (CommonEmptyView) root_view.findViewById(R.id.ttd_lv_fixed_account_passbook_emptyview);
        initData();
    }

    private void initData() {
        // Loading more pages is enabled and pull-to-refresh is disabled; onLoadMore below is the
        // path that asks the owner for more records.
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(false);
        mListView.setXListViewListener(this);
        mAdapter = new TtdFixedAccountPassbookViewAdapter(mContext);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (mXlistViewListener!=null){
                  // The record is taken from the view's own detailListResults by the click
                  // position, so it is the list last passed to setData.
                  mXlistViewListener.onItemClick(position, detailListResults.get(position));
                }
            }
        });
    }

    public void setData(List<DetailListResult> detailListResults) {
        // The field is replaced even when the new list is empty, so after an empty result any
        // later lookups read from that empty list.
        this.detailListResults = detailListResults;
        // On an empty result the adapter is not updated. The list is hidden and the empty view
        // shows the no-result text and image instead.
        if (PublicUtils.isListEmpty(detailListResults)) {
            mListView.setVisibility(GONE);
            mEmptyview.setVisibility(VISIBLE);
            mEmptyview.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult), R.drawable.no_result);
        } else {
            mListView.setVisibility(VISIBLE);
            mEmptyview.setVisibility(GONE);
            // The adapter gets the same list reference that is stored in the field, so clicks and
            // the displayed rows come from one list.
            mAdapter.setDatas(this.detailListResults);
        }
    }

    /**
     * 根据id获取string
     *
     * @param i
     * @return
     */
    private String getResStr(int i) {
        return mContext.getResources().getString(i);
    }

    public void setOnTtdFixedAccountPassbookViewXListViewListener(ttdFixedAccountPassbookViewListener mListener) {
        this.mXlistViewListener = mListener;
    }

    public XListView getXlistView(){
        return mListView;
    }

    @Override
    public void onRefresh() {
        // Both relays fire only when a listener has been set; with none registered, the gesture is
        // dropped.
        if (mXlistViewListener!=null){
            mXlistViewListener.onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        if (mXlistViewListener!=null){
            mXlistViewListener.onLoadMore();
        }
    }

    public interface ttdFixedAccountPassbookViewListener {
        /**
         * Receives the click position together with the matching record, so the receiver does not
         * have to index the list itself.
         */
        public void onItemClick(int position, DetailListResult detailListResult);
        public void onRefresh();
        public void onLoadMore();
    }
}
