/*
 * Request model whose body carries only the conversation id set on this instance. The method name,
 * the empty id and a true conversation flag are fixed.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpGetTokenIdReg;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvcGetTokenIdReg: asks for the token of a later register request. The conversation
 * id is the one the caller sets, so the token belongs to that conversation.
 */
public class MDOvcGetTokenIdRegParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "OvcGetTokenIdReg";
	private static final String CONVERSATIONID = "conversationId";
	private String id = "";
	private boolean isConversationId = true;
	/**
	 * Backs the overridden getter and setter, so the value set here, not one kept by the base
	 * class, is what serialJsonObject writes.
	 */
	private String conversationId;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		// putOpt skips a null id, which gives an empty body {}.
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
