/*
 * Reads one account that can be linked to a debit card from a JSON object into three strings.
 * parserJSONObject fills the fields from the matching keys, and the getters and setters expose
 * them. The three fields match those of MDSDNewDbcdAccountAddListParams, so values can be copied
 * across one by one.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdFreeAcctQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of noDebitAcctList, an account that can be linked to the debit card.
 */
public class MDSDNewNoDebitAcctListResult implements ParserJSONObject {
    private static final String ACCOUNTNUMBER = "accountNumber";
    private static final String ACCOUNTTYPE = "accountType";
    private static final String CURRENCYCODE = "currencyCode";

    /**
     * Null until parsing or a setter runs; after parsing, a missing key shows as "" instead.
     */
    private String accountNumber;
    private String accountType;
    private String currencyCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * json must not be null. A missing key gives "" through optString.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        // Reparsing overwrites all three fields.
        accountNumber = json.optString(ACCOUNTNUMBER);
        accountType = json.optString(ACCOUNTTYPE);
        currencyCode = json.optString(CURRENCYCODE);
    }
}
