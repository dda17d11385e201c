/*
 * Builds the request body for the dynamic-account SMS close confirmation call. serialJsonObject
 * writes the conversation id, accountId, accountNumber and _combinId into a new JSONObject, and
 * getMethod supplies the fixed method name.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDDbcdMessSvrCloseConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * @Description: 动账短信关闭请求报文类
 */

public class MDOvpSDDbcdMessSvrCloseConfirmParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "OvpSDNewDbcdMessSvrCloseConfirm";

    private String id = "";
    /**
     * Reported through the overridden isConversationId(), and stays true because no setter in this
     * class changes it.
     */
    private boolean isConversationId = true;
    private String accountId;
    private String accountNumber;
    private String _combinId;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // org.json put drops a null value, so any field still unset leaves its key out of the body
        // rather than sending null.
        JSONObject json = new JSONObject();
        json.put("conversationId", getConversationId());  // 会话id
        json.put("accountId", accountId);
        json.put("accountNumber", accountNumber);
        json.put("_combinId", _combinId);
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

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    @Override
    public String toString() {
        // Lists every field, including id and the conversation flag, which are not written into
        // the JSON body.
        return "MDOvpSDDbcdMessSvrCloseConfirmParams [id=" + id + ", isConversationId=" + isConversationId
                + ", accountId=" + accountId + ", accountNumber=" + accountNumber + ", _combinId=" + _combinId + "]";
    }
}
