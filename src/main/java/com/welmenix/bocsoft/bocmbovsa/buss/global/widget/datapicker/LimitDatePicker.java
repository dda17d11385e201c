/*
 * Lets the user pick a start date and an end date within configured bounds, and passes the pair on
 * only after it is validated. Tapping the start or end text swaps which of two SingleDatePicker
 * containers is visible, and each picker writes its chosen date back into its own text view.
 * setDateConfig builds the shared formatter, stores the four bounds and clamps the default dates
 * into them; setDisplayLimitDate later clamps against those same stored bounds. On confirm,
 * validation checks the order of the dates and then either the custom Validation or the Check
 * rule. The listener's boolean then decides whether both containers are hidden or one stays open
 * as chosen by mDateViewLocation.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * describe： 开始日期 结束日期选择 开始日期 结束日期选择 各种逻辑校验 说明 <br>
 * -- 结束日期晚于开始日期 <br>
 * -- 起始日期在一定日期差距之间 <br>
 * -- 结束日期在开始日期的几个月之内 <br>
 * 1、外部需给控件配置 开始时间(最小 最大) 结束时间 （最小 最大） <br>
 *
 */

public class LimitDatePicker extends LinearLayout {
    /**
     * Host callback. onConfirmClick runs only after validation passes; returning true hides both
     * picker containers, and false keeps one open according to mDateViewLocation.
     */
    public interface OnPickerClickListener {

        boolean onConfirmClick(String startDate, String entDate);

        void onCancelClick();

    }

    private Context mContext;
    
    /**
     * Bounds parsed in setDateConfig. They stay null until it runs, and setDisplayLimitDate clamps
     * against them. validation does not read them.
     */
    private Date mMinStartDate;//开始日期最小值
    private Date mMaxStartDate;//开始日期最大值
    private Date mMinEndDate;//结束日期最小值
    private Date mMaxEndDate;//结束日期最大值

    /**
     * Optional span rule. validation uses it only when no Validation is installed. Both
     * setDateConfig and setCheck replace it.
     */
    private Check check;

    private TextView mEdStartDate;//开始日期
    private TextView mEdEndDate;
    private LinearLayout date_show_start;
    private LinearLayout date_show_ent;
    private View date_show_liner_v1;
    private View date_show_liner_v2;

    /**
     * Both pickers are built in initView and added to date_show_start and date_show_ent, so
     * showing or hiding a container shows or hides its picker.
     */
    private SingleDatePicker mSetStartDatePopView;//显示开始日期的view
    private SingleDatePicker mSetEntDatePopView;//显示结束日期的view

    private OnPickerClickListener mListener;

    private TextView tv_confirm;
    /**
     * Chooses which container stays open after the listener refuses a confirm: 1 keeps start, 2
     * keeps end, 3 follows the field last tapped as recorded by isSelectStartView and
     * isSelectEndView. Any other value leaves visibility unchanged.
     */
    private int mDateViewLocation = 2;//记录显示位置
    /**
     * Set only by mClickListener. When mDateViewLocation is 3 and neither flag has been set yet, a
     * refused confirm changes nothing.
     */
    private boolean isSelectStartView = false;
    private boolean isSelectEndView = false;
    private boolean isSetDefault=false;

    public LimitDatePicker(final Context context) {
        super(context);
        mContext = context;
        initView();
        initListener();
    }

