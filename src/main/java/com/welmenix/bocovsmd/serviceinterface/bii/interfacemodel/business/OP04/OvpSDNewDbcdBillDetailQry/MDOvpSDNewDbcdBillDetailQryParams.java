/*
 * Builds the request body for the transaction-detail query named by METHOD. The caller sets the
 * account, account type, currency, bill month and paging values through the setters.
 * serialJsonObject then writes them into a JSONObject under the listed keys, together with a
 * conversation id. Because isConversationId returns true, this request is marked as tied to a
 * conversation, unlike the bill-summary query, whose flag is false. pageSize and currentIndex
 * select which slice of the detail list the reply holds.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdBillDetailQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 查询交易明细
 */
public class MDOvpSDNewDbcdBillDetailQryParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "OvpSDNewDbcdBillDetailQry";
    private static final String ACCOUNTID = "accountId";
    private static final String ACCOUNTTYPE = "accountType";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String MONTHID = "monthId";
    private static final String _REFRESH = "_refresh";
    private static final String PAGESIZE = "pageSize";
    private static final String CURRENTINDEX = "currentIndex";

    /**
     * Defaults to an empty string until setId is called, and getId returns it unchanged.
     */
    private String id = "";
    private boolean isConversationId = true;
    private String accountId;//账户/卡号
    private String accountType;//账户类型
    private String currencyCode;//币种
    private String monthId;//账单年月
    private String _refresh;
    private String pageSize;//单页条数
    private String currentIndex;//起始位置

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // The conversation id comes from the base class through getConversationId(). If that
        // returns null, the key is omitted like any other unset value.
        jsonObject.putOpt("conversationId", getConversationId());//会话id
        jsonObject.putOpt(ACCOUNTID, this.accountId);//账户/卡号
        jsonObject.putOpt(ACCOUNTTYPE, this.accountType);//账户类型
        jsonObject.putOpt(CURRENCYCODE, this.currencyCode);//币种
        jsonObject.putOpt(MONTHID, this.monthId);//账单年月
        // _refresh is passed through exactly as the caller set it, with no default.
        jsonObject.putOpt(_REFRESH, this._refresh);
        jsonObject.putOpt(PAGESIZE, this.pageSize);//单页条数
        jsonObject.putOpt(CURRENTINDEX, this.currentIndex);//起始位置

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

    /**
     * The argument is stored as the request id; setting it again replaces the earlier value.
     */
    public void setId(String serviceId) {
        this.id = serviceId;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }

    public void set_refresh(String _refresh) {
        this._refresh = _refresh;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

}
