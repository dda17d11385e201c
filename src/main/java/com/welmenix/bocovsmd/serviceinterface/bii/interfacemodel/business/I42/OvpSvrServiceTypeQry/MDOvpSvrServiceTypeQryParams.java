/*
 * Request model for the OvpSvrServiceTypeQry method. It sends an empty JSON body, and its id
 * starts as an empty string that setId can replace.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrServiceTypeQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * I42服务类型
 */
public class MDOvpSvrServiceTypeQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpSvrServiceTypeQry";
    private String id = "";
    /**
     * Stays false, since nothing in this class assigns it. isConversationId hands this value to
     * the base class.
     */
    private boolean isConversationId = false;


    @Override
    public JSONObject serialJsonObject() throws Exception {
        // The query takes no parameters, so the body is an empty object with no conversation id,
        // unlike the old-account query request.
        JSONObject json = new JSONObject();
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
