/*
 * Holds one service log entry: the function name, the time it was used, the result status, the
 * channel type and a summary. parserJSONObject copies each value from the JSON element using the
 * key constants. The getters and setters expose the fields afterwards.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrServiceLogQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 *I42服务日志记录
 */
public class MDSvrLogListResult implements ParserJSONObject{
    /**
     * These keys must match the server's field names in each svrLogList element exactly, including
     * the spelling of logCreatDate.
     */
    private static final String SVRTYPE = "svrType"; //金融功能名称
    private static final String LOGCREATDATE = "logCreatDate"; //功能使用时间
    private static final String STATUS = "status"; //服务使用结果状态
    private static final String CHANNEL = "channel"; //渠道类型
    private static final String SUMMARY = "summary"; //摘要

    private String svrType; //金融功能名称
    private String logCreatDate; //功能使用时间
    private String status; //服务使用结果状态
    private String channel; //渠道类型
    private String summary; //摘要


    @Override
    public void parserJSONObject(JSONObject json) {
        // Every field is read with optString, so a missing key gives an empty string and a
        // non-string value gives its text form. The order of the reads does not matter, since each
        // read is independent.
        logCreatDate = json.optString(LOGCREATDATE);
        svrType = json.optString(SVRTYPE);
        status = json.optString(STATUS);
        channel = json.optString(CHANNEL);
        summary = json.optString(SUMMARY);
    }

    public String getSvrType() {
        return svrType;
    }

    public String getLogCreatDate() {
        return logCreatDate;
    }

    public void setLogCreatDate(String logCreatDate) {
        this.logCreatDate = logCreatDate;
    }

    public void setSvrType(String svrType) {
        this.svrType = svrType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
