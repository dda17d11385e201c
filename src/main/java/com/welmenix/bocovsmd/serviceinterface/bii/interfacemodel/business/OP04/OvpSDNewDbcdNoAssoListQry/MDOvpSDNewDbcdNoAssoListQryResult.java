/*
 * Parses a query response into a list of records taken from the JSON array under "noAssoList".
 * Each array element is turned into an MDSDNewDbcdNoAssoListResult by its own parserJSONObject
 * call and then appended to dbcdNoAssoList. If the text is empty, nothing is parsed. If the JSON
 * is malformed, the JSONException is logged and the list keeps whatever was added before the
 * failure.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdNoAssoListQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * OvpSDNewDbcdNoAssoListQry 未关联列表查询结果
 *
 */
public class MDOvpSDNewDbcdNoAssoListQryResult extends MABIIBaseResultResModel{
	
	private static final long serialVersionUID = 1L;

	private static final String DBCDNOASSOLIST = "noAssoList";
	
	/**
	 * The list is created up front, so the getter returns an empty list, not null, before any
	 * parse. Each parse appends to it, so parsing twice keeps the entries from both calls.
	 */
	private List<MDSDNewDbcdNoAssoListResult> dbcdNoAssoList = new ArrayList<MDSDNewDbcdNoAssoListResult>();

	@Override
	public void parserResult(String json) {
		try {
			if (!TextUtils.isEmpty(json)) {
				JSONObject objJson = new JSONObject(json);
				JSONArray transListJSONArray = objJson.optJSONArray(DBCDNOASSOLIST);
				if (transListJSONArray != null) {
					for ( int i= 0 ;i< transListJSONArray.length();i++) {
						MDSDNewDbcdNoAssoListResult transListModel = new MDSDNewDbcdNoAssoListResult();
						// optJSONObject returns null for an element that is not an object, and
						// that null is passed on to parserJSONObject unchanged.
						transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
						dbcdNoAssoList.add(transListModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MDSDNewDbcdNoAssoListResult> getDbcdNoAssoList() {
		return dbcdNoAssoList;
	}

	public void setDbcdNoAssoList(List<MDSDNewDbcdNoAssoListResult> dbcdNoAssoList) {
		// Replaces the list outright, and later parserResult calls append to the list passed in
		// here.
		this.dbcdNoAssoList = dbcdNoAssoList;
	}



}
