/*
 * Parses the "limitList" array of a quota query response into MDlimitListResult entries, which
 * callers read through getLimitList. Empty text leaves the list empty. A parse failure is logged,
 * and entries added before it are kept.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaQry;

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
 * OvpSDNewDbcdQuotaQry
 *
 */
public class MDOvpSDNewDbcdQuotaQryResult extends MABIIBaseResultResModel{

	private static final long serialVersionUID = 1L;
	
	private static final String LIMITLIST = "limitList";
	
	private List<MDlimitListResult> limitList = new ArrayList<MDlimitListResult>();

	@Override
	public void parserResult(String json) {
		try {
			if (!TextUtils.isEmpty(json)) {
				JSONObject objJson = new JSONObject(json);
				JSONArray transListJSONArray = objJson.optJSONArray(LIMITLIST);
				if (transListJSONArray != null) {
					for ( int i= 0 ;i< transListJSONArray.length();i++) {
						MDlimitListResult transListModel = new MDlimitListResult();
						// getJSONObject throws for an element that is not an object. The catch
						// below ends the loop at that point, so [{...}, 5, {...}] leaves only the
						// first entry.
						transListModel.parserJSONObject(transListJSONArray.getJSONObject(i));
						// Appends to the existing list, so repeated parses accumulate entries.
						limitList.add(transListModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MDlimitListResult> getLimitList() {
		return limitList;
	}

	public void setLimitList(List<MDlimitListResult> limitList) {
		this.limitList = limitList;
	}

	@Override
	public String toString() {
		// The list's own toString calls MDlimitListResult.toString for each entry, so every quota
		// and quotaSeq appears in the output.
		return "MDOvpSDNewDbcdQuotaQryResult [limitList=" + limitList + "]";
	}

	
}
