/*
 * Builds the OvpSvrModPassword request from the old password, the new password, its repeat, each
 * with a companion _RC value, and a token and an activ value. serialJsonObject copies these eight
 * fields and conversationId into one flat JSON object, and getMethod, getId and isConversationId
 * override hooks of the base request model.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrModPassword;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 修改登录密码的参数
 */
public class MDOvpSvrModPasswordParams extends MABIIBaseParamsReqModel {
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

    /**
     * 原密码
     */
    private String oldPass;

    /**
     * Sent under oldPass_RC alongside oldPass. The two values are set through separate setters,
     * and nothing here keeps them in step; the same holds for the newPass and newPass2 pairs.
     */
    private String oldPass_RC;

    /**
     * 新密码
     */
    private String newPass;

    private String newPass_RC;

    /**
     * 再次新密码
     */
    private String newPass2;

    private String newPass2_RC;

    /**
     * TOKEN
     */
    private String token;

    /**
     * Sent under the key activ; it has no default, so it is omitted unless setActiv is called.
     */
    private String activ;

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    /**
     * Empty by default, so getId returns "" unless setId gives another value.
     */
    private String id = "";

    /**
     * 是否添加conversationId
     */
    private boolean isConversationId = true;

    /**
     * 接口名字
     */
    private static final String METHOD = "OvpSvrModPassword";

    /**
     * 原密码key
     */
    private static final String OLDPASS = "oldPass";
    private static final String OLDPASS_RC = "oldPass_RC";

    /**
     * 新密码key
     */
    private static final String NEWPASS = "newPass";
    private static final String NEWPASS_RC = "newPass_RC";

    /**
     * 再次输入的密码key
     */
    private static final String NEWPASS2 = "newPass2";
    private static final String NEWPASS2_RC = "newPass2_RC";

    /**
     * token
     */
    private static final String TOKEN = "token";
    private static final String ACTIV = "activ";

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();

        // Every key goes in through putOpt, which skips null values. With only oldPass, newPass
        // and newPass2 set, the body holds those three keys plus conversationId when that is
        // non-null, and no _RC, token or activ keys.
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.putOpt(OLDPASS, oldPass);
        jsonObject.putOpt(OLDPASS_RC, oldPass_RC);
        jsonObject.putOpt(NEWPASS, newPass);
        jsonObject.putOpt(NEWPASS_RC, newPass_RC);
        jsonObject.putOpt(NEWPASS2, newPass2);
        jsonObject.putOpt(NEWPASS2_RC, newPass2_RC);
        jsonObject.putOpt(TOKEN, token);
        jsonObject.putOpt(ACTIV, activ);

        return jsonObject;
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
}
