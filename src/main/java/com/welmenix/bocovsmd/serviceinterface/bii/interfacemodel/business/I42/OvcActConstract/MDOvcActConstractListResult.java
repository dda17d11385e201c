/*
 * Parses the OvcActConstract response by turning each element of its top-level "resultList" array
 * into a MDOvcActConstractBeanResult, in array order.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvcActConstract;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvcActConstractListResult extends MABIIBaseResultResModel {
    /**
     * Starts empty, so getResultList is non-null unless setResultList is given null.
     */
    private List<MDOvcActConstractBeanResult> resultList = new ArrayList<>();

    public List<MDOvcActConstractBeanResult> getResultList() {
        return this.resultList;
    }

    public void setResultList(List<MDOvcActConstractBeanResult> resultList) {
        this.resultList = resultList;
    }

    @Override
    public void parserResult(String result) {
        try {
            // A null or empty response leaves the list untouched.
            if (!TextUtils.isEmpty(result)) {
                // A missing or non-array "resultList" gives null, and the loop below is then
                // skipped.
                JSONArray transListJSONArray = new JSONObject(result).optJSONArray("resultList");
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); ++i) {
                        MDOvcActConstractBeanResult transListModel = new MDOvcActConstractBeanResult();
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
                        // Appends to whatever the list already holds, so a second parse adds to
                        // the first one's entries.
                        this.resultList.add(transListModel);
                    }

                }

            }

        } catch (JSONException e) {
            // A malformed response is only logged, and no entries are added.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }
}
