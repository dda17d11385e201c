/*
 * Shows the time-deposit entries held under one account as a paged list, and opens a side dialog
 * with details when an entry is tapped. onCreate copies the passed account into an OvpAccountItem.
 * initData asks for a conversation id, and its reply triggers the first-page query. That result
 * fills the list through an adapter that reads dtlResult directly and sets ishave when more
 * records remain. Load-more requests advance startnum by pagesize, append each new page to the
 * same list and notify through the shared DataSetObservable. A tap opens the dialog at once and
 * refills it when the deposit query returns.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.activity;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.service.MBITermDepAccDetailService;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.view.AcctTermDepositView;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

public class OvpAcctTermDetailQryFragment extends BaseFragment {

    /**
     * Request codes passed to the services; each reply comes back as Message.what, so
     * onTaskSuccess and onTaskFault can tell the four requests apart.
     */
    private static final int GETCONVERSATIONID = 0;
    private static final int LOADINGDATE = 2;
    private static final int VPACCTTERMDETAILQRY = 1;
    private static final int OVPDBCDSUBACCTLISTQRY = 3;
    /**
     * Holds the first-page result; later pages are appended to its detail list. The adapter and
     * the click listener read it directly, so it is set before the adapter is attached.
     */
    OvpAcctTermDetailQryResult dtlResult;
    AccountSelectItemView headaccuountview;
    TextView headnumview;
    LinearLayout headlayout;
    /**
     * Stays null when the fragment has no arguments; every request builder reads its account id.
     */
    OvpAccountItem accountSelectViewModel = null;
    /**
     * True when the reported total record count is larger than the number of entries already held;
     * load-more only sends a request while it is true.
     */
    boolean ishave = false;
    private View root_view;

    private CommonEmptyView empty_view;
    /**
     * Start index of the latest page request, 1-based; 1, then 51, then 101 with the page size of
     * 50.
     */
    private int startnum = 1;
    private int pagesize = 50;
    /**
     * Empty until the GETCONVERSATIONID reply arrives; every page request sends it.
     */
    private String ConversationId = "";
    private XListView listveiw;
    private MBITermDepAccDetailService netservice;
    private BaseSideDialog mTermDepositDialog;
    private AcctTermDepositView mAcctTermDepositView;
    /**
     * Kept from the tap until the deposit query replies, so the dialog is rebuilt with the same
     * entry.
     */
    private DetailListResult mSelectDetailListResult;
    /**
     * Shared between the adapter's observer registration and the LOADINGDATE branch, whose
     * notifyChanged makes the list re-read getCount after a page is appended.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonOverItemViewModel item = new CommonOverItemViewModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
            item = (CommonOverItemViewModel) bundle.getSerializable("termData");
            //将CommonOverItemViewModel对象转化为OvpAccountItem对象
            accountSelectViewModel = new OvpAccountItem();
            // Copies the five account fields from the passed model; the header view and all
            // requests use this copy.
            accountSelectViewModel.setAccountId(item.accountId);
            accountSelectViewModel.setAccountNickName(item.accountNickName);
            accountSelectViewModel.setAccountType(item.accountType);
            accountSelectViewModel.setAccountNumber(item.accountNumber);
            accountSelectViewModel.setCurrencyCode(item.currencyCode);
        }
    }

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        root_view = mInflater
                .inflate(R.layout.fregment_accounts_ovpaccttermdetailqryfregment, null);
        return root_view;
    }

    @Override
    public void initView() {
        headaccuountview = (AccountSelectItemView) root_view
                .findViewById(R.id.view_accountselectitemview);
        // The header shows the fixed account passed in.
        headaccuountview.setShowlingAndAngle(false);
        // Shows the account copied in onCreate in the header.
        headaccuountview.setAccountSelectViewContext(accountSelectViewModel);
        headnumview = (TextView) root_view.findViewById(R.id.view_account_contextnum);
        listveiw = (XListView) root_view
                .findViewById(R.id.account_ovpaccttermdepositqryfregment_list);
        // Turns on pull-up loading, which calls onLoadMore below.
        listveiw.setPullLoadEnable(true);
        initlistview();
        empty_view = (CommonEmptyView) root_view.findViewById(R.id.empty_view);
        // The empty view is shown only when the first page reports a record count of "0".
        empty_view.setEmptyTips(mContext.getString(R.string.ovs_gy_noresult),
                R.drawable.no_result);
    }

    public void initlistview() {
        listveiw.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Advances the start before the request. On failure, onTaskFault subtracts
                // pagesize again, so the next pull repeats the same range. For example, 1 becomes
                // 51, and a failure brings it back to 1.
                startnum += pagesize;
                network(startnum, pagesize);
            }
        });
    }

    @Override
    public void initData() {
        // 发送请求获取会话id
        GetConversationId();
        // The first-page query in network(String) builds its own service, so it does not depend on
        // this field; load-more and the deposit query use the field.
        netservice = new MBITermDepAccDetailService(getActivity(), this);
    }

    /**
     * @descriptions:获取会话ID
     */
    public void GetConversationId() {
        GlobalService g = new GlobalService(getActivity(), this);
        OvcCreConversationParams params = new OvcCreConversationParams();
        // The reply returns to onTaskSuccess tagged GETCONVERSATIONID.
        g.OvcCreConversation(params, GETCONVERSATIONID);
    }

    public void network(int current, int Pagesize) {
        // Sends a request only while more records remain. Otherwise it just ends the pending load
        // after 500 ms without touching the network.
        if (ishave) {
            OvpAcctTermDetailQryParams params = new OvpAcctTermDetailQryParams();
            // Follow-up pages send "false" here; the first page sends "true".
            params.set_refresh("false");
            params.setAccountId(accountSelectViewModel.getAccountId());
            params.setCurrentIndex("" + current);
            params.setPageSize("" + Pagesize);
            params.setConversationId(ConversationId);
            // Tagged LOADINGDATE so the reply is appended rather than replacing the list.
            netservice.OvpDbcdSubAcctListQry(params, LOADINGDATE);

        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listveiw.endRefresh(true, false);
                }
            }, 500);

        }
    }

    /**
     * Queries the detail of one tapped entry by account id, volume number and passbook number.
     */
    private void getOvpAcctTermDepositQry(DetailListResult mDetailListResult) {
        // The progress dialog is closed in the OVPDBCDSUBACCTLISTQRY branch, or hidden in
        // onTaskFault.
        showProgressDialog();
        OvpAcctTermDepositQryParams params = new OvpAcctTermDepositQryParams();
        params.setAccountid(accountSelectViewModel.getAccountId());
        params.setVolumeno(mDetailListResult.getVolumeNo());
        params.setPassbooknumber(mDetailListResult.getPassBookNumber());
        // The reply is routed to the branch that rebuilds the dialog content.
        netservice.OvpAcctTermDepositQry(params, OVPDBCDSUBACCTLISTQRY);
    }

    /**
     * 网络请求
     */
    public void network(String conversationId) {

        // A local service instance, separate from the field.
        MBITermDepAccDetailService netservice = new MBITermDepAccDetailService(getActivity(), this);
        OvpAcctTermDetailQryParams params = new OvpAcctTermDetailQryParams();

        params.set_refresh("true");
        params.setAccountId(accountSelectViewModel.getAccountId());
        // The first page is fixed at index 1 and size 50, which matches the starting values of
        // startnum and pagesize.
        params.setCurrentIndex("1");
        params.setPageSize("50");
        params.setConversationId(conversationId);

        netservice.OvpDbcdSubAcctListQry(params, VPACCTTERMDETAILQRY);
        // Closed when the VPACCTTERMDETAILQRY reply arrives, or hidden on fault.
        showProgressDialog();

    }

    @Override
    public void setListener() {
        listveiw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view,
                    final int position, final long id) {
                // The entry is remembered so the deposit reply can be shown together with it.
                mSelectDetailListResult = dtlResult.getDetailListResults().get(position);
                // Opens the dialog at once with no deposit result; the content is replaced when
                // the query below returns.
                initTermDepositView(mSelectDetailListResult, null);
                getOvpAcctTermDepositQry(mSelectDetailListResult);

            }
        });
    }

    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            case GETCONVERSATIONID: // 获取会话id成功
                OvcCreConversationResult preResult = (OvcCreConversationResult) result.obj;
                // Stored for the later load-more requests in network(int, int).
                ConversationId = preResult.getConversationId();
                // 由会话id请求获取存期定期的数据
                network(ConversationId);
                break;
            case VPACCTTERMDETAILQRY:// 请求成功
                closeProgressDialog();
                dtlResult = (OvpAcctTermDetailQryResult) result.obj;
                // The record count arrives as a string; "0" hides the count and the list and shows
                // the empty view.
                if ("0".equals(dtlResult.getRecordNumber())) {
                    empty_view.setVisibility(View.VISIBLE);
                    headnumview.setVisibility(View.GONE);
                    listveiw.setVisibility(View.GONE);

                } else {
                    empty_view.setVisibility(View.GONE);
                    // A new adapter is attached for each first-page result.
                    listveiw.setAdapter(getAdapter());
                    headnumview.setVisibility(View.VISIBLE);
                    // The header text is the total label, then the count, then the item label,
                    // separated by spaces.
                    headnumview.setText(getString(R.string.ovs_gy_total) + " "
                            + dtlResult.getRecordNumber() + " " + getString(R.string.ovs_gy_item));
                    // For example, a total of 120 with 50 entries loaded sets ishave to true,
                    // which enables further page requests.
                    if (Integer.parseInt(dtlResult.getRecordNumber()) > dtlResult
                            .getDetailListResults().size()) {
                        ishave = true;
                    } else {
                        ishave = false;
                    }
                }

                break;
            case LOADINGDATE:
                // 加载更多的数据
                closeProgressDialog();
                if (ishave) {
                    OvpAcctTermDetailQryResult dtlResult2 = (OvpAcctTermDetailQryResult) result.obj;
                    // Appends to the same list the adapter reads; notifyChanged then makes the
                    // list pick up the new count.
                    dtlResult.getDetailListResults().addAll(dtlResult2.getDetailListResults());
                    mDataSetObservable.notifyChanged();

                    headnumview.setText(
                            getString(R.string.ovs_gy_total) + " " + dtlResult.getRecordNumber()
                                    + " " + getString(R.string.ovs_gy_item));
                    listveiw.endRefresh();
                    // Continuing the example of 120, ishave stays true at 100 entries and becomes
                    // false at 120, so the next pull sends no request.
                    if (Integer.parseInt(dtlResult.getRecordNumber()) > dtlResult
                            .getDetailListResults().size()) {
                        ishave = true;
                    } else {
                        ishave = false;
                    }
                } else {
                    // The reply arrived while no more records were expected, so it only ends the
                    // load.
                    listveiw.endRefresh(true, false);
                }
                break;
            case OVPDBCDSUBACCTLISTQRY: // 定期一本通详情查询成功
                closeProgressDialog();
                OvpAcctTermDepositQryResult ResultModel = (OvpAcctTermDepositQryResult) result.obj;
                // mTermDepositDialog already exists here, because initTermDepositView created it
                // on the tap that sent this query.
                mAcctTermDepositView = new AcctTermDepositView(mContext);
                mAcctTermDepositView.setListViewData(
                        accountSelectViewModel, mSelectDetailListResult, ResultModel);
                // Replaces the placeholder content that was shown without a deposit result.
                mTermDepositDialog.setDialogContentView(mAcctTermDepositView);
                break;

            default:
                break;
        }

    }

    /**
     * 详情
     *
     * @param model
     */
    private void initTermDepositView(DetailListResult model, OvpAcctTermDepositQryResult result) {
        // The dialog is created on the first tap and reused after that; only its content view
        // changes per tap.
        if (mTermDepositDialog == null) {
            mTermDepositDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance()
                    .getBaseSideDialogStyle());
            mTermDepositDialog.setDialogTitle(UIUtils.getString(R.string.ovs_ma_tdad_rolloverlist));
            mTermDepositDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
            mTermDepositDialog.setContentBackgroundColor(getResources().getColor(
                    R.color.public_main_bg_color));
        }
        // A fresh content view is built on each call, so the previous entry's data is not carried
        // over.
        mAcctTermDepositView = new AcctTermDepositView(mContext);
        mTermDepositDialog.setDialogContentView(mAcctTermDepositView);
        mAcctTermDepositView.setListViewData(accountSelectViewModel, model, result);
        mTermDepositDialog.show();

    }

    @Override
    public void onTaskFault(Message result) {
        // Hides the progress dialog for any failed request, whichever one it was.
        hideProgressDialog();
        if (result.what == LOADINGDATE) {
            // Undoes the advance made in onLoadMore, so the next pull asks for the same range
            // again.
            startnum -= pagesize;
            listveiw.endRefresh();
        }
        // The base class handles the rest of the failure reporting.
        super.onTaskFault(result);
    }

    @Override
    protected String getTitleValue() {
        return getString(R.string.ovs_ma_ao_termdepositaccountdetails);
    }

    public ListAdapter getAdapter() {
        // Implements ListAdapter directly. Observers register with the fragment's
        // mDataSetObservable, which lets the LOADINGDATE branch notify the list.
        ListAdapter list = new ListAdapter() {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Builds new top and bottom views for each call without using convertView, then
                // wraps them in a RoundCornerListItemView.
                DetailListResult arrlist = dtlResult.getDetailListResults().get(position);
                RoundCornerListItemView round = new RoundCornerListItemView(getActivity());
                View view2 = View.inflate(getActivity(),
                        R.layout.item_account_ovpaccttermdetailqryfregment_top, null);
                View bottom = View.inflate(getActivity(),
                        R.layout.item_account_ovpaccttermdetailqryfregment_bottom, null);
                TextView manynum = (TextView) view2.findViewById(R.id.ter_manynum);
                TextView unit = (TextView) view2.findViewById(R.id.ter_unit);
                TextView ter_time_title = (TextView) bottom.findViewById(R.id.ter_time_title);
                // The title joins the value-date and due-date labels with a hyphen.
                ter_time_title
                        .setText(UIUtils.getString(R.string.ovs_ma_tdad_valuedate) + "-"
                                + UIUtils.getString(R.string.ovs_ma_tdad_duedate));
                TextView time = (TextView) bottom.findViewById(R.id.ter_time);
                TextView rateofinterest = (TextView) bottom.findViewById(R.id.ter_rate_of_interest);
                // The capital is formatted according to the entry's currency, and the currency is
                // shown in brackets beside it.
                manynum.setText(
                        MoneyUtils.transMoneyFormat(arrlist.getCapital(), arrlist.getCurrencyCode()));
                unit.setText("(" + PublicCodeUtils.getCodeAndCure(mContext,
                        arrlist.getCurrencyCode()) + ")");
                // The interest start and end dates are joined with a dash.
                time.setText(arrlist.getInterestStartDate() + " — " + arrlist.getInterestEndDate());
                rateofinterest.setText(arrlist.getInterestRate());
                round.addItemTopView(view2);
                round.addItemBottomView(bottom);
                return round;
            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver observer) {
                mDataSetObservable.unregisterObserver(observer);
            }

            @Override
            public void registerDataSetObserver(DataSetObserver observer) {
                // Called by the list when the adapter is attached.
                mDataSetObservable.registerObserver(observer);
            }

            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public int getViewTypeCount() {
                return 1;
            }

            @Override
            public Object getItem(int position) {
                return dtlResult.getDetailListResults().size();
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }

            @Override
            public long getItemId(int position) {
                // The row position doubles as the id; hasStableIds reports false.
                return position;
            }

            @Override
            public int getCount() {

                // Grows as load-more pages are appended to the list.
                return dtlResult.getDetailListResults().size();
            }

            @Override
            public boolean isEmpty() {
                // The adapter is attached only when the record count is not "0"; the empty case is
                // handled by empty_view instead.
                return false;
            }

            @Override
            public boolean areAllItemsEnabled() {

                // Returning false here makes the framework consult isEnabled for each row, and
                // isEnabled returns true for every row.
                return false;
            }
        };
        return list;
    }

}
