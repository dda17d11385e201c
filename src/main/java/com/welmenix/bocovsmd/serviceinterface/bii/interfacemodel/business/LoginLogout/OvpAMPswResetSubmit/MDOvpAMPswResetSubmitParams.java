/*
 * Builds the request for the password-reset submit call. A caller fills the fields through the
 * setters, and the inherited request model then reads getMethod, getId and isConversationId and
 * calls serialJsonObject to get the body. Every value is a plain string kept as given until
 * serialization, and nothing is checked or transformed here. The conversation id is fetched from
 * the base class during serialization, so the body carries whatever that class holds at that
 * moment.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvpAMPswResetSubmit;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 密码重置请求 类
 */
public class MDOvpAMPswResetSubmitParams extends MABIIBaseParamsReqModel {
    /**
     * Returned by getMethod; serialJsonObject does not write it into the JSON body.
     */
    private static final String METHOD = "OvpAMPswResetSubmit";

    /**
     * Body keys written by serialJsonObject. The exact spellings, including case and the _RC
     * suffixes, form the wire format, so renaming one changes what is sent.
     */
    private static final String USERID = "userId";
    private static final String NEWPASS = "newPass";
    private static final String NEWPASS_RC = "newPass_RC";
    private static final String NEWPASS2 = "newPass2";
    private static final String NEWPASS2_RC = "newPass2_RC";
    private static final String TOKEN = "token";
    private static final String CHANNEL = "channel";
    private static final String USEACTIVEX = "useActiveX";
    private static final String ACTIV = "activ";

    /**
     * The value getId returns. It defaults to "13", and setId can replace it before the request is
     * sent.
     */
    private String id = "13";
    /**
     * There is no setter for this field, so isConversationId returns true for every instance.
     */
    private boolean isConversationId = true;

    private String userId;
    private String newPass;
    private String newPass_RC;
    private String newPass2;
    private String newPass2_RC;
    private String token;

    private String channel;
    private String useActiveX;
    private String activ;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUseActiveX() {
        return useActiveX;
    }

    public void setUseActiveX(String useActiveX) {
        this.useActiveX = useActiveX;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips any key whose value is null, so fields that were never set are left out of
        // the body rather than sent as JSON null. For example, with only userId and token set, the
        // body holds userId, token and conversationId, and conversationId appears only when the
        // base class returns a non-null value.
        JSONObject json = new JSONObject();
        json.putOpt("conversationId", getConversationId());
        json.putOpt(NEWPASS, newPass);
        json.putOpt(NEWPASS_RC, newPass_RC);
        json.putOpt(NEWPASS2, newPass2);
        json.putOpt(NEWPASS2_RC, newPass2_RC);
        json.putOpt(TOKEN, token);
        json.putOpt(CHANNEL, channel);
        json.putOpt(USERID, userId);
        json.putOpt(USEACTIVEX, useActiveX);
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

}
