/*
 * One list entry with account number and type as read-only strings; no setters exist, so values
 * arrive only by direct field writes.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctNoAssoListQry;

/**
 * One unregistered account.
 */
public class NoAssoListResult {

    private String accountNumber;
    private String accountType;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }
}
