/*
 * One transaction row of the transaction list, read-only through getters: payment date, currency,
 * cash/remit value, amount, balance, digest, and payee account name and number, all as strings.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryTransferDetail;

/**
 * One transaction of a personal account.
 */
public class PsnAccountQueryTransList {

    private String paymentDate;
    private String currency;
    private String cashRemit;
    /**
     * Amount and balance are kept as strings, so callers must parse them before any arithmetic; no
     * format is enforced here.
     */
    private String amount;
    private String balance;
    private String businessDigest;
    private String payeeAccountName;
    private String payeeAccountNumber;

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCashRemit() {
        return cashRemit;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getBusinessDigest() {
        return businessDigest;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getPayeeAccountNumber() {
        return payeeAccountNumber;
    }
}
