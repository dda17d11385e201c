/*
 * Builds the request body for the "OvpCrcdStatementTotalQry" call. The caller sets the account ID,
 * bill term and currency code, and serialJsonObject copies them into a JSON object under fixed
 * keys. The overridden base-class methods supply the method name, an id that defaults to empty,
 * and a conversation flag that is false.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdStatementTotalQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpCrcdStatementTotalQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpCrcdStatementTotalQry";
    private static final String ACCOUNTID = "accountId";
    private static final String BILLTERM = "billTerm";
    private static final String CURRENCYCODE = "currencyCode";
    
    
    //id
    private String id = "";
    
    //账户 ID
    private String accountId;
    //账单期
    private String billTerm;
    //币种
    private String currencyCode;
    
    //调用conversationId
    private boolean isConversationId = false;
   
    
    /**
     * Only the three query fields go into the body; id and the conversation flag are exposed
     * through their own overrides instead.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        
        // putOpt skips a null value, so a field that was never set is left out of the body rather
        // than sent as null.
        jsonObject.putOpt(ACCOUNTID, this.accountId);
        jsonObject.putOpt(BILLTERM, this.billTerm);
        jsonObject.putOpt(CURRENCYCODE, this.currencyCode);
        
        return jsonObject;
        
    }
    
    @Override
    protected boolean isConversationId() {
        // No setter exists for this field, so this always returns false.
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getBillTerm() {
        return billTerm;
    }

    public void setBillTerm(String billTerm) {
        this.billTerm = billTerm;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    
}
