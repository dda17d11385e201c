/*
 * Reads conversationId from a JSON reply, keeping it in this object and also in the static
 * MAGlobalConfig.conversationId, which later code can read without this result.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvcCreConversationNoAssoQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.global.MAGlobalConfig;
import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvcCreConversationNoAssoQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String CONVERSATIONID = "conversationId";
    private String conversationId;

    @Override
    public void parserResult(String data) {
        try {
            // Null or empty data is skipped, so both the field and the global keep their earlier
            // values.
            if (!TextUtils.isEmpty(data)) {
                JSONObject object = new JSONObject(data);
                // optString gives an empty string when the key is absent, so valid JSON lacking
                // conversationId overwrites the global with it.
                conversationId = object.optString(CONVERSATIONID);
                MAGlobalConfig.conversationId = conversationId;
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; nothing is rethrown and neither value changes.
            LogUtil.i(Log.getStackTraceString(e));
        }

    }

    public String getConversationId() {
        return conversationId;
    }

}
