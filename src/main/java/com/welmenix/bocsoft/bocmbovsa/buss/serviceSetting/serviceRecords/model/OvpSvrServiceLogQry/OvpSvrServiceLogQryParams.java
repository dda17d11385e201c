/*
 * Request for one page of service records: the service type, a start and end date, and paging by
 * currentIndex and pageSize, all write-only strings set before the query.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the service records of a service type in a date range.
 */
public class OvpSvrServiceLogQryParams extends BaseParamsModel {

    private String svrType;
    private String startDate;
    private String endDate;
    /**
     * currentIndex and pageSize are strings with no range or numeric check in this class.
     */
    private String currentIndex;
    private String pageSize;

    public void setSvrType(String svrType) {
        this.svrType = svrType;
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
}
