/*
 * Parses the JSON text returned for the Confirm step into a list of factor entries and four
 * strings. Each array element goes to MDFactorListResult.parserJSONObject, and the strings are
 * read only after the whole array. JSON errors are logged and swallowed, so the caller keeps
 * whatever was filled before a failure.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoffConfirm;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBocConfirm.MDFactorListResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpCrcdNoAssoPayoffConfirmResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	
	private static final String FACTORLIST = "factorList";
	/**
	 * The list starts empty, and parserResult appends to it without clearing, so two calls on one
	 * instance accumulate entries from both.
	 */
	private List<MDFactorListResult> factorList = new ArrayList<MDFactorListResult>();
	
	private static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
	private String smcTrigerInterval;
	
	private static final String _PLAINDATA = "_plainData";
	private String _plainData;

	private static final String _CERTDN = "_certDN";
	private String _certDN;

	private static final String _CHALLENGECODE = "_challengeCode";
	private String _challengeCode;
	
    @Override
    public void parserResult(String result) {
        try {
            // TextUtils.isEmpty is true for null or "", so such input leaves every field unchanged
            // and raises nothing.
            if (!TextUtils.isEmpty(result)){
				JSONObject root = new JSONObject(result);
				// optJSONArray returns null when factorList is missing or not an array, so the
				// loop is skipped and the strings are still read.
				JSONArray infoArray = root.optJSONArray(FACTORLIST);
				if (infoArray != null) {
					for (int i =0;i<infoArray.length();i++){
						// getJSONObject throws on a non-object element. The catch then keeps the
						// entries added so far and leaves the four strings below unread.
						JSONObject factortoken = infoArray.getJSONObject(i);
						MDFactorListResult factorList = new MDFactorListResult();
						factorList.parserJSONObject(factortoken);
						this.factorList.add(factorList);
					}
				}
				// optString gives the empty string for a missing key, so these fields hold ""
				// rather than null once parsing reaches this point.
				smcTrigerInterval = root.optString(SMCTRIGERINTERVAL);
				_plainData = root.optString(_PLAINDATA);
				_certDN = root.optString(_CERTDN);
				_challengeCode = root.optString(_CHALLENGECODE);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

	public String get_challengeCode() {
		return _challengeCode;
	}

	public void set_challengeCode(String _challengeCode) {
		this._challengeCode = _challengeCode;
	}

	public List<MDFactorListResult> getFactorList() {
		return factorList;
	}

	public void setFactorList(List<MDFactorListResult> factorList) {
		this.factorList = factorList;
	}

	public String getSmcTrigerInterval() {
		return smcTrigerInterval;
	}

	public void setSmcTrigerInterval(String smcTrigerInterval) {
		this.smcTrigerInterval = smcTrigerInterval;
	}

	public String get_plainData() {
		return _plainData;
	}

	public void set_plainData(String _plainData) {
		this._plainData = _plainData;
	}

	public String get_certDN() {
		return _certDN;
	}

	public void set_certDN(String _certDN) {
		this._certDN = _certDN;
	}
}
