/*
 * Carries id, accountId and currencyCode, so one limit request names one currency. All three are
 * strings stored unchecked, and a null currencyCode is kept as null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Credit card limit query, request.
 */
public class OvpCrcdQuotaQryParams extends BaseParamsModel {

    private String id;

    private String accountId;

    private String currencyCode;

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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
