/*
 * Reads one currency line of an account's balances from a JSON object. The currency code and both
 * balances stay strings exactly as received, and optString turns any missing key into an empty
 * string rather than null.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpAcctDetailQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One element of resultList: the balances of the account in one currency, kept as text.
 */
public class MDOvpResultList implements ParserJSONObject {

    private String currencyCode;
    private String availableBalance;
    private String bookBalance;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        currencyCode = jsonObject.optString("currencyCode");
        availableBalance = jsonObject.optString("availableBalance");
        bookBalance = jsonObject.optString("bookBalance");
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBookBalance() {
        return bookBalance;
    }
}
