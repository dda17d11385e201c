/*
 * Builds the request for the OvpSDNewDbcdLossInfoQry method: a caller sets the account and
 * optionally an id, and serialJsonObject turns them into a JSON body holding only accountId and
 * id. Its isConversationId flag is false, and it writes no conversationId key.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossInfoQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * OvpSDNewDbcdLossInfoQry参数
 */

public class MDOvpSDNewDbcdLossInfoQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpSDNewDbcdLossInfoQry";
    
    private String accountId; // 银行账号
    /**
     * Defaults to the empty string, so getId returns null only if setId is given null, and putOpt
     * still writes an "id" key.
     */
    private String id = "";
    private boolean isConversationId = false;

    
    /* (non-Javadoc)
     * @see com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel#serialJsonObject()
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt skips a key whose value is null, so an unset accountId is left out of the body
        // rather than sent as null.
        json.putOpt("accountId", getAccountId());
		json.putOpt("id", getId());
        return json;
    }
    
    /**
     * @return the accountId
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * @param accountId the accountId to set
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "OvpSDNewDbcdLossInfoQryParams [accountId=" + accountId + "]";
    }

	/* (non-Javadoc)
	 * @see com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel#isConversationId()
	 */
	@Override
	protected boolean isConversationId()
	{
		return isConversationId;
	}

	/* (non-Javadoc)
	 * @see com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel#getMethod()
	 */
	@Override
	public String getMethod()
	{
		return METHOD;
	}
    public void setId(String id){
		this.id = id;
	}
    
    /* (non-Javadoc)
     * @see com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel#getId()
     */
	@Override
	public String getId() {
		return id;
	}
}
