/*
 * Reads the JSON reply of the OvpSDNewDbcdLossInfoQry method into two string fields, status and
 * cancelLossDays, which callers read through the getters after parserResult has run.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossInfoQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OvpSDNewDbcdLossInfoQry返回结果
 */

public class MDOvpSDNewDbcdLossInfoQryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String STATUS = "status";
    private static final String CANCELLOSSDAYS = "cancelLossDays";
    
    private String status;
    private String cancelLossDays;

    @Override
    public void parserResult(String result) {
        try {
            // On a null or empty reply nothing is parsed, and both fields keep their previous
            // values, which are null on a fresh object.
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // A missing key gives an empty string from optString rather than null.
                status = json.optString(STATUS);
                cancelLossDays = json.optString(CANCELLOSSDAYS);
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, so the caller sees unchanged fields instead of an
            // exception.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the cancelLossDays
     */
    public String getCancelLossDays() {
        return cancelLossDays;
    }

    /**
     * @param cancelLossDays the cancelLossDays to set
     */
    public void setCancelLossDays(String cancelLossDays) {
        this.cancelLossDays = cancelLossDays;
    }
}
