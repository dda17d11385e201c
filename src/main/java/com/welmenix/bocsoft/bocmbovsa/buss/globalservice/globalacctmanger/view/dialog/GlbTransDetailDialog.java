/*
 * Fills a side dialog with the detail rows of one transaction, taken from whichever of three
 * record types the caller passes in. The constructor inflates the layout and finds the detail and
 * empty views, so any of the three setters can be called right after it. Each setter stores its
 * record and calls its own builder, which appends label–value rows to the shared detail view in a
 * fixed order. When the record passed is null, the builder shows the empty-result view and hides
 * the detail view instead. Nothing here clears earlier rows, so a second setter call adds to what
 * is already shown.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog;

import android.content.Context;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.TransDetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpOldTransListQry.OvpoldTransList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryTransferDetail.PsnAccountQueryTransList;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

/**
 * Description:交易明细
 * FileName: GlbTransDetailDialog.java
 *
 */
public class GlbTransDetailDialog extends BaseSideDialog {
    private View root_view;
    private DetailContentView glb_transdetail;//明细内容
    /**
     * Read only by initDateOld; the three record fields are set independently, and each builder
     * reads only the record its own setter stored.
     */
    private OvpoldTransList old_list;
    /**
     * Only compared with "1" in initDeta; any other value, null included, takes the branches for
     * other query types.
     */
    private String queryType;
    private CommonTextViewEmptyView glbtransdetail_nodate;//无数据视图
    private TransDetailListResult transDetail;
    private PsnAccountQueryTransList psnAcctDate;
    /**
     * Takes the side-dialog style from the application context and builds the views at once,
     * because every setter writes into the views found in initView.
     */
    public GlbTransDetailDialog(Context context) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        initView();
    }
    private void initView() {
        root_view = View.inflate(getContext(), R.layout.dialog_glbtransdetail, null);
        setDialogTitle(UIUtils.getString(R.string.ovs_cc_ps_transactiondetails));
        glb_transdetail = (DetailContentView) root_view.findViewById(R.id.glb_transdetail);
        glbtransdetail_nodate = (CommonTextViewEmptyView) root_view.findViewById(R.id.glbtransdetail_nodate);
        // In this class the empty view's visibility is changed only by the null branches of the
        // three builders.
        glbtransdetail_nodate.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult));
        setDialogContentView(root_view);
    }

    /**
     * 设置交易明细并展示
     * @param transdetaile 交易明细
     * @param queryType 查询类型，"1"时按日期格式化交易时间并显示账户余额
     */
    public void setNewLineDate(TransDetailListResult transdetaile,String queryType){
        this.transDetail = transdetaile;
        this.queryType = queryType;
        initDeta();
    }

    /**
     * 设置旧交易记录并展示
     * @param old_list 旧交易记录
     */
    public void setOldListDate(OvpoldTransList old_list){
        this.old_list = old_list;
        initDateOld();
    }

    /**
     * 设置转账交易记录并展示
     * @param psnAcctDate 转账交易记录
     */
    public void setPsnListDate(PsnAccountQueryTransList psnAcctDate){
        this.psnAcctDate = psnAcctDate;
        initDatePsn();
    }

    /**
     * Builds the rows for a transfer record: date, digest, currency, a cash/remit row, signed
     * amount, balance and payee details.
     */
    private void initDatePsn() {
        if (null != psnAcctDate){
            //交易日期
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_cc_os_trandate),
                    DateUtils.getFormatCountryDate(psnAcctDate.getPaymentDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(),false));

            //业务摘要
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_business), psnAcctDate.getBusinessDigest());

            //交易币种
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_cc_ps_transactioncurrency), PublicCodeUtils.
                    getCodeAndCure(getContext(), psnAcctDate.getCurrency()));

            //现钞汇
            String currency = psnAcctDate.getCurrency();
            // Currency "001" always gets "-" in the cash/remit row. For other currencies the row
            // comes from the cash/remit code, and a code other than "01" or "02" adds no row at
            // all, so the row count can vary.
            if ("001".equals(currency)){
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), "-");
            } else if ("01".equals(psnAcctDate.getCashRemit())){
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), UIUtils.getString(R.string.ovs_gs_cashnow));
            } else if ("02".equals(psnAcctDate.getCashRemit())){
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), UIUtils.getString(R.string.ovs_gs_remit));
            }

            //正数为收入，否则为支出
            double amount = Double.parseDouble(psnAcctDate.getAmount());
            // The amount is parsed only to pick the caption: above zero gets the credit caption,
            // zero or below the debit caption. For example, "-50.00" parses to -50.0 and is shown
            // under debit. The row itself shows the formatted original string, so the sign is
            // kept. parseDouble throws on a null or non-numeric amount.
            if (amount > 0){
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_credit), MoneyUtils.transMoneyFormat(psnAcctDate.getAmount(),
                        psnAcctDate.getCurrency()));
            } else {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_debit), MoneyUtils.transMoneyFormat(psnAcctDate.getAmount(),
                        psnAcctDate.getCurrency()));
            }

            //账户余额
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_ao_balance), MoneyUtils.transMoneyFormat(psnAcctDate.getBalance(),
                    psnAcctDate.getCurrency()));
            //收款方账户名
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_recipientsaccountname), psnAcctDate.getPayeeAccountName());
            //收款方账号
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_recipientsaccountno), psnAcctDate.getPayeeAccountNumber());


        } else {
            // Null record: show the empty-result view and hide the detail view instead of adding
            // rows.
            glbtransdetail_nodate.setVisibility(View.VISIBLE);
            glb_transdetail.setVisibility(View.GONE);
        }


    }

    /**
     * Builds the rows for an old-style record. Every row is added unconditionally, and the amount
     * always sits under the credit caption whatever its sign.
     */
    private void initDateOld() {
        if(null != old_list){
            //交易编号
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_transactionno), old_list.getTransSeq());
            //交易类型
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_type), old_list.getTransType());
            //交易时间
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_td_transactiontime),
                    DateUtils.getFormatCountryDate(old_list.getTransTime(), "yyyy/MM/dd HH:mm:ss", ApplicationContext.getInstance().getSegmentId(),true));
            //产品币种
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_productcurency), PublicCodeUtils.
                    getCodeAndCure(getContext(), old_list.getCurrencyCode()));
            //金额
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_credit), MoneyUtils.transMoneyFormat(old_list.getAmount(),
                    old_list.getCurrencyCode()));
            //账户余额
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_accountbalance),
                    MoneyUtils.transMoneyFormat(old_list.getBookBalance(), old_list.getCurrencyCode()));
            //对方户账户名
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_recipientsaccountname), old_list.getOppositeAcctName());
            // Account-number row for the counterparty; it directly follows the name row.
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_recipientsaccountno), old_list.getOppositeAcctNo());
            //摘要
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_abstract), old_list.getRemark());
        } else {
            glbtransdetail_nodate.setVisibility(View.VISIBLE);
            glb_transdetail.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the rows for a transaction list entry. queryType decides how the time is shown and
     * whether a balance row is added.
     */
    private void initDeta() {
        if(null != transDetail){
            //交易编号
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_transactionno), transDetail.getTransSeq());
            //交易类型
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_type), PublicCodeUtils
                    .getTransTypes(getContext(), transDetail.getTransType()));
            // With queryType "1" the transaction date is formatted with a full date-time pattern;
            // otherwise the time string is shown as received.
            if ("1".equals(queryType)){
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_transactiontime),
                        DateUtils.getFormatCountryDate(transDetail.getTransDate(), "yyyy/MM/dd HH:mm:ss", ApplicationContext.getInstance()
                                .getSegmentId(),true));
            } else {
                //交易时间
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_transactiontime), transDetail.getTransTime());
            }
            //币种
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_gs_currency), PublicCodeUtils.
                    getCodeAndCure(getContext(), transDetail.getCurrencyCode()));

            // Only the flag "C" gives the credit caption; any other value, lowercase "c" included,
            // falls to debit. Both rows use red text. equals is called on the flag, so it must be
            // non-null.
            if (transDetail.getDebitCreditFlag().equals("C")) {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_credit), MoneyUtils.transMoneyFormat(transDetail.getAmount(),
                        transDetail.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);
            } else {
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_debit), MoneyUtils.transMoneyFormat(transDetail.getAmount(),
                        transDetail.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);
            }

            // The balance row exists only for queryType "1", so other query types show one row
            // fewer.
            if ("1".equals(queryType)){
                //账户余额
                glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_accountbalance), MoneyUtils.transMoneyFormat(transDetail.getBookBalance(),
                        transDetail.getCurrencyCode()));
            }
            //对方账户名
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_recipientsaccountname), transDetail.getOppositeAcctName());
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_recipientsaccountno), transDetail.getOppositeAcctNo());
            //摘要
            glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_ma_td_summary), transDetail.getRemark());
        } else {
            glbtransdetail_nodate.setVisibility(View.VISIBLE);
            glb_transdetail.setVisibility(View.GONE);
        }
    }
}
