/*
 * Wraps a LimitDatePicker in a BaseDialog and turns the picker's confirm and cancel clicks into
 * OnPickerListener calls that also hide the dialog. initView finds the picker inside the view that
 * onAddConentView inflated, so the inflate must come first. Every configuration method forwards to
 * that picker and needs it to be set. The overloads differ only in whether start and end share
 * their bounds and in which format string is passed on.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker;

import android.content.Context;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseDialog;

public class LimitDatePickerDialog extends BaseDialog {

    /**
     * Null until initView runs or setLimitDatePicker supplies one. Every configuration method
     * dereferences it.
     */
    private LimitDatePicker mLimitDatePicker;
    private View contentView;
    private OnPickerListener mOnPickerListener;
    private String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";

    /**
     * DatePickerDialog点击事件监听器
     */
    public interface OnPickerListener {
        boolean onConfirm(String startDate, String entDate);

        void onCancel();
    }

    public LimitDatePickerDialog(Context context) {
        super(context);
    }

    @Override
    protected View onAddConentView() {
        contentView = inflateView(R.layout.view_limit_date_picker_dialog);
        return contentView;
    }

    @Override
    protected void initView() {
        mLimitDatePicker = (LimitDatePicker) contentView
                .findViewById(R.id.limitDatePicker);
    }

    @Override
    protected void initData() {
        // The dialog title is left empty.
        setTitle("");
    }

    @Override
    protected void setListener() {
        mLimitDatePicker
                .setOnPickerClickListener(new LimitDatePicker.OnPickerClickListener() {

                    @Override
                    public boolean onConfirmClick(String startDate,
                            String entDate) {
                        // Without a listener, confirm and cancel do nothing, and the dialog stays
                        // open.
                        if (mOnPickerListener != null) {
                            mOnPickerListener.onConfirm(startDate,
                                    entDate);
                            hide();
                        }

                        // Always false, so the picker keeps one container open according to its
                        // location setting instead of hiding both. The boolean returned by
                        // onConfirm is not used, and the dialog hides after every confirm that
                        // passes validation.
                        return false;
                    }

                    @Override
                    public void onCancelClick() {
                        if (mOnPickerListener != null) {
                            mOnPickerListener.onCancel();
                            hide();
                        }
                    }
                });
    }

    /**
     * 日历点击监听器
     * 
     * @param listener
     */
    public void setOnPickerListener(OnPickerListener listener) {
        this.mOnPickerListener = listener;
    }

    public void setLimitDatePicker(LimitDatePicker mLimitDatePicker) {
        this.mLimitDatePicker = mLimitDatePicker;
    }

    /**
     * 配置日期选择控件
     * 
     * @param minStartDate
     *            开始日期 最小值
     * @param maxStartDate
     *            开始日期 最大值
     * @param minEndDate
     *            结束日期 最小值
     * @param maxEndDate
     *            结束日期 最大值
     * @param mindef
     *            默认显示开始日期
     * @param maxdef
     *            默认显示结束日期
     */
    public void configDatePickerDialog(String minStartDate,
            String maxStartDate, String minEndDate, String maxEndDate,
            String mindef, String maxdef,LimitDatePicker.Check check) {
        // Uses the dialog's default pattern, the same one the picker falls back to.
        configDatePickerDialog(minStartDate, maxStartDate, minEndDate,
                maxEndDate, mindef, maxdef, DEFAULT_DATE_FORMAT,check);
    }

    /**
     * 配置日期选择控件
     * 
     * @param minStartDate
     *            开始日期 最小值
     * @param maxStartDate
     *            开始日期 最大值
     * @param minEndDate
     *            结束日期 最小值
     * @param maxEndDate
     *            结束日期 最大值
     * @param mindef
     *            默认显示开始日期
     * @param maxdef
     *            默认显示结束日期
     * @param format
     *            日期格式化
     */
    public void configDatePickerDialog(String minStartDate,
            String maxStartDate, String minEndDate, String maxEndDate,
            String mindef, String maxdef, String format,LimitDatePicker.Check check) {

        setDateConfig(minStartDate, maxStartDate, minEndDate, maxEndDate,
                mindef, maxdef, format,check);
    }

    /**
     * 设置显示日期
     * 
     * @param mindef
     *            开始默认 时间
     * @param maxdef
     *            结束默认时间
     */
    public void setDisplayLimitDate(String mindef, String maxdef) {
        
        
        // Clamping uses the bounds stored by an earlier setDateConfig call on the picker.
        mLimitDatePicker.setDisplayLimitDate(mindef, maxdef);
    }
    
    
    /**开始 结束时间 最小值相同,最大值相同 <br/>
     * 
     * @param minDate 最小时间值
     * @param maxDate 最大时间值
     * @param minstartDate 默认开始日期
     * @param maxentDate
     * @param check
     */
    public void setDateConfig(String minDate, String maxDate,
            String minstartDate, String maxentDate,LimitDatePicker.Check check){
        
        // The start and end ranges share the same minimum and maximum. The format is passed as
        // null, so the picker picks its pattern according to StringUtils.isEmpty.
        this.mLimitDatePicker.setDateConfig(minDate, maxDate, minDate,
                maxDate, minstartDate, maxentDate, null,check);
    }

    public void setDateConfig(String minStartDate, String maxStartDate,
            String minEndDate, String maxEndDate, String defautlStartDate,
            String defaultEntDate,String format,LimitDatePicker.Check check) {
        
        this.mLimitDatePicker.setDateConfig(minStartDate, maxStartDate,
                minEndDate, maxEndDate, defautlStartDate, defaultEntDate,format,check);

    }
    
    /**开始 结束时间 最小值相同,最大值相同 <br/>
     * 
     * @param minDate 最小时间值
     * @param maxDate 最大时间值
     * @param minstartDate 默认开始日期
     * @param maxentDate
     * @param format
     * @param check
     */
    public void setDateConfig(String minDate, String maxDate,
            String minstartDate, String maxentDate,String format,LimitDatePicker.Check check){
        
        // Shares one range for both dates like the overload above, but with an explicit format.
        this.mLimitDatePicker.setDateConfig(minDate, maxDate, minDate,
                maxDate, minstartDate, maxentDate, format,check);
    }
    
    

    public void setValidation(LimitDatePicker.Validation validation) {
        // Once a Validation is installed, the picker's validation skips any Check passed to the
        // configuration methods.
        this.mLimitDatePicker.setValidation(validation);
    }
}
