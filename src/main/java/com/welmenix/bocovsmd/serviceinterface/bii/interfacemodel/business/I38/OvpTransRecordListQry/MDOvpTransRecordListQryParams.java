/*
 * Request model that collects the transaction type, date range and paging values through setters
 * and writes them into the body with the inherited conversation id. The method name, the empty id
 * and a true conversation flag are fixed. serialJsonObject reads the fields when it is called, so
 * the setters must run before the body is built.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransRecordListQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpTransRecordListQry: one page of the internet banking transactions of the given
 * type between startDate and endDate.
 */
public class MDOvpTransRecordListQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpTransRecordListQry";
    private static final String TRANSTYPE = "transType";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String CURRENTINDEX = "currentIndex";
    private static final String PAGESIZE = "pageSize";
    private static final String _REFRESH = "_refresh";
    private String id = "";
    /**
     * True, and the id itself is read from the inherited getConversationId, since this class
     * stores none.
     */
    private boolean isConversationId = true;

    private String transType;
    private String startDate;
    private String endDate;
    private String currentIndex;
    private String pageSize;
    private String _refresh;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips null values, so an unset conversation id or filter leaves its key out
        // instead of sending null.
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.putOpt(TRANSTYPE, transType);
        // Dates and transType pass through unchanged; no format or range check happens here.
        jsonObject.putOpt(STARTDATE, startDate);
        jsonObject.putOpt(ENDDATE, endDate);
        // Paging values are strings and go out as JSON strings, such as currentIndex "0" and
        // pageSize "10".
        jsonObject.putOpt(CURRENTINDEX, currentIndex);
        jsonObject.putOpt(PAGESIZE, pageSize);
        jsonObject.putOpt(_REFRESH, _refresh);
        return jsonObject;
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
        return this.id;
    }

    public void setTransType(final String transType) {
        this.transType = transType;
    }

    public void setStartDate(final String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(final String endDate) {
        this.endDate = endDate;
    }

    public void setCurrentIndex(final String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPageSize(final String pageSize) {
        this.pageSize = pageSize;
    }

    public void set_refresh(final String _refresh) {
        this._refresh = _refresh;
    }
}
