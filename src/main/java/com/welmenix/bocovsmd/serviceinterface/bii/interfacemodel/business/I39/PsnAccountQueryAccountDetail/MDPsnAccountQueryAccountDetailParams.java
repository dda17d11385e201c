/*
 * Builds the "PsnAccountQueryAccountDetail" request, whose body holds only accountId;
 * isConversationId reports false, so no conversation id is put in.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryAccountDetail;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 请求参数
 */
public class MDPsnAccountQueryAccountDetailParams extends MABIIBaseParamsReqModel {
    //method名称
    private static final String METHOD = "PsnAccountQueryAccountDetail";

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

        // put drops the key when accountId is null, leaving the body as {}.
        jsonRequest.put("accountId", accountId);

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

    /**
     * Sole payload field; it is private with no setter in this class.
     */
    private String accountId;

}
