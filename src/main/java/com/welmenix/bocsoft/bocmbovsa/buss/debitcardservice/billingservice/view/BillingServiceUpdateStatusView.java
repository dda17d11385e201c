/*
 * Shows the success screen for a billing-address update: a header marked successful and a detail
 * list of country, city, address and postal-code rows. Each constructor inflates the layout into
 * this view and then looks up the header and detail children. Either setData overload then fills
 * them. The header's return button finishes mActivity, which only the (Context, FragmentActivity)
 * constructor sets; the two XML constructors leave it null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillQry.OvpSDNewDbcdPaperBillQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;

public class BillingServiceUpdateStatusView extends RelativeLayout {

    private BaseDetailView detail_view;
    private SubmitResultHeaderView header_view;
    private View root_view;
    private Context mContext;
    private FragmentActivity mActivity;

    public BillingServiceUpdateStatusView(Context context, FragmentActivity activity) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        init();
    }

    public BillingServiceUpdateStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BillingServiceUpdateStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }


    /**
     * Inflating with this as the root attaches the layout to this view and returns this view, so
     * root_view is this view and initView can find the children through it. initView must run
     * after inflation, or findViewById finds nothing.
     */
    private void init(){
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_billing_service_update_status,this);
        initView();
    }

    private void initView(){
        detail_view = (BaseDetailView) root_view.findViewById(R.id.bp_status_detailview);
        header_view = (SubmitResultHeaderView) root_view.findViewById(R.id.bp_status_header_view);
        // Only the setActivity hand-off is guarded; the return listener below is registered in
        // every case.
        if (null != mActivity) {
            header_view.setActivity(mActivity);
        }
        header_view.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {
                mActivity.finish();
            }
        });
    }

    /**
     * Each call appends four more rows to the detail view, so calling it twice shows the address
     * twice. The strings go in exactly as given.
     */
    public void setData(String mCountry,String mCity,String mFullAddress,String mFullPostCode){
        header_view.setData(true, getResStr(R.string.ovs_dcs_bs_billingaddsuccess));
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_country), mCountry); //国家/地区
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_city), mCity);  //就所在城市
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_address), mFullAddress);  //地址
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_code), mFullPostCode);  //邮编
    }

    /**
     * A null result leaves both the header and the rows untouched. Otherwise address3 fills the
     * country row, address2 the city row, address1 the full-address row, and the postal code the
     * code row.
     */
    public void setData(OvpSDNewDbcdPaperBillQryResult mUpdateDbcdPaperBillQryResult) {
        if (mUpdateDbcdPaperBillQryResult != null) {
            header_view.setData(true, getResStr(R.string.ovs_dcs_bs_billingaddsuccess));
            detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_country), mUpdateDbcdPaperBillQryResult.getAddress3()); //国家/地区
            detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_city), mUpdateDbcdPaperBillQryResult.getAddress2());  //就所在城市
            detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_full), mUpdateDbcdPaperBillQryResult.getAddress1());  //地址
            detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_code), mUpdateDbcdPaperBillQryResult.getPostalCode());  //邮编
        }
    }

    /**
     * Reads string resources through the context stored by the constructors.
     */
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }
}
