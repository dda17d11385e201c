/*
 * Holds the outcome of a repayment call. parserResult reads a JSON reply into four string fields,
 * and callers read them back through the getters. No value is converted or checked, so each field
 * keeps the form the server sent.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoff;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response model of OvpCrcdNoAssoPayoff, the repayment to a card of another customer.
 */
public class MDOvpCrcdNoAssoPayoffResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String STATUS = "status";
    private static final String TRANSID = "transId";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String TRANSTIME = "transTime";

    private String status;
    private String transId;
    private String currencyCode;
    private String transTime;

    /**
     * A null or empty result leaves every field null. A missing key gives "" through optString.
     * Malformed JSON is only logged.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                // The constructor throws before any field is assigned. Text such as "[1]" or "abc"
                // therefore leaves all four fields as they were.
                JSONObject json = new JSONObject(result);
                // optString returns a non-string value as text, so a numeric status of 0 is stored
                // as "0".
                status = json.optString(STATUS);
                transId = json.optString(TRANSID);
                currencyCode = json.optString(CURRENCYCODE);
                transTime = json.optString(TRANSTIME);
            }
        } catch (JSONException e) {
            // Nothing is rethrown. On a fresh object, a parse failure therefore looks the same as
            // an empty result, with every field null.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }
}
