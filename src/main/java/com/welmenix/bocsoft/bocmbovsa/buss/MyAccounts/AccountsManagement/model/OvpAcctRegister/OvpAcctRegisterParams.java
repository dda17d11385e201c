/*
 * Request parameters for registering accounts: a list of account numbers, an optional
 * anti-duplicate token and a conversation id, with getters and setters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctRegister;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;

public class OvpAcctRegisterParams extends BaseParamsModel {

    /**
     * 账户列表</br>必填
     */
    @ListItemType(instantiate = java.lang.String.class)
    private java.util.List<java.lang.String> acctNumList = new ArrayList<>();

    /**
     * 防重Token</br>选填
     */
    private String token;

    /**
     * Keeps the caller's list object rather than copying it, so later changes to that list show up
     * in the request.
     */
    public void setAcctNumList(java.util.List<java.lang.String> acctNumList) {
        this.acctNumList = acctNumList;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public java.util.List<java.lang.String> getAcctNumList() {
        return acctNumList;
    }

    public String getToken() {
        return token;
    }

    /**
     * Unlike the other fields, this one has no required or optional note; it starts null until
     * set.
     */
    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

}
