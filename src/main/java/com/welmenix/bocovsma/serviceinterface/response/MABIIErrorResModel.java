/*
 * Holds the message, type and code of a BII error, read from a JSON object by parserJSONObject and
 * returned by the getters afterwards.
 */
package com.welmenix.bocovsma.serviceinterface.response;

import org.json.JSONObject;

/**
 * bii发送请求后返回报文中error信息的模型，在bii请求异常时予以解析
 */
public class MABIIErrorResModel implements ParserJSONObject {
	private String errorMessage;
	private String type;
	private String code;
	
	private static final String ERRORMESSAGE = "message";
	private static final String TYPE = "type";
	private static final String CODE = "code";

	@Override
	public void parserJSONObject(JSONObject obj) {
		// optString gives an empty string for a missing key, so after parsing these fields are not
		// null for missing keys; before any parse all three are null.
		errorMessage = obj.optString(ERRORMESSAGE);
		type = obj.optString(TYPE);
		code = obj.optString(CODE);
	}

	/**
	 * 返回错误信息
	 * @return 错误信息字符串
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * 返回type信息
	 * @return type信息字符串
	 */
	public String getType() {
		return type;
	}

	/**
	 * 返回错误code
	 * @return 错误code字符串
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 返回错误信息
	 * 
	 * @return 错误信息字符串
	 */
	public String getMessage() {
		// Returns the same value as getErrorMessage.
		return this.errorMessage;
	}

	@Override
	public String toString() {
		return "MABIIErrorResModel [errorMessage=" + errorMessage + ", type="
				+ type + ", code=" + code + "]";
	}

}
