/*
 * Holds one security factor name, set either by parsing or directly through setName.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBocConfirm;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 安全因子：确认类接口返回的factorList中的一项，名称如"Otp"、"Smc"。
 * 调用方或传入factorList的元素{"field":{"name":..}}，或直接传入其中的field。
 */
public class MDFactorListResult implements ParserJSONObject {

	private static final String FIELD = "field";
	private static final String NAME = "name";

	private String name;

	@Override
	public void parserJSONObject(JSONObject obj) {
		JSONObject field = obj.optJSONObject(FIELD);
		// With {"field":{"name":"Otp"}} the nested object is read; with {"name":"Otp"} the object
		// itself is read. A missing name gives an empty string.
		name = (field != null ? field : obj).optString(NAME);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
