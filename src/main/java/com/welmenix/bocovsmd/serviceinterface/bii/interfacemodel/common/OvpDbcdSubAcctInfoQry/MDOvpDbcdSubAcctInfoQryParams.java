/*
 * Builds the parameters for "OvpDbcdSubAcctInfoQry" from an account id and a currency code.
 * serialJsonObject writes the conversation id from the inherited getConversationId plus these two
 * fields, and putOpt drops any that are null. isConversationId reports false here.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctInfoQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpDbcdSubAcctInfoQryParams extends MABIIBaseParamsReqModel {

    /**
     * Defaults to an empty string, so getId returns "" rather than null until setId is called.
     */
    private String id = "";
    private boolean isConversationId = false;
    private String accountId;
    private String currencyCode;

    private static final String CONVERSATIONID = "conversationId";
    private static final String METHOD = "OvpDbcdSubAcctInfoQry";
    private static final String ACCOUNTID = "accountId";
    private static final String CURRENCYCODE = "currencyCode";

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject o = new JSONObject();
        // getConversationId is not overridden in this class, so the value comes from the base
        // model.
        o.putOpt(CONVERSATIONID, getConversationId());
        o.putOpt(ACCOUNTID, accountId);
        o.putOpt(CURRENCYCODE, currencyCode);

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
    public String getId() {    //与jsonrpc中的id
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

}
