/*
 * Lets the user pick an account and a date range, then opens the matching transaction detail list.
 * initData loads a type-filtered account list, creates the shared query parameters and seeds a
 * default range. Account selection and the two date dialogs then rewrite mStartTime, mEndTime,
 * params and isdjk. isdjk decides which date dialog opens, and the chosen account's type decides
 * in onClick which detail fragment and parameter object the query uses. initData relies on the
 * views found in initView.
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
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialogHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SimpleOnSelectDateListener;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseDataFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TransactionDetailsFregment extends BaseDataFragment implements
        View.OnClickListener,OnSelectAccountListener {

    private View mRoot_view;
    /**
     * 选择账户view
     */
    AccountSelectItemView mAccountSelectItemView;
    /**
     * Shows accountList in the select view and reports the user's choice back to this fragment
     * through onSelectAccountFinished.
     */
    AccountSelectItemViewHelper mAccountSelectItemViewHelper;
    Button mButton;
    /**
     * Accounts left after filtering by the codes in list; stays null when the global account list
     * is null or empty.
     */
    List<OvpAccountItem> accountList;
    /**
     * Account type codes used as the filter for getOvpAcctIncludeCardInforList; initAccuntList
     * appends the four codes each time it runs.
     */
    List<String> list= new ArrayList<String>();
    /**
     * 选择交易期间
     */
    private ArrowSelectView view_timebutton;
    /**
     * Query parameters shared by account selection, the date dialogs and onClick; created by
     * initParams.
     */
    OvpAcctTransDetailQryParams params;
    /**
     * Container shown while there is at least one usable account, swapped with memptyView by
     * isShowOrHideDataView.
     */
    protected View mdataView;
    private CommonEmptyView memptyView;

    /**
     * 判断选择日期列表类型
     */
    private int isdjk=-1;
    /**
     * 开始日期
     */
    private String mStartTime = "";
    /**
     * 结束日期
     */
    private String mEndTime = "";


    @Override
    public void initView() {
        super.initView();
        mAccountSelectItemView = (AccountSelectItemView) mViewFinder
                .find(R.id.view_accountselectitemview);
        view_timebutton = (ArrowSelectView) mViewFinder.find(R.id.view_timebutton);
        view_timebutton.setDefaultItemView();
        mdataView = mViewFinder.find(R.id.data_view);
        memptyView = (CommonEmptyView) mViewFinder.find(R.id.empty_view);
        // The empty view starts hidden with the no-account tip; initAccuntList shows it when no
        // usable account exists.
        memptyView.setEmptyTips(getString(R.string.ovs_gy_nooperationaccount), R.drawable.no_account);
        memptyView.setVisibility(View.GONE);
        mButton = (Button) mViewFinder.find(R.id.fregmen_transactiondetailsfregmentt_button);
        // Built after the select view is found because the helper wraps it; initAccuntList later
        // hands it the account data.
        mAccountSelectItemViewHelper = new AccountSelectItemViewHelper(mAccountSelectItemView, mContext, this);
    }

    @Override
    protected String getTitleValue() {
        return getString(R.string.ovs_ma_td);
    }

    @Override
    public void initData() {
        // Order matters: initHeadViewDate reads accountList from initAccuntList and writes the
        // account id into the params created by initParams.
        initAccuntList();
        initParams();
        initHeadViewDate();
    }

    public void initParams() {
        params = new OvpAcctTransDetailQryParams();
        // Requests the first page of 50 records with query type "1"; the today button in
        // ShowTimeTowDialog switches the type to "0".
        params.setPageSize("50");
        params.setCurrentIndex("1");
        params.setQueryType("1");
    }

    /**
     * 请求本地账户信息
     */
    public void initAccuntList() {
        // Two gates: the global account list must be non-empty, and the list filtered by type code
        // must also be non-empty; failing either shows the empty view.
        if (ApplicationContext.getInstance().accountInforList.getAcctList() != null
                && ApplicationContext.getInstance().accountInforList.getAcctList().size() > 0) {
            isShowOrHideDataView(true);
            list.add("201");
            list.add("212");
            list.add("203");
            list.add("213");
            accountList = ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(list, null);
            if (PublicUtils.isListEmpty(accountList)) {
                isShowOrHideDataView(false);
            } else {
                isShowOrHideDataView(true);
                mAccountSelectItemViewHelper.setShowFirstOne(false);
                mAccountSelectItemViewHelper.setDatas(accountList, UIUtils.getString(R.string.ovs_gy_nooperationaccount), R.drawable.no_account);
            }
        } else {
            isShowOrHideDataView(false);
        }
    }

    /**
     * 加载头部信息
     */
    public void initHeadViewDate() {
        // With no accounts, initTime("") runs while isdjk is still -1, so the default range is
        // shown and isdjk becomes 1.
        if (accountList == null || accountList.size() == 0) {
            isdjk=initTime("");
        } else {
            // Only a single account is preselected and its id stored in params; with several
            // accounts the user must pick one.
            if (accountList.size() == 1) {
                /** 设置一位账户 */
                params.setAccountId(accountList.get(0).getAccountId());
                mAccountSelectItemView.setAccountSelectViewContext(accountList.get(0));
                isdjk=initTime(accountList.get(0).getAccountType());
            }
            // For one account this is the second initTime call: the first ran with isdjk at -1 and
            // set it to 1, so this call checks the type. A "213" account ends with isdjk 0. With
            // several accounts, isdjk is still -1 here, so the first account's type is ignored and
            // isdjk becomes 1.
            isdjk=initTime(accountList.get(0).getAccountType());
        }
    }

    /**
     * 调用初始化日期
     * @param type
     */
    public int initTime(String type){
        // Returns 0 only for a type containing "213"; every other path returns 1. The caller
        // stores the result in isdjk to choose the date dialog.
        int isTime=1;
        // While isdjk is -1 the type is never read, so the first call always takes the default
        // range.
        if(isdjk==-1) {
            // The start is DateUtils.getRecenThreetMonth of tomorrow and the end is yesterday,
            // both from the app's system time and formatted by UtilTime.getxjpTime.
            mStartTime = UtilTime.getxjpTime(DateUtils.getRecenThreetMonth(DateUtils.getTomorrow((DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime())))));
            mEndTime = UtilTime.getxjpTime(DateUtils.getYesterday((DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()))));
            view_timebutton.setContentText(mStartTime + "—" + mEndTime);
        }else if(type.contains("213")){
            mStartTime = UtilTime.getxjpTime(DateUtils.getRecenThreetMonth(DateUtils.getTomorrow((DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime())))));
            mEndTime = UtilTime.getxjpTime(DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()));
            view_timebutton.setContentText(mStartTime + "—" + mEndTime);
            isTime=0;
        }else{
            mStartTime = UtilTime.getxjpTime(DateUtils.getRecenThreetMonth(DateUtils.getTomorrow((DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime())))));
            mEndTime = UtilTime.getxjpTime(DateUtils.getYesterday((DateUtils.getDateString2(ApplicationContext.getInstance().getSystemTime().getTime()))));
            view_timebutton.setContentText(mStartTime + "—" + mEndTime);
        }
      return  isTime;
    }

    @Override
    public void setListener() {
        mButton.setOnClickListener(this);
        view_timebutton.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                // isdjk 0 comes only from a "213" account and opens the default-config picker; 1,
                // or -1, opens the before-today picker.
                if(isdjk == 0 ) {
                    ShowTimeOneDialog();
                }else{
                    ShowTimeTowDialog();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fregmen_transactiondetailsfregmentt_button: {
                // getIsChecek must report a selection; otherwise the query is not sent and an
                // error dialog asks the user to choose an account.
                if (mAccountSelectItemView.getIsChecek()) {
                      if(mAccountSelectItemView.getAccountType().contains("213")){
                         // "213" accounts use a separate parameter object, filled with the account
                         // id from params, page 1 of 50 and the current range.
                         OvpDbcdHisListQryParams dbcdHisListQryParams= new OvpDbcdHisListQryParams();
                          dbcdHisListQryParams.setAccountId(params.getAccountId());
                          dbcdHisListQryParams.setPageSize("50");
                          dbcdHisListQryParams.setCurrentIndex("1");
                          dbcdHisListQryParams.setStartDate(mStartTime);
                          dbcdHisListQryParams.setEndDate(mEndTime);
                          DjlSelectDetailsFregment selcetDetailsFregment = new DjlSelectDetailsFregment(dbcdHisListQryParams);
                          jumpToFragment(selcetDetailsFregment);

                      }else{
                          // Other accounts reuse params, so the query type set by the date dialog
                          // or by account selection is sent as is.
                          params.setStartDate(mStartTime);
                          params.setEndDate(mEndTime);
                          SelcetDetailsFregment selcetDetailsFregment = new SelcetDetailsFregment(params);
                          jumpToFragment(selcetDetailsFregment);
                     }
                } else {
                    showErrorDialog(getString(R.string.ovs_ma_td_pleaseselectyouraccount));
                }
                break;
            }

        }

    }

    /**
     * 213类账户的日历类型
     */
    public void ShowTimeOneDialog() {
        // Uses createDefaultConfig, while ShowTimeTowDialog uses createBeforeTodayConfig; the
        // listener only copies the picked dates into the range and label.
        final SelectAndDatePickerDialog selectAndDatePickerDialog = SelectAndDatePickerDialogHelper
                .createDefaultConfig(mContext);
        selectAndDatePickerDialog
                .setOnSelectDateListener(new SimpleOnSelectDateListener() {

                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onToday(String today) {
                        // Today sets both ends of the range to the same date.
                        mStartTime = today;
                        mEndTime = today;
                        view_timebutton.setContentText(mStartTime
                                + "—" + mEndTime);
                    }

                    @Override
                    public void onSelectDate(String min, String max) {
                        mStartTime = min;
                        mEndTime = max;
                        view_timebutton.setContentText(mStartTime
                                + "—" + mEndTime);
                    }

                });
        // The picker opens with the current range as its initial values.
        selectAndDatePickerDialog.show(mStartTime, mEndTime);
    }

    /**
     * 其他账户的日历类型
     */
    public void ShowTimeTowDialog() {
        final SelectAndDatePickerDialog selectAndDatePickerDialog = SelectAndDatePickerDialogHelper
                .createBeforeTodayConfig(mContext);
        selectAndDatePickerDialog
                .setOnSelectDateListener(new SimpleOnSelectDateListener() {
                    @Override
                    public void onCancle() {
                    }

                    @Override
                    public void onToday(String today) {
                        // A today query switches params to query type "0"; a range selection sets
                        // it back to "1".
                        params.setQueryType("0");
                        mStartTime = today;
                        mEndTime = today;
                        view_timebutton.setContentText(mStartTime
                                + "—" + mEndTime);
                    }

                    @Override
                    public void onSelectDate(String min, String max) {
                        params.setQueryType("1");
                        mStartTime = min;
                        mEndTime = max;
                        view_timebutton.setContentText(mStartTime
                                + "—" + mEndTime);
                    }
                });
        selectAndDatePickerDialog.show(mStartTime, mEndTime);
    }

    @Override
    public void showErrorDialog(String string) {
        ErrorMessageDialog mErrorDialog = new ErrorMessageDialog(getActivity());
        mErrorDialog.setErrorMessgae(string);
        mErrorDialog.show();
    }

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // Inflated with a null parent; the fragment returns the view to be attached by its base
        // class.
        mRoot_view = mInflater.inflate(R.layout.fregmen_accounts_transactiondetailsfregmentt, null);
        return mRoot_view;
    }

    @Override
    public void onSelectAccountFinished(OvpAccountItem accountItem) {
        if (null != accountItem) {
            // params may not exist yet if the helper reports a choice before initData has created
            // it.
            if(params==null) initParams();
            params.setAccountId(accountItem.getAccountId());
            // Each new account resets the range to the default for its type and updates isdjk, so
            // a range picked earlier is discarded.
            isdjk=initTime(accountItem.getAccountType());
            // Resets the query type, since a today selection for the previous account may have
            // left it at "0".
            params.setQueryType("1");
        }
    }

    @Override
    protected void setEmptyView() {

    }

    /**
     * 数据列表和空列表的切换
     *
     * @param hasData
     */
    public void isShowOrHideDataView(boolean hasData) {
        // true shows the data container and hides the empty view; false does the reverse.
        if(hasData) {
            mdataView.setVisibility(View.VISIBLE);
            memptyView.setVisibility(View.GONE);
        }else {
            mdataView.setVisibility(View.GONE);
            memptyView.setVisibility(View.VISIBLE);
        }
    }
}
