/*
 * Shows the outcome of a term deposit transfer: a custom RelativeLayout that inflates its own
 * layout and then fills a result header and a detail table from a CrcdTransListResult. Each
 * constructor stores the context and calls init, which inflates the layout and then runs initView
 * to look up the header and detail views. setData must run after construction, because it uses the
 * header_view and detail_view fields that initView assigns. Label text comes from string resources
 * through getResStr, and currency text comes from PublicCodeUtils.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry.CrcdTransListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

/**
 * 交易状态页面
 */
public class TtdTransactionStatusView extends RelativeLayout {

    private Context mContext;
    /**
     * Only set by the two-argument constructor, so it stays null when the view is built from XML.
     */
    private FragmentActivity mActivity;
    private View root_view;
    private BaseDetailView detail_view;
    private SubmitResultHeaderView header_view;

    /**
     * mActivity is assigned before init because initView reads it to decide whether to pass the
     * activity to the header.
     */
    public TtdTransactionStatusView(Context context, FragmentActivity activity) {
        super(context);
        mContext = context;
        mActivity = activity;
        init();
    }

    public TtdTransactionStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TtdTransactionStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children to this view, and inflate then
        // returns the root, so root_view refers to this same view.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_ttd_transaction_status, this);
        initView();
    }

    private void initView() {
        // The casts depend on these ids in the inflated layout having these widget types; if the
        // types differ, a ClassCastException is thrown here.
        detail_view = (BaseDetailView) root_view.findViewById(R.id.ttd_transaction_status_detailview);
        header_view = (SubmitResultHeaderView) root_view.findViewById(R.id.ttd_ts_header_view);
        // Skipped for the XML constructors, where no activity is available.
        if (mActivity != null) {
            header_view.setActivity(mActivity);
        }
        header_view.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {

            }
        });
    }

    /**
     * The argument must not be null, because its getters are called directly; the header is set
     * first, then one addDetailRow1 call is made per field in a fixed order.
     */
    public void setData(CrcdTransListResult mCrcdTransListResult) {
        header_view.setData(true, getResStr(R.string.ovs_td_ttd_transationsuccessful), "1251515");

        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_termdepositaccount), PublicCodeUtils.getCodeAndCure(mContext,mCrcdTransListResult.getTransCurrency()));
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_savingsaccount),PublicCodeUtils.getCodeAndCure(mContext,mCrcdTransListResult.getTransCurrency()));
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_passbookno), PublicCodeUtils.getCodeAndCure(mContext,mCrcdTransListResult.getTransCurrency()));
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_passbooksn), mCrcdTransListResult.getCardNumberTail());
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_transferoutcurrency), PublicCodeUtils.getCodeAndCure(mContext,mCrcdTransListResult.getTransCurrency()));
        // The principal is formatted by MoneyUtils using the transaction currency, and its value
        // is passed with ValueColor.RED.
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_principal), MoneyUtils.transMoneyFormat(mCrcdTransListResult.getTransAmount(), mCrcdTransListResult.getTransCurrency()), DetailTableRowView1.ValueColor.RED);
        detail_view.addDetailRow1(getResStr(R.string.ovs_cc_ps_transactiondescription), mCrcdTransListResult.getRemark());

    }

    /**
     * Resolves a string through mContext's resources; Android throws Resources.NotFoundException
     * for an id that does not exist.
     */
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }
}
