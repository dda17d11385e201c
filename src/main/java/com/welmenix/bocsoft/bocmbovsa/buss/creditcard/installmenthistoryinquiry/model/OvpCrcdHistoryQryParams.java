/*
 * Paged request for a card's installment history, carrying accountId, pageSize, currentIndex,
 * _refresh and Conversation. All are strings with getters and setters and no checks, so a null or
 * non-numeric page value is kept as given.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpCrcdInstallmentQry: one page of a credit card's installment history.
 */
public class OvpCrcdHistoryQryParams extends BaseParamsModel {
    private String accountId;
    /**
     * Paging values are text; a page size of 10 is set as "10".
     */
    private String pageSize;
    private String currentIndex;
    private String _refresh;
    /**
     * Capitalised name kept as is, with accessors getConversation and setConversation; other
     * requests name a similar field conversationId.
     */
    private String Conversation;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String get_refresh() {
        return _refresh;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }

    public String getConversation() {
        return Conversation;
    }

    public void setConversation(String Conversation) {
        this.Conversation = Conversation;
    }
}
