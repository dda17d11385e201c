/*
 * Request carrying only the accountId of the debit card to ask about; it has a setter and no
 * getter.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdLinkStatusQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the debit card link status.
 */
public class OvpDbcdLinkStatusQryParams extends BaseParamsModel {

    private String accountId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
