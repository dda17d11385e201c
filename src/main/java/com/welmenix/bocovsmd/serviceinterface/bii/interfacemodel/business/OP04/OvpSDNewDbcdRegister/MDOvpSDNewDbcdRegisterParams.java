/*
 * Builds the request body for the OvpSDNewDbcdRegister call from a token, a conversation id and a
 * list of account numbers. Unlike the other requests here, it keeps its own conversationId field
 * and overrides getConversationId and setConversationId(String) to use it. The overload
 * setConversationId(boolean) sets the flag that isConversationId returns.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdRegister;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MDOvpSDNewDbcdRegisterParams extends MABIIBaseParamsReqModel {
	// 方法名，全局参数
	private static final String METHOD = "OvpSDNewDbcdRegister";
	
	// conversationId
	private static final String CONVERSATIONID = "conversationId";
	// acctNumList
	private static final String ACCTNUMLIST = "acctNumList";


	// 设备要证参数，全局参数
	private static final String TOKEN = "token";
	private String token;
	
	private String conversationId;
	
	private List<String> acctNumList = new ArrayList<String>();
	
	private String id = "";

	// conversationId 是否需要进入conversationIdMap 控制 默认需要
	private boolean isConversationId = true;


	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		
		// getConversationId returns the local field, so this line and the next write the same
		// value to the same key. A null id leaves the key out.
		json.putOpt(CONVERSATIONID, getConversationId());
		json.putOpt(CONVERSATIONID, conversationId);
		// The later put under ACCTNUMLIST replaces this entry with a JSONArray that holds each
		// account number in list order. For example, two numbers give a two-element array.
		json.putOpt(ACCTNUMLIST, acctNumList);
		json.putOpt(TOKEN, token);

		JSONArray array = new JSONArray();
		for (String account : acctNumList) {
			array.put(account);
		}
		json.putOpt(ACCTNUMLIST, array);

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


	public void setConversationId(boolean isConversationId) {
		this.isConversationId = isConversationId;
	}


	public void setAcctNumList(List<String> acctNumList) {
		this.acctNumList = acctNumList;
	}


	public void setToken(String token) {
		this.token = token;
	}


	public List<String> getAcctNumList() {
		return acctNumList;
	}

	public String getToken() {
		return token;
	}

	@Override
	public String getConversationId() {
		return conversationId;
	}

	@Override
	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}

}
