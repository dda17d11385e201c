/*
 * Reads the "sysTime" value from the system time query response and keeps it as text for
 * getSysTime.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcSysTimeQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvcSysTimeQryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    //系统时间
    private static final String SYSTIME = "sysTime";

    private String sysTime;

    @Override
    public void parserResult(String resultJson) {
        try {
            // With null or empty input sysTime stays null, whereas a parsed object without
            // "sysTime" gives the empty string from optString.
            if (!TextUtils.isEmpty(resultJson)) {
                JSONObject resultJSONObjectTran = new JSONObject(resultJson);
                sysTime = resultJSONObjectTran.optString(SYSTIME);
            }
        } catch (JSONException e) {
            // Invalid JSON is only logged, and sysTime keeps its earlier value.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getSysTime() {
        return sysTime;
    }
}
