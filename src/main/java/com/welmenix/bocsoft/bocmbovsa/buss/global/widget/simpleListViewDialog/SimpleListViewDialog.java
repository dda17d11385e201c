/*
 * Shows a list inside a dialog that has a title and buttons, and reports each tapped row as its
 * position plus the adapter's item at that position. getContentView inflates the layout and finds
 * the ListView. setAdapter attaches an adapter to that ListView, and setListData pushes a list
 * into the adapter. So the content view must exist before setAdapter, and setAdapter must run
 * before setListData. A tap reaches the listener only when one has been set through
 * setOnSelectListener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.simpleListViewDialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.TitleAndBtnDialog;

import java.util.List;

public class SimpleListViewDialog<T> extends TitleAndBtnDialog {

    protected SimpleListViewAdapter<T> mAdapter;
    protected ListView mListView;
    protected View contentView;
    protected OnSelectListener<T> onSelectListener;
    private Context mContext;

    public SimpleListViewDialog(Context context){
        super(context);
        mContext = context;
    }
    @Override
    protected boolean getTitleVisiable() {
        // Reports false to the base dialog's title-visibility hook.
        return false;
    }

    @Override
    protected View getContentView() {
        contentView = inflateView(R.layout.radio_button_view_dialog);
        mListView = (ListView) contentView.findViewById(R.id.listview);
        return contentView;
    }

    @Override
    protected void setListener() {
        // mListView is assigned only in getContentView, so the listener can be attached only once
        // the content view has been built.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(onSelectListener != null){
                    onSelectListener.onSelect(position,mAdapter.getItem(position));
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener<T> onSelectListener){
       this.onSelectListener = onSelectListener;
    }

    public void setListData(List<T> list){
        mAdapter.setData(list);
    }
    public void setAdapter(SimpleListViewAdapter<T> adapter){
        mAdapter = adapter;
        mListView.setAdapter(mAdapter);
    }

    public interface OnSelectListener<T>{
        void onSelect(int position, T data);
    }
}
