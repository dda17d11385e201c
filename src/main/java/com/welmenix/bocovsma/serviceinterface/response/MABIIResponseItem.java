/*
 * Parses one item of a multi-request reply: its id, method, status, result and error.
 * setResultClass must be called before parserJSONObject, because the result model is built from
 * that class.
 */
package com.welmenix.bocovsma.serviceinterface.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多笔请求的结果
 * 
 */
public class MABIIResponseItem implements ParserJSONObject {
	private static final String ID = "id";
	private static final String METHOD = "method";
	private static final String STATUS = "status";
	private static final String RESULT = "result";
	private static final String ERROR = "error";
	
	String id;
	String method;
	String status;
	MABIIBaseResultResModel result;
	MABIIErrorResModel error;
	
	private Class<? extends MABIIBaseResultResModel> clazz;
	
	public MABIIBaseResultResModel getResult() {
		return result;
	}

	public String getStatus() {
		return status;
	}

	public MABIIErrorResModel getError() {
		return error;
	}

	@Override
	public void parserJSONObject(JSONObject obj) {
		id = obj.optString(ID);
		method = obj.optString(METHOD);
		status = obj.optString(STATUS);
		// 初始化result字段的模型
		try {
			// If no class was set or it cannot be instantiated, the exception is swallowed and
			// result keeps its earlier value.
			result = clazz.newInstance();
		} catch (Exception e1) {
			// 模型无法实例化时不解析result字段
		}
		if (result != null) {
			try {
				// 解析result字段结构体
				result.parserResult(obj.getString(RESULT));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// 解析error字段
		JSONObject errorObj = obj.optJSONObject(ERROR);
		// error is only built when an error object is present; otherwise it keeps its earlier
		// value, null on a fresh item.
		if (errorObj != null) {
			error = new MABIIErrorResModel();
			error.parserJSONObject(obj.optJSONObject(ERROR));
		}
	}	
	
	/**
	 * 设置result字段的模型
	 * @param clazz result字段的模型
	 */
	public void setResultClass(Class<? extends MABIIBaseResultResModel> clazz) {
		this.clazz = clazz;
	}
	
}
