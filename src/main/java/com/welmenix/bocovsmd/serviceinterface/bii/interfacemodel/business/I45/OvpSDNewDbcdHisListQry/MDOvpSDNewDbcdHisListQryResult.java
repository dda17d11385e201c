/*
 * Parses a JSON response string into a record number string and a list of MDOvpDbcdHisListResult
 * items taken from the historyList array. Each element is filled by its own parserJSONObject call
 * and appended in array order. Getters expose the parsed values, and setters replace them
 * directly.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpSDNewDbcdHisListQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpSDNewDbcdHisListQryResult extends MABIIBaseResultResModel {
    private static final String HISTORYLIST = "historyList";
    private static final String RECORDNUMBER = "recordNumber";
    private static final long serialVersionUID = 1L;
    /**
     * 交易列表
     */
    private List<MDOvpDbcdHisListResult> historyList = new ArrayList<MDOvpDbcdHisListResult>();
    private String recordNumber;
    /**
     * 解析返回值
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // optString gives an empty string when recordNumber is missing, so this field is
                // non-null after any parse of non-empty, valid JSON text.
                recordNumber = json.optString(RECORDNUMBER);
                JSONArray transListJSONArray = json.optJSONArray(HISTORYLIST);
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        MDOvpDbcdHisListResult transListModel = new MDOvpDbcdHisListResult();
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
                        historyList.add(transListModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Invalid JSON throws in the constructor before any field is touched, so both values
            // keep their earlier state.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MDOvpDbcdHisListResult> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<MDOvpDbcdHisListResult> historyList) {
        this.historyList = historyList;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }
}
