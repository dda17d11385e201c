/*
 * Binds a list of DetailListResult records into rounded-corner card rows. Each card's top part
 * shows the formatted capital amount, the currency code and the formatted interest end date, and
 * its bottom part shows a labelled interest rate. The caller hands in the whole list through
 * setdate, which replaces the backing list and asks the list view to redraw. getView then builds a
 * row, or reuses a recycled one, for each position, reaching the row's parts through a ViewHolder
 * kept in the row's tag.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DetailListResult;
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
 * 详情
 *
 */
public class GlbacctdetailCenterAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount returns 0 before setdate is called; setdate stores the caller's
     * list reference, so later changes to that list show up on the next redraw.
     */
    List<DetailListResult> detailListResults = new ArrayList<>();

    private Context mContext;

    public GlbacctdetailCenterAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * The list must not be null, because getCount calls size() on it directly.
     */
    public void setdate(List<DetailListResult> detailListResults) {
        this.detailListResults = detailListResults;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return detailListResults.size();
    }

    @Override
    public Object getItem(int position) {
        return detailListResults.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row builds the card. It gets two style-ONE views from
        // CommonResultCardManager, attached as top and bottom of a RoundCornerListItemView, and
        // the holder goes into the row's tag so a recycled row can reach those views without
        // rebuilding them.
        if (convertView == null) {
            holder = new ViewHolder();
            RoundCornerListItemView Roundview = new RoundCornerListItemView(mContext);

            holder.itemTopViewCreditCarde = (
                    ItemTopViewCreditCarde) CommonResultCardManager.getCommonResultTopViewStyle(
                    CommonResultCardManager.ItemStyle.ONE, mContext);
            holder.itemBottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager
                    .getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE,
                            mContext);
            Roundview.addItemTopView(holder.itemTopViewCreditCarde);

            Roundview.addItemBottomView(holder.itemBottomViewCreditCarde);
            convertView = Roundview;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every shown field is set again on each bind, because a recycled row still holds the
        // values of the position it showed before.
        DetailListResult resultList = detailListResults.get(position);
        holder.itemTopViewCreditCarde.money.setTextColor(
                mContext.getResources().getColor(R.color.text_color_dark_gray));
        holder.itemTopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(resultList.getCapital(),
                resultList.getCurrencyCode()));
        holder.itemTopViewCreditCarde.setCurrency(resultList.getCurrencyCode());
        // The interest end date is formatted with the pattern "yyyy/MM/dd" and the app's current
        // segment id.
        holder.itemTopViewCreditCarde.settime(DateUtils.getFormatCountryDate(
                resultList.getInterestEndDate(), "yyyy/MM/dd",
                ApplicationContext.getInstance().getSegmentId(), false));

        holder.itemBottomViewCreditCarde.setNameKey(
                mContext.getResources().getString(R.string.ovs_td_otd_interestrate));
        holder.itemBottomViewCreditCarde.NameValue.setTextColor(
                mContext.getResources().getColor(R.color.text_color_dark_gray));
        // The rate is made to end with a percent sign before formatting. "3.5" becomes "3.5%"
        // through the StringBuffer, while "3.5%" is passed as is, so transRatePercentTypeFormat
        // always receives text ending in "%".
        if (resultList.getInterestRate().endsWith("%")) {
            holder.itemBottomViewCreditCarde.setNameValue(
                    MoneyUtils.transRatePercentTypeFormat(resultList.getInterestRate()));
        } else {
            StringBuffer stringBuffer = new StringBuffer(resultList.getInterestRate());
            stringBuffer.append("%");
            String thisMoney = new String(stringBuffer);
            holder.itemBottomViewCreditCarde.setNameValue(
                    MoneyUtils.transRatePercentTypeFormat(thisMoney));

        }


        return convertView;
    }

    /**
     * 封装类
     */
    class ViewHolder {
        //头部
        ItemTopViewCreditCarde itemTopViewCreditCarde;
        /**
         * Bottom half of the card, which holds the interest rate label and value.
         */
        ItemBottomViewCreditCarde itemBottomViewCreditCarde;
    }
}
