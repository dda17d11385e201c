/*
 * Builds the request body for the OvpSDNewDbcdSubAcctListQry call from an account id and the
 * conversation id. Its overrides hand the method name, the id and the conversation flag to the
 * base request model.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdSubAcctListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpSDNewDbcdSubAcctListQryParams extends MABIIBaseParamsReqModel {

    private String id;

    private String accountId;

    //    方法
    private static final String METHOD = "OvpSDNewDbcdSubAcctListQry";
    private static final String ACCOUNTID = "accountId";
    /**
     * Starts false, and setConversationId is the only way to change what isConversationId reports.
     */
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jb = new JSONObject();
        // putOpt skips null values, so a null conversation id or a null accountId is left out of
        // the body.
        jb.putOpt("conversationId", getConversationId());
        jb.putOpt(ACCOUNTID, accountId);
        return jb;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public void setConversationId(boolean conversationId) {
        isConversationId = conversationId;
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
