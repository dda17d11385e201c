/*
 * Carries an id and an accountId as strings, both null until set. id is separate from accountId,
 * so two requests for the same account can still carry different ids.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Account balance query, request.
 */
public class OvpAcctBalanceQryParams extends BaseParamsModel {

    private String id;

    private String accountId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
