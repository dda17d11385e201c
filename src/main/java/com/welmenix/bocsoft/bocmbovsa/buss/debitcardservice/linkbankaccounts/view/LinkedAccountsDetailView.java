/*
 * Shows the details of one linked sub account with an unlink button, and passes button taps to a
 * listener the host registers. Construction inflates the layout into this view, finds the detail
 * view and the button, sets the button unchecked with its label and attaches the tap handler.
 * setData then adds rows for account number, type, optional currency and a main account mark.
 * setHiddenLink and setClickable act only on the button.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdSubAcctListQry.SDNewDbcdSubAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview.SelectButtonView;

/**
 * <已关联账户详情view>
 */
public class LinkedAccountsDetailView extends LinearLayout {
    private Context mContext;
    private View root_view;
    private DetailContentView dbcd_linked_accounts_detail_view;
    private SelectButtonView dbcd_unlink_btn_view;
    /**
     * Stays null until setLinkedAccountsDetailListener is called, so taps before that reach no
     * one.
     */
    private LinkedAccountsDetailListener mLinkedAccountsDetailListener;
    /**
     * Text for the main account mark row; it starts empty and is replaced only when setData sees a
     * flag of "1" or "0".
     */
    private String mActFlag = "";

    public LinkedAccountsDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LinkedAccountsDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public LinkedAccountsDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(R.layout.fragment_dbcd_linked_accounts_detail, this);
        initView();
    }

    private void initView() {
        dbcd_linked_accounts_detail_view = (DetailContentView) root_view.findViewById(R.id.dbcd_linked_accounts_detail_view);
        dbcd_unlink_btn_view = (SelectButtonView) root_view.findViewById(R.id.dbcd_unlink_btn_view);
        // The button starts unchecked, the same state that selectClick restores after every tap.
        dbcd_unlink_btn_view.setChecked(false);
        dbcd_unlink_btn_view.setText(getResStr(R.string.ovs_dcs_lba_unlink));
        setListener();
    }

    public void setData(SDNewDbcdSubAcctListResult mSubAcctListResult) {
        dbcd_linked_accounts_detail_view.addDetailRow1(
                getResStr(R.string.ovs_dcs_lba_accountno),
                mSubAcctListResult.getAccountNumber());
        dbcd_linked_accounts_detail_view.addDetailRow1(
                getResStr(R.string.ovs_dcs_lba_accounttype),
                PublicCodeUtils.getAccountTypeControl(mContext, mSubAcctListResult.getAccountType()));
        // The currency row appears only for a non-null, non-empty code; for example, a null code
        // gives three rows instead of four.
        if (!(mSubAcctListResult.getCurrencyCode() == null || "".equalsIgnoreCase(mSubAcctListResult.getCurrencyCode()))) {
            dbcd_linked_accounts_detail_view.addDetailRow1(
                    getResStr(R.string.ovs_dcs_lba_currency),
                    PublicCodeUtils.getCodeAndCure(mContext, mSubAcctListResult.getCurrencyCode()));
        }
        // A flag of "1" maps to the yes string and "0" to the no string, with case ignored. Any
        // other value leaves mActFlag as it was, so on a first call the row shows an empty value.
        // getMainFlag must not return null here, because equalsIgnoreCase is called on its result.
        if (mSubAcctListResult.getMainFlag().equalsIgnoreCase("1")) {
            mActFlag = getResStr(R.string.ovs_dcs_lba_yes);
        } else if (mSubAcctListResult.getMainFlag().equalsIgnoreCase("0")) {
            mActFlag = getResStr(R.string.ovs_dcs_lba_no);
        }
        dbcd_linked_accounts_detail_view.addDetailRow1(
                getResStr(R.string.ovs_dcs_lba_mainaccountmark),
                mActFlag);
    }

    public void setHiddenLink(boolean isHiddenLink) {
        if (isHiddenLink) {
            // GONE removes the button from the layout entirely; passing false makes it visible
            // again.
            dbcd_unlink_btn_view.setVisibility(GONE);
        } else {
            dbcd_unlink_btn_view.setVisibility(VISIBLE);
        }
    }

    private void setListener() {
        dbcd_unlink_btn_view.setSelectListener(new SelectButtonView.SelectListener() {
            @Override
            public void selectClick() {
                // Resets the button to unchecked on every tap, then hands the button itself to the
                // listener if one is registered.
                dbcd_unlink_btn_view.setChecked(false);
                if (mLinkedAccountsDetailListener != null) {
                    mLinkedAccountsDetailListener.onUnlinkAccountsClick(dbcd_unlink_btn_view);
                }
            }
        });
    }

    public void setLinkedAccountsDetailListener(LinkedAccountsDetailListener listener) {
        mLinkedAccountsDetailListener = listener;
    }

    public interface LinkedAccountsDetailListener {
        void onUnlinkAccountsClick(SelectButtonView unlink_btn_view);
    }

    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    /**
     * Passes clickability to the unlink button only; super is not called, so the layout's own
     * clickable state stays unchanged.
     */
    @Override
    public void setClickable(boolean isClickable) {
        dbcd_unlink_btn_view.setClickable(isClickable);
    }

}
