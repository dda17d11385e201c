/*
 * Reply of the create-login-conversation call with one conversationId, matching the conversationId
 * field of OvcGetTokenIdLoginPreParams and OverseaGetRandomLoginPreParams.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationLoginPre;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Create the login conversation, reply.
 */
public class OvcCreConversationLoginPreResult extends BaseResultModel {

    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
