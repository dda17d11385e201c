/*
 * Builds the transaction-detail panel for one transaction entry. Construction inflates the layout
 * into this view and finds the BaseDetailView, and setData then appends label/value rows to it
 * from a CrcdTransListResult. The debit/credit flag decides which amount is shown in red and
 * whether the transaction amount also gets a separate, uncoloured row. Dates are formatted as
 * yyyy/MM/dd using the application's segment id.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry.CrcdTransListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

public class PastStatementDetailView extends RelativeLayout {
    private View root_view;

    // 基础布局
    private BaseDetailView detail_view;
    /**
     * Set by setData from the debit/credit flag and read later in the same call. It is true only
     * when the flag is neither CRED nor DEBT.
     */
    private boolean isShowTran = false;

    private Context mContext;

    // 构造函数
    public PastStatementDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PastStatementDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PastStatementDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * All three constructors route here, so the layout is inflated with this view as its root
     * whichever constructor is used.
     */
    private void init() {
        root_view = LayoutInflater.from(mContext)
            .inflate(R.layout.view_credit_card_past_statement_detailview, this);
        initView();
    }

    private void initView() {
        // 基础视图
        detail_view =
            (BaseDetailView) root_view.findViewById(R.id.cred_card_past_statement_detailview);
    }

    /**
     * Each call adds rows through addDetailRow1. PastStatementOverView creates a new instance for
     * each tapped row and calls this once on it.
     */
    public void setData(CrcdTransListResult mCrcdTransListResult) {

        detail_view.addDetailRow1(
            getResStr(R.string.ovs_cc_ps_valuedate),
            DateUtils.getFormatCountryDate(mCrcdTransListResult.getBookDate(), "yyyy/MM/dd",
                ApplicationContext.getInstance().getSegmentId(), false));
        detail_view
            .addDetailRow1(
                getResStr(R.string.ovs_cc_ps_valuecurrency),
                PublicCodeUtils.getCodeAndCure(mContext,
                    mCrcdTransListResult.getTransCurrency()));
        // The match ignores case, so "cred" also counts. A null flag matches neither branch and
        // falls to the else. CRED and DEBT both show the booked amount in the booked currency, in
        // red.
        if ("CRED".equalsIgnoreCase(mCrcdTransListResult.getDebitCreditFlag())) {
            isShowTran = false;
            detail_view
                .addDetailRow1(
                    getResStr(R.string.ovs_cc_ps_creditamount),
                    MoneyUtils.transMoneyFormat(
                        mCrcdTransListResult.getBookAmount(),
                        mCrcdTransListResult.getBookCurrency()),
                    DetailTableRowView1.ValueColor.RED);
        } else if ("DEBT".equalsIgnoreCase(mCrcdTransListResult.getDebitCreditFlag())) {
            isShowTran = false;
            detail_view.addDetailRow1(getResStr(R.string.ovs_cc_ps_debit), MoneyUtils
                .transMoneyFormat(mCrcdTransListResult.getBookAmount(),
                    mCrcdTransListResult.getBookCurrency()), DetailTableRowView1.ValueColor.RED);
        } else {
            // For any other flag the red row is the transaction amount itself, so the later
            // transaction-amount row is skipped to avoid showing it twice.
            isShowTran = true;
            detail_view.addDetailRow1(
                getResStr(R.string.ovs_cc_ps_transactionamount),
                MoneyUtils.transMoneyFormat(
                    mCrcdTransListResult.getTransAmount(),
                    mCrcdTransListResult.getTransCurrency()),
                DetailTableRowView1.ValueColor.RED);
        }

        detail_view.addDetailRow1(
            getResStr(R.string.ovs_cc_ps_trandate),
            DateUtils.getFormatCountryDate(mCrcdTransListResult.getTransDate(), "yyyy/MM/dd",
                ApplicationContext.getInstance().getSegmentId(), false));
        detail_view.addDetailRow1(
            getResStr(R.string.ovs_cc_ps_transactioncurrency),
            PublicCodeUtils.getCodeAndCure(mContext,
                mCrcdTransListResult.getTransCurrency()));
        // Example: flag DEBT with a booked amount of 100.00 and a transaction amount of 15.00
        // gives a red debit row of 100.00 and, here, a plain transaction-amount row of 15.00. With
        // an unknown flag, only a red row of 15.00 appears.
        if (!isShowTran) {
            detail_view.addDetailRow1(getResStr(R.string.ovs_cc_ps_transactionamount), MoneyUtils
                .transMoneyFormat(mCrcdTransListResult.getTransAmount(),
                    mCrcdTransListResult.getTransCurrency()));
        }

        detail_view.addDetailRow1(getResStr(R.string.ovs_cc_ps_lastfourdigitsofcardnumber),
            mCrcdTransListResult.getCardNumberTail());
        detail_view.addDetailRow1(getResStr(R.string.ovs_cc_ps_transactiondescription),
            mCrcdTransListResult.getRemark());

    }

    /**
     * Looks up the string through the context stored at construction.
     */
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }
}
