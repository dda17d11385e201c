/*
 * Reads one credit card transaction from a JSON object into ten strings, using the key constants
 * at the top so each field has one fixed key. parserJSONObject always writes all ten fields, with
 * empty strings for missing keys, so it overwrites anything set earlier through the setters. Only
 * the first six fields have getters and setters; the other four are filled by parsing alone.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdHistoryQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of ovpCrcdTransList, an unbilled credit card transaction.
 */
public class MDOvpCrcdTransListResult implements ParserJSONObject {
    private static final String TRANSDATE = "transDate";
    private static final String DEBITCREDITFLAG = "debitCreditFlag";
    private static final String BOOKAMOUNT = "bookAmount";
    private static final String BOOKCURRENCY = "bookCurrency";
    private static final String TRANSAMOUNT = "transAmount";
    private static final String REMARK = "remark";
    private static final String BOOKDATE = "bookDate";
    private static final String TRANSCURRENCY = "transCurrency";
    private static final String CARDNUMBERTAIL = "cardNumberTail";
    private static final String TRANSCODE = "transCode";

    private String transDate;
    /**
     * Stored as the flag text received. No mapping to credit or debit is done here, so callers
     * compare the raw value.
     */
    private String debitCreditFlag;
    /**
     * Book values and transaction values are kept as separate amount and currency pairs; neither
     * amount is parsed or converted.
     */
    private String bookAmount;
    private String bookCurrency;
    private String transAmount;
    private String remark;
    // Read by field name when the app's OvpCrcdTransListResult is filled.
    private String bookDate;
    /**
     * Neither this field nor the next two has a getter or setter, so they hold parsed values only.
     */
    private String transCurrency;
    private String cardNumberTail;
    private String transCode;

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getDebitCreditFlag() {
        return debitCreditFlag;
    }

    public void setDebitCreditFlag(String debitCreditFlag) {
        this.debitCreditFlag = debitCreditFlag;
    }

    public String getBookAmount() {
        return bookAmount;
    }

    public void setBookAmount(String bookAmount) {
        this.bookAmount = bookAmount;
    }

    public String getBookCurrency() {
        return bookCurrency;
    }

    public void setBookCurrency(String bookCurrency) {
        this.bookCurrency = bookCurrency;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * json must not be null. A missing key gives "" through optString.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        // Keys are read in the order they are declared. Each read stands alone, so one missing key
        // does not affect the rest.
        transDate = json.optString(TRANSDATE);
        debitCreditFlag = json.optString(DEBITCREDITFLAG);
        bookAmount = json.optString(BOOKAMOUNT);
        bookCurrency = json.optString(BOOKCURRENCY);
        transAmount = json.optString(TRANSAMOUNT);
        remark = json.optString(REMARK);
        bookDate = json.optString(BOOKDATE);
        transCurrency = json.optString(TRANSCURRENCY);
        cardNumberTail = json.optString(CARDNUMBERTAIL);
        transCode = json.optString(TRANSCODE);
    }
}
