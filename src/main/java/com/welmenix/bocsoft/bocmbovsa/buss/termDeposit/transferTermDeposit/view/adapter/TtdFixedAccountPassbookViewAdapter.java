/*
 * Builds one TermDepositInfoCardView per DetailListResult for a list of term deposit entries, and
 * reuses recycled cards through convertView. A new card gets two detail rows added, value date
 * first and due date second. A recycled card has those same rows updated by index 0 and 1, so it
 * keeps two rows rather than gaining more. Dates are formatted as yyyy/MM/dd for the segment id
 * read from ApplicationContext. The amount, the currency in parentheses and the interest rate are
 * set on every call, whether the card is new or recycled.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.common.view.TermDepositInfoCardView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

public class TtdFixedAccountPassbookViewAdapter extends BaseListAdapter<DetailListResult> {

    public TtdFixedAccountPassbookViewAdapter(Context context) {
        super(context);
    }

    public TtdFixedAccountPassbookViewAdapter(Context context,
                                              OnClickChildViewInItemItf<DetailListResult> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Assumes every convertView handed back was created by this method; any other view type
        // would throw a ClassCastException.
        TermDepositInfoCardView itemView = (TermDepositInfoCardView) convertView;
        final DetailListResult item = getItem(position);
        // Rows added here fix the indices used below: value date at 0 and due date at 1.
        if (itemView == null) {
            itemView = new TermDepositInfoCardView(mContext);
            //起息日
            itemView.addDetailRow(UIUtils.getString(R.string.ovs_td_ttd_valuedate),
                    DateUtils.getFormatCountryDate(item.getInterestStartDate(), "yyyy/MM/dd",
                            ApplicationContext.getInstance().getSegmentId(), false));
            //到期日
            itemView.addDetailRow(UIUtils.getString(R.string.ovs_td_ttd_duedate),
                    DateUtils.getFormatCountryDate(item.getInterestEndDate(), "yyyy/MM/dd",
                            ApplicationContext.getInstance().getSegmentId(), false));
        } else {
            // The index arguments must match the order in which the rows were added in the branch
            // above.
            itemView.updateDetailRow(UIUtils.getString(R.string.ovs_td_ttd_valuedate),
                    DateUtils.getFormatCountryDate(item.getInterestStartDate(), "yyyy/MM/dd",
                            ApplicationContext.getInstance().getSegmentId(), false), 0);
            itemView.updateDetailRow(UIUtils.getString(R.string.ovs_td_ttd_duedate),
                    DateUtils.getFormatCountryDate(item.getInterestEndDate(), "yyyy/MM/dd",
                            ApplicationContext.getInstance().getSegmentId(), false), 1);
        }
        //金额
        itemView.setTitle(MoneyUtils.transMoneyFormat(item.getCapital(),
                item.getCurrencyCode()));
        //币种
        itemView.setCurrency("("
                + PublicCodeUtils.getCodeAndCure(mContext, item.getCurrencyCode())
                + ")");
        //利率
        itemView.setRate(item.getInterestRate());
        // The same card is returned, so the list can pass it back later as convertView.
        return itemView;
    }
}
