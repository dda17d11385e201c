/*
 * Backs a list view of account transactions by turning each TransDetailListResult into a rounded
 * card. The card's top part shows the signed amount, currency and time, and its bottom part shows
 * the counterparty account name. The owner calls setData with a new list and a query type, and
 * getView reads both for each visible row. Row views are built once and then recycled, with a
 * ViewHolder stored as the view's tag so that later calls refill the same child views.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.TransDetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.CommonResultCardManager;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemBottomViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemTopViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易历史结果列表适配器
 */
public class GlbAcctDetailAdapter extends BaseAdapter {

    /**
     * Caches the two sections of a row card so a recycled row can be refilled without building its
     * child views again.
     */
    class ViewHolder {
        ItemTopViewCreditCarde itemTopViewCreditCarde; // 刷卡记录顶部视图
        ItemBottomViewCreditCarde itemBottomViewCreditCarde; // 刷卡记录底部视图
    }

    /**
     * Controls how getView fills the time column; only the value "1" switches to the reformatted
     * transaction date.
     */
    private String queryType;
    // 表格数据适配器中的列表对象
    private List<TransDetailListResult> historyList = new ArrayList<TransDetailListResult>();

    private Context context;

    public GlbAcctDetailAdapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the caller's list object itself rather than a copy, together with the query type, then
     * notifies observers so the list asks again for getCount and getView.
     */
    public void setData(List<TransDetailListResult> historyList, String queryType) {
        this.historyList = historyList;
        this.queryType = queryType;
        GlbAcctDetailAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return historyList.size();
    }

    @Override
    public Object getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as row ids, so an id refers to whatever record sits at that position
        // after the latest setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A null convertView means there is no row to reuse, so a new card is assembled and its
        // holder is attached as the tag; otherwise the holder saved earlier is read back.
        if (convertView == null) {
            holder = new ViewHolder();
            // 最外层view（圆角view）
            RoundCornerListItemView Roundview = new RoundCornerListItemView(context);

            // 布局上半部分类型1 4个数据
            holder.itemTopViewCreditCarde = (ItemTopViewCreditCarde) CommonResultCardManager.getCommonResultTopViewStyle(
                    CommonResultCardManager.ItemStyle.ONE, context);

            // 布局下半部分类型1 两个扩展左右数据
            holder.itemBottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager
                    .getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE, context);

            // 添加两个数据层
            Roundview.addItemTopView(holder.itemTopViewCreditCarde);
            Roundview.addItemBottomView(holder.itemBottomViewCreditCarde);
            convertView = Roundview;

            // The tag is what lets the else branch recover the holder when this view comes back as
            // convertView.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TransDetailListResult resultList = historyList.get(position);
        // Credits ("C") show the formatted amount as is, and debits ("D") get a leading minus, so
        // if transMoneyFormat returns X a debit shows -X; any other flag leaves the money text as
        // it was.
        if (resultList.getDebitCreditFlag().equals("C")) {
            holder.itemTopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(resultList.getAmount(),
                    resultList.getCurrencyCode()));
        }else if (resultList.getDebitCreditFlag().equals("D")) {
            holder.itemTopViewCreditCarde.setMoney("-"+MoneyUtils.transMoneyFormat(resultList.getAmount(),
                    resultList.getCurrencyCode()));
        }
        holder.itemTopViewCreditCarde.setCurrency(resultList.getCurrencyCode());
        // When queryType is "1", the transaction date is reformatted with a date-time pattern and
        // the session's segment id; for any other value, including null, the transaction time
        // string is shown unchanged.
        if("1".equals(queryType)){
            holder.itemTopViewCreditCarde.settime(DateUtils.getFormatCountryDate(resultList.getTransDate(),
                    "yyyy/MM/dd HH:mm:ss", ApplicationContext.getInstance().getSegmentId(),true));
        }else{
            holder.itemTopViewCreditCarde.settime(resultList.getTransTime());
        }
        // The bottom section pairs a localized label with the counterparty account name taken from
        // the record.
        holder.itemBottomViewCreditCarde.setNameKey(context.getResources().getString(R.string.ovs_ma_td_recipientsaccountname));
        holder.itemBottomViewCreditCarde.setNameValue(resultList.getOppositeAcctName());
        return convertView;
    }


}
