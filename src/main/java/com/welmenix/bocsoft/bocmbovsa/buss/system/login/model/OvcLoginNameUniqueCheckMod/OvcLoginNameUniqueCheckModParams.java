/*
 * Request of the login name uniqueness check: the candidate loginName and a channel value, each a
 * plain string with a getter and a setter.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLoginNameUniqueCheckMod;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Login name uniqueness check, request.
 */
public class OvcLoginNameUniqueCheckModParams extends BaseParamsModel {

    private String loginName;

    private String channel;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
