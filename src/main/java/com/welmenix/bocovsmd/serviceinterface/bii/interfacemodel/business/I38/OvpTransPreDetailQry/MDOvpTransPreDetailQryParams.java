/*
 * Request body for OvpTransPreDetailQry, carrying only the transId set by the caller under the key
 * transId. isConversationId reports false, and serialJsonObject adds no conversationId entry,
 * unlike the other two I38 params classes here.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreDetailQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 转账预约明细查询（38）
 *
 */
public class MDOvpTransPreDetailQryParams extends MABIIBaseParamsReqModel {
    /**
     * 方法
     */
    private static final String METHOD = "OvpTransPreDetailQry";
    private String id = "";
    private boolean isConversationId = false;
    /**
     * 转账编号
     */
    private static final String TRANSID = "transId";
    private String transId;

    /**
     * 序列化成JSONObject
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // If setTransId was never called, putOpt skips the null and the body is an empty object.
        jsonObject.putOpt(TRANSID, transId);
        return jsonObject;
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
        return this.id;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
