/*
 * Supplies fixed values for this request: the method name, an empty id, the conversation flag and
 * the request body.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvcCreConversationNoAssoQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvcCreConversationNoAssoQry: opens the conversation used to query unregistered
 * accounts. It sends an empty body and needs no conversation id.
 */
public class MDOvcCreConversationNoAssoQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvcCreConversationNoAssoQry";
    private String id = "";
    /**
     * Always false here, which matches a body that has no conversationId key.
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // The body is a new empty object on each call and is written out as {}.
        return new JSONObject();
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
}
