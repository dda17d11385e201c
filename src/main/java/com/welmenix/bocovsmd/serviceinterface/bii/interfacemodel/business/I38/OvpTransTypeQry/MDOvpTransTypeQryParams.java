/*
 * Builds the request body for the OvpTransTypeQry call. The caller sets segmentId, and
 * serialJsonObject puts it into a JSON object under that key. getMethod, getId and
 * isConversationId give the base request model the fixed method name, an empty id and false for
 * conversation id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransTypeQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpTransTypeQry: the transaction types offered in the segment (region) segmentId.
 */
public class MDOvpTransTypeQryParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "OvpTransTypeQry";
    private static final String SEGMENTID = "segmentId";
    private String id = "";
    private boolean isConversationId = false;

    private String segmentId;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt leaves the key out when segmentId was never set.
        jsonObject.putOpt(SEGMENTID, segmentId);
        return jsonObject;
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

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }
}
