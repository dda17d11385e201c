/*
 * Builds the OvcActConstract request, whose body carries no business fields, only conversationId.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvcActConstract;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvcActConstractParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvcActConstract";
    /**
     * Never assigned in this class, so getId always returns null.
     */
    private String id = null;

    public MDOvcActConstractParams() {
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt leaves the key out when getConversationId returns null, which gives an empty
        // body.
        jsonObject.putOpt("conversationId", this.getConversationId());
        return jsonObject;
    }

    @Override
    protected boolean isConversationId() {
        // Always false here, unlike the other request models in this package, which return true.
        return false;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
