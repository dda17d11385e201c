/*
 * Reads conversationId from the OvcCreConversationLoginPre response, keeps it for
 * getConversationId and copies it into the static MAGlobalConfig.conversationId.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationLoginPre;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.global.MAGlobalConfig;
import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvcCreConversationLoginPreResult extends MABIIBaseResultResModel {
    private static final String CONVERSATIONID = "conversationId";
    private static final long serialVersionUID = 1L;
    private String conversationId;

    /**
     * 解析返回值
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                conversationId = json.optString(CONVERSATIONID);
                // The global is replaced only after the JSON parses; a missing key still writes an
                // empty string there, while empty or malformed text leaves both this field and the
                // global as they were.
                MAGlobalConfig.conversationId = conversationId;
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getConversationId() {
        return conversationId;
    }
}
