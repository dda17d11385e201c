/*
 * Builds the JSON body of a paged credit card installment query. The caller sets the account,
 * paging, refresh and Conversation values through the setters. serialJsonObject then copies them
 * into a new JSONObject, keyed by the constants below. getMethod and getId supply the call name
 * and id, and isConversationId reports a fixed flag to the supertype.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdInstallmentQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpCrcdInstallmentQry, paged like OvpCrcdHistoryQry. Every field is sent as a
 * string, pageSize and currentIndex included.
 */
public class MDOvpCrcdInstallmentQryParams extends MABIIBaseParamsReqModel {
    /**
     * getMethod returns this for every instance, and no setter can change it.
     */
    private static final String METHOD = "OvpCrcdInstallmentQry";
    private static final String ACCOUNTID = "accountId";
    private static final String PAGESIZE = "pageSize";
    private static final String CURRENTINDEX = "currentIndex";
    private static final String _REFRESH = "_refresh";
    private static final String CONVERSATION = "Conversation";

    /**
     * Starts as "", so getId returns null only after setId(null).
     */
    private String id = "";

    /**
     * No setter exists, so isConversationId returns true for the life of every instance.
     */
    private boolean isConversationId = true;

    private String accountId;
    /**
     * Kept as a string, so nothing checks that it is numeric. A value such as "10" is sent as the
     * text "10".
     */
    private String pageSize;
    private String currentIndex;
    private String _refresh;
    /**
     * Sent under the key "Conversation". It is set on its own and does not depend on what
     * getConversationId returns.
     */
    private String Conversation;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request. Without a
        // conversationId of its own, the global one is sent.
        JSONObject json = new JSONObject();
        // CONVERSATIONID and getConversationId are both inherited, because this class neither
        // declares the key nor overrides the getter.
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(PAGESIZE, pageSize);
        json.putOpt(CURRENTINDEX, currentIndex);
        json.putOpt(_REFRESH, _refresh);
        // A later put under the same key would replace an earlier one, so every key constant here
        // must stay distinct.
        json.putOpt(CONVERSATION, Conversation);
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

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String get_refresh() {
        return _refresh;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }

    public String getConversation() {
        return Conversation;
    }

    public void setConversation(String conversation) {
        Conversation = conversation;
    }
}
