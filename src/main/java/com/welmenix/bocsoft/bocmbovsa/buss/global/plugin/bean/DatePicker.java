/*
 * Builds a date picker description from a JSON object: a type string, a list of name and value
 * options, and a Picker read through Picker.createPicker.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.plugin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatePicker {
    private String type;//选择的类型
    private List<Option> select;//选项
    private Picker picker;//选择器类型

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Option> getSelect() {
        return select;
    }

    public void setSelect(List<Option> select) {
        this.select = select;
    }

    public Picker getPicker() {
        return picker;
    }

    public void setPicker(Picker picker) {
        this.picker = picker;
    }


    /**
     * 根据JSONOBJECT创建对象
     *
     * @param obj
     * @return
     */
    public static DatePicker createDatePicker(JSONObject obj) {
        DatePicker datePicker = new DatePicker();
        // Requires a select object holding an options array and a picker object. If either is
        // missing, the JSONException is printed and a partly filled object is returned. Because
        // type is set last it stays null in that case, and select is also null when the options
        // array is missing.
        try {
            String type = obj.optString("type");
            JSONArray jsonArray = obj.getJSONObject("select").getJSONArray("options");
            List<Option> select = new ArrayList<Option>();
            for (int i = 0; i < jsonArray.length(); i++) {
                Option option = new Option();
                // optString gives "" for a missing name or value, so incomplete options are still
                // added.
                option.setName(jsonArray.getJSONObject(i).optString("name"));
                option.setValue(jsonArray.getJSONObject(i).optString("value"));
                select.add(option);
            }
            datePicker.setSelect(select);
            Picker picker = Picker.createPicker(obj.getJSONObject("picker"));
            datePicker.setPicker(picker);
            datePicker.setType(type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return datePicker;
    }
}
