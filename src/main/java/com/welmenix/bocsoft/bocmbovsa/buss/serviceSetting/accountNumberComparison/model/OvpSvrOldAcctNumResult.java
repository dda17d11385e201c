/*
 * One row pairing a new account number with an old one, plus its account type and payee name. The
 * fragment keeps a row only if its type is in its list, then groups rows by isPayeeWithinBank.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model;

import android.text.TextUtils;

public class OvpSvrOldAcctNumResult {//账号对照列表项（一个新账号对应一个老账号）
    private String newAcctNum;//新账户
    private String oldAcctNum;//老账户
    private String accountType;//账户类型
    private String payeeName;//收款人户名 如果不为空则代表为本行账户

    public void setNewAcctNum(String newAcctNum) {
        this.newAcctNum = newAcctNum;
    }

    public void setOldAcctNum(String oldAcctNum) {
        this.oldAcctNum = oldAcctNum;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getNewAcctNum() {
        return newAcctNum;
    }

    public String getOldAcctNum() {
        return oldAcctNum;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getPayeeName() {
        return payeeName;
    }

    /**
     * True only when payeeName is neither null nor empty, so a null or "" name puts the row in the
     * fragment's first group.
     */
    public boolean isPayeeWithinBank() {
        return !TextUtils.isEmpty(payeeName);
    }
}
