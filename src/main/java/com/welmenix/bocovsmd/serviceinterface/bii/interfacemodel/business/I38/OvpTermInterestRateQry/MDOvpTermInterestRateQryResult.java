/*
 * Fills resultList from the reply's resultList array, turning each element into an
 * MDOvpTermInterestRateQryBeanResult through its parserJSONObject. Callers read the rows through
 * getResultList once parserResult has run.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermInterestRateQry;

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
 * 海外版:无卡|中银e盾支付 定期利息查询接口
 * 
 */
public class MDOvpTermInterestRateQryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    /**
     * Starts empty, so getResultList does not return null before parsing unless setResultList
     * stores null.
     */
    private List<MDOvpTermInterestRateQryBeanResult> resultList = new ArrayList<MDOvpTermInterestRateQryBeanResult>();

    public List<MDOvpTermInterestRateQryBeanResult> getResultList() {
        return resultList;
    }
    
    public void setResultList(List<MDOvpTermInterestRateQryBeanResult> resultList) {
        this.resultList = resultList;
    }
    

    @Override
    public void parserResult(String result) {
        try { 
            // A null or empty reply, or one without a resultList array, leaves the list unchanged.
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                // 利率列表
                JSONArray OvpTermInterestRateQryListJSONArray = json.optJSONArray("resultList");
                if (OvpTermInterestRateQryListJSONArray != null) {
                    for (int i = 0; i < OvpTermInterestRateQryListJSONArray.length(); i++) {
                    	MDOvpTermInterestRateQryBeanResult model = new MDOvpTermInterestRateQryBeanResult();
                    	model.parserJSONObject(OvpTermInterestRateQryListJSONArray.optJSONObject(i));
                        // Rows are appended in reply order, so a second parserResult call adds to
                        // the rows already held.
                        resultList.add(model);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, which leaves the caller with an empty or partial list
            // and no error.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

}
