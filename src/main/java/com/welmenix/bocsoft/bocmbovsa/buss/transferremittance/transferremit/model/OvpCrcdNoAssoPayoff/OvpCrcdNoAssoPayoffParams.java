/*
 * Holds the request values for paying off a credit card that is not linked, as plain String fields
 * with paired getters and setters on top of BaseParamsModel. No method converts, checks or
 * defaults a value, so each getter returns exactly what was last set, null until then.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoff;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Payoff of a credit card not linked, request.
 */
public class OvpCrcdNoAssoPayoffParams extends BaseParamsModel {

    private String conversation;

    /**
     * fromAccountId and fromAcctNo are set on their own, and nothing here keeps the two consistent
     * with each other.
     */
    private String fromAccountId;

    private String fromAcctNo;

    private String payeeName;

    private String payeeActno;

    private String currencyCode;

    /**
     * The amount stays text, so no format, sign or range check happens here; "0", "" or null pass
     * through unchanged.
     */
    private String amount;

    private String remark;

    /**
     * Like savePayee below, this is free text with no fixed set of values enforced by the class.
     */
    private String accountType;

    private String savePayee;

    /**
     * Otp, Otp_RC, Tsp and Tsp_RC start with a capital letter, unlike the other fields, while
     * their accessors still read getOtp, setOtp_RC and so on.
     */
    private String Otp;

    private String token;

    private String Otp_RC;

    private String Tsp;

    private String Tsp_RC;

    /**
     * activ is stored and returned as given, like every other field.
     */
    private String activ;

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        // Setters take null without complaint and overwrite any earlier value.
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

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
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

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String Otp_RC) {
        this.Otp_RC = Otp_RC;
    }

    public String getTsp() {
        return Tsp;
    }

    public void setTsp(String Tsp) {
        this.Tsp = Tsp;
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
}
