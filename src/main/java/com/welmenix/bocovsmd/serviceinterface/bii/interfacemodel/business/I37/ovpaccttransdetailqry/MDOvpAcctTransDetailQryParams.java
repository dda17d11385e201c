package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.ovpaccttransdetailqry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpAcctTransDetailQry: one page of the transactions of an account.
 */
public class MDOvpAcctTransDetailQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpAcctTransDetailQry";
    private static final String ACCOUNTID = "accountId";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String QUERYTYPE = "queryType";
    private static final String CURRENTINDEX = "currentIndex";
    private static final String PAGESIZE = "pageSize";

    private String id = "";

    private boolean isConversationId = false;

    private String accountId;
    private String startDate;
    private String endDate;
    private String queryType;
    private String currentIndex;
    private String pageSize;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request.
        // isConversationId is false, so no conversationId is sent.
        JSONObject json = new JSONObject();
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(STARTDATE, startDate);
        json.putOpt(ENDDATE, endDate);
        json.putOpt(QUERYTYPE, queryType);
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

    public void setId(String id) {
        this.id = id;
    }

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
