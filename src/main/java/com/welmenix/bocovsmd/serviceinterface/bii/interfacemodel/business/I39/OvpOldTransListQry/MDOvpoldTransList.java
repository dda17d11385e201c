/*
 * Reads one transaction from a JSON object into ten strings with optString, so a missing key
 * becomes an empty string and no number or date is parsed here. The class has no setters, so after
 * parserJSONObject the values are only read through the getters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpOldTransListQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One transaction of oldTransList; every value is kept as the text of the response.
 */
public class MDOvpoldTransList implements ParserJSONObject {

    private String transDate;
    private String transTime;
    private String transSeq;
    private String transType;
    private String currencyCode;
    /**
     * Amount and balance are not converted, so any formatting or sign handling is left to whoever
     * reads them.
     */
    private String amount;
    private String bookBalance;
    private String oppositeAcctName;
    private String oppositeAcctNo;
    private String remark;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // Each key is read on its own, so one missing field does not stop the rest from being
        // filled.
        transDate = jsonObject.optString("transDate");
        transTime = jsonObject.optString("transTime");
        transSeq = jsonObject.optString("transSeq");
        transType = jsonObject.optString("transType");
        currencyCode = jsonObject.optString("currencyCode");
        amount = jsonObject.optString("amount");
        bookBalance = jsonObject.optString("bookBalance");
        oppositeAcctName = jsonObject.optString("oppositeAcctName");
        oppositeAcctNo = jsonObject.optString("oppositeAcctNo");
        remark = jsonObject.optString("remark");
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTransSeq() {
        return transSeq;
    }

    public String getTransType() {
        return transType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getBookBalance() {
        return bookBalance;
    }

    public String getOppositeAcctName() {
        return oppositeAcctName;
    }

    public String getOppositeAcctNo() {
        return oppositeAcctNo;
    }

    public String getRemark() {
        return remark;
    }
}
