/*
 * Parses the rate query response into MDOvpExchangeRate objects, one per element of the "rateList"
 * array. Each element's buyRate, sellRate, soureCode, targetCode and transTime are copied as
 * strings through the setters. The key constants are public, so other code can read the same
 * names.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitRMBPreRateQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpExchangeRateQry.MDOvpExchangeRate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:I38-人民币跨境汇款预交易获取汇率接口接收类 <br>
 */
public class MDOvpRemitRMBPreRateQryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    public static final String RATELIST = "rateList";
    public static final String BUYRATE = "buyRate";
    public static final String SELLRATE = "sellRate";
    public static final String SOURECODE = "soureCode";
    public static final String TARGETCODE = "targetCode";
    public static final String TRANSTIME = "transTime";
    
    /**
     * Null until parserResult runs on a non-empty response, so getRateList can return null.
     */
    private List<MDOvpExchangeRate> rateList;


    @Override
    public void parserResult(String result) {
        try {
            if(!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.optJSONArray(RATELIST);
                // The list is created before the array is checked, so a non-empty response without
                // "rateList" gives an empty list, not null. Each call replaces the earlier list
                // rather than adding to it.
                rateList = new ArrayList<MDOvpExchangeRate>();
                if(jsonArray != null) {
                    for(int i = 0; i < jsonArray.length(); i++) {
                        // getJSONObject throws JSONException for an element that is not an object;
                        // the catch below then ends parsing, and rateList keeps the entries built
                        // so far.
                        JSONObject obj = jsonArray.getJSONObject(i);
                        MDOvpExchangeRate mdOvpExchangeRate = new MDOvpExchangeRate();
                        // optString returns an empty string for a missing key and turns numbers
                        // into text; for example, {"buyRate":6.5} gives buyRate "6.5" and sellRate
                        // "".
                        mdOvpExchangeRate.setBuyRate(obj.optString(BUYRATE));
                        mdOvpExchangeRate.setSellRate(obj.optString(SELLRATE));
                        mdOvpExchangeRate.setSoureCode(obj.optString(SOURECODE));
                        mdOvpExchangeRate.setTargetCode(obj.optString(TARGETCODE));
                        mdOvpExchangeRate.setTransTime(obj.optString(TRANSTIME));
                        rateList.add(mdOvpExchangeRate);
                    }
                }
            }
        } catch(JSONException e) {
            // Parse errors are only logged; callers see a partial list, or the earlier value if
            // the failure came before the list was created.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public List<MDOvpExchangeRate> getRateList() {
        return rateList;
    }

    public void setRateList(List<MDOvpExchangeRate> rateList) {
        this.rateList = rateList;
    }
}
