/*
 * Lets the user choose how scheduled transactions are searched (by execution date or by scheduled
 * transfer period) and over which date range, then opens a result screen with those criteria. The
 * current mode and range live in three string fields; they are set to defaults in initData, reset
 * whenever the type dialog picks an item, overwritten by the date-range dialog listener, and read
 * when the query button is pressed. Each mode change rebuilds the date-range dialog with different
 * bounds, so the range dialog always matches the selected type.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.LimitDatePicker;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialogHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SimpleOnSelectDateListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectStringListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description: 定时交易查询
 * File: STMQueryFragment.java
 */
public class STMQueryFragment extends BaseFragment {
    //主视图
    private View root_view;
    //查日期类型
    private TitleTextView title_date_type;
    private ArrowSelectView select_date_type;
    /**
     * Holds the two type labels in display order; the type dialog's position 0 maps to query type
     * "1" and position 1 to "2".
     */
    private List<String>  listDateType;
    //日期范围
    private TitleTextView title_date_range;
    private ArrowSelectView select_date_range;
    //查询
    private BottomButtonView stm_query;
    /**
     * The dates are kept in UtilTime.getxjpTime display form, so they can be shown directly and
     * must go through UtilTime.setxjpTime before being handed to the result screen.
     */
    private String curStartDate, curEndDate, curQueryType;  //开始日期，结束日期，查询类型
    /**
     * Taken from the application system time once, when the fragment instance is built; the dates
     * derived from it below are not refreshed if the screen stays open past midnight.
     */
    private Date dateNow = ApplicationContext.getInstance().getSystemTime().getTime();
    /**
     * Both neighbouring dates use an offset of 6 with only the first flag set; the sign alone
     * picks the earlier (6) or later (-6) date relative to dateNow.
     */
    private Date date1WeekBefore = DateUtils.dateOpinionShow(dateNow, true, false, false, 6, 0, 0); //1周前
    private Date date1WeekLater = DateUtils.dateOpinionShow(dateNow, true, false, false, -6, 0, 0);  //1周后
    /**
     * Upper bound for execution-date searches; with only the second flag set, -6 moves the date
     * forward, matching the sign rule used for the week offsets.
     */
    private Date date6MonthLater = DateUtils.dateOpinionShow(dateNow, false, true, false, 0, -6, 0); //6个月后
    /**
     * Shared lower bound for both modes, so neither picker allows dates earlier than this.
     */
    private Date date1YearBefore = DateUtils.getRecentYear(dateNow);  //1年前
    //上日期类型弹出框
    private SelectStringListDialog dialogDateType;
    //上日期范围弹出框
    private SelectAndDatePickerDialog dialogDateRange;
    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // Inflated with a null parent, so the layout's root parameters are not applied against a
        // container.
        root_view = mInflater.inflate(R.layout.fragment_transfer_remit_stm_query,null);
        return root_view;
    }
    @Override
    protected String getTitleValue() {
        return mContext.getString(R.string.ovs_tr_prm);
    }

    @Override
    public void initView() {
        title_date_type = (TitleTextView) mViewFinder.find(R.id.title_date_type);
        select_date_type = (ArrowSelectView) mViewFinder.find(R.id.select_date_type);
        title_date_range = (TitleTextView) mViewFinder.find(R.id.title_date_range);
        select_date_range = (ArrowSelectView) mViewFinder.find(R.id.select_date_range);
        stm_query = (BottomButtonView) mViewFinder.find(R.id.stm_query);
    }

    @Override
    public void initData() {
        // Hides the count part of the bottom view so it acts as a plain query button.
        stm_query.setisShowViewNum(false);
        stm_query.setViewButtonName(mContext.getString(R.string.ovs_tr_prm_inquiry));
        // Execution-date mode is the default, matching the first list entry shown by
        // initArrowSelectViews.
        curQueryType = "1";  //默认  1 - 执行日期查询
        curStartDate = UtilTime.getxjpTime(DateUtils.getDateString2(dateNow)); //当前日期
        curEndDate = UtilTime.getxjpTime(DateUtils.getDateString2(date1WeekLater));  //当前日期之后1周
        //开始、结束日期弹出框设置
        LimitDatePicker.Check check = new LimitDatePicker.Check(3.0, LimitDatePicker.Check.Unit.M, UIUtils.getString(R.string.ovs_date_range_nolongerthan_3m));
        // The picker is bounded from one year back to six months ahead, opens on today to one week
        // ahead, and enforces the 3.0 Unit.M limit with the no-longer-than-three-months message;
        // the same setup is rebuilt when position 0 is chosen in the type dialog.
        dialogDateRange = SelectAndDatePickerDialogHelper.createAfterDatePickerDialog(mContext, date1YearBefore,date6MonthLater,
                date1YearBefore, date6MonthLater, dateNow, date1WeekLater, check);
        dialogDateRange.setOnSelectDateListener(dateDialogListener);
        //初始化选择列表
        initListDateType();
        //标题文字设置
        initTitleTexts();
        //selectView数据设置
        initArrowSelectViews();
    }
    //初始化日期类型选择列表
    private void  initListDateType(){
        // Built fresh here, before initArrowSelectViews reads index 0, so that call depends on
        // this one running first.
        listDateType = new ArrayList<String>();
        listDateType.add(mContext.getString(R.string.ovs_tr_prm_inquirybyexecutiondate));
        listDateType.add(mContext.getString(R.string.ovs_tr_prm_scheduledtransferperiod));
    }
    //标题文字设置
    private void  initTitleTexts(){
        title_date_type.setTitleText(mContext.getString(R.string.ovs_tr_prm_searchdate));
        title_date_type.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_date_type.setAsteriskVisibility(false);
        title_date_range.setTitleText(mContext.getString(R.string.ovs_tr_prm_daterange));
        title_date_range.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
        title_date_range.setAsteriskVisibility(false);
    }

    //selectView数据设置
    private void initArrowSelectViews(){
        select_date_type.setDefaultItemView();
        select_date_type.setContentText(listDateType.get(0));
        select_date_range.setDefaultItemView();
        // Shows the default range as "start - end", the same format every later range update uses.
        select_date_range.setContentText(curStartDate + " - " + curEndDate);
    }

    @Override
    public void setListener() {
        //上日期类型选择
        select_date_type.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                // The type dialog is created lazily on first tap and then reused; its list and
                // listener are attached only once.
                if (dialogDateType == null){
                    dialogDateType = new SelectStringListDialog(mContext);
                    dialogDateType.setListData(listDateType);
                    dialogDateType.setOnSelectListener(new SelectListDialog.OnSelectListener<String>() {
                        @Override
                        public void onSelect(int position, String model) {
                            select_date_type.setContentText(model);
                            // Picking an entry always resets the range to that mode's defaults,
                            // even if the same entry is chosen again, discarding any custom range
                            // the user had set.
                            if(position == 0){  //执行时间
                                curQueryType = "1";
                                curStartDate = UtilTime.getxjpTime(DateUtils.getDateString2(dateNow)); //当前日期
                                curEndDate = UtilTime.getxjpTime(DateUtils.getDateString2(date1WeekLater));  //当前日期之后1周
                                LimitDatePicker.Check check = new LimitDatePicker.Check(3.0, LimitDatePicker.Check.Unit.M, UIUtils.getString(R.string.ovs_date_range_nolongerthan_3m));
                                dialogDateRange = SelectAndDatePickerDialogHelper.createAfterDatePickerDialog(mContext, date1YearBefore, date6MonthLater,
                                        date1YearBefore, date6MonthLater, dateNow, date1WeekLater, check);
                                dialogDateRange.setOnSelectDateListener(dateDialogListener);
                            }else{  //预定时间
                                // Scheduled-period mode looks backwards: the picker is bounded
                                // from one year back to today and opens on the week ending today,
                                // with the same three-month limit.
                                curQueryType = "2";
                                curStartDate = UtilTime.getxjpTime(DateUtils.getDateString2(date1WeekBefore));  //上周
                                curEndDate = UtilTime.getxjpTime(DateUtils.getDateString2(dateNow)); //当前日期
                                LimitDatePicker.Check check = new LimitDatePicker.Check(3.0, LimitDatePicker.Check.Unit.M, UIUtils.getString(R.string.ovs_date_range_nolongerthan_3m));
                                dialogDateRange = SelectAndDatePickerDialogHelper.createBeforeDatePickerDialog(mContext, date1YearBefore, dateNow,
                                        date1YearBefore, dateNow, date1WeekBefore, dateNow, check);
                                dialogDateRange.setOnSelectDateListener(dateDialogListener);
                            }
                            //日期范围
                            select_date_range.setContentText(curStartDate + " - " + curEndDate);
                            LogUtil.d("model : " + model);
                            LogUtil.d("curQueryType : " + curQueryType);
                            // Closed explicitly after the state is updated, so the new range text
                            // is already shown when the dialog disappears.
                            dialogDateType.dismiss();
                        }
                    });
                }
                dialogDateType.show();
            }
        });
        //开始、结束日期选择
        select_date_range.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                // Passing the current dates makes the picker open on the last chosen range instead
                // of its built-in defaults.
                dialogDateRange.show(curStartDate, curEndDate);
            }
        });
        //查询按钮
        stm_query.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                // A new result fragment is created on every tap, so each query carries only the
                // values current at that moment.
                STMResultFragment queryResultFragment = new STMResultFragment();
                LogUtil.d("transPreQuery curStartDate : " + curStartDate);
                LogUtil.d("transPreQuery curEndDate : " + curEndDate);
                LogUtil.d("transPreQuery curQueryType : " + curQueryType);
                // The type code ("1" or "2") and the two dates converted back from display form
                // are set before navigating, so the result screen has its criteria when it starts.
                queryResultFragment.setQueryData(curQueryType,
                        UtilTime.setxjpTime(curStartDate),
                        UtilTime.setxjpTime(curEndDate));
                jumpToFragment(queryResultFragment);
            }
        });
    }
    //日期范围弹出框监听
    private SimpleOnSelectDateListener dateDialogListener =  new SimpleOnSelectDateListener(){

        // Reused by every rebuilt range dialog; the dates it receives are stored as given and
        // later pass through UtilTime.setxjpTime like the defaults.
        @Override
        public void onSelectDate(String startDate, String endDate) {
            curStartDate = startDate;
            curEndDate = endDate;
            select_date_range.setContentText(curStartDate + " - " + curEndDate);
        }

        @Override
        public void onToday(String today) {
            // Today fills both ends, so the query covers a single day.
            curStartDate = today;
            curEndDate = today;
            select_date_range.setContentText(curStartDate + " - " + curEndDate);

        }

        // Cancelling leaves the previous range and its displayed text unchanged.
        @Override
        public void onCancle() {

        }
    };

}
