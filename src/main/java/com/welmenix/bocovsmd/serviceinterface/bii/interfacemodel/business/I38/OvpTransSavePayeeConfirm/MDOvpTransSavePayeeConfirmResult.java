/*
 * Parses the OvpTransSavePayeeConfirm response text. parserResult reads four string values, then
 * turns each entry of the factorList array into an MDFactorListResult by passing that entry's
 * nested field object to it, and appends each result to a list held by the instance. Callers run
 * parserResult first and then read the results through the getters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransSavePayeeConfirm;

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

public class MDOvpTransSavePayeeConfirmResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    /**
     * Starts empty and is only appended to by parserResult, so parsing twice into one instance
     * keeps the entries from the first run.
     */
    private List<MDFactorListResult> factorList = new ArrayList<>();
    private String smcTrigerInterval;
    private String _plainData;
    private String _certDN;
    private String _challengeCode;
    private static final String FACTORLIST = "factorList";
    private static final String FIELD = "field";
    private static final String SMCTRIGERINTERVAL = "smcTrigerInterval" ;
    private static final String _PLAINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";
    private static final String _CHALLENGECODE = "_challengeCode";

    public MDOvpTransSavePayeeConfirmResult() {
    }

    @Override
    public void parserResult(String result) {
        try {
            // A null or empty result skips parsing, leaving the strings null and the list as it
            // was.
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // optString yields an empty string for a missing key, so after a parse these four
                // fields are never null.
                smcTrigerInterval = json.optString(SMCTRIGERINTERVAL);
                _plainData = json.optString(_PLAINDATA);
                _certDN = json.optString(_CERTDN);
                _challengeCode = json.optString(_CHALLENGECODE);

                JSONArray factorArray = json.optJSONArray(FACTORLIST);
                if (factorArray != null) {
                    for (int i = 0; i < factorArray.length(); i++) {
                        MDFactorListResult factorResult = new MDFactorListResult();
                        // getJSONObject throws if an entry is not an object or lacks field, and
                        // the catch below then ends the loop. With three entries whose second
                        // lacks field, the list keeps only the first.
                        factorResult.parserJSONObject(factorArray.getJSONObject(i).getJSONObject(FIELD));
                        factorList.add(factorResult);
                    }
                }
            }
        } catch (JSONException e) {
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

    public String get_challengeCode() {
        return _challengeCode;
    }

    public void set_challengeCode(String _challengeCode) {
        this._challengeCode = _challengeCode;
    }
}
