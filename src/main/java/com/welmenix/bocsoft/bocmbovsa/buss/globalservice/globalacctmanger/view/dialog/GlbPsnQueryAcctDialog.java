/*
 * Lists an account's detail entries in a side dialog. The constructor builds the account header.
 * setPsnQueryAcctDate then shows either the empty view or a count line plus a ListView fed by
 * GlbPsnAcctAdapter. Tapping a row passes that entry to the registered GlbPsnQueryListener. The
 * listener must be registered before the user taps a row, because the click handler calls it
 * without a null check.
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
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountDetaiList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountQueryAccountDetailResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter.GlbPsnAcctAdapter;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.List;

public class GlbPsnQueryAcctDialog extends BaseSideDialog {


    private AccountSelectItemView acctselect;
    private ListView glb_acctdetail_list; //详情
    private CommonTextViewEmptyView transferdetail_nodate;
    private TextView headnumview;
    private View root_view;
    private OvpAccountItem accountItem;
    private OvpAcctListResult globalacct;
    /**
     * Package-private; set by setPsnQueryAcctDate and read by initDate.
     */
    PsnAccountQueryAccountDetailResult psnacctquery;
    private GlbPsnQueryListener psnQueryListener;


    /**
     * globalacct must be non-null: initView copies its fields into the header item right away.
     */
    public GlbPsnQueryAcctDialog(Context context, OvpAcctListResult globalacct) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        this.globalacct = globalacct;
        initView();
    }


    private void initView() {

        root_view = View.inflate(getContext(), R.layout.dialog_glboldacctdetail_ding, null);
        setDialogTitle(UIUtils.getString(R.string.ovs_ma_am_accountdetails));
        acctselect = (AccountSelectItemView) root_view.findViewById(R.id.glbaccount_select);
        glb_acctdetail_list = (ListView) root_view.findViewById(R.id.glb_acctdetail_list);
        transferdetail_nodate = (CommonTextViewEmptyView) root_view.findViewById(R.id.transferdetail_nodate);
        transferdetail_nodate.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult));
        headnumview = (TextView) root_view.findViewById(R.id.headnumview);
        setDialogContentView(root_view);
        // The header item is also handed to the adapter in initDate, so it must be built here
        // first.
        accountItem = new OvpAccountItem();
        accountItem.setAccountId(globalacct.getAccountId());
        accountItem.setAccountNickName(globalacct.getAccountNickName());
        accountItem.setAccountNumber(globalacct.getAccountNumber());
        accountItem.setAccountType(globalacct.getAccountType());
        acctselect.setAccountSelectViewContext(accountItem);
        acctselect.setShowlingAndAngle(false);

    }

    /**
     * 设置PsnAccount的数据
     *
     * @param psnacctquery 绑定的数据
     */
    public void setPsnQueryAcctDate(PsnAccountQueryAccountDetailResult psnacctquery) {
        // psnacctquery and its entry list must be non-null; initDate calls size() on the list.
        this.psnacctquery = psnacctquery;
        initDate();
    }


    /**
     * 设置PsnAccount的数据
     */
    private void initDate() {
        // After this branch exactly one of the empty view and the count-plus-list pair is visible,
        // whatever state a previous call left.
        if (psnacctquery.getAccountDetaiList().size() == 0) {
            transferdetail_nodate.setVisibility(View.VISIBLE);
            headnumview.setVisibility(View.GONE);
            glb_acctdetail_list.setVisibility(View.GONE);
        } else {
            transferdetail_nodate.setVisibility(View.GONE);
            headnumview.setVisibility(View.VISIBLE);
            glb_acctdetail_list.setVisibility(View.VISIBLE);
            // Count line example: three entries give the total string, a space, 3, a space, then
            // the item string.
            headnumview.setText(getContext().getResources().getString(R.string.ovs_gy_total)
                    + " " + psnacctquery.getAccountDetaiList().size() + " " + getContext().getResources().getString(R.string.ovs_gy_item));
            // Declared final so the click handler below can capture it; positions from the
            // ListView index straight into this list.
            final List<PsnAccountDetaiList> balanceList = psnacctquery.getAccountDetaiList();
            // A new adapter is created on each call, replacing any earlier one rather than merging
            // with it.
            GlbPsnAcctAdapter psnacctAdapter = new GlbPsnAcctAdapter(getContext());
            glb_acctdetail_list.setAdapter(psnacctAdapter);
            psnacctAdapter.setDate(balanceList, accountItem);
            glb_acctdetail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Hands the tapped entry to whatever listener setOnPsnqueryListener last
                    // stored.
                    psnQueryListener.OnItemClickListener(balanceList.get(position));
                }
            });

        }
    }

    /**
     * Replaces any earlier listener. The click handler reads the field at tap time, so a listener
     * set after setPsnQueryAcctDate still takes effect.
     */
    public void setOnPsnqueryListener(GlbPsnQueryListener psnListener) {
        this.psnQueryListener = psnListener;
    }

    /**
     * Callback for row taps; receives the entry at the tapped position.
     */
    public interface GlbPsnQueryListener {
        public void OnItemClickListener(PsnAccountDetaiList accountdetaiList);
    }


}
