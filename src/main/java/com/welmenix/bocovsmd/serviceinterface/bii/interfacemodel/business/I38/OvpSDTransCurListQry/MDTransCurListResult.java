/*
 * Holds one source currency and the target currencies it can be exchanged into, filled from one
 * JSON element of the currency list response. parserJSONObject reads the "outCurrencyCode" string
 * and then appends each entry of the "targetCurrency" array to the list.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSDTransCurListQry;

import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDTransCurListResult implements ParserJSONObject{
	private static final String OUTCURRENCYCODE = "outCurrencyCode";
	private static final String TARGETCURRENCY = "targetCurrency";
	
	private String outCurrencyCode;
	/**
	 * Only appended to by parserJSONObject, so parsing a second object into the same instance
	 * merges both target lists.
	 */
	private List<String> targetCurrency = new ArrayList<String>();
	
	@Override
	public void parserJSONObject(JSONObject jsonobject) {
		// This runs outside the try block and needs a non-null argument; a missing key gives an
		// empty string.
		outCurrencyCode = jsonobject.optString(OUTCURRENCYCODE);
		try{
			JSONArray transListJSONArray = jsonobject.optJSONArray(TARGETCURRENCY);
			// A missing "targetCurrency" array leaves the list unchanged.
			if(transListJSONArray != null){
				for(int i = 0; i < transListJSONArray.length(); i++){
					// getString can throw JSONException; it is caught below, leaving the targets
					// read before the failure.
					targetCurrency.add(transListJSONArray.getString(i));
				}
			}
		} catch(JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getOutCurrencyCode() {
		return outCurrencyCode;
	}

	public void setOutCurrencyCode(String outCurrencyCode) {
		this.outCurrencyCode = outCurrencyCode;
	}

	public List<String> getTargetCurrency() {
		return targetCurrency;
	}

	public void setTargetCurrency(List<String> targetCurrency) {
		this.targetCurrency = targetCurrency;
	}

	
	
}
