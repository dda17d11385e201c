/*
 * Request naming a credit card by accountId and a currency by currencyCode, with getters and
 * setters and no checks; unset values stay null. It shares its two fields with
 * OvpCrcdQuotaQueryParams, so a change to one does not reach the other.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpCrcdPayOffQry: the repayment setting of a credit card in one currency.
 */
public class OvpCrcdPayOffQryParams extends BaseParamsModel {
    private String accountId;
    private String currencyCode;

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
