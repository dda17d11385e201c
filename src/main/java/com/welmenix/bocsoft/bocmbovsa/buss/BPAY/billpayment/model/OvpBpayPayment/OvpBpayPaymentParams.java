/*
 * Holds the request values for one bill payment as plain strings, each with a getter and setter
 * and no checks, so whatever a caller sets, including null or text that is not a number, is kept
 * exactly as given. It extends BaseParamsModel and adds only these fields; any field left unset
 * stays null. OvpBpaySchedPaymentParams has the same fields plus assignedDate, so a change to this
 * request shape may need the same change there.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayPayment;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Pays a bill.
 */
public class OvpBpayPaymentParams extends BaseParamsModel {

    private String accountId;
    private String fromAcctNo;
    private String currencyCode;
    /**
     * The amount is text, not a number type; no parsing, rounding or range check happens here, so
     * format rules must be kept by the caller.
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
     * Capitalised field name, kept as is; its accessors are getOtp and setOtp, and it sits beside
     * token, both carried untouched.
     */
    private String Otp;
    private String token;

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

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String Otp) {
        this.Otp = Otp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
