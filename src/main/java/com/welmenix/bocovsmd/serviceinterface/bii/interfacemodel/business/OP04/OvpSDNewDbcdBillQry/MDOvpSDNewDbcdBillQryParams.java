/*
 * Builds the request body for the bill-summary query named by METHOD. The caller sets four fields
 * through the setters: account, account type, currency and bill month. serialJsonObject writes
 * them under matching keys. Unlike the detail query, this body has no paging fields and no
 * conversationId key, and isConversationId returns false.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdBillQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 查询账单
 */
public class MDOvpSDNewDbcdBillQryParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "OvpSDNewDbcdBillQry";
    private static final String ACCOUNTID = "accountId";
    private static final String ACCOUNTTYPE = "accountType";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String MONTHID = "monthId";

    private String id = "";
    /**
     * False here, while the detail query returns true, so the two requests differ in whether they
     * are tied to a conversation.
     */
    private boolean isConversationId = false;
    private String accountId;//账户/卡号
    private String accountType;//账户类型
    private String currencyCode;//币种
    private String monthId;//账单年月

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so fields whose setters were never called are left out of the
        // body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(ACCOUNTID, this.accountId);//账户/卡号
        jsonObject.putOpt(ACCOUNTTYPE, this.accountType);//账户类型
        jsonObject.putOpt(CURRENCYCODE, this.currencyCode);//币种
        jsonObject.putOpt(MONTHID, this.monthId);//账单年月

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
     * The argument is stored as the id that getId returns; it defaults to an empty string.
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

}
