/*
 * Feeds transfer records to a list view as rounded cards. Each card has a top part showing the
 * formatted amount, currency and time, and a bottom part showing the payee name. setData swaps in
 * a new list and triggers a refresh. getView builds a card only when no recycled view is offered,
 * and keeps its two parts in a ViewHolder tag so reuse only rebinds data.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.view;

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
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordListQry.TransRecordListResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网银转账交易查询适配器
 */
public class InterBankTransInqAdapter extends BaseAdapter {
    private List<TransRecordListResult> transRecordList = new ArrayList<TransRecordListResult>();
    private Context mContext;

    public InterBankTransInqAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    /**
     * 数据刷新
     *
     * @param paramList
     */
    public void setData(List<TransRecordListResult> paramList) {
        // Stores the caller's list reference, not a copy, so later changes by the caller show up
        // on the next refresh. Null is allowed and yields zero rows.
        transRecordList = paramList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null counts as zero rows, so the list view asks for no items and getItem and getView are
        // not reached for a null list.
        return transRecordList == null ? 0 : transRecordList.size();
    }

    @Override
    public Object getItem(int position) {
        return transRecordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransRecordListResult recordListResult = transRecordList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Only new cards are built here, since a recycled convertView already holds both parts
            // and a holder in its tag.
            RoundCornerListItemView Roundview = new RoundCornerListItemView(mContext);
            // 实例化卡片的top
            holder.itemTopViewCreditCarde = (ItemTopViewCreditCarde) CommonResultCardManager
                    .getCommonResultTopViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);

            // 实例化卡片的bottom
            holder.itemBottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager
                    .getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE,
                            mContext);
            // 添加到圆角卡片
            Roundview.addItemTopView(holder.itemTopViewCreditCarde);
            Roundview.addItemBottomView(holder.itemBottomViewCreditCarde);
            convertView = Roundview;
            // The else branch reads this tag back; without it a recycled view would have no way to
            // reach its two parts.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is rebound on each call because a recycled card still shows the previous
        // record's values.
        holder.itemTopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(recordListResult.getAmount(), recordListResult.getCurrencyCode()));// 交易金额
        holder.itemTopViewCreditCarde.setCurrency(recordListResult.getCurrencyCode());// 交易币种
        // getTransDate() must not be null here. A trimmed value over 10 characters is parsed with
        // the date-time pattern, otherwise with the 10-character yyyy/MM/dd pattern. The list
        // passes true as the last argument, where the detail view passes false.
        if (recordListResult.getTransDate().trim().length() > 10) {
            holder.itemTopViewCreditCarde.settime(DateUtils.getFormatCountryDate(
                    recordListResult.getTransDate(), "yyyy/MM/dd HH:mm:ss",
                    ApplicationContext.getInstance().getSegmentId(), true));// 交易时间
        } else {
            holder.itemTopViewCreditCarde.settime(DateUtils.getFormatCountryDate(
                    recordListResult.getTransDate(), "yyyy/MM/dd",
                    ApplicationContext.getInstance().getSegmentId(), false));// 交易时间
        }
        // 收款人姓名
        holder.itemBottomViewCreditCarde.setNameKey(mContext.getResources().getString(
                R.string.ovs_tr_ibti_payeesname));
        // The payee label comes from resources on each bind, while only the value changes per
        // record.
        holder.itemBottomViewCreditCarde.setNameValue(recordListResult.getPayeeName());
        return convertView;
    }

    class ViewHolder {
        ItemTopViewCreditCarde itemTopViewCreditCarde;
        ItemBottomViewCreditCarde itemBottomViewCreditCarde;
    }
}
