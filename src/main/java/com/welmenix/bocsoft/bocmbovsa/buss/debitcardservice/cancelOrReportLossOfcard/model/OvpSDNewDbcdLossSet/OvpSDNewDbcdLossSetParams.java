/*
 * Holds the inputs of an OvpSDNewDbcdLossSet request as strings set one at a time, with no
 * validation. It has all the fields of OvpSDNewDbcdLossCancelParams plus lossReason, and like that
 * class it carries Tsp, Otp and Smc alongside token.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSet;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdLossSet: reports a debit card lost or stolen.
 */
public class OvpSDNewDbcdLossSetParams extends BaseParamsModel {
    private String accountId;
    /**
     * lossReason is free text here; this class enforces no set of allowed values.
     */
    private String lossReason;
    /**
     * Bean introspection sees the capitalised security fields as tsp, otp, smc, otp_RC and tsp_RC,
     * after their accessors, while direct field access sees the capitalised names, so code that
     * maps them by name must pick one form.
     */
    private String Tsp;
    private String Otp;
    private String Smc;
    private String token;
    private String Otp_RC;
    private String Tsp_RC;
    private String state;
    private String activ;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getLossReason() {
        return lossReason;
    }

    public void setLossReason(String lossReason) {
        this.lossReason = lossReason;
    }

    public String getTsp() {
        return Tsp;
    }

    public void setTsp(String Tsp) {
        this.Tsp = Tsp;
    }

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String Otp) {
        this.Otp = Otp;
    }

    public String getSmc() {
        return Smc;
    }

    public void setSmc(String Smc) {
        this.Smc = Smc;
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

    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setTsp_RC(String Tsp_RC) {
        this.Tsp_RC = Tsp_RC;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }
}
