/*
 * Reads the response of the confirm call into three strings and a list of MDFieldResult entries
 * taken from the factorList array. The array is walked here directly, with the same loop that
 * MDFactorListResult uses, not through that class. Empty input or malformed JSON leaves every
 * field unchanged, and the error is only logged.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawalConfirm;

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
 * 实体：定期支取确认结果
 */
public class MDOvpTermWithdrawalConfirmResult extends MABIIBaseResultResModel{
	
	private final static String SMCTRIGERINTERVAL = "smcTrigerInterval";
	private final static String FACTORLIST = "factorList";
	private final static String _PLAINDATA = "_plainData";
	private final static String _CERTDN = "_certDN";
	
	private static final long serialVersionUID = 1L;
	
	private String smcTrigerInterval;
	
	private String _plainData;
	
	private String _certDN;
	
	/**
	 * Starts empty and is only appended to by parserResult, so a second parse adds its entries
	 * after the old ones.
	 */
	private List<MDFieldResult> factorList = new ArrayList<MDFieldResult>();
	
	@Override
	public void parserResult(String resultJSONStr) {
		try {
			if (!TextUtils.isEmpty(resultJSONStr)) {
				JSONObject resultJSONObject = new JSONObject(resultJSONStr);
				
				smcTrigerInterval = resultJSONObject.optString(SMCTRIGERINTERVAL);
				_plainData = resultJSONObject.optString(_PLAINDATA);		
				_certDN = resultJSONObject.optString(_CERTDN);
				
				
				// A missing factorList key, or a non-array value under it, yields null, and the
				// list stays as it was. optJSONObject returns null for an element that is not an
				// object, and that null is passed on to MDFieldResult as is.
				JSONArray transListJSONArray = resultJSONObject.optJSONArray(FACTORLIST);
				if(transListJSONArray != null){
					for (int i = 0; i < transListJSONArray.length(); i++) {
						MDFieldResult transListModel = new MDFieldResult();
						transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
						factorList.add(transListModel);

					}
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
		
	}

	/**
	 * Replaces the list object itself, so a later parserResult appends to whatever list was passed
	 * in here.
	 */
	public void setFactorList(List<MDFieldResult> factorList) {
		this.factorList = factorList;
	}

	public String getSmcTrigerInterval() {
		return smcTrigerInterval;
	}

	public String get_certDN() {
		return _certDN;
	}

	public String get_plainData() {
		return _plainData;
	}

	public List<MDFieldResult> getFactorList() {
		return factorList;
	}

	public void setSmcTrigerInterval(String smcTrigerInterval) {
		this.smcTrigerInterval = smcTrigerInterval;
	}

	public void set_plainData(String _plainData) {
		this._plainData = _plainData;
	}

	public void set_certDN(String _certDN) {
		this._certDN = _certDN;
	}

	
	
}
