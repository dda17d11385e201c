/*
 * A LinearLayout card that inflates a layout into itself and exposes setters for a title, a
 * currency label, a value label and a detail table. Each constructor stores the context and then
 * calls init, so the text views and detail view are bound before any setter runs. Rows are
 * appended with addDetailRow and later changed in place by position with updateDetailRow.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;

public class BillPaymentBillerBookQryCardView extends LinearLayout
{
    private Context mContext;

    private View root_view;

    private TextView tv_title, tv_currency, tv_rate;

    private DetailContentView detail_view;

    public BillPaymentBillerBookQryCardView(Context context)
    {
        super(context);
        mContext = context;
        init();
    }

    public BillPaymentBillerBookQryCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BillPaymentBillerBookQryCardView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init()
    {
        // Passing this as the parent attaches the inflated views to the card, which is why
        // findViewById on the card can reach them right after.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_term_deposit_info_card, this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_currency = (TextView) findViewById(R.id.tv_currency);
        tv_rate = (TextView) findViewById(R.id.tv_rate);
        detail_view = (DetailContentView) findViewById(R.id.detail_view);

    }

    public void setTitleKey(String str)
    {
        tv_title.setText(str);
    }

    public void setCurrency(String str)
    {
        tv_currency.setText(str);
    }

    /**
     * Writes to the rate text view, not the title view.
     */
    public void setTitleValue(String str)
    {
        tv_rate.setText(str);
    }

    public DetailContentView getDetailView()
    {
        return detail_view;
    }

    public void setCurrencyVisibility(int visibility)
    {
        tv_currency.setVisibility(visibility);
    }

    public void addDetailRow(String key, String value)
     {
        // Every row added here gets the same common cell colour.
        detail_view.addDetailRow1(key, value, R.color.public_common_cell_color);
    }

    /**
     * 更新内容
     * 
     * @param posotion
     *            第几个item
     */
    public void updateDetailRow(String key, String value, int posotion)
    {
        // The row at posotion must be a DetailTableRowView1 or the cast throws ClassCastException;
        // the existing row is updated in place, not replaced.
        DetailTableRowView1 deRowView = (DetailTableRowView1) detail_view.getDetailRow(posotion);
        deRowView.updateData(key, value);
    }

}
