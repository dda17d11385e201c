/*
 * One service record entry, read-only through getters: service type, creation time, status,
 * channel and summary, all as strings.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry;

/**
 * One service record.
 */
public class SvrLogListResult {

    private String svrType; // service name
    /**
     * logCreatDate is a plain string; no date parsing or format check happens here.
     */
    private String logCreatDate; // time of use
    private String status; // result status
    private String channel;
    private String summary;

    public String getSvrType() {
        return svrType;
    }

    public String getLogCreatDate() {
        return logCreatDate;
    }

    public String getStatus() {
        return status;
    }

    public String getChannel() {
        return channel;
    }

    public String getSummary() {
        return summary;
    }
}
