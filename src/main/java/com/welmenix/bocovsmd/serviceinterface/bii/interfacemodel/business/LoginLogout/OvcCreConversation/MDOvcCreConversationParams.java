/*
 * Request parameters for the OvcCreConversation service, sending an empty JSON body and reporting
 * that no conversationId is needed.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversation;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvcCreConversationParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvcCreConversation";
    /**
     * Starts as "3" and is the only mutable field; setId replaces what getId returns and does no
     * check on the new value, so null is accepted.
     */
    private String id = "3";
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

    public void setId(String id) {
        this.id = id;
    }
}
