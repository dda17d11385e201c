/*
 * Request whose only field, conversationId, is set through a setter with no getter; it has the
 * same shape as OvpAcctNoAssoListQryParams.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdNoAssoListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the unregistered debit card accounts.
 */
public class OvpDbcdNoAssoListQryParams extends BaseParamsModel {

    private String conversationId;

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
