/*
 * Collects the fields of an OvcLoginNamePasswordMod request through plain setters: the login name,
 * the old password, the new password entered twice, an _RC companion for each password value, and
 * token, channel and activ. serialJsonObject then writes them into one JSON body. Callers set the
 * fields first; serialJsonObject copies each field under its key constant next to the inherited
 * conversation id. The conversation-id flag is true, and the id defaults to a fixed string that
 * setId can replace.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLoginNamePasswordMod;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 请求body类
 *
 */
public class MDOvcLoginNamePasswordModParams extends MABIIBaseParamsReqModel {

    /** 方法名 */
    private static final String METHOD = "OvcLoginNamePasswordMod";

    /**
     * Each key constant pairs with the same-named field below, and only serialJsonObject uses
     * them.
     */
    private static final String LOGINNAME = "loginName";

    private static final String OLDPASS = "oldPass";

    private static final String OLDPASS_RC = "oldPass_RC";

    private static final String NEWPASS = "newPass";

    private static final String NEWPASS_RC = "newPass_RC";

    private static final String NEWPASS2 = "newPass2";

    private static final String NEWPASS2_RC = "newPass2_RC";

    private static final String TOKEN = "token";

    private static final String CHANNEL = "channel";

    private static final String ACTIV = "activ";

    /**
     * All fields start null; a field left unset is dropped from the body, not sent as JSON null.
     */
    private String loginName;

    private String oldPass;

    private String oldPass_RC;

    private String newPass;

    private String newPass_RC;

    private String newPass2;

    /**
     * newPass2 and newPass2_RC go out as separate keys; nothing here compares them with newPass.
     */
    private String newPass2_RC;

    private String token;

    private String channel;

    private String activ;

    public String getOldPass_RC() {
        return oldPass_RC;
    }

    public void setOldPass_RC(String oldPass_RC) {
        this.oldPass_RC = oldPass_RC;
    }

    public String getNewPass_RC() {
        return newPass_RC;
    }

    public void setNewPass_RC(String newPass_RC) {
        this.newPass_RC = newPass_RC;
    }

    public String getNewPass2_RC() {
        return newPass2_RC;
    }

    public void setNewPass2_RC(String newPass2_RC) {
        this.newPass2_RC = newPass2_RC;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getOldPass() {
        return oldPass;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public String getNewPass() {
        return newPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public String getNewPass2() {
        return newPass2;
    }

    public void setNewPass2(String newPass2) {
        this.newPass2 = newPass2;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    /**
     * This value never goes into the body; only getId returns it.
     */
    private String id = "13";

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** 是否是conversationId */
    private boolean isConversationId = true;

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt adds a pair only when the value is non-null; setting just loginName and token
        // yields at most three keys: conversationId, loginName and token.
        json.putOpt("conversationId", getConversationId());
        json.putOpt(LOGINNAME, loginName);
        json.putOpt(OLDPASS, oldPass);
        json.putOpt(OLDPASS_RC, oldPass_RC);
        json.putOpt(NEWPASS, newPass);
        json.putOpt(NEWPASS_RC, newPass_RC);
        json.putOpt(NEWPASS2, newPass2);
        json.putOpt(NEWPASS2_RC, newPass2_RC);
        json.putOpt(TOKEN, token);
        json.putOpt(CHANNEL, channel);
        json.putOpt(ACTIV, activ);
        return json;
    }

}
