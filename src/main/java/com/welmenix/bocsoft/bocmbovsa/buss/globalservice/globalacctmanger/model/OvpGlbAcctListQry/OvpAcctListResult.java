/*
 * Holds one account's id, number, nickname, type, bank code, branch and line flag, all strings
 * with getters only. accountId and accountNumber are separate fields, and
 * OvpNoAssoAcctBalanceQryParams takes both.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry;

/**
 * One account of a global customer.
 */
public class OvpAcctListResult {

    private String accountId;
    private String accountNumber;
    private String accountNickName;
    private String accountType;
    private String accountbankCode;
    private String branchName;
    private String lineFlg;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountNickName() {
        return accountNickName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountbankCode() {
        return accountbankCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getLineFlg() {
        return lineFlg;
    }
}
