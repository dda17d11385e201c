/*
 * Reply of the token query with one token string, stored unchanged with no check on its content.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Token query, reply.
 */
public class OvcGetTokenIdResult extends BaseResultModel {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
