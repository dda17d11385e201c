/*
 * Shows a start date and an end date as text fields, each backed by its own SetDateView wheel
 * picker in a container, and swaps which picker is visible with slide animations when a field is
 * tapped. Wheel changes rewrite mStartDate or mEndDate through Calendar and redisplay them as
 * yyyy/MM/dd text. Confirm and cancel go to one OnButtonClickListener, and the confirm result
 * chooses between hiding both pickers and reopening one. setDateConfig must run before the view
 * responds, because it stores the starting dates and then calls init, which attaches the tap and
 * wheel listeners.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dateview.both;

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

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dateview.SetDateView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 类描述：表单控件
 */
public class DateAssemblyBothView extends LinearLayout {

    private TextView mEdStartDate, mEdEndDate, tv_confirm, tv_cancel;

    private View date_show_liner_v1, date_show_liner_v2;
    private LinearLayout date_show_start, date_show_ent;
    private SetDateView mSetStartDatePopView, mSetEntDatePopView;
    private Context mContext;
    /**
     * Hold the text of the last configured or accepted range.
     */
    private String mStart = "", mFinish = "";

    private Date mStartDate;
    private Date mEndDate;

    /**
     * Read only when a confirm is rejected: 1 reopens the start picker, 2 the end picker, 3
     * whichever field was last tapped; any other value leaves visibility as it is.
     */
    private int mDateViewLocation = 2; // 1: mView 在mDateView上 （DateView在mView下方；   2：mView 在mDateView下方（ DateView在mView上方） 3 ： 同时刷新

    /**
     * Set by taps on the fields; both start false, so with location 3 a rejected confirm before
     * any tap changes nothing.
     */
    private boolean isSelectStartView = false;

    private boolean isSelectEndView = false;

    private boolean isSetDefault = false;

    private OnButtonClickListener mListener;

    /**
     * formatter fixes both the displayed text and the strings handed to onConfirmClick at
     * yyyy/MM/dd.
     */
    private SimpleDateFormat formatter, formatterSystem;

    private Date mDefaultStartDate, mDefaultEntDate =null;

    private View.OnClickListener mClickListener = new OnClickListener() {

        @Override
        public void onClick(View arg0) {
            switch (arg0.getId()) {
                // Tapping the start field selects it and, if the end picker is showing, slides the
                // end picker out and the start picker in, swapping the two marker lines the same
                // way.
                case R.id.tv_start_date:
                    isSelectStartView = true;
                    isSelectEndView = false; // 选中开始时间
                    mEdStartDate.setSelected(true);
                    mEdEndDate.setSelected(false);
                    if (date_show_ent.getVisibility() == View.VISIBLE) {
                        SwitchPage(date_show_ent, date_show_start,
                                R.anim.infromleft, R.anim.outtoright);

                        SwitchPage(date_show_liner_v2, date_show_liner_v1,
                                R.anim.infromleft, R.anim.outtoright);

                    } else {
                        // After an accepted confirm both pickers are gone, so the start picker
                        // just reappears without animation.
                        date_show_start.setVisibility(View.VISIBLE);
                    }

                    // Only hides the soft keyboard; the offsets have no effect.
                    mSetStartDatePopView.showAsDropDown(mEdStartDate, -30, 0);

                    break;
                case R.id.tv_end_date:
                    mEdStartDate.setSelected(false);
                    mEdEndDate.setSelected(true);
                    isSelectStartView = false;
                    isSelectEndView = true; // 选中结束时间
                    if (date_show_start.getVisibility() == View.VISIBLE) {
                        SwitchPage(date_show_start, date_show_ent,
                                R.anim.infromright, R.anim.outtoleft);

                        SwitchPage(date_show_liner_v1, date_show_liner_v2,
                                R.anim.infromleft, R.anim.outtoright);
                    } else {
                        date_show_ent.setVisibility(View.VISIBLE);
                    }
                    // Unlike the start branch, the marker lines are set here whichever branch ran,
                    // so they also update after both pickers were hidden.
                    date_show_liner_v1.setVisibility(View.GONE);
                    date_show_liner_v2.setVisibility(View.VISIBLE);
                    mSetEntDatePopView.showAsDropDown(mEdEndDate, -30, 0);
                    break;

                default:
                    break;
            }

        }
    };

