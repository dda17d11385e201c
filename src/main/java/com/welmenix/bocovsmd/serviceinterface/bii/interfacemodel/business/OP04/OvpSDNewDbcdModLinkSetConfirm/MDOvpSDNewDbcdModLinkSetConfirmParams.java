/*
 * Holds the two inputs of the OvpSDNewDbcdModLinkSetConfirm call, the account and the chosen
 * _combinId. serialJsonObject turns them, with the conversationId, into the request body and
 * leaves out any field that is null.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdModLinkSetConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Confirm step for setting the electronic channel link of a debit card.
 */
public class MDOvpSDNewDbcdModLinkSetConfirmParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpSDNewDbcdModLinkSetConfirm";
    private static final String ACCOUNTID = "accountId";
    /**
     * Sent with its leading underscore, matching the key named in MDCombinListResult.
     */
    private static final String _COMBINID = "_combinId";

    /**
     * Request id for getId, "" until setId changes it.
     */
    private String id = "";

    private boolean isConversationId = true;

    private String accountId;
    private String _combinId;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request. Without a
        // conversationId of its own, the global one is sent.
        JSONObject json = new JSONObject();
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        // If _combinId was never set, the body holds only conversationId and accountId.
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
