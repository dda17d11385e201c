/*
 * Holds one element of the GlbPerAssetSum "debittList" array: the total asset, total debit and
 * currency code, all kept as text and read from the same three keys as MDGlbSumReuslt.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.GlbPerAssetSum;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

public class MDGlbSumDebit implements ParserJSONObject {

    /**
     * 总资产
     */
    private String assetSum;
    /**
     * 总欠款
     */
    private String debitSum;
    /**
     * 币种
     */
    private String currencyCode;


    public MDGlbSumDebit() {
        super();
    }

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // optString returns an empty string for a missing key, so no field is null after parsing;
        // amounts are stored as sent, with no numeric conversion.
        assetSum = jsonObject.optString("assetSum");
        debitSum = jsonObject.optString("debitSum");
        currencyCode = jsonObject.optString("currencyCode");
    }

    public String getAssetSum() {
        return assetSum;
    }

    public void setAssetSum(String assetSum) {
        this.assetSum = assetSum;
    }

    public String getDebitSum() {
        return debitSum;
    }

    public void setDebitSum(String debitSum) {
        this.debitSum = debitSum;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }


}
