/*
 * Holds one interest-rate entry for a term deposit: currency code, period and period type, lowest
 * and highest amount, and the current rate in percent. OvpTermInterestRateQryResult keeps a list
 * of these entries.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model;

/**
 * Plain bean with no checks: every value, including amounts and the rate, is a string kept exactly
 * as set, so callers must parse numbers themselves.
 */
public class OvpTermInterestRateBeanResult {
    /**
     * 币种(代码)
     */
    private String currencyCode;
    /**
     * 期限
     */
    private String cdPeriod;
    /**
     * 期限方式
     */
    private String periodType;
    /**
     * 起存金额
     */
    private String lowAmt;
    /**
     * 最高金额
     */
    private String highAmt;
    /**
     * 目前利率(%)
     */
    private String rate;


    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCdPeriod(String cdPeriod) {
        this.cdPeriod = cdPeriod;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setLowAmt(String lowAmt) {
        this.lowAmt = lowAmt;
    }

    public void setHighAmt(String highAmt) {
        this.highAmt = highAmt;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCdPeriod() {
        return cdPeriod;
    }

    public String getPeriodType() {
        return periodType;
    }

    public String getLowAmt() {
        return lowAmt;
    }

    public String getHighAmt() {
        return highAmt;
    }

    public String getRate() {
        return rate;
    }
}
