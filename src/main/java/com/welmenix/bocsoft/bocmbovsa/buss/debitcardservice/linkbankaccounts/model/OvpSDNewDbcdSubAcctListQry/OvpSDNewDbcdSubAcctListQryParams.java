/*
 * Carries only the accountId whose sub-accounts are listed; the value is stored as given and is
 * null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdSubAcctListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Debit card sub-account list query (new), request.
 */
public class OvpSDNewDbcdSubAcctListQryParams extends BaseParamsModel {

    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
