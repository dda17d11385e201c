/*
 * Builds the request body for the OvpSDNewDbcdTransInfoQry call from an account id and an action
 * flag. The method name, an empty id and a false conversation flag reach the base class through
 * the overrides.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransInfoQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpSDNewDbcdTransInfoQryParams extends MABIIBaseParamsReqModel {

    private String id = "";

    //    方法
    private static final String METHOD = "OvpSDNewDbcdTransInfoQry";

    /**
     * Fixed at false with no setter, so isConversationId always reports false.
     */
    private boolean isConversationId = false;

    private String accountId;
    private String actionFlag;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Unlike the confirm requests, this body writes no conversationId key.
        JSONObject jb = new JSONObject();
        jb.put("accountId", accountId);
        jb.put("actionFlag", actionFlag);
        jb.put("id", actionFlag);
        return jb;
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(String actionFlag) {
        this.actionFlag = actionFlag;
    }
}