    public LimitDatePicker(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initListener();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public LimitDatePicker(final Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
        initListener();
    }

    private void initView() {
       

        View view = View.inflate(mContext, R.layout.view_limit_date_picker,
                this);

        // A formatter with the default pattern exists from construction, so validation can parse
        // even before setDateConfig replaces it.
        formatter = new SimpleDateFormat(this.DEFAULT_DATE_FORMAT);

        mEdStartDate = (TextView) view.findViewById(R.id.tv_start_date);
        mEdEndDate = (TextView) view.findViewById(R.id.tv_end_date);

        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        date_show_liner_v1 = view.findViewById(R.id.date_show_liner_v1);
        date_show_liner_v2 = view.findViewById(R.id.date_show_liner_v2);

        date_show_start = (LinearLayout) view
                .findViewById(R.id.date_show_start);
        date_show_ent = (LinearLayout) view.findViewById(R.id.date_show_ent);

        RelativeLayout.LayoutParams slidlayoutParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mSetStartDatePopView = new SingleDatePicker(mContext);
        mSetEntDatePopView = new SingleDatePicker(mContext);

        date_show_start.addView(mSetStartDatePopView, slidlayoutParams);
        date_show_ent.addView(mSetEntDatePopView, slidlayoutParams);

        // The start field starts out active: its container and marker line are visible, and its
        // text is selected, while the end side is hidden.
        date_show_start.setVisibility(View.VISIBLE);
        date_show_ent.setVisibility(View.GONE);
        date_show_liner_v1.setVisibility(View.VISIBLE);
        date_show_liner_v2.setVisibility(View.GONE);

        mEdStartDate.setSelected(true);

    }

    private void initListener() {
        mEdStartDate.setOnClickListener(mClickListener);
        mEdEndDate.setOnClickListener(mClickListener);

        submitOnClickListener();

        // Each picker's change callback writes into its text view, so the confirm handler reads
        // the user's choices from the text and not from the pickers.
        mSetStartDatePopView
                .setListenter(new SingleDatePicker.OnDateChangedListener() {

                    @Override
                    public void setPickerDate(String pickerdDate) {
                        mEdStartDate.setText(pickerdDate);
                    }
                });

        mSetEntDatePopView
                .setListenter(new SingleDatePicker.OnDateChangedListener() {

                    @Override
                    public void setPickerDate(String pickerdDate) {
                        mEdEndDate.setText(pickerdDate);
                    }
                });

    }

    private void submitOnClickListener() {
        tv_confirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Without a listener, confirm does nothing at all, not even validation.
                if (mListener != null) {
                    String startDate = mEdStartDate.getText().toString();
                    String entDate = mEdEndDate.getText().toString();

                    // On failure, validation has already shown its own toast, so nothing further
                    // happens here.
                    if (validation(startDate, entDate)) {
                        if (mListener.onConfirmClick(startDate, entDate)) {
                            date_show_start.setVisibility(View.GONE);
                            date_show_ent.setVisibility(View.GONE);

                        } else {

                            // Reached when the listener returns false; the container named by
                            // mDateViewLocation is made visible again.
                            if (mDateViewLocation == 1) {
                                date_show_start.setVisibility(View.VISIBLE);
                                date_show_ent.setVisibility(View.GONE);
                            } else if (mDateViewLocation == 2) {
                                date_show_start.setVisibility(View.GONE);
                                date_show_ent.setVisibility(View.VISIBLE);
                            } else if (mDateViewLocation == 3) {
                                
                                if(isSelectStartView){
                                    date_show_start.setVisibility(View.VISIBLE);
                                    date_show_ent.setVisibility(View.GONE);
                                }
                                else{
                                    if(isSelectEndView){
                                        date_show_start.setVisibility(View.GONE);
                                        date_show_ent.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        }
                    }
                }
            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancelClick();
                }
            }
        });
    }

