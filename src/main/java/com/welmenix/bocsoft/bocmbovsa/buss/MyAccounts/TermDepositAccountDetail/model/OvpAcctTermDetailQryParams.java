/*
 * Paged request for an account's term deposit records, carrying accountId, currentIndex, pageSize,
 * _refresh and conversationId. All are strings with setters only and no checks, so numbers are
 * passed as text, with a page size of 10 set as "10", and an unset value stays null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the term deposit records of an account.
 */
public class OvpAcctTermDetailQryParams extends BaseParamsModel {

    private String accountId;
    private String currentIndex;
    private String pageSize;
    private String _refresh;
    private String conversationId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
