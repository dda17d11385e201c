/*
 * Lets the user pick one of their debit card accounts and a date range, then opens a
 * transaction-history screen for that account and range. The account list comes from the app-wide
 * ApplicationContext, filtered by the type code "213". The lifecycle hooks are expected to run in
 * order: initView finds the views, initData fills the accounts, query params and default dates,
 * and setListener wires the button and date picker. The account id lives in params, while
 * mStartTime and mEndTime hold the range. The date dialog, initTime and the account callback all
 * write to them, and onClick reads them when building the history query.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.OvpAcctTransDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.activity.DjlSelectDetailsFregment;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpDbcdHisListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemViewHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.OnSelectAccountListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialogHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SimpleOnSelectDateListener;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户-借记卡交易详情
 */
public class DbcdTransDetailsFragment extends BaseFragment implements
        View.OnClickListener, OnSelectAccountListener {
    private View root_view;
    Button mButton;
    protected View mdataView;
    private CommonEmptyView memptyView;
    /**
     * Type-code filter handed to getOvpAcctIncludeCardInforList, and initAccuntList appends "213"
     * to it on each call.
     */
    List<String> list = new ArrayList<String>();
    List<OvpAccountItem> accountList;
    AccountSelectItemView mAccountSelectItemView;
    AccountSelectItemViewHelper mAccountSelectItemViewHelper;
    /**
     * Created by initParams; onClick reads only its account id, which selection or the
     * single-account case sets.
     */
    OvpAcctTransDetailQryParams params;

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        root_view = mInflater.inflate(R.layout.fregmen_accounts_transactiondetailsfregmentt, null);
        return root_view;
    }

    /**
     * 初始化布局控件
     */
    @Override
    public void initView() {
        // All views are looked up here, so initData and setListener depend on initView having run
        // first.
        mAccountSelectItemView = (AccountSelectItemView) mViewFinder.find(R.id.view_accountselectitemview);
        view_timebutton = (ArrowSelectView) mViewFinder.find(R.id.view_timebutton);
        view_timebutton.setDefaultItemView();
        mdataView = mViewFinder.find(R.id.data_view);
        memptyView = (CommonEmptyView) mViewFinder.find(R.id.empty_view);
        memptyView.setEmptyTips(getString(R.string.ovs_gy_nooperationaccount), R.drawable.no_account);
        // Hidden until initAccuntList decides, through isShowOrHideDataView, whether any account
        // exists.
        memptyView.setVisibility(View.GONE);
        mButton = (Button) mViewFinder.find(R.id.fregmen_transactiondetailsfregmentt_button);
        // Passing this registers the fragment as the listener, so account choices arrive in
        // onSelectAccountFinished.
        mAccountSelectItemViewHelper = new AccountSelectItemViewHelper(mAccountSelectItemView, mContext, this);

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

        // The order matters: initHeadViewDate reads accountList and calls params.setAccountId, so
        // both must already be set.
        initAccuntList();
        initParams();
        initHeadViewDate();
    }

    /**
     * 初始化监听
     */
    @Override
    public void setListener() {
        mButton.setOnClickListener(this);
        // 点击时间选择框弹出日期选择
        view_timebutton.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                ShowTimeOneDialog();
            }
        });
    }

    @Override
    public void onSelectAccountFinished(OvpAccountItem accountItem) {
        //选中账户
        if (accountItem != null) {
            // Guards against a selection arriving before initData has created params.
            if (params == null) {
                initParams();
            }
            //设置借记卡查询
            params.setAccountId(accountItem.getAccountId());
            // Each account change resets the range to the default, dropping any range picked in
            // the dialog.
            initTime();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fregmen_transactiondetailsfregmentt_button:
                //选中账户
                if (!mAccountSelectItemView.getIsChecek()) {
                    showErrorDialog(getString(R.string.ovs_ma_td_pleaseselectyouraccount));
                    break;
                }
                // 存在借记卡
                if (mAccountSelectItemView.getAccountType().contains("213")) {
                    OvpDbcdHisListQryParams dbcdHisListQryParams = new OvpDbcdHisListQryParams();
                    dbcdHisListQryParams.setAccountId(params.getAccountId());
                    dbcdHisListQryParams.setPageSize("50");
                    dbcdHisListQryParams.setCurrentIndex("1");
                    dbcdHisListQryParams.setStartDate(mStartTime);
                    dbcdHisListQryParams.setEndDate(mEndTime);
                    DjlSelectDetailsFregment selcetDetailsFregment = new DjlSelectDetailsFregment(dbcdHisListQryParams);
                    jumpToFragment(selcetDetailsFregment);
                }
                break;
            default:
                break;
        }

    }

    public void initHeadViewDate() {
        // Even with no accounts, the default range is still shown on the time button.
        if (accountList == null || accountList.size() == 0){
            initTime();
            return;
        }

        // A single account is selected automatically. With two or more, params gets no account id
        // until the user picks one.
        if (accountList.size() == 1) {
            params.setAccountId(accountList.get(0).getAccountId());
            mAccountSelectItemView.setAccountSelectViewContext(accountList.get(0));
        }
        //查询日期
        initTime();

    }

    /**
     * The start and end strings are empty until initTime or the dialog sets them. They are both
     * displayed, joined by a dash, and sent as the query's date bounds.
     */
    private ArrowSelectView view_timebutton;
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * The dialog opens seeded with the current range, and cancelling leaves that range unchanged.
     */
    public void ShowTimeOneDialog() {
        SelectAndDatePickerDialog selectAndDatePickerDialog = SelectAndDatePickerDialogHelper
                .createDefaultConfig(mContext);

        selectAndDatePickerDialog.setOnSelectDateListener(new SimpleOnSelectDateListener() {
            @Override
            public void onToday(String tadayDate) {
                // Choosing today makes the start and end dates the same day.
                mStartTime = tadayDate;
                mEndTime = tadayDate;
                view_timebutton.setContentText(mStartTime + "—" + mEndTime);
            }

            @Override
            public void onSelectDate(String startTime, String endTime) {
                mStartTime = startTime;
                mEndTime = endTime;
                view_timebutton.setContentText(mStartTime + "—" + mEndTime);
            }

            @Override
            public void onCancle() {
            }
        });

        selectAndDatePickerDialog.show(mStartTime, mEndTime);
    }

    //借记卡，我的账户
    public void initAccuntList() {

        // The filter is only applied when the global account list has at least one entry;
        // otherwise the empty view is shown directly.
        if (ApplicationContext.getInstance().accountInforList.getAcctList() != null && ApplicationContext.getInstance().accountInforList.getAcctList().size() > 0){
            //存在数据
            list.add("213");
            accountList = ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(list, null);

            // Accounts can exist and still all be filtered out by "213", which also leads to the
            // empty view.
            if (PublicUtils.isListEmpty(accountList)) {
                isShowOrHideDataView(false);
            } else {
                isShowOrHideDataView(true);
                mAccountSelectItemViewHelper.setShowFirstOne(false);
                mAccountSelectItemViewHelper.setDatas(accountList, UIUtils.getString(R.string.ovs_gy_nooperationaccount), R.drawable.no_account);
            }
        }else {
          //不存在数据
            isShowOrHideDataView(false);
        }


    }

    /**
     * Exactly one of the data view and the empty view is visible after each call.
     */
    public void isShowOrHideDataView(boolean isShow) {
        if (isShow) {
            mdataView.setVisibility(View.VISIBLE);
            memptyView.setVisibility(View.GONE);
        } else {
            mdataView.setVisibility(View.GONE);
            memptyView.setVisibility(View.VISIBLE);
        }
    }


    public void initParams() {
        // Always a new object, so any account id set earlier is lost when this runs again.
        params = new OvpAcctTransDetailQryParams();
        //分页，每页显示50条记录
        params.setPageSize("50");
        params.setCurrentIndex("1");
        //全部交易类型
        params.setQueryType("1");
    }

    //设置查询时间
    public void initTime() {

        // 内存中获取当前系统时间
        String currentDate = DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime());
        // The start date comes from getRecenThreetMonth applied to the day after currentDate, not
        // to currentDate itself. The end date is currentDate, and both are reformatted through
        // UtilTime.getxjpTime.
        String recentMonth = DateUtils.getTomorrow(currentDate);
        mStartTime = UtilTime.getxjpTime(DateUtils.getRecenThreetMonth(recentMonth));
        mEndTime = UtilTime.getxjpTime(currentDate);
        view_timebutton.setContentText(mStartTime + "—" + mEndTime);
    }
}
