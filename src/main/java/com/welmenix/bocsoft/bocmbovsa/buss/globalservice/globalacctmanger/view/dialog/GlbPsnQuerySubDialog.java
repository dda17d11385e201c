/*
 * Shows one detail record as labelled rows in a side dialog, taken from either of two sources.
 * setSubAccountDetail renders a sub-account result, and setAccountDetail renders one entry of the
 * account detail list together with its parent result. Both write into the same DetailContentView
 * and then scroll the page back to the top. A null record hides the scroll view and shows the
 * empty view. Rows are only appended, so calling either setter again, or both, stacks rows from
 * every call.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountDetaiList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountQueryAccountDetailResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQuerySubAccountDetail.PsnAccountQuerySubAccountDetailResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

public class GlbPsnQuerySubDialog extends BaseSideDialog {
    private View root_view;
    private ScrollView glbtransdetail_havedate;
    private CommonTextViewEmptyView glbtransdetail_nodate;
    private DetailContentView glb_transdetail; //详情
    /**
     * Set by setAccountDetail and read by initDateAccount.
     */
    private PsnAccountDetaiList psnAcct; //活期和定期
    /**
     * Package-private; set by setSubAccountDetail and read by initDeta.
     */
    PsnAccountQuerySubAccountDetailResult psnAcctSubdetail; //子账户
    /**
     * Parent result whose account type picks the monthly amount label in initDateAccount.
     */
    private PsnAccountQueryAccountDetailResult psnQueryAccount;

    /**
     * Only views are set up here; content arrives through one of the two setters.
     */
    public GlbPsnQuerySubDialog(Context context) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        initView();
    }

    private void initView() {

        root_view = View.inflate(getContext(), R.layout.dialog_glbtransdetail, null);
        setDialogTitle(UIUtils.getString(R.string.ovs_cc_ps_transactiondetails));
        glb_transdetail = (DetailContentView) root_view.findViewById(R.id.glb_transdetail);

        glbtransdetail_havedate = (ScrollView) root_view.findViewById(R.id.glbtransdetail_havedate);
        glbtransdetail_nodate = (CommonTextViewEmptyView) root_view.findViewById(R.id.glbtransdetail_nodate);
        glbtransdetail_nodate.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult));
        setDialogContentView(root_view);

    }
    /**
     * May be null, which leads to the empty view.
     */
    public void setSubAccountDetail(PsnAccountQuerySubAccountDetailResult psnAcctSubdetail) {
        this.psnAcctSubdetail = psnAcctSubdetail;
        initDeta();
        // Scrolls after the rows are added so the page opens at the first row. It also runs when
        // the empty case has hidden the scroll view.
        glbtransdetail_havedate.smoothScrollTo(0, 0);
    }

    /**
     * psnQueryAccount must be non-null whenever psnAcct is, because initDateAccount reads its
     * account type.
     */
    public void setAccountDetail(PsnAccountDetaiList psnAcct, PsnAccountQueryAccountDetailResult psnQueryAccount) {
        this.psnAcct = psnAcct;
        this.psnQueryAccount = psnQueryAccount;
        initDateAccount();
        glbtransdetail_havedate.smoothScrollTo(0, 0);
    }

    /**
     * 子账户的数据
     */
    private void initDeta() {


        // Any non-null result fills every row. Fields are not checked one by one, so
        // getInterestRate must be non-null here.
        if (psnAcctSubdetail != null) {

            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_ttd_passbookno), psnAcctSubdetail.getVolumeNumber());
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_ttd_passbooksn), psnAcctSubdetail.getCdNumber());
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_currency), PublicCodeUtils.getCodeAndCure(getContext(), psnAcctSubdetail.getCurrency()));
            // Same precedence as the list dialog: currency 001 always shows "-". Otherwise
            // cash-remit 01 or 02 picks a string, and any other value adds no cash row.
            if ("001".equals(psnAcctSubdetail.getCurrency())) {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), "-");

            } else if ("01".equals(psnAcctSubdetail.getCashRemit())) {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), UIUtils.getString(R.string.ovs_gs_cashnow));

            } else if ("02".equals(psnAcctSubdetail.getCashRemit())) {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), UIUtils.getString(R.string.ovs_gs_remit));

            }

            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_type), PublicCodeUtils.getDepositeType(getContext(), psnAcctSubdetail.getType()));
            // Type 166 gets the day suffix on the term, and every other type the month suffix; for
            // example, a period of 3 with type 166 becomes "3" followed by the day string.
            if ("166".equals(psnAcctSubdetail.getType())) {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_term), psnAcctSubdetail.getCdPeriod() + UIUtils.getString(R.string.ovs_td_otd_day));
            } else {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_term), psnAcctSubdetail.getCdPeriod() + UIUtils.getString(R.string.ovs_gy_month));
            }

            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_opendate), DateUtils.getFormatCountryDate(psnAcctSubdetail.getOpenDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_startdate), DateUtils.getFormatCountryDate(psnAcctSubdetail.getInterestStartsDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_duedate), DateUtils.getFormatCountryDate(psnAcctSubdetail.getInterestEndDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));

            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_primary), MoneyUtils.transMoneyFormat(psnAcctSubdetail.getAvailableBalance(), psnAcctSubdetail.getCurrency()));
            // Only R and N add a renewal row; any other convert type, including null, leaves it
            // out.
            if ("R".equals(psnAcctSubdetail.getConvertType())) {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_autorenewal), UIUtils.getString(R.string.ovs_td_otd_yes));
            } else if ("N".equals(psnAcctSubdetail.getConvertType())) {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_autorenewal), UIUtils.getString(R.string.ovs_td_otd_no));
            }
            // Guarantees one trailing percent sign before formatting: "1.5" becomes "1.5%", while
            // "1.5%" is passed through unchanged.
            if (!psnAcctSubdetail.getInterestRate().endsWith("%")) {
                StringBuffer sb = new StringBuffer(psnAcctSubdetail.getInterestRate());
                sb.append("%");
                String interestRate = new String(sb);
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_interestrate), MoneyUtils.transRatePercentTypeFormat(interestRate));
            } else {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_interestrate), MoneyUtils.transRatePercentTypeFormat(psnAcctSubdetail.getInterestRate()));
            }

            // Status is decoded from the sub-account's own status code.
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_status), PublicCodeUtils.getAccountState(getContext(), psnAcctSubdetail.getStatus()));
        } else {

            // Only visibility changes, so rows from an earlier call stay in the hidden scroll
            // view.
            glbtransdetail_nodate.setVisibility(View.VISIBLE);
            glbtransdetail_havedate.setVisibility(View.GONE);
        }
    }

    /**
     * Account的数据
     */
    private void initDateAccount() {
        //定期活期 数据
        if (psnAcct != null) {
            // Unlike initDeta, this path has no cash row, no renewal row and a different due-date
            // label; the term suffix and rate handling match it.
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_opendate), DateUtils.getFormatCountryDate(psnAcct.getOpenDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_status), PublicCodeUtils.getAccountState(getContext(), psnAcct.getStatus()));
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_currency), PublicCodeUtils.getCodeAndCure(getContext(), psnAcct.getCurrencyCode()));
            // Same rule as initDeta: type 166 uses the day suffix, and any other type the month
            // suffix.
            if ("166".equals(psnAcct.getType())) {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_term), psnAcct.getCdPeriod() + UIUtils.getString(R.string.ovs_td_otd_day));
            } else {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_term), psnAcct.getCdPeriod() + UIUtils.getString(R.string.ovs_gy_month));
            }
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_duedateend), DateUtils.getFormatCountryDate(psnAcct.getInterestEndDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
            // Appends % when absent, as in initDeta; for example, "2" becomes "2%".
            // getInterestRate must be non-null.
            if (!psnAcct.getInterestRate().endsWith("%")) {
                StringBuffer sb = new StringBuffer(psnAcct.getInterestRate());
                sb.append("%");
                String interestRate = new String(sb);
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_annualinterestrate), MoneyUtils.transRatePercentTypeFormat(interestRate));
            } else {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_annualinterestrate), MoneyUtils.transRatePercentTypeFormat(psnAcct.getInterestRate()));
            }
            // Account types 150 and 152 label the getMonthBalance value with the monthly-deposit
            // string, and any other type with the monthly-pay string; the value and its formatting
            // are the same either way.
            if (psnQueryAccount.getAccountType().equals("150") || psnQueryAccount.getAccountType().equals("152")) {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_monthlydepositamount), MoneyUtils.transMoneyFormat(psnAcct.getMonthBalance(), psnAcct.getCurrencyCode()));

            } else {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_monthlypayamount), MoneyUtils.transMoneyFormat(psnAcct.getMonthBalance(), psnAcct.getCurrencyCode()));
            }
            // Formatted with the entry's currency code, like the monthly amount above.
            glb_transdetail.addDetailRow1(getContext().getResources().getString(R.string.ovs_cc_cco_availablebalance), MoneyUtils.transMoneyFormat(psnAcct.getAvailableBalance(), psnAcct.getCurrencyCode()));

        } else {
            // A null entry shows only the empty view; psnQueryAccount is not read in this case.
            glbtransdetail_nodate.setVisibility(View.VISIBLE);
            glbtransdetail_havedate.setVisibility(View.GONE);
        }//不存在数据
    }

}
