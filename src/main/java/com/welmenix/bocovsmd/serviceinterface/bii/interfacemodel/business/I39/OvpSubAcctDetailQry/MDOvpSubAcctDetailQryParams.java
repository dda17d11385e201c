/*
 * Builds the "OvpSubAcctDetailQry" request from two caller-set fields, accountId and saveNumber;
 * isConversationId reports false and the body carries no conversation id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpSubAcctDetailQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 请求参数
 */
@SuppressWarnings("serial")
public class MDOvpSubAcctDetailQryParams extends MABIIBaseParamsReqModel {
    //method名称
    private static final String METHOD = "OvpSubAcctDetailQry";

    //请求的消息的id
    private String id = "";
    //是否组装conversationlId参数信息
    private boolean isConversationId = false;

    /**
     * @return 把post请求参数序列化成key/value形式
     * @throws Exception
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonRequest = new JSONObject();
        // put removes the key for a null value, so an unset accountId or saveNumber is left out of
        // the body rather than sent as null.
        jsonRequest.put("accountId", accountId);
        jsonRequest.put("saveNumber", saveNumber);

        return jsonRequest;
    }

    @Override
    protected boolean isConversationId() {
        // Returns the field fixed at false; there is no setter to change it.
        return isConversationId;
    }

    public String getMethod() {
        return METHOD;
    }

    public String getId() {
        return id;
    }

    private String accountId;
    private String saveNumber;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getSaveNumber() {
        return saveNumber;
    }

    public void setSaveNumber(String saveNumber) {
        this.saveNumber = saveNumber;
    }

}
