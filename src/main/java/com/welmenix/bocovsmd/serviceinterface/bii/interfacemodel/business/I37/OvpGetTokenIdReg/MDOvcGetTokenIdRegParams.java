package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpGetTokenIdReg;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvcGetTokenId before an account registration. It keeps its own conversationId
 * field, so the token belongs to the conversation the registration uses.
 */
public class MDOvcGetTokenIdRegParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvcGetTokenId";

    private String id = "";

    private boolean isConversationId = true;

    private String conversationId;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // The only key is the conversationId the caller set, left out while it is null.
        JSONObject json = new JSONObject();
        json.putOpt(CONVERSATIONID, getConversationId());
        return json;
    }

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
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
