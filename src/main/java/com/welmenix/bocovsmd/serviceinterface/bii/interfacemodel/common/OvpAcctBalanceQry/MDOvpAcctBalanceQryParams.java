/*
 * Request body for the "OvpAcctBalanceQry" call. The caller sets accountId, and serialJsonObject
 * writes it beside the inherited conversation id. isConversationId() reports false to the base
 * class.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctBalanceQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/***
 * 余额查询接口参数
 *
 */
public class MDOvpAcctBalanceQryParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "OvpAcctBalanceQry";
    /**
     * Has no setter, so getId always returns "8" for this request.
     */
    private String id = "8";
    private static final String ACCOUNTID = "accountId";

    private boolean isConversationId = false;

    private String accountId;


    @Override
    public JSONObject serialJsonObject() throws Exception {

        JSONObject mGACService = new JSONObject();
        mGACService.putOpt("conversationId", getConversationId());
        // putOpt leaves out a null accountId rather than writing it, and nothing here checks that
        // the account id was set before serializing.
        mGACService.putOpt(ACCOUNTID, accountId);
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

}
