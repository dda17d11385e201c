/*
 * Builds the request that looks up a biller name from payment details, using a fixed method name.
 * serialJsonObject writes the four input fields, set through the setters, into the JSON body.
 * Fields left unset are omitted from the body rather than sent as null. The conversation flag is
 * false unless setConversationId changes it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayBillerNameQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * I40.OvpBpayBillerNameQry：根据缴费编号查询收款人名称报文入力 (输入上述条件查询对应的收款方名称)
 */
public class MDOvpBpayBillerNameQryParams extends MABIIBaseParamsReqModel{
    /**
     * Empty by default, and never written into the JSON body.
     */
    private String id = "";//不使用
    //method
    private final static String METHOD = "OvpBpayBillerNameQry";
    private boolean isConversationId = false;

    //cusRefNum
    private final static String CUSREFNUM = "cusRefNum";
    private String cusRefNum;
    //billerCode
    private final static String BILLERCODE = "billerCode";
    private String billerCode;
    //amount
    private final static String AMOUNT = "amount";
    /**
     * The amount is sent as text exactly as set, with no format or range check here.
     */
    private String amount;
    //paymentDate
    private final static String PAYMENTDATE = "paymentDate";
    /**
     * The payment date is likewise sent unchanged, with no date format check.
     */
    private String paymentDate;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips a null value. For example, with only cusRefNum and billerCode set, the body
        // is {"cusRefNum":…,"billerCode":…} with no amount or paymentDate keys. An empty string,
        // in contrast, is sent as an empty value.
        jsonObject.putOpt(CUSREFNUM, cusRefNum);
        jsonObject.putOpt(BILLERCODE, billerCode);
        jsonObject.putOpt(AMOUNT, amount);
        jsonObject.putOpt(PAYMENTDATE, paymentDate);
        return jsonObject;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public void setConversationId(boolean conversationId) {
        isConversationId = conversationId;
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

    public String getCusRefNum() {
        return cusRefNum;
    }

    public void setCusRefNum(String cusRefNum) {
        this.cusRefNum = cusRefNum;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }
}
