/*
 * Reply of the create-conversation-with-token call: it holds a conversationId and a token
 * together. The separate create-conversation and token replies each carry one of these values.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Create conversation with token, reply.
 */
public class OvcCreConversationWithTokenResult extends BaseResultModel {

    private String conversationId;

    private String token;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
