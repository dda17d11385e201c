/*
 * Serializes one params model as a request entry holding id, conversationId, method and the
 * model's params JSON. If params is unset, it gives an empty object.
 */
package com.welmenix.bocovsma.serviceinterface.request;

import org.json.JSONObject;

public class MABIIRequsetItem implements SerialJsonObject {

    private static final String ID = "id";
    private static final String CONVERSATIONID ="conversationId";
    private static final String METHOD = "method";
	private static final String PARAMS = "params";
	
	MABIIBaseParamsReqModel  params;
	

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject item = new JSONObject();
        if(params!=null){
        item.putOpt(ID, params.getId());
        // When the model does not use a conversation id this value is null, and putOpt leaves the
        // key out.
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
	 * Requires an earlier setParams, because params starts out null.
	 */
	public String getMethod() {
		return params.getMethod();
	}

}
