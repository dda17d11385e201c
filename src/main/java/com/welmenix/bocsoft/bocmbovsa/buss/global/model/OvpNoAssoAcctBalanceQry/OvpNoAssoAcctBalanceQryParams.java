/*
 * Carries the id, account number and account id of a balance request as plain strings on top of
 * BaseParamsModel; each setter stores its value unchanged and the matching getter hands it back,
 * with null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpNoAssoAcctBalanceQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Balance query of an account not linked to a card, request.
 */
public class OvpNoAssoAcctBalanceQryParams extends BaseParamsModel {

    private String id;

    private String accountNumber;

    private String accountId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
