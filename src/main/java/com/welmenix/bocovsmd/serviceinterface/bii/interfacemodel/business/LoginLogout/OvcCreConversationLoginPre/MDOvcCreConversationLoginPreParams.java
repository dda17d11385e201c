/*
 * Request parameters for OvcCreConversationLoginPre, with an id that starts at "8" and can be
 * changed through setId; the serialized body carries the conversationId obtained from the base
 * class getter.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationLoginPre;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvcCreConversationLoginPreParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvcCreConversationLoginPre";
    private String id = "8";
    private boolean isConversationId = false;

    /**
     * 序列化成json对象,用于发送请求
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();

        // putOpt skips the entry when the value is null, so the body is an empty object if no
        // conversationId is available.
        json.putOpt("conversationId", getConversationId());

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

    public void setId(String id) {
        this.id = id;
    }
}
