/*
 * Builds the request header from MAGlobalConst values and holds the header parsed from a response,
 * which get reads by key. The two directions share no state: serialJsonObject makes a new object
 * on each call and never touches the header field, which only parserJSONObject replaces.
 */
package com.welmenix.bocovsma.serviceinterface.header;

import com.welmenix.bocovsma.global.MAGlobalConst;
import com.welmenix.bocovsma.serviceinterface.request.SerialJsonObject;
import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * BII请求及返回报文的header模型，请求时取MAGlobalConst中的请求头参数
 */
public class MABIIHeaderModel implements SerialJsonObject, ParserJSONObject {
	private static final String AGENT = "agent";
	private static final String VERSION = "version";
	private static final String DEVICE = "device";
	private static final String PLATFORM = "platform";
	private static final String PLUGINS = "plugins";
	private static final String PAGE = "page";
	private static final String LOCAL = "local";
	private static final String EXT = "ext";
	private static final String CIPHERTYPE = "cipherType";

	/**
	 * Starts empty, so get returns an empty string for every key until a response header is
	 * parsed.
	 */
	private JSONObject header = new JSONObject();

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		json.put(AGENT, MAGlobalConst.AGENT);
		json.put(VERSION, MAGlobalConst.VERSION);
		json.put(DEVICE, MAGlobalConst.DEVICE);
		json.put(PLATFORM, MAGlobalConst.PLATFORM);
		json.put(PLUGINS, MAGlobalConst.PLUGINS);
		json.put(PAGE, MAGlobalConst.PAGE);
		json.put(LOCAL, MAGlobalConst.LOCAL);
		json.put(EXT, MAGlobalConst.EXT);
		json.put(CIPHERTYPE, MAGlobalConst.CIPHERTYPE);
		return json;
	}

	/**
	 * 返回报文的header可能缺失，此时保留空header
	 */
	@Override
	public void parserJSONObject(JSONObject obj) {
		if (obj != null) {
			// Keeps a reference to the caller's object. A later non-null header replaces it whole,
			// while a null one keeps the previous header.
			header = obj;
		}
	}

	/**
	 * 返回报文header中某个字段的值，不存在时为空串
	 */
	public String get(String key) {
		return header.optString(key);
	}
}
