/*
 * Fills a detail table with one statement transaction, for the side dialog opened from the
 * e-statement list. setData adds rows and never clears them, so each call appends a full set; the
 * list view creates a new instance for every tap. The account type and the app's segment id decide
 * which fields and labels appear.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillDetailQry.BillListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

public class BillingServiceEStatementTransactionDetailView extends RelativeLayout {
    private Context mContext;
    private View root_view;
    private BaseDetailView detail_view;


    public BillingServiceEStatementTransactionDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BillingServiceEStatementTransactionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BillingServiceEStatementTransactionDetailView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }
    /**
     * 构造
     */
    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_credit_card_past_statement_detailview, this);
        initView();
    }
    /**
     * 初始化view
     */
    private void initView() {
        detail_view = (BaseDetailView) root_view.findViewById(R.id.cred_card_past_statement_detailview);
    }
    /**  
     * 设置账单详情的数据信息  
     */
    public void setData(BillListResult mBillListResult, String mAcctype) {
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_tran),mBillListResult.transDate);
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_post),mBillListResult.postDate);
       // Account type "213" shows the account number. Any other type, including null, shows the
       // card number, because equalsIgnoreCase on the literal returns false for null.
       if("213".equalsIgnoreCase(mAcctype)){
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_account),mBillListResult.accountNo);
       }else {
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_account),mBillListResult.cardNo);
       }
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_description),mBillListResult.remark);
        // The currency row shows the result of passing the raw currency code through
        // PublicCodeUtils, not the code itself.
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_postcurrency), PublicCodeUtils.getCodeAndCure(mContext, mBillListResult.currencyCode));
        // A non-empty withdrawal amount takes priority. Otherwise the deposit amount is shown,
        // even if it is empty too. Both are shown in red.
        if(!PublicUtils.isEmpty(mBillListResult.withdrawalsAmount)){
            // Segment id "7" changes only the label used for the amount, not which amount is
            // shown.
            if("7".equals(ApplicationContext.getInstance().getSegmentId())){
            detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_payinamount), mBillListResult.withdrawalsAmount, DetailTableRowView1.ValueColor.RED);
            }else{
            detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_credit), mBillListResult.withdrawalsAmount, DetailTableRowView1.ValueColor.RED);
            }
        }else{
            if("7".equals( ApplicationContext.getInstance().getSegmentId())){
            detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_payoutamount), mBillListResult.depositsAmount, DetailTableRowView1.ValueColor.RED);
            }else{
            detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_debit), mBillListResult.depositsAmount, DetailTableRowView1.ValueColor.RED);
            }
        }
       // The balance row is left out for account type "213" and added for every other type,
       // matching the account-versus-card choice above.
       if(!"213".equalsIgnoreCase(mAcctype)){
        detail_view.addDetailRow1(getResStr(R.string.ovs_dcs_bs_balance),mBillListResult.balance);
       }
    }
    /**
     * 获得资源文件字符串
     */
    private String getResStr(int resources){
       return mContext.getResources().getString(resources);
    }
}
