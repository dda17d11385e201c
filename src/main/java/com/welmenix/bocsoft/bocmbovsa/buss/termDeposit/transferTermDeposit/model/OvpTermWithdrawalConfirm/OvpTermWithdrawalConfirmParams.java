/*
 * Carries the string inputs for the term withdrawal confirm request.
 * TransferTermDepositService.OvpTermWithdrawalConfirm creates a fresh MD request object and passes
 * it to transformParamsModel, which this class inherits from BaseParamsModel. Each field is a
 * String with a plain getter and setter and no checks, so any field left unset stays null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawalConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

public class OvpTermWithdrawalConfirmParams extends BaseParamsModel{

    /**
     * These account fields are independent strings, and nothing here ties toAccountId to toAcctNo
     * or fromAccountId, so callers must keep them consistent themselves.
     */
    private String fromAccountId;
    private String toAccountId;
    private String toAcctNo;
    private String volumeNo;
    private String passBookNumber;
    private String currencyCode;
    /**
     * The amount is kept as text with no parsing, rounding or range check, so the value reaches
     * the request exactly as the caller formatted it.
     */
    private String amount;
    private String remark;
    private String _combinId;

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setToAcctNo(String toAcctNo) {
        this.toAcctNo = toAcctNo;
    }

    public void setVolumeNo(String volumeNo) {
        this.volumeNo = volumeNo;
    }

    public void setPassBookNumber(String passBookNumber) {
        this.passBookNumber = passBookNumber;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getToAcctNo() {
        return toAcctNo;
    }

    public String getVolumeNo() {
        return volumeNo;
    }

    public String getPassBookNumber() {
        return passBookNumber;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }

    public String get_combinId() {
        return _combinId;
    }
}
