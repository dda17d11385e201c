/*
 * Parses the JSON reply of the cross-currency confirm call. parserResult fills the
 * smcTrigerInterval, _plainData and _certDN strings and builds a list of MDFactorListResult
 * entries, each of which parses its own JSON object. Callers read the outcome through the getters
 * once parserResult has run. Unless a setter was used first, the strings are null and the list is
 * empty before that.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransCroCurConfirm;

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

public class MDOvpTransCroCurConfirmResult extends MABIIBaseResultResModel {
    public static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
    public static final String FACTORLIST = "factorList";
    private static final String _PLAINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";
    private static final long serialVersionUID = 1L;
    /**
     * USBKEY 数字签名服务触发时间间隔
     */
    private String smcTrigerInterval;

    /**
     *  交易因子信息
     */
    private List<MDFactorListResult> factorList = new ArrayList<MDFactorListResult>();

    /**
     * 原始字符串
     */
    private String _plainData;

    /**
     * 证书主题
     */
    private String _certDN;
    /**
     * A null or empty result leaves every field as it was. Otherwise optString yields an empty
     * string, not null, for a missing key, so after a successful parse the three strings are not
     * null. Malformed text, or a factorList element that is not an object, throws JSONException,
     * which is only logged. Fields assigned before the failure keep their values, and factors
     * parsed before a bad element stay in the list.
     */
    @Override
    public void parserResult(String result) {
        JSONObject jsonObject = null;
        try {
            if (!TextUtils.isEmpty(result)){
                jsonObject = new JSONObject(result);
                this.smcTrigerInterval = jsonObject.optString(SMCTRIGERINTERVAL);
                this._plainData = jsonObject.optString(_PLAINDATA);
                this._certDN = jsonObject.optString(_CERTDN);
                JSONArray factorListJSONArray = jsonObject.optJSONArray(FACTORLIST);
                if (factorListJSONArray != null){
                    MDFactorListResult factorListResult = null;
                    // Each parsed factor is appended, and parserResult never clears factorList, so
                    // parsing a second reply into the same instance adds its entries after the
                    // first reply's entries.
                    for (int i = 0; i < factorListJSONArray.length();i++){
                        factorListResult = new MDFactorListResult();
                        factorListResult.parserJSONObject(factorListJSONArray.getJSONObject(i));
                        factorList.add(factorListResult);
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
