/*
 * Builds a row that inflates view_arrow_select into itself, holds caller content in a central
 * container and can show an arrow area that reports taps. Each constructor runs init, which finds
 * the child views and attaches one click handler to the arrow hot area; that handler forwards to
 * whatever listener is stored at tap time. Content comes either from setDefaultItemView, which
 * adds a gray 13dp TextView, or from setItemView with a custom view. setViewClickable stores the
 * listener and shows or hides the arrow area and divider together.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 *
 * 带选择箭头的view
 *
 */
public class ArrowSelectView extends RelativeLayout{
    private Context mContext;
    private View root_view;//根view
    private RelativeLayout rl_item_container;
    private View fl_arrow;//箭头部分整个view
    private View view_left;//分割线
    private View ll_arrow_select;//箭头部分,热点区

    /**
     * Only set by setDefaultItemView; getContentText and setContentText need that call first,
     * otherwise this is null.
     */
    private TextView tv_content;

    /**
     * Read at tap time by the handler built in init, so replacing it later needs no new
     * registration; null means taps do nothing.
     */
    private ArrowSelectViewClickListener arrowSelectViewClickListener;

    /**
     * 点击事件回调接口
     */
    public interface ArrowSelectViewClickListener{
        void onArrowSelectViewClick();
    }

    public ArrowSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ArrowSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ArrowSelectView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * 默认样式显示一个TextView
     */
    public void setDefaultItemView(){
        //默认的view
        tv_content = new TextView(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv_content.setLayoutParams(lp);
        tv_content.setTextColor(mContext.getResources().getColor(R.color.text_color_dark_gray));
        // Size is in dip units, so the text does not follow the user's font scale setting.
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
        rl_item_container.addView(tv_content);
    }

    public CharSequence getContentText(){
        return tv_content.getText();
    }

    public void setContentText(String contentText){
        tv_content.setText(contentText);
    }

    /**
     * 在中间添加自定义view
     */
    public void setItemView(View view){
        rl_item_container.addView(view);
    }

    /**
     * 获得自定义view，一般用于获取其中的控件
     */
    public View getItemView(){
        // Returns whichever view sits first in the container, so after setDefaultItemView followed
        // by setItemView this is the default TextView; with no children getChildAt gives null.
        return rl_item_container.getChildAt(0);
    }

    /**
     * 设置箭头整个view是否可以点击。箭头整个view和分割线同时显示隐藏
     *
     * @param arrowSelectViewClickListener 点击事件。传null则表示箭头部分整个view不可点击
     */
    public void setViewClickable(ArrowSelectViewClickListener arrowSelectViewClickListener){
        // Null hides the arrow area and divider and clears the stored listener; a non-null
        // listener shows both and replaces any earlier one.
        if (arrowSelectViewClickListener == null){
            fl_arrow.setVisibility(View.GONE);
            view_left.setVisibility(View.GONE);
            this.arrowSelectViewClickListener = null;
        }else{
            fl_arrow.setVisibility(View.VISIBLE);
            view_left.setVisibility(View.VISIBLE);
            this.arrowSelectViewClickListener = arrowSelectViewClickListener;
        }
    }

    private void init() {
        // Passing this as the parent attaches the inflated layout and returns this view, so
        // root_view is the ArrowSelectView itself.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_arrow_select, this);
        rl_item_container = (RelativeLayout)root_view.findViewById(R.id.rl_item_container);
        fl_arrow = root_view.findViewById(R.id.fl_arrow);
        view_left = root_view.findViewById(R.id.view_left);

        ll_arrow_select = root_view.findViewById(R.id.ll_arrow_select);
        // Registered once here; the null check lets the hot area stay clickable while no listener
        // is set.
        ll_arrow_select.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arrowSelectViewClickListener != null)
                    arrowSelectViewClickListener.onArrowSelectViewClick();
            }
        });
    }
}
