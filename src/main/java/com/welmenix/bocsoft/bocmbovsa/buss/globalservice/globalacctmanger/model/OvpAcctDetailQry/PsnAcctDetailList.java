/*
 * Holds one saving under a term account as ten string fields with getters only. Capital, sum,
 * rate, dates and period all stay text, so any totals, date checks or rate display need parsing by
 * the caller.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry;

/**
 * One sub-account (saving) of a term account.
 */
public class PsnAcctDetailList {

    private String savingNumber;
    private String capital;
    private String currencyCode;
    /**
     * autoFlag is kept as the raw string; its values are not interpreted here.
     */
    private String autoFlag;
    private String interestStartDate;
    private String interestEndDate;
    private String interestRate;
    private String saveSum;
    private String cdPeriod;
    private String periodType;

    public String getSavingNumber() {
        return savingNumber;
    }

    public String getCapital() {
        return capital;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAutoFlag() {
        return autoFlag;
    }

    public String getInterestStartDate() {
        return interestStartDate;
    }

    public String getInterestEndDate() {
        return interestEndDate;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getSaveSum() {
        return saveSum;
    }

    public String getCdPeriod() {
        return cdPeriod;
    }

    public String getPeriodType() {
        return periodType;
    }
}
