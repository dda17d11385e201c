/*
 * Confirm-step request holding accountId and status, as OvpDbcdModLinkStatusParams does, and
 * adding _combinId in place of that class's Otp and token; all three are set through setters only,
 * with no getters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdModLinkStatusConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Confirms a debit card link status change.
 */
public class OvpDbcdModLinkStatusConfirmParams extends BaseParamsModel {

    private String accountId;
    private String status;
    private String _combinId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
