/*
 * Reads a batch error object's message, type, code, arguments and argumentKeys into strings and
 * exposes them through getters and toString.
 */
package com.welmenix.bocovsma.serviceinterface.batch.response;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIBatchErrorResModel implements ParserJSONObject {

	private static final String ERRORMESSAGE = "message";
	private static final String TYPE = "type";
	private static final String CODE = "code";
	private static final String ARGUMENTS = "arguments";
	private static final String ARGUMENTKEYS = "argumentKeys";

	private String errorMessage; // 错误信息

	private String type; // 错误类型

	private String code; // 错误代码

	private String arguments;

	private String argumentkeys;

	public String getErrorMessage() {
		return errorMessage;
	}


	@Override
	public void parserJSONObject(JSONObject json) {
		// json must be non-null. optString returns an empty string for a missing key, so none of
		// these fields is null after parsing. A nested arguments value is kept as its JSON text.
		errorMessage = json.optString(ERRORMESSAGE);
		type = json.optString(TYPE);
		code = json.optString(CODE);
		arguments = json.optString(ARGUMENTS);
		argumentkeys = json.optString(ARGUMENTKEYS);
	}

	public String getType() {
		return type;
	}

	public String getCode() {
		return code;
	}

	public String getArguments() {
		return arguments;
	}


	public String getArgumentkeys() {
		return argumentkeys;
	}

	@Override
	public String toString() {
		return "MABIIErrorResModel [errorMessage=" + errorMessage + ", type="
				+ type + ", code=" + code + ", arguments=" + arguments
				+ ", argumentkeys=" + argumentkeys + "]";
	}

}
