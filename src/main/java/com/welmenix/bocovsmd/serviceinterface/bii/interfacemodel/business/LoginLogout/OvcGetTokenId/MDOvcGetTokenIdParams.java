/*
 * Builds the OvcGetTokenId request body, which carries only the inherited conversation id under
 * "conversationId". The conversation-id flag is true and goes to the base class through
 * isConversationId; the id defaults to a fixed string that setId may replace before sending.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenId;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 请求获取动态令牌
 *
 */
public class MDOvcGetTokenIdParams extends MABIIBaseParamsReqModel {
    /** 方法名 */
    private static final String METHOD = "OvcGetTokenId";

    private String id = "20";

    /** 是否是conversationId */
    private boolean isConversationId = true;

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // The key is left out when the value is null.
        json.putOpt("conversationId", getConversationId());
        return json;
    }

}
