/*
 * Builds the parameters for "OvpDbcdSubAcctListQry" from a single account id, plus the
 * conversation id taken from the inherited getConversationId. isConversationId reports false, and
 * putOpt leaves out any null value.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpDbcdSubAcctListQryParams extends MABIIBaseParamsReqModel {

    /**
     * Unlike the other parameter classes, id has no default, so getId returns null until setId is
     * called.
     */
    private String id;
    private boolean isConversationId = false;
    private String accountId;

    private static final String CONVERSATIONID = "conversationId";
    private static final String METHOD = "OvpDbcdSubAcctListQry";
    private static final String ACCOUNTID = "accountId";

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject o = new JSONObject();
        o.putOpt(CONVERSATIONID, getConversationId());
        o.putOpt(ACCOUNTID, accountId);

        return o;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;  //服务名称
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
