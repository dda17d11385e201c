/*
 * Carries the pre-check payoff request as eight strings on top of BaseParamsModel;
 * OvpCrcdNoAssoPayoffConfirmParams and OvpCrcdNoAssoPayoffParams repeat all eight under the same
 * names. Nothing is checked or derived here, so each value is kept exactly as the caller sets it.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoffPre;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Payoff of a credit card not linked, pre-check request.
 */
public class OvpCrcdNoAssoPayoffPreParams extends BaseParamsModel {

    private String conversation;

    /**
     * fromAccountId and fromAcctNo are two separate strings with no link kept between them here;
     * setting one leaves the other unchanged.
     */
    private String fromAccountId;

    private String fromAcctNo;

    private String payeeName;

    private String payeeActno;

    private String currencyCode;

    /**
     * amount is text, so a value such as 100.5 and one such as 100.50 stay different strings;
     * currencyCode is held apart from it.
     */
    private String amount;

    private String remark;

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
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
}
