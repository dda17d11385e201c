/*
 * Parses the credit card bill cycle response into a list of cycles. parserResult finds the
 * crcdBillCycleList array and creates one MDCrcdBillCycleListResult per element. Each element
 * reads its own fields and is appended to crcdBillCycleList, which callers get through the getter.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdBillCycleQry;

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
 * I44本人信用卡周期
 */
public class MDOvpCrcdBillCycleQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the key of the cycle array in the response JSON.
     */
    private static final String CURRENCYLIST = "crcdBillCycleList";
    /**
     * Starts empty, so a blank result or one without the array leaves an empty list rather than
     * null. Repeated parserResult calls append to it.
     */
    private List<MDCrcdBillCycleListResult> crcdBillCycleList = new ArrayList<MDCrcdBillCycleListResult>();

    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                JSONArray transListJSONArray = json.optJSONArray(CURRENCYLIST);
                if (transListJSONArray != null) {
                    for (int j = 0; j < transListJSONArray.length(); j++) {
                        MDCrcdBillCycleListResult transListModel = new MDCrcdBillCycleListResult();
                        transListModel.parserJSONObject(transListJSONArray.optJSONObject(j));
                        crcdBillCycleList.add(transListModel);
                    }
                }
            }
        } catch (JSONException e) {
            // Invalid JSON is logged and swallowed. Callers get no exception and see whatever
            // cycles were added before the error.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public void setCrcdBillCycleList(List<MDCrcdBillCycleListResult> crcdBillCycleList) {
        this.crcdBillCycleList = crcdBillCycleList;
    }

    public List<MDCrcdBillCycleListResult> getCrcdBillCycleList() {
        return crcdBillCycleList;
    }
}
