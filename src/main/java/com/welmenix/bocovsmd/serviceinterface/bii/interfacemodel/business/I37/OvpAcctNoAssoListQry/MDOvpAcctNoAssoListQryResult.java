/*
 * Parses a JSON response string into a list of MDNoAssoListResult entries taken from its
 * "noAssoList" array, one entry per array element. parserResult builds each entry and lets the
 * entry fill itself through its own parserJSONObject, then appends it to the list that the getter
 * exposes. A JSONException is logged and not rethrown, so the caller sees only an unchanged or
 * partly filled list.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctNoAssoListQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpAcctNoAssoListQryResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	private static final String NOASSOLIST = "noAssoList";
	/**
	 * Starts as an empty list, so the getter returns a non-null list before any parse;
	 * parserResult appends rather than replaces, so a second call adds to the earlier entries.
	 */
	private List<MDNoAssoListResult> noAssoList=new ArrayList<MDNoAssoListResult>();
	@Override
	public void parserResult(String result) {
		try {
			// A null or empty response skips parsing and leaves the list as it was.
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				JSONArray transListJSONArray = jsonObject.optJSONArray(NOASSOLIST);
				if (transListJSONArray != null){
					for(int i=0;i<transListJSONArray.length();i++){
						MDNoAssoListResult transListModel = new MDNoAssoListResult();
						transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
						noAssoList.add(transListModel);
					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	/** 
	 * 获取noAssoList.
	 *
	 * @return  the noAssoList
	 */
	public List<MDNoAssoListResult> getNoAssoList() {
		return noAssoList;
	}
	/** 
	 * 设置noAssoList.
	 *
	 * @param   noAssoList    the noAssoList to set
	 */
	public void setNoAssoList(List<MDNoAssoListResult> noAssoList) {
		this.noAssoList = noAssoList;
	}
	
	
}
