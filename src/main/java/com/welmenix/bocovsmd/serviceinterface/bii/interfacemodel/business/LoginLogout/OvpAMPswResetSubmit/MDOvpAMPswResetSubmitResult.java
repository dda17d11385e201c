/*
 * Reads the password-reset response text and keeps the mobile number and email it carries, which
 * are exposed through read-only getters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvpAMPswResetSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 密码重置 类
 */
public class MDOvpAMPswResetSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String MOBILENUMBER = "mobileNumber";
    private static final String EMAIL = "email";

    private String mobileNumber;
    private String email;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public void parserResult(String result) {
        try {
            // Empty or null text is skipped, so both fields stay null. When the body is present
            // but a key is missing, optString gives an empty string instead.
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                mobileNumber = json.optString(MOBILENUMBER);
                email = json.optString(EMAIL);
            }
        } catch (JSONException e) {
            // Malformed JSON fails in the constructor before any field is assigned. Both fields
            // then stay null, and the error is only logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }
}
