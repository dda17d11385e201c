/*
 * Builds the OvcNamePasswordMod request. Callers use the setters to fill in the login name, the
 * old password, the new password and its confirmation, each with a matching _RC field. They also
 * set the SMS code and its _RC form, the token, the channel and activ. serialJsonObject then
 * copies all of these, with the conversation id, into one JSONObject. getMethod and getId give the
 * method name and the interface id, "13" unless setId changes it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcNamePasswordMod;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * ovc修改密码
 */
public class MDOvcNamePasswordModParams extends MABIIBaseParamsReqModel
{
    
    /**
     * 方法名字
     */
    private static final String METHOD = "OvcNamePasswordMod";
    
    /**
     * 用户名
     */
    private String loginName;
    
    /**
     * 旧登录密码
     */
    private String oldPass;
    
    /**
     * 旧登录密码密文
     */
    private String oldPass_RC;
    
    /**
     * 新登录密码
     */
    private String newPass;
    
    /**
     * 新登录密码密文
     */
    private String newPass_RC;
    
    /**
     * 确认新登录密码
     */
    private String newPass2;
    
    /**
     * 确认新登录密码密文
     */
    private String newPass2_RC;
    
    /**
     * 短信验证码
     */
    private String otp;
    
    /**
     * 短信验证码密文
     */
    private String otp_rc;
    
    /**
     * token
     */
    private String token;
    
    /**
     * 终端类别
     */
    private String channel;
    
    /**
     * 手机唯一表示
     */
    private String activ;
    
    /**
     * 此接口id
     */
    private String id = "13";
    
    /**
     * Returned by isConversationId; true here, while the login-name check and logout requests use
     * false.
     */
    private boolean isConversationId = true;
    
    /**
     * The constants below are the JSON keys that serialJsonObject writes; most match their field
     * names exactly.
     */
    private static final String LOGINNAME = "loginName";
    
    private static final String OLDPASS = "oldPass";
    
    private static final String NEWPASS = "newPass";
    
    private static final String NEWPASS2 = "newPass2";
    
    private static final String OLDPASS_RC = "oldPass_RC";
    
    private static final String NEWPASS_RC = "newPass_RC";
    
    private static final String NEWPASS2_RC = "newPass2_RC";
    
    private static final String CHANNEL = "channel";
    
    /**
     * The SMS-code keys start with a capital letter ("Otp", "Otp_RC") although the fields are otp
     * and otp_rc; the wire key comes only from these constants, not from the field names.
     */
    private static final String OTP = "Otp";
    
    private static final String OTP_RC = "Otp_RC";
    
    private static final String ACTIV = "activ";
    
    private static final String TOKEN = "token";
	
    /**
     * @return 返回 activ
     */
    public String getActiv()
    {
        return activ;
    }
    
    /**
     * @param activ 要设置的 activ
     */
    public void setActiv(String activ)
    {
        // Stored as given; none of the setters here copy, trim or validate their argument.
        this.activ = activ;
    }
    
    /**
     * @return 返回 oldPass_RC
     */
    public String getOldPass_RC()
    {
        return oldPass_RC;
    }
    
    /**
     * @param oldPass_RC 要设置的 oldPass_RC
     */
    public void setOldPass_RC(String oldPass_RC)
    {
        this.oldPass_RC = oldPass_RC;
    }
    
    /**
     * @return 返回 newPass_RC
     */
    public String getNewPass_RC()
    {
        return newPass_RC;
    }
    
    /**
     * @param newPass_RC 要设置的 newPass_RC
     */
    public void setNewPass_RC(String newPass_RC)
    {
        this.newPass_RC = newPass_RC;
    }
    
    /**
     * @return 返回 newPass2_RC
     */
    public String getNewPass2_RC()
    {
        return newPass2_RC;
    }
    
    /**
     * @param newPass2_RC 要设置的 newPass2_RC
     */
    public void setNewPass2_RC(String newPass2_RC)
    {
        this.newPass2_RC = newPass2_RC;
    }
    
