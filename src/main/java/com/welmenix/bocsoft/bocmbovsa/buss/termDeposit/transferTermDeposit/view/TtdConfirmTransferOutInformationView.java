/*
 * Shows the confirmation page for a term deposit withdrawal: a detail list built from the chosen
 * term deposit account, the savings account, the selected passbook record and the summary text,
 * plus one confirm button. setData clears and refills the rows on every call. A button press is
 * passed on to the listener registered through setTtdOnConfirmViewClickListener; if none is
 * registered, the press does nothing. The listener can be set before or after setData, because the
 * click reads mListener only when it happens.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

public class TtdConfirmTransferOutInformationView extends RelativeLayout {
    private View root_view;
    private Context mContext;
    private BaseDetailView detail_view;
    private BottomButtonView btn_submit;
    private OnConfirmTransferOutInformationViewListener mListener;

    public TtdConfirmTransferOutInformationView(Context context) {

        super(context);
        mContext = context;
        init();
    }

    public TtdConfirmTransferOutInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TtdConfirmTransferOutInformationView(Context context, AttributeSet attrs,
                                                int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(
                R.layout.view_ttd_confirm_transfer_out_information, this);
        initView();
    }

    private void initView() {
        detail_view = (BaseDetailView) root_view.findViewById(R.id.ttd_ctoi_detailview);
        btn_submit = (BottomButtonView) root_view.findViewById(R.id.ttd_ctoi_btn_submit);
        // The button is set up once at inflation time, with setisShowViewNum(false) and the
        // confirm label from resources.
        btn_submit.setisShowViewNum(false);
        btn_submit.setViewButtonName(getResStr(R.string.ovs_td_ttd_confirm));
        btn_submit.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {

            @Override
            public void onBottomViewClick() {
                // The null check lets the button be pressed safely before a listener is
                // registered; the press is then ignored.
                if (mListener != null) {
                    mListener.OnConfirmTransferOutInformationView();
                }
            }
        });
    }

    public void setData(OvpAccountItem mTermDepositOvpAccountItem,
                        OvpAccountItem mSavingsOvpAccountItem,
                        DetailListResult mFixedAccountPassbook,
                        String summary) {
        // Clearing first means each setData call shows exactly seven rows, in this order:
        // currency, principal, term account, savings account, passbook number, serial number and
        // summary.
        detail_view.removeAllDetailRows();
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_transferoutcurrency),
                PublicCodeUtils.getCodeAndCure(mContext, mFixedAccountPassbook.getCurrencyCode()));
        // The capital is formatted with the passbook's own currency code, and the row value is
        // shown in red.
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_principal),
                MoneyUtils.transMoneyFormat(mFixedAccountPassbook.getCapital(),
                mFixedAccountPassbook.getCurrencyCode()),
                DetailTableRowView1.ValueColor.RED);
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_termdepositaccount),
                mTermDepositOvpAccountItem.getAccountNumber());
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_savingsaccount),
                mSavingsOvpAccountItem.getAccountNumber());
        // The passbook number row shows getVolumeNo, and the next row, labelled with the serial
        // number string, shows getPassBookNumber.
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_passbookno),
                mFixedAccountPassbook.getVolumeNo());
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_passbooksn),
                mFixedAccountPassbook.getPassBookNumber());
        detail_view.addDetailRow1(getResStr(R.string.ovs_td_ttd_abstract), summary);
    }

    /**
     * 根据id获取string
     *
     * @param i
     * @return
     */
    private String getResStr(int i) {
        // This resolves the id against mContext's resources. An id with no matching string
        // resource makes Android throw Resources.NotFoundException.
        return mContext.getResources().getString(i);
    }

    public void setTtdOnConfirmViewClickListener(OnConfirmTransferOutInformationViewListener mListener) {
        this.mListener = mListener;
    }

    /**
     * @描述: 定期存款提取确认页面ConfirmView点击接口
     */
    public interface OnConfirmTransferOutInformationViewListener {
        /**
         * Called with no arguments on each confirm button press; the receiver must already hold
         * the data it needs to submit.
         */
        void OnConfirmTransferOutInformationView();
    }
}
