/*
 * Backs the confirmation list with a list of MDLimitListParams, building one
 * QuotaQryConfirmAdapterView per position and filling it from that item; upData swaps in a new
 * list and redraws the rows.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet.MDLimitListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.view.widget.QuotaQryConfirmAdapterView;

import java.util.List;

public class NewDbcdQuotaConfirmAdapter extends BaseAdapter {
    private Context mContext;
    private List<MDLimitListParams> listLimitListParams;

    public  NewDbcdQuotaConfirmAdapter () {
    }

    public  NewDbcdQuotaConfirmAdapter (Context context, List<MDLimitListParams> list) {
        mContext = context;
        listLimitListParams = list;
    }


    public void upData(List<MDLimitListParams> listLimitListParams) {
        this.listLimitListParams = listLimitListParams;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives
        // through upData.
        return listLimitListParams == null ? 0 : listLimitListParams.size();
    }

    @Override public Object getItem(int position) {
        return listLimitListParams.get(position);
    }

    @Override public long getItemId(int id) {
        return id;
    }

    @Override public View getView(final int position, View contentView, ViewGroup parent) {
        // contentView is not reused: each call builds a new row view, so setData runs once per
        // view and its appended detail rows do not pile up.
        QuotaQryConfirmAdapterView mQuotaQryAdapterView = new QuotaQryConfirmAdapterView(mContext);
        mQuotaQryAdapterView.setData(listLimitListParams.get(position));
        return mQuotaQryAdapterView;
    }

}
