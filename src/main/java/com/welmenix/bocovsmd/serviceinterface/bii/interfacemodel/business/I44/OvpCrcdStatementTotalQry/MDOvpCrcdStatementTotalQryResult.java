/*
 * Turns the JSON reply of the statement total query into eight string fields: period income and
 * spending totals, currency, due date, current and previous balance, bill date and minimum
 * payment. parserResult touches the fields only when the text is non-empty. It reads each key with
 * optString, so an absent key becomes an empty string instead of null. Malformed JSON is logged
 * and swallowed, and the fields keep their earlier values, which are null if nothing was ever
 * parsed. Every value stays a string, so callers must convert amounts or dates themselves.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdStatementTotalQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpCrcdStatementTotalQryResult extends MABIIBaseResultResModel{
    private static final long serialVersionUID = 1L;
    
    /**
     * These keys must match the reply's field names exactly. A mismatch does not fail; it silently
     * yields an empty string.
     */
    private static final String TOTALIN = "totalIn";// 本期收入
    private static final String TOTALOUT = "totalOut";// 本期支出合计
    private static final String CURRENCYCODE = "currencyCode";// 账单币种
    private static final String DUEDATE = "dueDate";// 到期还款日
    private static final String CURRENTBALANCE = "currentBalance";// 本期账单金额
    private static final String BILLDATE = "billDate";// 账单日
    private static final String LASTBALANCE = "lastBalance";// 上期账单金额
    private static final String MINPAYMENTAMOUNT = "minPaymentAmount";// 最小还款额
    private String totalIn;
    private String totalOut;
    private String currencyCode;
    private String dueDate;
    private String currentBalance;
    private String billDate;
    private String lastBalance;
    private String minPaymentAmount;
    
    @Override
    public void parserResult(String result) {
        try {
            // A null or empty reply skips parsing entirely, so every field stays as it was, which
            // is null on a fresh instance.
            if (!TextUtils.isEmpty(result)) {
                // Only this constructor can throw here, so either all eight fields are assigned or
                // none of them are.
                JSONObject jsonObject = new JSONObject(result);
                // optString returns "" for a missing key and stringifies a non-string value. For
                // example, a numeric 12.5 becomes "12.5".
                this.totalIn = jsonObject.optString(TOTALIN);
                this.totalOut = jsonObject.optString(TOTALOUT);
                this.currencyCode = jsonObject.optString(CURRENCYCODE);
                this.dueDate = jsonObject.optString(DUEDATE);
                this.currentBalance = jsonObject.optString(CURRENTBALANCE);
                this.billDate = jsonObject.optString(BILLDATE);
                this.lastBalance = jsonObject.optString(LASTBALANCE);
                this.minPaymentAmount = jsonObject.optString(MINPAYMENTAMOUNT);
            }
        } catch (JSONException e) {
            // The failure is logged at info level and the method returns normally. The caller can
            // detect it only from the unchanged fields.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTotalIn() {
        return totalIn;
    }

    public void setTotalIn(String totalIn) {
        this.totalIn = totalIn;
    }

    public String getTotalOut() {
        return totalOut;
    }

    public void setTotalOut(String totalOut) {
        this.totalOut = totalOut;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getLastBalance() {
        return lastBalance;
    }

    public void setLastBalance(String lastBalance) {
        this.lastBalance = lastBalance;
    }

    public String getMinPaymentAmount() {
        return minPaymentAmount;
    }

    public void setMinPaymentAmount(String minPaymentAmount) {
        this.minPaymentAmount = minPaymentAmount;
    }
    
}
