/*
 * Parses the OvpDbcdSubAcctInfoQry reply into an account number, account type and available
 * balance, all kept as strings. parserResult fills the fields from JSON object text, and the
 * Set-prefixed setters let callers assign the values directly.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctInfoQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpDbcdSubAcctInfoQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    public MDOvpDbcdSubAcctInfoQryResult() {
    }

    /**
     * json字段名
     */

    public static final String ACCOUNTNUMBER = "accountNumber";
    public static final String ACCOUNTTYPE = "accountType";
    public static final String AVAILABLEBALANCE = "availableBalance";
    private String accountNumber;
    private String accountType;
    private String availableBalance;



    @Override
    public void parserResult(String result) {
        try {
            // A null or empty result leaves the fields untouched, so they stay null if nothing
            // else set them.
            if (!TextUtils.isEmpty(result)) {
                JSONObject o = new JSONObject(result);
                // optString returns an empty string for a missing key, so after a successful parse
                // no field is null.
                accountNumber = o.optString(ACCOUNTNUMBER);
                accountType = o.optString(ACCOUNTTYPE);
                availableBalance = o.optString(AVAILABLEBALANCE);
            }
        } catch (JSONException e) {
            // Malformed text fails in the JSONObject constructor before any field is assigned, so
            // the object keeps its earlier values and the error is only logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }



    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }



    public void SetAccountNumber(String accountNumber){
        this.accountNumber=accountNumber;
    }
    public void SetAccountType(String accountType){
        this.accountType=accountType;
    }
    public void SetAvailableBalance(String availableBalance){
        this.availableBalance=availableBalance;
    }

}
