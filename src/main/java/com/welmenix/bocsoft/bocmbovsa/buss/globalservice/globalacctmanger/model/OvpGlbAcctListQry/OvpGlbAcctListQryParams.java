/*
 * Request holder with one field, the conversation id, set by the caller through a setter on top of
 * BaseParamsModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the global accounts.
 */
public class OvpGlbAcctListQryParams extends BaseParamsModel {

    private String conversationID;

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }
}
