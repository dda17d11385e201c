/*
 * Builds the request body for the OvpBpaySchedPaymentConfirm call. Callers fill the string fields
 * through the setters, and serialJsonObject copies them, with the conversation id from the base
 * request model, into one flat JSONObject under fixed key names. getMethod gives the method name
 * and getId gives the request id, both through overrides of the base model. isConversationId
 * reports a flag that starts true and can be changed with setConversationId. Every field is a
 * plain optional string, and nothing here checks formats or required values.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpaySchedPaymentConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpBpaySchedPaymentConfirmParams extends MABIIBaseParamsReqModel
{
    /**
     * These are the wire key names used by serialJsonObject. The field names match the keys, so
     * changing a constant changes the JSON without touching the getters. ACCOUNID holds
     * "accountId".
     */
    private static final String METHOD = "OvpBpaySchedPaymentConfirm";
    private static final String _COMBINID = "_combinId";
    private static final String ACCOUNID = "accountId";
    private static final String FROMACCTNO = "fromAcctNo";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String AMOUNT = "amount";
    private static final String BILLERCODE = "billerCode";
    private static final String BILLERNAME = "billerName";
    private static final String BILLERALIAS = "billerAlias";
    private static final String CUSREFNUM = "cusRefNum";
    private static final String DESCRIPTION = "description";
    private static final String ASSIGNEDDATE = "assignedDate";
    private static final String TRANSMODE = "transMode";
    private static final String TERMINALID = "terminalId";

    //账户标识
    private String accountId;
    //转出账户
    private String fromAcctNo;
    //币种
    private String currencyCode;
    //金额
    private String amount;
    //账单机构代码
    private String billerCode;
    //账单机构名称
    private String billerName;
    //缴费类型
    private String billerAlias;
    //客户缴费号码
    private String cusRefNum;
    //附言
    private String description;
    //指定日期
    private String assignedDate;
    //预约标识	M	01-非周期预约，02-周期预约
    private String transMode;
    //终端id	M
    private String terminalId;
    //组合id
    private String _combinId;





    @Override
    public String getMethod()
    {
        return METHOD;
    }

    /**
     * putOpt skips a null value, so an unset field is left out of the JSON rather than sent as
     * null, while an empty string is still written. For example, with only amount set to "10.00",
     * the object holds amount and conversationId, the latter only when getConversationId returns
     * non-null.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception
    {
        JSONObject jsonObject = new JSONObject();
        // This key is a literal rather than one of the constants above, and its value comes from
        // the base model's getConversationId, not from a field of this class.
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.putOpt(ACCOUNID, accountId);
        jsonObject.putOpt(FROMACCTNO, fromAcctNo);
        jsonObject.putOpt(CURRENCYCODE, currencyCode);
        jsonObject.putOpt(AMOUNT, amount);
        jsonObject.putOpt(BILLERCODE, billerCode);
        jsonObject.putOpt(BILLERNAME, billerName);
        jsonObject.putOpt(BILLERALIAS, billerAlias);
        jsonObject.putOpt(CUSREFNUM, cusRefNum);
        jsonObject.putOpt(DESCRIPTION, description);
        jsonObject.putOpt(ASSIGNEDDATE,assignedDate);
        jsonObject.putOpt(TRANSMODE,transMode);
        jsonObject.putOpt(TERMINALID,terminalId);
        jsonObject.putOpt(_COMBINID,_combinId);

        return jsonObject;
    }

    /**
     * The id is returned by getId and starts as an empty string until setId replaces it.
     */
    private String id = "";
    /**
     * The flag starts true and is changed only through setConversationId.
     */
    private boolean isConversationId = true;

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /**
     * Despite its name, this method takes a boolean and only changes the flag returned by
     * isConversationId. It does not set any conversation id value.
     */
    public void setConversationId(boolean conversationId) {
        isConversationId = conversationId;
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

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getBillerAlias() {
        return billerAlias;
    }

    public void setBillerAlias(String billerAlias) {
        this.billerAlias = billerAlias;
    }

    public String getCusRefNum() {
        return cusRefNum;
    }

    public void setCusRefNum(String cusRefNum) {
        this.cusRefNum = cusRefNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTransMode() {
        return transMode;
    }

    public void setTransMode(String transMode) {
        this.transMode = transMode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    /**
     * The accessor names keep the leading underscore so they match both the field and the
     * "_combinId" key.
     */
    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    /**
     * The assigned date is stored and sent as the caller gives it, with no date parsing or
     * checking here.
     */
    public String getAssignedDate() {
        return assignedDate;
    }

    public void setAssignedDate(String assignedDate) {
        this.assignedDate = assignedDate;
    }
}
