/*
 * A placeholder LinearLayout for lists with no data: each constructor stores the context and calls
 * init, which inflates the empty-view layout, adds it as the sole child filling this view, and
 * looks up its text view so setEmptyTips can set the message.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * 无数据时候的 emptyview
 */
public class CommonTextViewEmptyView extends LinearLayout {
    private Context mContext;
    private View rootview;
    private TextView tv_text_empty;

    public CommonTextViewEmptyView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CommonTextViewEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @SuppressLint("NewApi")
    public CommonTextViewEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public void init(){
        // Inflating with a null root drops the layout's own root layout params, so addView
        // supplies MATCH_PARENT in both directions explicitly.
        rootview = View.inflate(mContext, R.layout.view_common_textview_empty_view, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(rootview, layoutParams);
        initView();
    }

    public void initView(){
        tv_text_empty = (TextView)rootview.findViewById(R.id.tv_text_empty);
    }

    public void setEmptyTips(String tips){
        // Works only after init has set tv_text_empty, which every constructor does.
        tv_text_empty.setText(tips);
    }
}
