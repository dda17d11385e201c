/*
 * Shows the details of one global account picked by the caller, through a chain of server requests
 * whose replies all return to onTaskSuccess and are told apart by request code. setAccountDate
 * must supply the account before initData runs. initData sends the account-type list query (7),
 * and its reply opens a conversation (8). That reply picks a path by the account's line flag: "1"
 * asks for account details (15), and "2" asks for term transaction details (9) with the new
 * conversation id. Tapping a listed row sends one more query (14 or 17), and its reply fills or
 * opens a dialog using state saved at tap time.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.activity;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.service.MBITermDepAccDetailService;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry.GlbAcctDetailListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry.GlbAcctDetailListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.OvpAcctDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.OvpAcctDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.PsnAcctDetailList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpSubAcctDetailQry.OvpSubAcctDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpSubAcctDetailQry.OvpSubAcctDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.service.GlobalMangerService;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter.GlbOldAcctListAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter.GlbacctdetailCenterAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbNewAcctDetailDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbSubAcctDetailDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbTermDetailDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlobalAcctDetailDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新定期/线下定期
 */
public class GlobalNewTerminalFragment extends BaseFragment implements OnTaskFinishListener {
    /**
     * Container for the list and its count header; it is hidden, and empty_view shown, when a
     * reply has no rows.
     */
    private LinearLayout glb_acctdetail_havedata;
    /**
     * Shared by both list paths: it takes centerAdapter for term details or a
     * GlbOldAcctListAdapter for account details, whichever reply arrives.
     */
    private ListView glb_acctdetail_list;
    private CommonTextViewEmptyView empty_view;
    /**
     * Holds the row count as the total label, the size and the item label joined by spaces; for 3
     * rows the number part is " 3 ".
     */
    private TextView headnumview;
    private GlobalService globaService;

    /**
     * Built once in initView and reused by setListDate for the term-detail path.
     */
    private GlbacctdetailCenterAdapter centerAdapter;

    private View root_view;

    /**
     * Every request code here must stay distinct, because onTaskSuccess tells the replies apart
     * only by result.what.
     */
    private final int RESULT_CODE_GET_CENTERBOTTOM = 7;
    /**
     * Tag for the conversation reply, which stores ConversationId and then branches on the
     * account's line flag.
     */
    private final int RESULT_CODE_GET_BOTTOMCONVERSATION = 8;
    //该账的交易明细查询  新定期 默认条数是50条
    private final int VPACCTTERMDETAILQRY = 9;

    /**
     * Tag for the term deposit reply; the tap handler in setListDate and getOvpAcctTermDepositQry
     * both use it so the reply reaches the branch that fills glbTermDetail.
     */
    private final int OVPDBCDSUBACCTLISTQRY = 14;
    /**
     * Tag for the account detail reply, sent only when the line flag is "1".
     */
    private final int RESULT_CODE_ACCT_DETAILQRY = 15;
    /**
     * Tag for the sub-account reply, sent when a row of the account-detail list is tapped.
     */
    private final int RESULT_CODE_SUBACCT = 17;

    /**
     * Last term-detail reply, kept after setListDate renders it.
     */
    private OvpAcctTermDetailQryResult dtlResult;

    private MBITermDepAccDetailService netservice;
    /**
     * Set from the conversation reply and passed to network; it stays null until that reply
     * arrives.
     */
    private String ConversationId;
    /**
     * Created and shown on each term row tap, then filled later by the OVPDBCDSUBACCTLISTQRY
     * reply; a second tap before the reply replaces it, so the reply fills the newest dialog.
     */
    GlbTermDetailDialog glbTermDetail;

    private GlobalAcctDetailDialog.GlbListListener glbListListener;

    //判断选择的zhanghao
    private OvpAcctListResult globalacct;
    /**
     * Header widget showing the chosen account; initData fills it and hides its line and arrow.
     */
    private AccountSelectItemView glbaccount_select;

    /**
     * Row tapped in the account-detail list, saved so the RESULT_CODE_SUBACCT reply can pass it to
     * the sub-account dialog.
     */
    private PsnAcctDetailList psnAcctDetail;

