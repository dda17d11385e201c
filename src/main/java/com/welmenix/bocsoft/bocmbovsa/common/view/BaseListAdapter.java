/*
 * Holds the rows of a list view and serves count, item and id from them, leaving row views to
 * subclasses. Subclasses call setOnClickInItemLisenter while binding a row, so taps on its inner
 * views reach the callback with position and item.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of T. Subclasses write getView; clicks on views inside a row go to
 * the OnClickChildViewInItemItf given to the constructor.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    private List<T> mDatas = new ArrayList<T>();
    private OnClickChildViewInItemItf<T> mOnClickChildViewInItemItf;

    public BaseListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public BaseListAdapter(Context context, OnClickChildViewInItemItf<T> onClickChildViewInItemItf) {
        this(context);
        mOnClickChildViewInItemItf = onClickChildViewInItemItf;
    }

    /** Replaces the rows and redraws the list. */
    public void setDatas(List<T> datas) {
        // The given list itself is kept, not copied, so the caller's later changes show at the
        // next notifyDataSetChanged. Null becomes an empty list so getCount stays valid.
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows move.
        return position;
    }

    /** Reports a click on childView, a view inside the row at position, with that row's item. */
    protected void setOnClickInItemLisenter(final int position, final T item, View childView) {
        // position and item are fixed when the row is bound, so rows must be rebound after the
        // data changes. The callback is read at click time, so with none set the tap is ignored.
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickChildViewInItemItf != null) {
                    mOnClickChildViewInItemItf.onItemClick(position, item, v);
                }
            }
        });
    }

    public interface OnClickChildViewInItemItf<T> {
        void onItemClick(int position, T item, View childView);
    }
}
