/*
 * Static string, number, display and date helpers for the app: null and blank checks, BigDecimal
 * parsing, comparison and digit-grouped money text, masking and spacing of account numbers, dp and
 * sp to pixel conversion, network and status bar queries, and month lists between two dates. Each
 * call stands alone. The only shared state is the dfNumber formatter used by transNumberFormat.
 * toEmptyStringIfNull builds on isEmpty, and the month lists parse and format through DateUtils.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PublicUtils {

    /**
     * 只保留整数的使用
     */
    private static final DecimalFormat dfNumber = new DecimalFormat(
            "#,###");

    /**
     * Returns the canonical BigDecimal text, so "007" gives "7". Bad text gives "", and so does
     * null, because its NullPointerException is also caught.
     */
    public static String getBigDecimalString(String alipayUserID) {
        String result = "";
        try {
            BigDecimal userID = new BigDecimal(alipayUserID);
            result = userID.toString();
        } catch (RuntimeException e) {
        }
        return result;
    }

    // 要转换的数值 dpi 同样需要转换
    public static int dip2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds positive results: density 2.0 and 10.3dp give
        // 20.6+0.5=21.1, so 21 pixels.
        return (int) (context.getResources().getDisplayMetrics().density * dpVal + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // scaledDensity folds in the user's font size setting, so sp sizes follow it; the rounding
        // matches dip2px.
        final float fontScale = dm.scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(String s) {
        // The trimmed checks also make whitespace-only text and " null " empty. The check is
        // case-sensitive, so "NULL" is not empty.
        return null == s || "null".equals(s.trim()) || "".equals(s.trim()) || s.length() == 0;
    }

    /**
     * String 如果为空可将其设置为 “”
     *
     * @param value
     */
    public static String toEmptyStringIfNull(String value) {
        // Content comes back untrimmed: " a " stays " a ", while "  " and "null" become "".
        return isEmpty(value) ? "" : value;

    }

    @SuppressWarnings("rawtypes")
    public static boolean isListEmpty(List list) {
        return list == null ? true : list.isEmpty();
    }

    /**
     * 将字符串"null"替换为空字符串
     */
    public static String repleaseNull(String str) {
        return "null".equals(str) ? "" : str;
    }

    /**
     * 大额比较
     */
    public static int compareTo(String value1, String value2) {
        // Unparseable or null values count as zero, so ("abc", "-1") returns 1. Scale is ignored,
        // so "1.0" equals "1.00".
        BigDecimal b1, b2;
        try {
            b1 = new BigDecimal(value1);
        } catch (Exception e) {
            b1 = new BigDecimal("0");
        }

        try {
            b2 = new BigDecimal(value2);
        } catch (Exception e) {
            b2 = new BigDecimal("0");
        }
        return b1.compareTo(b2);
    }

    /**
     * 去空格、'\n'等
     *
     * @param str
     * @return
     */
    public static String trim(String str) {
        if (str == null || "null".equals(str)) {
            return "";
        } else {
            // Removes "&nbsp;", U+00A0 and U+3000 anywhere in the string, not only at the ends.
            // For example, "a&nbsp;b" becomes "ab". Then trims the ends.
            return str.replaceAll("&nbsp;", "").replace("\u00A0", "").replace("\u3000", "").trim();
        }
    }

    /**
     * 得到一个33到124之间的char
     *
     * @return
     */
    public static char getRandomChar() {
        // Math.random() is below 1, so the floor of it times 92 is 0 to 91, giving 92 equally
        // likely codes from 33 to 124.
        return (char) ((int) Math.floor(Math.random() * 92) + 33);
    }

    /**
     * Description: 是否有网络
     *
     * @param context
     * @return boolean [true:有 ,false:没有]
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connectivity) {
            NetworkInfo netinfo = connectivity.getActiveNetworkInfo();
            // With no active network, getActiveNetworkInfo gives null and the result is false.
            if (null != netinfo && netinfo.isConnected())
                return true;
        }
        return false;
    }

    /**
     * 用星号隐藏：为空时只显示六个星号；不足7位时显示前后各约一半，中间插入六个星号；
     * 不少于7位时显示前4位和后3位，中间为六个星号
     *
     * @param formatNum
     * @return
     */
    public static String parseNumWithAsterisk(String formatNum) {
        String num;
        boolean nulllength = formatNum == null || formatNum.length() == 0;
        if (!nulllength) {//!=null的时候
            // Under seven characters all of them are shown, with the odd one going to the front:
            // "12345" gives "123******45", "1234" gives "12******34" and "7" gives "7******".
            if (formatNum.length() < 7) {
                int showLength = formatNum.length() / 2;//显示的位数
                int yuNum = formatNum.length() % 2;
                if (yuNum == 0) {//偶数
                    num = formatNum.substring(0, showLength) + "******"
                            + formatNum.subSequence(formatNum.length() - showLength,
                            formatNum.length());
                } else {
                    num = formatNum.substring(0, showLength + 1) + "******"
                            + formatNum.subSequence(formatNum.length() - showLength,
                            formatNum.length());
                }
            } else {//>=7个时
                // Seven or more characters keep the first four and the last three: "6222020012"
                // becomes "6222******012". There are six stars however many characters are hidden.
                num = formatNum.substring(0, 4) + "******"
                        + formatNum.subSequence(formatNum.length() - 3, formatNum.length());
            }
        } else {//为null或空
            num = "******";

        }
        return num;
    }


    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no status_bar_height dimension, and then
        // the result stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 格式化账号，每4位加一个空格
     *
     * @param accountNumber
     * @return
     */
    public static String formatAccountNumber(String accountNumber) {

        // Each four-character run that does not end at the string's end gets a space appended.
        // "1234567890" becomes "1234 5678 90", while "12345678" gets no trailing space.
        return (accountNumber == null || "".equalsIgnoreCase(accountNumber)) ?

                ""
                :
                accountNumber.replaceAll(".{4}(?!$)", "$0 ");

    }

    /**
     * 收起键盘
     *
     * @param context
     */
    public void closeInputMethod(EditText editText, Context context) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 将钱的格式化
     *
     * @param mNumber
     * @return
     */
    public static String transNumberFormat(String mNumber) {
        String mDecimalPlacesQ = "", mDecimalPlacesH = "";
        boolean isContains = false;
        // mNumber must not be null: it would reach contains below and throw NullPointerException.
        if ("null".equals(mNumber)) {
            mNumber = "-";
        } else if ("".equalsIgnoreCase(mNumber)) {
            mNumber = "";
        } else {
            // Only the text before the first dot is grouped; the dot and the rest are appended
            // unchanged, so "1234567.891" gives "1,234,567.891".
            if (mNumber.contains(".")) {
                isContains = true;
                mDecimalPlacesQ = mNumber.substring(0, mNumber.indexOf("."));
                mDecimalPlacesH = mNumber.substring(mNumber.indexOf("."), mNumber.length());
            }

            BigDecimal bigDecimal;
            try {
                if (isContains) {
                    bigDecimal = new BigDecimal(mDecimalPlacesQ);
                } else {
                    bigDecimal = new BigDecimal(mNumber);
                }
            } catch (NumberFormatException e) {
                // If the integer part does not parse, the input is returned unformatted, as with
                // "abc", or ".5" where nothing comes before the dot.
                return mNumber;
            }
            DecimalFormat deciFormat = dfNumber;
            try {
                if (isContains) {
                    // Zero formats without a sign, so "-0.5" would print as "0.5"; the signum
                    // check restores the minus.
                    mNumber = (bigDecimal.signum() == 0 && mDecimalPlacesQ.startsWith("-") ? "-" : "")
                            + deciFormat.format(bigDecimal) + mDecimalPlacesH;
                } else {
                    mNumber = deciFormat.format(bigDecimal);
                }
            } catch (IllegalArgumentException e) {

            }

        }

        return mNumber;
    }

    /**
     * 将String转换为int的方法
     */
    public static int strToInt(String number) {
        int result = 0;
        try {
            // Null and "" give 0. Text that Integer.valueOf rejects, such as " 12" or
            // "2147483648", prints a stack trace and gives 0.
            if (!"".equals(number) && null != number)
                result = Integer.valueOf(number);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return result;

    }

    /**
     * 得到指定范围内的月份集合（正序）
     *
     * @param mDate1 开始日期
     * @param mDate2 结束日期
     * @return
     */
    public static List<String> collectionBetweenTwoDates(String mDate1, String mDate2) {
        Date date1 = DateUtils.formatStrToDate(mDate1);
        Date date2 = DateUtils.formatStrToDate(mDate2);
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        List<String> list = new ArrayList<String>();
        // mDate1 must contain a slash. The first entry drops its last segment, so "2020/11/15"
        // gives "2020/11".
        String mStartDate = mDate1.substring(0, mDate1.lastIndexOf("/"));
        list.add(mStartDate);
        c1.setTime(date1);
        c2.setTime(date2);
        // Steps one month at a time while the cursor's month is before the end month. The end month
        // is included whatever its day. If the start month is not before the end month,
        // only the start is returned.
        while (c1.get(Calendar.YEAR) * 12 + c1.get(Calendar.MONTH)
                < c2.get(Calendar.YEAR) * 12 + c2.get(Calendar.MONTH)) {
            // year*12+month puts months on one scale, so December to January compares correctly.
            // From 2020/11/15 to 2021/02/01 the loop adds three months, four entries in all.
            c1.add(Calendar.MONTH, 1);
            Date ss = c1.getTime();
            String str = DateUtils.getYearMM(ss);
            list.add(str);
        }
        return list;
    }

    /**
     * 得到指定范围内的月份集合（倒序，从结束日期到开始日期）
     *
     * @param mDate1 开始日期
     * @param mDate2 结束日期
     * @param front  为true时月份在前，否则年份在前
     * @return
     */
    public static List<String> ReverseCollectionBetweenTwoDates(String mDate1, String mDate2, boolean front) {
        Date date1 = DateUtils.formatStrToDate(mDate1);
        Date date2 = DateUtils.formatStrToDate(mDate2);
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        List<String> list = new ArrayList<String>();
        String mEndDate;
        if (front) {
            mEndDate = DateUtils.getMMYear(date2);
        } else {
            mEndDate = DateUtils.getYearMM(date2);
        }
        list.add(mEndDate);
        c1.setTime(date1);
        c2.setTime(date2);
        // Walks backwards from the end month, newest first, and includes the start month. If the
        // end month is not after the start month, only the end month is returned.
        while (c2.get(Calendar.YEAR) * 12 + c2.get(Calendar.MONTH)
                > c1.get(Calendar.YEAR) * 12 + c1.get(Calendar.MONTH)) {
            // Stepping back from a 31st clamps the day to that month's end, so no month is skipped
            // or repeated.
            c2.add(Calendar.MONTH, -1);
            Date ss = c2.getTime();
            String str;
            if (front) {
                str = DateUtils.getMMYear(ss);
            } else {
                str = DateUtils.getYearMM(ss);
            }
            list.add(str);
        }
        return list;
    }

    /**
     * 拼接字符串，中文环境下直接拼接，其他语言每段后加空格
     *
     * @return
     */
    public static String getFormatLanguage(String... strings) {
        String mstr = "";
        for (int i = 0; i < strings.length; i++) {
            // Outside "zh", every piece gets a trailing space, the last one included: ("Total",
            // "Amount") gives "Total Amount ".
            if (ApplicationContext.getInstance().getLanguageTemp().equals("zh")) {
                mstr += strings[i];

            } else {
                mstr += strings[i] + " ";
            }
        }
        return mstr;
    }

}
