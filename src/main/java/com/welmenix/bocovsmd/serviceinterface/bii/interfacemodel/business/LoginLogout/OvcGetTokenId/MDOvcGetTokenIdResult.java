/*
 * Reads the dynamic token from an OvcGetTokenId response: parserResult sets token from the "token"
 * key and logs malformed JSON instead of throwing.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenId;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应body类
 *
 */
public class MDOvcGetTokenIdResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String TOKEN = "token";

    /** 动态令牌 */
    private String token;

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject dataJson = new JSONObject(result);
                // optString yields "" for an absent key, so token stays null only if this line is
                // never reached, for example on empty input or invalid JSON.
                token = dataJson.optString(TOKEN);
            }
        }
        catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getToken() {
        return token;
    }

}
