/*
 * Builds a list row from the item_round_corner_list layout. Callers get a top and a bottom
 * FrameLayout to fill with their own views. setColorStyle swaps the background drawables of those
 * frames, the two side corner pieces and the divider between a white set and a grey set. Every
 * constructor runs init, so the five container fields are set before any public method can be
 * called.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

@SuppressLint("ResourceAsColor")
public class RoundCornerListItemView extends LinearLayout {

    /* ----------------------------------  上下视图区域  ----------------------------------------*/
    private FrameLayout top_view;
    private FrameLayout bottom_view;

    /* ----------------------------------  左右圆角  ----------------------------------------*/
    private FrameLayout left_round_corner;
    private FrameLayout right_round_corner;

    /* ----------------------------------  分割线区域  ----------------------------------------*/
    private View divider_line_container;

    /* ----------------------------------  视图对象  ----------------------------------------*/
    private View root_view;

    /* ----------------------------------  颜色枚举  ----------------------------------------*/
    public enum colorStyle {
        WHITE, GREY
    }

    /* ----------------------------------  上下文  ----------------------------------------*/
    private Context mContext;

    public RoundCornerListItemView(Context context, AttributeSet set, int defStyle) {
        super(context, set);
        mContext = context;
        init();
    }

    public RoundCornerListItemView(Context context, AttributeSet set) {
        super(context, set);
        mContext = context;
        init();
    }

    public RoundCornerListItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    /**
     * Inflating with this view as the root attaches the layout's children to this LinearLayout and
     * returns this view itself. So root_view is the row, and the lookups below search its own
     * children; the casts expect those ids to be FrameLayouts, while divider_line_container is
     * read as a plain View.
     */
    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(R.layout.item_round_corner_list, this);
        top_view = (FrameLayout) root_view.findViewById(R.id.top_view);
        bottom_view = (FrameLayout) root_view.findViewById(R.id.bottom_view);
        left_round_corner = (FrameLayout) root_view.findViewById(R.id.left_round_corner);
        right_round_corner = (FrameLayout) root_view.findViewById(R.id.right_round_corner);
        divider_line_container = root_view.findViewById(R.id.divider_line_container);
    }


    /**
     * 向上部区域添加视图
     *
     * @param topView 添加到上部区域的视图
     */
    public void addItemTopView(View topView) {
        // A FrameLayout stacks its children over one another, so calling this more than once
        // overlays the views instead of listing them. A view that already has a parent cannot be
        // added here.
        top_view.addView(topView);
    }

    /**
     * 向下部区域添加视图
     *
     * @param BottomView 添加到下部区域的视图
     */
    public void addItemBottomView(View BottomView) {
        // The same rules as addItemTopView apply: children overlay one another, and the view must
        // not already have a parent.
        bottom_view.addView(BottomView);
    }

    /**
     * 设置背景颜色风格
     *
     * @param colorStyle1 颜色枚举
     */
    public void setColorStyle(colorStyle colorStyle1) {
        // Only GREY selects the grey drawables; WHITE, and also a null argument, fall to the else
        // branch and get the white set. The divider gets a color resource instead of a drawable,
        // which setBackgroundResource also accepts.
        if (colorStyle1 == colorStyle.GREY) {
            top_view.setBackgroundResource(R.drawable.round_corner_bg_top_grey);
            bottom_view.setBackgroundResource(R.drawable.round_corner_bg_bottom_grey);
            left_round_corner.setBackgroundResource(R.drawable.round_corner_left_circle_grey);
            right_round_corner.setBackgroundResource(R.drawable.round_corner_right_circle_grey);
            divider_line_container.setBackgroundResource(R.color.public_common_cell_color);
        } else {
            top_view.setBackgroundResource(R.drawable.round_corner_bg_top);
            bottom_view.setBackgroundResource(R.drawable.round_corner_bg_bottom);
            left_round_corner.setBackgroundResource(R.drawable.round_corner_left_circle);
            right_round_corner.setBackgroundResource(R.drawable.round_corner_right_circle);
            divider_line_container.setBackgroundResource(R.color.text_color_common_white);
        }
    }

}
