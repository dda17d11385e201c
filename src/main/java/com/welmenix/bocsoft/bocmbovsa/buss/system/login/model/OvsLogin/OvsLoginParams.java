/*
 * Login request parameters made up of string fields, each with a plain setter and getter: login
 * name, password, validation character, one-time password, level, activity flags, token, channel,
 * step number and conversation id. No method validates, trims or transforms a value, so every
 * setter stores its argument as given, null included. Several fields keep capitalised names (Otp,
 * Active, Smc, Smc_RC), while their accessors use ordinary camel case, so setOtp writes Otp and
 * getOtp reads it. Callers fill the fields they need through the setters, and any field left unset
 * stays null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvsLogin;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 系统</br>
 * 登录</br>
 */
public class OvsLoginParams extends BaseParamsModel {
    /**
     * 用户登录名
     */
    private String loginName;

    /**
     * 密码
     */
    private String password;

    /**
     * 校验码
     */
    private String validationChar;

    /**
     * Capitalised field, reached only through setOtp and getOtp.
     */
    private String Otp;

    /**
     * 级别
     */
    private String level;

    private String Active;

    private String useActiveX;

    private String token;

    /**
     * password_RC, otp_RC and Smc_RC sit beside password, Otp and Smc as separate strings. This
     * class never derives one value of a pair from the other, so each must be set on its own.
     */
    private String password_RC;

    private String otp_RC;

    private String channel;

    private String Smc;

    private String Smc_RC;

    private String stepNo;

    /**
     * Stays null until setConversationId is called. Unlike most fields here, its getter sits next
     * to its setter.
     */
    private String conversationId;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setValidationChar(String validationChar) {
        this.validationChar = validationChar;
    }

    /**
     * The parameter is lowercase and the field capitalised, so this names the field with this.
     */
    public void setOtp(String otp) {
        this.Otp = otp;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setActive(String active) {
        this.Active = active;
    }

    public void setUseActiveX(String useActiveX) {
        this.useActiveX = useActiveX;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setOtp_RC(String otp_RC) {
        this.otp_RC = otp_RC;
    }

    public void setPassword_RC(String password_RC) {
        this.password_RC = password_RC;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Smc is assigned without this because the parameter name smc differs from the field only in
     * case.
     */
    public void setSmc(String smc) {
        Smc = smc;
    }

    public void setSmc_RC(String smc_RC) {
        Smc_RC = smc_RC;
    }

    public void setStepNo(String stepNo) {
        this.stepNo = stepNo;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public String getValidationChar() {
        return validationChar;
    }

    public String getOtp() {
        return Otp;
    }

    public String getLevel() {
        return level;
    }

    public String getActive() {
        return Active;
    }

    public String getUseActiveX() {
        return useActiveX;
    }

    public String getToken() {
        return token;
    }

    public String getPassword_RC() {
        return password_RC;
    }

    public String getOtp_RC() {
        return otp_RC;
    }

    public String getChannel() {
        return channel;
    }

    public String getSmc() {
        return Smc;
    }

    public String getSmc_RC() {
        return Smc_RC;
    }

    public String getStepNo() {
        return stepNo;
    }
}
