/*
 * Holds one entry of the free-account reply as three strings stored as given: accountNumber,
 * accountType and currencyCode. Unlike SDNewDbcdSubAcctListResult it has no mainFlag, so nothing
 * in a row marks one account apart from the others.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdFreeAcctQry;

/**
 * One account not yet linked to the debit card.
 */
public class SDNewNoDebitAcctListResult {
    private String accountNumber;
    private String accountType;
    private String currencyCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
