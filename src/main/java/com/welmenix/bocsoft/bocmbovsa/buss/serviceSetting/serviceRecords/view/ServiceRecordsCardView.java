/*
 * Shows one service-log entry as a card: a title, a time, and a DetailContentView of label/value
 * rows. Each constructor stores the context, then init inflates the layout into this view and
 * finds the three child views. Rows are appended with addDetailRow and later rewritten by index
 * with updateDetailRow. So a row must be added before it can be updated.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.view;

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

/**
 * 服务日志--列表--ServiceRecordsCardView
 */

public class ServiceRecordsCardView extends LinearLayout {
    /**
     * The three-argument super constructor exists only from Honeycomb on, hence the target API
     * mark.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ServiceRecordsCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public ServiceRecordsCardView(Context context) {

        super(context);
        this.mContext = context;
        init();
    }

    public ServiceRecordsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * Declared below the constructors but assigned in each of them before init runs, which reads
     * it.
     */
    private Context mContext;
    private View root_view;//整个布局

    private TextView service_type;//服务类型
    private TextView service_time;//服务时间
    private DetailContentView detail_view;//details

    private void init() {
        // Passing this as root attaches the inflated layout as children of this card. The returned
        // root_view is therefore the card itself.
        root_view = LayoutInflater.from(mContext).inflate(
                R.layout.view_service_records_card, this);

        service_type = (TextView) this.findViewById(R.id.service_type);
        service_time = (TextView) this.findViewById(R.id.service_time);
        detail_view = (DetailContentView) this.findViewById(R.id.detail_view);
    }

    /**
     * 给服务名称赋值
     *
     * @param title
     */
    public void setTitle(String title) {
        service_type.setText(title);
    }

    /**
     * 给交易日期赋值
     *
     * @param time
     */
    public void setTime(String time) {
        service_time.setText(time);
    }

    public DetailContentView getDetailView() {
        return detail_view;
    }

    /**
     * 添加服务日志details
     *
     * @param name
     * @param value
     */
    public void addDetailRow(String name, String value) {
        // Each call appends a new row with white text. Row indexes follow call order, starting at
        // 0.
        detail_view.addDetailRow1(name, value, R.color.text_color_common_white);
    }

    /**
     * 更新服务日志details
     *
     * @param name  标签
     * @param value 内容
     * @param pos   第几行
     */
    public void updateDetailRow(String name, String value, int pos) {

        // pos must name a row already added through addDetailRow. The cast requires that row to be
        // a DetailTableRowView1.
        DetailTableRowView1 row = (DetailTableRowView1) detail_view.getDetailRow(pos);
        row.updateData(name, value);
    }
}
