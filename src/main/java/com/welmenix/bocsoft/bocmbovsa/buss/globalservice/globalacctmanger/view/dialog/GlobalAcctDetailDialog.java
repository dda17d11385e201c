/*
 * Shows a side dialog listing the detail entries of one account, with that account shown in a
 * selector view at the top. The constructor copies four fields of the passed account into a new
 * account item for the selector and builds the views. setGlobalAcctDetailDate then either fills
 * the list or shows the empty view. Taps on list rows are forwarded to the listener registered
 * with setGlbDetailListListener, which must be set before any row is tapped.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter.GlbacctdetailCenterAdapter;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

/**
 * className: GlobalAcctDetailDialog
 */
public class GlobalAcctDetailDialog extends BaseSideDialog {
    private ListView glb_acctdetail_list;//明细列表
    private TextView headnumview;//共 条记录
    private GlbacctdetailCenterAdapter centerAdapter;
    private View root_view;
    private AccountSelectItemView glbaccount_select;
    private CommonEmptyView empty_view;//暂无结果FRAME视图
    private LinearLayout glb_acctdetail_havedata;//有结果时展示内容的
    private OvpAccountItem accountItem;
    private String ConversationId;
    private GlbListListener glbListListener;
    private OvpAcctTermDetailQryResult dtlResult;
    private OvpAcctListResult globalacct;

    /**
     * globalacct is stored before initView runs, because initView reads its id, nickname, number
     * and type.
     */
    public GlobalAcctDetailDialog(Context context, OvpAcctListResult globalacct) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        this.globalacct = globalacct;
        initView();
    }

    private void initView() {
        root_view = View.inflate(getContext(), R.layout.fragment_glbacctdetail, null);
        setDialogTitle(UIUtils.getString(R.string.ovs_dcs_dcm_accountdetails));
        glbaccount_select = (AccountSelectItemView) root_view.findViewById(R.id.glbaccount_select);
        glb_acctdetail_list = (ListView) root_view.findViewById(R.id.glb_acctdetail_list);
        glb_acctdetail_havedata = (LinearLayout) root_view.findViewById(R.id.glb_acctdetail_havedata);
        empty_view = (CommonEmptyView) root_view.findViewById(R.id.empty_view);
        headnumview = (TextView) root_view.findViewById(R.id.headnumview);
        empty_view.setEmptyTips(getContext().getString(R.string.ovs_gy_noresult), R.drawable.no_result);
        // The adapter is created now but attached to the list only when data arrives and the
        // record count is not "0".
        centerAdapter = new GlbacctdetailCenterAdapter(getContext());
        setDialogContentView(root_view);
        accountItem = new OvpAccountItem();
        accountItem.setAccountId(globalacct.getAccountId());
        accountItem.setAccountNickName(globalacct.getAccountNickName());
        accountItem.setAccountNumber(globalacct.getAccountNumber());
        accountItem.setAccountType(globalacct.getAccountType());
        glbaccount_select.setAccountSelectViewContext(accountItem);
        glbaccount_select.setShowlingAndAngle(false);
    }

    /**
     * Expects a non-null result; each call runs initDate again with the new result.
     */
    public void setGlobalAcctDetailDate(OvpAcctTermDetailQryResult dtlResult) {
        this.dtlResult = dtlResult;
        initDate();
    }

    private void initDate() {
        // The record-count string decides the branch: exactly "0" shows the empty view, and any
        // other value goes to the list branch.
        if ("0".equals(dtlResult.getRecordNumber())) {
            empty_view.setVisibility(View.VISIBLE);
            glb_acctdetail_havedata.setVisibility(View.GONE);

        } else {
            empty_view.setVisibility(View.GONE);
            glb_acctdetail_list.setAdapter(centerAdapter);
            centerAdapter.setdate(dtlResult.getDetailListResults());
            glb_acctdetail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the same list that was given to the adapter, so a tapped
                    // row maps to its entry. The listener field is read at tap time, not when this
                    // handler is set up.
                    glbListListener.onitemClick(dtlResult.getDetailListResults().get(position));
                }
            });
            // The count shown is the size of the returned list, not the record number. For
            // example, 12 entries give the total word, 12 and the item word, separated by spaces.
            headnumview.setVisibility(View.VISIBLE);
            headnumview.setText(getContext().getResources().getString(R.string.ovs_gy_total)
                    + " " + dtlResult.getDetailListResults().size() + " "
                    + getContext().getResources().getString(R.string.ovs_gy_item));
            int shownCount = dtlResult.getDetailListResults().size();
            int recordCount = Integer.parseInt(dtlResult.getRecordNumber());

        }
    }

    public void setGlbDetailListListener(GlbListListener glbListListener) {
        this.glbListListener = glbListListener;
    }

    /**
     * Callback for a tapped detail row, receiving that row's entry.
     */
    public interface GlbListListener {
        public void onitemClick(DetailListResult detailListResults);
    }

}
