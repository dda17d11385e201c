/*
 * Fills itself from the JSON text returned by the OvpTransInBocConfirm call. parserResult reads
 * four string values and turns each element of the factorList array into an MDFactorListResult,
 * then appends it to the list created in the constructor. A JSONException stops the parse and is
 * logged, and it leaves whatever had been assigned up to that point.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBocConfirm;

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
 * [行内转账-转账交易确认]结果模型<br>
 */
public class MDOvpTransInBocConfirmResult extends MABIIBaseResultResModel {
	
	/**
	 * Key names looked up in the response body.
	 */
	private static final String _PLAINDATA = "_plainData";
	private static final String _CHALLENGECODE = "_challengeCode";
	private static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
	private static final String FACTORLIST = "factorList";
	private static final String _CERTDN = "_certDN";
	
	/**
	 * 版本
	 */
	private static final long serialVersionUID = 1L;

	/** AR验证码信息列表 */
    private List<MDFactorListResult> factorList;

    /** SMC触发的间隔时间 */
    private String smcTrigerInterval;

    /** 被验证的域的前面 */
    private String _plainData;

    /** 证书信息 */
    private String _certDN;

    /** SMC挑战码 */
    private String _challengeCode;
	
	
	/**
	 * 构造器
	 */
	public MDOvpTransInBocConfirmResult() {
		// The list exists before any parse, so getFactorList returns an empty list, not null, when
		// the response had no factorList.
		this.factorList = new ArrayList<MDFactorListResult>();
	}
	
	/**
	 * 结果模型赋值
	 */
	@SuppressWarnings("unchecked")
	public void parserResult(String result) {
		try {
			// Null or empty input skips everything, leaving the strings null. optString gives an
			// empty string, not null, for a missing key.
			if(!TextUtils.isEmpty(result)) {
                // JSON对象
                JSONObject jBody = new JSONObject(result);
                // SMC触发的间隔时间 String
                smcTrigerInterval = jBody.optString(SMCTRIGERINTERVAL);
                // 被验证的域的前面 String
                _plainData = jBody.optString(_PLAINDATA);
                // 证书信息 String
                _certDN = jBody.optString(_CERTDN);
                // SMC挑战码 String
                _challengeCode = jBody.optString(_CHALLENGECODE);
                // AR验证码信息列表 List<MDFactorListResult>
                JSONArray factorListJSONArray = jBody.optJSONArray(FACTORLIST);
                
                // optJSONArray returns null when the key is absent or not an array, so the loop is
                // skipped and the list keeps its prior contents.
                if(factorListJSONArray != null) {
	            	for(int i = 0; i < factorListJSONArray.length(); i++) {
	            		MDFactorListResult jsonParserModel = new MDFactorListResult();
	            		// getJSONObject throws if an element is not an object; the exception ends
	            		// the loop, so only the elements before it are added.
	            		jsonParserModel.parserJSONObject(factorListJSONArray.getJSONObject(i));
	            		// Entries are appended, not swapped in, so a second call on the same
	            		// object adds to the first call's list.
	            		factorList.add(jsonParserModel);
	            	}
            	}
			}
		} catch (JSONException e) {
			// Errors are only logged; the caller gets no signal that parsing stopped early.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	
    /** AR验证码信息列表 */
	public List<MDFactorListResult> getFactorList() {
        return factorList;
    }

    /** AR验证码信息列表 */
    public void setFactorList(List<MDFactorListResult> factorList) {
        // Replaces the list that later parserResult calls append to.
        this.factorList = factorList;
    }
    /** SMC触发的间隔时间 */
	public String getSmcTrigerInterval() {
        return smcTrigerInterval;
    }

    /** SMC触发的间隔时间 */
    public void setSmcTrigerInterval(String smcTrigerInterval) {
        this.smcTrigerInterval = smcTrigerInterval;
    }
    /** 被验证的域的前面 */
	public String get_plainData() {
        return _plainData;
    }

    /** 被验证的域的前面 */
    public void set_plainData(String _plainData) {
        this._plainData = _plainData;
    }
    /** 证书信息 */
	public String get_certDN() {
        return _certDN;
    }

    /** 证书信息 */
    public void set_certDN(String _certDN) {
        this._certDN = _certDN;
    }
    /** SMC挑战码 */
	public String get_challengeCode() {
        return _challengeCode;
    }

    /** SMC挑战码 */
    public void set_challengeCode(String _challengeCode) {
        this._challengeCode = _challengeCode;
    }
	
	
}
