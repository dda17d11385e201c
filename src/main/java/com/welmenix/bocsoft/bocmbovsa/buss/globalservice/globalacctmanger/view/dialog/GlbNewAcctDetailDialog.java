/*
 * Side dialog showing one account's balances per currency. The header is an account selector
 * filled from the account passed at construction, and below it sits one detail block per currency
 * with rows for currency, available balance and account balance. Data arrives after construction
 * through one of two setters: setDateNewLine takes an OvpAcctBalanceQryResult balance list, and
 * setDateOldLine takes an OvpAcctDetailQryResult result list. Each setter stores the result and
 * builds the blocks at once, relying on the views that initView created in the constructor. A null
 * or empty list hides the block container and shows a no-result message instead.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceinfor;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.OvpAcctDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.OvpResultList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.List;

public class GlbNewAcctDetailDialog extends BaseSideDialog {
    private CommonTextViewEmptyView transferdetail_nodate;
   /**
    * Holds only the detail view of the block added last, since each loop pass overwrites it.
    */
   private DetailContentView glb_transdetail_item;
    private View root_view;
    private Context mContext;
    private  OvpAcctDetailQryResult acctDetailQry;
    private AccountSelectItemView acctselect;
    private OvpAccountItem accountItem;
    private LinearLayout glb_acctdetail_pu;
    private OvpAcctListResult globalacct;//上个界面穿过来的数据
    private OvpAcctBalanceQryResult balanceqry;

    /**
     * Blocks are appended to glb_acctdetail_pu and nothing here clears it, so each further call to
     * either setter adds another full set of blocks.
     */
    public void setDateNewLine(OvpAcctBalanceQryResult balanceqry) {
        this.balanceqry = balanceqry;
        initDate();
    }
    public void setDateOldLine(OvpAcctDetailQryResult acctDetailQry) {
        this.acctDetailQry = acctDetailQry;
        initDateOld();
    }


    /**
     * Builds the view tree and the account header immediately, so globalacct must be non-null:
     * initView reads its id, nickname, number and type.
     */
    public GlbNewAcctDetailDialog(Context context,OvpAcctListResult globalacct) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        mContext = context;
        this.globalacct = globalacct;
        initView();

    }

    /**
     * Inflates the layout, sets the title and empty-state text, installs the content view, then
     * copies four account fields into a new OvpAccountItem that fills the selector header, passing
     * false to setShowlingAndAngle.
     */
    private void initView() {
        root_view = View.inflate(getContext(), R.layout.dialog_glbnewacctdetail_pu,
                null);
        setDialogTitle(UIUtils.getString(R.string.ovs_ma_am_accountdetails));

        acctselect = (AccountSelectItemView) root_view.findViewById(R.id.glbaccount_select);
        glb_acctdetail_pu = (LinearLayout) root_view.findViewById(R.id.glb_acctdetail_pu);
        transferdetail_nodate = (CommonTextViewEmptyView) root_view.findViewById(R.id.transferdetail_nodate);
        transferdetail_nodate.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult));

        setDialogContentView(root_view);
        accountItem = new OvpAccountItem();
        accountItem.setAccountId(globalacct.getAccountId());
        accountItem.setAccountNickName(globalacct.getAccountNickName());
        accountItem.setAccountNumber(globalacct.getAccountNumber());
        accountItem.setAccountType(globalacct.getAccountType());
        acctselect.setAccountSelectViewContext(accountItem);
        acctselect.setShowlingAndAngle(false);


    }

    /**
     * Builds one block per OvpResultList entry, using the ovs_cc_* labels for the currency and
     * available balance rows.
     */
    private void initDateOld() {
        List<OvpResultList> balanceList = acctDetailQry.getResultList();
           if (balanceList != null && balanceList.size()>0) {
                for (int i = 0; i < balanceList.size(); i++) {
                    // Inflated with a null parent, so each block is a standalone view until it is
                    // added to glb_acctdetail_pu.
                    View view = getLayoutInflater().inflate(R.layout.dialog_glbacctdetail_item_pu,null);

                    glb_transdetail_item = (DetailContentView) view.findViewById(R.id.glb_transdetail_item);

                    glb_transdetail_item.addDetailRow1(getContext().getResources().getString(R.string.ovs_cc_ccrs_currency),
                            PublicCodeUtils.getCodeAndCure(getContext(), balanceList.get(i).getCurrencyCode()));

                    // When the account type code is "204", the available balance row shows "-"
                    // instead of an amount, while the account balance row always shows the
                    // formatted book balance. For example, a "204" account with two currencies
                    // gets two blocks, each with a dash for available balance.
                    if (globalacct.getAccountType().equals("204")){
                        glb_transdetail_item.addDetailRow1(getContext().getResources().getString(R.string.ovs_cc_cco_availablebalance),
                                "-");
                    }else {
                        glb_transdetail_item.addDetailRow1(getContext().getResources().getString(R.string.ovs_cc_cco_availablebalance),
                                MoneyUtils.transMoneyFormat(balanceList.get(i).getAvailableBalance(),balanceList.get(i).getCurrencyCode()));
                    }
                    glb_transdetail_item.addDetailRow1(getContext().getResources().getString(R.string.ovs_ma_td_accountbalance),
                            MoneyUtils.transMoneyFormat(balanceList.get(i).getBookBalance(),balanceList.get(i).getCurrencyCode()));

                    glb_acctdetail_pu.addView(view);
                }

            } else {
                // Both a null list and an empty list land here: the block container is hidden and
                // the no-result view is shown.
                glb_acctdetail_pu.setVisibility(View.GONE);
                transferdetail_nodate.setVisibility(View.VISIBLE);
            }

    }

    /**
     * Builds the same three rows per OvpAcctBalanceinfor entry. It differs from initDateOld only
     * in its source list and in using the ovs_gs_* labels for the currency and available balance
     * rows.
     */
    private void initDate() {
        List<OvpAcctBalanceinfor> balanceList = balanceqry.getBalanceList();
        if (balanceList != null && balanceList.size()>0) {
            for (int i = 0; i < balanceList.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.dialog_glbacctdetail_item_pu,null);
                glb_transdetail_item = (DetailContentView) view.findViewById(R.id.glb_transdetail_item);
                glb_transdetail_item.addDetailRow1(getContext().getResources().getString(R.string.ovs_gs_currency),
                        PublicCodeUtils.getCodeAndCure(getContext(), balanceList.get(i).getCurrencyCode()));

                // Uses the same "204" account-type check as initDateOld, so both data paths show a
                // dash for available balance on such accounts.
                if (globalacct.getAccountType().equals("204")){
                    glb_transdetail_item.addDetailRow1(getContext().getResources().getString(R.string.ovs_gs_availablebalance),
                            "-");
                }else {
                    glb_transdetail_item.addDetailRow1(getContext().getResources().getString(R.string.ovs_gs_availablebalance),
                            MoneyUtils.transMoneyFormat(balanceList.get(i).getAvailableBalance(),balanceList.get(i).getCurrencyCode()));
                }
                glb_transdetail_item.addDetailRow1(getContext().getResources().getString(R.string.ovs_ma_td_accountbalance),
                        MoneyUtils.transMoneyFormat(balanceList.get(i).getBookBalance(),balanceList.get(i).getCurrencyCode()));
                glb_acctdetail_pu.addView(view);

            }

        } else {
            // Null and empty balance lists are treated alike, with the container hidden and the
            // no-result view shown.
            glb_acctdetail_pu.setVisibility(View.GONE);
            transferdetail_nodate.setVisibility(View.VISIBLE);
        }

    }
}
