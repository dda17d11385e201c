/*
 * Carries id and accountId for the repayment currency request. Both are plain strings, null until
 * set and unchecked, the same two fields as OvpAcctBalanceQryParams.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Credit card repayment currencies query, request.
 */
public class OvpCrcdCurrencyQryParams extends BaseParamsModel {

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
