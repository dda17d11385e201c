/*
 * Shows a detail row with a name, an amount and a currency label, inflated from a layout, with a
 * divider that can be hidden. Only the amount takes the colour chosen through this class's own
 * ValueColor, which is a separate type from the one in DetailTableRowView1.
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
 * title:明细表格行类型2
 * Description:名称、金额和货币类型的条目
 */

public class DetailTableRowView2 extends LinearLayout {
    private View root_view, view_divider;
    private TextView tv_name, tv_amount, tv_currency;
    private Context mContext;

    //value文字的颜色
    public enum ValueColor {
        BLACK,
        GREEN,
        RED
    }

    public DetailTableRowView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DetailTableRowView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DetailTableRowView2(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_detail_table_row_2, this);

        view_divider = root_view.findViewById(R.id.divider);
        tv_name = (TextView) root_view.findViewById(R.id.name);
        tv_amount = (TextView) root_view.findViewById(R.id.amount);
        tv_currency = (TextView) root_view.findViewById(R.id.currency);
    }

    /**
     * The strings are set as given, and the amount is not formatted here.
     */
    public void updateData(String name, String amount, String currency) {
        tv_name.setText(name);
        tv_amount.setText(amount);
        tv_currency.setText(currency);
    }

    /**
     * hideDivider
     */
    public void hideDivider() {
        // DetailContentView calls this on the first row it ever adds.
        view_divider.setVisibility(View.GONE);
    }

    /**
     * show value color
     *
     * @param color choose the color
     */
    public void setValueTextColor(ValueColor color) {
        // GREEN changes only the amount colour. RED and any other value, including BLACK and null,
        // also set fake bold, which nothing here clears. The currency text keeps its layout
        // colour.
        if (color == ValueColor.GREEN) {
            tv_amount.setTextColor(this.mContext.getResources().getColor(R.color.text_color_green));
        } else if (color == ValueColor.RED) {
            tv_amount.setTextColor(this.mContext.getResources().getColor(R.color.text_color_red));
            tv_amount.getPaint().setFakeBoldText(true);
        } else {
            tv_amount.setTextColor(this.mContext.getResources().getColor(R.color.text_color_dark_gray));
            tv_amount.getPaint().setFakeBoldText(true);
        }
    }
}
