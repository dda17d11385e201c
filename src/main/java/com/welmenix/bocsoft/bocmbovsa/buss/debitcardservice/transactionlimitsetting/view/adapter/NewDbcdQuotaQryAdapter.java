/*
 * Backs the limit-entry list: each position gets a fresh QuotaQryAdapterView filled from one
 * LimitListResult, with its amount field wired so that focus follows the last row the user tapped.
 * Because rows are rebuilt on every getView call, index carries the tapped position across
 * redraws, and getView uses it to restore focus and put the cursor at the end of the text. upData
 * swaps the list and triggers that redraw.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.view.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossInfoQry.OvpSDNewDbcdLossInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaQry.LimitListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSet.LimitListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.view.widget.QuotaQryAdapterView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;

import java.util.ArrayList;
import java.util.List;

public class NewDbcdQuotaQryAdapter extends BaseAdapter {
    private Context mContext;
    private List<LimitListResult> mLimitListResultlist;
    private List<LimitListParams> listLimitListParams = new ArrayList<LimitListParams>();
    /**
     * Position of the row whose amount field last got a touch-up; getView reads it to decide which
     * rebuilt field requests focus.
     */
    private int index;
    private TSLlistviewListener mTSLlistviewListener;

    public NewDbcdQuotaQryAdapter () {
    }

    public NewDbcdQuotaQryAdapter (Context context, List<LimitListResult> list) {
        mContext = context;
        mLimitListResultlist = list;
    }


    public void upData(List<LimitListResult> listLimitListParams) {
        this.mLimitListResultlist = listLimitListParams;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        // A null list counts as zero rows, so the list can be shown before upData supplies data.
        return mLimitListResultlist == null ? 0 : mLimitListResultlist.size();
    }

    @Override public Object getItem(int position) {
        return mLimitListResultlist.get(position);
    }

    @Override public long getItemId(int id) {
        return id;
    }

    @Override public View getView(final int position, View contentView, ViewGroup parent) {
        // contentView is not reused, so each redraw makes a new EditText and focus has to be
        // restored by position below.
        QuotaQryAdapterView mQuotaQryAdapterView = new QuotaQryAdapterView(mContext);
        EditText edittext =
                (EditText)mQuotaQryAdapterView.findViewById(R.id.et_transsettinglimit);
        edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP records the row, so a press that ends as a scroll elsewhere is
                // not counted until a touch is released on this field.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    index = position;
                }
                // Returning false leaves the event to the EditText itself, so the tap still places
                // the cursor and brings up input; this listener only records the row.
                return false;
            }
        });
        mQuotaQryAdapterView.setData(mLimitListResultlist.get(position));
        // Example: after a tap in row 3, index is 3; on the next redraw rows 0 to 2 and 4 clear
        // focus while row 3's new field requests it, so the tapped row keeps focus across redraws.
        edittext.clearFocus();
        if (index != -1 && index == position) {
        edittext.requestFocus();
        }
        // Puts the cursor after whatever text the field holds, so further typing appends to it.
        edittext.setSelection(edittext.getText().length());
        return mQuotaQryAdapterView;
    }

    public void setTSLlistviewListener(TSLlistviewListener mTSLlistviewListener) {
        this.mTSLlistviewListener = mTSLlistviewListener;
    }

    public interface TSLlistviewListener {
        void onTSLlistviewListener(int position, OvpSDNewDbcdLossInfoQryResult mOvpSDNewDbcdLossInfoQryResult
                , OvpAccountItem mOvpAccountItem);

    }
}
