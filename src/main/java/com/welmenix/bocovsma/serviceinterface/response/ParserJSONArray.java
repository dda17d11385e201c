package com.welmenix.bocovsma.serviceinterface.response;

import org.json.JSONArray;

/**
 * jsonArry数组<br>
 * 
 */
public interface ParserJSONArray {
	
	/**
	 * 解析jsonArrry.
	 * 
	 * @param arry jsonArrry对象
	 */
	public void parserJSONArray(JSONArray arry);

}
