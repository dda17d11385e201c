/*
 * Request whose only field, conversationId, is set through a setter with no getter, the same shape
 * as the other unregistered-list queries.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdNoAssoListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the unregistered debit cards (new debit card service).
 */
public class OvpSDNewDbcdNoAssoListQryParams extends BaseParamsModel {

    private String conversationId;

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
