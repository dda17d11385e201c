package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvcCreConversationNoAssoQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvcCreConversationNoAssoQry: opens a conversation for the unlinked account query.
 */
public class MDOvcCreConversationNoAssoQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvcCreConversationNoAssoQry";

    private String id = "";

    private boolean isConversationId = false;


    @Override
    public JSONObject serialJsonObject() throws Exception {
        // isConversationId is false, so the body is sent empty.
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
}
