/*
 * Supplies the rows for the planned-transaction query list. For each position, getView reads one
 * TransPreQryResult and builds a new rounded-corner item. It fills a top view with the amount,
 * currency and a date, fills a bottom view with the payee name, and returns the item. setQueryType
 * decides which date the rows show.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreQry.TransPreQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.view.TransPreListItemBottomView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.view.TransPreListItemTopView;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

/**
 * 转账、汇款-计划交易管理
 *
 */
public class TransPreQeuryListAdapter extends BaseListAdapter<TransPreQryResult> {
    /**
     * Defaults to "1", which makes rows show the execution date, and any other value shows the
     * scheduled date. For example, setQueryType("2") switches the rows to scheduled dates.
     */
    private String queryType = "1";

    public TransPreQeuryListAdapter(Context context, OnClickChildViewInItemItf<TransPreQryResult> onItemClickListener) {
        super(context, onItemClickListener);
    }

    public TransPreQeuryListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not used, so every call builds a fresh view tree for the row.
        TransPreQryResult curModel = getDatas().get(position);
        String amount = curModel.getAmount();
        // The currency code is mapped through PublicCodeUtils here, and TransPreListItemTopView
        // maps the value it receives once more for money formatting.
        String currency = PublicCodeUtils.getCodeAndCure(mContext, curModel.getCurrencyCode());
        String date = ("1".equals(queryType) ? curModel.getExecuteDate() : curModel.getSheduledDate());
        String payeeName = curModel.getPayeeName();

        /**设置列表item外观, item总体为一个圆角矩形*/
        RoundCornerListItemView roundCornerListItemView = new RoundCornerListItemView(mContext);

        /**创建ListItem的顶部子控件*/
        TransPreListItemTopView topView = new TransPreListItemTopView(mContext);
        /**设置数据*/
        topView.setData(amount, currency, date);
        /**将头部子控件加到item的主体上*/
        roundCornerListItemView.addItemTopView(topView);

        /**创建ListItem的底部子控件*/
        TransPreListItemBottomView bottomView = new TransPreListItemBottomView(mContext);
        /**设置数据*/
        bottomView.setData(payeeName);
        /**将底部子控件加到item的主体上*/
        roundCornerListItemView.addItemBottomView(bottomView);

        return roundCornerListItemView;
    }

    public void setQueryType(String type) {
        this.queryType = type;
    }
}
