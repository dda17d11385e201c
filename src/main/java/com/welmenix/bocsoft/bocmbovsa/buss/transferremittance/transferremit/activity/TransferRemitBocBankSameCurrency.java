/*
 * Collects a same-currency transfer between the customer's own accounts, shows a confirmation
 * sheet, submits it and then shows the result. The inflated form holds an amount input, an
 * execution-way selector (immediate, on one date, or recurring), a cycle selector, a date or
 * date-range selector and a remark. The chosen way is kept in executeWayPos and the cycle in
 * cycleSelectInt, and both later decide which request is built and which rows are shown.
 * Submitting runs onSubmit, then the validations, then showConfirmView; confirming there asks for
 * a conversation and token. onTaskSuccess then sends exactly one transfer request and shows the
 * outcome with showSuccView.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.model.OvpCrcdPayOffTrans.OvpCrcdPayOffTransParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.model.OvpCrcdPayOffTrans.OvpCrcdPayOffTransResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.LimitDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.SingleDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.inputcontrolview.SingleLineInputControlView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectStringListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransViewModel.OvpTransViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view.CommonAmountImputModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view.CommonAmountInputPerformView;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransAsso.OvpTransAssoParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransAsso.OvpTransAssoResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransPreCycle.OvpTransPreCycleParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransPreCycle.OvpTransPreCycleResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransPreDate.OvpTransPreDateParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransPreDate.OvpTransPreDateResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.CheckBoxListDialog;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 转账汇款——中行账户——相同币种
 */
public class TransferRemitBocBankSameCurrency extends TransferRemitSwitchBaseFragment {

    /**
     * Root view built in initView; getContentView hands it to the base class, so initView must run
     * before the content is requested.
     */
    private View inflate;

    private TitleTextView title_out_amount;

    private CommonAmountInputPerformView cus_amount;

    private TitleTextView title_trans_type;

    private ArrowSelectView cus_trans_type;

    private TitleTextView title_cycle_type;

    private ArrowSelectView cus_cycle_type;

    private TitleTextView title_date;

    private ArrowSelectView cus_order_date;

    private TitleTextView title_summary;

    private SingleLineInputControlView cus_summary;

    /**
     * Server time copied from ApplicationContext in initData; every default and limit for the date
     * pickers is counted from it, not from the device clock.
     */
    private Date currentServerTime;

    /**
     * Display pattern for dates, chosen by isSingaPore(); picker text and confirmation rows use
     * it, and getDefaultDateString converts between it and the server pattern yyyy/MM/dd.
     */
    private String dateFormat;

    /**
     * Display pattern with a time part, used only for the time row of an immediate transfer in the
     * result view.
     */
    private String dateFormatWithTime;

    /**
     * Shared by both changeDate overloads, which reset its time on each call, so no result depends
     * on an earlier call.
     */
    private Calendar calendar;

    /**
     * Returns the view inflated in initView; before initView runs this is null.
     */
    @Override
    protected View getContentView() {
        return inflate;
    }

    /**
     * Inflates the form and looks up every title and input widget; initData and setListener use
     * these fields, so this has to run first.
     */
    @Override
    public void initView() {
        super.initView();
        inflate = View.inflate(mContext, R.layout.fragment_trans_boc_bank_same_currency, null);
        title_out_amount = (TitleTextView) inflate.findViewById(R.id.title_out_amount);
        cus_amount = (CommonAmountInputPerformView) inflate.findViewById(R.id.cus_amount);
        title_trans_type = (TitleTextView) inflate.findViewById(R.id.title_trans_type);
        cus_trans_type = (ArrowSelectView) inflate.findViewById(R.id.cus_trans_type);
        title_cycle_type = (TitleTextView) inflate.findViewById(R.id.title_cycle_type);
        cus_cycle_type = (ArrowSelectView) inflate.findViewById(R.id.cus_cycle_type);
        title_date = (TitleTextView) inflate.findViewById(R.id.title_date);
        cus_order_date = (ArrowSelectView) inflate.findViewById(R.id.cus_order_date);
        title_summary = (TitleTextView) inflate.findViewById(R.id.title_summary);
        cus_summary = (SingleLineInputControlView) inflate.findViewById(R.id.cus_summary);
    }

