/*
 * Reads one sub-account from a JSON object: its capital, its interest, its interest rate and the
 * dates the interest runs from and to. Every value is taken with optString, so a missing key gives
 * an empty string. The rate and the dates are left unparsed for the caller to format.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpSubAcctDetailQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One sub-account of subAcctDetailList; every value is kept as the text of the response.
 */
public class MDSubAcctDetailList implements ParserJSONObject {

    private String capital;
    private String interest;
    private String interestRate;
    private String interestStartDate;
    private String interestEndDate;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // Values are not checked against each other, so an end date before the start date passes
        // through unchanged.
        capital = jsonObject.optString("capital");
        interest = jsonObject.optString("interest");
        interestRate = jsonObject.optString("interestRate");
        interestStartDate = jsonObject.optString("interestStartDate");
        interestEndDate = jsonObject.optString("interestEndDate");
    }

    public String getCapital() {
        return capital;
    }

    public String getInterest() {
        return interest;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getInterestStartDate() {
        return interestStartDate;
    }

    public String getInterestEndDate() {
        return interestEndDate;
    }
}
