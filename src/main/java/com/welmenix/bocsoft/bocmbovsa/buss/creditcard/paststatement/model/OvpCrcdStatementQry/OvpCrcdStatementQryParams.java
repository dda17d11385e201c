/*
 * Describes one page request for a past statement's transactions: the account, the currency, the
 * start and end dates of the period, the page size, the start index and a _refresh value. Every
 * field is a String, null until set, and nothing here checks that the dates form a valid range or
 * that the page values are numeric.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpCrcdStatementQry: one page of a past statement's transactions.
 */
public class OvpCrcdStatementQryParams extends BaseParamsModel {
    private String accountId;
    private String currencyCode;
    /**
     * startDate and endDate are String like the same-named fields of the bill-cycle model, so
     * values move across with no date parsing or reformatting.
     */
    private String startDate;
    private String endDate;
    private String pageSize;
    private String currentIndex;
    private String _refresh;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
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

    public String get_refresh() {
        return _refresh;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }
}
