/*
 * Backs a BaseAdapter with a list that setData replaces, and turns each item into one row of text
 * through the abstract displayValue. getItemId returns the position, so ids shift whenever the
 * list changes.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.simpleListViewDialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a SimpleListViewDialog: one line of text per item, given by displayValue.
 */
public abstract class SimpleListViewAdapter<T> extends BaseAdapter {
    protected Context mContext;
    /**
     * Starts as an empty list, so getCount returns 0 rather than failing before setData is called.
     */
    private List<T> mList = new ArrayList<T>();

    public SimpleListViewAdapter(Context context) {
        mContext = context;
    }

    /** The text shown for the item. */
    public abstract String displayValue(T model);

    public void setData(List<T> list) {
        // Keeps the caller's list itself, not a copy, so later edits to it show only after another
        // notifyDataSetChanged; null becomes an empty list.
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none is recycled; a reused row only gets new text, so
            // item_text_name must exist in that layout.
            convertView = View.inflate(mContext, R.layout.radio_button_listview_item, null);
        }
        ((TextView) convertView.findViewById(R.id.item_text_name)).setText(displayValue(getItem(position)));
        return convertView;
    }
}
