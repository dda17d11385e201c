/*
 * Request model for the OvpSvrOldAcctNumQry method. getMethod names the method and
 * serialJsonObject builds the body. getId returns the id field, which this class never assigns, so
 * it stays null.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrOldAcctNumQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/*
 * 获取老账号列表
 * */
public class MDOvpSvrOldAcctNumQryParams extends MABIIBaseParamsReqModel{
    private String id = null;
    private static final String METHOD = "OvpSvrOldAcctNumQry";



    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt skips the key when getConversationId() returns null, so the body can be an empty
        // JSON object.
        json.putOpt("conversationId", getConversationId());
        return json;

    }

    @Override
    protected boolean isConversationId() {
        return false;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return id;
    }

}
