/*
 * Request holding accountId and token, each set through a setter with no getter or check; the
 * shape matches OvpAcctAssoCancelParams, and an unset value stays null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdAssoCancel;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Cancels a debit card registration (new debit card service).
 */
public class OvpSDNewDbcdAssoCancelParams extends BaseParamsModel {

    private String accountId;
    private String token;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
