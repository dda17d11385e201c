/*
 * Parses the response to the loss-cancel confirm call. It reads three strings, smcTrigerInterval,
 * _plainData and _certDN, and builds factorList with one MDField for each array element. MDField
 * is imported from the OvpSDNewDbcdLossSetConfirm package, so the factor entries share that type.
 * After parserResult runs, callers read the values through the getters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossCancelConfirm;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSetConfirm.MDField;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *退出双币双免，免密免签服务（虚拟账户涉及多币种）
 */
public class MDOvpSDNewDbcdLossCancelConfirmResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;
    
    //JSON字段
    private static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
    
    private static final String PLAINDATA = "_plainData";
    
    //JSON字段
    private static final String CERTDN = "_certDN";
    
    //JSON字段
    private static final String FACTORLIST = "factorList";
    
    //JSON字段
    private String smcTrigerInterval;
    
    //JSON字段
    private String _plainData;
    
    //JSON字段
    private String _certDN;
    
    //JSON字段
    private List<MDField> factorList = new ArrayList<MDField>();

    @Override
    public void parserResult(String result)
    {

        try
        {
            // Null or empty input skips parsing, so the three strings stay null and the list stays
            // unchanged.
            if (!TextUtils.isEmpty(result))
            {
                JSONObject jsonObject = new JSONObject(result);
                
                // optString returns "" for an absent key, so each of the three strings is non-null
                // after a successful parse.
                smcTrigerInterval = jsonObject.optString(SMCTRIGERINTERVAL);
  
                _plainData = jsonObject.optString(PLAINDATA);
                
                _certDN = jsonObject.optString(CERTDN);
                
                JSONArray totalJsonArray = jsonObject.optJSONArray(FACTORLIST);
                // A missing factorList, or one that is not an array, leaves the list as it was.
                if (totalJsonArray != null)
                {
                    MDField fieldMoudle;
                    for (int i = 0; i < totalJsonArray.length(); i++)
                    {
                        fieldMoudle = new MDField();
                        // optJSONObject(i) returns null for an element that is not an object, and
                        // that null is passed straight to MDField.parserJSONObject.
                        fieldMoudle.parserJSONObject(totalJsonArray.optJSONObject(i));
                        // Factors are appended without clearing the list, so a second parse adds
                        // to the earlier ones. A two-element array grows the list by two.
                        factorList.add(fieldMoudle);
                    }
                }
            }
        }
        catch (JSONException e)
        {
            // A malformed string makes the JSONObject constructor throw. The error is only logged,
            // and the fields keep their previous values.
            LogUtil.i(Log.getStackTraceString(e));
        }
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

    public List<MDField> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<MDField> factorList) {
        this.factorList = factorList;
    }

    @Override
    public String toString() {
        // factorList is printed through the list's own toString, which renders each MDField with
        // that element's toString.
        return "MDOvpSDNewDbcdLossSetConfirmResult [smcTrigerInterval=" + smcTrigerInterval + ", _plainData=" + _plainData
                + ", _certDN=" + _certDN + ", factorList=" + factorList + "]";
    }
    

}
