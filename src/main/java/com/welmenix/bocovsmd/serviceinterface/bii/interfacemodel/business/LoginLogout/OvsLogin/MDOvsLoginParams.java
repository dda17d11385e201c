/*
 * Builds the login request body. The caller sets credentials and the other login values through
 * setters, and serialJsonObject turns them into a JSON object, starting with the conversation id.
 * The inherited request model reads getMethod, getId and isConversationId alongside that body.
 * Only channel has a getter, so the other values cannot be read back from outside.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvsLogin;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 用户登录 请求类
 */
public class MDOvsLoginParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "OvsLogin";

    /**
     * Wire keys used by serialJsonObject. Case matters here: Otp, Otp_RC, Smc and Smc_RC start
     * with a capital letter, while the rest start lowercase.
     */
    private static final String LOGINNAME = "loginName";
    private static final String PASSWORD = "password";
    private static final String VALIDATIONCHAR = "validationChar";

    private static final String OTP = "Otp";
    private static final String LEVEL = "level";
    private static final String ACTIV = "activ";
    private static final String USEACTIVEX = "useActiveX";
    private static final String TOKEN = "token";
    private static final String PASSWORD_RC = "password_RC";
    private static final String OTP_RC = "Otp_RC";
    private static final String CHANNEL = "channel";
    private static final String SMC = "Smc";//输入短信验证码
    private static final String STEPNO = "stepNo";
    private static final String SMC_RC = "Smc_RC";//短信校验码


    private String loginName;
    private String password;
    private String validationChar;

    /**
     * Field names do not always match their keys. Active is sent under activ, and otp_RC is sent
     * under Otp_RC, so trace a key through serialJsonObject rather than by field name.
     */
    private String Otp;
    private String level;
    private String Active;
    private String useActiveX;
    private String token;
    private String password_RC;
    private String otp_RC;
    private String channel;
    private String Smc;
    private String stepNo;
    private String Smc_RC;

    /**
     * Defaults to "8" and is what getId returns, unless setId replaces it before the request is
     * sent.
     */
    private String id = "8";
    /**
     * There is no setter for this field, so isConversationId returns true for every instance.
     */
    private boolean isConversationId = true;// 是否要conversationId


    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Each putOpt drops a null value, so any field left unset is absent from the body. For
        // example, setting only loginName and password sends those two keys, plus conversationId
        // when the base class supplies a non-null one.
        JSONObject json = new JSONObject();
        json.putOpt("conversationId", getConversationId());
        json.putOpt(LOGINNAME, loginName);
        json.putOpt(PASSWORD, password);
        json.putOpt(VALIDATIONCHAR, validationChar);
        json.putOpt(OTP, Otp);
        json.putOpt(LEVEL, level);
        json.putOpt(ACTIV, Active);
        json.putOpt(USEACTIVEX, useActiveX);
        json.putOpt(TOKEN, token);
        json.putOpt(PASSWORD_RC, password_RC);
        json.putOpt(OTP_RC, otp_RC);
        json.putOpt(CHANNEL, channel);
        json.putOpt(SMC, Smc);
        json.putOpt(SMC_RC, Smc_RC);
        json.putOpt(STEPNO, stepNo);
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

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setValidationChar(String validationChar) {
        this.validationChar = validationChar;
    }

    public void setOtp(String Otp) {
        this.Otp = Otp;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setActive(String Active) {
        this.Active = Active;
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

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSmc(String smc) {
        Smc = smc;
    }

    public void setStepNo(String stepNo) {
        this.stepNo = stepNo;
    }

    public void setSmc_RC(String smc_RC) {
        Smc_RC = smc_RC;
    }
}
