/*
 * Parses a transaction-detail response into the "recordNumber" string and a list of
 * MDTransDetailListResult items read from the "list" array. Each item fills itself through
 * parserJSONObject and is appended in array order. An empty input skips parsing, and a
 * JSONException is logged and swallowed.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.ovpaccttransdetailqry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpAcctTransDetailQryResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	private String recordNumber;
	private List<MDTransDetailListResult> list = new ArrayList<MDTransDetailListResult>();

	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				// optString turns a numeric count into text, so 25 becomes "25", and gives "" when
				// the key is absent.
				recordNumber = jsonObject.optString("recordNumber");
				JSONArray transListJSONArray = jsonObject.optJSONArray("list");
				if (transListJSONArray != null){
					for(int i=0;i<transListJSONArray.length();i++){
						MDTransDetailListResult transListModel = new MDTransDetailListResult();
						transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
						// Items keep the server's array order and are appended to anything already
						// present from an earlier parse.
						list.add(transListModel);
					}}}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getRecordNumber() {
		return recordNumber;
	}

	public void setRecordNumber(String recordNumber) {
		this.recordNumber = recordNumber;
	}

	public List<MDTransDetailListResult> getList() {
		return list;
	}

	public void setList(List<MDTransDetailListResult> list) {
		this.list = list;
	}
}
