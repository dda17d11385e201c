/*
 * Request for the random string before login, keyed by one conversationId, which is the field the
 * create-login-conversation reply also carries.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Random string before login, request.
 */
public class OverseaGetRandomLoginPreParams extends BaseParamsModel {

    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
