/*
 * Builds the request body for OvpDbcdNoAssoListQry from a single value held in this object.
 * setConversationId must run before serialJsonObject, or the body comes out as an empty JSON
 * object. getMethod and getId supply the call name and the id that go with it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdNoAssoListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpDbcdNoAssoListQry: the debit cards not yet linked. It keeps its own
 * conversationId field, and getConversationId returns that field.
 */
public class MDOvpDbcdNoAssoListQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpDbcdNoAssoListQry";

    /**
     * Starts as "" rather than null, so getId returns null only after setId(null) is called.
     */
    private String id = "";

    /**
     * Fixed at true with no setter, and handed to the base class through isConversationId.
     */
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
