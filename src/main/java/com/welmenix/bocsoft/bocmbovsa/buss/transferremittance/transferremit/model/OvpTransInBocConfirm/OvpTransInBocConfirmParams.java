/*
 * Carries the values for the confirm step of a transfer within the bank, as a plain holder of
 * String fields with no checking or conversion, so unset fields read as null. Its first thirteen
 * fields match those of OvpTransInBocParams in name and type, so the same entries can fill both
 * requests. It lacks that class's Otp, token and Tsp fields and adds _combinId instead.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBocConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Transfer within the bank, confirm step params
 */
public class OvpTransInBocConfirmParams extends BaseParamsModel {
    private String conversationId;
    private String fromAccountId;
    private String fromAcctNo;
    private String outCurrencyCode;
    private String payeeName;
    private String payeeActno;
    private String accountType;
    private String inCurrencyCode;
    /**
     * Text, not a number: whatever string is set is returned as is, so a decimal point or
     * thousands separator is kept exactly.
     */
    private String outAmount;
    private String remittanceInfo;
    private String remark;
    private String purpose;
    /**
     * Held as a string rather than a boolean, so whatever flag text is set passes through
     * unchanged.
     */
    private String savePayee;
    /**
     * The leading underscore is part of the name, and the accessors keep it as get_combinId and
     * set_combinId, so code that reaches this value by property or field name must spell it with
     * the underscore.
     */
    private String _combinId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
    }

    public String getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(String outAmount) {
        this.outAmount = outAmount;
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

    public String getSavePayee() {
        return savePayee;
    }

    public void setSavePayee(String savePayee) {
        this.savePayee = savePayee;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
