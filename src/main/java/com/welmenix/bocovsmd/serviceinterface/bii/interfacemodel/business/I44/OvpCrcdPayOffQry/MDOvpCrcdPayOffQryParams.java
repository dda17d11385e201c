/*
 * Builds the request body for a repayment setting query on one card in one currency. The caller
 * fills accountId and currencyCode, and serialJsonObject writes them into one JSONObject together
 * with the conversation entry. getMethod supplies the fixed call name.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpCrcdPayOffQry: the repayment setting of one card in one currency.
 */
public class MDOvpCrcdPayOffQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpCrcdPayOffQry";
    private static final String ACCOUNTID = "accountId";
    private static final String CURRENCYCODE = "currencyCode";

    /**
     * Starts as "", so getId stays non-null until setId is called with null.
     */
    private String id = "";

    /**
     * There is no setter, so every instance reports false from isConversationId.
     */
    private boolean isConversationId = false;

    private String accountId;
    private String currencyCode;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request.
        // isConversationId is false, so no conversationId is sent.
        JSONObject json = new JSONObject();
        // getConversationId is inherited unchanged. Its value depends on the supertype and on the
        // flag above.
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(CURRENCYCODE, currencyCode);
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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
