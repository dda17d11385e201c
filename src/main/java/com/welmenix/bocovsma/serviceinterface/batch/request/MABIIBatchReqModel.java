/*
 * Builds a batch request envelope, with the header object under "header" and the body's item array
 * under "request". setParams fills the body and getMethod reads its first item, so setParams must
 * run before either one returns real data.
 */
package com.welmenix.bocovsma.serviceinterface.batch.request;

import com.welmenix.bocovsma.serviceinterface.header.MABIIHeaderModel;
import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;
import com.welmenix.bocovsma.serviceinterface.request.SerialJsonObject;

import java.util.List;

import org.json.JSONObject;

public class MABIIBatchReqModel implements SerialJsonObject {
    private static final String HEADER = "header";
    private static final String BODY = "request";
    protected MABIIHeaderModel header = new MABIIHeaderModel();
	protected MABIIBatchBodyReqModel body = new MABIIBatchBodyReqModel();

    public void setParams(List<? extends MABIIBaseParamsReqModel> params) {
        // A null or empty list is ignored and the body keeps its previous items. Right after
        // construction, that is the single seeded empty item.
        if(params != null && params.size() != 0){
        	 body.setRequestData(params);
        }
       
    }

	public MABIIBatchBodyReqModel getBody() {
		return body;
	}

	/**
	 * 第一个请求的method（批量请求多个里面的第一个）
	 */
	public String getMethod() {
		 // Requires an earlier setParams with a non-empty list, because the seeded item has no
		 // params model to take a method from.
		 return body.getRequests().get(0).getMethod();
	}

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt(HEADER, header.serialJsonObject());
        json.putOpt(BODY, body.serialJsonArray());
        return json;
    }

}
