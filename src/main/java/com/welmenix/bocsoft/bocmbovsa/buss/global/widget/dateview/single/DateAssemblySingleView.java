/*
 * Shows one date as text above an embedded SetDateView picker and keeps a working Date in step
 * with the picker's year, month and day callbacks. Construction inflates the layout and seeds the
 * date with the current time. Then init wires the picker and the confirm and cancel buttons; init
 * must run after initView because it uses the views and curDate that initView sets. Confirm hands
 * the shown text to an OnSingleButtonClickListener, and its boolean answer decides whether the
 * picker panel hides. setHeadContent replaces the working date with one the caller supplies.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dateview.single;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dateview.SetDateView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 单个日期控件公用弹出框 <br>
 */
public class DateAssemblySingleView extends LinearLayout {
    private TextView mEdStartDate, tv_confirm, tv_cancel;
    /**
     * mStartDate is the working date that each picker callback modifies; curDate is the
     * construction-time current time that seeds the picker.
     */
    private Date mStartDate, curDate;
    private Context mContext;
    /**
     * Last text accepted by confirm or set through setHeadContent.
     */
    private String mStart = "";
    private SimpleDateFormat formatter, formatterSystem;
    private boolean isSetDefault = false;
    private OnSingleButtonClickListener mListener;
    private Date mDefaultStartDate;
    private SetDateView mSetStartDatePopView;
    /**
     * Created by the field initializer before the constructor body runs, but it only touches views
     * on a click, and by then initView has assigned them.
     */
    private OnClickListener mClickListener = new OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                /** 开始日期选择**/
                case R.id.tv_start_date:
                    mEdStartDate.setSelected(true);
                    //show year, month, day views
                    date_show_start.setVisibility(View.VISIBLE);
                    mSetStartDatePopView.showAsDropDown(mEdStartDate, -30, 0);
                    break;
                default:
                    break;
            }
        }
    };

    private LinearLayout date_show_start;

    public DateAssemblySingleView(Context context) {
        super(context);
        this.mContext = context;
        initView();
        init(context);
    }

    public DateAssemblySingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public DateAssemblySingleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
        init(context);
    }

    public void init(Context context) {
        /** text initial **/
        DateTimes();
        submitOnClickListener();//提交按钮点击事件
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.date_single_common_view, this);
        formatter = new SimpleDateFormat("yyyy/MM/dd");
        formatterSystem = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
        mEdStartDate = (TextView) view.findViewById(R.id.tv_start_date);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        date_show_start = (LinearLayout) view.findViewById(R.id.date_show_start);
        RelativeLayout.LayoutParams slidlayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mSetStartDatePopView = new SetDateView(mContext);
        date_show_start.addView(mSetStartDatePopView, slidlayoutParams);
        date_show_start.setVisibility(View.VISIBLE);
        mEdStartDate.setSelected(true);


        // When no default has been stored, the working date and the picker both start from the
        // current time.
        if (mDefaultStartDate != null) {
            mStartDate = mDefaultStartDate;
        } else {
            try {
                curDate = new Date(System.currentTimeMillis());
                mStartDate = curDate;
            } catch (Exception e) {
                curDate = new Date(System.currentTimeMillis());
                mStartDate = curDate;
                e.printStackTrace();
            }
        }
    }

    /**
     * 日期选择的点击及变化监听
     */
    private void DateTimes() {
        // startdate点击事件
        mEdStartDate.setOnClickListener(mClickListener);
        // Seeds the picker from curDate, which initView has just set.
        mSetStartDatePopView.setDate(curDate);
        /** 开始日期的监听事件 **/
        mSetStartDatePopView.setListenter(new SetDateView.onDateChangedListener() {
            @Override
            public void setYear(int year) {
                // Each callback rebuilds the date from mStartDate, so year, month and day changes
                // accumulate on one Date instead of starting over.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStartDate);
                calendar.set(Calendar.YEAR, year);
                mStartDate = calendar.getTime();
                mEdStartDate.setText(formatter.format(mStartDate));
            }

            @Override
            public void setMonth(int month) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStartDate);
                // The picker's month is one-based and Calendar.MONTH is zero-based, so a picked 3
                // becomes 2. Calendar is lenient by default, so a working day of 31 with month 2
                // chosen rolls forward into month 3.
                calendar.set(Calendar.MONTH, month - 1);
                mStartDate = calendar.getTime();
                mEdStartDate.setText(formatter.format(mStartDate));
            }

            @Override
            public void setDay(int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStartDate);
                // An out-of-range day also rolls over; for example, day 31 in a 30-day month lands
                // on day 1 of the next month.
                calendar.set(Calendar.DAY_OF_MONTH, day);
                mStartDate = calendar.getTime();
                mEdStartDate.setText(formatter.format(mStartDate));
            }
        });


    }

    /**
     * 添加按钮提交后点击事件
     */
    private void submitOnClickListener() {
        tv_confirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The displayed text, not mStartDate, is what gets reported. It reflects the
                    // date only after a picker callback or setHeadContent has written it.
                    if (mListener.onConfirmClick(mEdStartDate.getText().toString())) {
                        // Accepted: hide the picker panel and remember the confirmed text.
                        // Rejected: keep the panel open for another choice.
                        date_show_start.setVisibility(View.GONE);
                        mStart = mEdStartDate.getText().toString();
                    } else {
                        date_show_start.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        tv_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Cancel only notifies; the panel and the text stay as they are.
                    mListener.onCancelClick();
                }
            }
        });
    }

    /**
     * Requires a non-null date because it is formatted at once. It updates mStartDate as well as
     * the picker, so later year, month or day changes build on this date.
     */
    public void setHeadContent(Date mStartdate) {
        isSetDefault = true;
        mDefaultStartDate = mStartdate;
        this.mStartDate = mStartdate;
        String mStartDate = formatter.format(mStartdate);
        mEdStartDate.setText(mStartDate);
        mStart = mEdStartDate.getText().toString();
        mSetStartDatePopView.setDate(mDefaultStartDate);
    }

    public void setOnSingleButtonClickListener(OnSingleButtonClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnSingleButtonClickListener {
        /**
         * Return true to accept the date and hide the picker panel, or false to keep it open.
         */
        boolean onConfirmClick(String selectedTime);

        void onCancelClick();
    }

}
