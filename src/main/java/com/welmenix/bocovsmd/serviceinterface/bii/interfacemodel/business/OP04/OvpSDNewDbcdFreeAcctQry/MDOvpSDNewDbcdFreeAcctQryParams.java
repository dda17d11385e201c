/*
 * Builds the request body for the OvpSDNewDbcdFreeAcctQry method. serialJsonObject sends the
 * inherited conversationId together with accountId. getMethod, getId and isConversationId report
 * this call's method name, its id and the conversation flag, which defaults to true here.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdFreeAcctQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 *
 *查询可进行双币双免或免密免签业务的账户
 *
 *
 */
public class MDOvpSDNewDbcdFreeAcctQryParams extends MABIIBaseParamsReqModel
{
    //JSON字段
    private static final String ACCOUNTID = "accountId";
    
    private static final String METHOD = "OvpSDNewDbcdFreeAcctQry";
    
    /**
     * Defaults to the empty string rather than null, so getId returns "" until setId is called.
     */
    private String id = "";
    
    private String accountId;
    
    /**
     * 对需要conversationId的接口处理
     */
    private boolean isConversationId = true;
    
    @Override
    public JSONObject serialJsonObject()
        throws Exception
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("conversationId", getConversationId());
        // putOpt skips a null value, so an accountId that was never set leaves the key out of the
        // body instead of sending a JSON null.
        jsonObject.putOpt(ACCOUNTID, accountId);
        
        return jsonObject;
    }

    @Override
    protected boolean isConversationId()
    {
        return isConversationId;
    }

    @Override
    public String getMethod()
    {
        return METHOD;
    }

    @Override
    public String getId()
    {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    
    public void setConversationId(boolean isConversationId) {
        this.isConversationId = isConversationId;
    }
    
    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    

}
