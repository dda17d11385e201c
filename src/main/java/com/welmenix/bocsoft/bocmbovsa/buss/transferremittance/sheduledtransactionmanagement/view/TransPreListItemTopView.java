/*
 * Inflates the upper strip of a planned-transaction list item, showing amount, currency and a
 * date. Construction stores the context and runs init to inflate the layout and find the three
 * text views. setData then writes formatted values into them.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

/**
 * 转账、汇款-计划交易管理ListItemView
 *
 */
public class TransPreListItemTopView extends RelativeLayout {
    private Context mContext;

    private View root_view;
    private TextView tv_amount;
    private TextView tv_currency;
    private TextView tv_date;

    public TransPreListItemTopView(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public TransPreListItemTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TransPreListItemTopView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * 初始化控件
     */
    private void init() {
        root_view = View.inflate(mContext, R.layout.item_top_trans_pre_list, this);
        tv_amount = (TextView) root_view.findViewById(R.id.tv_amount);
        tv_currency = (TextView) root_view.findViewById(R.id.tv_currency);
        tv_date = (TextView) root_view.findViewById(R.id.tv_date);
    }

    /**
     * 给子控件赋值
     *
     */
    public void setData(String amount ,String currency,String date) {

        // MoneyUtils formats the amount using the currency resolved through PublicCodeUtils, so
        // how the amount is formatted depends on that currency.
        tv_amount.setText(MoneyUtils.transMoneyFormat(amount, PublicCodeUtils.getCodeAndCure(mContext, currency)));
        // The currency text is shown in brackets, so "USD" becomes "(USD)". By Java string
        // concatenation, a null currency shows as "(null)".
        tv_currency.setText("(" + currency +")");
        tv_date.setText(date);
    }
}
