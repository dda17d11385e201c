/*
 * Builds the request body for PsnAccountQueryTransferDetail. serialJsonObject first writes the
 * value of getConversationId from the base model. It then writes the account, the currency, the
 * cash/remit flag, the date range and the paging fields the caller has set, all as strings. Every
 * value goes through putOpt, so any field left null is simply absent from the body.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryTransferDetail;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for PsnAccountQueryTransferDetail: one page of the transfers of an account between
 * startDate and endDate, optionally for one currency and cash/remit flag.
 */
public class MDPsnAccountQueryTransferDetailParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "PsnAccountQueryTransferDetail";

    private String id = "";
    /**
     * Returned by isConversationId; this is the one setting in which this request differs from the
     * account detail and sub-account requests.
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonRequest = new JSONObject();
        // putOpt drops the key if getConversationId returns null, and the body then has no
        // conversationId.
        jsonRequest.putOpt("conversationId", getConversationId());
        jsonRequest.putOpt("accountId", accountId);
        jsonRequest.putOpt("currency", currency);
        jsonRequest.putOpt("cashRemit", cashRemit);
        jsonRequest.putOpt("startDate", startDate);
        jsonRequest.putOpt("endDate", endDate);
        // currentIndex and pageSize are strings, so the caller chooses their format. Nothing here
        // checks that the dates are in order or that the page size is positive.
        jsonRequest.putOpt("currentIndex", currentIndex);
        jsonRequest.putOpt("pageSize", pageSize);
        jsonRequest.putOpt("_refresh", _refresh);
        return jsonRequest;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public String getMethod() {
        return METHOD;
    }

    public String getId() {
        return id;
    }

    private String accountId;
    private String currency;
    private String cashRemit;
    private String startDate;
    private String endDate;
    private String currentIndex;
    private String pageSize;
    private String _refresh;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCashRemit(String cashRemit) {
        this.cashRemit = cashRemit;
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

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }
}
