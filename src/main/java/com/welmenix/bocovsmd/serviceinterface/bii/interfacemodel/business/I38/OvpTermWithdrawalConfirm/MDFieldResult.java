/*
 * Reads a field's name either from an element that wraps it under "field" or from the field object
 * itself.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawalConfirm;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/** 
 * One security factor field. Its name (e.g. "Otp") picks the input to show.
 */
public class MDFieldResult implements ParserJSONObject{

	private final static String NAME = "name";

	private String name;

	@Override
	public void parserJSONObject(JSONObject resultJSONObject) {
		JSONObject field = resultJSONObject.optJSONObject("field");
		// If the chosen object has no name, the result is an empty string, not null.
		name = (field != null ? field : resultJSONObject).optString(NAME);
	}

	public String getName() {
		return name;
	}

}
