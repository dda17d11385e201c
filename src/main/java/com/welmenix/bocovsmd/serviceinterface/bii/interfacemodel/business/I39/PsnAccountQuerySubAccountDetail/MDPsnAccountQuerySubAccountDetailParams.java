/*
 * Builds the request body for PsnAccountQuerySubAccountDetail from three strings the caller sets:
 * the account id, the volume number and the cd number. serialJsonObject writes them into a fresh
 * JSON object on every call. From the overrides, the base model gets the method name, an empty id
 * and false for conversation id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQuerySubAccountDetail;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for PsnAccountQuerySubAccountDetail: the sub-account given by its passbook volume and
 * number.
 */
public class MDPsnAccountQuerySubAccountDetailParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "PsnAccountQuerySubAccountDetail";

    private String id = "";
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonRequest = new JSONObject();
        // put removes a key whose value is null, so an unset field is left out of the body.
        jsonRequest.put("accountId", accountId);
        jsonRequest.put("volumeNumber", volumeNumber);
        jsonRequest.put("cdNumber", cdNumber);
        return jsonRequest;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public String getMethod() {
        return METHOD;
    }

    public String getId() {
        return id;
    }

    private String accountId;
    private String volumeNumber;
    private String cdNumber;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setVolumeNumber(String volumeNumber) {
        this.volumeNumber = volumeNumber;
    }

    public void setCdNumber(String cdNumber) {
        this.cdNumber = cdNumber;
    }
}
