/*
 * Builds a horizontal row in code, with no layout file: the constructor creates the two text views
 * and upData fills them, so a row shows empty text until upData is called.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

/**
 * One row of the asset summary: the currency on the left, its total on the right.
 */
public class AccCollectDetailRowView extends LinearLayout {
    private TextView tv_currency;
    private TextView tv_amount;

    public AccCollectDetailRowView(Context context) {
        super(context);
        // One value used for all four sides.
        int pad = PublicUtils.dip2px(context, 10);
        setPadding(pad, pad, pad, pad);
        tv_currency = new TextView(context);
        tv_amount = new TextView(context);
        // Width 0 with weight 1 gives the currency view all the width the amount does not need;
        // with 300px inside the padding and an 80px amount, the currency gets 220px.
        addView(tv_currency, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tv_amount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows amount, a plain number, as money of currencyCode. */
    public void upData(String amount, String currencyCode) {
        tv_currency.setText(PublicCodeUtils.getCodeAndCure(getContext(), currencyCode));
        tv_amount.setText(MoneyUtils.transMoneyFormat(amount, currencyCode));
    }
}
