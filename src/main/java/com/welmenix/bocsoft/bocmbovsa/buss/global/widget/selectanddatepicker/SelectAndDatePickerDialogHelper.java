/*
 * Static factories that build a SelectAndDatePickerDialog already configured around the app's
 * system time. Each path picks a date format from the segment id: dd/MM/yyyy for segment "14",
 * yyyy/MM/dd otherwise. It then builds a Config of preset ranges, either looking back
 * (createBeforeOptions) or forward (createAfterOptions), fills limits and defaults formatted the
 * same way, and calls setConfig on a new dialog. createBeforeConfig adds a fixed look-back setup:
 * a check built from 3.0 and Unit.M, a lower bound from getRecentYear, and a default matching the
 * three-month preset.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker;

import android.content.Context;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.LimitDatePicker;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog.Config;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;

import java.util.Date;

public class SelectAndDatePickerDialogHelper {

    /**
     * This format is used for every segment id other than "14".
     */
    private static String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";

    private static String SIN_DATE_FORMAT = "dd/MM/yyyy";

    /**
     * The class has only static members, and the private constructor prevents instances.
     */
    private SelectAndDatePickerDialogHelper() {

    }

    /**
     * 创建配置的默认的
     *
     * @param context
     * @return
     */
    public static SelectAndDatePickerDialog createDefaultConfig(Context context) {
        // Uses createBeforeConfig with offset 0, so the upper limits and the default end are the
        // system date itself.
        Date date = ApplicationContext.getInstance().getSystemTime().getTime();
        Config config = createBeforeConfig(context, date, 0);
        SelectAndDatePickerDialog dialog = new SelectAndDatePickerDialog
                (context, date);
        dialog.setConfig(config);
        return dialog;
    }

    /**
     * 创建配置的默认的
     *
     * @param context
     * @return
     */
    public static SelectAndDatePickerDialog createDefaultConfig(Context context, Date startDate, Date endDate) {
        Date date = ApplicationContext.getInstance().getSystemTime().getTime();
        Config config = createBeforeConfig(context, date, 0);
        // Same segment rule as createBeforeConfig, so the overriding defaults match the format the
        // config was built with. Only mindef and maxdef change; the limits and check from
        // createBeforeConfig stay.
        String format = "14".equals(ApplicationContext.getInstance().getSegmentId()) ? SIN_DATE_FORMAT : DEFAULT_DATE_FORMAT;
        config.setMindef(DateUtils.fromDate(startDate, format));
        config.setMaxdef(DateUtils.fromDate(endDate, format));
        SelectAndDatePickerDialog dialog = new SelectAndDatePickerDialog
                (context, date);
        dialog.setConfig(config);
        return dialog;
    }

    public static SelectAndDatePickerDialog createBeforeDatePickerDialog(Context context,
                                                                         Date minStartDate,
                                                                         Date maxStartDate,
                                                                         Date minEndDate,
                                                                         Date maxEndDate,
                                                                         Date defStartDate,
                                                                         Date defEndDate) {
        // This overload passes null as the check to the full overload.
        return createBeforeDatePickerDialog(context, minStartDate, maxStartDate,
                minEndDate, maxEndDate, defStartDate, defEndDate, null);
    }

    public static SelectAndDatePickerDialog createBeforeDatePickerDialog(Context context,
                                                                         Date minStartDate,
                                                                         Date maxStartDate,
                                                                         Date minEndDate,
                                                                         Date maxEndDate,
                                                                         Date defStartDate,
                                                                         Date defEndDate,
                                                                         LimitDatePicker.Check check) {

        String segmentId = ApplicationContext.getInstance().getSegmentId();
        String format;
        if ("14".equals(segmentId)) {
            format = SIN_DATE_FORMAT;
        } else {
            format = DEFAULT_DATE_FORMAT;
        }
        Date date = ApplicationContext.getInstance().getSystemTime().getTime();
        // Starts from createBeforeOptions, not createBeforeConfig, so none of the fixed look-back
        // limits or the fixed check are applied. Every limit and default comes from the arguments,
        // formatted with the segment format.
        Config config = createBeforeOptions(context, date, 0, format);
        config.setMinStartDate(DateUtils.fromDate(minStartDate, format));
        config.setMaxStartDate(DateUtils.fromDate(maxStartDate, format));

        config.setMinEndDate(DateUtils.fromDate(minEndDate, format));
        config.setMaxEndDate(DateUtils.fromDate(maxEndDate, format));

        config.setMindef(DateUtils.fromDate(defStartDate, format));
        config.setMaxdef(DateUtils.fromDate(defEndDate, format));
        config.setCheck(check);
        SelectAndDatePickerDialog dialog = new SelectAndDatePickerDialog
                (context, date);
        dialog.setConfig(config);
        return dialog;
    }

    public static SelectAndDatePickerDialog createAfterDatePickerDialog(Context context,
                                                                        Date minStartDate,
                                                                        Date maxStartDate,
                                                                        Date minEndDate,
                                                                        Date maxEndDate,
                                                                        Date defStartDate,
                                                                        Date defEndDate) {
        // This overload passes null as the check to the full overload.
        return createAfterDatePickerDialog(context, minStartDate, maxStartDate,
                minEndDate, maxEndDate, defStartDate, defEndDate, null);
    }

    public static SelectAndDatePickerDialog createAfterDatePickerDialog(Context context,
                                                                        Date minStartDate,
                                                                        Date maxStartDate,
                                                                        Date minEndDate,
                                                                        Date maxEndDate,
                                                                        Date defStartDate,
                                                                        Date defEndDate,
                                                                        LimitDatePicker.Check check) {

        String segmentId = ApplicationContext.getInstance().getSegmentId();
        String format;
        if ("14".equals(segmentId)) {
            format = SIN_DATE_FORMAT;
        } else {
            format = DEFAULT_DATE_FORMAT;
        }
        Date date = ApplicationContext.getInstance().getSystemTime().getTime();
        // Uses the forward presets from createAfterOptions. As in the look-back variant, every
        // limit and default comes only from the arguments.
        Config config = createAfterOptions(context, date, 0, format);
        config.setMinStartDate(DateUtils.fromDate(minStartDate, format));
        config.setMaxStartDate(DateUtils.fromDate(maxStartDate, format));

        config.setMinEndDate(DateUtils.fromDate(minEndDate, format));
        config.setMaxEndDate(DateUtils.fromDate(maxEndDate, format));

        config.setMindef(DateUtils.fromDate(defStartDate, format));
        config.setMaxdef(DateUtils.fromDate(defEndDate, format));
        config.setCheck(check);
        SelectAndDatePickerDialog dialog = new SelectAndDatePickerDialog
                (context, date);
        dialog.setConfig(config);
        return dialog;
    }

    /**
     * 创建配置的默认的
     *
     * @param context
     * @return
     */
    public static SelectAndDatePickerDialog createBeforeTodayConfig(Context context) {
        Date date = ApplicationContext.getInstance().getSystemTime().getTime();
        // Offset -1 moves the maximum start, the maximum end and the default end one day back from
        // the system date, so the upper bound is the day before.
        Config config = createBeforeConfig(context, date, -1);
        SelectAndDatePickerDialog dialog = new SelectAndDatePickerDialog
                (context, date);
        dialog.setConfig(config);
        return dialog;
    }

    /**
     * 创建往前时间段的配置
     *
     * @param context
     * @param date
     * @return
     */
    private static SelectAndDatePickerDialog.Config createBeforeConfig(Context context, Date date, int dayCount) {
        String segmentId = ApplicationContext.getInstance().getSegmentId();
        String format;
        if ("14".equals(segmentId)) {
            format = SIN_DATE_FORMAT;
        } else {
            format = DEFAULT_DATE_FORMAT;
        }
        // The check is set after createBeforeOptions, which sets none, so this is the only check
        // on the config.
        Config config = createBeforeOptions(context, date, dayCount, format);
        config.setCheck(new LimitDatePicker.Check(3.0, LimitDatePicker.Check.Unit.M,
                context.getString(R.string.ovs_gy_datebetweenthreemonth)));
        //设置范围限定时间
        String beforOneYear = DateUtils.fromDate(DateUtils.getRecentYear(date), format);//  当前时间的前一年
        Date tmp = DateUtils.getDateAfterDayCount(date, dayCount);// 偏移 dayCount 天后的日期
        // Start and end share one window, from the getRecentYear date up to tmp. For example, with
        // dayCount -1 both maxima are one day before date.
        config.setMinStartDate(beforOneYear);
        config.setMaxStartDate(DateUtils.fromDate(tmp, format));

        config.setMinEndDate(beforOneYear);
        config.setMaxEndDate(DateUtils.fromDate(tmp, format));
        //设置默认选中的范围（近三个月）
        Date countDate = DateUtils.getDateAfterDayCount(date, 1);
        // The default start is computed from the day after date, the same base createBeforeOptions
        // uses for its three-month preset, and the default end is tmp. So for a given dayCount the
        // default range equals that preset's value.
        config.setMindef(DateUtils.fromDate(DateUtils.getRecenThreetMonth(countDate), format));
        config.setMaxdef(DateUtils.fromDate(tmp, format));
        return config;
    }


    /**
     * 设置日期选项数据
     *
     * @param context   上下文
     * @param date      当前时间
     * @param dayCount  偏移天数
     * @param formatStr 格式化时间格式
     */
    public static Config createBeforeOptions(Context context, Date date, int dayCount, String formatStr) {
        Config config = new Config(context);
        //基本配置
        String currentDate = DateUtils.fromDate(date, formatStr);
        // tmp, the date moved by dayCount, is the shared end of every range preset. The starts are
        // computed from countDate, one day after date, by getRecentWeek, getRecentMonth and
        // getRecenThreetMonth.
        Date tmp = DateUtils.getDateAfterDayCount(date, dayCount);
        Date countDate = DateUtils.getDateAfterDayCount(date, 1);
        String tmpString = DateUtils.fromDate(tmp, formatStr);
        String recentWeek = DateUtils.fromDate(DateUtils.getRecentWeek(countDate), formatStr);
        String recentMonth = DateUtils.fromDate(DateUtils.getRecentMonth(countDate), formatStr);
        String recenThreetMonth = DateUtils.fromDate(DateUtils.getRecenThreetMonth(countDate), formatStr);

        config.setFormat(formatStr);

        // Options are added in the order today, week, month, three months, each before the custom
        // entry, so they get ids 0 to 3 and custom keeps -1. The today value is one date with no
        // comma, while the other three are "start,end" pairs.
        config.addOption(context.getString(R.string.ovs_ma_td_today),
                currentDate);

        config.addOption(context.getString(R.string.ovs_ma_td_nearlyaweek),
                recentWeek + "," + tmpString);
        config.addOption(context.getString(R.string.ovs_ma_td_nearlyamonth),
                recentMonth + "," + tmpString);
        config.addOption(context.getString(R.string.ovs_ma_td_closetomarch),
                recenThreetMonth + "," + tmpString);
        return config;
    }

    /**
     * 设置日期选项数据
     *
     * @param context   上下文
     * @param date      当前时间
     * @param dayCount  偏移天数
     * @param formatStr 格式化时间格式
     */
    public static Config createAfterOptions(Context context, Date date, int dayCount, String formatStr) {
        Config config = new Config(context);

        String currentDate = DateUtils.fromDate(date, formatStr);
        // Here tmp is the shared start of every preset. The ends are built from countDate, one day
        // before date: seven days after it, getNextMonth of it and getNextThreeMonth of it.
        Date tmp = DateUtils.getDateAfterDayCount(date, dayCount);
        Date countDate = DateUtils.getDateAfterDayCount(date, -1);
        String tmpString = DateUtils.fromDate(tmp, formatStr);
        String afterWeek = DateUtils.fromDate(DateUtils.getDateAfterDayCount(countDate, 7), formatStr);
        String afterMonth = DateUtils.fromDate(DateUtils.getNextMonth(countDate), formatStr);
        String afterThreetMonth = DateUtils.fromDate(DateUtils.getNextThreeMonth(countDate), formatStr);

        config.setFormat(formatStr);

        // Same order and id rule as createBeforeOptions. Today is a single date, then the three
        // forward ranges are "start,end" pairs, with custom last.
        config.addOption(context.getString(R.string.ovs_ma_td_today),
                currentDate);
        //  下一周/下一月/下三月
        config.addOption(context.getString(R.string.ovs_tr_prm_nextweek),
                tmpString + "," + afterWeek);
        config.addOption(context.getString(R.string.ovs_tr_prm_nextmonth),
                tmpString + "," + afterMonth);
        config.addOption(context.getString(R.string.ovs_tr_prm_nextthreemonth),
                tmpString + "," + afterThreetMonth);
        return config;
    }

    /**
     * 根据配置文件创建对象
     *
     * @param context
     * @param config
     * @return
     */
    public static SelectAndDatePickerDialog createByConfig(Context context, SelectAndDatePickerDialog.Config config) {
        // The system date is only passed to the dialog constructor, and the config is applied
        // exactly as the caller built it. So its options, limits and format come entirely from the
        // caller.
        Date date = ApplicationContext.getInstance().getSystemTime().getTime();
        SelectAndDatePickerDialog dialog = new SelectAndDatePickerDialog
                (context, date);
        dialog.setConfig(config);
        return dialog;
    }

}
