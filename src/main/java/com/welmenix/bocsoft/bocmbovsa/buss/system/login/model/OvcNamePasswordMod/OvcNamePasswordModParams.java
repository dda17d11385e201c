/*
 * Request of the login name and password change. It holds the login name, the old password, the
 * new password and its repeat, with a separate _RC companion for each password, plus token,
 * channel and activ, all with getters and setters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcNamePasswordMod;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Name and password change, request.
 */
public class OvcNamePasswordModParams extends BaseParamsModel {

    private String loginName;

    /**
     * Each password field has an _RC twin set through its own setter; nothing here keeps a pair in
     * step, so each value must be set on its own.
     */
    private String oldPass;

    private String oldPass_RC;

    private String newPass;

    private String newPass_RC;

    /**
     * newPass2 is the repeated new password, as in OvpSvrModPasswordParams; this class only stores
     * it and never compares it with newPass.
     */
    private String newPass2;

    private String newPass2_RC;

    private String token;

    private String channel;

    /**
     * activ is a plain string; OvpSvrModPasswordParams documents the same field as the security
     * control version.
     */
    private String activ;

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

    public String getOldPass_RC() {
        return oldPass_RC;
    }

    public void setOldPass_RC(String oldPass_RC) {
        this.oldPass_RC = oldPass_RC;
    }

    public String getNewPass() {
        return newPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public String getNewPass_RC() {
        return newPass_RC;
    }

    public void setNewPass_RC(String newPass_RC) {
        this.newPass_RC = newPass_RC;
    }

    public String getNewPass2() {
        return newPass2;
    }

    public void setNewPass2(String newPass2) {
        this.newPass2 = newPass2;
    }

    public String getNewPass2_RC() {
        return newPass2_RC;
    }

    public void setNewPass2_RC(String newPass2_RC) {
        this.newPass2_RC = newPass2_RC;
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
}
