/*
 * Holds one currency's credit card figures as strings: limits and balances in three pairs (total,
 * cash, installment), a current balance, points, and saving interest with its tax. Each has a
 * getter and setter with no parsing, so no sum or comparison between them is made here; any
 * arithmetic, such as comparing totalLimit with totalBalance, must first parse the text.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.model.OvpCrcdQuotaQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Reply of OvpCrcdQuotaQry: limits, balances and points of a credit card in one currency.
 */
public class OvpCrcdQuotaQryResult extends BaseResultModel {
    /**
     * Names the currency of every amount below; OvpCrcdQuotaQueryParams asks by a single
     * currencyCode.
     */
    private String currencyCode;
    private String totalLimit;
    private String totalBalance;
    /**
     * currentBalance stands alone, with no limit field to pair with it.
     */
    private String currentBalance;
    private String cashLimit;
    private String cashBalance;
    private String installmentLimit;
    private String installmentBalance;
    /**
     * Points are kept as text like the amounts, so a count is not an integer type here.
     */
    private String consumptionPoint;
    /**
     * Interest and its tax are separate strings; any net figure must be worked out by the reader.
     */
    private String savingInterest;
    private String savingInterestTax;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(String totalLimit) {
        this.totalLimit = totalLimit;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getCashLimit() {
        return cashLimit;
    }

    public void setCashLimit(String cashLimit) {
        this.cashLimit = cashLimit;
    }

    public String getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(String cashBalance) {
        this.cashBalance = cashBalance;
    }

    public String getInstallmentLimit() {
        return installmentLimit;
    }

    public void setInstallmentLimit(String installmentLimit) {
        this.installmentLimit = installmentLimit;
    }

    public String getInstallmentBalance() {
        return installmentBalance;
    }

    public void setInstallmentBalance(String installmentBalance) {
        this.installmentBalance = installmentBalance;
    }

    public String getConsumptionPoint() {
        return consumptionPoint;
    }

    public void setConsumptionPoint(String consumptionPoint) {
        this.consumptionPoint = consumptionPoint;
    }

    public String getSavingInterest() {
        return savingInterest;
    }

    public void setSavingInterest(String savingInterest) {
        this.savingInterest = savingInterest;
    }

    public String getSavingInterestTax() {
        return savingInterestTax;
    }

    public void setSavingInterestTax(String savingInterestTax) {
        this.savingInterestTax = savingInterestTax;
    }
}
