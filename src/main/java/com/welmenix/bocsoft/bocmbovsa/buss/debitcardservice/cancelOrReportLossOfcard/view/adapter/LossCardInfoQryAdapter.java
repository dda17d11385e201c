/*
 * List adapter that joins two lists by index: loss-info results and account items. Each row is a
 * CheckLossOfCard filled from the pair at that position. A tap on the row's button is sent, with
 * its position, to one optional LossofCardBtnClickListener. Data comes from the three-argument
 * constructor or from upData, which replaces both lists and redraws.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossInfoQry.OvpSDNewDbcdLossInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.widget.CheckLossOfCard;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;

import java.util.List;

/**
 * 适配器
 */
public class LossCardInfoQryAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Read in parallel with mOvpAccountItemList, so entry i must belong to account i.
     */
    private List<OvpSDNewDbcdLossInfoQryResult> mDbcdLossInfoQryResult;
    private List<OvpAccountItem> mOvpAccountItemList;
    /**
     * Optional; while null, button taps on rows do nothing.
     */
    private LossofCardBtnClickListener mLossofCardBtnClickListener;

    public LossCardInfoQryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public LossCardInfoQryAdapter(Context mContext,
                                  List<OvpSDNewDbcdLossInfoQryResult> mDbcdLossInfoQryResult,
                                  List<OvpAccountItem> mOvpAccountItemList) {
        this.mContext = mContext;
        this.mDbcdLossInfoQryResult = mDbcdLossInfoQryResult;
        this.mOvpAccountItemList = mOvpAccountItemList;
    }

    /**
     * Stores the given list references as they are and calls notifyDataSetChanged so the list view
     * rebinds every visible row.
     */
    public void upData(List<OvpSDNewDbcdLossInfoQryResult> mDbcdLossInfoQryResult,
                       List<OvpAccountItem> mOvpAccountItemList) {
        this.mDbcdLossInfoQryResult = mDbcdLossInfoQryResult;
        this.mOvpAccountItemList = mOvpAccountItemList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count comes only from the account list, so a null account list shows no rows
        // whatever the loss list holds.
        return mOvpAccountItemList == null ? 0 : mOvpAccountItemList.size();
    }

    @Override
    public Object getItem(int position) {
        // Row data is not exposed here; it reaches callers only through the click listener's
        // arguments.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckLossOfCard holder = null;
        // Each new row view stores itself as its own tag, so a recycled convertView hands back the
        // same CheckLossOfCard through getTag.
        if (convertView == null) {
            holder = new CheckLossOfCard(mContext);
            holder.setTag(holder);
        } else {
            holder = (CheckLossOfCard) convertView.getTag();
        }
        // The click listener is set again on every bind so a recycled view reports its current
        // position, not the one it was created for.
        holder.setOnCommonOverViewClickListener(new CheckLossOfCard.OnCommonOneClickListener() {
            @Override
            public void onCommonOverBottomOneBtnViewClick(OvpSDNewDbcdLossInfoQryResult data, OvpAccountItem account) {
                if (mLossofCardBtnClickListener != null) {
                    mLossofCardBtnClickListener.onLossofCardBtnClickListener(position, data, account);
                }
            }
        });
        // The loss list must be non-null and have at least getCount() entries, because both lists
        // are indexed with the same position.
        holder.setData(mDbcdLossInfoQryResult.get(position),mOvpAccountItemList.get(position));
        return holder;

    }

    /**
     * 设置按钮点击事件监听
     * @param mListener
     */
    public void setLossOfCardiewListener(LossofCardBtnClickListener mListener) {
        this.mLossofCardBtnClickListener = mListener;
    }

    public interface LossofCardBtnClickListener {
        void onLossofCardBtnClickListener(int position,OvpSDNewDbcdLossInfoQryResult dbcdresult, OvpAccountItem mOvpAccountItem);
    }
}
