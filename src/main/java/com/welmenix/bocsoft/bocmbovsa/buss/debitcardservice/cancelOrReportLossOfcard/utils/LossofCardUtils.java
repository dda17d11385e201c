/*
 * Turns a displayed loss-reason label into a one-letter code by comparing it with localized
 * strings, and converts a pixel size to density-independent pixels.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.utils;

import android.content.Context;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

public class LossofCardUtils {
    public static String lossReasonToString(String str) {
        // Starts as "L", so a label that matches none of the three strings, including null, also
        // yields "L".
        String type = "L";
        if (UIUtils.getString(R.string.ovs_dcs_rlclr_cardloss).equals(str)) {
            type = "L";
        } else if (UIUtils.getString(R.string.ovs_dcs_rlclr_cardsteal).equals(str)) {
            type = "S";
        } else if (UIUtils.getString(R.string.ovs_dcs_rlclr_notthesereason).equals(str)) {
            type = "I";
        }
        return type;
    }

    public static int px2didp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Divides by screen density and adds 0.5 before truncating, which rounds to the nearest
        // whole value; for example, 100 px at density 1.5 gives 66.67 + 0.5, which becomes 67.
        return (int) (pxValue / scale + 0.5f);
    }

}
