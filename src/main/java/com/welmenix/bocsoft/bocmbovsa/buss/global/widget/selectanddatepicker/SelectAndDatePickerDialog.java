/*
 * Chains two dialogs into one range picker. A SelectListDialog shows the preset options from a
 * Config, and picking the option with id -1 closes it and opens a LimitDatePickerDialog instead.
 * Either path ends at the OnSelectDateListener with a string: the preset option's stored value, or
 * the picked start and end joined by a comma. setConfig feeds the option list and every limit,
 * default, format and check into both dialogs, and it has to run before show, which reads the
 * stored config.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker;

import android.content.Context;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.LimitDatePicker;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.LimitDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 时间段选择对话框：先在选项列表中选择，选择“自定义”时弹出日期选择框
 */
public class SelectAndDatePickerDialog {

    private OnSelectDateListener onSelectDateListener;
    private Context mContext;
    private SelectListDialog<SelectListDialog.Option> selectDialog;
    private LimitDatePickerDialog datePicker;
    /**
     * 配置属性
     */
    private Config config;

    /**
     * Both dialogs and their listeners are built here. Nothing is shown until show is called, and
     * show needs setConfig to have run first.
     */
    public SelectAndDatePickerDialog(Context context, Date date) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        selectDialog = new SelectListDialog<>(mContext);
        selectDialog.setAdapter(new SelectListAdapter<SelectListDialog.Option>(mContext) {


            @Override
            public String displayValue(SelectListDialog.Option model) {
                return model.getName();
            }
        });
        datePicker = new LimitDatePickerDialog(mContext);
        // Option -1 is the custom entry that Config.addOption keeps last; it hands control to the
        // date picker, whose own listener reports the result. Any other option reports its stored
        // value at once, which may be a single date or a comma-joined pair.
        selectDialog.setOnSelectListener(new SelectListDialog.OnSelectListener<SelectListDialog.Option>() {
            @Override
            public void onSelect(int position, SelectListDialog.Option object) {
                if (-1 == object.getId()) {
                    selectDialog.dismiss();
                    datePicker.show();
                } else {
                    selectDialog.dismiss();
                    if (null != onSelectDateListener)
                        onSelectDateListener.onSelectedDate(object.getValue());

                }
            }
        });
        datePicker.setOnPickerListener(new LimitDatePickerDialog.OnPickerListener() {
            @Override
            public void onCancel() {
                // Only cancelling the date picker reports onCancle; closing the option list does
                // not reach the listener through this class.
                if (null != onSelectDateListener) onSelectDateListener.onCancle();
            }

            @Override
            public boolean onConfirm(String s, String e) {
                // Start s and end e become "s,e", the same shape the range presets store as their
                // values.
                if (null != onSelectDateListener)
                    onSelectDateListener.onSelectedDate(s + "," + e);
                return false;
            }

        });
    }


    public void show() {
        // config is null until setConfig is called, so this call needs setConfig first. The list
        // is set again here from the same config.dateOptions.
        selectDialog.setListData(config.dateOptions);
        selectDialog.show();
    }

    public void show(String minDef, String maxDef) {
        selectDialog.setListData(config.dateOptions);
        // Passes minDef and maxDef to the date picker as its display limits before the list is
        // shown, so they are in place if the custom option is chosen.
        datePicker.setDisplayLimitDate(minDef, maxDef);
        selectDialog.show();
    }

    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
        this.onSelectDateListener = onSelectDateListener;
    }

    /**
     * Keeps the config for later show calls and pushes its options, date limits, defaults, format
     * and check into the dialogs right away. The date strings are passed on as they are; the
     * helper fills them already formatted with config.format.
     */
    public void setConfig(Config config) {
        this.config = config;
        this.selectDialog.setListData(config.dateOptions);
        datePicker.configDatePickerDialog(
                config.minStartDate,
                config.maxStartDate,
                config.minEndDate,
                config.maxEndDate,
                config.mindef,
                config.maxdef,
                config.format, config.getCheck());

    }

    /**
     * onCancle fires only from the date picker. onSelectedDate receives either a preset value or
     * "start,end".
     */
    public interface OnSelectDateListener {
        void onCancle();

        void onSelectedDate(String date);

    }


    /**
     * Holds the preset list together with the limit and default date strings. The Context is kept
     * only to read the custom option's label in addOption.
     */
    public static class Config {
        /**
         * 对应Adapter的数据源来源对象
         */
        private List<SelectListDialog.Option> dateOptions = new ArrayList<>();

        private Context mContext;

        /**
         * 设置最小开始时间
         */
        private String minStartDate;

        /**
         * 设置最大的开始时间
         */
        private String maxStartDate;

        /**
         * 设置最小的结束时间
         */
        private String minEndDate;

        /**
         * 设置最大的结束时间
         */
        private String maxEndDate;

        /**
         * 设置默认的开始时间
         */
        private String mindef;

        /**
         * 设置默认的结束时间
         */
        private String maxdef;

        /**
         * 设置日期显示格式
         */
        private String format;

        /**
         * 日期范围校验
         */
        private LimitDatePicker.Check Check;

        public Config(Context context) {
            this.mContext = context;
        }

        /**
         * 添加选项，“自定义”选项始终位于末尾
         */
        public Config addOption(String name, String value) {
            // The first call seeds the custom entry with id -1. Both the insert index and the new
            // id are evaluated before the add, so they are equal. For example, the first option
            // goes to index 0 with id 0, and custom moves to 1. The second option goes to index 1
            // with id 1, so presets get ids 0, 1, 2 in order and custom stays last.
            if (dateOptions.size() == 0) {
                dateOptions.add(new SelectListDialog.Option(-1, mContext.getString(R.string.ovs_ma_td_custom), ""));
            }
            dateOptions.add(dateOptions.size() - 1, new SelectListDialog.Option(dateOptions.size() - 1, name, value));
            return this;
        }

        /**
         * 获取最小的开始的时间
         *
         * @return
         */
        public String getMinStartDate() {
            return minStartDate;
        }

        /**
         * 设置最小的开始的时间
         *
         * @param minStartDate
         */
        public void setMinStartDate(String minStartDate) {
            this.minStartDate = minStartDate;
        }

        /**
         * 获取最大的开始的时间
         *
         * @return
         */
        public String getMaxStartDate() {
            return maxStartDate;
        }

        /**
         * 设置最大的开始时间
         *
         * @param maxStartDate
         */
        public void setMaxStartDate(String maxStartDate) {
            this.maxStartDate = maxStartDate;
        }

        /**
         * 获取最小的结束的时间
         *
         * @return
         */
        public String getMinEndDate() {
            return minEndDate;
        }

        /**
         * 设置最小的结束的时间
         *
         * @param minEndDate
         */
        public void setMinEndDate(String minEndDate) {
            this.minEndDate = minEndDate;
        }

        /**
         * 获取最大的结束的时间
         *
         * @return
         */
        public String getMaxEndDate() {
            return maxEndDate;
        }

        /**
         * 设置最大的结束的时间
         *
         * @param maxEndDate
         */
        public void setMaxEndDate(String maxEndDate) {
            this.maxEndDate = maxEndDate;
        }

        /**
         * 获取默认的开始时间
         *
         * @return
         */
        public String getMindef() {
            return mindef;
        }

        public void setMindef(String mindef) {
            this.mindef = mindef;
        }

        public String getMaxdef() {
            return maxdef;
        }

        public void setMaxdef(String maxdef) {
            this.maxdef = maxdef;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public LimitDatePicker.Check getCheck() {
            return Check;
        }

        public void setCheck(LimitDatePicker.Check check) {
            Check = check;
        }

    }

}
