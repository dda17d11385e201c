/*
 * Shows one account's number, type and optional currency as rows of a detail view, taking any of
 * four params types used in add and delete flows. Construction inflates one layout into this view
 * and finds the detail view inside it. Each public setter writes the same rows in the same order.
 * The setters rely on a constructor having run init first, because until then the detail view
 * field is null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAdd.MDSDNewDbcdAccountAddListParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAddConfirm.MDSDNewDbcdAccountAddConfirmListParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDel.MDSDNewDbcdAccountDelListParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDelConfirm.MDSDNewDbcdAccountDelConfirmListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;

/**
 * <关联/解除关联账户信息卡片>
 */
public class AccountsLisCardView extends LinearLayout {
    private Context mContext;
    /**
     * Detail view found inside the inflated layout; every setter writes its rows here.
     */
    private BaseDetailView la_card_detail_view;

    public AccountsLisCardView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AccountsLisCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's views to this LinearLayout and returns
        // this view, so initView searches this card's own children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_link_accounts_list_card_view, this);
        initView(view);
    }

    private void initView(View view) {
        la_card_detail_view = (BaseDetailView) view.findViewById(R.id.la_card_detail_view);
    }

    /**
     * Rows go in a fixed order: the account number as given, then the account type converted
     * through PublicCodeUtils.getAccountTypeControl with the context, then the currency. The three
     * setters below repeat these steps and differ only in the params type.
     */
    public void setAddConfirmData(MDSDNewDbcdAccountAddConfirmListParams mSelectedAddAccountList) {
        la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_accountno), mSelectedAddAccountList.getAccountNumber());
        la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_type), PublicCodeUtils
                .getAccountTypeControl(mContext, mSelectedAddAccountList.getAccountType()));
        // The currency row is skipped when the code is null or empty, so params with a null or ""
        // code give a card of only two rows. Any other code is passed through
        // PublicCodeUtils.getCodeAndCure.
        if (!(mSelectedAddAccountList.getCurrencyCode() == null || "".equalsIgnoreCase(mSelectedAddAccountList.getCurrencyCode()))) {
            la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_currency),
                    PublicCodeUtils.getCodeAndCure(mContext, mSelectedAddAccountList.getCurrencyCode()));
        }
    }

    /**
     * Same three rows as the add confirmation setter, read from the add result params.
     */
    public void setAddResultData(MDSDNewDbcdAccountAddListParams mAccountAddParamsList) {
        la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_accountno), mAccountAddParamsList.getAccountNumber());
        la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_type), PublicCodeUtils
                .getAccountTypeControl(mContext, mAccountAddParamsList.getAccountType()));
        if (!(mAccountAddParamsList.getCurrencyCode() == null || "".equalsIgnoreCase(mAccountAddParamsList.getCurrencyCode()))) {
            la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_currency),
                    PublicCodeUtils.getCodeAndCure(mContext, mAccountAddParamsList.getCurrencyCode()));
        }
    }

    /**
     * Same rows again, taken from the delete confirmation params.
     */
    public void setDelConfirmData(MDSDNewDbcdAccountDelConfirmListParams mSelectedDelAccountList) {
        la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_accountno), mSelectedDelAccountList.getAccountNumber());
        la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_type), PublicCodeUtils
                .getAccountTypeControl(mContext, mSelectedDelAccountList.getAccountType()));
        if (!(mSelectedDelAccountList.getCurrencyCode() == null || "".equalsIgnoreCase(mSelectedDelAccountList.getCurrencyCode()))) {
            la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_currency),
                    PublicCodeUtils.getCodeAndCure(mContext, mSelectedDelAccountList.getCurrencyCode()));
        }
    }

    /**
     * Same rows, taken from the delete result params; the currency rule is unchanged.
     */
    public void setDelResultData(MDSDNewDbcdAccountDelListParams mAccountDelParamsList) {
        la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_accountno), mAccountDelParamsList.getAccountNumber());
        la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_type), PublicCodeUtils
                .getAccountTypeControl(mContext, mAccountDelParamsList.getAccountType()));
        if (!(mAccountDelParamsList.getCurrencyCode() == null || "".equalsIgnoreCase(mAccountDelParamsList.getCurrencyCode()))) {
            la_card_detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_currency),
                    PublicCodeUtils.getCodeAndCure(mContext, mAccountDelParamsList.getCurrencyCode()));
        }
    }

    /**
     * Resolves a string resource through the stored context, so every row label follows that
     * context's resources.
     */
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }
}
