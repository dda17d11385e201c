/*
 * Carries the request that confirms an exchange transaction: source and target account identifiers
 * and numbers, the two currency codes, the amount and its type, remittance notes, remark, purpose
 * and a combination ID. Every field is a String that is stored and returned unchanged, and it
 * reads null until set. No account type field exists in this class, so how the account number
 * fields should be read depends on information held elsewhere.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCurConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 *易汇兑确认Params
 * 
 *
 */
public class OvpTransCroCurConfirmParams extends BaseParamsModel {
    /**转出账户标识*/
	private String fromAccountId;
    /**借方账号 如果“出账账户类型”值为20，则借方账号为转出渠道代码*/
    private String fromAcctNo ;
    /**贷方账户标识*/
    private String toAccountId;
    /**账户信息 如果“入账账户类型”为20，则为入账渠道代码*/
    private String toAcctNo;
    /**出账币种*/
    private String outCurrencyCode;
    /**入账币种*/
    private String inCurrencyCode;
    /**汇款金额*/
    private String inputAmount;
    /**金额类型*/
    private String amountType;
    /**汇款附言*/
    private String remittanceInfo;
    /**用途*/
    private String remark;
    /**汇款用途*/
    private String purpose;
    /**上送MDCombInId*/
    private String _combinId;

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    /**
     * This may hold a channel code rather than an account number, depending on the source account
     * type, and this class cannot tell which.
     */
    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    /**
     * As with fromAcctNo, this holds a channel code when the target account type calls for it.
     */
    public String getToAcctNo() {
        return toAcctNo;
    }

    public void setToAcctNo(String toAcctNo) {
        this.toAcctNo = toAcctNo;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
    }

    public String getInputAmount() {
        return inputAmount;
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    /**
     * No values are documented here. OvpTransCroCurResult lists 0 as the buy amount and 1 as the
     * sell amount.
     */
    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getRemittanceInfo() {
        return remittanceInfo;
    }

    public void setRemittanceInfo(String remittanceInfo) {
        this.remittanceInfo = remittanceInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * The leading underscore is kept in the accessor names, so any mapping by name must use
     * get_combinId and set_combinId.
     */
    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
