/*
 * Request for the login token, keyed by one conversationId, which is the field the
 * create-login-conversation reply also carries.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenIdLoginPre;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Login token query, request.
 */
public class OvcGetTokenIdLoginPreParams extends BaseParamsModel {

    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
