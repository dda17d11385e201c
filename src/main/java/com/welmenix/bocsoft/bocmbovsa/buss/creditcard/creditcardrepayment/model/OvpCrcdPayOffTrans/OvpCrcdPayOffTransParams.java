/*
 * Carries the input for a credit card repayment transfer: source and target account ids and
 * numbers, an amount with its currency, a remark and a token. Every field is a plain string, and
 * setters store values with no checks or conversion. It extends BaseParamsModel, and the repayment
 * service calls its transformParamsModel to fill the request model it sends.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.model.OvpCrcdPayOffTrans;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

public class OvpCrcdPayOffTransParams extends BaseParamsModel {
    /**
     * The ids and the account numbers are held as separate fields, and nothing here keeps the two
     * consistent.
     */
    private String fromAccountId;
    private String fromAcctNo;
    private String toAccountId;
    private String toAcctNo;
    /**
     * Stored as text exactly as set; nothing here parses, rounds or checks it.
     */
    private String amount;
    private String currencyCode;
    private String remark;
    /**
     * Stored as given; this class neither produces nor checks it.
     */
    private String token;

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setToAcctNo(String toAcctNo) {
        this.toAcctNo = toAcctNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getToAcctNo() {
        return toAcctNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getToken() {
        return token;
    }
}
