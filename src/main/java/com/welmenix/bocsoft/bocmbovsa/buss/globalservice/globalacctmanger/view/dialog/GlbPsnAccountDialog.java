/*
 * Shows one account's details in a side dialog. The constructor builds the account header from the
 * list result, and a later setPsnAccountDate call fills the body from the detail query. For each
 * detail entry, a row-block layout is inflated, filled with labelled rows and appended to the body
 * container. A null or empty entry list hides that container and shows the empty view instead.
 * Rows are only ever added, so each call to setPsnAccountDate appends to whatever earlier calls
 * built.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountDetaiList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountQueryAccountDetailResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.List;

/**
 * Description: (全球统一账户管理查询交易详情页)<br>
 */
public class GlbPsnAccountDialog extends BaseSideDialog {
    private View root_view;
    /**
     * Header item copied from globalacct in initDate; only the id, nickname, number and type are
     * set on it.
     */
    private OvpAccountItem accountItem;
    private OvpAcctListResult globalacct;
    private AccountSelectItemView acctselect;
    private CommonTextViewEmptyView transferdetail_nodate;
    /**
     * 交易详情里部分账户的提示:卡状态、账户状态
     */
    private TextView psn_acctstate;
    /**
     * Reassigned on every loop pass, so after setAccounttDeta it refers only to the last appended
     * block.
     */
    private DetailContentView glb_transdetail_item;         //详情
    private LinearLayout glb_acctdetail_pu;
    private PsnAccountQueryAccountDetailResult psnAcctquery;

    /**
     * globalacct must be non-null: initDate reads it at once, and setAccounttDeta later calls
     * equals on its account type.
     */
    public GlbPsnAccountDialog(Context context, OvpAcctListResult globalacct) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        this.globalacct = globalacct;
        // Runs in the constructor so every view field is bound before setPsnAccountDate can be
        // called.
        initView();
    }


    private void initView() {

        root_view = View.inflate(getContext(), R.layout.dialog_glbnewacctdetail_pu, null);
        setDialogTitle(UIUtils.getString(R.string.ovs_ma_am_accountdetails));
        acctselect = (AccountSelectItemView) root_view.findViewById(R.id.glbaccount_select);
        glb_acctdetail_pu = (LinearLayout) root_view.findViewById(R.id.glb_acctdetail_pu);
        psn_acctstate = (TextView) root_view.findViewById(R.id.psn_acctstate);
        transferdetail_nodate = (CommonTextViewEmptyView) root_view.findViewById(R.id.transferdetail_nodate);
        transferdetail_nodate.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult));

        setDialogContentView(root_view);
        // Must follow the findViewById calls, since it writes into acctselect.
        initDate();
    }

    private void initDate() {
        accountItem = new OvpAccountItem();
        accountItem.setAccountId(globalacct.getAccountId());
        accountItem.setAccountNickName(globalacct.getAccountNickName());
        accountItem.setAccountNumber(globalacct.getAccountNumber());
        accountItem.setAccountType(globalacct.getAccountType());
        acctselect.setAccountSelectViewContext(accountItem);
        acctselect.setShowlingAndAngle(false);
    }

    /**
     * psnAcctquery must be non-null; it is kept in the field and rendered immediately.
     */
    public void setPsnAccountDate(PsnAccountQueryAccountDetailResult psnAcctquery) {
        this.psnAcctquery = psnAcctquery;
        setAccounttDeta();
    }

    /**
     * 设置PsnAccount的数据
     */

    private void setAccounttDeta() {
        List<PsnAccountDetaiList> psnAcctqueryList = psnAcctquery.getAccountDetaiList();
        // A null list and a list of size 0 both take the else branch.
        if (psnAcctqueryList != null && psnAcctqueryList.size() > 0) {
            //只有账户类型119、188、190显示账户状态
            if (globalacct.getAccountType().equals("119") || globalacct.getAccountType().equals("188") || globalacct.getAccountType().equals("190")) {
                psn_acctstate.setVisibility(View.VISIBLE);
                psn_acctstate.setText(UIUtils.getString(R.string.ovs_gs_status) + ":" + PublicCodeUtils.getAccountState(getContext(), psnAcctquery.getAccountStatus()));
            }
            for (int i = 0; i < psnAcctqueryList.size(); i++) {
                // Inflated with a null parent; it is attached to glb_acctdetail_pu only at the end
                // of the pass.
                View view = getLayoutInflater().inflate(R.layout.dialog_glbacctdetail_item_pu, null);
                glb_transdetail_item = (DetailContentView) view.findViewById(R.id.glb_transdetail_item);
                //开户日期和状态只在账户类型101时显示
                if (psnAcctquery.getAccountType().equals("101")) {
                    glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_opendate), DateUtils.getFormatCountryDate(
                            psnAcctqueryList.get(i).getOpenDate(), "yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
                    glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_status), PublicCodeUtils.getAccountState(getContext(), psnAcctqueryList.get(i).getStatus()));
                }
                glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_currency), PublicCodeUtils.getCodeAndCure(getContext(), psnAcctqueryList.get(i).getCurrencyCode()));

                // Currency is tested first: code 001 always gets "-", whatever getCashRemit
                // returns. Otherwise 01 and 02 map to the two strings, and any other value adds no
                // cash row.
                if ("001".equals(psnAcctqueryList.get(i).getCurrencyCode())) {
                    glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), "-");

                } else if ("01".equals(psnAcctqueryList.get(i).getCashRemit())) {
                    glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), UIUtils.getString(R.string.ovs_gs_cashnow));

                } else if ("02".equals(psnAcctqueryList.get(i).getCashRemit())) {
                    glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_cash), UIUtils.getString(R.string.ovs_gs_remit));

                }
                // Both balances are formatted with the entry's own currency code, so blocks in
                // different currencies format independently.
                glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_gs_balance), MoneyUtils.transMoneyFormat(psnAcctqueryList.get(i).getBookBalance(), psnAcctqueryList.get(i).getCurrencyCode()));
                glb_transdetail_item.addDetailRow1(getContext().getResources().getString(R.string.ovs_cc_cco_availablebalance), MoneyUtils.transMoneyFormat(
                        psnAcctqueryList.get(i).getAvailableBalance(), psnAcctqueryList.get(i).getCurrencyCode()));
                glb_acctdetail_pu.addView(view);
            }
        } else {
            // Only visibility changes here; blocks appended by an earlier call stay in the hidden
            // container.
            glb_acctdetail_pu.setVisibility(View.GONE);
            transferdetail_nodate.setVisibility(View.VISIBLE);
        }
    }
}
