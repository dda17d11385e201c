/*
 * One list entry with account number and type as read-only strings, the same shape as
 * NoAssoListResult; no setters exist.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdNoAssoListQry;

/**
 * One unregistered debit card account.
 */
public class DbcdNoAssoListResult {

    private String accountNumber;
    private String accountType;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }
}
