/*
 * Holds the result class chosen by the caller and the model built from the result node with that
 * class; setResultClass must be called before setResult.
 */
package com.welmenix.bocovsma.serviceinterface.response;

/**
 * BII请求返回报文中result字段的模型，按设置的结果类解析
 */
public class MABIIBodyResModel {

	private Class<? extends MABIIBaseResultResModel> clazz;
	private MABIIBaseResultResModel result;

	public void setResultClass(Class<? extends MABIIBaseResultResModel> clazz) {
		this.clazz = clazz;
	}

	public Class<? extends MABIIBaseResultResModel> getClazz() {
		return clazz;
	}

	/**
	 * 用结果类解析result字段；未设置结果类或无法实例化时result为null
	 * @param json result节点json字符串
	 */
	public void setResult(String json) {
		// Cleared first so that a failed parse never leaves the previous result in place.
		result = null;
		if (clazz == null) {
			return;
		}
		try {
			result = clazz.newInstance();
		} catch (Exception e) {
			return;
		}
		result.parserResult(json);
	}

	public MABIIBaseResultResModel getResult() {
		return result;
	}
}
