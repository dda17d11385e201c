/*
 * Parses the reply of the link status confirm call into three strings, smcTrigerInterval,
 * _plainData and _certDN, plus a factorList. Each array element of the factorList becomes an
 * MDFactorListResult through its parserJSONObject and is appended in order. An empty reply is
 * skipped, and a JSONException is logged at info level rather than rethrown. Because parsing stops
 * at the first exception, the model can end up partly filled, as the loop below shows.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdModLinkStatusConfirm;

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

public class MDOvpDbcdModLinkStatusConfirmResult extends MABIIBaseResultResModel{
    private static final long serialVersionUID = 1L;
    
    private static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
    private static final String _PLAINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";
    private static final String FACTORLIST = "factorList";

    private String smcTrigerInterval;
    private String _plainData;
    private String _certDN;
    /**
     * The list starts empty and is only ever appended to. A second parse on the same instance adds
     * its factors after the earlier ones.
     */
    private List<MDFactorListResult> factorList = new ArrayList<MDFactorListResult>(); // 验证因子列表

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // The three strings are set before the array is read, so they survive a later
                // failure inside the loop.
                this.smcTrigerInterval = jsonObject.optString(SMCTRIGERINTERVAL);
                this._plainData = jsonObject.optString(_PLAINDATA);
                this._certDN = jsonObject.optString(_CERTDN);
                
                // A missing or non-array "factorList" gives null, and the list stays empty.
                JSONArray factorListJSONArray = jsonObject.optJSONArray(FACTORLIST);
                if (factorListJSONArray != null) {
                    for(int i = 0; i < factorListJSONArray.length(); i++) {
                        MDFactorListResult factorModel = new MDFactorListResult();
                        // getJSONObject throws when an element is not an object. The exception
                        // jumps to the catch block, so for an array [obj, 5, obj] only the first
                        // factor is kept.
                        factorModel.parserJSONObject(factorListJSONArray.getJSONObject(i));
                        factorList.add(factorModel);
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

}
