/*
 * Builds the request that cancels one debit card link. The caller sets accountId and token, and
 * serialJsonObject writes each non-null value beside the base class's conversation id entry.
 * getMethod and getId name the call.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAssoCancel;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpSDNewDbcdAssoCancel: cancels the link of one debit card.
 */
public class MDOvpSDNewDbcdAssoCancelParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpSDNewDbcdAssoCancel";
    private static final String ACCOUNTID = "accountId";
    private static final String TOKEN = "token";

    /**
     * Starts as "", so getId returns null only after setId(null) is called.
     */
    private String id = "";

    /**
     * Fixed at true with no setter, and reported to the base class through isConversationId,
     * unlike the history and SMS info queries, which report false.
     */
    private boolean isConversationId = true;

    private String accountId;
    /**
     * token is sent as given; nothing here checks that it was set.
     */
    private String token;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request. Without a
        // conversationId of its own, the global one is sent.
        JSONObject json = new JSONObject();
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(TOKEN, token);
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
