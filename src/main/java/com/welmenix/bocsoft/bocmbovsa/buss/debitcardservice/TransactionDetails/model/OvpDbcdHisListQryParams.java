/*
 * Gathers the inputs of an OvpDbcdHisListQry request as strings set one by one, with no validation
 * of dates or paging values. It differs from OvpSDNewDbcdHisListQryParams only by the extra
 * conversationId field.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpDbcdHisListQry: one page of a debit card's transactions between two dates.
 */
public class OvpDbcdHisListQryParams extends BaseParamsModel {
    private String conversationId;
    private String accountId;
    private String startDate;
    private String endDate;
    /**
     * pageSize and currentIndex are strings, so a caller stepping through pages must parse them,
     * do the arithmetic and format the result again; nothing here rejects a negative or
     * non-numeric value.
     */
    private String pageSize;
    private String currentIndex;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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
}
