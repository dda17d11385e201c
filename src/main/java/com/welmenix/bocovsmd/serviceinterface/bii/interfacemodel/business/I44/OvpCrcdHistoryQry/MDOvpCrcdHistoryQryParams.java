/*
 * Builds the request body for the OvpCrcdHistoryQry method. Callers set the account, page size,
 * start index and the optional refresh and Conversation values, then serialJsonObject turns them
 * into a JSONObject. getMethod, getId and isConversationId answer the base request class with
 * fixed or stored values.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdHistoryQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpCrcdHistoryQryParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "OvpCrcdHistoryQry";
    /**
     * Sent as its own key named Conversation, separate from the conversationId key.
     */
    private static final String CONVERSATION = "Conversation";
    private static final String ACCOUNTID = "accountId";
    private static final String PAGESIZE = "pageSize";
    private static final String CURRENTINDEX = "currentIndex";
    private static final String _REFRESH = "_refresh";

    /**
     * Returned by getId; stays empty unless setId is called.
     */
    private String id = "";

    /**
     * No setter changes this, so isConversationId always answers true.
     */
    private boolean isConversationId = true;

    /**
     * 账号标识(Id)
     */
    private String accountId;
    /**
     * 记录数量
     */
    private String pageSize;
    /**
     * 起始记录索引
     */
    private String currentIndex;

    private String _refresh;

    private String Conversation;

    /**
     * putOpt skips a null value, so fields never set are left out. Example: accountId "A1",
     * pageSize "10" and currentIndex "0" with nothing else set gives those three keys plus
     * conversationId if the inherited getter returns one, and no _refresh or Conversation key.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt("conversationId", getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(PAGESIZE, pageSize);
        json.putOpt(CURRENTINDEX, currentIndex);
        json.putOpt(_REFRESH, _refresh);
        json.putOpt(
                CONVERSATION,
                Conversation);
        return json;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public String getConversation() {
        return Conversation;
    }

    public void setConversation(String conversation) {
        Conversation = conversation;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return id;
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

    public void setId(String id) {
        this.id = id;
    }
}
