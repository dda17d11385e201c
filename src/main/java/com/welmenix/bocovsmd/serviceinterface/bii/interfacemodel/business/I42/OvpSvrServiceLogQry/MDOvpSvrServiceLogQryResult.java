/*
 * Parses the service log query response into a record count and a list of log entries.
 * parserResult reads recordNumber as a string, then walks the svrLogList array and builds one
 * MDSvrLogListResult per element. Each entry is appended to svrLogList, and both values are then
 * read through the getters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrServiceLogQry;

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
 * I42服务日志查询结果
 */
public class MDOvpSvrServiceLogQryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String SVRLOGLIST = "svrLogList";
    private static final String RECORDNUMBER = "recordNumber";
    /**
     * Kept as text exactly as sent; nothing compares it with the size of svrLogList.
     */
    private String recordNumber;
    /**
     * Starts empty, so a response without the array still yields an empty list. Repeated
     * parserResult calls append to it.
     */
    private List<MDSvrLogListResult> svrLogList = new ArrayList<>();



    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // Read before the array, so the count is kept even if a later step throws
                // JSONException.
                recordNumber = json.optString(RECORDNUMBER);
                JSONArray transListJSONArray = json.optJSONArray(SVRLOGLIST);
                if (transListJSONArray != null) {
                    for (int j = 0; j < transListJSONArray.length(); j++) {
                        MDSvrLogListResult transListModel = new MDSvrLogListResult();
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(j));
                        svrLogList.add(transListModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed input is only logged. If the text is not JSON at all, recordNumber stays
            // null and the list stays empty.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }


    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<MDSvrLogListResult> getSvrLogList() {
        return svrLogList;
    }

    public void setSvrLogList(List<MDSvrLogListResult> svrLogList) {
        this.svrLogList = svrLogList;
    }
}
