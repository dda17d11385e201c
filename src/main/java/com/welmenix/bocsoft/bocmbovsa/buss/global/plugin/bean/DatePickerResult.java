/*
 * Builds the JSON reply of a date picker: createResultSelect for a chosen range,
 * createResultCancel for a cancel and createResultSingle for a single value. Each factory fills a
 * new DatePickerResult and calls createResult, which writes select, close and a nested picker
 * object. putOpt leaves out null values, so fields that no factory sets, such as select and
 * format, are absent from the JSON, while close is always written.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.plugin.bean;

import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日期选择控件插件返回Bean
 * 选择的制定日期段返回格式应该是String格式的值+","+String格式的值
 * 不能拼接成一个字符串 给 web传 
 */
public class DatePickerResult {
    private String select;//选择的类型
    /**
     * Starts as an empty Picker so createResult can read its fields without a null check, unless
     * setPicker is later given null.
     */
    private Picker picker = new Picker();//拾取器
    private boolean close = false;

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public Picker getPicker() {
        return picker;
    }

    public void setPicker(Picker picker) {
        this.picker = picker;
    }

    /**
     * Reads the close flag without changing it.
     */
    public boolean setClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    /**
     * 日期被选择
     *
     * @param select
     * @return
     */
    public static JSONObject createResultSelect(String select) {
        DatePickerResult result = new DatePickerResult();
        if (StringUtils.isEmpty(select)) {
           throw new IllegalArgumentException("选择的日期格式错误");
        }
        // The value must split into exactly two parts: "1000,2000" gives scopeMin 1000 and
        // scopeMax 2000, while "1000,2000,3000" throws. split drops trailing empty parts, so
        // "1000," yields one part and also throws.
        String arrs[] = select.split(",");
        if (arrs.length != 2) {
            throw new IllegalArgumentException("选择的日期格式错误");
        }
        Picker picker = new Picker();
        //设置选择的范围
        picker.setScopeMin(arrs[0]);
        picker.setScopeMax(arrs[1]);
        result.setPicker(picker);
        return result.createResult();
    }


    /**
     * 取消选择日期
     *
     * @return
     */
    public static JSONObject createResultCancel() {
        DatePickerResult result = new DatePickerResult();
        // The picker keeps its default empty Picker, so the reply carries close true and a picker
        // object with no keys.
        result.setClose(true);
        return result.createResult();
    }

    /**
     * 单个日期输入,比如出生年月，是否包含日期
     *
     * @return
     */
    public static JSONObject createResultSingle(String value) {
        DatePickerResult result = new DatePickerResult();
        Picker picker = new Picker();
        picker.setSingle(value);
        result.setPicker(picker);
        return result.createResult();
    }

    public JSONObject createResult() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("select", this.select);
            jsonObject.putOpt("close", this.close);
            JSONObject objPicker = new JSONObject();
            objPicker.putOpt("single", this.picker.getSingle());
            objPicker.putOpt("scopeMin", this.picker.getScopeMin());
            objPicker.putOpt("scopeMax", this.picker.getScopeMax());
            objPicker.putOpt("format", this.picker.getFormat());
            jsonObject.putOpt("picker", objPicker);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 拾取器
     */
    public static class Picker {
        private String single;//单个选择的值是时间戳
        private String scopeMin;//选择的最小值是时间戳
        private String scopeMax;//选择的最大值是时间戳

        private String format;//时间戳格式化的方式包含^Y、^M、^D

        public String getSingle() {
            return single;
        }

        public void setSingle(String single) {
            this.single = single;
        }

        public String getScopeMin() {
            return scopeMin;
        }

        public void setScopeMin(String scopeMin) {
            this.scopeMin = scopeMin;
        }

        public String getScopeMax() {
            return scopeMax;
        }

        public void setScopeMax(String scopeMax) {
            this.scopeMax = scopeMax;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }
    }


}
