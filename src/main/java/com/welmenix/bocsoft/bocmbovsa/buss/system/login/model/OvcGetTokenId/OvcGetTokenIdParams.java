/*
 * Request for a token, keyed by the conversationId set before the call; it also has a getter, so
 * the id can be read back.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Token query, request.
 */
public class OvcGetTokenIdParams extends BaseParamsModel {

    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