    /**
     * Fills in titles, default selector texts, the option lists for the dialogs and the amount
     * widget; it needs the widgets from initView and dataModel from the base class.
     */
    @Override
    public void initData() {
        super.initData();
        // Taken once here, so date ranges stay fixed while the screen is open even if the shared
        // server time changes later.
        currentServerTime = ApplicationContext.currentServerTime;
        calendar = Calendar.getInstance();
        dateFormat = DateUtils.getDateFormat(isSingaPore());
        dateFormatWithTime = DateUtils.getDateFormatWithTime(isSingaPore());

        title_out_amount.setTitleText(getString(R.string.ovs_tr_pay_outamount));// 汇款金额
        title_trans_type.setTitleText(getString(R.string.ovs_tr_executionmethod));// 执行方式
        title_date.setTitleText(getString(R.string.ovs_tr_scheduled));// 日期
        title_summary.setTitleText(getString(R.string.ovs_tr_abstract));// 摘要
        title_cycle_type.setTitleText(getString(R.string.ovs_tr_period));// 周期类型
        cus_trans_type.setDefaultItemView();
        cus_trans_type.setContentText(getString(R.string.ovs_tr_immediateexecution));// 立即执行，单次，0
        cus_cycle_type.setDefaultItemView();
        cus_cycle_type.setContentText(getString(R.string.ovs_tr_week));// 每周，0
        // List order is the cycle index: 0 weekly, 1 half-monthly, 2 monthly; cycleSelectInt, the
        // default end-date choice and the W/D/M codes in getOvpTransPreCycle all rely on it.
        cycleTypeList = new ArrayList<>();
        cycleTypeList.add(getString(R.string.ovs_tr_week));// 每周，0
        cycleTypeList.add(getString(R.string.ovs_tr_biweek));// 每半个月，1
        cycleTypeList.add(getString(R.string.ovs_tr_month));// 每月，2

        // List order is the execution-way index that onExecuteWaySelect receives and that
        // executeWayPos stores: 0 immediate, 1 on a date, 2 recurring.
        executeWayList = new ArrayList<>();
        executeWayList.add(getString(R.string.ovs_tr_immediateexecution));// 立即执行，0
        executeWayList.add(getString(R.string.ovs_tr_transferdate));// 转账日期，1
        executeWayList.add(getString(R.string.ovs_tr_transferperiod));// 转账周期，2

        // Card-to-card transfers get this one-entry list, so only index 0 (immediate) can be
        // picked for them.
        card2cardExecuteWayList = new ArrayList<>();
        card2cardExecuteWayList.add(getString(R.string.ovs_tr_immediateexecution));// 立即执行，0

        cus_order_date.setDefaultItemView();

        // Builds the amount widget's model from the payout and pay-in currencies in dataModel;
        // cus_amount.getInputCurrency later feeds the balance check and the amount rows.
        CommonAmountImputModel model = new CommonAmountImputModel(
                getString(R.string.ovs_tr_pay_outamount), "", dataModel.getPayOutCurrency(),//付出币种
                dataModel.getPayInCurrency(),//收入币种
                getString(R.string.ovs_tr_pay_incurrency),//收入币种
                getString(R.string.ovs_tr_payoutcurrency),//付出币种
                true);
        cus_amount.init(this, 13, 2, false, model, null);
        cus_summary.setHint(getString(R.string.ovs_tr_plzinput_required));

    }

    /**
     * Moves a date by value units of a Calendar field and returns it through
     * DateUtils.getDateString2; for example, DAY_OF_MONTH with 1 on server day 10 gives day 11.
     */
    private String changeDate(Date defaultDate, int field, int value) {
        calendar.setTime(defaultDate);
        calendar.add(field, value);
        return DateUtils.getDateString2(calendar.getTime());
    }

    /**
     * Same as the Date overload but parses its input with the Date(String) constructor, so a
     * string passed in must be in a form that constructor accepts; it is used to chain a month
     * step after a day step.
     */
    private String changeDate(String defaultDate, int field, int value) {
        calendar.setTime(new Date(defaultDate));
        calendar.add(field, value);
        return DateUtils.getDateString2(calendar.getTime());
    }

