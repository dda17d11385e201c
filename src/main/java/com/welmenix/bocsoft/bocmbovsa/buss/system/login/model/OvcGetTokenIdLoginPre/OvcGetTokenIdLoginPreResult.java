/*
 * Reply of the login token query, holding one token string; it has the same shape as
 * OvcGetTokenIdResult.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenIdLoginPre;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Login token query, reply.
 */
public class OvcGetTokenIdLoginPreResult extends BaseResultModel {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
