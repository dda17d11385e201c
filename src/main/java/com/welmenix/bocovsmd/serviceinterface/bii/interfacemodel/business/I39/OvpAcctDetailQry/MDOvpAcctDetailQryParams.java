/*
 * Builds the request body for OvpAcctDetailQry from four strings the caller sets: the account id,
 * the page start index, the page size and the _refresh flag, all sent as text. serialJsonObject
 * writes them into a new JSON object on each call. The base model takes the method name and the
 * empty id from getMethod and getId.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpAcctDetailQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpAcctDetailQry: one page of the details of an account. No conversation id is
 * sent.
 */
public class MDOvpAcctDetailQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpAcctDetailQry";

    private String id = "";
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonRequest = new JSONObject();
        // With a null value, put removes the key, so a field left unset is absent from the body,
        // just as it would be with putOpt.
        jsonRequest.put("accountId", accountId);
        jsonRequest.put("currentIndex", currentIndex);
        jsonRequest.put("pageSize", pageSize);
        jsonRequest.put("_refresh", _refresh);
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
    private String currentIndex;
    private String pageSize;
    private String _refresh;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }
}
