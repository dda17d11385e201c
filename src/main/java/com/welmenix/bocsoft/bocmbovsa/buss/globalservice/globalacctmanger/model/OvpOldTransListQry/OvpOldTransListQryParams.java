/*
 * Carries the account, query type, date range and paging values of an old-system transaction query
 * as strings, through setters only. Dates and paging numbers are text, so the caller formats them;
 * nothing here checks that startDate comes before endDate or that the range suits the query type.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpOldTransListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the transactions of an old-system account.
 */
public class OvpOldTransListQryParams extends BaseParamsModel {

    private String accountId;
    private String queryType;
    private String startDate;
    private String endDate;
    private String currentIndex;
    private String pageSize;
    private String _refresh;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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
}