    /**
     * Wires the three selectors: execution way opens a list, cycle type opens the cycle dialog,
     * and the date row reopens the picker that matches executeWayPos.
     */
    @Override
    public void setListener() {
        super.setListener();

        // 执行方式
        cus_trans_type.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {

            @Override
            public void onArrowSelectViewClick() {
                // The list dialog and its listener are built once and reused; only the list data
                // is swapped on each open.
                if (executeWay == null) {
                    executeWay = new SelectStringListDialog(mContext);
                    executeWay
                            .setOnSelectListener(new SelectListDialog.OnSelectListener<String>() {
                                @Override
                                public void onSelect(int position, String leftText) {
                                    executeWay.dismiss();
                                    onExecuteWaySelect(position);
                                }

                                // Immediate execution takes effect at once; the other two only
                                // open a picker, and executeWayPos changes only when that picker
                                // or dialog is confirmed, so cancelling keeps the previous way.
                                private void onExecuteWaySelect(int position) {
                                    resetAlertDialog(position);
                                    if (position == 0) {// 立即执行
                                        executeWayPos = 0;
                                        // Hides and clears the cycle and date rows, so the
                                        // confirmation sheet and the requests see no leftover
                                        // schedule.
                                        title_cycle_type.setVisibility(View.GONE);
                                        cus_cycle_type.setContentText("");
                                        cus_cycle_type.setVisibility(View.GONE);
                                        title_date.setVisibility(View.GONE);
                                        cus_order_date.setContentText("");
                                        cus_order_date.setVisibility(View.GONE);
                                        cus_trans_type
                                                .setContentText(getString(R.string.ovs_tr_immediateexecution));
                                    } else if (position == 1) {// 转账日期
                                        showSingleDate();
                                    } else if (position == 2) {// 转账周期
                                        showCycleDialog();
                                    }
                                }

                                // Drops cached pickers so they are rebuilt with fresh defaults:
                                // immediate drops both, a single date drops the range picker and
                                // recurring drops the single-date picker.
                                private void resetAlertDialog(int position) {
                                    if (position == 0) {// 立即执行
                                        doubleDate = null;
                                        singleDate = null;
                                    } else if (1 == position) {
                                        doubleDate = null;
                                    } else if (2 == position) {
                                        singleDate = null;
                                    }
                                }
                            });
                }
                // Chosen again on every open because isCardToCard reads the current accounts in
                // dataModel.
                if (isCardToCard()) {
                    executeWay.setListData(card2cardExecuteWayList);
                } else {
                    executeWay.setListData(executeWayList);
                }
                executeWay.show();
            }
        });
        // 周期类型
        cus_cycle_type.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {

            @Override
            public void onArrowSelectViewClick() {
                showCycleDialog();
            }
        });

        // Which picker opens depends on the way already confirmed; with executeWayPos 0 a tap here
        // does nothing.
        cus_order_date.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {

            @Override
            public void onArrowSelectViewClick() {
                if (executeWayPos == 1) {
                    showSingleDate();
                } else if (executeWayPos == 2) {
                    showDoubleDate();
                }
            }
        });

    }

    /**
     * Builds the cycle dialog once; confirming a cycle switches the form to recurring mode and
     * fills in a default start-end range.
     */
    private void showCycleDialog() {
        if (cycleDialog == null) {
            cycleDialog = new CheckBoxListDialog(mContext);
            cycleDialog.setCheckBoxList(cycleTypeList, false);
            cycleDialog.setOnItemClickListener(new CheckBoxListDialog.CheckBoxListDialogListener() {
                @Override
                public void onLeftBtnClick(Dialog view, int position) {
                    // Cancel: if a cycle was confirmed before, its index is passed to
                    // changeImageVisable before closing; with none confirmed (-1) the dialog just
                    // closes.
                    if (cycleSelectInt > -1)
                        cycleDialog.changeImageVisable(cycleSelectInt);
                    view.dismiss();
                }

                @Override
                public void onRightBtnClick(Dialog view, int position) {
                    // A position of -1 means nothing is ticked, so a toast asks for a cycle and
                    // the dialog stays open.
                    if (position == -1) {
                        Toast.makeText(mContext, getString(R.string.ovs_tr_selectcycletype),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // Dropping the range picker makes showDoubleDate rebuild it, so its
                        // default end follows the newly chosen cycle.
                        doubleDate = null;

                        cus_cycle_type.setContentText(cycleTypeList.get(position));
                        title_cycle_type.setVisibility(View.VISIBLE);
                        title_date.setVisibility(View.VISIBLE);
                        cus_order_date.setVisibility(View.VISIBLE);
                        cus_cycle_type.setVisibility(View.VISIBLE);
                        cus_trans_type.setContentText(getString(R.string.ovs_tr_transferperiod));
                        title_date.setTitleText(getString(R.string.ovs_tr_startend));
                        // Stored before the range text is built and used later by showDoubleDate
                        // and getOvpTransPreCycle.
                        cycleSelectInt = position;
                        if (position == 0) {// 转账周期，每周
                            // Weekly default runs from tomorrow to 8 days after the server date,
                            // for example day 10 gives day 11 to day 18; the two dates are joined
                            // with "-", which the later splits on "-" depend on.
                            cus_order_date.setContentText(DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 1), dateFormat)
                                    + "-"
                                    + DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 8), dateFormat));
                        } else if (position == 1) {// 每半个月
                            // Half-monthly default: server day 10 gives day 11 to day 25.
                            cus_order_date.setContentText(DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 1), dateFormat)
                                    + "-"
                                    + DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 15), dateFormat));
                        } else if (position == 2) {// 每月
                            // Monthly end is one month after tomorrow; for example, server day 10
                            // gives day 11 to day 11 of the next month.
                            String monthEnd = changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 1);
                            monthEnd = changeDate(monthEnd, Calendar.MONTH, 1);
                            cus_order_date.setContentText(DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 1), dateFormat)
                                    + "-"
                                    + DateUtils.S2SWithFormat(monthEnd, dateFormat));
                        }
                        // Set only after a valid cycle is confirmed, so cancelling leaves the
                        // earlier execution way in place.
                        executeWayPos = 2;
                        view.dismiss();
                    }
                }

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                }
            });
        }
        cycleDialog.show();
    }

    /**
     * Range picker for recurring transfers, built once per cycle choice; its limits and defaults
     * are counted from the server time and its text goes back into cus_order_date as "start-end".
     */
    private void showDoubleDate() {
        if (doubleDate == null) {
            doubleDate = new LimitDatePickerDialog(mContext);
            // Start may fall from tomorrow to one month after the server date; end may fall from
            // tomorrow to six months after it.
            String minDateStart = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 1), dateFormat);
            String maxDateStart = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.MONTH, 1), dateFormat);
            String minDateEnd = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 1), dateFormat);
            String maxDateEnd = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.MONTH, 6), dateFormat);

            // Default start is always tomorrow; the default end follows cycleSelectInt with the
            // same arithmetic as the cycle dialog, and stays empty if no cycle is set.
            String defaultDateStart = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 1), dateFormat);
            String defaultDateEnd = "";
            if (cycleSelectInt == 0) {
                defaultDateEnd = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 8), dateFormat);
            } else if (cycleSelectInt == 1) {
                defaultDateEnd = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 15), dateFormat);
            } else if (cycleSelectInt == 2) {
                // Two steps: the day step returns a string, which the second overload parses and
                // moves by a month, and only then is it turned into dateFormat.
                defaultDateEnd = changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 1);
                defaultDateEnd = changeDate(defaultDateEnd, Calendar.MONTH, 1);
                defaultDateEnd = DateUtils.S2SWithFormat(defaultDateEnd, dateFormat);
            }
            doubleDate.setDateConfig(minDateStart, maxDateStart, minDateEnd, maxDateEnd,
                    defaultDateStart, defaultDateEnd, dateFormat, null);
            // Confirming only rewrites the displayed range and way text; executeWayPos and
            // cycleSelectInt were already set when the cycle was chosen.
            doubleDate.setOnPickerListener(new LimitDatePickerDialog.OnPickerListener() {
                @Override
                public boolean onConfirm(String startDate, String endDate) {
                    String perStartDate = DateUtils.getFormatCountryDate(startDate, dateFormat, ApplicationContext
                                    .getInstance().getSegmentId(),
                            false);
                    String perEndDate = DateUtils.getFormatCountryDate(endDate, dateFormat, ApplicationContext
                                    .getInstance().getSegmentId(),
                            false);
                    // Dates are run through getFormatCountryDate for the current segment, then
                    // joined with "-" so later splits yield start and end.
                    cus_order_date.setContentText(perStartDate + "-" + perEndDate);
                    cus_trans_type.setContentText(getString(R.string.ovs_tr_transferperiod));
                    return false;
                }

                @Override
                public void onCancel() {
                    // On cancel the picker is reset to the range still shown, so the next open
                    // does not show the dropped choice; text that does not split into exactly two
                    // parts leaves the picker as it is.
                    String[] dateInterval = cus_order_date.getContentText().toString().split("-");
                    if (dateInterval.length == 2)
                        doubleDate.setDisplayLimitDate(dateInterval[0], dateInterval[1]);
                }
            });
        } else {
            // On reuse the picker is likewise synced with the range now displayed before it is
            // shown.
            String[] dateInterval = cus_order_date.getContentText().toString().split("-");
            if (dateInterval.length == 2)
                doubleDate.setDisplayLimitDate(dateInterval[0], dateInterval[1]);
        }

        doubleDate.show();
    }

    /**
     * Single-date picker for the on-a-date way, built once and kept until resetAlertDialog drops
     * it; its default and lower limit are tomorrow.
     */
    private void showSingleDate() {
        if (singleDate == null) {
            singleDate = new SingleDatePickerDialog(mContext);
            String currentDate = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 1), dateFormat);
            final String minDate = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.DAY_OF_MONTH, 1), dateFormat);
            // Upper limit is three months after the server date, so for example server day 10
            // allows up to day 10 three months on.
            final String maxDate = DateUtils.S2SWithFormat(changeDate(currentServerTime, Calendar.MONTH, 3), dateFormat);
            singleDate.setDateRange(currentDate, minDate, maxDate, dateFormat);
            singleDate.setOnPickerListener(new SingleDatePickerDialog.OnPickerListener() {
                @Override
                public boolean onConfirm(String date) {
                    // Only a confirmed date switches to way 1, hides the cycle rows and relabels
                    // the date row as a scheduled date.
                    executeWayPos = 1;
                    title_cycle_type.setVisibility(View.GONE);
                    cus_cycle_type.setVisibility(View.GONE);
                    title_date.setVisibility(View.VISIBLE);
                    cus_order_date.setVisibility(View.VISIBLE);
                    cus_order_date.setContentText(DateUtils.getFormatCountryDate(date, dateFormat,
                            ApplicationContext.getInstance().getSegmentId(),
                            false));
                    cus_trans_type.setContentText(getString(R.string.ovs_tr_transferdate));
                    title_date.setTitleText(getString(R.string.ovs_tr_scheduled));
                    return false;
                }

                @Override
                public void onCancel() {
                    // Cancel resets the picker to the date shown, or to minDate when none has been
                    // chosen yet.
                    String dateInterval = cus_order_date.getContentText().toString();
                    if (TextUtils.isEmpty(dateInterval))
                        dateInterval = minDate;
                    singleDate.setDateRange(dateInterval, minDate, maxDate, dateFormat);
                }
            });
        }

        singleDate.show();
    }

    /**
     * Option lists filled in initData and shown by the execution-way and cycle dialogs.
     */
    private List<String> cycleTypeList;
    private List<String> card2cardExecuteWayList;

    private List<String> executeWayList;

    private SelectStringListDialog executeWay;

    private CheckBoxListDialog cycleDialog;
    /**
     * Request codes passed to the services; onTaskSuccess reads them from Message.what to tell the
     * replies apart.
     */
    private final int RESULT_CODE_CONVERSITION_AND_TOKEN = 1;
    private final int RESULT_CODE_SECURITY_FACTOR = 2;
    private final int RESULT_CODE_TRANS_ASSO = 3;
    private final int RESULT_CODE_TRANS_DATE = 4;
    private final int RESULT_CODE_TRANS_CYCLE = 5;
    private final int RESULT_CODE_TRANS_CARD_2_CARD = 6;
    /**
     * Confirmed execution way: 0 immediate, 1 on a date, 2 recurring; it selects the request, the
     * result rows and getExecuteWay's text.
     */
    private int executeWayPos = 0;// 默认为立即执行
    /**
     * Confirmed cycle index from cycleTypeList; -1 means none has been confirmed yet.
     */
    private int cycleSelectInt = -1;
    private final int DEFAULT = 1;
    private final int OPERDATE = 2;
    private final int OPERCYCLE = 3;

    /**
     * Filled from the conversation-and-token reply; token is copied into every transfer request.
     */
    private String conversationId;
    private String token;

    /**
     * Cached pickers; resetAlertDialog and the cycle dialog set them to null so the next show
     * rebuilds them.
     */
    SingleDatePickerDialog singleDate;
    LimitDatePickerDialog doubleDate;

    /**
     * Confirmation sheet made by showConfirmView; showSuccView dismisses it, so it must exist
     * before any result arrives.
     */
    private BaseSideDialog confirmViewContainer;

    /**
     * Drives the two-step submit: the token reply starts the matching transfer request, and each
     * transfer reply shows the result and closes the progress dialog.
     */
    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        switch (result.what) {
            // The progress dialog stays open here because a second request follows at once.
            case RESULT_CODE_CONVERSITION_AND_TOKEN:
                OvcCreConversationWithTokenResult conversition = (OvcCreConversationWithTokenResult) result.obj;
                conversationId = conversition.getConversationId();
                token = conversition.getToken();
                // Card-to-card goes to the credit-card service whatever the way; otherwise
                // executeWayPos picks immediate, dated or recurring.
                if (isCardToCard()) {
                    getOvpCrcdPayOffTrans();
                } else {
                    if (executeWayPos == 0) {
                        getOvpTransAsso();
                    } else if (executeWayPos == 1) {
                        getOvpTransPreDate();
                    } else if (executeWayPos == 2) {
                        getOvpTransPreCycle();
                    }
                }

                break;
            // Immediate transfer: transaction id and time, result type 1.
            case RESULT_CODE_TRANS_ASSO:
                OvpTransAssoResult resultAsso = (OvpTransAssoResult) result.obj;
                showSuccView(resultAsso.getTransId(), "", resultAsso.getTransTime(),
                        resultAsso.getStatus(), "", "", "", 1);
                closeProgressDialog();
                break;
            // Dated transfer: transaction id, batch sequence and the assigned date, result type 2.
            case RESULT_CODE_TRANS_DATE:
                OvpTransPreDateResult resultDate = (OvpTransPreDateResult) result.obj;
                showSuccView(resultDate.getTransId(), resultDate.getBatSeq(),
                        resultDate.getAssignedDate(), resultDate.getStatus(), "", "", "", 2);
                closeProgressDialog();
                break;
            // Recurring transfer: no transaction id; the end date comes from parsedEndDate, saved
            // when the request was built, and the cycle code is turned back into text.
            case RESULT_CODE_TRANS_CYCLE:
                OvpTransPreCycleResult resultCycle = (OvpTransPreCycleResult) result.obj;
                showSuccView("", resultCycle.getBatSeq(), resultCycle.getStartDate(),
                        resultCycle.getStatus(), resultCycle.getTransNum()
                        , PublicCodeUtils.getOrderCycle(mContext, resultCycle.getCycleSelect()),
                        parsedEndDate, 3);
                closeProgressDialog();
                break;
            // Card-to-card uses the same result layout as an immediate transfer, type 1.
            case RESULT_CODE_TRANS_CARD_2_CARD:
                OvpCrcdPayOffTransResult resultCard2Card = (OvpCrcdPayOffTransResult) result.obj;
                showSuccView(resultCard2Card.getTransId(), "", resultCard2Card.getTransTime(),
                        resultCard2Card.getStatus(), "", "", "", 1);
                closeProgressDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Adds nothing to the base class's fault handling.
     */
    @Override
    public void onTaskFault(Message result) {
        super.onTaskFault(result);
    }

    /**
     * Replaces the confirmation sheet with a result sheet; cycleType 1 shows the transaction id, 2
     * the transaction id with the batch sequence, and 3 the batch sequence alone.
     */
    private void showSuccView(String transId, String batSeq, String transTime, String status, String transNum, String cycleSelect, String endDate, int cycleType) {
        confirmViewContainer.dismiss();
        BaseSideDialog succDialog = new BaseSideDialog(mContext,
                R.style.dialog_side_center);
        // Closing with the X tells mFinishListener, if set, then goes back; returning true reports
        // the click as handled.
        succDialog.setXMarkClickListener(new BaseSideDialog.XMarkCallBack() {
            @SuppressLint("NewApi")
            @Override
            public boolean onXMarkClick() {
                if (mFinishListener != null)
                    mFinishListener.onFinish();
                goBack();
                return true;
            }
        });

        View succView = View.inflate(mContext, R.layout.view_trans_succ, null);

        SubmitResultHeaderView headView = (SubmitResultHeaderView) succView
                .findViewById(R.id.cus_head_view);
        headView.setActivity(getActivity());
        BaseDetailView confirmView = (BaseDetailView) succView
                .findViewById(R.id.cus_detail_view);
        // Status "B" or "12" gives the failure header; any other status gives a success header.
        if (status.equals("B") || status.equals("12")) {
            if (1 == cycleType)
                headView.setData(false,
                        getString(R.string.ovs_tr_transferfail), transId
                );
            else if (2 == cycleType)
                headView.setData(false,
                        getString(R.string.ovs_tr_transferfail), String
                                .format(getString(R.string.ovs_tr_tnandbn), transId, batSeq), "");
            else if (3 == cycleType)
                headView.setData(false,
                        getString(R.string.ovs_tr_transferfail), String
                                .format(getString(R.string.ovs_tr_bn), batSeq), "");
        } else {
            // Status "A" reads as a completed transaction; any other non-failure status reads as
            // submitted.
            String result = "";
            if ("A".equals(status))
                result = getString(R.string.ovs_tr_transactionsucc);
            else
                result = getString(R.string.ovs_tr_transactionsubmitsuc);

            if (1 == cycleType)
                headView.setData(true, result, transId);
            else if (2 == cycleType)
                headView.setData(true, result, String.format(getString(R.string.ovs_tr_tnandbn), transId + ",", batSeq), "");
            else if (3 == cycleType)
                headView.setData(true, result, String.format(getString(R.string.ovs_tr_bn), batSeq), "");
        }

        // The header's return action finishes the whole activity, unlike the X mark, which only
        // goes back.
        headView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {
                getActivity().finish();
            }
        });
        // Payee account shows the sub-account number when there is one, otherwise the main account
        // number, as in the confirmation sheet and the requests.
        confirmView.addDetailRow1(getString(R.string.ovs_tr_payeeacc),
                PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ?
                        transViewModel.getTransPayeeInfor().getAccountNumber() : transViewModel.getTransPayeeInfor().getSubAccountNumber());
        confirmView.addDetailRow1(getString(R.string.ovs_tr_payoutcurrency),
                PublicCodeUtils.getCodeAndCure(mContext, transViewModel.getPayOutCurrency())
        );
        String amountStr = cus_amount.getFormatedTransAmount();
        String currency = "("+PublicCodeUtils.getCodeAndCure(mContext, cus_amount.getInputCurrency())+")";
        SpannableString amountSpan = getAmountSpan(amountStr, currency);
        confirmView.addDetailRow1(getString(R.string.ovs_tr_pay_outamount),
                amountSpan, DetailTableRowView1.ValueColor.RED
        );
        // Payer account is the first sub-account of the debit info when that list is non-empty,
        // otherwise the main account number.
        String payerAccountNum;
        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null && transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            payerAccountNum = transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber();
        } else {
            payerAccountNum = transViewModel.getTransPayerInfor().getAccountNumber();
        }
        confirmView.addDetailRow1(getString(R.string.ovs_tr_payoutno),
                payerAccountNum);
        // Number of transfers appears only for recurring transfers.
        if (executeWayPos == 2) {
            confirmView.addDetailRow1(getString(R.string.ovs_tr_number), transNum);
        }
        confirmView.addDetailRow1(getString(R.string.ovs_tr_executionmethod),
                getExecuteWay());
        // Server times are read as yyyy/MM/dd HH:mm:ss for immediate transfers and yyyy/MM/dd for
        // the others, then shown in the display patterns.
        if (executeWayPos == 0) {
            confirmView.addDetailRow1(getString(R.string.ovs_tr_time),
                    getDefaultDateString(transTime, "yyyy/MM/dd HH:mm:ss", dateFormatWithTime));
        } else if (executeWayPos == 1) {
            confirmView.addDetailRow1(getString(R.string.ovs_tr_date),
                    getDefaultDateString(transTime, "yyyy/MM/dd", dateFormat));
        } else if (executeWayPos == 2) {
            confirmView.addDetailRow1(getString(R.string.ovs_tr_period),
                    cycleSelect);
            confirmView.addDetailRow1(getString(R.string.ovs_tr_start),
                    getDefaultDateString(transTime, "yyyy/MM/dd", dateFormat));
            confirmView.addDetailRow1(getString(R.string.ovs_tr_end),
                    getDefaultDateString(endDate, "yyyy/MM/dd", dateFormat));
        }
        confirmView.addDetailRow1(getString(R.string.ovs_tr_transactionstatus),
                PublicCodeUtils.getTransStatus(mContext, status));
        confirmView.addDetailRow1(getString(R.string.ovs_tr_abstract),
                cus_summary.getInputString()
        );
        succDialog.setDialogContentView(succView);
        succDialog.setDialogTitle("");
        succDialog.setOnShowListener(dialogShowListener);
        succDialog.show();
    }

    /**
     * Set by getOvpTransPreCycle and read when its reply arrives, so the result view shows the
     * requested end date.
     */
    private String parsedEndDate;

    /**
     * Builds the recurring request; the cycle index maps to the code W, D or M, and the displayed
     * range is split on "-" and converted to yyyy/MM/dd.
     */
    private void getOvpTransPreCycle() {
        OvpTransPreCycleParams params = new OvpTransPreCycleParams();
        params.setAmount(cus_amount.getNoFormatTransAmount());
        params.setCurrencyCode(transViewModel.getPayOutCurrency());
        // With no confirmed cycle the code stays an empty string.
        String cycleSelect = "";
        if (cycleSelectInt == 0) {// 每周
            cycleSelect = "W";
        } else if (cycleSelectInt == 1) {// 每半个月
            cycleSelect = "D";
        } else if (cycleSelectInt == 2) {// 每月
            cycleSelect = "M";
        }
        params.setCycleSelect(cycleSelect);
        params.setFromAccountId(transViewModel.getTransPayerInfor().getAccountId());
        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null && transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        } else {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getAccountNumber());
        }
        params.setRemark(cus_summary.getInputString());
        // Index 0 is the start and index 1 the end of the "start-end" text written by the cycle
        // dialog or the range picker.
        String[] dateSplit = cus_order_date.getContentText().toString().split("-");
        String parsedStartDate = getDefaultDateString(dateSplit[0], dateFormat, "yyyy/MM/dd");
        parsedEndDate = getDefaultDateString(dateSplit[1], dateFormat, "yyyy/MM/dd");

        params.setStartDate(parsedStartDate);
        params.setEndDate(parsedEndDate);
        params.setToAccountId(transViewModel.getTransPayeeInfor().getPayeeId());
        params.setToAcctNo(PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ?
                transViewModel.getTransPayeeInfor().getAccountNumber() :
                transViewModel.getTransPayeeInfor().getSubAccountNumber());
        params.setToken(token);
        // Transfer mode "2" marks the recurring request; the dated one uses "1" and the immediate
        // one "0".
        params.setTransMode("2");
        transferService.getOvpTransPreCycle(params, RESULT_CODE_TRANS_CYCLE);
    }

    /**
     * Builds the dated request; the date shown in dateFormat is converted to yyyy/MM/dd for
     * assignedDate.
     */
    private void getOvpTransPreDate() {
        OvpTransPreDateParams params = new OvpTransPreDateParams();
        params.setAmount(cus_amount.getNoFormatTransAmount());
        String parsedDate = getDefaultDateString(cus_order_date.getContentText().toString(), dateFormat, "yyyy/MM/dd");
        params.setAssignedDate(parsedDate);
        params.setCurrencyCode(transViewModel.getPayOutCurrency());
        params.setFromAccountId(transViewModel.getTransPayerInfor().getAccountId());
        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null && transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        } else {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getAccountNumber());
        }
        params.setRemark(cus_summary.getInputString());
        params.setToAccountId(transViewModel.getTransPayeeInfor().getPayeeId());
        params.setToAcctNo(PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ?
                transViewModel.getTransPayeeInfor().getAccountNumber() :
                transViewModel.getTransPayeeInfor().getSubAccountNumber());
        params.setToken(token);
        params.setTransMode("1");
        transferService.getOvpTransPreDate(params, RESULT_CODE_TRANS_DATE);
    }

    /**
     * Parses dateString with fromFormat and formats it with toFormat, both in the default locale;
     * for example, a date shown in dateFormat comes back in the yyyy/MM/dd server pattern.
     */
    private String getDefaultDateString(String dateString, String fromFormat, String toFormat) {
        SimpleDateFormat mDateFormat = new SimpleDateFormat(fromFormat, Locale.getDefault());
        Date dateLocal = null;
        try {
            dateLocal = mDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat parseDateFormat = new SimpleDateFormat(
                toFormat, Locale.getDefault());
        return parseDateFormat.format(dateLocal);
    }

    /**
     * Title for this screen, read by the base class.
     */
    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_tr_betweenmy);
    }

    /**
     * Builds the immediate transfer request with the same payer and payee rules as the other
     * requests and the token from the first reply.
     */
    private void getOvpTransAsso() {
        OvpTransAssoParams params = new OvpTransAssoParams();
        params.setAmount(cus_amount.getNoFormatTransAmount());
        params.setCurrencyCode(transViewModel.getPayOutCurrency());
        params.setFromAccountId(transViewModel.getTransPayerInfor().getAccountId());
        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null && transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        } else {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getAccountNumber());
        }
        params.setRemark(cus_summary.getInputString());
        params.setToAccountId(transViewModel.getTransPayeeInfor().getPayeeId());
        params.setToAcctNo(PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ?
                transViewModel.getTransPayeeInfor().getAccountNumber() :
                transViewModel.getTransPayeeInfor().getSubAccountNumber());
        params.setToken(token);
        params.setTransMode("0");
        transferService.getOvpTransAsso(params, RESULT_CODE_TRANS_ASSO);
    }

    /**
     * Card-to-card request: the same fields as the immediate one but no transfer mode, sent to the
     * credit-card service.
     */
    private void getOvpCrcdPayOffTrans() {
        OvpCrcdPayOffTransParams params = new OvpCrcdPayOffTransParams();
        params.setAmount(cus_amount.getNoFormatTransAmount());
        params.setCurrencyCode(transViewModel.getPayOutCurrency());
        params.setFromAccountId(transViewModel.getTransPayerInfor().getAccountId());
        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null && transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber());
        } else {
            params.setFromAcctNo(transViewModel.getTransPayerInfor().getAccountNumber());
        }
        params.setRemark(cus_summary.getInputString());
        params.setToAccountId(transViewModel.getTransPayeeInfor().getPayeeId());
        params.setToAcctNo(PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ?
                transViewModel.getTransPayeeInfor().getAccountNumber() :
                transViewModel.getTransPayeeInfor().getSubAccountNumber());
        params.setToken(token);
        creditCardSerivce.getOvpCrcdPayOffTrans(params, RESULT_CODE_TRANS_CARD_2_CARD);
    }

    /**
     * True when the payer or payee account type in dataModel is "214"; it limits the execution
     * ways and routes the submit to the credit-card request.
     */
    private boolean isCardToCard() {
        return dataModel.getTransPayerInfor().getAccountType().equals("214")
                || dataModel.getTransPayeeInfor().getAccountType().equals("214");
    }

    /**
     * Model handed to onSubmit; the confirmation sheet, the requests and the result view all read
     * account data from it.
     */
    private OvpTransViewModel transViewModel;

    /**
     * Checks run in order, and && skips the balance check when the input rules fail; only when
     * both pass does the confirmation open from here.
     */
    @Override
    protected void onSubmit(OvpTransViewModel model) {
        transViewModel = model;
        if (checkRegex() && checkAmount()) {
            showConfirmView();
        }
    }

    /**
     * Returns false in two cases: the amount is within balance, so it returns true, or the amount
     * exceeds it and a prompt opens whose right button goes on to the confirmation; the false
     * stops onSubmit from opening it again.
     */
    private boolean checkAmount() {
        BigDecimal transAmount, curBalance;// 汇款金额已经可用余额
        // Only compared when the input currency equals the payout currency; with different
        // currencies no balance check runs.
        if (transViewModel.getPayOutCurrency().equals(cus_amount.getInputCurrency())) {
            transAmount = new BigDecimal(cus_amount.getNoFormatTransAmount());
            curBalance = new BigDecimal(dataModel.getPayOutAvailBalance());
            // BigDecimal comparison, so 150.00 against 100.00 gives a positive result and opens
            // the prompt, while an equal amount passes.
            if (transAmount.compareTo(curBalance) > 0) {
                Dialogbox mDialogBox = new Dialogbox(mContext);
                mDialogBox.setDialogBoxMessgae(mContext
                        .getString(R.string.ovs_tr_submitornot));
                mDialogBox.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {
                    @Override
                    public void onDialogboxRightButtonClick(Dialog dialog) {
                        showConfirmView();
                    }

                    @Override
                    public void onDialogboxLeftButtonClick(Dialog dialog) {
                    }
                });
                mDialogBox.show();
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the amount first, then the trimmed remark; only the first failing rule's error is
     * shown, and true means both passed.
     */
    private boolean checkRegex() {
        RegexResult amountRegex = RegexUtils.check(mContext, "amount13d2style",
                cus_amount.getNoFormatTransAmount(), true);
        if (!amountRegex.isAvailable) {
            showErrorDialog(amountRegex.errorTips);
        } else {
            RegexResult remarkRegex = RegexUtils.check(mContext, "transferRemarkBoc",
                    cus_summary.getInputString().trim(), true);
            // Writes the trimmed remark back into the input, so later getInputString calls in the
            // sheets and requests get the trimmed text.
            cus_summary.setText(cus_summary.getInputString().trim());
            if (!remarkRegex.isAvailable) {
                showErrorDialog(remarkRegex.errorTips);
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new confirmation sheet on every call from transViewModel and the form; its confirm
     * button starts the token request that leads to submission.
     */
    private void showConfirmView() {
        confirmViewContainer = new BaseSideDialog(mContext,
                R.style.dialog_side_center);
        BaseDetailView confirmView = new BaseDetailView(mContext);
        // Shows progress, then requests a conversation and token with code 1; onTaskSuccess
        // carries on from there.
        confirmView.addBottomButtonView(mContext.getString(R.string.ovs_ma_am_confirm),
                new BottomButtonView.OnBottomViewClickListener() {
                    @Override
                    public void onBottomViewClick() {
                        showProgressDialog();
                        getConversitionAndToken(RESULT_CODE_CONVERSITION_AND_TOKEN);
                    }
                });

        confirmView.addDetailRow1(getString(R.string.ovs_tr_payeeacc),
                PublicUtils.isEmpty(transViewModel.getTransPayeeInfor().getSubAccountNumber()) ? transViewModel.getTransPayeeInfor()
                        .getAccountNumber() : transViewModel.getTransPayeeInfor()
                        .getSubAccountNumber());
        confirmView.addDetailRow1(
                getString(R.string.ovs_tr_payoutcurrency),
                PublicCodeUtils.getCodeAndCure(mContext, transViewModel.getPayOutCurrency()));

        String amountStr = cus_amount.getFormatedTransAmount();
        String currency = "(" + PublicCodeUtils.getCodeAndCure(mContext, cus_amount.getInputCurrency()) + ")";
        SpannableString amountSpan = getAmountSpan(amountStr, currency);
        confirmView.addDetailRow1(
                getString(R.string.ovs_tr_pay_outamount),
                amountSpan, DetailTableRowView1.ValueColor.RED);

        String payerAccount;
        if (transViewModel.getTransPayerInfor().getSubDebitInfo() != null && transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().size() > 0) {
            payerAccount = transViewModel.getTransPayerInfor().getSubDebitInfo().getSubAcctList().get(0).getAccountNumber();
        } else {
            payerAccount = transViewModel.getTransPayerInfor().getAccountNumber();
        }
        confirmView
                .addDetailRow1(getString(R.string.ovs_tr_payoutno) ,
                        payerAccount
                        );
        confirmView.addDetailRow1(
                getString(R.string.ovs_tr_executionmethod),
                getExecuteWay());
        // Immediate transfers show no date row; a dated one shows the chosen date, and a recurring
        // one shows the cycle and its start and end.
        if (executeWayPos == 1) {
            confirmView
                    .addDetailRow1(getString(R.string.ovs_tr_date), cus_order_date
                            .getContentText().toString());
        } else if (executeWayPos == 2) {
            confirmView
                    .addDetailRow1(getString(R.string.ovs_tr_period), cus_cycle_type
                            .getContentText().toString());
            String[] split = cus_order_date.getContentText().toString()
                    .split("-");
            // Start and end rows are added only when the range text splits into exactly two parts.
            if (split != null && split.length == 2) {
                confirmView.addDetailRow1(getString(R.string.ovs_tr_start), split[0]);
                confirmView.addDetailRow1(getString(R.string.ovs_tr_end), split[1]);
            }
        }
        confirmView.addDetailRow1(
                getString(R.string.ovs_tr_abstract),
                cus_summary.getInputString());
        confirmViewContainer.setDialogContentView(confirmView);
        confirmViewContainer.setDialogTitle(mContext
                .getString(R.string.ovs_tr_submission));
        confirmViewContainer.setOnShowListener(dialogShowListener);
        confirmViewContainer.show();
    }

    /**
     * Maps executeWayPos 0, 1 and 2 to their labels; any other value gives an empty string.
     */
    private String getExecuteWay() {
        return executeWayPos == 0 ? getString(R.string.ovs_tr_immediateexecution)
                : (executeWayPos == 1 ? getString(R.string.ovs_tr_transferdate)
                : executeWayPos == 2 ? getString(R.string.ovs_tr_transferperiod) : "");
    }
}