    /**
     * Handles taps on the start and end texts. It records which field was tapped, moves the
     * selected state to that field and brings its picker container into view.
     */
    private OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.tv_start_date: {
                isSelectStartView = true;
                isSelectEndView = false;
                mEdStartDate.setSelected(true);
                mEdEndDate.setSelected(false);

                // The fade swap runs only when the other container is showing; otherwise the start
                // container is simply made visible with no animation.
                if (date_show_ent.getVisibility() == View.VISIBLE) {
                    SwitchPage(date_show_ent, date_show_start, fadein, fadeout);

                    SwitchPage(date_show_liner_v2, date_show_liner_v1, fadein,
                            fadeout);
                } else {
                    date_show_start.setVisibility(View.VISIBLE);
                }

                // The picker is anchored to the start text with a horizontal offset of -30.
                mSetStartDatePopView.showAsDropDown(mEdStartDate, -30, 0);
            }
                break;
            case R.id.tv_end_date: {

                mEdStartDate.setSelected(false);
                mEdEndDate.setSelected(true);

                isSelectStartView = false;
                isSelectEndView = true;
                if (date_show_start.getVisibility() == View.VISIBLE) {
                    SwitchPage(date_show_start, date_show_ent, fadein, fadeout);
                    SwitchPage(date_show_liner_v1, date_show_liner_v2, fadein,
                            fadeout);
                } else {
                    date_show_ent.setVisibility(View.VISIBLE);
                }

                // Unlike the start branch, this one forces the marker lines even when no swap ran,
                // so the end marker always shows after tapping the end field.
                date_show_liner_v1.setVisibility(View.GONE);
                date_show_liner_v2.setVisibility(View.VISIBLE);

                mSetEntDatePopView.showAsDropDown(mEdEndDate, -30, 0);

            }
                break;
            }
        }
    };

    private int fadein = R.anim.fadein;
    private int fadeout = R.anim.fadeout;
    /**
     * This pattern is also used whenever setDateConfig receives an empty format.
     */
    private String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";
    private TextView tv_cancel;

    /**
     * view 渐显渐隐切换
     * 
     * @param outview
     *            渐隐view
     * @param inview
     *            渐显view
     * @param anim_out
     *            退出动画
     * @param anim_in
     *            进入动画
     */
    private void SwitchPage(View outview, View inview, int anim_out,
            int anim_in) {
        // Does nothing when outview is already hidden. Visibility is switched right after the
        // animations start, so layout changes at once while the fades play.
        if (outview.getVisibility() == View.VISIBLE) {
            Animation outAnim = AnimationUtils.loadAnimation(mContext, anim_out);
            Animation inAnim = AnimationUtils.loadAnimation(mContext, anim_in);

            outview.startAnimation(outAnim);
            inview.startAnimation(inAnim);

            outview.setVisibility(View.GONE);
            inview.setVisibility(View.VISIBLE);
        }

    }

    private SimpleDateFormat formatter;
    private Validation validation;

    /**
     * @param minStrartDate
     *            开始日期 最小日期配置
     * @param maxStartDate
     *            开始日期 最大日期配置
     * @param minEndDate
     *            结束日期 最小日期配置
     * @param maxEndDate
     *            结束日期 最大日期配置
     */
    public void setDateConfig(String minStrartDate, String maxStartDate,
            String minEndDate, String maxEndDate, String defaultStartDate,
            String defaultEntDate,String format,Check check) {
        isSetDefault = true;
        this.check = check;
        // The chosen pattern replaces the shared formatter, which validation and
        // setDisplayLimitDate then use to parse the date texts.
        if(StringUtils.isEmpty(format)){
            formatter = new SimpleDateFormat(this.DEFAULT_DATE_FORMAT);
        }
        else{
            formatter = new SimpleDateFormat(format);
        }
        // Each default is clamped into its own range. For example, a default start earlier than
        // the minimum start is replaced by the minimum, formatted back with the same pattern. Both
        // checks compare against the originally parsed default.
        try {
            mMinStartDate = (Date) formatter.parse(minStrartDate);
            mMaxStartDate = (Date) formatter.parse(maxStartDate);

            mMinEndDate = (Date) formatter.parse(minEndDate);
            mMaxEndDate = (Date) formatter.parse(maxEndDate);

            Date defaStart = (Date) formatter.parse(defaultStartDate);
            Date defaEnd = (Date) formatter.parse(defaultEntDate);
            //默认开始日期不能小于 配置的开始日期最小值
            if (DateUtils.isDateBefore(defaStart, mMinStartDate)) {
                defaultStartDate = formatter.format(mMinStartDate);
            }

            //默认开始日期不能大于 配置的开始日期最大值
            if (DateUtils.isDateBefore(mMaxStartDate, defaStart)) {
                defaultStartDate = formatter.format(mMaxStartDate);
            }

            //默认结束日期不能小于 配置的结束日期最小值
            if (DateUtils.isDateBefore(defaEnd, mMinEndDate)) {
                defaultEntDate = formatter.format(mMinEndDate);
            }

            //默认结束日期不能大于 配置的结束日期最大值
            if (DateUtils.isDateBefore(mMaxEndDate, defaEnd)) {
                defaultEntDate = formatter.format(mMaxEndDate);
            }
        } catch (ParseException e) {
            // no handle
        }

        // If a ParseException was thrown, clamping stopped at that point, and any default not yet
        // clamped is shown exactly as it was passed in.
        mEdStartDate.setText(defaultStartDate);
        mEdEndDate.setText(defaultEntDate);

        // The pickers receive the clamped defaults together with the raw bound strings and the
        // format argument as it was passed in, not the pattern resolved above.
        this.mSetStartDatePopView.setDateRange(defaultStartDate, minStrartDate,
                maxStartDate,format);

        this.mSetEntDatePopView.setDateRange(defaultEntDate, minEndDate,
                maxEndDate,format);

    }

    /**
     * 设置显示日期
     * 
     * @param startdef
     *            开始日期
     * @param endef
     *            结束起日期
     */
    public void setDisplayLimitDate(String startdef, String endef) {
        // Clamps the start into the start bounds and the end into the end bounds, the same way
        // setDateConfig does. A parse failure is printed, and the unclamped strings are shown.
        try {
            Date mindef = (Date) formatter.parse(startdef);
            Date maxdef = (Date) formatter.parse(endef);

            // 默认开始日期不能小于 配置的开始日期最小值
            if (DateUtils.isDateBefore(mindef, mMinStartDate)) {
                startdef = formatter.format(mMinStartDate);
            }

            // 默认开始日期不能大于 配置的开始日期最大值
            if (DateUtils.isDateBefore(mMaxStartDate, mindef)) {
                startdef = formatter.format(mMaxStartDate);
            }

            // 默认结束日期不能小于 配置的结束日期最小值
            if (DateUtils.isDateBefore(maxdef, mMinEndDate)) {
                endef = formatter.format(mMinEndDate);
            }

            // 默认结束日期不能大于 配置的结束日期最大值
            if (DateUtils.isDateBefore(mMaxEndDate, maxdef)) {
                endef = formatter.format(mMaxEndDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mEdStartDate.setText(startdef);
        mEdEndDate.setText(endef);

        // 重新设定时间
        mSetStartDatePopView.resetCurrDate(startdef);
        mSetEntDatePopView.resetCurrDate(endef);

        // Runs the start branch of mClickListener, which makes the start field active and brings
        // its picker into view.
        mEdStartDate.performClick();
    }

    /**
     * 设置日期选择控件位置
     * 
     * @param loc
     *            1 默认显示开始日期 2默认显示结束日期
     */
    public void setDateViewLocation(int loc) {
        // No range check is made. Values other than 1, 2 or 3 mean a refused confirm leaves both
        // containers as they are.
        mDateViewLocation = loc;

    }

    public void setOnPickerClickListener(OnPickerClickListener istener) {
        mListener = istener;
    }

    // validation

    /**
     * 校验开始 结束日期 等 <br>
     * 内部调用
     */
    private boolean validation(String startDate, String entDate) {

        boolean ok = false;
        // If DateUtils.compareDate returns true for this pair, a toast is shown and the pair is
        // rejected before any rule is checked.
        if (DateUtils.compareDate(startDate, entDate, formatter)) {
            Toast.makeText(mContext,
                    mContext.getString(R.string.ovs_date_range_nolessthan_0),
                    Toast.LENGTH_SHORT).show();
            return ok;
        } else {
            try {
                Date start = formatter.parse(startDate);
                Date end = formatter.parse(entDate);

                Calendar startCal = Calendar.getInstance();
                Calendar endCal = Calendar.getInstance();
                startCal.setTime(start);
                endCal.setTime(end);

                // An installed Validation decides on its own, and Check is not consulted.
                if (validation != null) {
                    return validation.validation(startCal, endCal);
                }

                if (check != null) {
                    // The interval is truncated toward zero, so 2.9 becomes 2.
                    double ds = check.getInterval();
                    int val = (int) ds;

                    // Instead of measuring the span, the end is moved back by the interval in the
                    // chosen unit. The pair is rejected if the start still lies before that
                    // shifted end.
                    if (Check.Unit.y == check.getUnit()) {// 判断年
                        endCal.add(Calendar.YEAR, -val);
                    } else if (Check.Unit.M == check.getUnit()) {// 判断月
                        endCal.add(Calendar.MONTH, -val);
                    } else if (Check.Unit.d == check.getUnit()) {// 判断日
                        endCal.add(Calendar.DATE, -val);
                    } else {
                        // A Check whose unit is null accepts every pair.
                        return true;
                    }

                    // Example: with interval 3 and unit M, an end 3 months and 14 days after the
                    // start moves back to 14 days after it. The start is then before it, so the
                    // pair is refused with the check's message; an end exactly 3 months after the
                    // start passes.
                    if (startCal.before(endCal)) {
                        Toast.makeText(mContext, check.getMessage(),
                                Toast.LENGTH_SHORT).show();
                        return ok;
                    }
                }
                ok = true;

            } catch (ParseException e) {
                // A date text that cannot be parsed lets the pair through as valid.
                return true;
            }
        }

        return ok;
    }

    public Check getCheck() {
        return check;
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public void setValidation(Validation validation) {
        this.validation = validation;
    }

    public interface Validation {
        boolean validation(Calendar calstart, Calendar calend);
    }

    /**
     * Span rule: the end may be at most interval units after the start, and message is the toast
     * shown when that is exceeded.
     */
    public static class Check {
        private double interval;
        private Unit unit;

        private String message;

        public Check(double interval, Unit unit, String message) {
            super();
            this.interval = interval;
            this.unit = unit;
            this.message = message;
        }

        public double getInterval() {
            return interval;
        }

        public void setInterval(double interval) {
            this.interval = interval;
        }

        public Unit getUnit() {
            return unit;
        }
        public void setUnit(Unit unit) {
            this.unit = unit;
        }
        public String getMessage() {
            return message;
        }
        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Matching is case-sensitive: only "y", "M" and "d" map to a unit, and anything else,
         * including "m" or null, returns null.
         */
        public static Unit create(String string) {
            if( "y".equals(string))
            return Unit.y ;
            if( "M".equals(string))
            return Unit.M ;
            if( "d".equals(string))
            return Unit.d ;
            return null ;
        }

        public enum Unit {
            y, M, d
        }

    }
}
