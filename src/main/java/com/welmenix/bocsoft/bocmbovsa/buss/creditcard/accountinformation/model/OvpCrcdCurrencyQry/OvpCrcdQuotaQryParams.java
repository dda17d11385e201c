/*
 * Holds only accountId with a getter and setter; OvpCrcdQuotaQueryParams in the OvpCrcdQuotaQry
 * package has a similar name but also carries currencyCode.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.model.OvpCrcdCurrencyQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpCrcdCurrencyQry: the credit card whose currencies are asked for.
 */
public class OvpCrcdQuotaQryParams extends BaseParamsModel {
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
