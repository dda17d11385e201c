/*
 * Parses the old-account query response into a list of new/old account pairs. parserResult reads
 * the newOldAcctNumList array from the JSON text and makes one MDOvpSvrOldAcctNumResult per
 * element. The element fills its own fields and is then appended to the list that callers read
 * through getNewOldAcctNumList.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrOldAcctNumQry;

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
 * Description： 新老账号对照查询结果
 * <p>
 */

public class MDOvpSvrOldAcctNumQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /**
     * Starts empty rather than null, so a blank response or one without the array leaves callers
     * an empty list. parserResult appends, so calling it twice keeps the earlier entries.
     */
    private List<MDOvpSvrOldAcctNumResult> newOldAcctNumList = new ArrayList<>(); //新老账号对照表

    public List<MDOvpSvrOldAcctNumResult> getNewOldAcctNumList() {
        return newOldAcctNumList;
    }

    public void setNewOldAcctNumList(List<MDOvpSvrOldAcctNumResult> newOldAcctNumList) {
        this.newOldAcctNumList = newOldAcctNumList;
    }

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                JSONArray transListJSONArray = json.optJSONArray("newOldAcctNumList");
                // A missing or non-array newOldAcctNumList makes optJSONArray return null, and the
                // list is left unchanged.
                if (transListJSONArray != null) {
                    for (int j = 0; j < transListJSONArray.length(); j++) {
                        MDOvpSvrOldAcctNumResult transListModel = new MDOvpSvrOldAcctNumResult();
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(j));
                        newOldAcctNumList.add(transListModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and no exception reaches the caller.
            LogUtil.i(Log.getStackTraceString(e));
        }

    }

}
