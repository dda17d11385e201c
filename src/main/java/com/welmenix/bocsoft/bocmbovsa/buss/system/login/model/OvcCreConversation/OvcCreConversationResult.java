/*
 * Reply of the create-conversation call, carrying only a conversationId. This is the same field
 * name that the token and random-string request models take.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Create conversation, reply.
 */
public class OvcCreConversationResult extends BaseResultModel {

    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
