/*
 * Shows every field of one service-log entry as a vertical list of label/value rows. Construction
 * inflates the detail layout into this view and finds its DetailContentView. setData then appends,
 * in a fixed order, the creation date, transaction type, processing status, channel and summary.
 * Dates use the same length rule as the list adapter: a time is shown only when the trimmed value
 * is longer than ten characters. Labels come from string resources, and coded values are turned
 * into display text through PublicCodeUtils.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry.SvrLogListResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;

/**
 * 服务日志--详情
 */
public class ServiceRecordsDetailView extends LinearLayout {
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ServiceRecordsDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public ServiceRecordsDetailView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ServiceRecordsDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * Set by every constructor before init, which needs it for the inflater.
     */
    private Context mContext;
    private View root_view;//整个布局
    private DetailContentView detail_view;//整个details

    private void init() {
        // The layout is attached to this view, so root_view refers to this detail view itself.
        root_view = LayoutInflater.from(mContext).inflate(
                R.layout.fragment_service_records_detail, this);
        initView();
    }

    private void initView() {
        // Searches within root_view, which is this view, so the id must exist in the inflated
        // layout.
        detail_view = (DetailContentView)root_view.findViewById(R.id.detail_view);
    }

    /**
     * Each call appends five more rows and removes none, so it should be called once per view.
     * mSvrLogListResult and its creation date must be non-null.
     */
    public void setData(SvrLogListResult mSvrLogListResult){
        // A date-only value of exactly 10 characters fails this test and goes to the yyyy/MM/dd
        // branch. Longer values take the pattern with time and pass true.
        if (mSvrLogListResult.getLogCreatDate().trim().length() > 10) {//时、分、秒
            detail_view.addDetailRow1(getResStr(R.string.ovs_ss_sr_date), DateUtils.getFormatCountryDate(mSvrLogListResult.getLogCreatDate(),"yyyy/MM/dd HH:mm:ss",ApplicationContext.getInstance().getSegmentId(), true));//类别：交易日期
        } else {//年、月、日
            detail_view.addDetailRow1(getResStr(R.string.ovs_ss_sr_date), DateUtils.getFormatCountryDate(mSvrLogListResult.getLogCreatDate(),"yyyy/MM/dd",ApplicationContext.getInstance().getSegmentId(), false));//类别：交易日期
        }
        // The remaining rows follow the date in fixed order: type, status, channel, summary. Only
        // the summary is shown raw, without code lookup.
        detail_view.addDetailRow1(getResStr(R.string.ovs_ss_sr_transactiontype), PublicCodeUtils.getTransactionType(mContext, mSvrLogListResult.getSvrType()));//类别：交易类型
        detail_view.addDetailRow1(getResStr(R.string.ovs_ss_sr_processingstatus), PublicCodeUtils.getDealstatus(mContext, mSvrLogListResult.getStatus()));//类别：处理状态
        detail_view.addDetailRow1(getResStr(R.string.ovs_ss_sr_transactionchannel), PublicCodeUtils.getChannel(mContext, mSvrLogListResult.getChannel()));//类别：交易渠道
        detail_view.addDetailRow1(getResStr(R.string.ovs_ss_sr_briefdescription), mSvrLogListResult.getSummary());//类别：概要描述
    }

    /**
     * Resolves a string resource id through this view's stored context.
     */
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }
}
