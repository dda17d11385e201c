/*
 * Fills the data area of the parent layout with a ListView and maps a list of items onto it. The
 * parent's construction calls setContentView, which inflates view_list_base, and then initView,
 * which locates the ListView, lets the subclass configure it, installs the subclass adapter and
 * routes row taps back through this class. setData chooses between the list and the empty page,
 * and taps reach an optional callback as the adapter's item.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.baseDataLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

import java.util.List;

/**
 *
 * 列表view，里面是listview
 *
 */
public abstract class BaseListDataOrEmptyLayout<T> extends BaseDataOrEmptyLayout implements AdapterView.OnItemClickListener{
    /**
     * These fields have no initializers, which matters: they are assigned during the superclass
     * constructor, and an initializer would reset them afterwards.
     */
    protected ListView lv_content;
    protected BaseListAdapter<T> mListAdapter;
    protected onItemClickItf<T> mOnItemClickItf;


    public BaseListDataOrEmptyLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
    }

    public BaseListDataOrEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseListDataOrEmptyLayout(Context context) {
        super(context);
    }

    @Override
    protected View setContentView() {
        return UIUtils.inflate(R.layout.view_list_base);
    }

    @Override
    protected void initView() {
        lv_content = (ListView)root_view.findViewById(R.id.lv_content);
        // initListView runs before the adapter is set, so its setup works on a ListView that has
        // no adapter yet.
        initListView();
        mListAdapter = setListAdapter();
        lv_content.setAdapter(mListAdapter);
        lv_content.setOnItemClickListener(this);
    }

    protected abstract BaseListAdapter<T> setListAdapter();

    protected abstract void initListView();

    /**
     * 设置数据
     */
    public void setData(List<T> itemList){
        // For an empty list only the visibility changes; the adapter keeps its previous items
        // behind the hidden data area.
        boolean hasData = !PublicUtils.isListEmpty(itemList);
        showOrHideDataView(hasData);
        if(hasData){
            mListAdapter.setDatas(itemList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(mOnItemClickItf != null){
            // The row position goes straight to the adapter, so the callback receives the
            // adapter's item at that index.
            mOnItemClickItf.onItemClick(mListAdapter.getItem(position));
        }
    }

    public void setOnItemClickItf(onItemClickItf<T> onItemClickItf) {
        this.mOnItemClickItf = onItemClickItf;
    }

    /**
     * 列表点击回调
     */
    public interface onItemClickItf<D>{
        void onItemClick(D itemModel);
    }
}
