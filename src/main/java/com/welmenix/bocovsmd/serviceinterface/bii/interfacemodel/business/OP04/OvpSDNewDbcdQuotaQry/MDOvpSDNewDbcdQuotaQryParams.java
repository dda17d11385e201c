/*
 * Request parameters for the OvpSDNewDbcdQuotaQry method. It sends the conversation ID and the
 * accountId set by the caller. isConversationId reports true, and the taskId is empty unless setId
 * is called.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * OvpSDNewDbcdQuotaQry
 *
 */
public class MDOvpSDNewDbcdQuotaQryParams extends MABIIBaseParamsReqModel {
	
	private static final String METHOD = "OvpSDNewDbcdQuotaQry";
	
	private static final String ACCOUNTID = "accountId";

	/**
	 * taskId
	 */
	private String id = "";
	
	/**
	 * 是否存在会话ID
	 */
	private boolean isConversationId = true;
	
	private String accountId;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObj = new JSONObject();
		jsonObj.putOpt("conversationId", getConversationId());
		// putOpt drops null values, so if setAccountId was never called the "accountId" key is
		// absent from the request.
		jsonObj.putOpt(ACCOUNTID, accountId);
		return jsonObj;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	public void setId(String id){
		this.id = id;
	}
	
	@Override
	public String getId() {
		return id;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
}
