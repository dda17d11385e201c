/*
 * Parses the reply of the history list query into a record count string and a list of history
 * entries. Each element of the "historyList" array becomes a new MDOvpDbcdHisList, filled by its
 * own parserJSONObject, and is appended in array order. An empty reply is skipped, and malformed
 * JSON is logged without rethrowing.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdHisListQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpDbcdHisListQryResult extends MABIIBaseResultResModel{
    private static final long serialVersionUID = 1L;
    
    private static final String HISTORYLIST = "historyList";//historyList
    /**
     * The list starts empty and parserResult only appends to it. Parsing two replies with one
     * instance therefore yields the entries of both.
     */
    private List<MDOvpDbcdHisList> historyList = new ArrayList<MDOvpDbcdHisList>();
    
    private String recordNumber;

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // This is read as a string, "" when absent, and is kept separately from the size
                // of historyList.
                this.recordNumber = jsonObject.optString("recordNumber");
                // A missing key or a non-array value gives null, and the list stays empty.
                JSONArray transListJSONArray = jsonObject.optJSONArray(HISTORYLIST);
                if (transListJSONArray != null) {
                    for(int i = 0; i < transListJSONArray.length(); i++) {
                        MDOvpDbcdHisList historyModel = new MDOvpDbcdHisList();
                        // optJSONObject gives null for an element that is not an object. That null
                        // is still passed on, and a model is added for it.
                        historyModel.parserJSONObject(transListJSONArray.optJSONObject(i));
                        historyList.add(historyModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MDOvpDbcdHisList> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<MDOvpDbcdHisList> historyList) {
        this.historyList = historyList;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

}
