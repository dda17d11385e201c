/*
 * Reads one currency's credit and debit sums from a JSON object into strings, using the key
 * constants below. The setters let the object also be filled by hand. A later parserJSONObject
 * call overwrites all three fields, writing empty strings for any keys that are missing.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdBillTotalQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of crcdBillTotalList: the unbilled credit and debit sums in one currency.
 */
public class MDCrcdBillTotalListResult implements ParserJSONObject {
    private static final String CURRENCYCODE = "currencyCode";
    private static final String CREDITSUM = "creditSum";
    private static final String DEBITSUM = "debitSum";

    /**
     * The sums stay as the text of the response. Nothing here parses them or checks their sign, so
     * adding them up is left to the caller.
     */
    private String currencyCode;
    private String creditSum;
    private String debitSum;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCreditSum() {
        return creditSum;
    }

    public void setCreditSum(String creditSum) {
        this.creditSum = creditSum;
    }

    public String getDebitSum() {
        return debitSum;
    }

    public void setDebitSum(String debitSum) {
        this.debitSum = debitSum;
    }

    /**
     * json must not be null. A missing key gives "" through optString.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        currencyCode = json.optString(CURRENCYCODE);
        creditSum = json.optString(CREDITSUM);
        debitSum = json.optString(DEBITSUM);
    }
}
