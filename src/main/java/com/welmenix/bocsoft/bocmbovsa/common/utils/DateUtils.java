/*
 * Converts between Date and text with a new SimpleDateFormat on each call, and shifts dates with
 * Calendar. Methods that take date strings parse them as yyyy/MM/dd through formatStrToDate or
 * parse, which turn any failure into null, and most of them then return the input unchanged. The
 * private add overloads are the single path for every day, month and year shift.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类：日期与字符串的转换、按地区的显示格式、日期的推算与比较。
 * 服务器与各页面之间传递的日期字符串统一为 yyyy/MM/dd；新加坡（地区14）显示为 dd/MM/yyyy。
 */
public class DateUtils {

    private static final String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";
    private static final String SIN_DATE_FORMAT = "dd/MM/yyyy";
    private static final String TIME_FORMAT = " HH:mm:ss";

    public static String fromDate(Date date, String format) {
        // Uses a fresh formatter per call because SimpleDateFormat is not safe to share between
        // threads; it uses the default locale and time zone.
        return new SimpleDateFormat(format).format(date);
    }

    public static String formatDate(Date date, String format) {
        return fromDate(date, format);
    }

    public static String formatDateDefault(Date date) {
        return fromDate(date, DEFAULT_DATE_FORMAT);
    }

    /** yyyy/MM/dd */
    public static String getDateString2(Date date) {
        return fromDate(date, DEFAULT_DATE_FORMAT);
    }

    /** yyyy/MM */
    public static String getYearMM(Date date) {
        return fromDate(date, "yyyy/MM");
    }

    /** MM/yyyy */
    public static String getMMYear(Date date) {
        return fromDate(date, "MM/yyyy");
    }

    /** 两位的日，如 "01" */
    public static String getDay(Date date) {
        return fromDate(date, "dd");
    }

    /** 解析 yyyy/MM/dd，无法解析时为null */
    public static Date formatStrToDate(String date) {
        return parse(date, DEFAULT_DATE_FORMAT);
    }

    private static Date parse(String date, String format) {
        try {
            // SimpleDateFormat is lenient by default, so a month of 13 rolls into January of the
            // next year, and text after a valid date is ignored rather than rejected. A null or
            // unparsable string returns null.
            return new SimpleDateFormat(format).parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /** 把 yyyy/MM/dd 的日期转换为指定格式；无法解析时原样返回 */
    public static String S2SWithFormat(String date, String format) {
        Date d = formatStrToDate(date);
        return d == null ? date : fromDate(d, format);
    }

    public static String getDateFormat(boolean isSingapore) {
        return isSingapore ? SIN_DATE_FORMAT : DEFAULT_DATE_FORMAT;
    }

    public static String getDateFormatWithTime(boolean isSingapore) {
        return getDateFormat(isSingapore) + TIME_FORMAT;
    }

    /**
     * 按地区显示日期：date 按 format 解析，地区14显示为 dd/MM/yyyy，其他地区为 yyyy/MM/dd，
     * withTime 时再加上 HH:mm:ss。无法解析（如空串）时原样返回。
     */
    public static String getFormatCountryDate(String date, String format, String segmentId,
            boolean withTime) {
        Date d = parse(date, format);
        if (d == null) {
            return date;
        }
        // Only segment "14" selects the day-first pattern; with withTime the pattern becomes
        // "dd/MM/yyyy HH:mm:ss", with the space coming from TIME_FORMAT.
        String countryFormat = withTime ? getDateFormatWithTime("14".equals(segmentId))
                : getDateFormat("14".equals(segmentId));
        return fromDate(d, countryFormat);
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add clamps the day when needed, so the 31st plus one month gives the last day
        // of a shorter month rather than spilling into the month after.
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /** 对 yyyy/MM/dd 的日期推算，结果同格式；无法解析时原样返回 */
    private static String add(String date, int field, int amount) {
        Date d = formatStrToDate(date);
        return d == null ? date : getDateString2(add(d, field, amount));
    }

    public static Date getDateAfterDayCount(Date date, int dayCount) {
        return add(date, Calendar.DAY_OF_MONTH, dayCount);
    }

    public static String getTomorrow(String date) {
        return add(date, Calendar.DAY_OF_MONTH, 1);
    }

    public static String getYesterday(String date) {
        return add(date, Calendar.DAY_OF_MONTH, -1);
    }

    /** 一周前（7天前） */
    public static Date getRecentWeek(Date date) {
        return add(date, Calendar.DAY_OF_MONTH, -7);
    }

    /** 一个月前 */
    public static Date getRecentMonth(Date date) {
        return add(date, Calendar.MONTH, -1);
    }

    /** 两个月前 */
    public static Date getTwoMonth(Date date) {
        return add(date, Calendar.MONTH, -2);
    }

    /** 三个月前 */
    public static Date getRecenThreetMonth(Date date) {
        return add(date, Calendar.MONTH, -3);
    }

    public static String getRecenThreetMonth(String date) {
        return add(date, Calendar.MONTH, -3);
    }

    /** 一年前 */
    public static Date getRecentYear(Date date) {
        return add(date, Calendar.YEAR, -1);
    }

    public static Date getNextMonth(Date date) {
        return add(date, Calendar.MONTH, 1);
    }

    public static Date getNextThreeMonth(Date date) {
        return add(date, Calendar.MONTH, 3);
    }

    /** 从date往前推：选中的天、月、年各减去对应的数量（负数即往后推） */
    public static Date dateOpinionShow(Date date, boolean isDay, boolean isMonth, boolean isYear,
            int days, int months, int years) {
        // Days are taken off first, then months, then years; because month shifts clamp the day, a
        // different order can give a different result.
        Date result = date;
        if (isDay) {
            result = add(result, Calendar.DAY_OF_MONTH, -days);
        }
        if (isMonth) {
            result = add(result, Calendar.MONTH, -months);
        }
        if (isYear) {
            result = add(result, Calendar.YEAR, -years);
        }
        return result;
    }

    /** 当前年份 */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 当前月份，1-12 */
    public static int getMonth() {
        // Calendar.MONTH counts from 0, which is why 1 is added.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** 当前是本月第几天 */
    public static int getNowDayInMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** 某年某月（1-12）的天数 */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, and month - 1 converts to Calendar's 0-based
        // months: month 2 of a leap year gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static Calendar cloneCalendar(Calendar calendar) {
        return (Calendar) calendar.clone();
    }

    public static boolean isDateBefore(Date date, Date other) {
        return date.before(other);
    }

    /** 开始日期晚于结束日期（或无法解析）时返回true */
    public static boolean compareDate(String startDate, String endDate, SimpleDateFormat formatter) {
        try {
            // Equal dates give false. A date that fails to parse, or a null, gives true, which
            // reads the same as a start after the end.
            return formatter.parse(startDate).after(formatter.parse(endDate));
        } catch (Exception e) {
            return true;
        }
    }

    /** yyyy/MM/dd 的两个日期，结束日期不晚于开始日期加 months 个月时返回true */
    public static boolean compareDateRange(String startDate, String endDate, int months) {
        Date start = formatStrToDate(startDate);
        Date end = formatStrToDate(endDate);
        // If either date fails to parse, the result is false. An end exactly months after the
        // start counts as in range: with months 3, the 15th of a month paired with the 15th three
        // months later passes, and the 16th fails.
        return start != null && end != null && !end.after(add(start, Calendar.MONTH, months));
    }
}
