/*
 * Shows one card row per billing cycle and pairs each cycle with the statement total at the same
 * index in a second list. setData replaces both lists and refreshes the view. getCount reports
 * rows only while both lists exist and have the same length, so getView can read both lists with
 * one position. Each row is a RoundCornerListItemView. Its top view shows the computed balance and
 * currency, and its bottom view shows the cycle's start and end dates. The ViewHolder is kept in
 * the view's tag so recycled rows reuse the same child views.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.view.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.CommonResultCardManager;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemBottomViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemTopViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdBillCycleQry.CrcdBillCycleListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementTotalQry.OvpCrcdStatementTotalQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 账单周期查询的adapter
 */
public class PastStatementBillCycleQryAdapter extends BaseAdapter {
    /**
     * Needed for resources (colours and strings) and for building new row views.
     */
    private Context mContext;
    /**
     * Both lists start empty and are matched by index, so total i belongs to cycle i.
     */
    private List<CrcdBillCycleListResult> mBillCycleList = new ArrayList<>();
    private List<OvpCrcdStatementTotalQryResult> mStatementTotalQryList = new ArrayList<>();

    public PastStatementBillCycleQryAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Keeps the caller's list references as given, so either may be null; getCount then reports no
     * rows instead of failing later in getView.
     */
    public void setData(List<CrcdBillCycleListResult> billCycleList,List<OvpCrcdStatementTotalQryResult> statementTotalQryList) {
        this.mBillCycleList = billCycleList;
        this.mStatementTotalQryList = statementTotalQryList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Any size mismatch hides the whole list: three cycles with two totals give a count of
        // zero, not two.
        return (mBillCycleList != null && mStatementTotalQryList != null && mBillCycleList.size() == mStatementTotalQryList.size())?mBillCycleList.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns only the cycle; getView reads the matching total directly from the second list.
        return mBillCycleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        // A new card is built only when there is no view to recycle. Otherwise the holder saved in
        // the tag returns the existing top and bottom views.
        if (convertView == null) {
            holder = new ViewHolder();

            RoundCornerListItemView Roundview = new RoundCornerListItemView(mContext);

            // 布局转换
            holder.itemTopViewCreditCarde = (ItemTopViewCreditCarde) CommonResultCardManager
                    .getCommonResultTopViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);

            // 填充字段
            holder.itemBottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager
                    .getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);

            Roundview.addItemTopView(holder.itemTopViewCreditCarde);
            Roundview.addItemBottomView(holder.itemBottomViewCreditCarde);

            view =Roundview;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }


        // Left empty, so the time slot of the top view is cleared on every bind, recycled rows
        // included.
        String describetime = "";

        // The amount comes from the total at this position, but the currency code comes from the
        // cycle at the same position.
        holder.itemTopViewCreditCarde.setMoney(
                getAmount(mStatementTotalQryList.get(position)),
                mBillCycleList.get(position).getCurrencyCode(),
                true, mContext.getResources().getColor(R.color.text_color_dark_gray));

        holder.itemTopViewCreditCarde.setCurrency(mBillCycleList.get(position).getCurrencyCode());
        holder.itemTopViewCreditCarde.settime(describetime);

        holder.itemBottomViewCreditCarde.setNameKey(getResStr(R.string.ovs_cc_ps_statementmonth));
        // Both dates go through the same formatter with the pattern yyyy/MM/dd and the current
        // segment id, and are joined with a dash into one range line.
        holder.itemBottomViewCreditCarde.setNameValue(new StringBuilder()
                .append(DateUtils.getFormatCountryDate(mBillCycleList.get(position).getStartDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false))
                .append(" — ")
                .append(DateUtils.getFormatCountryDate(mBillCycleList.get(position).getEndDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false))
                .toString());
        return view;
    }

    private String getResStr(int resources){
        return  mContext.getResources().getString(resources);
    }

    /**
     * Adds total out to the last balance and subtracts total in, all parsed from strings, then
     * rounds half up to two places. For example, 100.005 + 50 − 30 = 120.005, which is shown as
     * 120.01. A null or non-numeric field makes the BigDecimal constructor throw.
     */
    private String getAmount(OvpCrcdStatementTotalQryResult item){
        BigDecimal lastBalance = new BigDecimal(item.getLastBalance());
        BigDecimal totalOut = new BigDecimal(item.getTotalOut());
        BigDecimal totalIn = new BigDecimal(item.getTotalIn());
        BigDecimal totalSum = lastBalance.add(totalOut).subtract(totalIn);

        String totalSumStr = totalSum.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        return totalSumStr;
    }

    /**
     * Holds the two child views of one card so a recycled row can be rebound without looking them
     * up again.
     */
    class ViewHolder{
        ItemTopViewCreditCarde itemTopViewCreditCarde;

        ItemBottomViewCreditCarde itemBottomViewCreditCarde;
    }
}
