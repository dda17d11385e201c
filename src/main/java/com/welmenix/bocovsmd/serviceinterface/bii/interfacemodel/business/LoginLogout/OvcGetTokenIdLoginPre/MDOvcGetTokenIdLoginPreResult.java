/*
 * Extracts the token from an OvcGetTokenIdLoginPre response. parserResult reads the "token" key,
 * and a JSONException is logged, not rethrown, so token keeps its previous value.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenIdLoginPre;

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
public class MDOvcGetTokenIdLoginPreResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String TOKEN = "token";

    /** 动态令牌 */
    private String token;

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject dataJson = new JSONObject(result);
                // An absent "token" key gives "" rather than null; null means the input was empty
                // or could not be parsed.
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
