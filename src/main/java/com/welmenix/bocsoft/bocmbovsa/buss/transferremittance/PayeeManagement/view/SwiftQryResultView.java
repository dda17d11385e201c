/*
 * Shows the results of a SWIFT code query as a list that loads more on pull, with a summary of the
 * query above it and an empty view when nothing matched. Each constructor inflates the layout into
 * this view and wires up the list. setData stores the results, builds the summary and chooses
 * between the list and the empty view. List events and row taps are passed to the one
 * swiftCodeXListViewListener set by the owner, which does the actual loading.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpSwiftCodeQry.OvpSwiftCodeResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.adapter.SwiftCodeListAdapter;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.List;

/**
 * 跨行汇款,公共接口查询Swift码查询结果列表
 */
public class SwiftQryResultView extends RelativeLayout  implements XListView.IXListViewListener{
    /**上下文*/
    private Context mContext;
    /**根视图*/
    private View root_view;
    /**空视图*/
    private CommonEmptyView empty_view;
    /**查询条件*/
    private TextView mQueryCondition;
    /**查询结果列表*/
    private XListView mSwiftCodeListView;
    /** Swift码查询结果Adapter**/
    private SwiftCodeListAdapter mAdapter;
    //查询swift结果列表Listene
    private SwiftQryResultView.swiftCodeXListViewListener mXlistViewListener;
    //查询结果集
    private List<OvpSwiftCodeResult> swiftCodelistArray;

    @SuppressLint("NewApi")
    public SwiftQryResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public SwiftQryResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public SwiftQryResultView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init(){
        // Passing this as the root attaches the layout to this view and returns this view, so
        // root_view is the RelativeLayout itself.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_interpayee_swift_code_query, this);
        initView();
    }

    private void initView() {
        empty_view = (CommonEmptyView) root_view.findViewById(R.id.empty_view);
        empty_view.setEmptyTips(mContext.getString(R.string.ovs_gy_noresult), R.drawable.no_result);
        // The empty view starts hidden and is shown only by setData when the results are null or
        // empty.
        empty_view.setVisibility(View.GONE);
        mQueryCondition = (TextView)root_view. findViewById(R.id.view_swift_query_condition);
        mSwiftCodeListView = (XListView) root_view.findViewById(R.id.view_swift_code_listview);
        // Only loading more is enabled; pull to refresh is switched off, so the list itself is not
        // set up to trigger onRefresh.
        mSwiftCodeListView.setPullLoadEnable(true);
        mSwiftCodeListView.setPullRefreshEnable(false);
        mSwiftCodeListView.setXListViewListener(this);

        mAdapter = new SwiftCodeListAdapter(mContext);
        mSwiftCodeListView.setAdapter(mAdapter);
        mSwiftCodeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored until a listener is set. The tapped position is used directly
                // as an index into the list last passed to setData.
                if(mXlistViewListener != null){
                    mXlistViewListener.onItemClick(swiftCodelistArray.get(position));
                }
            }
        });
    }

    /**
     * 设置数据
     * @param swiftCodelist 查询结果列表
     * @param number 查询条件：返回结果数量
     * @param swiftCode 查询条件:SwiftCode
     * @param bankName 查询条件：BankName
     */
    public void setData(List<OvpSwiftCodeResult> swiftCodelist,String number,String swiftCode,String bankName){
        // The stored list backs the row taps, so it has to be the same list the adapter shows.
        this.swiftCodelistArray = swiftCodelist;
        //新的查询条件显示
        String mNumber = number;
        String mSwiftCode = swiftCode;
        String mBankName = bankName;
        //最终拼接界面查询条件显示
        String queryCondition = "";
        //设置查询显示条件
        if(!PublicUtils.isEmpty(mSwiftCode)&& !PublicUtils.isEmpty(mBankName)){
            queryCondition = String.format(UIUtils.getString(R.string.ovs_tr_queryswiftresultsnumber),mSwiftCode,mBankName,mNumber);
        }else if(!PublicUtils.isEmpty(mSwiftCode) && PublicUtils.isEmpty(mBankName)){
            queryCondition = String.format(UIUtils.getString(R.string.ovs_tr_queryswiftresultsnumber2),mSwiftCode,mNumber);
        }else if(PublicUtils.isEmpty(mSwiftCode) && !PublicUtils.isEmpty(mBankName)) {
            queryCondition = String.format(UIUtils.getString(R.string.ovs_tr_queryswiftresultsnumber2), mBankName, mNumber);
        }
        mQueryCondition.setText(queryCondition);
        // A null or empty list shows the empty view and hides the list. A non-empty list
        // replaces the adapter data, hides the empty view and shows the list.
        if(swiftCodelist != null && swiftCodelist.size() > 0){
            mAdapter.updateData(swiftCodelist);
            empty_view.setVisibility(View.GONE);
            mSwiftCodeListView.setVisibility(View.VISIBLE);
        }else{
            empty_view.setVisibility(View.VISIBLE);
            mSwiftCodeListView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置监听
     */
    public void setSwiftCodeXListViewListener(swiftCodeXListViewListener mListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        mXlistViewListener = mListener;
    }

    /**
     * 返回实例
     * @return 查询结果列表
     */
    public XListView getXlistView(){
        // Gives callers the list widget itself, so they can act on it directly.
        return mSwiftCodeListView;
    }

    /**
     * Swift查询结果列表监听
     */
    public interface swiftCodeXListViewListener{
        /** 下拉刷新 **/
        void onRefresh();
        /** 加载更多 **/
        void onLoadMore();
        /** 列表点击事件 **/
        void onItemClick(OvpSwiftCodeResult item);
    }

    @Override
    public void onRefresh() {
        // Both list callbacks are passed on only when a listener is set; otherwise the event is
        // dropped.
        if(mXlistViewListener != null)
            mXlistViewListener.onRefresh();
    }

    @Override
    public void onLoadMore() {
        if(mXlistViewListener != null)
            mXlistViewListener.onLoadMore();
    }
}
