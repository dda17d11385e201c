/*
 * Carries only the accountId of the card whose limits are queried; the value is stored unchecked
 * and is null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdQuotaQry: the transaction limits of a debit card.
 */
public class OvpSDNewDbcdQuotaQryParams extends BaseParamsModel {
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
