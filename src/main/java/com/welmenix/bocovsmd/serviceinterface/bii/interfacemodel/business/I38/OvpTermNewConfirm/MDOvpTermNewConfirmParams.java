/*
 * Builds the request for the "OvpTermNewConfirm" method, which confirms opening a time or notice
 * deposit certificate. It carries the same account, currency, amount and period fields as the
 * opening request, plus _combinId, and serializes them in serialJsonObject. Unlike
 * MDOvpTermNewParams it declares no conversationId field. The value written under "conversationId"
 * comes from getConversationId as inherited from MABIIBaseParamsReqModel.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermNewConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 定/通知存单开户确认交易
 *
 */
public class MDOvpTermNewConfirmParams extends MABIIBaseParamsReqModel
{
    /**
     * Returned by getMethod to name the server method for this payload.
     */
    private final String METHOD = "OvpTermNewConfirm";

    /**
     * Has no setter, so getId always returns an empty string.
     */
    private String id = "";

    /**
     * Final and true, so isConversationId always reports that this request needs a conversation
     * id.
     */
    private final boolean isConversationId = true;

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
     * Sent under the key "_combinId", spelled exactly as the field.
     */
    private String _combinId;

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

    public void set_combinId(String _combinId)
    {
        this._combinId = _combinId;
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

    public String get_combinId()
    {
        return _combinId;
    }

    /**
     * Writes at most eleven keys. putOpt drops any whose value is null, so unset fields are
     * omitted and empty strings are kept. For example, with only fromAccountId, amount and
     * _combinId set, and the inherited getConversationId returning null, the object has three
     * keys. Unlike the opening request, no Otp, Tsp, token, activ or state keys are written.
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
        jsonObject.putOpt("_combinId", get_combinId());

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

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }
}
