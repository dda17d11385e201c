/*
 * Carries only the card account id for the bill-cycle request, as text on top of the shared base
 * request model; it is null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdBillCycleQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpCrcdBillCycleQry: the past bill cycles of a credit card.
 */
public class OvpCrcdBillCycleQryParams extends BaseParamsModel {
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
