/*
 * Request for an account's transactions, carrying accountId, a date range, queryType and paging
 * values, plus fromAcctNo and _refresh. The first four fields have getters and setters; the
 * paging, fromAcctNo and _refresh fields have setters only, so code can read back the account,
 * dates and query type but not the page.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the transactions of an account.
 */
public class OvpAcctTransDetailQryParams extends BaseParamsModel {

    private String accountId;
    /**
     * Dates are plain strings; no parsing happens here and nothing checks that startDate comes
     * before endDate.
     */
    private String startDate;
    private String endDate;
    private String queryType;
    /**
     * Paging values are text, so a page size of 20 is set as "20".
     */
    private String currentIndex;
    private String pageSize;
    private String fromAcctNo;
    private String _refresh;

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

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }
}