    public DateAssemblyBothView(Context context) {
        super(context);
        mContext = context;

    }

    public DateAssemblyBothView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // 初始化相关信息
        initView();

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public DateAssemblyBothView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // 初始化相关信息
        initView();
    }

    public void init(Context context) {
        dateTimes();
        submitOnClickListener();
    }

    private void initView() {
        // Inflates into this view, then adds the two SetDateView pickers into their containers.
        View view = View.inflate(mContext, R.layout.date_common_view, this);

        formatter = new SimpleDateFormat("yyyy/MM/dd");
        formatterSystem = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");

        mEdStartDate = (TextView) view.findViewById(R.id.tv_start_date);// 从何日
        mEdEndDate = (TextView) view.findViewById(R.id.tv_end_date);// 至何日
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        date_show_liner_v1 = view.findViewById(R.id.date_show_liner_v1);
        date_show_liner_v2 = view.findViewById(R.id.date_show_liner_v2);
        date_show_start = (LinearLayout) view
                .findViewById(R.id.date_show_start);
        date_show_ent = (LinearLayout) view.findViewById(R.id.date_show_ent);

        RelativeLayout.LayoutParams slidlayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        mSetStartDatePopView = new SetDateView(mContext);
        mSetEntDatePopView = new SetDateView(mContext);


        // Both pickers share one LayoutParams object, and they show today's date from SetDateView
        // until setDateConfig moves them.
        date_show_start.addView(mSetStartDatePopView, slidlayoutParams);
        date_show_ent.addView(mSetEntDatePopView, slidlayoutParams);


        date_show_start.setVisibility(View.VISIBLE);
        date_show_ent.setVisibility(View.GONE);
        date_show_liner_v1.setVisibility(View.VISIBLE);
        date_show_liner_v2.setVisibility(View.GONE);


        mEdStartDate.setSelected(true);

        if (mDefaultStartDate != null && mDefaultEntDate != null) {
            mStartDate = mDefaultStartDate;
            mEndDate = mDefaultEntDate;}

    }
    private void dateTimes() {
        mEdStartDate.setOnClickListener(mClickListener);
        mEdEndDate.setOnClickListener(mClickListener);


        // setDate needs non-null dates, so this runs only from setDateConfig, after the defaults
        // are stored.
        mSetStartDatePopView.setDate(mDefaultStartDate);
        mSetEntDatePopView.setDate(mDefaultEntDate);

        // Each callback copies mStartDate into a Calendar, sets one field and writes the result
        // back; Calendar is lenient, so the 31st moved into a 30-day month becomes the 1st of the
        // following month.
        mSetStartDatePopView.setListenter(new SetDateView.onDateChangedListener() {
            @Override
            public void setYear(int year) {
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
                calendar.set(Calendar.MONTH, month - 1);
                mStartDate = calendar.getTime();
                mEdStartDate.setText(formatter.format(mStartDate));
            }

            @Override
            public void setDay(int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mStartDate);
                calendar.set(Calendar.DATE, day);
                mStartDate = calendar.getTime();
                mEdStartDate.setText(formatter.format(mStartDate));
            }
        });

        // Mirrors the start listener for mEndDate and the end field; the order of start and end is
        // left to the confirm listener.
        mSetEntDatePopView.setListenter(new SetDateView.onDateChangedListener() {
            @Override
            public void setYear(int year) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                calendar.set(Calendar.YEAR, year);
                mEndDate = calendar.getTime();
                mEdEndDate.setText(formatter.format(mEndDate));

            }

            @Override
            public void setMonth(int month) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                calendar.set(Calendar.MONTH, month - 1);
                mEndDate = calendar.getTime();
                mEdEndDate.setText(formatter.format(mEndDate));

            }

            @Override
            public void setDay(int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mEndDate);
                calendar.set(Calendar.DATE, day);
                mEndDate = calendar.getTime();
                mEdEndDate.setText(formatter.format(mEndDate));

            }
        });
    }


    private void submitOnClickListener() {
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                if (mListener != null) {
                    // Passes the displayed text, not the Date fields, so the listener receives
                    // yyyy/MM/dd strings.
                    boolean flg = mListener.onConfirmClick(mEdStartDate.getText().toString(), mEdEndDate.getText().toString());
                    // An accepted range hides both pickers and records the shown text in mStart
                    // and mFinish.
                    if (flg) {
                        date_show_start.setVisibility(View.GONE);
                        date_show_ent.setVisibility(View.GONE);
                        mStart = mEdStartDate.getText().toString();
                        mFinish = mEdEndDate.getText().toString();
                    } else {

                        // A rejected range reopens a picker chosen by mDateViewLocation; the
                        // default of 2 reopens the end picker.
                        if (mDateViewLocation == 1) { // mView 在mDateView上
                            // （DateView在mView下方；
                            // // mDateView 显示起始时间
                            date_show_start.setVisibility(View.VISIBLE);
                            date_show_ent.setVisibility(View.GONE);
                        } else if (mDateViewLocation == 2) {
                            // 2：mView 在mDateView下方（// DateView在mView上方）
                            // // mDateView 显示终止时间
                            date_show_start.setVisibility(View.GONE);
                            date_show_ent.setVisibility(View.VISIBLE);
                        } else if (mDateViewLocation == 3) {

                            // 哪个选中显示哪个

                            // 起始时间选中，起始时间显示，终止时间隐藏
                            if (isSelectStartView) {
                                date_show_start.setVisibility(View.VISIBLE);
                                date_show_ent.setVisibility(View.GONE);
                            } else if (isSelectEndView) { // 终止时间选中，起始时间隐藏，终止时间显示
                                date_show_start.setVisibility(View.GONE);
                                date_show_ent.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                }

            }
        });

        tv_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel only notifies; the pickers keep their visibility and dates.
                if (mListener != null) {
                    mListener.onCancelClick();
                }

            }
        });
    }

    /**
     * Does nothing unless the first view is visible; the first animation plays on the view being
     * hidden and the second on the view being shown, then visibility is swapped at once.
     */
    private void SwitchPage(View switchPageGone, View switchPageVible,
                            int animation1, int animation2) {
        if (switchPageGone.getVisibility() == View.VISIBLE) {

            Animation anim1 = AnimationUtils.loadAnimation(mContext, animation1);
            Animation anim2 = AnimationUtils.loadAnimation(mContext, animation2);
            switchPageGone.startAnimation(anim1);
            switchPageVible.startAnimation(anim2);

            switchPageGone.setVisibility(View.GONE);
            switchPageVible.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the defaults as the current dates, shows them as text, moves both wheels and then
     * calls init; a repeat call replaces the listeners rather than adding more, since each setter
     * holds one listener.
     */
    public void setDateConfig(Date defaultStartDate, Date defaultEntDate) {
        isSetDefault = true;

        mDefaultStartDate = defaultStartDate;
        mDefaultEntDate = defaultEntDate;

        mStartDate = mDefaultStartDate;
        mEndDate = mDefaultEntDate;
        String mStartDate = formatter.format(defaultStartDate);
        mEdStartDate.setText(mStartDate);
        mStart = mEdStartDate.getText().toString();
        String mEntDate = formatter.format(defaultEntDate);
        mEdEndDate.setText(mEntDate);
        mFinish = mEdEndDate.getText().toString();


        mSetStartDatePopView.setDate(mDefaultStartDate);
        mSetEntDatePopView.setDate(mDefaultEntDate);


        init(mContext);

    }


    /**
     * @param dateViewLocation 1：mView 在mDateView上 （DateView在mView下方）； 2:mView 在mDateView下方 （DateView在mView上方）
     */
    public void setDateViewLocation(int dateViewLocation) {
        mDateViewLocation = dateViewLocation;
    }

    /**
     * 设置按钮点击事件
     *
     * @param mListener
     */
    public void setOnButtonClickListener(OnButtonClickListener mListener) {
        // Without a listener, confirm does nothing and the pickers stay as they are.
        this.mListener = mListener;
    }

    /**
     * onConfirmClick returns true to accept the range and hide both pickers, or false to keep one
     * open.
     */
    public interface OnButtonClickListener {
        /**
         * 点击确认按钮
         */
        boolean onConfirmClick(String startDate, String entDate);

        /**
         * 点击取消按钮
         */
        void onCancelClick();

    }
}
