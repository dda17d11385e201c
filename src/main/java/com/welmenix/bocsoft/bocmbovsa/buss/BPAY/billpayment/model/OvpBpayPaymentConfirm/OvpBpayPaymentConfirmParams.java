/*
 * Request parameters for confirming a bill payment, held as plain strings with paired getters and
 * setters. BillPaymentService.getOvpBpayPaymentConfirm passes an instance to transformParamsModel,
 * inherited from BaseParamsModel, which fills an MDOvpBpayPaymentConfirmParams before the call
 * goes to the interface.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayPaymentConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 缴费确认
 * model
 */
public class OvpBpayPaymentConfirmParams extends BaseParamsModel {

    /**
     * Every field is a String and no setter checks its input, so blanks, nulls and formatting are
     * left to whoever fills the object.
     */
    private String accountId;
    private String fromAcctNo;
    private String currencyCode;
    /**
     * The amount is kept as a String rather than a number, so this class does no parsing, rounding
     * or range check on it.
     */
    private String amount;
    private String billerCode;
    private String billerName;
    private String billerAlias;
    private String cusRefNum;
    private String description;
    private String transMode;
    private String terminalId;
    /**
     * Its accessors keep the leading underscore in their names, get_combinId and set_combinId.
     */
    private String _combinId;

    /**
     * Getters return the stored reference as it is, and setters overwrite it without checks, so
     * calling a setter twice keeps only the last value.
     */
    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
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

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getBillerAlias() {
        return billerAlias;
    }

    public void setBillerAlias(String billerAlias) {
        this.billerAlias = billerAlias;
    }

    public String getCusRefNum() {
        return cusRefNum;
    }

    public void setCusRefNum(String cusRefNum) {
        this.cusRefNum = cusRefNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTransMode() {
        return transMode;
    }

    public void setTransMode(String transMode) {
        this.transMode = transMode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
