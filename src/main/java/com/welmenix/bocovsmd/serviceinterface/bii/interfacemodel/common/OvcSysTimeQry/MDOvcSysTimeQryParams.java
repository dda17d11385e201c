/*
 * Request body for the "OvcSysTimeQry" call, which carries no business fields. serialJsonObject
 * writes only the inherited conversation id, and isConversationId() reports false to the base
 * class.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcSysTimeQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/***
 * 系统时间查询接口参数
 */
public class MDOvcSysTimeQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvcSysTimeQry";
    /**
     * Defaults to "8" rather than the empty id used by the security factor params; setId can
     * replace it.
     */
    private String id = "8";
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject mGACService = new JSONObject();
        // putOpt omits the key when getConversationId() returns null, which leaves an empty
        // object.
        mGACService.putOpt("conversationId", getConversationId());
        return mGACService;
    }

    @Override
    protected boolean isConversationId() {
        return this.isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
