/*
 * Parses the recent-transfer list response: recordNumber is copied as text, and each element of
 * the transRecordList array is handed to a new MDTransRecordListResult, which reads its own
 * fields, then appended in array order. Empty or null input leaves both values as they were, and a
 * parse failure is only logged.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransRecordListQry;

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
 * 最近转账记录列表
 */
public class MDOvpTransRecordListQryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    /**
     * 记录总数
     */
    private static final String RECORDNUMBER = "recordNumber";
    /**
     * 转账记录
     */
    private static final String REANSRECORDLIST = "transRecordList";

    /**
     * 记录总数
     */
    private String recordNumber;
    private List<MDTransRecordListResult> transRecordList = new ArrayList<MDTransRecordListResult>();

    @Override
    public void parserResult(String resultStr) {
        try {
            if (!TextUtils.isEmpty(resultStr)) {
                JSONObject jsonObject = new JSONObject(resultStr);

                // Kept as the server's text, not checked against the list length; a missing key
                // gives "".
                recordNumber = jsonObject.optString(RECORDNUMBER);

                JSONArray transListJSONArray = jsonObject.optJSONArray(REANSRECORDLIST);
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        // Items are appended to the existing list, so a second parse on the same
                        // object adds a second copy of every record; a null or non-array
                        // transRecordList adds nothing.
                        MDTransRecordListResult tranglistmode = new MDTransRecordListResult();
                        tranglistmode.parserJSONObject(transListJSONArray.optJSONObject(i));
                        transRecordList.add(tranglistmode);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }

    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<MDTransRecordListResult> getTransRecordList() {
        return transRecordList;
    }

    public void setTransRecordList(List<MDTransRecordListResult> transRecordList) {
        this.transRecordList = transRecordList;
    }
}
