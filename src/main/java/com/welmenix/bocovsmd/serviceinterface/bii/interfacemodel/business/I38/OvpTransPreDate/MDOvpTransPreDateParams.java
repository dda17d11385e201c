/*
 * Builds the request body for the OvpTransPreDate call. Callers fill the transfer fields through
 * the setters, then serialJsonObject copies them, with the conversation id from the base class,
 * into a flat JSONObject under fixed keys. getMethod names the call, and isConversationId reports
 * a constant true to the base model, in line with the conversationId entry written here. Every
 * field is a plain String passed through unchanged, so amounts and dates go out in whatever format
 * the caller set, and this class does no parsing or checking.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreDate;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 转账预约日期查询/判断有效（38）
 *
 */
public class MDOvpTransPreDateParams extends MABIIBaseParamsReqModel {
    /**
     * Static and final, so getMethod returns this same name for every instance.
     */
    private static final String METHOD = "OvpTransPreDate";
    /**
     * Never assigned after this initialiser, so getId returns this initial value for every
     * instance.
     */
    private String id = "";
    /**
     * JSON keys used by serialJsonObject; each must match the name the server reads, so renaming a
     * constant's text changes the request body, not just the code.
     */
    private static final String FROMACCOUNTID = "fromAccountId";
    private static final String FROMACCTNO = "fromAcctNo";
    private static final String TOACCOUNTID = "toAccountId";
    private static final String TOACCTNO = "toAcctNo";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String AMOUNT = "amount";
    private static final String REMARK = "remark";
    private static final String TRANSMODE = "transMode";
    private static final String ASSIGNEDDATE = "assignedDate";
    /**
     * 加密令牌
     */
    private static final String TOKEN = "token";
    private String fromAccountId;
    private String fromAcctNo;
    private String toAccountId;
    private String toAcctNo;
    private String currencyCode;
    private String amount;
    private String remark;
    private String transMode;
    private String assignedDate;
    private String token;

    /**
     * Final and set to true, so no instance can turn it off; serialJsonObject also always tries to
     * write a conversationId entry, which fits this flag.
     */
    private final boolean isConversationId = true;

    /**
     * 序列化成JSONObject
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips null values, so a field whose setter was never called is left out of the
        // body rather than sent as null, while an empty string set by a caller is still sent; for
        // example, with only amount set to "100.00", the body holds amount plus conversationId
        // when the base class returns a non-null id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.putOpt(FROMACCOUNTID, fromAccountId);
        jsonObject.putOpt(FROMACCTNO, fromAcctNo);
        jsonObject.putOpt(TOACCOUNTID, toAccountId);
        jsonObject.putOpt(TOACCTNO, toAcctNo);
        jsonObject.putOpt(CURRENCYCODE, currencyCode);
        jsonObject.putOpt(AMOUNT, amount);
        jsonObject.putOpt(REMARK, remark);
        jsonObject.putOpt(ASSIGNEDDATE, assignedDate);
        jsonObject.putOpt(TRANSMODE, transMode);
        // The token is added last and, like every other entry, only when it is not null.
        jsonObject.putOpt(TOKEN, token);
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
        return id;
    }

    /**
     * @return the fromAccountId
     */
    public String getFromAccountId() {
        return this.fromAccountId;
    }

    /**
     * @param fromAccountId the fromAccountId to set
     */
    public void setFromAccountId(final String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    /**
     * @return the fromAcctNo
     */
    public String getFromAcctNo() {
        return this.fromAcctNo;
    }

    /**
     * @param fromAcctNo the fromAcctNo to set
     */
    public void setFromAcctNo(final String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    /**
     * @return the toAccountId
     */
    public String getToAccountId() {
        return this.toAccountId;
    }

    /**
     * @param toAccountId the toAccountId to set
     */
    public void setToAccountId(final String toAccountId) {
        this.toAccountId = toAccountId;
    }

    /**
     * @return the toAcctNo
     */
    public String getToAcctNo() {
        return this.toAcctNo;
    }

    /**
     * @param toAcctNo the toAcctNo to set
     */
    public void setToAcctNo(final String toAcctNo) {
        this.toAcctNo = toAcctNo;
    }

    /**
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * @return the amount
     */
    public String getAmount() {
        return this.amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(final String amount) {
        this.amount = amount;
    }

    /**
     * @return the assignedDate
     */
    public String getAssignedDate() {
        return this.assignedDate;
    }

    /**
     * @param assignedDate the assignedDate to set
     */
    public void setAssignedDate(final String assignedDate) {
        this.assignedDate = assignedDate;
    }

    /**
     * @return the remark
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * @param remark the remark to set
     */
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * @return the transMode
     */
    public String getTransMode() {
        return this.transMode;
    }

    /**
     * @param transMode the transMode to set
     */
    public void setTransMode(final String transMode) {
        this.transMode = transMode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
