/*
 * Holds one sub-account record of capital, interest, rate and the interest start and end dates,
 * all strings with getters and no setters, so callers parse the values when needed.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpSubAcctDetailQry;

/**
 * One record of a sub-account.
 */
public class SubAcctDetailList {

    private String capital;
    private String interest;
    private String interestRate;
    private String interestStartDate;
    private String interestEndDate;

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
