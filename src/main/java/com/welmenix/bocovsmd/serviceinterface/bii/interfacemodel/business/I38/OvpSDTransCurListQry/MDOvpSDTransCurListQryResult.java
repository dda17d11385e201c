/*
 * Parses the response listing exchangeable currencies into MDTransCurListResult items, one per
 * element of the "currencyList" array. Each item reads its own source code and target list.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSDTransCurListQry;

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
 * 根据币种获取可以兑换的币种列表 <br>
 */
public class MDOvpSDTransCurListQryResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;

	private static final String CURRENCYLIST = "currencyList";
	/**
	 * Starts empty and is only appended to, so repeated parserResult calls add to earlier results.
	 */
	private List<MDTransCurListResult> currencyList = new ArrayList<MDTransCurListResult>();
	
	@Override
	public void parserResult(String result) {
		try {
			// A null or empty response leaves the list as it was.
			if(!TextUtils.isEmpty(result)) {
				JSONObject responseObj = new JSONObject(result);
				JSONArray transListJSONArray = responseObj.optJSONArray(CURRENCYLIST);
				if(transListJSONArray != null) {
					for(int i=0; i < transListJSONArray.length(); i++) {
						MDTransCurListResult transListModel = new MDTransCurListResult();
						// optJSONObject yields null for an element that is not an object, and
						// MDTransCurListResult.parserJSONObject then fails on that null at its
						// first line.
						transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
						currencyList.add(transListModel);
					}
				}
			}
		} catch(JSONException e) {
			// Malformed JSON is logged and ignored, keeping the items added before the failure.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MDTransCurListResult> getCurrencyList() {
		return currencyList;
	}

	public void setCurrencyList(List<MDTransCurListResult> currencyList) {
		this.currencyList = currencyList;
	}

}
