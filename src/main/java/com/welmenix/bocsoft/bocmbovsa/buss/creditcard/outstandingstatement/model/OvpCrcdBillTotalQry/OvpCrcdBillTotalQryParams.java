/*
 * Carries the one input of the unbilled-totals request, the card account id, as text on top of the
 * shared base request model; it is null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdBillTotalQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpCrcdBillTotalQry: the unbilled totals of a credit card.
 */
public class OvpCrcdBillTotalQryParams extends BaseParamsModel {
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
