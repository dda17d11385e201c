/*
 * Holds the parameters of the OvpSDNewDbcdPaperBillSetConfirm call, for changing the paper
 * statement address. serialJsonObject writes conversationId, flag, address1 to address3,
 * postalCode and _combinId, leaving out null fields. It shares every address key with the cancel
 * request but sends _combinId where that request sends token.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillSetConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Confirm step for changing the paper statement address.
 */
public class MDOvpSDNewDbcdPaperBillSetConfirmParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpSDNewDbcdPaperBillSetConfirm";
    private static final String FLAG = "flag";
    private static final String ADDRESS1 = "address1";
    private static final String ADDRESS2 = "address2";
    private static final String ADDRESS3 = "address3";
    private static final String POSTALCODE = "postalCode";
    /**
     * Keeps the leading underscore, so the server sees "_combinId" exactly.
     */
    private static final String _COMBINID = "_combinId";

    /**
     * Request id; getId returns "" until setId runs.
     */
    private String id = "";

    /**
     * No code changes this field, so isConversationId always returns true.
     */
    private boolean isConversationId = true;

    /**
     * Each field is null until its setter runs. The address lines are separate keys and are never
     * joined or trimmed here.
     */
    private String flag;
    private String address1;
    private String address2;
    private String address3;
    private String postalCode;
    private String _combinId;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request. Without a
        // conversationId of its own, the global one is sent.
        JSONObject json = new JSONObject();
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(FLAG, flag);
        json.putOpt(ADDRESS1, address1);
        json.putOpt(ADDRESS2, address2);
        json.putOpt(ADDRESS3, address3);
        json.putOpt(POSTALCODE, postalCode);
        // Without a _combinId, the body carries only the address data and conversationId.
        json.putOpt(_COMBINID, _combinId);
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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
