/*
 * Holds one row of the account list as seven strings, each stored as given with no check.
 * accountId and accountNumber are separate fields. The request params in this document take an
 * accountId, so that is the value to pass on from a row, not accountNumber.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry;

/**
 * One account of the account list.
 */
public class OvpAccountResult {

    /**
     * All seven fields start null, so a row filled only in part returns null from each unset
     * getter.
     */
    private String accountNumber;

    private String accountNickName;

    private String accountType;

    private String accountId;

    private String accountIbknum;

    private String cardDescription;

    private String currencyCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNickName() {
        return accountNickName;
    }

    public void setAccountNickName(String accountNickName) {
        this.accountNickName = accountNickName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountIbknum() {
        return accountIbknum;
    }

    public void setAccountIbknum(String accountIbknum) {
        this.accountIbknum = accountIbknum;
    }

    public String getCardDescription() {
        return cardDescription;
    }

    public void setCardDescription(String cardDescription) {
        this.cardDescription = cardDescription;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
