package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDepositQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of depositList, a term deposit with its capital, rate and interest period.
 */
public class MDDepositlListResult implements ParserJSONObject {
    private static final String CURRENCYCODE = "currencyCode";
    private static final String CAPITAL = "capital";
    private static final String INTERESTRATE = "interestRate";
    private static final String INTEREST = "interest";
    private static final String INTERESTSTARTDATE = "interestStartDate";
    private static final String INTERESTENDDATE = "interestEndDate";

    private String currencyCode;
    private String capital;
    private String interestRate;
    private String interest;
    private String interestStartDate;
    private String interestEndDate;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getInterestStartDate() {
        return interestStartDate;
    }

    public void setInterestStartDate(String interestStartDate) {
        this.interestStartDate = interestStartDate;
    }

    public String getInterestEndDate() {
        return interestEndDate;
    }

    public void setInterestEndDate(String interestEndDate) {
        this.interestEndDate = interestEndDate;
    }

    /**
     * json must not be null. A missing key gives "" through optString.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        currencyCode = json.optString(CURRENCYCODE);
        capital = json.optString(CAPITAL);
        interestRate = json.optString(INTERESTRATE);
        interest = json.optString(INTEREST);
        interestStartDate = json.optString(INTERESTSTARTDATE);
        interestEndDate = json.optString(INTERESTENDDATE);
    }
}
