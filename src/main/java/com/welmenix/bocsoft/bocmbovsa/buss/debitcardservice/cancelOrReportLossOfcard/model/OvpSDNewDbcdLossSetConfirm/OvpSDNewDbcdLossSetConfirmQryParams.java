/*
 * Request parameters for confirming a card loss report. It holds accountId, id, lossReason and
 * _combinId, each a string kept as given and exposed through its own getter and setter.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSetConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

public class OvpSDNewDbcdLossSetConfirmQryParams extends BaseParamsModel {
    private String accountId;
    private String id;
    private String lossReason;
    private  String _combinId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getLossReason() {
        return lossReason;
    }

    public void setLossReason(String lossReason) {
        this.lossReason = lossReason;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    /**
     * Lists all four fields in declaration order; any field left unset appears as null.
     */
    @Override
    public String toString() {
        return "OvpSDNewDbcdLossSetConfirmQryParams [accountId=" + accountId
            + ", id=" + id
            + ", lossReason=" + lossReason
            + ", _combinId=" + _combinId + "]";
    }
}
