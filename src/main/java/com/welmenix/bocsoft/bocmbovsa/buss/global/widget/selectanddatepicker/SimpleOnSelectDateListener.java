/*
 * Turns the dialog's single result string into one of two callbacks by splitting it on commas: one
 * part goes to onToday, two parts go to onSelectDate as start and end.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker;

/**
 * 选择日期回调
 */
public abstract class SimpleOnSelectDateListener implements SelectAndDatePickerDialog.OnSelectDateListener {

    public abstract void onSelectDate(String startTime, String endTime);

    public abstract void onToday(String today);

    @Override
    public void onSelectedDate(String str) {
        if (str != null) {
            // For example "a,b" reaches onSelectDate("a","b") and "a" reaches onToday("a"); three
            // or more parts, like the null case below, fall back to onSelectDate("","").
            String[] strArr = str.split(",");
            if (strArr.length == 1){
                onToday(strArr[0]);
            }else if (strArr.length == 2){
                onSelectDate(strArr[0],strArr[1]);
            }else{
                onSelectDate("","");
            }
        } else {
          onSelectDate("","");
        }
    }
}
