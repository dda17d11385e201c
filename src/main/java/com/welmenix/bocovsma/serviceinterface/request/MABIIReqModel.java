/*
 * Builds a single-call request envelope with "header", "params" and "method" keys. The params and
 * method both come from the model set through setParams.
 */
package com.welmenix.bocovsma.serviceinterface.request;

import com.welmenix.bocovsma.serviceinterface.header.MABIIHeaderModel;

import org.json.JSONObject;

public class MABIIReqModel implements SerialJsonObject {
    private static final String HEADER = "header";
    private static final String METHOD = "method";
    private static final String PARAMS = "params";
	protected MABIIHeaderModel header = new MABIIHeaderModel();
	protected MABIIParamsReqModel params = new MABIIParamsReqModel();

	public void setParams(MABIIBaseParamsReqModel param) {
			params.setParams(param);
	}
	public MABIIParamsReqModel getParams() {
        return params;
    }
    public String getMethod() {
        return params.getParams().getMethod();
    }
   
    @Override
    public JSONObject serialJsonObject()
    throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt(HEADER, header.serialJsonObject());
        // Requires setParams with a non-null model first, because this line and getMethod both
        // dereference it. Putting the method after the params does not matter, since JSONObject
        // keys have no meaningful order.
        json.putOpt(PARAMS, params.getParams().serialJsonObject());
         json.putOpt(METHOD, params.getParams().getMethod());
        return json;
    }

}
