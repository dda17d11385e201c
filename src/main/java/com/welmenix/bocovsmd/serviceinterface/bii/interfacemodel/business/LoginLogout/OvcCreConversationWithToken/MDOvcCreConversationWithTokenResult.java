/*
 * Parses the OvcCreConversationWithToken response into a conversationId and a token; only the
 * conversationId is also copied into the static MAGlobalConfig.conversationId, while the token
 * stays local to this object.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationWithToken;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.global.MAGlobalConfig;
import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvcCreConversationWithTokenResult extends MABIIBaseResultResModel {
    private static final String CONVERSATIONID = "conversationId";
    private static final String TOKEN = "token";
    private static final long serialVersionUID = 1L;
    private String conversationId;
    private String token;

    /**
     * 解析返回值
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                conversationId = json.optString(CONVERSATIONID);
                // As with the conversationId, a missing token key gives an empty string rather
                // than null.
                token = json.optString(TOKEN);
                // Set after both fields are read, and only for valid JSON; malformed or empty text
                // leaves the global and both fields unchanged.
                MAGlobalConfig.conversationId = conversationId;
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }


    public String getConversationId() {
        return conversationId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Changes only this object's field; MAGlobalConfig.conversationId keeps whatever the last
     * parse stored.
     */
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
