package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.wheelview.NumericWheelAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.wheelview.OnWheelChangedListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.wheelview.OnWheelScrollListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.wheelview.WheelView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SingleDatePicker extends LinearLayout {
    private final String DEFAULT_FORMAT = "yyyy/MM/dd";

    private int year;
    private int month;
    private int day;

    private Context mContext;
    private Calendar minCalendar;
    private Calendar maxCalendar;
    private Calendar mCurrCalendar;
    private Calendar mResultCalendar;

    private ViewGroup llWeiilContainer;

    private WheelView wheelViewYear;
    private WheelView wheelViewMonth;
    private WheelView wheelViewDay;
    private SimpleDateFormat formatter;

    private OnDateChangedListener onDateChangedListener;
    private RangeDate mRangeDate = new RangeDate();
    private Record mRecord = new Record();

    private boolean isMonthTouchMove = false;
    private boolean isDayTouchMove = false;
    private boolean isAutoScroll = false;

    public interface OnDateChangedListener {
        void setPickerDate(String date);
    }

    public enum DayType {
        yyyy, MM, dd
    }

    public SingleDatePicker(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public SingleDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    @SuppressLint("NewApi")
    public SingleDatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_single_picker_layout, this);

        llWeiilContainer = (ViewGroup) findViewById(R.id.layout_select_set_date);
        wheelViewYear = (WheelView) findViewById(R.id.wheel_year);
        wheelViewMonth = (WheelView) findViewById(R.id.wheel_month);
        wheelViewDay = (WheelView) findViewById(R.id.wheel_day);

        wheelViewYear.setCyclic(false);
        wheelViewYear.setVisibleItems(3);
        wheelViewYear.setAdapter(new NumericWheelAdapter(1970, DateUtils.getYear() + 50, "%02d"));
        wheelViewYear.setCurrentItem(DateUtils.getYear() - 1970);

        wheelViewMonth.setCyclic(true);
        wheelViewMonth.setVisibleItems(3);
        wheelViewMonth.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
        wheelViewMonth.setCurrentItem(DateUtils.getMonth() - 1);

        wheelViewDay.setCyclic(true);
        wheelViewDay.setVisibleItems(3);
        wheelViewDay.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
        wheelViewDay.setCurrentItem(DateUtils.getNowDayInMonth() - 1);

        setDatePickerListener();
    }

    public void setListenter(OnDateChangedListener onListener) {
        onDateChangedListener = onListener;
    }

    public void setDateRange(String currentDate, String minDate, String maxDate, String format) {
        try {
            boolean isUpdate = false;
            if (StringUtils.isEmpty(format)) {
                formatter = new SimpleDateFormat(DEFAULT_FORMAT);
            } else {
                if (!DEFAULT_FORMAT.equals(format)) {
                    isUpdate = true;
                }
                formatter = new SimpleDateFormat(format);
            }
            if (isUpdate) {
                updateWheelView(format);
            }
            setDateRange(formatter.parse(currentDate), formatter.parse(minDate), formatter.parse(maxDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式不正确,请确认!");
        }
    }

    private void setDateRange(Date currentDate, Date minDate, Date maxDate) {
        Calendar currCalender = Calendar.getInstance();
        currCalender.setTime(currentDate);

        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTime(minDate);

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTime(maxDate);

        setDateRange(currCalender, minCalendar, maxCalendar);
    }

    private void setDateRange(Calendar currCalendar, Calendar minCalendar, Calendar maxCalendar) {
        mResultCalendar = Calendar.getInstance();

        this.minCalendar = DateUtils.cloneCalendar(minCalendar);
        this.maxCalendar = DateUtils.cloneCalendar(maxCalendar);

        makeSureRange();

        mRangeDate.maxYear = this.maxCalendar.get(Calendar.YEAR);
        mRangeDate.maxMonth = this.maxCalendar.get(Calendar.MONTH) + 1;
        mRangeDate.maxDay = this.maxCalendar.get(Calendar.DAY_OF_MONTH);

        mRangeDate.minYear = this.minCalendar.get(Calendar.YEAR);
        mRangeDate.minMonth = this.minCalendar.get(Calendar.MONTH) + 1;
        mRangeDate.minDay = this.minCalendar.get(Calendar.DAY_OF_MONTH);

        resetCurrDate(currCalendar);

    }

    public void resetCurrDate(String currentDate) {
        try {
            Date date = formatter.parse(currentDate);
            Calendar currCalender = Calendar.getInstance();
            currCalender.setTime(date);
            resetCurrDate(currCalender);
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式不正确");
        }
    }

    public void resetCurrDate(Calendar currCalendar) {
        mCurrCalendar = DateUtils.cloneCalendar(currCalendar);

        mRecord.currYear = mCurrCalendar.get(Calendar.YEAR);
        mRecord.currMonth = mCurrCalendar.get(Calendar.MONTH) + 1;
        mRecord.currDay = mCurrCalendar.get(Calendar.DAY_OF_MONTH);

        refrenshYearRange();

        wheelViewMonth.setCurrentItem2(mRecord.currMonth - 1, false);
        wheelViewDay.setCurrentItem2(mRecord.currDay - 1, false);
    }

    public Calendar getCurrentCalendar() {
        mResultCalendar.set(Calendar.YEAR, mRecord.currYear);
        mResultCalendar.set(Calendar.MONTH, mRecord.currMonth - 1);
        mResultCalendar.set(Calendar.DAY_OF_MONTH, mRecord.currDay);
        return mResultCalendar;
    }

    private void refrenshYearRange() {
        wheelViewYear.setAdapter(new NumericWheelAdapter(mRangeDate.minYear, mRangeDate.maxYear, "%02d"));
        wheelViewYear.setCurrentItem(mRecord.currYear - mRangeDate.minYear);
    }

    private void makeSureRange() {
        if (minCalendar == null) {
            minCalendar = Calendar.getInstance();
            minCalendar.setTime(new Date());
            minCalendar.add(Calendar.YEAR, -50);
        }
        if (maxCalendar == null) {
            maxCalendar = Calendar.getInstance();
            maxCalendar.setTime(new Date());
            maxCalendar.add(Calendar.YEAR, 50);
        }
    }

    private void hiddenSoftInput(View view) {
        InputMethodManager manger = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        manger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // 添加change监听
    protected void setDatePickerListener() {
        OnWheelChangedListener onWheelChangedListener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (wheel == wheelViewYear) {
                    actionYearChange(oldValue, newValue);
                } else if (wheel == wheelViewMonth) {
                    actionMonthChange(oldValue, newValue);
                } else if (wheel == wheelViewDay) {
                    actionDayChange(oldValue, newValue);
                }
            }
        };
        wheelViewYear.addChangingListener(onWheelChangedListener);
        wheelViewMonth.addChangingListener(onWheelChangedListener);
        wheelViewDay.addChangingListener(onWheelChangedListener);

        wheelViewMonth.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                isMonthTouchMove = wheel.isTouch;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                if (isMonthTouchMove) {
                    isMonthTouchMove = false;
                    changMonth();
                }
            }
        });

        wheelViewDay.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                isDayTouchMove = wheel.isTouch;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                if (isDayTouchMove) {
                    isDayTouchMove = false;
                    changeDay();
                }
            }
        });
    }

    private void actionYearChange(int old, int newValue) {
        mRecord.currYear = mRangeDate.minYear + newValue;
        notifyYearChange();
        changMonth();
    }

    private void actionMonthChange(int old, int newValue) {
        mRecord.currMonth = newValue + 1;
        if (!isMonthTouchMove) {
            changMonth();
        } else {
            changeDay();
        }
    }

    private void actionDayChange(int old, int newValue) {
        mRecord.currDay = newValue + 1;
        if (!isDayTouchMove) {
            changeDay();
        }
    }

    private void notifyYearChange() {
        year = mRecord.currYear;

        if (null != onDateChangedListener) {
            onDateChangedListener.setPickerDate(createDate());
        }
    }

    private void notifyMonthChange() {
        month = mRecord.currMonth - 1;

        if (null != onDateChangedListener) {
            onDateChangedListener.setPickerDate(createDate());
        }
    }

    private void notifyDayChange() {
        day = mRecord.currDay;

        if (null != onDateChangedListener) {
            onDateChangedListener.setPickerDate(createDate());
        }
    }

    private void changMonth() {
        int currMonth = mRecord.currMonth;
        int min = 1;
        int max = 12;
        if (mRangeDate.minYear == mRangeDate.maxYear) {
            min = mRangeDate.minMonth;
            max = mRangeDate.maxMonth;
        } else {
            if (mRecord.currYear == mRangeDate.minYear) {
                min = mRangeDate.minMonth;
            } else if (mRecord.currYear == mRangeDate.maxYear) {
                max = mRangeDate.maxMonth;
            }
        }
        if (currMonth < min) {
            int index;
            if (Math.abs(currMonth - max) > Math.abs(currMonth - min))
                index = min;
            else
                index = max;
            wheelViewMonth.setCurrentItem2(index - 1, true);
            mRecord.currMonth = index;
            notifyMonthChange();
        } else if (currMonth > max) {
            int index;
            if (Math.abs(currMonth - max) > Math.abs(currMonth - min))
                index = min;
            else
                index = max;
            wheelViewMonth.setCurrentItem2(index - 1, true);
            mRecord.currMonth = index;
            notifyMonthChange();
        }
        notifyMonthChange();
        changeDay();
    }

    private void changeDay() {
        int min = 1;
        int max = 31;

        boolean isSameMin = mRecord.currYear == mRangeDate.minYear && mRecord.currMonth == mRangeDate.minMonth;
        boolean isSameMax = mRecord.currYear == mRangeDate.maxYear && mRecord.currMonth == mRangeDate.maxMonth;
        if (isSameMin && isSameMax) {
            min = mRangeDate.minDay;
            max = mRangeDate.maxDay;
        } else {
            if (isSameMin) {
                min = mRangeDate.minDay;
            } else if (isSameMax) {
                max = mRangeDate.maxDay;
            }
        }
        int daysInMonth = DateUtils.getDaysInMonth(mRecord.currYear, mRecord.currMonth);
        if (daysInMonth <= max) {
            max = daysInMonth;
        }

        if (min > max) { //如果当前月份bug
            min = max;
        }
        int curr = mRecord.currDay;
        if (curr < min) {
            mRecord.currDay = min;
            wheelViewDay.setCurrentItem2(min - 1, true);
            notifyDayChange();

        } else if (curr > max) {
            mRecord.currDay = max;
            wheelViewDay.setCurrentItem2(max - 1, true);
            notifyDayChange();

        }
        notifyDayChange();
    }

    private String createDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return formatter.format(calendar.getTime());
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        hiddenSoftInput(anchor);
    }

    public void showAsDropDown(View anchor) {
        hiddenSoftInput(anchor);
    }

    private void updateWheelView(String format) {

        DayType[] dayTypeArray = new DayType[3];
        char tmp = '\u0000';
        int index = 0;
        for (int i = 0; i < format.length(); i++) {
            char value = format.charAt(i);
            if (tmp == value) {
                continue;
            }
            if (value == 'y') {
                dayTypeArray[index++] = DayType.yyyy;
                tmp = value;
            } else if (value == 'M') {
                dayTypeArray[index++] = DayType.MM;
                tmp = value;
            } else if (value == 'd') {
                dayTypeArray[index++] = DayType.dd;
                tmp = value;
            }

        }
        llWeiilContainer.removeAllViews();
        for (DayType type : dayTypeArray) {
            if (type == null) {
                continue;
            }
            switch (type) {
                case yyyy:
                    llWeiilContainer.addView(wheelViewYear);
                    break;
                case MM:
                    llWeiilContainer.addView(wheelViewMonth);
                    break;
                case dd:
                    llWeiilContainer.addView(wheelViewDay);
                    break;
            }
        }

    }

    private class Record {
        int currYear;
        int currMonth;
        int currDay;

        @Override
        public String toString() {
            return "Record [currYear=" + currYear + ", currMonth=" + currMonth + ", currDay=" + currDay + "]";
        }
    }

    private class RangeDate {
        private int minYear;
        private int maxYear;

        private int maxMonth;
        private int minMonth;

        private int minDay;
        private int maxDay;

        @Override
        public String toString() {
            return "RangeDate [minYear=" + minYear + ", maxYear=" + maxYear + ", maxMonth=" + maxMonth + ", minMonth=" + minMonth + ", minDay=" + minDay
                    + ", maxDay=" + maxDay + "]";
        }

    }

}
