/*
 * Parses the JSON response of the scheduled-payment confirm call into the smcTrigerInterval,
 * _plainData and _certDN strings and a list of factor objects, each built by
 * MDFactorListResult.parserJSONObject. parserResult is the only method that reads the server text,
 * and the setters let other code replace the parsed values.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpaySchedPaymentConfirm;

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

public class MDOvpBpaySchedPaymentConfirmResult extends MABIIBaseResultResModel
{

    private static final long serialVersionUID = 1L;

    /**
     * 因子列表
     */
    public static final String FACTORLIST = "factorList";
    /**
     * These keys are public, unlike the two below, so other code can refer to them.
     */
    public static final String SMCTRIGERINTERVAL = "smcTrigerInterval";

    private static final String _PLAINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";

    private List<MDFactorListResult> factorList = new ArrayList<MDFactorListResult>();
    private String smcTrigerInterval;
    private String _plainData;
    private String _certDN;


    /**
     * A null or empty result returns at once, so the strings stay null and the factor list stays
     * empty.
     */
    @Override
    public void parserResult(String result)
    {
        if (result == null || TextUtils.isEmpty(result)) {
            // 如果是空的，说明server返回数据错误
            return;
        }
        try
        {
            JSONObject jsonObject = new JSONObject(result);

            // optString returns an empty string when the key is missing, so after a successful
            // parse these three fields are never null.
            smcTrigerInterval = jsonObject.optString(SMCTRIGERINTERVAL);

            _plainData = jsonObject.optString(_PLAINDATA);
            _certDN = jsonObject.optString(_CERTDN);

            // optJSONArray gives null when the key is absent or not an array, and in that case the
            // loop is skipped.
            JSONArray jsonArray = jsonObject.optJSONArray(FACTORLIST);
            if(jsonArray!=null){
                // Entries are appended to the existing list, which is never cleared, so parsing
                // twice on one instance duplicates factors. getJSONObject throws if an element is
                // not an object. Factors added before that point stay in the list and the rest are
                // skipped.
                for (int i =0;i<jsonArray.length();i++){
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    MDFactorListResult mdFactorListResult = new MDFactorListResult();
                    mdFactorListResult.parserJSONObject(jsonObject1);
                    factorList.add(mdFactorListResult);
                }
            }

        }
        catch (JSONException e)
        {
            // The error is only logged, and the caller gets no signal from this method that
            // parsing stopped early.
            LogUtil.i(Log.getStackTraceString(e));

        }
    }

    /**
     * This returns the list field itself, so changes by the caller affect this object.
     */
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
