/*
 * Shows a paged list of one account's transaction records and opens a side dialog with the details
 * of a tapped record. Both constructors fill the shared params. The one that takes only an id also
 * sets a default date range and turns on a date-range button. initData calls network() for the
 * first page of 20 records, and onTaskSuccess stores the total count and the rows, builds the
 * adapter and sets ishave while rows remain. Pulling up at the end calls network(start, size),
 * which appends further pages under LOADINGDATE. Choosing dates in the picker starts again from
 * the first page.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.OvpAcctTransDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.OvpAcctTransDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.TransDetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.service.TransDetailService;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.CommonResultCardManager;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemBottomViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemTopViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialogHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SimpleOnSelectDateListener;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseDataFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class SelcetDetailsFregment extends BaseDataFragment {
    private View root_view;// 界面view

    /**
     * Request codes handed to TransDetailService and returned as Message.what, so the callbacks
     * can tell a first-page reply (which replaces the list) from a next-page reply (which appends
     * to it).
     */
    private static final int OVPACCTTRANSDETAILQRY = 0x01;
    private static final int LOADINGDATE = 0x02;

    /**
     * Uses the caller's params as given and hides the time button, so network() sends
     * params.getStartDate() and getEndDate() (converted by UtilTime.setxjpTime) instead of
     * mStartTime and mEndTime.
     */
    public SelcetDetailsFregment(OvpAcctTransDetailQryParams params) {
        this.params = params;
        isShowTiemView = false;

    }
    /**
     * The start date is getRecenThreetMonth applied to tomorrow's date, and the end date is
     * yesterday, both from the application's system time. Query type "1" makes network() send
     * dates. Because isShowTiemView is true, network() reads mStartTime and mEndTime (filled in
     * initView from the same dates) rather than these params dates.
     */
    public SelcetDetailsFregment(String  AccountId) {
        isShowTiemView=true;
        params=new OvpAcctTransDetailQryParams();
        params.setAccountId(AccountId);
        params.setStartDate(DateUtils.getRecenThreetMonth(DateUtils.getTomorrow(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()))));
        params.setEndDate(DateUtils.getYesterday(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime())));
        params.setQueryType("1");
    }

    /**
     * 请求参数
     */
    OvpAcctTransDetailQryParams params;

    /**
     * headview
     */
    private TextView headview;
    /**
     * 列表
     */
    private XListView listveiw;
    /**
     * 数据集合
     */
    List<TransDetailListResult> detailListResults;
    /**
     * 列表适配器
     */
    BaseAdapter list;
    /**
     * True while fewer rows are loaded than the server's total; network(start, size) only sends a
     * request while it is set.
     */
    boolean ishave = false;
    /**
     * Total record count parsed from the first-page reply; isLoadAllRecord compares the loaded row
     * count against it.
     */
    private int mRecordNumber = 0;
    /**
     * Selected range in display form (UtilTime.getxjpTime output), turned back by
     * UtilTime.setxjpTime before sending, and passed to the picker dialog as its initial
     * selection.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private ArrowSelectView view_timebutton;
    /**
     * Set only by the constructors; view_timebutton is looked up and used only when this is true,
     * so it stays null otherwise.
     */
    boolean isShowTiemView = false;

    @Override
    protected String getTitleValue() {
        return getString(R.string.ovs_ma_td);
    }

    @Override
    public void initView() {
        super.initView();
        headview = (TextView) mViewFinder.find(R.id.fregment_selcetdetailsfregment_tv_count);
        listveiw = (XListView) mViewFinder.find(R.id.fregment_selcetdetailsfregment_list);
        if (isShowTiemView) {
            view_timebutton = (ArrowSelectView) mViewFinder.find(R.id.view_timebutton);
            view_timebutton.setVisibility(View.VISIBLE);
            view_timebutton.setDefaultItemView();
            // Same date derivation as the id constructor, formatted for display on the button.
            mStartTime= UtilTime.getxjpTime(DateUtils.getRecenThreetMonth(DateUtils.getTomorrow(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()))));
            mEndTime=UtilTime.getxjpTime(DateUtils.getYesterday(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime())));
            view_timebutton.setContentText(mStartTime + "—" + mEndTime);
        }
        // Only pull-up loading is used; onRefresh below does nothing.
        listveiw.setPullLoadEnable(true);
        listveiw.setPullRefreshEnable(false);
    }

    @Override
    public void initData() {

        network();
    }

    @Override
    public void setListener() {
        if (isShowTiemView) {
            view_timebutton.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
                @Override
                public void onArrowSelectViewClick() {
                    ShowTimeOne();
                }
            });
        }
        listveiw.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                // The tapped position indexes detailListResults directly.
                ShowAccount(detailListResults.get(position));


            }
        });
        listveiw.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Each pull moves startnum on by the page size, so starting from 1 the next pages
                // begin at 21, then 41.
                if (!isLoadAllRecord()) {
                    startnum = startnum + 20;
                    network(startnum, 20);
                } else {
                    // Everything is loaded, so no request is sent; the footer is only ended after
                    // 300 ms.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            listveiw.endRefresh(true, false);
                        }
                    }, 300);
                }
            }
        });
    }


    /**
     * 判断是否已经加载完所有记录
     *
     * @return true:已加载完所有记录；false:未加载完所有记录
     */
    private boolean isLoadAllRecord() {
        // A null list counts as 0 rows; with mRecordNumber still 0 this returns true, so a pull
        // before any reply sends nothing.
        int i = detailListResults == null ? 0 : detailListResults.size();
        int totalnum = mRecordNumber;
        return i >= totalnum;
    }

    /**
     * 弹出提示框（内含有一个时间控件）
     */
    public void ShowTimeOne() {
        // Picker configured by createBeforeTodayConfig; its callbacks change the range and start a
        // fresh first-page query.
        SelectAndDatePickerDialog dialog = SelectAndDatePickerDialogHelper.createBeforeTodayConfig(mContext);
        dialog.setOnSelectDateListener(new SimpleOnSelectDateListener(){

            @Override
            public void onCancle() {
            }

            @Override
            public void onToday(String date) {
                // "Today" uses the same date for both ends and query type "0", so network() sends
                // no dates, rows show getTransTime instead of a formatted date, and the detail
                // dialog has no balance row.
                mStartTime = date;
                mEndTime = date;
                view_timebutton.setContentText(date + "—" +date);
                params.setQueryType("0");
                network();
            }

            @Override
            public void onSelectDate(String startDate, String endDate) {
                // A chosen range switches back to type "1". The type stays in params and governs
                // later pages and how rows are shown.
                mStartTime = startDate;
                mEndTime = endDate;
                view_timebutton.setContentText(startDate + "—" +endDate);
                params.setQueryType("1");
                network();
            }
        });
        // Opens the picker with the range that is currently selected.
        dialog.show(mStartTime, mEndTime);
    }

    /**
     * 查看详情
     */
    @SuppressLint("ResourceAsColor")
    public void ShowAccount(TransDetailListResult detailListResults) {
        View rootview = View.inflate(mContext, R.layout.fregment_detailsfregment, null);
        DetailContentView dcv = (DetailContentView) rootview.findViewById(R.id.detailsfregement_detailcontentview);
        dcv.addDetailRow1(getString(R.string.ovs_ma_td_transactionno), detailListResults.getTransSeq());
        //交易类型转化
        dcv.addDetailRow1(getString(R.string.ovs_ma_td_type), PublicCodeUtils.getTransTypes(mContext, detailListResults.getTransType()));
        // Type "1" shows the formatted transaction date; any other type shows the raw transaction
        // time, matching the list rows.
        if ("1".equals(params.getQueryType())) {
            dcv.addDetailRow1(getString(R.string.ovs_ma_td_transactiontime), UtilTime.getxjpTime1(detailListResults.getTransDate()));
        } else {
            dcv.addDetailRow1(getString(R.string.ovs_ma_td_transactiontime), detailListResults.getTransTime());
        }
        //币种转化
        dcv.addDetailRow1(getString(R.string.ovs_ma_td_currency), PublicCodeUtils.getCodeAndCure(mContext, detailListResults.getCurrencyCode()));
        // Flag "C" gets the credit label; any other flag gets the debit label. Both amounts are
        // drawn in red.
        if (detailListResults.getDebitCreditFlag().equals("C")) {
            dcv.addDetailRow1(getString(R.string.ovs_ma_td_credit), MoneyUtils.transMoneyFormat(detailListResults.getAmount(), detailListResults.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);
        } else {
            dcv.addDetailRow1(getString(R.string.ovs_ma_td_debit), MoneyUtils.transMoneyFormat(detailListResults.getAmount(), detailListResults.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);
        }
        // The book balance row is added only for type "1" queries.
        if ("1".equals(params.getQueryType())) {
            dcv.addDetailRow1(getString(R.string.ovs_ma_td_accountbalance), MoneyUtils.transMoneyFormat(detailListResults.getBookBalance(), detailListResults.getCurrencyCode()));
        }
        dcv.addDetailRow1(getString(R.string.ovs_ma_td_recipientsaccountname), detailListResults.getOppositeAcctName());
        dcv.addDetailRow1(getString(R.string.ovs_ma_td_recipientsaccountno), detailListResults.getOppositeAcctNo());
        dcv.addDetailRow1(getString(R.string.ovs_ma_td_summary), detailListResults.getRemark());

        // A new side dialog at full height is built for each tap, with the detail rows as its
        // content.
        BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        mModifyPwdDialog.setDialogTitle(getString(R.string.ovs_dcs_td_transactiondetails));
        mModifyPwdDialog.setDialogContentView(rootview);
        mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mModifyPwdDialog.setContentBackgroundColor(R.color.accent);
        mModifyPwdDialog.show();

    }


    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        root_view = mInflater.inflate(R.layout.fregment_accounts_selcetdetailsfregment, null);
        return root_view;
    }

    /** 起始下标 */
    private int startnum = 1;

    /**
     * 获取更多账户交易明细
     */
    public void network(int start, int size) {
        // When nothing remains, no request is sent; only the footer is ended after 500 ms.
        if (ishave) {
            TransDetailService netservice = new TransDetailService(getActivity(), this);
            OvpAcctTransDetailQryParams param = new OvpAcctTransDetailQryParams();
            param.setAccountId(params.getAccountId());
            // The service takes index and page size as strings.
            param.setCurrentIndex(start + "");// 起始记录
            param.setPageSize(size + "");// 每页记录数
            param.setQueryType(params.getQueryType());
            // Dates are sent only for type "1", from the picker fields when the time button exists
            // and from params otherwise.
            if (param.getQueryType().equals("1")) {
              if (isShowTiemView) {
                  param.setStartDate(UtilTime.setxjpTime(mStartTime));
                  param.setEndDate(UtilTime.setxjpTime(mEndTime));
              }else {
                  param.setStartDate(UtilTime.setxjpTime(params.getStartDate()));
                  param.setEndDate(UtilTime.setxjpTime(params.getEndDate()));
              }

            }
            // The reply comes back to onTaskSuccess or onTaskFault under LOADINGDATE.
            netservice.OvpAcctTransDetailQry(param, LOADINGDATE);// 加载下一页交易明细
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
     * 查询 账户交易明细
     */
    public void network() {
        // Shows the progress dialog, which the first-page branch of onTaskSuccess or onTaskFault
        // hides. The page size of 20 matches the step onLoadMore adds to startnum.
        showProgressDialog();
        // 重新查询时从第一页开始
        startnum = 1;
        TransDetailService netservice = new TransDetailService(getActivity(), this);
        OvpAcctTransDetailQryParams param = new OvpAcctTransDetailQryParams();
        param.setAccountId(params.getAccountId());
        param.setCurrentIndex("" + 1);// 起始记录
        param.setPageSize("" + 20);// 每页记录数
        param.setQueryType(params.getQueryType());
        if (param.getQueryType().equals("1")) {
            if (isShowTiemView) {
                param.setStartDate(UtilTime.setxjpTime(mStartTime));
                param.setEndDate(UtilTime.setxjpTime(mEndTime));
            }else {
                param.setStartDate(UtilTime.setxjpTime(params.getStartDate()));
                param.setEndDate(UtilTime.setxjpTime(params.getEndDate()));
            }

        }
        // Reply code OVPACCTTRANSDETAILQRY makes onTaskSuccess replace the whole list.
        netservice.OvpAcctTransDetailQry(param, OVPACCTTRANSDETAILQRY);

    }

    @Override
    public void onTaskSuccess(Message result) {
        // The base class handles the reply before the list is updated.
        super.onTaskSuccess(result);
        switch (result.what) {
            case OVPACCTTRANSDETAILQRY:
                // The first page replaces any rows appended earlier, and a new adapter is bound to
                // the new list.
                detailListResults = new ArrayList<TransDetailListResult>();
                OvpAcctTransDetailQryResult qryResult = (OvpAcctTransDetailQryResult) result.obj;
                // The total comes from the reply's record-number string through
                // PublicUtils.strToInt.
                mRecordNumber = PublicUtils.strToInt(qryResult.getRecordNumber());
                detailListResults = qryResult.getList();
                headview.setText(getString(R.string.ovs_gy_total) + " " + qryResult.getRecordNumber()
                        + " " + getString(R.string.ovs_gy_item));
                listveiw.setAdapter(getAdapter());
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        listveiw.endRefresh();
                    }
                }, 300);
                list.notifyDataSetChanged();
                // For example, with a total of 45: the first page gives 20 rows, so ishave is
                // true. After 40 rows it is still true, and the page that brings 45 rows clears
                // it.
                if (detailListResults.size() >= mRecordNumber) {
                    ishave = false;
                } else {
                    ishave = true;
                }
                if (detailListResults.size() == 0) {
                    showOrHideDataView(false);
                } else {
                    showOrHideDataView(true);
                }
                hideProgressDialog();
                break;
            // Next-page replies are appended only while ishave is set. The total is compared with
            // this reply's own record number.
            case LOADINGDATE:
                if (ishave) {
                    OvpAcctTransDetailQryResult qryResult1 = (OvpAcctTransDetailQryResult) result.obj;
                    detailListResults.addAll(qryResult1.getList());
                    list.notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            listveiw.endRefresh();
                        }
                    }, 300);
                    if (detailListResults.size() >= Integer.parseInt(qryResult1
                            .getRecordNumber())) {
                        ishave = false;
                    }
                } else {
                    // A next-page reply that arrives when nothing remains is dropped, and only the
                    // footer is ended.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            listveiw.endRefresh(true, false);
                        }
                    }, 300);

                }

                break;

            default:
                break;
        }

        // Runs for every reply code and shows the empty view when the list is null or empty.
        if (detailListResults != null) {
            if (detailListResults.size() == 0) {
                showOrHideDataView(false);
            }
        } else {
            showOrHideDataView(false);
        }
    }

    /**
     * 适配器中的View缓存
     */
    class ViewHolder {
        // 头部元素
        ItemTopViewCreditCarde TopViewCreditCarde;
        // 底部元素
        ItemBottomViewCreditCarde bottomViewCreditCarde;
    }

    /**
     * 获得列表适配器
     */
    public ListAdapter getAdapter() {
        // The adapter reads the detailListResults field on every call, so appended rows show after
        // notifyDataSetChanged. It is stored in list so onTaskSuccess can notify it.
        list = new BaseAdapter() {

            @SuppressLint("ResourceAsColor")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TransDetailListResult detailListResult = detailListResults.get(position);
                ViewHolder holder = null;

                // A new row builds a round-corner card with top and bottom style-ONE views and
                // keeps them in a ViewHolder tag. A recycled row reuses the views from its tag.
                if (convertView == null) {
                    holder = new ViewHolder();
                    // 创建一个行Item布局
                    RoundCornerListItemView Roundview = new RoundCornerListItemView(
                            getActivity());
                    // 头部元素 布局
                    holder.TopViewCreditCarde = (ItemTopViewCreditCarde) CommonResultCardManager.getCommonResultTopViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);
                    // 底部元素 布局
                    holder.bottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager.getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);

                    Roundview.addItemTopView(holder.TopViewCreditCarde);
                    Roundview.addItemBottomView(holder.bottomViewCreditCarde);
                    convertView = Roundview;
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                // Flag "C" shows the amount as it is and "D" shows it with a leading minus. Any
                // other flag does not call setMoney, so a reused row keeps its earlier money text.
                if ("C".equals(detailListResult.getDebitCreditFlag())) {
                    holder.TopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(detailListResult.getAmount(), detailListResult.getCurrencyCode()));
                } else if ("D".equals(detailListResult.getDebitCreditFlag())) {
                    holder.TopViewCreditCarde.setMoney("-" + MoneyUtils.transMoneyFormat(detailListResult.getAmount(), detailListResult.getCurrencyCode()));
                }
                // Same type-dependent time choice as the detail dialog.
                if ("1".equals(params.getQueryType())) {
                    holder.TopViewCreditCarde.settime(UtilTime.getxjpTime1(detailListResult.getTransDate()));
                } else {
                    holder.TopViewCreditCarde.settime(detailListResult.getTransTime());
                }
                holder.TopViewCreditCarde.setCurrency(detailListResult.getCurrencyCode());
                holder.bottomViewCreditCarde.setNameKey(R.string.ovs_ma_td_recipientsaccountname);
                holder.bottomViewCreditCarde.setNameValue(detailListResult.getOppositeAcctName());

                return convertView;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public Object getItem(int position) {
                return detailListResults.get(position);
            }

            @Override
            public int getCount() {
                return detailListResults.size();
            }
        };
        return list;
    }

    /**
     * 请求失败回调方法
     */
    @Override
    public void onTaskFault(Message result) {
        // A failed first-page query is not passed to the base class fault handling; failures with
        // any other code are.
        if (result.what != (OVPACCTTRANSDETAILQRY)) {
            super.onTaskFault(result);
        }
        // Any failure except a next-page one clears the list to a new empty one. A failed next
        // page keeps the rows already shown.
        if (result.what != LOADINGDATE) {
            detailListResults = null;
            detailListResults = new ArrayList<TransDetailListResult>();
        }
        // The footer is ended after 300 ms with both flags false, unlike the success paths.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                listveiw.endRefresh(false, false);
            }
        }, 300);
        hideProgressDialog();
        // The empty view is shown when the list is null or empty, as at the end of onTaskSuccess.
        if (detailListResults != null) {
            if (detailListResults.size() == 0) {
                showOrHideDataView(false);
            }
        } else {// 列表数据为null
            showOrHideDataView(false);
        }

    }

    /**
     * 获取HeadView
     */
    @SuppressLint("InflateParams")
    public View getHeadView() {

        View view = View.inflate(getActivity(),
                R.layout.view_xlistview_header_count, null);
        // Reassigns headview, so the total-count text set in onTaskSuccess would go to this
        // header's tv_count instead of the layout view found in initView.
        headview = (TextView) view.findViewById(R.id.tv_count);
        return view;
    }

    /**
     * 设置空数据提示(父类方法）
     */
    @Override
    protected void setEmptyView() {
        // Text and icon that the base class's empty view shows when showOrHideDataView(false) is
        // called.
        empty_view.setEmptyTips(getString(R.string.ovs_gy_noresult),
                R.drawable.no_result);
    }

}
