/*
 * Request body for the OvpTransPreQry list query. Callers set the query type, a date range, the
 * paging position and an _refresh value, and serialJsonObject writes them into a JSONObject along
 * with the base class's conversation id. isConversationId reports true to the base model. Every
 * value is a String sent as set, with no checks on the dates or paging numbers.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 转账预约列表查询（38）
 *
 */
public class MDOvpTransPreQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpTransPreQry";
    private String id = "";
    /**
     * Not final, but nothing in this class changes it, so isConversationId returns true for every
     * instance.
     */
    private boolean isConversationId = true;
    /**
     * 查询类型
     */
    private static final String QUERYTYPE = "queryType";
    /**
     * 起始日期
     */
    private static final String STARTDATE = "startDate";
    /**
     * 结束日期
     */
    private static final String ENDDATE = "endDate";
    /**
     * 当前序号
     */
    private static final String CURRENTINDEX = "currentIndex";
    /**
     * 每页记录最大条数
     */
    private static final String PAGESIZE = "pageSize";
    private static final String _REFRESH = "_refresh";
    private String _refresh;
    /**
     * 查询功能类型
     */
    private String queryType;
    /**
     * 起始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * 当前序号
     */
    private String currentIndex;
    /**
     * 每页记录最大条数
     */
    private String pageSize;

    /**
     * 序列化成JSONObject
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // conversationId comes from getConversationId in the base class and, like every other
        // entry, is dropped by putOpt if it is null.
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.putOpt(QUERYTYPE, queryType);
        jsonObject.putOpt(STARTDATE, startDate);
        jsonObject.putOpt(ENDDATE, endDate);
        // currentIndex and pageSize are sent as the caller's strings, and no paging arithmetic is
        // done here; for example, currentIndex "0" with pageSize "10" goes out as those two texts.
        jsonObject.putOpt(CURRENTINDEX, currentIndex);
        jsonObject.putOpt(PAGESIZE, pageSize);
        // _refresh is sent under its literal key and, like the other fields, is omitted when null.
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

    /**
     * @return the queryType
     */
    public String getQueryType() {
        return this.queryType;
    }

    /**
     * @param transType the queryType to set
     */
    public void setQueryType(final String transType) {
        // The parameter named transType is the value that ends up under the queryType key in the
        // request.
        this.queryType = transType;
    }

    /**
     * @return the startDate
     */
    public String getStartDate() {
        return this.startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(final String startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the endDate
     */
    public String getEndDate() {
        return this.endDate;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(final String endDate) {
        this.endDate = endDate;
    }

    /**
     * @return the currentIndex
     */
    public String getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * @param currentIndex the currentIndex to set
     */
    public void setCurrentIndex(final String currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * @return the pageSize
     */
    public String getPageSize() {
        return this.pageSize;
    }

    /**
     * @param pageSize the pageSize to set
     */
    public void setPageSize(final String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * @return the _refresh
     */
    public String get_refresh() {
        return this._refresh;
    }

    /**
     * @param _refresh the _refresh to set
     */
    public void set_refresh(final String _refresh) {
        this._refresh = _refresh;
    }

}
