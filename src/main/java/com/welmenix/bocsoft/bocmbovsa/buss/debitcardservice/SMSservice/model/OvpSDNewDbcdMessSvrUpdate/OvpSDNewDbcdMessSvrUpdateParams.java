/*
 * Describes the update request for one SMS recipient of a sub-account: the account id and number,
 * the recipient's alias, number parts, night flag, language and limits, then _combinId and Otp,
 * Smc, token, Otp_RC, Tsp_RC, state and activ. The recipient fields repeat those of MessInfoList
 * one for one, flattened into the request, so a recipient read from the info reply can be copied
 * across field by field. Every value is a string, unchecked and null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdate;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdMessSvrUpdate: changes one SMS number of a sub-account.
 */
public class OvpSDNewDbcdMessSvrUpdateParams extends BaseParamsModel {
    private String accountId;
    private String accountNumber;
    private String customerAlias;
    private String nationalCode;
    private String areaCode;
    private String mobile;
    private String nightFlag;
    /**
     * language here is a single String, while the info reply holds a List<String> of languages;
     * one entry of that list fits this field.
     */
    private String language;
    /**
     * Limits are text; nothing checks them against each other or against the info reply's overall
     * bounds, so parse both before comparing.
     */
    private String lowLimit;
    private String highLimit;
    /**
     * From _combinId on, the fields match the open and close requests name for name, so the same
     * values can be filled in each.
     */
    private String _combinId;
    /**
     * Bean introspection turns getOtp and getOtp_RC into otp and otp_RC while the fields keep
     * their capitals, so the name seen depends on whether a mapper reads fields or accessors.
     */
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

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCustomerAlias() {
        return customerAlias;
    }

    public void setCustomerAlias(String customerAlias) {
        this.customerAlias = customerAlias;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNightFlag() {
        return nightFlag;
    }

    public void setNightFlag(String nightFlag) {
        this.nightFlag = nightFlag;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLowLimit() {
        return lowLimit;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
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
