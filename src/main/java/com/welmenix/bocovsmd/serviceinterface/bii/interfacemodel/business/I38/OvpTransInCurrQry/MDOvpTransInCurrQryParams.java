package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInCurrQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpTransInCurrQry: the currencies a transfer to the payee can use.
 */
public class MDOvpTransInCurrQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpTransInCurrQry";
    private static final String FROMACCOUNTID = "fromAccountId";
    private static final String ACCOUNTTYPE = "accountType";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String PAYEENAME = "payeeName";

    private String id = "";

    private boolean isConversationId = false;

    private String fromAccountId;
    private String accountType;
    private String payeeActno;
    private String payeeName;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request.
        // isConversationId is false, so no conversationId is sent.
        JSONObject json = new JSONObject();
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(FROMACCOUNTID, fromAccountId);
        json.putOpt(ACCOUNTTYPE, accountType);
        json.putOpt(PAYEEACTNO, payeeActno);
        json.putOpt(PAYEENAME, payeeName);
        return json;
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
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }
}
