/*
 * Binds same-name account comparison results to list rows, each drawn as a RoundCornerListItemView
 * card built from a top and a bottom layout. getView creates the card and a ViewHolder once per
 * new row, and reuses both when the list hands back a recycled view.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvcActConstractBeanResult;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

/**
 * 账户对照-同名账户对照列表
 * */
public class AccountComparisonInternalExternalListAdapter extends
        BaseListAdapter<OvcActConstractBeanResult> {

    public AccountComparisonInternalExternalListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // A new card is built only when no recycled view is given; the holder is kept in the
        // card's tag so later calls skip the findViewById lookups.
        if (null == convertView) {
            RoundCornerListItemView cardView = new RoundCornerListItemView(mContext);
            View topView = mInflater.inflate(R.layout.item_account_comparison_internal_external_top, null);
            View bottomView = mInflater.inflate(R.layout.item_account_comparison_internal_external_bottom, null);
            cardView.addItemTopView(topView);
            cardView.addItemBottomView(bottomView);
            mHolder = new ViewHolder();
            mHolder.tv_account_number = (TextView) topView.findViewById(R.id.tv_account_number);
            mHolder.tv_iban_number = (TextView) bottomView.findViewById(R.id.tv_iban_number);
            mHolder.tv_local_clearing_account_number = (TextView) bottomView.findViewById(R.id.tv_local_clearing_account_number);
            // The card, not topView or bottomView, becomes the row view, so the tag must be set on
            // it for the else branch to find the holder.
            convertView = cardView;
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        OvcActConstractBeanResult item = getItem(position);
        // All three text views are set on each call, so a recycled card never shows values left
        // over from an earlier item.
        mHolder.tv_account_number.setText(item.getN());
        mHolder.tv_iban_number.setText(item.getI());
        mHolder.tv_local_clearing_account_number.setText(item.getS());
        return convertView;
    }

    class ViewHolder{
        TextView tv_account_number;
        TextView tv_iban_number;
        TextView tv_local_clearing_account_number;
    }
}
