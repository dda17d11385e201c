/*
 * Builds the submit request that changes one SMS service entry. A caller fills in the account, the
 * eight SMS fields and the security values through setters. serialJsonObject then writes each
 * non-null value under its key, next to the base class's conversation id entry, and getMethod and
 * getId name the call. The SMS fields match MDMessInfoList and MDMessSvrOpenList, so they can be
 * copied over one by one.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrUpdate;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Submit step for changing one SMS service entry, with the security tool values.
 */
public class MDOvpSDNewDbcdMessSvrUpdateParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpSDNewDbcdMessSvrUpdate";
    private static final String ACCOUNTID = "accountId";
    private static final String ACCOUNTNUMBER = "accountNumber";
    private static final String CUSTOMERALIAS = "customerAlias";
    private static final String NATIONALCODE = "nationalCode";
    private static final String AREACODE = "areaCode";
    private static final String MOBILE = "mobile";
    private static final String NIGHTFLAG = "nightFlag";
    private static final String LANGUAGE = "language";
    private static final String LOWLIMIT = "lowLimit";
    private static final String HIGHLIMIT = "highLimit";
    /**
     * These keys keep the server's mixed case and underscores, such as "Otp", "Smc", "_combinId",
     * "Otp_RC" and "Tsp_RC". JSON keys are case-sensitive, so "otp" would be a different key.
     */
    private static final String OTP = "Otp";
    private static final String SMC = "Smc";
    private static final String TOKEN = "token";
    private static final String _COMBINID = "_combinId";
    private static final String OTP_RC = "Otp_RC";
    private static final String TSP_RC = "Tsp_RC";
    private static final String STATE = "state";
    private static final String ACTIV = "activ";

    /**
     * Starts as "", so getId returns null only after setId(null) is called.
     */
    private String id = "";

    /**
     * Fixed at true with no setter, and reported to the base class through isConversationId, like
     * the link cancel request.
     */
    private boolean isConversationId = true;

    private String accountId;
    private String accountNumber;
    private String customerAlias;
    private String nationalCode;
    private String areaCode;
    private String mobile;
    private String nightFlag;
    private String language;
    private String lowLimit;
    private String highLimit;
    /**
     * Otp, Smc, Otp_RC and Tsp_RC start with a capital letter, so their setter parameters (otp,
     * smc, otp_RC, tsp_RC) differ from them by case, and the setters can assign without this.
     */
    private String Otp;
    private String Smc;
    private String token;
    /**
     * The leading underscore carries into the accessor names get_combinId and set_combinId.
     */
    private String _combinId;
    private String Otp_RC;
    private String Tsp_RC;
    /**
     * state and activ are sent as given; nothing here checks their values.
     */
    private String state;
    private String activ;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request. Without a
        // conversationId of its own, the global one is sent.
        JSONObject json = new JSONObject();
        // There are nineteen putOpt calls in all, and a null field adds no key. For example, with
        // setOtp("123456") called and Smc never set, the body has "Otp":"123456" and no "Smc" key.
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(ACCOUNTNUMBER, accountNumber);
        json.putOpt(CUSTOMERALIAS, customerAlias);
        json.putOpt(NATIONALCODE, nationalCode);
        json.putOpt(AREACODE, areaCode);
        json.putOpt(MOBILE, mobile);
        json.putOpt(NIGHTFLAG, nightFlag);
        json.putOpt(LANGUAGE, language);
        // lowLimit and highLimit go out as the strings given; no order or number check is made
        // before sending.
        json.putOpt(LOWLIMIT, lowLimit);
        json.putOpt(HIGHLIMIT, highLimit);
        json.putOpt(OTP, Otp);
        json.putOpt(SMC, Smc);
        json.putOpt(TOKEN, token);
        json.putOpt(_COMBINID, _combinId);
        json.putOpt(OTP_RC, Otp_RC);
        json.putOpt(TSP_RC, Tsp_RC);
        json.putOpt(STATE, state);
        json.putOpt(ACTIV, activ);
        return json;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }

    public String getSmc() {
        return Smc;
    }

    public void setSmc(String smc) {
        Smc = smc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        // Here the parameter has the same name as the field, so this is required; dropping it
        // would assign the parameter to itself and leave the field unchanged.
        this._combinId = _combinId;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String otp_RC) {
        // The parameter otp_RC differs from the field Otp_RC only in case, so writing the
        // lowercase name on the left would assign the parameter, not the field.
        Otp_RC = otp_RC;
    }

    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setTsp_RC(String tsp_RC) {
        Tsp_RC = tsp_RC;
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
