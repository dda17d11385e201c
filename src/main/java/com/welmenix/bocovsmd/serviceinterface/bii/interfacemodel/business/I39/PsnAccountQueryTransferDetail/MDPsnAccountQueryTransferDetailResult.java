/*
 * Parses the I39 transfer query response into a record count and a list of transfer entries. Each
 * entry fills itself through its own parserJSONObject from one element of the "List" array.
 * Entries are appended to the list this instance already holds, which starts empty.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryTransferDetail;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * I39.转账查询接口출력 (转账交易查询)
 */
public class MDPsnAccountQueryTransferDetailResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    /**
     * Stored as text and never compared with the number of parsed entries.
     */
    private String recordNumber;//总记录数
    private List<MDPsnAccountQueryTransList> List = new ArrayList<>();//转账列表

    /**
     * 解析json
     *
     * @param result
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                recordNumber = jsonObject.optString("recordNumber");
                // optJSONArray gives null when "List" is missing or not an array. In that case the
                // list stays as it was and only recordNumber is set.
                JSONArray jsonArray = jsonObject.optJSONArray("List");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MDPsnAccountQueryTransList psnAccountQueryTransList = new MDPsnAccountQueryTransList();
                        // getJSONObject throws if an element is not an object. The loop then
                        // stops, keeping the entries already added and dropping the rest.
                        psnAccountQueryTransList.parserJSONObject(jsonArray.getJSONObject(i));
                        List.add(psnAccountQueryTransList);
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

    public List<MDPsnAccountQueryTransList> getList() {
        return List;
    }

    public void setList(List<MDPsnAccountQueryTransList> list) {
        List = list;
    }
}
