/*
 * Holds the inputs of an OvpSDNewDbcdPaperBillSet request: the address values that went to
 * OvpSDNewDbcdPaperBillSetConfirm, plus the security answers and the token of the step after it.
 * All are strings with plain getters and setters and no checks. Unlike the loss requests, this
 * class has fields for Otp and Smc but none for Tsp.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillSet;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdPaperBillSet: sets the paper statement address.
 */
public class OvpSDNewDbcdPaperBillSetParams extends BaseParamsModel {
    private String flag;
    private String address1;
    private String address2;
    private String address3;
    private String postalCode;
    /**
     * Otp, Smc, Otp_RC and Tsp_RC start with capitals, while accessors such as getOtp and
     * getOtp_RC follow bean naming. Introspection therefore reports the properties otp, smc,
     * otp_RC and tsp_RC, whereas direct field access sees the capitalised names.
     */
    private String Otp;
    private String Smc;
    private String token;
    private String Otp_RC;
    private String Tsp_RC;
    private String state;
    private String activ;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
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
