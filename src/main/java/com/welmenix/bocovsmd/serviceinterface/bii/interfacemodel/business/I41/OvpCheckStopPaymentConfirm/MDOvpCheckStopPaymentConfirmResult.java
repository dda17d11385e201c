/*
 * Parses the response to OvpCheckStopPaymentConfirm. parserResult reads three string fields from
 * the top-level object and turns each element of its factorList array into a
 * MDOvpCheckStopPaymentfactorList. Callers then read the parsed values through the getters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPaymentConfirm;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpCheckStopPaymentConfirmResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
    private static final String FACTORLIST = "factorList";
    private static final String _PLANINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";

    private String smcTrigerInterval;
    private String _plainData;
    private String _certDN;

    /**
     * Starts as an empty list, so getFactorList is non-null unless setFactorList is given null.
     */
    private List<MDOvpCheckStopPaymentfactorList> factorList = new ArrayList<MDOvpCheckStopPaymentfactorList>();

    @Override
    public void parserResult(String result) {
        try {
            // A null or empty response skips all parsing and leaves the string fields null.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);

                // optString gives "" for a missing key, so after a parse these fields are never
                // null.
                this.smcTrigerInterval = jsonObject.optString(SMCTRIGERINTERVAL);
                this._plainData = jsonObject.optString(_PLANINDATA);
                this._certDN = jsonObject.optString(_CERTDN);

                JSONArray jsonArray = jsonObject.optJSONArray(FACTORLIST);
                // A missing or non-array factorList leaves the list as it was.
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MDOvpCheckStopPaymentfactorList factor = new MDOvpCheckStopPaymentfactorList();
                        factor.parserJSONObject(jsonArray.optJSONObject(i));
                        // Appends without clearing first: parsing a two-element array twice leaves
                        // four entries.
                        factorList.add(factor);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed text makes the JSONObject constructor throw before any field is set, so
            // the object keeps its earlier state.
            e.printStackTrace();
        }
    }

    public String getSmcTrigerInterval() {
        return smcTrigerInterval;
    }

    public void setSmcTrigerInterval(String smcTrigerInterval) {
        this.smcTrigerInterval = smcTrigerInterval;
    }

    public List<MDOvpCheckStopPaymentfactorList> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<MDOvpCheckStopPaymentfactorList> factorList) {
        this.factorList = factorList;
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
