/*
 * Read-only record of one deposit, holding passbook number, volume, currency, principal, rate,
 * interest dates and renewal flag, all as strings with no setters. It implements Serializable, so
 * any field added must also be serializable or Java serialization of the record fails.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model;

import java.io.Serializable;

/**
 * One term deposit record (passbook number and volume) of a term deposit account.
 */
public class DetailListResult implements Serializable {

    private String passBookNumber;
    private String volumeNo;
    private String currencyCode;
    private String capital; // principal
    private String interestRate;
    private String interestStartDate;
    private String interestEndDate;
    /**
     * A string, not a boolean; no value is decoded here.
     */
    private String autoFlag; // auto renewal flag

    public String getPassBookNumber() {
        return passBookNumber;
    }

    public String getVolumeNo() {
        return volumeNo;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCapital() {
        return capital;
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

    public String getAutoFlag() {
        return autoFlag;
    }
}
