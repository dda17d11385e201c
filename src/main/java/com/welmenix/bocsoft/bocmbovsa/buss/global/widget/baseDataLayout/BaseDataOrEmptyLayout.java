/*
 * Gives subclasses a frame that switches between a data area and an empty-state view. Construction
 * inflates view_base_data_or_empty into this layout and then calls three subclass hooks in a fixed
 * order: setEmptyView to adjust the empty page, setContentView to supply the real content, which
 * is added to data_view, and initView to wire that content up. showOrHideDataView later flips
 * which of the two areas is visible.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.baseDataLayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;

/**
 *
 * 父view，包含数据view和没有数据时的空页面
 *
 */
public abstract class BaseDataOrEmptyLayout extends RelativeLayout {
    protected Context mContext;
    protected View root_view;//根view
    protected LinearLayout data_view;//有数据时显示的页面
    protected CommonEmptyView empty_view;//没有数据时的空页面。可以通过找到其id进而修改大图标或提示语

    protected View content_view;//真实内容view


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BaseDataOrEmptyLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public BaseDataOrEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public BaseDataOrEmptyLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * Runs from the superclass constructor, so the hooks execute before any subclass field
     * initializers; a subclass field given an initializer would overwrite what a hook stored.
     */
    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_base_data_or_empty, this);
        data_view = (LinearLayout)root_view.findViewById(R.id.data_view);
        empty_view = (CommonEmptyView)root_view.findViewById(R.id.empty_view);
        setEmptyView();
        // The content is attached before initView, so initView can find its child views through
        // root_view.
        content_view = setContentView();
        // Full width, with height sized to the content.
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        data_view.addView(content_view,p);
        initView();
    }

    /**
     * 有数据时显示数据界面，否则显示空界面
     */
    public void showOrHideDataView(boolean hasData){
        // Exactly one of the two areas is visible after each call.
        if(hasData){
            data_view.setVisibility(VISIBLE);
            empty_view.setVisibility(GONE);
        }else{
            data_view.setVisibility(GONE);
            empty_view.setVisibility(VISIBLE);
        }
    }

    protected abstract void setEmptyView();

    protected abstract View setContentView();

    protected abstract void initView();
}
