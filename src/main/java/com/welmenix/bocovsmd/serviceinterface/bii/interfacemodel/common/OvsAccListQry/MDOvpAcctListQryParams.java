/*
 * Builds the OvpAcctListQry request: getMethod and getId name the call, and serialJsonObject
 * writes the conversation id and the account-type list into the JSON body.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MDOvpAcctListQryParams extends MABIIBaseParamsReqModel {
	
	private static final String METHOD = "OvpAcctListQry";
	private static final String ACCTTYPELIST="acctTypeList";		// 账户类型列表
	
	private String id = "8";
	
	private boolean isConversationId = false;
	
	// 账户类型列表（公共）	
	private List<String> acctTypeList = new ArrayList<String>();
	
	@Override
	protected boolean isConversationId() {
		
		return isConversationId;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject object=new JSONObject();
		
		// putOpt does nothing when the value is null, so without a conversation id the key is left
		// out.
		object.putOpt("conversationId", this.getConversationId());
		// putOpt on an existing key replaces its value, so this key ends up holding the JSONArray
		// stored further down.
		object.putOpt(ACCTTYPELIST, acctTypeList);
		
		JSONArray jsonS = new JSONArray();
		for (String transId:acctTypeList) {
			jsonS.put(transId);
		}
		object.putOpt(ACCTTYPELIST, jsonS);
		
		return object;
	}
	
	@Override
	public String getId() {
		
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The caller's list reference is kept, so later changes to that list show up in the next
	 * serialization.
	 */
	public void setTransIdList(List<String> acctTypeList) {
		this.acctTypeList = acctTypeList;
	}

}
