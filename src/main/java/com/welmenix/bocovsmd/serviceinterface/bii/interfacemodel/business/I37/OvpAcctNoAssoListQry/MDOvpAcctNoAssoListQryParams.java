/*
 * Request model whose body holds only the conversation id stored on this instance. The method
 * name, the empty id and a true conversation flag are fixed.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctNoAssoListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpAcctNoAssoListQry. It carries only the conversation id the caller opened for the
 * query, like MDOvpAcctRegisterParams.
 */
public class MDOvpAcctNoAssoListQryParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "OvpAcctNoAssoListQry";
	private static final String CONVERSATIONID = "conversationId";
	private String id = "";
	private boolean isConversationId = true;
	/**
	 * Backs the overridden getter and setter, so the value set on this instance is the one
	 * serialJsonObject writes.
	 */
	private String conversationId;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		// putOpt skips a null value, so an unset id leaves the body as {}.
		json.putOpt(CONVERSATIONID, conversationId);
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

	@Override
	public String getConversationId() {
		return conversationId;
	}

	@Override
	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}
}
