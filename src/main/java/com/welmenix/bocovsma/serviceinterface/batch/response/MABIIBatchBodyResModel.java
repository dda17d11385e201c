/*
 * Parses the batch response array into items that share the configured result class. Parsing stops
 * at the first item whose status is not the success constant, and that item's error is recorded.
 * Callers check isException before using the items.
 */
package com.welmenix.bocovsma.serviceinterface.batch.response;

import com.welmenix.bocovsma.global.MAGlobalConst;
import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIErrorResModel;
import com.welmenix.bocovsma.serviceinterface.response.ParserJSONArray;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MABIIBatchBodyResModel implements ParserJSONArray {

	private List<MABIIBatchResponseItem> responseList = new ArrayList<MABIIBatchResponseItem>();
	private Class<? extends MABIIBaseResultResModel> clazz;
	private boolean isException = false; // 是否有异常

	private MABIIErrorResModel errorModel; // 错误模型

	public void setResultClass(Class<? extends MABIIBaseResultResModel> t) {
		clazz = t;
	}

	/**
	 * Throws IndexOutOfBoundsException when no item was parsed or added.
	 */
	public MABIIBatchResponseItem getResponseItem() {
		// 默认只取第一个
		return responseList.get(0);
	}

	public List<MABIIBatchResponseItem> getResponseList() {
		return responseList;
	}

	@Override
	public void parserJSONArray(JSONArray jsonArray) {
		// Items are added in array order. For example, statuses success, fail, success give two
		// items, set isException to true and record the second item's error.
		for (int i = 0; i < jsonArray.length(); i++) {
			MABIIBatchResponseItem item = new MABIIBatchResponseItem();
			item.setResultClass(clazz);
			item.parserJSONObject(jsonArray.optJSONObject(i));
			responseList.add(item);
			// If isException was already true before this call, through setException or an earlier
			// parse, only the first element is added.
			if (isException) {
				break;
			}
			/** 当status不为success时，记录异常并停止解析 */
			if (!MAGlobalConst.RESPONSE_STATUS_SUCCESS
					.equals(item.getStatus())) {
				isException = true;
				errorModel = item.getError();
				break;
			}
		}
	}

	public Class<? extends MABIIBaseResultResModel> getClazz() {
		return clazz;
	}

	public boolean isException() {
		return isException;
	}

	public void setException(boolean isException) {
		this.isException = isException;
	}

	public MABIIErrorResModel getErrorModel() {
		return errorModel;
	}

	public void setErrorModel(MABIIErrorResModel errorModel) {
		this.errorModel = errorModel;
	}

}
