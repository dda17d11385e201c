package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransAsso;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response model of OvpTransAsso, the transfer between linked accounts.
 */
public class MDOvpTransAssoResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String STATUS = "status";
    private static final String TRANSID = "transId";
    private static final String TRANSTIME = "transTime";

    private String status;
    private String transId;
    private String transTime;

    /**
     * A null or empty result leaves every field null. A missing key gives "" through optString.
     * Malformed JSON is only logged.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                status = json.optString(STATUS);
                transId = json.optString(TRANSID);
                transTime = json.optString(TRANSTIME);
            }
        } catch (JSONException e) {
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

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }
}
