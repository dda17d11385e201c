/*
 * Read-only record of principal, interest, rate and interest start and end dates, all strings; it
 * has no setters and implements Serializable, so any field added must also be serializable for
 * Java serialization to work.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model;

import java.io.Serializable;

/**
 * One rollover record of a term deposit.
 */
public class DepositListResult implements Serializable {

    private String capital; // principal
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
