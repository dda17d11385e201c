/*
 * Builds the OvcGetTokenIdLoginPre request body, a JSON object whose only entry is the inherited
 * conversation id. The flag returned by isConversationId is true, and the id starts as a fixed
 * string that setId can overwrite before the request is built.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenIdLoginPre;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 请求body类
 *
 */
public class MDOvcGetTokenIdLoginPreParams extends MABIIBaseParamsReqModel {
    /** 方法名 */
    private static final String METHOD = "OvcGetTokenIdLoginPre";

    private String id = "8";

    /** 是否是conversationId */
    private boolean isConversationId = true;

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
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt adds nothing for a null value, which leaves the body as an empty object.
        json.putOpt("conversationId", getConversationId());
        return json;
    }

}
