package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDetailQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpAcctTermDetailQry: one page of the term deposits of an account. It keeps its
 * own conversationId field, and getConversationId returns that field.
 */
public class MDOvpAcctTermDetailQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpAcctTermDetailQry";
    private static final String ACCOUNTID = "accountId";
    private static final String CURRENTINDEX = "currentIndex";
    private static final String PAGESIZE = "pageSize";
    private static final String _REFRESH = "_refresh";

    private String id = "";

    private boolean isConversationId = true;

    private String conversationId;
    private String accountId;
    private String currentIndex;
    private String pageSize;
    private String _refresh;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request. The
        // conversationId sent is the one the caller set on this object.
        JSONObject json = new JSONObject();
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(CURRENTINDEX, currentIndex);
        json.putOpt(PAGESIZE, pageSize);
        json.putOpt(_REFRESH, _refresh);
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

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String get_refresh() {
        return _refresh;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }
}
