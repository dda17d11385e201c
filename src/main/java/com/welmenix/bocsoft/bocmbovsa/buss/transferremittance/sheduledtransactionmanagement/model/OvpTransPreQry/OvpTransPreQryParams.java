/*
 * Carries one page request for the scheduled transaction list with the same shape as
 * OvpTransRecordListQryParams, except that queryType takes the place of transType. All six values
 * are strings stored without checks, and any left unset stay null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Scheduled transaction query params (one page)
 */
public class OvpTransPreQryParams extends BaseParamsModel {
    private String _refresh;
    private String queryType;
    private String startDate;
    private String endDate;
    private String currentIndex;
    private String pageSize;

    /**
     * Accessor names keep the underscore, so the JavaBeans property is _refresh; renaming the
     * field alone would not change them.
     */
    public String get_refresh() {
        return _refresh;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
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

    public String getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
