/*
 * Parses the OvpSDNewDbcdTransInfoQry response text into status, startDate and endDate through
 * parserResult, which MABIIBaseResultResModel declares. The getters expose the parsed values, and
 * the setters let a result be filled by hand.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransInfoQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response model of OvpSDNewDbcdTransInfoQry: the overseas use status of one kind and its dates.
 */
public class MDOvpSDNewDbcdTransInfoQryResult extends MABIIBaseResultResModel {

    /**
     * Fixed so that Java serialisation keeps the same stream id while the class changes; changing
     * it stops copies saved earlier from loading.
     */
    private static final long serialVersionUID = 1L;

    private static final String STATUS = "status";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";

    /**
     * Null until parserResult succeeds or a setter runs.
     */
    private String status;
    private String startDate;
    private String endDate;

    /**
     * A null or empty result leaves every field null. A missing key gives "" through optString.
     * Malformed JSON is only logged.
     */
    @Override
    public void parserResult(String result) {
        try {
            // Skips parsing for null or "", so earlier values stay and, on a fresh instance, every
            // field remains null.
            if (!TextUtils.isEmpty(result)) {
                // Throws JSONException if the text is not a JSON object, for example a bare array.
                // The constructor fails before any field is assigned.
                JSONObject json = new JSONObject(result);
                status = json.optString(STATUS);
                startDate = json.optString(STARTDATE);
                endDate = json.optString(ENDDATE);
            }
        } catch (JSONException e) {
            // Logs the stack trace at info level and returns normally, so callers cannot tell a
            // parse failure from an empty response, and the fields keep their previous values.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
