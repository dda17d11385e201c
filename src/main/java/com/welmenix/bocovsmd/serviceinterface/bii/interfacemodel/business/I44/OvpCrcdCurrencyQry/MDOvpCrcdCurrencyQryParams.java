/*
 * Builds the request body for OvpCrcdCurrencyQry from one account id, adding a conversation id
 * only when getConversationId gives one. The id field starts empty and is changed through setId.
 * getId hands the last value set to the base request model, so setId must be called before the
 * request is sent.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdCurrencyQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpCrcdCurrencyQry: the currencies of one credit card account. In a batch the
 * id set by the caller keys the reply.
 */
public class MDOvpCrcdCurrencyQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpCrcdCurrencyQry";
    private static final String ACCOUNTID = "accountId";

    private String id = "";

    private boolean isConversationId = false;

    /**
     * Also readable through getAccountId, so a caller can match the reply to the account it asked
     * about.
     */
    private String accountId;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request.
        // isConversationId is false, so no conversationId is sent.
        JSONObject json = new JSONObject();
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(ACCOUNTID, accountId);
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
}
