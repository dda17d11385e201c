/*
 * Side dialog listing an account's detail entries. The constructor takes the account and its
 * OvpAcctDetailQryResult, fills an account header, and hands the PsnAcctDetailList entries to a
 * GlbOldAcctListAdapter under a total-count line. Tapping a row passes that entry to the
 * GlbOldAcctListener registered through setGlbOldListener. Everything is bound inside the
 * constructor, and no method here replaces the data afterwards.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.OvpAcctDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.PsnAcctDetailList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter.GlbOldAcctListAdapter;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.List;

public class GlbOldAcctDetailDialog extends BaseSideDialog {

    OvpAcctDetailQryResult acctDetailQry;
    private ListView glb_acctdetail_list;
    private AccountSelectItemView acctselect;
    private TextView headnumview;
    private OvpAcctListResult globalacct;
    private OvpAccountItem accountItem;
    private CommonTextViewEmptyView transferdetail_nodate;
    private View root_view;
    private GlbOldAcctListener glbListener;



    /**
     * Both arguments are read during construction, globalacct for the header fields and
     * acctDetailQry for the list, so neither may be null.
     */
    public GlbOldAcctDetailDialog(Context context, OvpAcctDetailQryResult acctDetailQry, OvpAcctListResult globalacct) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        this.acctDetailQry = acctDetailQry;
        this.globalacct = globalacct;
        initView();

    }

    /**
     * initDate is called last because it needs every view looked up above.
     */
    private void initView() {
        root_view = View.inflate(getContext(), R.layout.dialog_glboldacctdetail_ding,
                null);
        setDialogTitle(UIUtils.getString(R.string.ovs_ma_am_accountdetails));

        headnumview = (TextView) root_view.findViewById(R.id.headnumview);
        transferdetail_nodate = (CommonTextViewEmptyView) root_view.findViewById(R.id.transferdetail_nodate);
        transferdetail_nodate.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult));

        acctselect = (AccountSelectItemView) root_view.findViewById(R.id.glbaccount_select);
        glb_acctdetail_list = (ListView) root_view.findViewById(R.id.glb_acctdetail_list);

        setDialogContentView(root_view);
        initDate();


    }

    private void initDate() {
        // Copies four fields of the passed account into a new OvpAccountItem, because the selector
        // header takes that type; setShowlingAndAngle(false) is passed to it.
        accountItem = new OvpAccountItem();
        accountItem.setAccountId(globalacct.getAccountId());
        accountItem.setAccountNickName(globalacct.getAccountNickName());
        accountItem.setAccountNumber(globalacct.getAccountNumber());
        accountItem.setAccountType(globalacct.getAccountType());
        acctselect.setAccountSelectViewContext(accountItem);
        acctselect.setShowlingAndAngle(false);
        List<PsnAcctDetailList> balanceList = acctDetailQry.getAcctDetailList();

            if (balanceList != null && balanceList.size() > 0) {
                // Each dialog gets its own adapter, attached first and then given the list.
                GlbOldAcctListAdapter glbOld = new GlbOldAcctListAdapter(getContext());
                glb_acctdetail_list.setAdapter(glbOld);
                glbOld.setDate(balanceList);

                // The header joins the total label, the count and the item label with spaces; for
                // three entries it reads "<total label> 3 <item label>".
                headnumview.setText(UIUtils.getString(R.string.ovs_cc_os_total) + " "
                        + balanceList.size() + " " + UIUtils.getString(R.string.ovs_gy_item));

                glb_acctdetail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The entry is read again from acctDetailQry by the clicked index i, which
                        // matches the adapter rows because the adapter was given that same list.
                        // glbListener is dereferenced without a check, so setGlbOldListener must
                        // be called before a row can be tapped.
                        glbListener.onitemClick(acctDetailQry.getAcctDetailList().get(i));

                    }
                });

            } else {
                // For a null or empty list, the count header and the list are hidden and the
                // no-result view is shown.
                headnumview.setVisibility(View.GONE);
                glb_acctdetail_list.setVisibility(View.GONE);
                transferdetail_nodate.setVisibility(View.VISIBLE);
            }

    }




    /**
     * Callback for a tapped row; it receives the PsnAcctDetailList entry shown at that row.
     */
    public interface GlbOldAcctListener {
        void onitemClick(PsnAcctDetailList acctDetailQry);
    }

    public void setGlbOldListener(GlbOldAcctListener GlbListener) {
        glbListener = GlbListener;
    }

}
