/*
 * Carries the five strings for opening an overseas function that come before the security values:
 * accountId, actionFlag, startDate, endDate and _combinId. It has the same fields as
 * OvpSDNewDbcdTransCloseConfirmParams, but unlike that class it declares no toString of its own.
 * Values are stored unchecked and are null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransOpenConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdTransOpenConfirm: the function and dates, before the security step.
 */
public class OvpSDNewDbcdTransOpenConfirmParams extends BaseParamsModel {
    private String accountId;
    private String actionFlag;
    private String startDate;
    private String endDate;
    /**
     * Kept with its underscore in get_combinId and set_combinId.
     */
    private String _combinId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(String actionFlag) {
        this.actionFlag = actionFlag;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
