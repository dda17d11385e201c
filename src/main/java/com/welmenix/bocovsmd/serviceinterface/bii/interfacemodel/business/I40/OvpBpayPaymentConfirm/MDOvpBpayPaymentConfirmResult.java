/*
 * Reads the server's JSON reply to the confirm call into fields: smcTrigerInterval, _plainData,
 * _certDN and a list of MDFactorListResult entries. parserResult does the parsing, handing each
 * list element to MDFactorListResult.parserJSONObject. The getters then expose the results.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayPaymentConfirm;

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

public class MDOvpBpayPaymentConfirmResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    public static final String FACTORLIST = "factorList";
    public static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
    private static final String _PLAINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";
	
    /**
     * Starts as an empty list. parserResult appends to it without clearing, so two replies parsed
     * by one instance leave entries from both.
     */
    private List<MDFactorListResult> factorList = new ArrayList<MDFactorListResult>();

    private String smcTrigerInterval;

    private String _plainData;

    private String _certDN;

    @Override
    public void parserResult(String responseResult) {// 服务器返回结果JSON数据解析
        try {
            // TextUtils.isEmpty is true for null and for "", so such a reply leaves every field as
            // it was.
            if (!TextUtils.isEmpty(responseResult)) {
                JSONObject jsonObject = new JSONObject(responseResult);
                // optString gives "" for a missing key, so absent string fields end up empty, not
                // null.
                smcTrigerInterval = jsonObject.optString(SMCTRIGERINTERVAL);
                _plainData = jsonObject.optString(_PLAINDATA);
                _certDN = jsonObject.optString(_CERTDN);
                // optJSONArray gives null when factorList is missing or is not an array, and then
                // the list is untouched.
                JSONArray acctJsons = jsonObject.optJSONArray(FACTORLIST);
                if (acctJsons != null) {
                    for (int i = 0; i < acctJsons.length(); i++) {
                        // getJSONObject throws JSONException for an element that is not an object.
                        // The loop then stops, keeping only the entries added before that element.
                        JSONObject acct = acctJsons.getJSONObject(i);
                        MDFactorListResult result = new MDFactorListResult();
                        result.parserJSONObject(acct);
                        factorList.add(result);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged and never reaches the caller.
            LogUtil.i(Log.getStackTraceString(e));
        }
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
