/*
 * Builds the "OvpGlbAcctManage" request: the body holds the conversation id and the token set
 * through setToken, and getMethod and getId give the call name and the message id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpGlbAcctManage;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * OvpGlbAcctManage      综合账户管理
 */
public class MDGlbAcctManageParams extends MABIIBaseParamsReqModel {
    //method名称
    private static final String METHOD = "OvpGlbAcctManage";
    /**
     * JSON key under which the token field is sent.
     */
    private static final String TOKEN = "token";

    @Override
    public String getId() {
        return id;
    }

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

        jsonRequest.put("conversationId", getConversationId());
        // JSONObject.put with a null value removes the key, so if setToken was never called the
        // body carries no token entry; the same holds for a null conversation id above.
        jsonRequest.put(TOKEN, token);
        return jsonRequest;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public String getMethod() {
        return METHOD;
    }



    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setId(String id) {
        this.id = id;
    }
}
