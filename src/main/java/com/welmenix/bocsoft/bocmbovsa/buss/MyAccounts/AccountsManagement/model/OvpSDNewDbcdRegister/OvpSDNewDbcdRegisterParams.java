/*
 * Request parameters for registering new debit cards: the account numbers, a required
 * anti-duplicate token and a conversation id, with getters and setters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdRegister;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;

/**
 * 新增借记卡已绑定登记
 */
public class OvpSDNewDbcdRegisterParams extends BaseParamsModel {

    /**
     * 借记卡账号列表</br>必填
     */
    @ListItemType(instantiate = java.lang.String.class)
    private java.util.List<java.lang.String> acctNumList = new ArrayList<>();

    /**
     * 防重Token值</br>必填
     */
    private String token;

    /**
     * Unlike the list and the token, this field has no required or optional note; it starts null.
     */
    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Stores the caller's list itself, so any later change to that list also reaches the request.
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
}
