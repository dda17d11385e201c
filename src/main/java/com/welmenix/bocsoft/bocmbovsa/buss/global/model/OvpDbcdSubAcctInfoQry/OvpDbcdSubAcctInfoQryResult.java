/*
 * Holds accountNumber and availableBalance as strings. The balance is text, so callers parse it
 * before comparing or adding, and an unset value stays null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctInfoQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Debit card sub-account balance query, reply.
 */
public class OvpDbcdSubAcctInfoQryResult extends BaseResultModel {

    private String accountNumber;

    private String availableBalance;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }
}
