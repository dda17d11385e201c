/*
 * Binds each billing-statement entry to a rounded list card. The top part shows the amount,
 * currency and transaction date, and the bottom part shows a description label with the entry's
 * remark. getView builds the card and a ViewHolder only for a new row and stores the holder as the
 * view's tag. For a recycled view it reuses both, so only the data-setting steps run again.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.view.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.CommonResultCardManager;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemBottomViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemTopViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillDetailQry.BillListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

public class BillingServiceEStatementDetailsViewAdapter extends BaseListAdapter<BillListResult> {

    public BillingServiceEStatementDetailsViewAdapter(Context context) {
        super(context);
    }


    public BillingServiceEStatementDetailsViewAdapter(Context context, OnClickChildViewInItemItf<BillListResult> onItemClickListener) {
        super(context, onItemClickListener);
    }


    private  String mAccType="";

    public  void setAccTyep(String mType){
        mAccType = mType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A new row gets its top and bottom parts from CommonResultCardManager with ItemStyle.ONE;
        // the casts below rely on that style returning the credit-card item views.
        if (convertView == null) {
            holder = new ViewHolder();
            RoundCornerListItemView Roundview = new RoundCornerListItemView(mContext);
            //不同列表需要此处的类不同
            holder.itemTopViewCreditCarde = (ItemTopViewCreditCarde) CommonResultCardManager.getCommonResultTopViewStyle(CommonResultCardManager.ItemStyle.ONE,
                    mContext);
            holder.itemBottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager.getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE,
                    mContext);

            Roundview.addItemTopView(holder.itemTopViewCreditCarde);
            Roundview.addItemBottomView(holder.itemBottomViewCreditCarde);

            convertView = Roundview;
            // The tag lets the else branch recover the holder from a recycled view without looking
            // up its children again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

     //给这个列表项的内部各个控件加上数据
        BillListResult item =getItem(position);
        // A non-empty withdrawalsAmount is shown as it is. Otherwise the deposit amount is shown
        // with a leading minus: depositsAmount "100.00" is passed on as "-100.00". Both branches
        // use dark gray text.
        if (!PublicUtils.isEmpty(item.withdrawalsAmount)) {
            holder.itemTopViewCreditCarde.setMoney(item.withdrawalsAmount, item.currencyCode, false, mContext.getResources().getColor(R.color.text_color_dark_gray));
        }else {
            holder.itemTopViewCreditCarde.setMoney("-"+item.depositsAmount, item.currencyCode, false, mContext.getResources().getColor(R.color.text_color_dark_gray));
        }
        // Every displayed field is set on each call, so a recycled card never keeps values from
        // the entry it showed before.
        holder.itemTopViewCreditCarde.setCurrency(item.currencyCode);
        holder.itemTopViewCreditCarde.settime(item.transDate);
        holder.itemBottomViewCreditCarde.setNameKey(getResStr(R.string.ovs_dcs_bs_description));
        holder.itemBottomViewCreditCarde.setNameValue(item.remark);
        return convertView;
    }

    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    class ViewHolder {
        /**
         *
         * 信用卡的上半部分
         */
        ItemTopViewCreditCarde itemTopViewCreditCarde;
        ItemBottomViewCreditCarde itemBottomViewCreditCarde;

    }

}
