/*
 * Builds the request body for the OvcGetLastMsgList method: a JSON object holding only the
 * inherited conversation id, with the method name and id fixed by constants. Unlike the token
 * requests, its conversation-id flag is false, and isConversationId passes that flag to the base
 * class.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetLastMsgList;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 请求body类
 *
 */
public class MDOvcGetLastMsgListParams extends MABIIBaseParamsReqModel {

    /** 方法名 */
    private static final String METHOD = "OvcGetLastMsgList";

    /**
     * No setter exists, so getId returns this value unchanged.
     */
    private String id = "8";

    /** 是否是conversationId */
    private boolean isConversationId = false;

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

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt skips a null value, so the body is empty when no conversation id is available.
        json.putOpt("conversationId", getConversationId());
        return json;
    }

}
