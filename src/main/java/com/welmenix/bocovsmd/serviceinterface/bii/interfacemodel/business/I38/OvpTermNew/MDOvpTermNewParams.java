/*
 * Builds the request for the "OvpTermNew" method, which opens a time or notice deposit
 * certificate. Callers fill in the account, currency, amount, period and verification fields
 * through the setters. serialJsonObject then turns them into one flat JSON object. getMethod,
 * getId and isConversationId override MABIIBaseParamsReqModel and report this request's method
 * name, an empty id and a conversation-id flag of true.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermNew;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 定/通知存单开立
 *
 */
public class MDOvpTermNewParams extends MABIIBaseParamsReqModel
{
    /**
     * Returned unchanged by getMethod, so this string decides which server method the serialized
     * fields are sent to.
     */
    private final String METHOD = "OvpTermNew";

    /**
     * No setter exists, so getId always returns this empty string.
     */
    private String id = "";

    /**
     * Final and true, so isConversationId always reports that this request carries a conversation
     * id.
     */
    private final boolean isConversationId = true;


    /**
     * Held in this class through the overridden getter and setter, and serialJsonObject reads it
     * through getConversationId. Whatever setConversationId stored is what goes out under
     * "conversationId".
     */
    private String conversationId;

    private String fromAccountId;

    private String fromAcctNo;

    private String toAccountId;

    private String currencyCode;

    private String amount;

    private String remark;

    private String cdPeriod;

    private String periodType;

    private String autoFlag;

    /**
     * The field names here match the JSON keys in serialJsonObject ("Otp", "Otp_RC", "Tsp",
     * "Tsp_RC"). The keys are written as literals, so renaming a field does not change the
     * payload, but editing a literal does.
     */
    private String Otp;

    private String Otp_RC;

    private String Tsp;

    private String Tsp_RC;

    private String token;

    private String activ;

    private String state;

    public void setFromAccountId(String fromAccountId)
    {
        this.fromAccountId = fromAccountId;
    }

    public void setToAccountId(String toAccountId)
    {
        this.toAccountId = toAccountId;
    }

    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setCdPeriod(String cdPeriod)
    {
        this.cdPeriod = cdPeriod;
    }

    public void setPeriodType(String periodType)
    {
        this.periodType = periodType;
    }

    public void setAutoFlag(String autoFlag)
    {
        this.autoFlag = autoFlag;
    }

    public void setOtp(String otp)
    {
        Otp = otp;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public String getFromAccountId()
    {
        return fromAccountId;
    }

    public String getToAccountId()
    {
        return toAccountId;
    }

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public String getAmount()
    {
        return amount;
    }

    public String getRemark()
    {
        return remark;
    }

    public String getCdPeriod()
    {
        return cdPeriod;
    }

    public String getPeriodType()
    {
        return periodType;
    }

    public String getAutoFlag()
    {
        return autoFlag;
    }

    public String getOtp()
    {
        return Otp;
    }

    public String getToken()
    {
        return token;
    }


    @Override
    public String getConversationId()
    {
        return conversationId;
    }

    @Override
    public void setConversationId(String conversationId)
    {
        this.conversationId = conversationId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    /**
     * Writes seventeen keys, each read through its getter. putOpt skips a key whose value is null,
     * so a field never set is left out instead of being sent as null, while an empty string is
     * still sent. For example, if only setConversationId("c1") and setAmount("100") were called,
     * the result holds just conversationId and amount.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception
    {
        JSONObject jsonObject = new JSONObject();

        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.putOpt("fromAccountId", getFromAccountId());
        jsonObject.putOpt("fromAcctNo", getFromAcctNo());
        jsonObject.putOpt("currencyCode", getCurrencyCode());
        jsonObject.putOpt("toAccountId", getToAccountId());
        jsonObject.putOpt("remark", getRemark());
        jsonObject.putOpt("amount", getAmount());
        jsonObject.putOpt("cdPeriod", getCdPeriod());
        jsonObject.putOpt("periodType", getPeriodType());
        jsonObject.putOpt("autoFlag", getAutoFlag());
        jsonObject.putOpt("Otp", getOtp());
        jsonObject.putOpt("token", getToken());
        jsonObject.putOpt("Tsp", getTsp());
        jsonObject.putOpt("Otp_RC", getOtp_RC());
        jsonObject.putOpt("Tsp_RC", getTsp_RC());
        jsonObject.putOpt("activ", getActiv());
        jsonObject.putOpt("state", getState());

        return jsonObject;
    }

    @Override
    protected boolean isConversationId()
    {
        return isConversationId;
    }

    @Override
    public String getMethod()
    {
        return METHOD;
    }

    @Override
    public String getId()
    {
        return id;
    }

    public String getTsp() {
        return Tsp;
    }

    public void setTsp(String tsp) {
        Tsp = tsp;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setTsp_RC(String tsp_RC) {
        Tsp_RC = tsp_RC;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
