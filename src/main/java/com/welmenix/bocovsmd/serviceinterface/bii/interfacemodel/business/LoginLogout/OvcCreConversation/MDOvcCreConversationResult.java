/*
 * Parses the conversationId out of the OvcCreConversation response and, besides keeping it for
 * getConversationId, writes it to the static MAGlobalConfig.conversationId, which is shared across
 * the process.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversation;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.global.MAGlobalConfig;
import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvcCreConversationResult extends MABIIBaseResultResModel {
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
                // Runs on every parse of valid JSON, overwriting any earlier global value, even
                // with an empty string when the key is missing; empty or invalid text leaves the
                // global untouched.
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
