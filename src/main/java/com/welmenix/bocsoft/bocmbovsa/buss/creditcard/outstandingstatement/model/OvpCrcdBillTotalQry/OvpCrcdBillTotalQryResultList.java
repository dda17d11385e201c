/*
 * Holds one currency's code with its credit and debit sums, all kept as the text received, so no
 * parsing, rounding or checking happens here.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdBillTotalQry;

/**
 * Unbilled totals of one currency.
 */
public class OvpCrcdBillTotalQryResultList {
    private String currencyCode;
    /**
     * Credit and debit sums are text, so any arithmetic or comparison must parse them first; both
     * stay null until a setter runs.
     */
    private String creditSum;
    private String debitSum;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCreditSum() {
        return creditSum;
    }

    public void setCreditSum(String creditSum) {
        this.creditSum = creditSum;
    }

    public String getDebitSum() {
        return debitSum;
    }

    public void setDebitSum(String debitSum) {
        this.debitSum = debitSum;
    }
}
