/*
 * Finds child views by id and binds click listeners to them. The constructor chosen fixes whether
 * an activity or a root view is searched, and each result is cast to the type the caller expects.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 视图查找工具：在一个Activity或一个根视图中按id查找子视图并绑定点击事件。
 */
public class ViewFinder {

    private Activity activity;
    private View rootView;

    public ViewFinder(Activity activity) {
        this.activity = activity;
    }

    public ViewFinder(View rootView) {
        this.rootView = rootView;
    }

    /** 按id查找视图，结果按接收方的类型返回；找不到时为null */
    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        // The activity is used when set; the root-view constructor leaves it null. The cast is
        // unchecked, so a wrong expected type fails with ClassCastException at the caller, not
        // here.
        return (T) (activity != null ? activity.findViewById(id) : rootView.findViewById(id));
    }

    public TextView textView(int id) {
        return find(id);
    }

    public EditText editText(int id) {
        return find(id);
    }

    public ImageView imageView(int id) {
        return find(id);
    }

    public Button button(int id) {
        return find(id);
    }

    public void onClick(int id, View.OnClickListener listener) {
        // An id that is not found gives null, so this throws NullPointerException.
        find(id).setOnClickListener(listener);
    }

    /** 为多个视图绑定同一个点击监听 */
    public void onClick(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            onClick(id, listener);
        }
    }
}
