/*
 * Builds the request that asks which currencies a source currency can be exchanged into, for one
 * account and clear type. serialJsonObject writes conversationId, accountId, the outgoing currency
 * codes as a JSON array, and clearTypeId. This is the only request model in this document with a
 * setter for id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSDTransCurListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 根据币种获取可以兑换的币种列表
 */
public class MDOvpSDTransCurListQryParams extends MABIIBaseParamsReqModel {
    private final static String METHOD = "OvpSDTransCurListQry";
    private String id = "";
    /**
     * Returned by isConversationId as false, yet serialJsonObject still writes the conversationId
     * key whenever the inherited getter returns a value.
     */
    private boolean isConversationId = false;
    private final static String ACCOUNTID = "accountId";
    private final static String OUTCURRENCYCODE = "outCurrencyCode";
    private final static String CLEARTYPEID = "clearTypeId";
    
    private String accountId;
    private List<String> outCurrencyCode;//转出币种列表
    private String clearTypeId;
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
    	 JSONObject jsonobject = new JSONObject();
    	 jsonobject.putOpt("conversationId",getConversationId()	);
    	 jsonobject.putOpt(ACCOUNTID, accountId);
    	 JSONArray jsonArray = new JSONArray();
    	 // outCurrencyCode must be set before serialization: a null list throws
    	 // NullPointerException here, while an empty list sends an empty array.
    	 for(String s:outCurrencyCode){
    	     jsonArray.put(s);
    	 }
    	 // The array is never null, so this key is always present, even when it holds no codes.
    	 jsonobject.putOpt(OUTCURRENCYCODE, jsonArray);
    	 // putOpt leaves clearTypeId out when it is null.
    	 jsonobject.putOpt(CLEARTYPEID, clearTypeId);
        return jsonobject;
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

    /**
     * The id set here is what getId reports to the base request model.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public List<String> getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(List<String> outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getClearTypeId() {
        return clearTypeId;
    }

    public void setClearTypeId(String clearTypeId) {
        this.clearTypeId = clearTypeId;
    }

}
