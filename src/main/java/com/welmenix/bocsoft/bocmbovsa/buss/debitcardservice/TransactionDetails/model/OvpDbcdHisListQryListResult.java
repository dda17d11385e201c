/*
 * Holds one row of a transaction history list as nine string fields with getters and setters and
 * no behaviour. Unlike the request and reply types around it, it extends no base model.
 * HistoryListResult has the same fields, but the two are separate types, so a row of one cannot go
 * into a list of the other without copying each field.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model;

/**
 * One debit card transaction.
 */
public class OvpDbcdHisListQryListResult {
    /**
     * Date and time are kept as two separate unparsed strings, so sorting or comparing rows needs
     * both: transDate alone does not order transactions made on the same day.
     */
    private String transDate;
    private String transTime;
    private String accountNumber;
    private String merchantName;
    private String currencyCode;
    private String transName;
    /**
     * amount and deductAmount are unparsed strings, so any arithmetic must parse them first and
     * keep each amount with its own currency field.
     */
    private String amount;
    private String acctCurrencyCode;
    private String deductAmount;

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTransName() {
        return transName;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAcctCurrencyCode() {
        return acctCurrencyCode;
    }

    public void setAcctCurrencyCode(String acctCurrencyCode) {
        this.acctCurrencyCode = acctCurrencyCode;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }
}
