/*
 * Holds one sub-account row: the same three strings as SDNewNoDebitAcctListResult plus mainFlag.
 * All values are kept as strings exactly as set, so any test on mainFlag or currencyCode is a
 * string comparison the caller makes.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdSubAcctListQry;

/**
 * One sub-account of a debit card (new query).
 */
public class SDNewDbcdSubAcctListResult {

    private String accountNumber;

    private String accountType;

    private String currencyCode;

    /**
     * This is the only field that sets this row apart from SDNewNoDebitAcctListResult. It is a
     * String, not a boolean, so it can be null as well as any text.
     */
    private String mainFlag;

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

    public String getMainFlag() {
        return mainFlag;
    }

    public void setMainFlag(String mainFlag) {
        this.mainFlag = mainFlag;
    }
}
