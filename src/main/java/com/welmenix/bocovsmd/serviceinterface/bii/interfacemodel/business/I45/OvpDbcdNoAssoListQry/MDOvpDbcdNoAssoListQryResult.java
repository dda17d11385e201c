/*
 * Turns a JSON response string into a list of MDDbcdNoAssoListResult items: parserResult reads the
 * noAssoList array, hands each element to a fresh item's parserJSONObject and appends that item to
 * the list that getDbcdNoAssoList returns.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdNoAssoListQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpDbcdNoAssoListQryResult extends MABIIBaseResultResModel {
    /**
     * Key of the response array; if it is absent or not an array, optJSONArray gives null and the
     * list stays as it was.
     */
    private static final String DBCDNOASSOLIST = "noAssoList";
    private static final long serialVersionUID = 1L;
    /**
     * 交易列表
     */
    private List<MDDbcdNoAssoListResult> dbcdNoAssoList = new ArrayList<MDDbcdNoAssoListResult>();

    /**
     * 解析返回值
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                JSONArray transListJSONArray = json.optJSONArray(DBCDNOASSOLIST);
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        MDDbcdNoAssoListResult transListModel = new MDDbcdNoAssoListResult();
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(i));
                        // Appends rather than replaces, so a second parse on the same object adds
                        // to the items already held; a two-element array adds two items.
                        dbcdNoAssoList.add(transListModel);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MDDbcdNoAssoListResult> getDbcdNoAssoList() {
        return dbcdNoAssoList;
    }

    public void setDbcdNoAssoList(List<MDDbcdNoAssoListResult> dbcdNoAssoList) {
        this.dbcdNoAssoList = dbcdNoAssoList;
    }
}
