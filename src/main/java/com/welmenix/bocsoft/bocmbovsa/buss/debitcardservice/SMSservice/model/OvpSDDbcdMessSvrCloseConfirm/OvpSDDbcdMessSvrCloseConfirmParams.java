/*
 * Describes the close-confirm request: the account id, the account number and a _combinId, all
 * strings that start out null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDDbcdMessSvrCloseConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDDbcdMessSvrCloseConfirm: the sub-account whose SMS service is to close.
 */
public class OvpSDDbcdMessSvrCloseConfirmParams extends BaseParamsModel {
    private String accountId;
    private String accountNumber;
    /**
     * The underscore is kept in the accessor names too, so bean introspection reports the property
     * as _combinId, the same as the field.
     */
    private String _combinId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
