/*
 * Request of the confirm step for opening a term deposit. It holds the conversation, the source
 * account by id and number, the target account, currency, amount, remark, period, period type, an
 * auto flag and a _combinId. Every field but _combinId has a getter, so the values can be read
 * back. OvpTermNewParams carries the same first ten fields plus security inputs.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Confirms opening a term deposit.
 */
public class OvpTermNewConfirmParams extends BaseParamsModel {

    private String conversationId;
    private String fromAccountId;
    private String fromAcctNo;
    private String toAccountId;
    private String currencyCode;
    /**
     * amount is a string; nothing here checks that it is numeric or positive.
     */
    private String amount;
    private String remark;
    /**
     * cdPeriod and periodType are separate strings; no check here ties one to the other.
     */
    private String cdPeriod;
    private String periodType;
    private String autoFlag;
    /**
     * _combinId has only a setter, so unlike the other fields it cannot be read back through this
     * class.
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

    public String getToAccountId() {
        return toAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCdPeriod() {
        return cdPeriod;
    }

    public void setCdPeriod(String cdPeriod) {
        this.cdPeriod = cdPeriod;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getAutoFlag() {
        return autoFlag;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
