/*
 * Adjusts date strings by the segment id held in ApplicationContext. In getxjpTime and setxjpTime
 * only segment "14" changes the string; any other segment gets the input back as it was.
 * getxjpTime1 has no segment check: it always hands the string to DateUtils together with the
 * current segment id.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view;

import android.annotation.SuppressLint;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 按地区转换日期格式
 */
public class UtilTime {

    /**
     * 根据时间格式,返回海外标准时间
     */
    public static String getxjpTime(String time) {
        String segmentId = ApplicationContext.getInstance()
            .getSegmentId();
        // 仅地区 "14" 需要转换格式
        if ("14".equalsIgnoreCase(segmentId)) {
            // The segment id is read again rather than reusing segmentId. The final flag false
            // differs from the true used by getxjpTime1.
            return DateUtils.getFormatCountryDate(time, "yyyy/MM/dd",
                ApplicationContext.getInstance().getSegmentId(), false);
        } else {
            return time;
        }
    }

    /**
     * 设置时间格式,返回海外标准时间
     */
    @SuppressLint({ "SimpleDateFormat"})
    public static String setxjpTime(String time) {
        String segmentId = ApplicationContext.getInstance()
                .getSegmentId();
        // 仅地区 "14" 需要转换格式: dd/MM/yyyy -> yyyy/MM/dd
        if ("14".equalsIgnoreCase(segmentId)) {
            // A new formatter is made on each call because SimpleDateFormat instances are not
            // thread-safe.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            try {
                time = DateUtils.formatDate(formatter.parse(time),"yyyy/MM/dd");
            } catch (ParseException e) {
                // On a parse failure only the stack trace is printed, and the original string
                // falls through to the return unchanged.
                e.printStackTrace();
            }
        }
        return time;
    }
    /**
     * 根据时间格式,返回海外标准时间
     */
    public static String getxjpTime1(String time) {
       // The pattern here includes hours, minutes and seconds, and the flag is true.
       return DateUtils.getFormatCountryDate(time, "yyyy/MM/dd HH:mm:ss",
                ApplicationContext.getInstance().getSegmentId(),true);
    }
}
