package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransTypeQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpTransTypeQry: the transfer types of a region.
 */
public class MDOvpTransTypeQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpTransTypeQry";
    private static final String SEGMENTID = "segmentId";

    private String id = "";

    private boolean isConversationId = false;

    private String segmentId;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request.
        // isConversationId is false, so no conversationId is sent.
        JSONObject json = new JSONObject();
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(SEGMENTID, segmentId);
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

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }
}