    /**
     * @return 返回 loginName
     */
    public String getLoginName()
    {
        return loginName;
    }
    
    /**
     * @param loginName 要设置的 loginName
     */
    public void setLoginName(String loginName)
    {
        this.loginName = loginName;
    }
    
    /**
     * @return 返回 oldPass
     */
    public String getOldPass()
    {
        return oldPass;
    }
    
    /**
     * @param oldPass 要设置的 oldPass
     */
    public void setOldPass(String oldPass)
    {
        this.oldPass = oldPass;
    }
    
    /**
     * @return 返回 newPass
     */
    public String getNewPass()
    {
        return newPass;
    }
    
    /**
     * @param newPass 要设置的 newPass
     */
    public void setNewPass(String newPass)
    {
        this.newPass = newPass;
    }
    
    /**
     * @return 返回 newPass2
     */
    public String getNewPass2()
    {
        return newPass2;
    }
    
    /**
     * @param newPass2 要设置的 newPass2
     */
    public void setNewPass2(String newPass2)
    {
        this.newPass2 = newPass2;
    }
	
    /**
     * @return 返回 token
     */
    public String getToken() {
        return token;
    }
    
    /**
     * @param token 要设置的 token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * @return 返回 channel
     */
    public String getChannel()
    {
        return channel;
    }
    
    /**
     * @param channel 要设置的 channel
     */
    public void setChannel(String channel)
    {
        this.channel = channel;
    }
    
    /**
     * @return 返回 otp
     */
    public String getOtp()
    {
        return otp;
    }
    
    /**
     * @param otp 要设置的 otp
     */
    public void setOtp(String otp)
    {
        this.otp = otp;
    }
    
    /**
     * @return 返回 otp_rc
     */
    public String getOtp_rc()
    {
        return otp_rc;
    }
    
    /**
     * @param otp_rc 要设置的 otp_rc
     */
    public void setOtp_rc(String otp_rc)
    {
        this.otp_rc = otp_rc;
    }
    
    /**
     * No value is checked before it is written; nothing here compares newPass with newPass2 or
     * requires any field to be set.
     */
    @Override
    public JSONObject serialJsonObject()
        throws Exception
    {
        // Each plain field is followed by its _RC counterpart. putOpt leaves out any null value,
        // so a field that was never set does not appear in the body. For example, with only
        // loginName, oldPass and token set, the object holds those three keys, plus conversationId
        // when that is non-null.
        JSONObject obj = new JSONObject();
        // The conversation id comes from the base class's getConversationId and is written before
        // the form fields.
        obj.putOpt("conversationId", getConversationId());
        obj.putOpt(LOGINNAME, loginName);
        // oldPass and oldPass_RC are both sent when set; nothing here makes one replace the other.
        obj.putOpt(OLDPASS, oldPass);
        obj.putOpt(OLDPASS_RC, oldPass_RC);
        obj.putOpt(NEWPASS, newPass);
        obj.putOpt(NEWPASS_RC, newPass_RC);
        obj.putOpt(NEWPASS2, newPass2);
        obj.putOpt(NEWPASS2_RC, newPass2_RC);
        obj.putOpt(OTP, otp);
        obj.putOpt(OTP_RC, otp_rc);
        obj.putOpt(TOKEN, token);
        obj.putOpt(CHANNEL, channel);
        obj.putOpt(ACTIV, activ);
        
        return obj;
    }
    
    @Override
    protected boolean isConversationId()
    {
        return isConversationId;
    }
    
    @Override
    public String getMethod()
    {
        return METHOD;
    }
    
    @Override
    public String getId()
    {
        return id;
    }
    
    /**
     * @param id 要设置的 id
     */
    public void setId(String id)
    {
        // Replacing the id changes only what getId returns; the method name stays
        // OvcNamePasswordMod.
        this.id = id;
    }
}
