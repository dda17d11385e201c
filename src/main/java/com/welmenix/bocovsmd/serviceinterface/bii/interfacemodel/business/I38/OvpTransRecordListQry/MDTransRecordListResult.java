/*
 * Holds one entry of the recent-transfer list. MDOvpTransRecordListQryResult creates an instance
 * per array element and calls parserJSONObject, which copies twelve keys from that element into
 * the matching fields; the rest are plain getters and setters. Its transId and payeeAcctType are
 * the two values MDOvpTransRecordDetailParams sends to ask for that transfer's details.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransRecordListQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 最近转账记录列表
 *
 */
public class MDTransRecordListResult implements ParserJSONObject {

    /**
     * Key names are shared with MDOvpTransRecordDetailResult, except that this item has
     * payeeAcctType and has no clearingTypeId, transRate or status.
     */
    private static final String TRANSID = "transId";
    private static final String BATSEQ = "batSeq";
    /**
     * 转账方式
     */
    private static final String TRANSMODE = "transMode";
    /**
     * 转账日期
     */
    private static final String TRANSDATE = "transDate";
    /**
     * 付款帐号
     */
    private static final String FROMACCOUNTNUM = "fromAccountNum";
    private static final String OUTCURRENCYCODE = "outCurrencyCode";
    /**
     * 收款人姓名
     */
    private static final String PAYEENAME = "payeeName";
    /**
     * 收款账号
     */
    private static final String INACCOUNTNUM = "inAccountNum";
    /**
     * 收款账号货币
     */
    private static final String INCURRENCYCODE = "inCurrencyCode";

    /**
     * 交易币种
     */
    private static final String CURRENCYCODE = "currencyCode";

    /**
     * 交易金额
     */
    private static final String AMOUNT = "amount";
    /**
     * 收款帐户类型
     */
    private static final String PAYEEACCTYPE = "payeeAcctType";

    /**
     * All fields stay null until parserJSONObject runs; after it, each holds text, with "" for any
     * key the element lacks.
     */
    private String transId;
    private String batSeq;
    /**
     * 转账方式
     */
    private String transMode;
    /**
     * 转账日期
     */
    private String transDate;
    /**
     * 付款帐号
     */
    private String fromAccountNum;
    private String outCurrencyCode;
    /**
     * 收款人姓名
     */
    private String payeeName;
    /**
     * 收款账号
     */
    private String inAccountNum;
    /**
     * 收款账号货币
     */
    private String inCurrencyCode;

    /**
     * 交易币种
     */
    private String currencyCode;
    /**
     * 交易金额
     */
    private String amount;
    /**
     * 收款帐户类型
     */
    private String payeeAcctType;


    /**
     * Uses optString throughout, which does not throw JSONException, so unlike the list parser
     * this method needs no try block; a number such as amount 2500 comes back as "2500". Calling
     * it again overwrites every field from the new element.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {


        transId = jsonObject.optString(TRANSID);
        batSeq = jsonObject.optString(BATSEQ);
        transMode = jsonObject.optString(TRANSMODE);
        transDate = jsonObject.optString(TRANSDATE);
        fromAccountNum = jsonObject.optString(FROMACCOUNTNUM);
        outCurrencyCode = jsonObject.optString(OUTCURRENCYCODE);
        payeeName = jsonObject.optString(PAYEENAME);
        inAccountNum = jsonObject.optString(INACCOUNTNUM);
        inCurrencyCode = jsonObject.optString(INCURRENCYCODE);
        currencyCode = jsonObject.optString(CURRENCYCODE);
        amount = jsonObject.optString(AMOUNT);
        payeeAcctType = jsonObject.optString(PAYEEACCTYPE);

    }

    /**
     * Returns the id exactly as parsed; the detail request's setTransId takes this same text.
     */
    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getBatSeq() {
        return batSeq;
    }

    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
    }

    public String getTransMode() {
        return transMode;
    }

    public void setTransMode(String transMode) {
        this.transMode = transMode;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getFromAccountNum() {
        return fromAccountNum;
    }

    public void setFromAccountNum(String fromAccountNum) {
        this.fromAccountNum = fromAccountNum;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getInAccountNum() {
        return inAccountNum;
    }

    public void setInAccountNum(String inAccountNum) {
        this.inAccountNum = inAccountNum;
    }

    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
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

    /**
     * The amount is kept as the text received, with no number parsing or rounding; setters like
     * this one change only this object, not the source JSON.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Empty after parsing when the element had no payeeAcctType, in which case the detail request
     * would serialise an empty string for that key.
     */
    public String getPayeeAcctType() {
        return payeeAcctType;
    }

    public void setPayeeAcctType(String payeeAcctType) {
        this.payeeAcctType = payeeAcctType;
    }
}
