/*
 * Wraps one params model as a batch entry holding id, conversationId, method and the model's own
 * JSON under "params". If params is unset, serialization gives an empty object.
 */
package com.welmenix.bocovsma.serviceinterface.batch.request;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;
import com.welmenix.bocovsma.serviceinterface.request.SerialJsonObject;

import org.json.JSONObject;

public class MABIIBatchRequsetItem implements SerialJsonObject {

	private static final String ID = "id";
	private static final String CONVERSATIONID = "conversationId";
	private static final String METHOD = "method";
	private static final String PARAMS = "params";

	MABIIBaseParamsReqModel  params;


	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject item = new JSONObject();
		// putOpt skips null values, so when the model does not use a conversation id,
		// getConversationId returns null and that key is left out.
		if (params != null) {
			item.putOpt(ID, params.getId());
			item.putOpt(CONVERSATIONID, params.getConversationId());
			item.putOpt(METHOD, params.getMethod());
			item.putOpt(PARAMS, (params.serialJsonObject()));
		}
		return item;
	}

    public void setParams(MABIIBaseParamsReqModel params) {
        this.params =params;
    }

	/**
	 * 获取请求method
	 */
	public String getMethod() {
		return params.getMethod();
	}

}
