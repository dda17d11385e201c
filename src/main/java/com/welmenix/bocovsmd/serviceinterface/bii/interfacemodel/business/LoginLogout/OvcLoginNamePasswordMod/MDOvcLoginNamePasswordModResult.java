/*
 * Parses the OvcLoginNamePasswordMod response into three strings, mobileNumber, email and
 * confirmWay, exposed through getters with no setters. Empty input leaves all three null, and so
 * does invalid JSON, which is logged because the constructor throws before any assignment.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLoginNamePasswordMod;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户名口令修改接口--响应body类
 *
 */
public class MDOvcLoginNamePasswordModResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String MOBILENUMBER = "mobileNumber";

    private static final String EMAIL = "email";

    private static final String CONFIRMWAY = "confirmWay";

    private String mobileNumber;

    private String email;

    private String confirmWay;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getConfirmWay() {
        return confirmWay;
    }

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject dataJson = new JSONObject(result);
                // optString returns "" for an absent key, so a response of {"email":"x"} gives
                // email "x" and "" for the other two fields.
                mobileNumber = dataJson.optString(MOBILENUMBER);
                email = dataJson.optString(EMAIL);
                confirmWay = dataJson.optString(CONFIRMWAY);
            }
        }
        catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }
}
