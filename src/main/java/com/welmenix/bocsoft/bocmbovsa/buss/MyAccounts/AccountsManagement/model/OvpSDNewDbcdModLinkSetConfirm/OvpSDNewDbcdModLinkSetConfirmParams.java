/*
 * Confirm-step request with accountId and _combinId only, both set through setters; unlike
 * OvpDbcdModLinkStatusConfirmParams it holds no status field.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdModLinkSetConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Confirms a debit card link setting (new debit card service).
 */
public class OvpSDNewDbcdModLinkSetConfirmParams extends BaseParamsModel {

    private String accountId;
    private String _combinId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
