/*
 * Parses the account balance query response into MDOvpAcctBalanceResult entries. parserResult
 * walks the "balanceList" array, fills one entry per element through parserJSONObject and appends
 * it to the list made in the constructor. getBalanceList returns that list.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctBalanceQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 账户余额查询接口返回结果
 *
 */
public class MDOvpAcctBalanceQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    private static final String BALANCELIST = "balanceList";

    private List<MDOvpAcctBalanceResult> balanceList;

    public List<MDOvpAcctBalanceResult> getBalanceList() {
        return balanceList;
    }

    public void setBalanceList(List<MDOvpAcctBalanceResult> balanceList) {
        this.balanceList = balanceList;
    }

    @Override
    public String toString() {
        // Prints each entry through its own toString; before any parse this gives
        // "MDOvpAcctBalanceQryResult [balanceList=[]]".
        return "MDOvpAcctBalanceQryResult [balanceList=" + balanceList + "]";
    }

    public MDOvpAcctBalanceQryResult() {
        super();
        balanceList = new ArrayList<>();
    }

    @Override
    public void parserResult(String resultJson) {
        try {
            if (!TextUtils.isEmpty(resultJson)) {
                JSONObject resultJSONObject = new JSONObject(resultJson);
                JSONArray acctBalanceListJSONArray = resultJSONObject.optJSONArray(BALANCELIST);
                // A null or empty string, or a body without a "balanceList" array, leaves the list
                // as it was.
                if (acctBalanceListJSONArray != null) {
                    for (int i = 0; i < acctBalanceListJSONArray.length(); i++) {
                        MDOvpAcctBalanceResult acctBalance = new MDOvpAcctBalanceResult();
                        acctBalance.parserJSONObject(acctBalanceListJSONArray.optJSONObject(i));
                        // Because entries are appended, repeated calls add to the list instead of
                        // replacing it.
                        balanceList.add(acctBalance);
                    }
                }
            }
        } catch (JSONException e) {
            // Invalid JSON is logged at info level and swallowed, so callers see no error, only an
            // unchanged list.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }
}
