/*
 * Request parameters for OvcCreConversationWithToken: the serialized body is an empty JSON object,
 * no conversationId is requested, and the id stays at "8" because no setter exists.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationWithToken;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvcCreConversationWithTokenParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvcCreConversationWithToken";
    private String id = "8";
    /**
     * Nothing in this class assigns it after initialization.
     */
    private boolean isConversationId = false;


    /**
     * 序列化成json对象,用于发送请求
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        return json;
    }

    /**
     * 是否需要conversationId。
     *
     * @return
     */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /**
     * 获取本笔交易的服务名，如：SSOLgn
     */
    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return id;
    }
}
