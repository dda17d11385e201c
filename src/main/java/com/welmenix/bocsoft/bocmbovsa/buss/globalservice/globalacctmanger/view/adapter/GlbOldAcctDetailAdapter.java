/*
 * Fills a list of older account transactions, showing each OvpoldTransList entry as a rounded
 * card. The top shows the amount, currency and formatted transaction time, and the bottom shows
 * the record's remark under a transaction-description label. setData swaps in a new list and
 * triggers a redraw. getView then builds or reuses one card per visible row, keeping its child
 * views in a ViewHolder stored as the row's tag.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.CommonResultCardManager;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemBottomViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemTopViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpOldTransListQry.OvpoldTransList;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易历史结果列表适配器
 */
public class GlbOldAcctDetailAdapter extends BaseAdapter {

    /**
     * Holds the two card sections so that a reused row is refilled directly from its tag.
     */
    class ViewHolder {
        ItemTopViewCreditCarde itemTopViewCreditCarde; // 刷卡记录顶部视图
        ItemBottomViewCreditCarde itemBottomViewCreditCarde; // 刷卡记录底部视图
    }

    // 表格数据适配器中的列表对象
    private List<OvpoldTransList> historyList = new ArrayList<OvpoldTransList>();

    private Context context;

    public GlbOldAcctDetailAdapter(Context context) {
        this.context = context;

    }

    /**
     * Stores the caller's list by reference and then notifies observers, so getCount and getView
     * read the new entries on the next layout.
     */
    public void setData(List<OvpoldTransList> historyList) {
        this.historyList = historyList;
        GlbOldAcctDetailAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is exactly the list size; an empty list gives no rows.
        return historyList.size();
    }

    @Override
    public Object getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // Builds the card only when no reusable view is passed in; otherwise the holder that was
        // saved as the tag is reused.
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
            // Setting the tag here is what lets the else branch recover the holder later.
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        OvpoldTransList resultList = historyList.get(position);

        // Every record is shown with a leading minus and no debit/credit flag is checked, so if
        // transMoneyFormat returns X the text is -X.
        holder.itemTopViewCreditCarde.setMoney("-"
                + MoneyUtils.transMoneyFormat(resultList.getAmount(), resultList.getCurrencyCode()));
        holder.itemTopViewCreditCarde.setCurrency(resultList.getCurrencyCode());
        // The transaction date is reformatted with a date-time pattern and the session's segment
        // id before display.
        holder.itemTopViewCreditCarde
                .settime(DateUtils.getFormatCountryDate(resultList.getTransDate(), "yyyy/MM/dd HH:mm:ss",
                        ApplicationContext.getInstance().getSegmentId(), true));
        // The bottom section shows a localized transaction-description label paired with the
        // record's remark text.
        holder.itemBottomViewCreditCarde.setNameKey(context.getResources().getString(
                R.string.ovs_cc_os_transactiondescription));
        holder.itemBottomViewCreditCarde.setNameValue(resultList.getRemark());
        return convertView;
    }

}
