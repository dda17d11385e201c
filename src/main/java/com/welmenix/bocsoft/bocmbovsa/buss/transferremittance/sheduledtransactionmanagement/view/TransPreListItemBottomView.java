/*
 * Inflates the lower strip of a planned-transaction list item and shows the payee name under a
 * fixed title. Each constructor stores the context before calling init, which inflates the layout
 * into this view and looks up the two text views. setData then fills them, and it can only work
 * after construction, because the text views are found in init.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * 转账、汇款-计划交易管理ListItemView
 *
 */
@SuppressLint("NewApi")
public class TransPreListItemBottomView extends LinearLayout {
    private Context mContext;

    private View root_view;
    private TextView tv_payee_name_title;
    private TextView tv_payee_name;


    public TransPreListItemBottomView(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public TransPreListItemBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TransPreListItemBottomView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * 初始化控件
     */
    private void init() {
        // Passing this as the parent attaches the inflated layout to this LinearLayout, so
        // findViewById on the returned view reaches its children.
        root_view = View.inflate(mContext, R.layout.item_bottom_trans_pre_list, this);
        tv_payee_name_title = (TextView) root_view.findViewById(R.id.tv_payee_name_title);
        tv_payee_name = (TextView) root_view.findViewById(R.id.tv_payee_name);
    }

    /**
     * 给子控件赋值
     */
    public void setData(String payeeName) {
        tv_payee_name_title.setText(mContext.getString(R.string.ovs_tr_prm_payeename));
        tv_payee_name.setText(payeeName);
    }
}
