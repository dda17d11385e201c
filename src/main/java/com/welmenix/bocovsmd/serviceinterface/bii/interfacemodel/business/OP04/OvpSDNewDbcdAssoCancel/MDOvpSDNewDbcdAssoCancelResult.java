/*
 * Parses the JSON reply of the unbind-authorization call into two string fields, the mobile number
 * and the email, which callers then read through the getters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAssoCancel;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权解绑返回参数
 */
public class MDOvpSDNewDbcdAssoCancelResult extends MABIIBaseResultResModel {

    @Override
    public void parserResult(String result) {
        try {
            // A null or empty reply is skipped, so both fields keep their current values, which
            // are null on a new object.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // optString yields an empty string rather than null when a key is absent, so after
                // a successful parse neither field is null.
                this.setMobileNumber(jsonObject.optString(MOBILENUMBER));
                this.setEmail(jsonObject.optString(EMAIL));
            }
        } catch (JSONException e) {
            // Malformed JSON fails in the JSONObject constructor before any field is set, so the
            // fields are unchanged; the error is only logged and is not passed to the caller.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    private static final String MOBILENUMBER = "mobileNumber";
    private static final String EMAIL = "email";

    private static final long serialVersionUID = 1L;
    private String mobileNumber;
    private String email;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
