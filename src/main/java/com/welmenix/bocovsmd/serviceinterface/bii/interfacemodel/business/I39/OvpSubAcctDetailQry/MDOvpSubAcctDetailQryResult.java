/*
 * Parses the "OvpSubAcctDetailQry" response: parserResult reads the subAcctDetailList array and
 * adds one MDSubAcctDetailList per element to the field list returned by getSubAcctDetailList.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpSubAcctDetailQry;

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
public class MDOvpSubAcctDetailQryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    /**
     * Appended to on every parse and never cleared, so reparsing one instance repeats entries.
     */
    private List<MDSubAcctDetailList> subAcctDetailList=new ArrayList<MDSubAcctDetailList>();

    /**
     * 解析result
     */
    @Override
    public void parserResult(String resultStr) {
        try {
            if (!TextUtils.isEmpty(resultStr)) {
                JSONObject jsonObject = new JSONObject(resultStr);

                // getJSONArray throws if the key is absent or not an array, so the catch logs it
                // and no entries are added.
                JSONArray jsonArray = jsonObject.getJSONArray("subAcctDetailList");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MDSubAcctDetailList gl = new MDSubAcctDetailList();
                        // A non-object element makes getJSONObject throw, ending the loop with
                        // only the earlier elements kept.
                        gl.parserJSONObject(jsonArray.getJSONObject(i));
                        subAcctDetailList.add(gl);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<MDSubAcctDetailList> getSubAcctDetailList() {
        return subAcctDetailList;
    }

    public void setSubAcctDetailList(List<MDSubAcctDetailList> subAcctDetailList) {
        this.subAcctDetailList = subAcctDetailList;
    }
}
