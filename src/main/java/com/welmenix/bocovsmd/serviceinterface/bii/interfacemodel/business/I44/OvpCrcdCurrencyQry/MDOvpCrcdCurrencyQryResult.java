/*
 * Reads the currencyList array of a JSON reply into a list of strings, kept in array order.
 * parserResult fills the list the getter returns; with empty text or no such array it stays empty.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdCurrencyQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpCrcdCurrencyQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String CURRENCYLIST = "currencyList";
    private List<String> currencyList = new ArrayList<String>();

    /**
     * Appends to the list already held. getString throws JSONException for an element it can't
     * read as a string; the catch logs it, and codes read before that element stay in the list.
     */
    @Override
    public void parserResult(String result) {
        JSONObject json = null;
        try {
            if (!TextUtils.isEmpty(result)) {
                json = new JSONObject(result);
                JSONArray transListJSONArray = json.optJSONArray(CURRENCYLIST);
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        currencyList.add(transListJSONArray.getString(i));
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public void setCurrencyList(List<String> currencyList) {
        this.currencyList = currencyList;
    }

    public List<String> getCurrencyList() {
        return currencyList;
    }
}
