/*
 * Feeds service-log entries to a list as ServiceRecordsCardView items. setData swaps in a new list
 * and refreshes. getView builds a card with two detail rows, status then channel, or reuses a
 * recycled card by rewriting rows 0 and 1 in that same order. It then sets the title from the
 * service type and the time from the log creation date.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry.SvrLogListResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务设置--服务日志--Adapter
 */

public class ServiceRecordsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty, but setData may replace it with null, which getCount treats as zero items.
     */
    private List<SvrLogListResult> svrLogList = new ArrayList<>();

    public ServiceRecordsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * after the next refresh.
     */
    public void setData(List<SvrLogListResult> paramList) {
        svrLogList = paramList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return svrLogList == null ? 0 : svrLogList.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects position to be below getCount().
        return svrLogList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views come only from this adapter, so the cast assumes a
        // ServiceRecordsCardView.
        ServiceRecordsCardView itemView = (ServiceRecordsCardView) convertView;
        SvrLogListResult recordListResult = svrLogList.get(position);
        // A new card gets its rows appended, and a reused card has them overwritten by index. The
        // append order here must match indexes 0 and 1 in the else branch.
        if (itemView == null) {
            LogUtil.d("fdfdfdfdfdfd");
            itemView = new ServiceRecordsCardView(mContext);
            itemView.addDetailRow(getResStr(R.string.ovs_ss_sr_processingstatus), PublicCodeUtils.getDealstatus(mContext, recordListResult.getStatus()));
            itemView.addDetailRow(getResStr(R.string.ovs_ss_sr_transactionchannel), PublicCodeUtils.getChannel(mContext, recordListResult.getChannel()));

        } else {
            itemView.updateDetailRow(getResStr(R.string.ovs_ss_sr_processingstatus), PublicCodeUtils.getDealstatus(mContext, recordListResult.getStatus()), 0);
            itemView.updateDetailRow(getResStr(R.string.ovs_ss_sr_transactionchannel), PublicCodeUtils.getChannel(mContext, recordListResult.getChannel()), 1);

        }
        itemView.setTitle(PublicCodeUtils.getTransactionType(mContext, recordListResult.getSvrType()));
        // A trimmed value of exactly 10 characters counts as date-only and gets the yyyy/MM/dd
        // pattern. Anything longer is treated as carrying a time, and the trailing flag is true.
        if (recordListResult.getLogCreatDate().trim().length() > 10) {//时、分、秒
            itemView.setTime(DateUtils.getFormatCountryDate(recordListResult.getLogCreatDate(),"yyyy/MM/dd HH:mm:ss",ApplicationContext.getInstance().getSegmentId(), true));//类别：交易日期
        } else {//年、月、日
            itemView.setTime(DateUtils.getFormatCountryDate(recordListResult.getLogCreatDate(),"yyyy/MM/dd",ApplicationContext.getInstance().getSegmentId(), false));//类别：交易日期
        }
        return itemView;
    }
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }
}
