/*
 * Builds the request for the SMS service settings of one debit card. The caller sets accountId and
 * accountNumber, and serialJsonObject writes each non-null value next to the base class's
 * conversation id entry. getMethod and getId name the call.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessInfoQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpSDNewDbcdMessInfoQry: the SMS service settings of one debit card.
 */
public class MDOvpSDNewDbcdMessInfoQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpSDNewDbcdMessInfoQry";
    private static final String ACCOUNTID = "accountId";
    private static final String ACCOUNTNUMBER = "accountNumber";

    /**
     * Starts as "", so getId returns null only after setId(null) is called.
     */
    private String id = "";

    /**
     * Fixed at false with no setter, and reported to the base class through isConversationId, as
     * in the history query.
     */
    private boolean isConversationId = false;

    private String accountId;
    private String accountNumber;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request.
        // isConversationId is false, so no conversationId is sent.
        JSONObject json = new JSONObject();
        json.putOpt(CONVERSATIONID, getConversationId());
        // Both account values are optional here; with neither one set, the object holds at most
        // the conversation id entry.
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(ACCOUNTNUMBER, accountNumber);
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

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
