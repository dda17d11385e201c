/*
 * Parses the response of the OvpSDNewDbcdQuotaSetConfirm call into _certDN, smcTrigerInterval,
 * _plainData and a list of MDField entries read from factorList. parserResult fills these fields
 * from the response text, and the getters expose them to the caller.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSetConfirm;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSetConfirm.MDField;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpSDNewDbcdQuotaSetConfirmResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	
	private static final String CERTDN = "_certDN";
	private static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
	private static final String PLAINDATA = "_plainData";
	private static final String FACTORLIST = "factorList";
	
	private String _certDN;
	private String smcTrigerInterval;
	private String _plainData;
	private List<MDField> factorList = new ArrayList<MDField>();
	
	@Override 
	public void parserResult(String result) {
		try {
			// A null or empty result leaves every field at its current value. In a parsed object,
			// optString returns an empty string for any missing key.
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				_certDN = json.optString(CERTDN);
				smcTrigerInterval = json.optString(SMCTRIGERINTERVAL);
				_plainData = json.optString(PLAINDATA);
				
				JSONArray totalJsonArray = json.optJSONArray(FACTORLIST);
				if (totalJsonArray != null) {
					// Each element is parsed into a new MDField and appended. The list is not
					// cleared first, so a second call to parserResult adds to the entries from the
					// first.
					for (int i = 0; i < totalJsonArray.length(); i++) {
						MDField fieldMoudle = new MDField();
						fieldMoudle.parserJSONObject(totalJsonArray.optJSONObject(i));
						factorList.add(fieldMoudle);
					}
				}
			}
		} catch (JSONException e) {
			// A JSONException is only printed and does not reach the caller.
			e.printStackTrace();
		}
}

	public String get_certDN() {
		return _certDN;
	}

	public void set_certDN(String _certDN) {
		this._certDN = _certDN;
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

	public List<MDField> getFactorList() {
		return factorList;
	}

	public void setFactorList(List<MDField> factorList) {
		this.factorList = factorList;
	}

	@Override
	public String toString() {
		return "MDOvpSDNewDbcdQuotaSetConfirmResult [_certDN=" + _certDN
				+ ", factorList=" + factorList + ", smcTrigerInterval="
				+ smcTrigerInterval + ", _plainData=" + _plainData + "]";
	}
	
}
