/*
 * Shows a list of OvpAcctListResult accounts as GlobalItem rows, each titled with the account's
 * branch name. Taps on a row's bottom-left, one-button and bottom-right areas are forwarded to a
 * single CreditCardBtnClickListener, along with the row position and that row's account. upData
 * replaces the list and setOnAcctOverViewListener replaces the listener. Either can change at any
 * time, because the callbacks read both only when a tap happens.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.GlobalItem;

import java.util.ArrayList;
import java.util.List;

public class GlobalMangerAdapter extends BaseAdapter {
    private List<OvpAcctListResult> acctList = new ArrayList<>();

    /**
     * Optional; while it is null, taps are ignored.
     */
    private CreditCardBtnClickListener mCreditcardItemListener;
    private Context mContext;

    public GlobalMangerAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public void upData(List<OvpAcctListResult> list) {
        acctList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view shows nothing; getItem and getView
        // have no such guard.
        return acctList ==null?0:acctList.size();
    }

    @Override
    public Object getItem(int i) {
        return acctList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        GlobalItem itemView = null;
        if (convertView == null){
            itemView = new GlobalItem(mContext);
            // The row stores itself as its own tag, so a recycled convertView's tag is that same
            // GlobalItem.
            itemView.setTag(itemView);
        }else {
            itemView = (GlobalItem) convertView.getTag();
        }

        // A new listener is set on every bind so that a recycled row reports its current position
        // rather than the one it showed before. The callbacks ignore their account argument and
        // look the account up again by position in acctList. Left maps to
        // onCreditLeftClickListener, one-button to onCreditCenterClickListener and right to
        // onCreditRightClickListener.
        itemView.setOnCommonOverViewClickListener(new GlobalItem.OnCommonOverViewClickListener() {

            @Override
            public void onCommonOverBottomRightViewClick(OvpAcctListResult glbAssetAcct) {

                if (mCreditcardItemListener != null) {
                    mCreditcardItemListener.onCreditRightClickListener(position, acctList.get(position));
                }
            }

            @Override
            public void onCommonOverBottomOneBtnViewClick(OvpAcctListResult glbAssetAcct) {
                if (mCreditcardItemListener != null) {
                    mCreditcardItemListener.onCreditCenterClickListener(position, acctList.get(position));
                }
            }

            @Override
            public void onCommonOverBottomLeftViewClick(OvpAcctListResult glbAssetAcct) {
                if (mCreditcardItemListener != null) {
                    mCreditcardItemListener.onCreditLeftClickListener(position, acctList.get(position));
                }
            }

        });

        itemView.setCenter_Content(acctList.get(position).getBranchName());
        itemView.setData(acctList.get(position));

        return itemView;
    }


    public void setOnAcctOverViewListener(CreditCardBtnClickListener creditListener) {
        mCreditcardItemListener = creditListener;

    }

    public interface CreditCardBtnClickListener {
        /**
         * @param position       点击第几个Item
         */
        void onCreditCenterClickListener(int position, OvpAcctListResult acctdate);

        /**
         * @param position     点击第几个Item
         */
        void onCreditLeftClickListener(int position, OvpAcctListResult acctdate);
        /**
         * @param position     点击第几个Item
         */
        void onCreditRightClickListener(int position, OvpAcctListResult acctdate);
    }
}
