/*
 * Request naming the account by accountId plus a token; both have setters only and no checks, so
 * an unset value stays null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctAssoCancel;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Cancels an account registration.
 */
public class OvpAcctAssoCancelParams extends BaseParamsModel {

    private String accountId;
    private String token;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
