/*
 * Shows one name and value pair as a detail row inflated from a layout, with a divider that can be
 * hidden and a value colour chosen from ValueColor. DetailContentView creates these rows, fills
 * them through updateData and hides the divider of the first one.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * title:DetailTableRowView1
 * Description:通用类型通用的详情条目
 * 一个有title和title描述的条目
 */

public class DetailTableRowView1 extends LinearLayout {
    private View root_view, view_divider;
    private TextView tv_value, tv_name;
    private LinearLayout view_root_row1;
    private Context mContext;

    //value文字的颜色
    public enum ValueColor {
        BLACK,
        GREEN,
        RED
    }

    public DetailTableRowView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DetailTableRowView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DetailTableRowView1(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflates into this view, so the inner root row, divider, name and value views become
        // children of this LinearLayout.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_detail_table_row_1, this);

        view_root_row1 = (LinearLayout) root_view.findViewById(R.id.view_root_row1);
        view_divider = root_view.findViewById(R.id.divider);
        tv_value = (TextView) root_view.findViewById(R.id.value);
        tv_name = (TextView) root_view.findViewById(R.id.name);
    }

    /**
     * Takes a CharSequence so that styled text keeps its spans.
     */
    public void updateData(String name, CharSequence value) {
        tv_name.setText(name);
        tv_value.setText(value);
    }

    /**
     * hideDivider
     */
    public void hideDivider() {
        // Nothing in this class shows the divider again.
        view_divider.setVisibility(View.GONE);
    }

    /**
     * show value color
     *
     * @param color choose the color
     */
    public void setValueTextColor(ValueColor color) {
        // GREEN only changes the colour. RED and every other value, including BLACK and null, also
        // turn on fake bold. Bold is never turned off here, so switching from RED to GREEN leaves
        // the text bold.
        if (color == ValueColor.GREEN) {
            tv_value.setTextColor(this.mContext.getResources().getColor(R.color.text_color_green));
        } else if (color == ValueColor.RED) {
            tv_value.setTextColor(this.mContext.getResources().getColor(R.color.text_color_red));
            tv_value.getPaint().setFakeBoldText(true);
        } else {
            tv_value.setTextColor(this.mContext.getResources().getColor(R.color.text_color_dark_gray));
            tv_value.getPaint().setFakeBoldText(true);
        }
    }

    public void setRootViewBackground(int mResources) {
        // Applies the resource id to the inner row layout, not to this outer view.
        view_root_row1.setBackgroundResource(mResources);
    }
}
