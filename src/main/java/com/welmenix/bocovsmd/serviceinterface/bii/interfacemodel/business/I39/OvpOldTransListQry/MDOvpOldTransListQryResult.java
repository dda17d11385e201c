/*
 * Parses the "OvpOldTransListQry" response: parserResult reads recordNumber as text and turns each
 * element of oldTransList into an MDOvpoldTransList added to the field list.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpOldTransListQry;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回的数据
 */
public class MDOvpOldTransListQryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    private String recordNumber;
    /**
     * Only appended to, so reparsing into the same instance repeats entries.
     */
    private List<MDOvpoldTransList> oldTransList=new ArrayList<MDOvpoldTransList>();
    /**
     * 解析result
     */
    @Override
    public void parserResult(String resultStr) {

        try {
            if (!TextUtils.isEmpty(resultStr)) {
                JSONObject result = new JSONObject(resultStr);
                // optString yields "" for a missing key and text for a number, e.g. 25 becomes
                // "25".
                recordNumber=result.optString("recordNumber");
                // optJSONArray returns null for a missing or non-array key, so the loop is skipped
                // and the list stays as it was.
                JSONArray jsoninfo = result.optJSONArray("oldTransList");
                if (jsoninfo != null) {
                    for (int i = 0; i < jsoninfo.length(); i++) {
                        MDOvpoldTransList tols = new MDOvpoldTransList();
                        // getJSONObject throws on a non-object element; the catch ends the loop,
                        // keeping the elements already added.
                        tols.parserJSONObject(jsoninfo.getJSONObject(i));
                        oldTransList.add(tols);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<MDOvpoldTransList> getOldTransList() {
        return oldTransList;
    }

    public void setOldTransList(List<MDOvpoldTransList> oldTransList) {
        this.oldTransList = oldTransList;
    }
}
