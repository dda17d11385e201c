/*
 * Turns the sub-account list response into MDSDNewDbcdSubAcctListResult items, one for each
 * element of its subAcctList array, which parserResult fills in place.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdSubAcctListQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpSDNewDbcdSubAcctListQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private static final String SUBACCTLIST = "subAcctList";

    /**
     * Starts empty, not null. Each parserResult call appends without clearing, so parsing the same
     * response twice doubles the entries.
     */
    private List<MDSDNewDbcdSubAcctListResult> subAcctList = new ArrayList<>();

    @Override
    public void parserResult(String result) {

        try {
            // A null or empty result leaves the list untouched. So does malformed JSON, which
            // throws from the JSONObject constructor and is only logged.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jb = new JSONObject(result);
                JSONArray jsonTransList = jb.optJSONArray(SUBACCTLIST);
                MDSDNewDbcdSubAcctListResult transListModel ;
                // A response with no subAcctList array also leaves the list as it was.
                if (jsonTransList != null) {
                    for (int i = 0; i < jsonTransList.length(); i++) {
                        transListModel = new MDSDNewDbcdSubAcctListResult();
                        transListModel.parserJSONObject(jsonTransList.optJSONObject(i));
                        subAcctList.add(transListModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MDSDNewDbcdSubAcctListResult> getSubAcctList() {
        return subAcctList;
    }

    public void setSubAcctList(List<MDSDNewDbcdSubAcctListResult> subAcctList) {
        this.subAcctList = subAcctList;
    }
}
