/*
 * Builds the request body for the "OvpDbcdModLinkStatusConfirm" call. It sends the account ID,
 * operation status and verification value, plus the conversation id taken from the inherited
 * getConversationId. Unlike the statement total request, isConversationId is fixed to true here.
 * The caller fills the three fields through setters before the body is serialised.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdModLinkStatusConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpDbcdModLinkStatusConfirmParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpDbcdModLinkStatusConfirm";
    private static final String ACCOUNTID = "accountId";
    private static final String STATUS = "status";
    private static final String _COMBINID = "_combinId";
    
    
    //id
    private String id = "";
    
    //调用conversationId
    private boolean isConversationId = true;

    /** 账户 ID **/
    private String accountId;
    /** 操作类型 **/
    private String status;
    /** 验证值 **/
    private String _combinId;
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        
        // If the inherited getConversationId returns null, putOpt drops the key, and the body
        // carries no conversationId.
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.putOpt(ACCOUNTID, this.accountId);
        jsonObject.putOpt(STATUS, this.status);
        // The wire key keeps its leading underscore, "_combinId", which matches the field and its
        // get_/set_ accessors.
        jsonObject.putOpt(_COMBINID, this._combinId);
        
        return jsonObject;
        
    }
    
    @Override
    protected boolean isConversationId() {
        // No setter exists for this flag, so this always returns true.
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
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String get_combinId() {
        return _combinId;
    }
    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
    
    

}
