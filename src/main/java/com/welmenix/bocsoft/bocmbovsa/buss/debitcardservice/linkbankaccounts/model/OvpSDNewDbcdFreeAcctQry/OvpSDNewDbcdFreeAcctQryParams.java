/*
 * Carries only accountId for the query of accounts still free to link; it is null until set, and
 * no check is made.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdFreeAcctQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdFreeAcctQry: the accounts that can still be linked to a debit card.
 */
public class OvpSDNewDbcdFreeAcctQryParams extends BaseParamsModel {
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
