/*
 * Parses the JSON response of the delete-confirm step into a validity flag, a list of factor
 * entries, an interval string and the "_plainData" and "_certDN" strings. parserResult writes the
 * fields in place, and callers then read them through the getters or overwrite them through the
 * setters. When the response is null, empty or not a JSON object, every field keeps its earlier
 * value.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDelConfirm;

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

public class MDOvpSDNewDbcdAccountDelConfirmResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String ISVALIDFLAG = "isValidFlag";
    private static final String FACTORLIST = "factorList";
    private static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
    private static final String _PLAINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";

    private String isValidFlag;
    private String _plainData;
    private String _certDN;
    /**
     * Only ever appended to by parserResult and never cleared. Parsing a second response into the
     * same instance adds its factors after the earlier ones.
     */
    private List<MDFactorListResult> factorList = new ArrayList<>();
    private String smcTrigerInterval;

    @Override
    public void parserResult(String result) {

        try {
            // TextUtils.isEmpty treats null and "" alike. Both skip parsing entirely, so the
            // strings stay null and the list stays empty.
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // optString gives "" for a missing key. For example, the response
                // {"isValidFlag":"1"} sets the flag to "1" and the other three strings to "".
                isValidFlag = json.optString( ISVALIDFLAG);

                JSONArray transListJSONArray = json.optJSONArray( FACTORLIST );
                // A missing "factorList" key, or one that does not hold an array, yields null
                // here. The list is then left untouched.
                if (transListJSONArray != null) {
                    for( int i = 0; i < transListJSONArray.length(); i++ ) {
                        MDFactorListResult listModel = new MDFactorListResult();
                        // Each element is handed to MDFactorListResult to parse. optJSONObject
                        // returns null for any element that is not a JSON object.
                        listModel.parserJSONObject( transListJSONArray.optJSONObject( i ) );
                        factorList.add( listModel );
                    }
                }
                smcTrigerInterval = json.optString( SMCTRIGERINTERVAL );
                _plainData = json.optString( _PLAINDATA );
                _certDN = json.optString( _CERTDN );
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getIsValidFlag() {
        return isValidFlag;
    }

    public void setIsValidFlag(String isValidFlag) {
        this.isValidFlag = isValidFlag;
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
