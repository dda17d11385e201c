/*
 * Builds a period label by appending a localized unit to the period count. For example, type "D"
 * with count "90" gives "90" followed by the day string.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.utils;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 定期存款公用类
 */
public class TermDepositUtils {

    /**
     * 资金期限 ，资金期限单位类型，D——天，M——月，Y——年
     */
    public static String getPeroidString(String period_type, String cdPeriod) {
        // Any other type, including null or lowercase "d", leaves this empty string. A null
        // cdPeriod with a known type concatenates to "null" plus the unit.
        String tip = "";
        if ("D".equals(period_type)) {
            tip = cdPeriod
                    + UIUtils.getString(R.string.ovs_gy_day);
        } else if ("M".equals(period_type)) {
            tip = cdPeriod
                    + UIUtils.getString(R.string.ovs_gy_month);
        } else if ("Y".equals(period_type)) {
            tip = cdPeriod
                    + UIUtils.getString(R.string.ovs_gy_year);
        }
        return tip;
    }
}
