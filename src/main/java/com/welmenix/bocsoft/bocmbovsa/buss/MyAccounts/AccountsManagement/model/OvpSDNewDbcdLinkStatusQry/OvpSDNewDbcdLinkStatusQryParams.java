/*
 * Request with only the accountId to query, set through a setter with no getter; it matches
 * OvpDbcdLinkStatusQryParams field for field.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdLinkStatusQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the debit card link status (new debit card service).
 */
public class OvpSDNewDbcdLinkStatusQryParams extends BaseParamsModel {

    private String accountId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
