/*
 * Carries one page request for the transaction record list: a type, a date range and paging
 * values, all held as strings on top of BaseParamsModel. Nothing here parses or checks them, so a
 * start date after the end date or a non-numeric pageSize is kept as given.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Transaction record list query params (one page)
 */
public class OvpTransRecordListQryParams extends BaseParamsModel {
    private String _refresh;
    private String transType;
    private String startDate;
    private String endDate;
    private String currentIndex;
    private String pageSize;

    /**
     * The accessors keep the leading underscore, giving the JavaBeans property name _refresh
     * rather than refresh.
     */
    public String get_refresh() {
        return _refresh;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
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
