/*
 * Fluent builder for a title bar that inflates a layout, wires click handlers and texts by view
 * id, and returns the view from create. build must be called first, since the other methods use
 * the finder it creates.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.common.utils.ViewFinder;

/**
 * 标题栏构建器：加载布局，绑定点击事件并设置文字，最后通过create()取得视图。
 */
public class TitleBarView {
    private View targetView;
    private Context mContext;
    private ViewFinder finder;


    /**
     * 导入布局
     */
    public TitleBarView build(Context context, int layoutId) {
        mContext = context;
        targetView = View.inflate(mContext, layoutId, null);
        finder = new ViewFinder(targetView);
        return this;
    }

    /**
     * 为指定视图绑定点击事件
     */
    public TitleBarView bindOnClick(int id, View.OnClickListener onClickListener) {
        // Looking the view up first turns a missing id into an explicit exception rather than a
        // silently ignored binding.
        View v = finder.find(id);
        if(null == v){
            throw new IllegalArgumentException("绑定点击事件的视图不存在");
        }
        finder.onClick(id, onClickListener);
        return this;
    }

    /**
     * 设置指定TextView的文字
     */
    public TitleBarView setTextView(int id, String message) {
        TextView textView = finder.textView(id);
        if (null == textView) {
            throw new IllegalArgumentException("TextView对象不存在");
        }
        textView.setText(message);
        return this;
    }

    /**
     * Returns null if build was never called.
     */
    public View create() {
        return targetView;
    }

}
