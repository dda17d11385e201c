/*
 * Builds the request body for OvpSvrServiceLogQry. The caller sets the record type, the date range
 * and the paging values, and serialJsonObject writes the conversation id from the base model
 * followed by those five strings. Key names are kept in constants, one per body key. The base
 * model takes the fixed method name and an empty id from getMethod and getId.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrServiceLogQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpSvrServiceLogQry: one page of the service records of type svrType between
 * startDate and endDate.
 */
public class MDOvpSvrServiceLogQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpSvrServiceLogQry";
    private static final String SVRTYPE = "svrType";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String CURRENTINDEX = "currentIndex";
    private static final String PAGESIZE = "pageSize";
    private String id = "";
    /**
     * Returned by isConversationId; it is true here, matching the conversationId that this request
     * writes into its body.
     */
    private boolean isConversationId = true;

    private String svrType;
    private String startDate;
    private String endDate;
    private String currentIndex;
    private String pageSize;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt skips a null value, so any field left unset is left out, and so is a null
        // conversation id.
        json.putOpt("conversationId", getConversationId());
        json.putOpt(SVRTYPE, svrType);
        json.putOpt(STARTDATE, startDate);
        json.putOpt(ENDDATE, endDate);
        json.putOpt(CURRENTINDEX, currentIndex);
        json.putOpt(PAGESIZE, pageSize);
        return json;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return id;
    }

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
