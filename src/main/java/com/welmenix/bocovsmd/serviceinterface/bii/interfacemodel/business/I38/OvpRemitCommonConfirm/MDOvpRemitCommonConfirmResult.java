/*
 * Reads the JSON reply of the confirm call into four string fields and a list of
 * MDFactorListResult entries. parserResult fills the strings first, then builds one
 * MDFactorListResult per element of the factorList array by handing each element to that class's
 * parserJSONObject. The getters then expose the results.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommonConfirm;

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
 * describe: 非同名账户汇款预交易查询接口
 */
public class MDOvpRemitCommonConfirmResult extends MABIIBaseResultResModel {

    public static final String FACTORLIST="factorList";
    public static final String SMCTRIGERINTERVAL="smcTrigerInterval";
    public static final String _PLAINDATA="_plainData";
    public static final String _CERTDN="_certDN";
    public static final String _CHALLENGECODE="_challengeCode";
    private static final long serialVersionUID = 1L;
    /**
     * Starts empty with the object. parserResult appends to it and never clears it, so parsing a
     * second reply adds its entries after those of the first.
     */
    private List<MDFactorListResult> factorList = new ArrayList();
    private String smcTrigerInterval;
    private String _plainData;
    private String _certDN;
    private String _challengeCode;

    /**
     * Empty or null text leaves all fields unchanged. A JSONException, whether from unreadable
     * text or from a factorList element that is not a JSON object, is logged and swallowed, so the
     * caller gets no error.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                this.smcTrigerInterval = jsonObject.optString(SMCTRIGERINTERVAL);
                this._plainData=jsonObject.optString(_PLAINDATA);
                this._certDN=jsonObject.optString(_CERTDN);
                this._challengeCode=jsonObject.optString(_CHALLENGECODE);
                // The string fields are already written at this point. So if getJSONObject fails
                // on the third element, the strings stay set and the list keeps only the first two
                // entries.
                JSONArray jsonArray =jsonObject.optJSONArray(FACTORLIST);
                if (jsonArray!=null){
                    for(int i=0;i<jsonArray.length();i++){
                        MDFactorListResult mdFactorListResult=new MDFactorListResult();
                        mdFactorListResult.parserJSONObject(jsonArray.getJSONObject(i));
                        factorList.add(mdFactorListResult);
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
     * Replaces the list that parserResult appends to. If a reply containing factors is parsed
     * afterwards, the list given here must be non-null and accept additions.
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
