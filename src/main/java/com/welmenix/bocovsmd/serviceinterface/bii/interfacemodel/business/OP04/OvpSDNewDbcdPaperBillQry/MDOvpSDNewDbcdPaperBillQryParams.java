/*
 * Request parameters for the OvpSDNewDbcdPaperBillQry method. It serializes to an empty JSON
 * object and reports that no conversation ID is used. The id starts as "6" and can be changed with
 * setId before the request is sent.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

 /**
 * OvpSDNewDbcdPaperBillQry 纸质定期对帐单维护接口
 *
 */
public class MDOvpSDNewDbcdPaperBillQryParams extends MABIIBaseParamsReqModel {
	
	/**
	 *行内定期系统-纸质定期对帐单维护
	 */
	private static final String METHOD = "OvpSDNewDbcdPaperBillQry";

	/**
	 * taskId
	 */
	private String id = "6";
	
	/**
	 * 是否存在会话ID
	 */
	private boolean isConversationId = false;
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		// No keys are added, not even conversationId, which matches isConversationId returning
		// false.
		JSONObject jsonObj = new JSONObject();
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
	

}
