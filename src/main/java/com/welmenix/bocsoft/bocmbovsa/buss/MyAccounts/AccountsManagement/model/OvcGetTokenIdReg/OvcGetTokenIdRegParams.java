/*
 * Request with one value, conversationId, set through its only method; nothing in the class reads
 * it back, and it stays null if never set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvcGetTokenIdReg;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Requests an anti-replay token for registration.
 */
public class OvcGetTokenIdRegParams extends BaseParamsModel {

    private String conversationId;

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
