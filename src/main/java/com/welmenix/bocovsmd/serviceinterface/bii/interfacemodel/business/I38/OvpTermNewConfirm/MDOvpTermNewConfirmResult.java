/*
 * Parses the reply to the confirm request. Three top-level values go into their own fields. Each
 * element of the "factorList" array is turned into an MDFactorListBeanResult through its
 * parserJSONObject and appended to factorList in array order. Callers read the results through the
 * getters after parserResult runs.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermNewConfirm;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定/通知存单开户确认交易
 *
 */
public class MDOvpTermNewConfirmResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Declared as Object, but parserResult fills it with the result of optString, so after a parse
     * it holds a String, and "" when the key is absent.
     */
    private Object smcTrigerInterval;

    private String _plainData;

    private String _certDN;

    /**
     * Starts as an empty list, and parserResult appends to it instead of replacing it. Parsing
     * twice on one instance repeats entries: a two-element array parsed twice gives four.
     * setFactorList swaps in the list that later parses append to.
     */
    private List<MDFactorListBeanResult> factorList = new ArrayList<>();

    public void setSmcTrigerInterval(Object smcTrigerInterval)
    {
        this.smcTrigerInterval = smcTrigerInterval;
    }

    public void set_plainData(String _plainData)
    {
        this._plainData = _plainData;
    }

    public void set_certDN(String _certDN)
    {
        this._certDN = _certDN;
    }

    public void setFactorList(List<MDFactorListBeanResult> factorList)
    {
        this.factorList = factorList;
    }

    public Object getSmcTrigerInterval()
    {
        return smcTrigerInterval;
    }

    public String get_plainData()
    {
        return _plainData;
    }

    public String get_certDN()
    {
        return _certDN;
    }

    public List<MDFactorListBeanResult> getFactorList()
    {
        return factorList;
    }

    @Override
    public void parserResult(final String result) {
        try
        {
            // Null or empty text leaves all fields and the list unchanged.
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                setSmcTrigerInterval(json.optString("smcTrigerInterval"));
                set_plainData(json.optString("_plainData"));
                set_certDN(json.optString("_certDN"));

                // optJSONArray returns null when the key is missing or its value is not an array,
                // and in that case factorList keeps its current contents.
                JSONArray FactorListJSONArray = json.optJSONArray("factorList");
                if (FactorListJSONArray != null) {
                    for (int i = 0; i < FactorListJSONArray.length(); i++) {
                        MDFactorListBeanResult model = new MDFactorListBeanResult();
                        // optJSONObject returns null for an element that is not a JSON object, and
                        // that null is passed on to parserJSONObject as is.
                        model.parserJSONObject(FactorListJSONArray.optJSONObject(i));
                        factorList.add(model);
                    }
                }
            }
        }
        catch (JSONException e)
        {
            // Malformed text is only logged here. Nothing is rethrown, so the caller cannot tell a
            // failed parse from an empty reply.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }


}
