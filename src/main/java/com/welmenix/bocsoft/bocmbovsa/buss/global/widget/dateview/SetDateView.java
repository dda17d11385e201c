/*
 * Builds a year, month and day wheel picker inside a LinearLayout and reports each wheel change to
 * one optional listener. Every constructor calls initView, which inflates the layout, configures
 * the wheels and attaches their listeners before any public method runs. Wheel positions are
 * zero-based offsets: the year index is the year minus 1970, the month index is the month minus
 * one, and the day index is the day minus one. A year or month change rebuilds the day wheel for
 * that month's length and pulls the day back if it no longer fits.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.wheelview.NumericWheelAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.wheelview.OnWheelChangedListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.wheelview.WheelView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 类描述：日期选择控件
 */
public class SetDateView extends LinearLayout {
    private Context mContext;

    private WheelView wheelViewYear;
    private WheelView wheelViewMonth;
    private WheelView wheelViewDay;
    private boolean isLimit = false;
    private Date mdate;

    private Date date;
    int i = 0;

    /**
     * Null until setListenter is called; each wheel callback checks it, so changes before then are
     * not reported.
     */
    private onDateChangedListener onDateChangedListener;

    /**
     * Receives calendar values rather than wheel indexes: a full year, a month from 1 to 12 and a
     * day counted from 1.
     */
    public interface onDateChangedListener{
        public void setYear(int year);
        public void setMonth(int month);
        public void setDay(int day);
    }




    public SetDateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        mContext = context;
        //响应数据
        initView();
    }

    public SetDateView(Context context){
        super(context);
        mContext = context;
        //响应数据
        initView();
    }

    public SetDateView(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext = context;
        //响应数据
        initView();
    }

    /**
     * Only hides the soft keyboard for the anchor's window; nothing is moved or shown.
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        hiddenSoftInput(anchor);
    }

    public void showAsDropDown(View anchor) {
        hiddenSoftInput(anchor);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
    }


    public void setListenter(onDateChangedListener onListener){
        this.onDateChangedListener = onListener;
    }

    /**
     * Calendar.MONTH is already zero-based, so it maps straight to the month index, while the year
     * subtracts 1970 and the day subtracts one; the argument must not be null because
     * Calendar.setTime reads it.
     */
    public void setDate(Date mDate) {
        // Only this method stores date, so getDate returns the last value set here, not what the
        // wheels show after scrolling.
        this.date = mDate;
        Calendar cal = Calendar.getInstance();
        cal.setTime(mDate);
        wheelViewYear.setCurrentItem(cal.get(Calendar.YEAR)-1970);
        wheelViewMonth.setCurrentItem(cal.get(Calendar.MONTH));
        wheelViewDay.setCurrentItem(cal.get(Calendar.DAY_OF_MONTH)-1);
    }

    public Date getDate() {
        return date;
    }

    /**
     * HIDE_NOT_ALWAYS closes the input method unless it was shown with SHOW_FORCED.
     */
    private void hiddenSoftInput(View view) {
        InputMethodManager manger = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 初始化
     */
    private void initView() {

        LayoutInflater.from(mContext).inflate(R.layout.select_set_date, this);

        wheelViewYear = (WheelView) findViewById(R.id.wheel_year);
        wheelViewMonth = (WheelView) findViewById(R.id.wheel_month);
        wheelViewDay = (WheelView) findViewById(R.id.wheel_day);

        wheelViewYear.setCyclic(false);
        wheelViewYear.setVisibleItems(3);
        // The year range runs from 1970 to fifty years past the current year, which keeps the
        // index equal to the year minus 1970.
        wheelViewYear.setAdapter(new NumericWheelAdapter(1970, DateUtils.getYear() + 50, "%02d"));// 设置"年"的显示数据
        wheelViewYear.setCurrentItem(DateUtils.getYear() - 1970);// 初始化时显示的数据

        wheelViewMonth.setCyclic(true);
        wheelViewMonth.setVisibleItems(3);
        wheelViewMonth.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));// 设置"月"的显示数据
        wheelViewMonth.setCurrentItem(DateUtils.getMonth() - 1);// 初始化时显示的数据

        wheelViewDay.setCyclic(true);
        wheelViewDay.setVisibleItems(3);
        // The day count is sized for the current year and month; DateUtils takes the month as 1 to
        // 12 here, matching the month wheel index plus one.
        wheelViewDay.setAdapter(new NumericWheelAdapter(1, DateUtils.getDaysInMonth(DateUtils.getYear(), DateUtils.getMonth()), "%02d"));// 设置"日"的显示数据
        wheelViewDay.setCurrentItem(DateUtils.getNowDayInMonth() - 1);// 初始化时显示的数据

        setListener();
    }

    protected void setListener() {

        wheelViewYear.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                // Rebuilds the day wheel from the new year and the month wheel's current month, so
                // February gains or loses its 29th as the year changes.
                wheelViewDay.setAdapter(new NumericWheelAdapter(1,
                        DateUtils.getDaysInMonth(newValue + 1970, wheelViewMonth.getCurrentItem()+1), "%02d"));
                // Clamps the day to the last valid one: index 30 (the 31st) under a 30-day month
                // becomes index 29.
                if(wheelViewDay.getCurrentItem() + 1 > DateUtils.getDaysInMonth(newValue + 1970, wheelViewMonth.getCurrentItem()+1)){
                    wheelViewDay.setCurrentItem(DateUtils.getDaysInMonth(newValue + 1970, wheelViewMonth.getCurrentItem()+1) - 1);
                }

                if(onDateChangedListener != null){
                    onDateChangedListener.setYear(newValue + 1970);
                }
            }
        });

        wheelViewMonth.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                wheelViewDay.setAdapter(new NumericWheelAdapter(1,
                        DateUtils.getDaysInMonth(wheelViewYear.getCurrentItem() + 1970, newValue + 1), "%02d"));
                // Example: moving from a 31-day month to February in a non-leap year turns a day
                // index of 30 into 27.
                if(wheelViewDay.getCurrentItem() + 1 > DateUtils.getDaysInMonth(wheelViewYear.getCurrentItem() + 1970, newValue + 1)){
                    wheelViewDay.setCurrentItem(DateUtils.getDaysInMonth(wheelViewYear.getCurrentItem() + 1970, newValue + 1) - 1);
                }

                if(onDateChangedListener != null){
                    onDateChangedListener.setMonth(newValue + 1);
                }
            }
        });

        wheelViewDay.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reports the day as the index plus one, so the first row is day 1.
                if(onDateChangedListener != null){
                    onDateChangedListener.setDay(newValue + 1);
                }

            }
        });
    }


}
