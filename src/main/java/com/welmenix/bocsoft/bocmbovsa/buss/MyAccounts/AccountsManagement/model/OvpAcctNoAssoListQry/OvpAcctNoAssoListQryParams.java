/*
 * Request whose only field, conversationId, is set through a setter with no getter or check; left
 * unset, it stays null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctNoAssoListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the unregistered accounts.
 */
public class OvpAcctNoAssoListQryParams extends BaseParamsModel {

    private String conversationId;

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
