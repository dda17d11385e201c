/*
 * Builds the request for one page of debit card transaction history. The caller sets the account,
 * the date range and the paging values through setters. serialJsonObject then writes each non-null
 * value under its key, next to the base class's conversation id entry, and getMethod and getId
 * name the call.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpSDNewDbcdHisListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpSDNewDbcdHisListQry: one page of debit card transactions, sent without a
 * conversationId.
 */
public class MDOvpSDNewDbcdHisListQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpSDNewDbcdHisListQry";
    private static final String ACCOUNTID = "accountId";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String PAGESIZE = "pageSize";
    private static final String CURRENTINDEX = "currentIndex";

    /**
     * Starts as "", so getId returns null only after setId(null) is called.
     */
    private String id = "";

    /**
     * Fixed at false with no setter, and reported to the base class through isConversationId.
     */
    private boolean isConversationId = false;

    private String accountId;
    private String startDate;
    private String endDate;
    /**
     * pageSize and currentIndex are strings sent as given; nothing here checks that they are
     * numeric or that startDate precedes endDate.
     */
    private String pageSize;
    private String currentIndex;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request.
        // isConversationId is false, so no conversationId is sent.
        JSONObject json = new JSONObject();
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(STARTDATE, startDate);
        json.putOpt(ENDDATE, endDate);
        // For example, setPageSize("10") and setCurrentIndex("0") put "pageSize":"10" and
        // "currentIndex":"0" into the body as JSON strings, not numbers.
        json.putOpt(PAGESIZE, pageSize);
        json.putOpt(CURRENTINDEX, currentIndex);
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
}
