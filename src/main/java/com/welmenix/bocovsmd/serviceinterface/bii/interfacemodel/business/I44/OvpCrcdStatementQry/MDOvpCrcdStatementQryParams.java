/*
 * Builds the request body for one page of a past statement's transactions. The caller sets the
 * account, currency, a date range and the paging values. serialJsonObject copies them into a new
 * JSONObject together with the conversation entry. getMethod names the call, and getId returns
 * whatever setId stored.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdStatementQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpCrcdStatementQry: one page of the transactions of a past bill cycle.
 */
public class MDOvpCrcdStatementQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpCrcdStatementQry";
    private static final String ACCOUNTID = "accountId";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String PAGESIZE = "pageSize";
    private static final String CURRENTINDEX = "currentIndex";
    private static final String _REFRESH = "_refresh";

    private String id = "";

    /**
     * No setter changes it, so isConversationId is true for every instance.
     */
    private boolean isConversationId = true;

    private String accountId;
    private String currencyCode;
    /**
     * startDate and endDate are sent as given. No format is imposed, and nothing checks that
     * startDate is not after endDate.
     */
    private String startDate;
    private String endDate;
    /**
     * pageSize and currentIndex are strings, so "10" and "0" are sent as text, and a non-numeric
     * value is not caught here.
     */
    private String pageSize;
    private String currentIndex;
    /**
     * Sent under the key "_refresh". This class does not define which values are accepted.
     */
    private String _refresh;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so an unset field is left out of the request. Without a
        // conversationId of its own, the global one is sent.
        JSONObject json = new JSONObject();
        // getConversationId is not overridden here, so the value comes from the supertype.
        json.putOpt(CONVERSATIONID, getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(CURRENCYCODE, currencyCode);
        json.putOpt(STARTDATE, startDate);
        json.putOpt(ENDDATE, endDate);
        json.putOpt(PAGESIZE, pageSize);
        json.putOpt(CURRENTINDEX, currentIndex);
        json.putOpt(_REFRESH, _refresh);
        // A new JSONObject is built on each call, so the result reflects the setters as they stand
        // at that moment.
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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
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

    public String get_refresh() {
        return _refresh;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }
}
