package com.welmenix.bocovsma.serviceinterface.response;

import org.json.JSONObject;

/**
 * jsonObject<br>
 * 
 */
public interface ParserJSONObject {
	
	/**
	 * 解析JSONObject
	 * @param obj JSONObject对象
	 */
	public void parserJSONObject(JSONObject obj);

}
