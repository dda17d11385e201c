/*
 * Renders one confirmed limit as two detail rows, the limit type name and the amount formatted in
 * the region's currency, inside a TransationLimitSetBaseDetailView found in its inflated layout.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet.MDLimitListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

/**
 * 交易限额设置确认页面封装
 */
public class QuotaQryConfirmAdapterView extends LinearLayout {
    private Context mContext;
    private TransationLimitSetBaseDetailView detail_view;//限额信息Detail

    public QuotaQryConfirmAdapterView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public QuotaQryConfirmAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout, so the detail view lookup below
        // searches the inflated children.
        View base_view = LayoutInflater.from(mContext).inflate(R.layout.view_tlsconfirm_view, this);
        initView(base_view);
    }

    private void initView(View view) {
        detail_view =
                (TransationLimitSetBaseDetailView) view.findViewById(R.id.ttd_tls_confirmdetailview);
    }

    /**
     * Appends rows instead of replacing them, so each view should take setData once; the confirm
     * adapter builds a new view per row for that. The currency comes from the stored "regionId"
     * with "-1" as fallback, as in QuotaQryAdapterView.
     */
    public void setData(MDLimitListParams mLimitListParams) {
        detail_view.addDetailRow1(mContext.getResources().getString(R.string.ovs_dcs_tls_transaction),
                PublicCodeUtils.getlimitTypeandCodeName(mContext, mLimitListParams.getQuotaSeq()));
        detail_view.addDetailRow1(mContext.getResources().getString(R.string.ovs_dcs_tls_daily),
              MoneyUtils.transMoneyFormat(mLimitListParams.getQuota()
                      , PublicCodeUtils.getCurrencyOfSegment(mContext, ApplicationContext.getStringFromSpf("regionId", "-1"))));
    }
}
