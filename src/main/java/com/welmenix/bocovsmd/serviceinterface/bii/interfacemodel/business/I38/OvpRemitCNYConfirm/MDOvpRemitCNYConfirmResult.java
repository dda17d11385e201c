/*
 * Reads the response of the CNY remittance confirm call into four strings and a list of
 * MDFactorListResult items. parserResult is the single entry point: it parses the raw JSON text,
 * copies the string fields, and builds one MDFactorListResult for each element of the factor
 * array. The getters then give the parsed values to the caller.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNYConfirm;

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

/**
 * 人民币汇款确认出参： OvpRemitCNYConfirmResult
 */
public class MDOvpRemitCNYConfirmResult extends MABIIBaseResultResModel {

    /**
     * These key constants are public, so other code can read the same fields from the raw
     * response.
     */
    public static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
    public static final String _PLAINDATA = "_plainData";
    public static final String _CERTDN = "_certDN";
    public static final String _CHALLENGECODE = "_challengeCode";
    public static final String FACTORLIST = "factorList";
    private static final long serialVersionUID = 1L;

    /**
     * These fields stay null until parserResult runs on non-empty text; after that, a key missing
     * from the response leaves the field as "", because optString returns an empty string.
     */
    private String smcTrigerInterval;
    private String _plainData;
    private String _certDN;
    private String _challengeCode;
    /**
     * Starts as an empty list, so getFactorList is non-null unless setFactorList is given null.
     */
    private List<MDFactorListResult> factorList = new ArrayList<>();


    /**
     * Empty or null text changes nothing. JSON that fails to parse throws on the constructor and
     * is only logged, so every field keeps its earlier value.
     */
    @Override
    public void parserResult(String resultContentString) {
        try {
            if (!TextUtils.isEmpty(resultContentString)) {
                JSONObject jsonObject = new JSONObject(resultContentString);
                setSmcTrigerInterval(jsonObject.optString(SMCTRIGERINTERVAL));
                set_plainData(jsonObject.optString(_PLAINDATA));
                set_certDN(jsonObject.optString(_CERTDN));
                set_challengeCode(jsonObject.optString(_CHALLENGECODE));
                // optJSONArray returns null when the key is missing or the value is not an array,
                // and in that case no factors are added.
                JSONArray factorListJSONArray = jsonObject.optJSONArray(FACTORLIST);
                if (null != factorListJSONArray) {
                    for (int i = 0; i < factorListJSONArray.length(); ++i) {
                        MDFactorListResult factorListResult = new MDFactorListResult();
                        // getJSONObject throws JSONException if an element is not an object; the
                        // loop then stops, keeping the strings and any factors already added
                        // before that element.
                        factorListResult.parserJSONObject(factorListJSONArray.getJSONObject(i));
                        // Items are appended to the existing list, so a second parserResult call
                        // adds to the factors from the first.
                        factorList.add(factorListResult);
                    }
                }
            }
        } catch (JSONException jsonException) {
            // The exception is logged at info level and not rethrown, so callers cannot tell a
            // parse failure from an empty response.
            LogUtil.i(Log.getStackTraceString(jsonException));
        }
    }

    public List<MDFactorListResult> getFactorList() {
        return factorList;
    }

    public String getSmcTrigerInterval() {
        return smcTrigerInterval;
    }

    public String get_plainData() {
        return _plainData;
    }

    public String get_certDN() {
        return _certDN;
    }

    public String get_challengeCode() {
        return _challengeCode;
    }

    /**
     * Replaces the list object, and a later parserResult call appends to this new list.
     */
    public void setFactorList(List<MDFactorListResult> factorList) {
        this.factorList = factorList;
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

    public void set_challengeCode(String _challengeCode) {
        this._challengeCode = _challengeCode;
    }
}
