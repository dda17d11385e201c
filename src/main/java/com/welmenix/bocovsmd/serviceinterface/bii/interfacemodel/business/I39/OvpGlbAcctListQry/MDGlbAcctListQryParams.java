/*
 * Builds the request body for the "GlbAcctListQry" call: serialJsonObject puts only the
 * conversation id into a fresh JSONObject, while getMethod and getId supply the call name and the
 * message id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 请求参数
 */
public class MDGlbAcctListQryParams extends MABIIBaseParamsReqModel {
    //method名称
    private static final String METHOD = "GlbAcctListQry";

    private String conversationID;
    //请求的消息的id
    private String id = "";
    //是否组装conversationlId参数信息
    private boolean isConversationId = true;

    /**
     * @return 把post请求参数序列化成key/value形式
     * @throws Exception
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonRequest = new JSONObject();

        // putOpt adds the key only when the value is non-null, so a missing conversation id yields
        // an empty body {}.
        jsonRequest.putOpt("conversationId", getConversationId());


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

    public void setId(String id) {
        this.id = id;
    }

}
