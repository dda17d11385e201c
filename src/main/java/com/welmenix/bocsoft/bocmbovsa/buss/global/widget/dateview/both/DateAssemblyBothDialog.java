/*
 * Wraps a DateAssemblyBothView start-and-end date picker in a BaseDialog and relays its confirm
 * and cancel buttons to one LeftRightButtonClickListener. The content view must be inflated before
 * initView looks up the picker, and the picker must exist before setListener hooks its buttons.
 * configDatePickerDialog parses the default start and end strings with the chosen pattern and
 * pushes the resulting dates into the picker.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dateview.both;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间选择控件
 *
 */
public class DateAssemblyBothDialog extends BaseDialog{

    private LeftRightButtonClickListener buttonClickListener;

    DateAssemblyBothView date_view;
    private String min;
    private String max;
    private String mindef; // 默认开始日期
    private String maxdef; // 默认结束日期
    private SimpleDateFormat format;
    private String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";
    private View contentView; // 主view
    public DateAssemblyBothDialog(Context context) {
        super(context);
    }


    @Override
    protected View onAddConentView() {
        contentView= inflateView(R.layout.view_both_date_view_dialog);
        return contentView;
    }

    @Override
    protected void initView() {
        date_view = (DateAssemblyBothView)  contentView.findViewById(R.id.date_view);
    }

    @Override
    protected void initData() {
        setTitle("");
    }

    @Override
    protected void setListener() {

        date_view.setOnButtonClickListener(new DateAssemblyBothView.OnButtonClickListener() {
            @Override
            public boolean onConfirmClick(String startDate, String endDate) {
                // Without a listener the confirm result is false, so the picker view keeps a date
                // wheel showing rather than hiding both.
                return  (buttonClickListener==null)? false:buttonClickListener.onRightClick(DateAssemblyBothDialog.this,startDate,endDate);
            }

            @Override
            public void onCancelClick() {
                // Cancel is only forwarded; nothing in this class dismisses the dialog.
                if(buttonClickListener!=null){
                    buttonClickListener.onLeftClick(DateAssemblyBothDialog.this);
                }
            }
        });
    }


    public void setButtonClickListener(LeftRightButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * 配置开始结束时间，使用默认时间格式
     *
     * @param min
     * @param max
     * @param mindef 默认开始日期
     * @param maxdef 默认结束日期
     */
    public void  configDatePickerDialog( String min, String max, String mindef,String maxdef) {
        configDatePickerDialog(min, max, mindef, maxdef, DEFAULT_DATE_FORMAT);
    }

    /**
     * 配置开始结束时间，通过format配置时间格式，如"yyyy-MM"....
     *
     * @param min
     * @param max
     * @param mindef 默认开始日期
     * @param maxdef 默认结束日期
     */
    public void configDatePickerDialog(String min, String max,
                                       String mindef, String maxdef, String format) {

        // A ParseException on either string is only printed and setDateConfig is skipped, so the
        // picker keeps whatever dates it had.
        try {
            this.min = min;
            this.max = max;
            this.mindef = mindef;
            this.maxdef = maxdef;

            // An empty pattern falls back to yyyy/MM/dd; the pattern governs only parsing, since
            // the picker always displays and returns yyyy/MM/dd text.
            if (!StringUtils.isEmpty(format)) {
                this.format = new SimpleDateFormat(format);
            } else {
                this.format = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
            }
            // Both strings are parsed before the call, so a bad end string leaves the start date
            // unapplied too.
            setDateConfig(this.format.parse(mindef), this.format.parse(maxdef));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置默认的开始，结束时间
     *
     * @param startDate
     * @param entdate
     */
    public void setDateConfig(Date startDate, Date entdate) {
        date_view.setDateConfig(startDate,entdate);
    }

    /**
     * The boolean from onRightClick decides whether the picker hides both wheels (true) or keeps
     * one open (false).
     */
    public interface LeftRightButtonClickListener {
        public void onLeftClick(Dialog dialog);

        public boolean onRightClick(Dialog dialog, String start, String ent);
    }
}