    /**
     * Copy of the id, nickname, number and type of globalacct in the form the header widget takes.
     */
    private OvpAccountItem accountItem;
    private GlobalMangerService mangerService;


    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // Inflated with no parent; initView finds every child view through root_view, so this must
        // run first.
        root_view = mInflater.inflate(R.layout.fragment_glbacctdetail, null);
        return root_view;
    }

    @Override
    public void initView() {
        glbaccount_select = (AccountSelectItemView) root_view.findViewById(R.id.glbaccount_select);
        glb_acctdetail_list = (ListView) root_view.findViewById(R.id.glb_acctdetail_list);
        glb_acctdetail_havedata = (LinearLayout) root_view.findViewById(R.id.glb_acctdetail_havedata);
        empty_view = (CommonTextViewEmptyView) root_view.findViewById(R.id.empty_view);
        headnumview = (TextView) root_view.findViewById(R.id.headnumview);
        empty_view.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult));
        // Services get this fragment as listener, so each reply comes back to onTaskSuccess or
        // onTaskFault.
        globaService = new GlobalService(mContext, this);
        mangerService = new GlobalMangerService(mContext, this);
        netservice = new MBITermDepAccDetailService(mContext, this);
        centerAdapter = new GlbacctdetailCenterAdapter(mContext);
    }

    @Override
    public void initData() {
        // Dereferences globalacct at once, so setAccountDate must have been called with a non-null
        // account before this point.
        accountItem = new OvpAccountItem();
        accountItem.setAccountId(globalacct.getAccountId());
        accountItem.setAccountNickName(globalacct.getAccountNickName());
        accountItem.setAccountNumber(globalacct.getAccountNumber());
        accountItem.setAccountType(globalacct.getAccountType());
        glbaccount_select.setAccountSelectViewContext(accountItem);
        glbaccount_select.setShowlingAndAngle(false);
        // The progress dialog stays up across the list query and conversation steps and is hidden
        // in the reply branches that render data.
        showProgressDialog();
        getOvpGlbAcctDetailListQry(RESULT_CODE_GET_CENTERBOTTOM);


    }

    /**
     * Stores the account that drives every request here; call it before initData.
     */
    public void setAccountDate(OvpAcctListResult acctListResult_select_center) {
        globalacct = acctListResult_select_center;
    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_dcs_dcm_accountdetails);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onTaskSuccess(Message result) {
        // The base class handles the message first; the switch below then routes it by request
        // code.
        super.onTaskSuccess(result);
        switch (result.what) {
            case RESULT_CODE_GET_CENTERBOTTOM:
                GlbAcctDetailListQryResult detailList = (GlbAcctDetailListQryResult) result.obj;
                // The account list is read but not kept; this reply only serves to start the
                // conversation step.
                detailList.getAcctList();
                getConversation(RESULT_CODE_GET_BOTTOMCONVERSATION);

                break;
            case RESULT_CODE_GET_BOTTOMCONVERSATION:
                OvcCreConversationResult preResult = (OvcCreConversationResult) result.obj;
                ConversationId = preResult.getConversationId();
                // With a null account or a line flag other than "1" or "2", no further request is
                // sent from here.
                if (globalacct != null) {
                    if ("1".equals(globalacct.getLineFlg())) {//账户明细查询
                        getOvpAcctDetailQry(RESULT_CODE_ACCT_DETAILQRY);
                    } else if ("2".equals(globalacct.getLineFlg())) {//交易明细查询
                        network(ConversationId, VPACCTTERMDETAILQRY);
                    }
                }
                break;
            case VPACCTTERMDETAILQRY:
                hideProgressDialog();
                dtlResult = (OvpAcctTermDetailQryResult) result.obj;
                setListDate(dtlResult);
                break;
            case OVPDBCDSUBACCTLISTQRY:
                hideProgressDialog();
                OvpAcctTermDepositQryResult ResultModel = (OvpAcctTermDepositQryResult) result.obj;
                // Only a reply with a deposit list fills the dialog; otherwise it keeps what it
                // was built with at tap time.
                if (ResultModel.getDepositList() != null) {
                    glbTermDetail.setGlbTermDetailDate(ResultModel);
                }
                break;
            case RESULT_CODE_ACCT_DETAILQRY:
                hideProgressDialog();
                OvpAcctDetailQryResult acctDetailQry = (OvpAcctDetailQryResult) result.obj;
                // Account types 202 and 211 get the list view below; every other type gets a
                // single detail dialog and the list stays as inflated.
                if (!globalacct.getAccountType().equals("202") && !globalacct.getAccountType().equals("211")) {
                    //非新定期
                    GlbNewAcctDetailDialog acctdetailDialog = new GlbNewAcctDetailDialog(mContext, globalacct);
                    acctdetailDialog.setDateOldLine(acctDetailQry);
                    acctdetailDialog.show();

                } else {
                    // Final so the click handler can read it; each tap looks up its row by list
                    // position.
                    final List<PsnAcctDetailList> acctList1 = acctDetailQry.getAcctDetailList();
                    if (acctList1 != null && acctList1.size() > 0) {
                        GlbOldAcctListAdapter glbOld = new GlbOldAcctListAdapter(mContext);
                        glb_acctdetail_list.setAdapter(glbOld);
                        glbOld.setDate(acctList1);
                        headnumview.setText(UIUtils.getString(R.string.ovs_cc_os_total) + " " + acctList1.size() + " " + UIUtils.getString(R.string.ovs_gy_item));
                        glb_acctdetail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Saved before sending the query, because the RESULT_CODE_SUBACCT
                                // reply has only the result and needs this row to build its
                                // dialog.
                                psnAcctDetail = acctList1.get(position);
                                getOvpSubAcctDetailQry(acctList1.get(position).getSavingNumber(), RESULT_CODE_SUBACCT);
                            }
                        });
                    } else {
                        // An empty or null detail list swaps the list area for the no-result text.
                        glb_acctdetail_havedata.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case RESULT_CODE_SUBACCT:
                OvpSubAcctDetailQryResult subAcct = (OvpSubAcctDetailQryResult) result.obj;
                // The dialog opens only when the reply has a sub-account list; otherwise the tap
                // shows nothing.
                if (subAcct.getSubAcctDetailList() != null) {
                    GlbSubAcctDetailDialog subAcctDetail = new GlbSubAcctDetailDialog(mContext, psnAcctDetail, subAcct);
                    subAcctDetail.show();
                }
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        // Failures go to the base class only; no branch here reacts to them.
        super.onTaskFault(result);

    }


    private void getOvpGlbAcctDetailListQry(int reqCode) {
        GlbAcctDetailListQryParams params = new GlbAcctDetailListQryParams();
        List<String> accountType_list = new ArrayList<>();
        // The query filters by a one-element list holding only the selected account's type.
        accountType_list.add(globalacct.getAccountType());
        params.setAcctTypeList(accountType_list);
        mangerService.getGlbAcctDetailListQry(params, reqCode);
    }

    private void getConversation(int reqCode) {
        // Builds a new GlobalService on the host activity and sends empty params; the reply
        // carries the conversation id that network needs.
        GlobalService g = new GlobalService(getActivity(), this);
        g.OvcCreConversation(new OvcCreConversationParams(), reqCode);
    }


    private void getOvpAcctTermDepositQry(DetailListResult detailListResult, int reqCode) {
        OvpAcctTermDepositQryParams params = new OvpAcctTermDepositQryParams();
        // Keys the deposit query on the account id plus the tapped row's volume and passbook
        // numbers.
        params.setAccountid(globalacct.getAccountId());
        params.setVolumeno(detailListResult.getVolumeNo());
        params.setPassbooknumber(detailListResult.getPassBookNumber());
        netservice.OvpAcctTermDepositQry(params, OVPDBCDSUBACCTLISTQRY);
    }

    public void network(String ConversationId, int reqCode) {
        OvpAcctTermDetailQryParams params = new OvpAcctTermDetailQryParams();
        // Asks for a fresh first page of 50 rows, starting at index "1", under the current
        // conversation id.
        params.set_refresh("true");
        params.setAccountId(globalacct.getAccountId());
        params.setCurrentIndex("1");
        params.setPageSize(String.valueOf(50));
        params.setConversationId(ConversationId);
        // The reply returns under reqCode, which the conversation branch passes as
        // VPACCTTERMDETAILQRY so setListDate renders it.
        netservice.OvpDbcdSubAcctListQry(params, reqCode);
    }


    //新一类，二类，线下一类
    private void getOvpAcctDetailQry(int reqCode) {
        // Asks for a fresh first page of 50 rows starting at index "0", under no conversation id.
        OvpAcctDetailQryParams mParams = new OvpAcctDetailQryParams();
        mParams.setAccountId(globalacct.getAccountId());
        mParams.setCurrentIndex("0");
        mParams.setPageSize(String.valueOf(50));
        mParams.set_refresh("true");
        mangerService.getOvpAcctDetailQry(mParams, reqCode);
    }

    //线下一类   id
    private void getOvpSubAcctDetailQry(String saveNummber, int reqCode) {
        OvpSubAcctDetailQryParams mParams = new OvpSubAcctDetailQryParams();
        // Identifies the sub-account by the selected account id plus the tapped row's saving
        // number.
        mParams.setAccountId(globalacct.getAccountId());
        mParams.setSaveNumber(saveNummber);
        mangerService.getOvpSubAcctDetailQry(mParams, reqCode);
    }


    //设置主屏幕的数据：
    private void setListDate(final OvpAcctTermDetailQryResult dtlResult) {
        // Renders only a non-empty list; a null or empty list shows the empty view, as in the
        // account-detail branch.
        if (dtlResult.getDetailListResults() != null && dtlResult.getDetailListResults().size() > 0) {
            glb_acctdetail_list.setAdapter(centerAdapter);
            centerAdapter.setdate(dtlResult.getDetailListResults());
            headnumview.setText(UIUtils.getString(R.string.ovs_cc_os_total) + " " + dtlResult.getDetailListResults().size() + " " + UIUtils.getString(R.string.ovs_gy_item));
            glb_acctdetail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The dialog opens right away with the row data; the deposit query sent next
                    // fills it in when its reply arrives.
                    glbTermDetail = new GlbTermDetailDialog(mContext, dtlResult.getDetailListResults().get(position), globalacct);
                    glbTermDetail.show();
                    showProgressDialog();
                    getOvpAcctTermDepositQry(dtlResult.getDetailListResults().get(position), OVPDBCDSUBACCTLISTQRY);
                }
            });
        } else {
            glb_acctdetail_havedata.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }

    }
}
