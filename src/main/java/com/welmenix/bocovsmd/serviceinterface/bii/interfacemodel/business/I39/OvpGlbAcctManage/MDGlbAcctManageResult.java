/*
 * Parses the result string of OvpGlbAcctManage into one state field. A null or empty string, or
 * text that is not a JSON object, leaves state null. The JSONException is only printed, so callers
 * must test getState for null rather than expect an error.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctManage;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of OvpGlbAcctManage: the state of the request.
 */
public class MDGlbAcctManageResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    private String state;

    @Override
    public void parserResult(String resultStr) {
        try {
            if (!TextUtils.isEmpty(resultStr)) {
                state = new JSONObject(resultStr).optString("state");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getState() {
        return state;
    }
}
