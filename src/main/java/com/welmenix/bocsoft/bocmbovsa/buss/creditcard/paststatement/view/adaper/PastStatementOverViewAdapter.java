/*
 * Binds credit-card statement transactions, held in BaseListAdapter's list, into the same
 * round-corner card layout used for billing cycles. Each row's top and bottom views are reused
 * through a ViewHolder kept in the view tag. The debit/credit flag of each item decides which
 * amount and currency fields are shown, and credits get a leading minus sign. The bottom view
 * always shows the transaction-description label with the item's remark.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.view.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.CommonResultCardManager;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemBottomViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemTopViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry.CrcdTransListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

/**
 * 对账单查询的adapter
 */
public class PastStatementOverViewAdapter extends BaseListAdapter<CrcdTransListResult> {

    public PastStatementOverViewAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Works like the one-argument form but also passes a child-view click listener to the base
     * class.
     */
    public PastStatementOverViewAdapter(Context mContext, OnClickChildViewInItemItf<CrcdTransListResult> onItemClickListener) {
        super(mContext, onItemClickListener);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        // A new card is built only when no row is offered for reuse; a recycled row gets its views
        // back from the tag.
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

            view = Roundview;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Items are looked up by position in the list owned by the base class.
        CrcdTransListResult item = getItem(position);


        // The match ignores case, so "cred" and "CRED" both take this branch. The book amount gets
        // a minus prefix, so 25.00 is shown as -25.00.
        if ("CRED".equalsIgnoreCase(item.getDebitCreditFlag())){
            holder.itemTopViewCreditCarde.setMoney("-" + item.getBookAmount(),
                    item.getBookCurrency(),
                    true, mContext.getResources().getColor(R.color.text_color_dark_gray));


            holder.itemTopViewCreditCarde.setCurrency(item.getBookCurrency());
            // Every branch formats the book date the same way, so only the amount and currency
            // change with the flag.
            holder.itemTopViewCreditCarde.settime(DateUtils.getFormatCountryDate(item.getBookDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));

        }else if ("DEBT".equalsIgnoreCase(item.getDebitCreditFlag())){
            // Debits show the book amount unchanged with the book currency.
            holder.itemTopViewCreditCarde.setMoney(item.getBookAmount(),
                    item.getBookCurrency(),
                    true, mContext.getResources().getColor(R.color.text_color_dark_gray));


            holder.itemTopViewCreditCarde.setCurrency(item.getBookCurrency());
            holder.itemTopViewCreditCarde.settime(DateUtils.getFormatCountryDate(item.getBookDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));

        }else {
            // Any other flag, null included, ends up here. setMoney gets the transaction amount
            // with the book currency, while the currency label shows the transaction currency.
            holder.itemTopViewCreditCarde.setMoney(item.getTransAmount(),
                    item.getBookCurrency(),
                    true, mContext.getResources().getColor(R.color.text_color_dark_gray));


            holder.itemTopViewCreditCarde.setCurrency(item.getTransCurrency());
            holder.itemTopViewCreditCarde.settime(DateUtils.getFormatCountryDate(item.getBookDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));

        }

        // The label and remark are set on every bind, so a recycled row never keeps the previous
        // item's text.
        holder.itemBottomViewCreditCarde.setNameKey(getResStr(R.string.ovs_cc_ps_transactiondescription));
        holder.itemBottomViewCreditCarde.setNameValue(item.getRemark());
        return view;
    }


    private String getResStr(int resources){
        return  mContext.getResources().getString(resources);
    }


    class ViewHolder{
        ItemTopViewCreditCarde itemTopViewCreditCarde;

        ItemBottomViewCreditCarde itemBottomViewCreditCarde;
    }

}
