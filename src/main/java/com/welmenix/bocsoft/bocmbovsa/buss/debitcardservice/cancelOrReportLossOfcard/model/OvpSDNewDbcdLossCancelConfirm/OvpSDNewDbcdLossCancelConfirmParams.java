/*
 * Holds the two unchecked strings of an OvpSDNewDbcdLossCancelConfirm request. The accountId set
 * here is also a field of OvpSDNewDbcdLossCancelParams, so the follow-up request can reuse it.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossCancelConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdLossCancelConfirm: the card whose loss report is to be lifted.
 */
public class OvpSDNewDbcdLossCancelConfirmParams extends BaseParamsModel {
    private String accountId;
    /**
     * The accessors keep the underscore: get_combinId and set_combinId.
     */
    private String _combinId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
