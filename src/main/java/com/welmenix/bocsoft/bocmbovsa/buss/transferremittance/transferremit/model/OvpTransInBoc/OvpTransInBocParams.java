/*
 * Carries the request values for a transfer to a payee within the bank: the paying account, the
 * payee, the currencies, the amount and the remarks, plus the Otp, token and Tsp related fields.
 * It is a plain holder. Every field is a String set through its setter and read back unchanged,
 * with no checking, defaulting or conversion, so an unset field reads as null. Its first thirteen
 * fields, conversationId through savePayee, have the same names and types as those of
 * OvpTransInBocConfirmParams, so the values sent to the confirm step can fill this request one for
 * one.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransInBoc;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Transfer to a payee within the bank params
 */
public class OvpTransInBocParams extends BaseParamsModel {
    private String conversationId;
    private String fromAccountId;
    private String fromAcctNo;
    private String outCurrencyCode;
    private String payeeName;
    private String payeeActno;
    private String accountType;
    private String inCurrencyCode;
    /**
     * Held as text, so no parsing, rounding or range check happens here; a value such as "1000.50"
     * comes back from getOutAmount exactly as it was set, trailing zero included.
     */
    private String outAmount;
    private String remittanceInfo;
    private String remark;
    private String purpose;
    private String savePayee;
    /**
     * The field starts with a capital letter but its accessors are getOtp and setOtp, so bean
     * introspection sees a property named otp while reflection on fields sees Otp; the same split
     * applies to Tsp, and any code that maps this object by name meets whichever spelling its
     * mapper reads.
     */
    private String Otp;
    private String token;
    private String Tsp;
    /**
     * Otp_RC and Tsp_RC keep the underscore in their accessor names (getOtp_RC, getTsp_RC) and are
     * separate fields from Otp and Tsp, so setting one never changes the other.
     */
    private String Otp_RC;
    private String Tsp_RC;
    private String activ;
    private String state;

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

    public String getTsp() {
        return Tsp;
    }

    public void setTsp(String Tsp) {
        this.Tsp = Tsp;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String Otp_RC) {
        this.Otp_RC = Otp_RC;
    }

    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setTsp_RC(String Tsp_RC) {
        this.Tsp_RC = Tsp_RC;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
