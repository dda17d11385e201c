/*
 * Holds the status reply as three strings: status, startDate and endDate. The date fields share
 * their names with the open and close params, but nothing here converts or validates them. Status
 * is plain text, so callers compare strings rather than a typed value.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransInfoQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Reply of OvpSDNewDbcdTransInfoQry: whether the function is open abroad, and for which dates.
 */
public class OvpSDNewDbcdTransInfoQryResult extends BaseResultModel {
    private String status;
    private String startDate;
    private String endDate;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
