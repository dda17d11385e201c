/*
 * Parses the JSON reply of a card limit query into eleven string fields for one currency: limits,
 * balances, points and interest. parserResult is the only method that reads the JSON, and the
 * getters and setters only expose the fields. Nothing is converted to a number. A caller that
 * computes with an amount must parse it itself and handle "" for a key that was absent.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdQuotaQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response model of OvpCrcdQuotaQry. Amounts are kept as the strings the server sent.
 */
public class MDOvpCrcdQuotaQryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String CURRENCYCODE = "currencyCode";
    private static final String TOTALLIMIT = "totalLimit";
    private static final String TOTALBALANCE = "totalBalance";
    private static final String CURRENTBALANCE = "currentBalance";
    private static final String CASHLIMIT = "cashLimit";
    private static final String CASHBALANCE = "cashBalance";
    private static final String INSTALLMENTLIMIT = "installmentLimit";
    private static final String INSTALLMENTBALANCE = "installmentBalance";
    private static final String CONSUMPTIONPOINT = "consumptionPoint";
    private static final String SAVINGINTEREST = "savingInterest";
    private static final String SAVINGINTERESTTAX = "savingInterestTax";

    /**
     * Filled only from the reply. Nothing here ties it to the currency that was requested.
     */
    private String currencyCode;
    /**
     * The total, cash and installment limit and balance pairs are independent strings. No relation
     * between them is checked, such as a balance not exceeding its limit.
     */
    private String totalLimit;
    private String totalBalance;
    private String currentBalance;
    private String cashLimit;
    private String cashBalance;
    private String installmentLimit;
    private String installmentBalance;
    private String consumptionPoint;
    private String savingInterest;
    private String savingInterestTax;

    /**
     * A null or empty result leaves every field null. A missing key gives "" through optString.
     * Malformed JSON is only logged.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                // A JSONException from this constructor skips every assignment below, so no field
                // is left half updated from a bad reply.
                JSONObject json = new JSONObject(result);
                // optString reads numbers as text. An amount sent as 1500.5 is stored as "1500.5",
                // and a string sent as "1,500.50" keeps its comma.
                currencyCode = json.optString(CURRENCYCODE);
                totalLimit = json.optString(TOTALLIMIT);
                totalBalance = json.optString(TOTALBALANCE);
                currentBalance = json.optString(CURRENTBALANCE);
                cashLimit = json.optString(CASHLIMIT);
                cashBalance = json.optString(CASHBALANCE);
                installmentLimit = json.optString(INSTALLMENTLIMIT);
                installmentBalance = json.optString(INSTALLMENTBALANCE);
                // Each key is read independently, so the order of these assignments has no effect
                // on the result.
                consumptionPoint = json.optString(CONSUMPTIONPOINT);
                savingInterest = json.optString(SAVINGINTEREST);
                savingInterestTax = json.optString(SAVINGINTERESTTAX);
            }
        } catch (JSONException e) {
            // The exception is written through LogUtil.i with its full stack trace and then
            // dropped. Callers must inspect the fields to notice a failed parse.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Returns null if parserResult has never run on a non-empty string, so callers should not
     * assume a value is present.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(String totalLimit) {
        this.totalLimit = totalLimit;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getCashLimit() {
        return cashLimit;
    }

    public void setCashLimit(String cashLimit) {
        this.cashLimit = cashLimit;
    }

    public String getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(String cashBalance) {
        this.cashBalance = cashBalance;
    }

    public String getInstallmentLimit() {
        return installmentLimit;
    }

    public void setInstallmentLimit(String installmentLimit) {
        this.installmentLimit = installmentLimit;
    }

    public String getInstallmentBalance() {
        return installmentBalance;
    }

    public void setInstallmentBalance(String installmentBalance) {
        this.installmentBalance = installmentBalance;
    }

    public String getConsumptionPoint() {
        return consumptionPoint;
    }

    public void setConsumptionPoint(String consumptionPoint) {
        this.consumptionPoint = consumptionPoint;
    }

    public String getSavingInterest() {
        return savingInterest;
    }

    public void setSavingInterest(String savingInterest) {
        this.savingInterest = savingInterest;
    }

    public String getSavingInterestTax() {
        return savingInterestTax;
    }

    public void setSavingInterestTax(String savingInterestTax) {
        this.savingInterestTax = savingInterestTax;
    }
}
