/*
 * Maps one transaction object of a statement list into nine string fields. These are the
 * transaction and booking dates, the debit or credit flag, the amounts with their transaction and
 * booking currencies, the card number tail and a remark. parserJSONObject fills every field in one
 * pass, and the getters hand them to the caller. No field is parsed into a date or a number.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdStatementQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of crcdTransList, a transaction of a past credit card statement.
 */
public class MDCrcdTransListResult implements ParserJSONObject {
    private static final String TRANSDATE = "transDate";
    private static final String BOOKDATE = "bookDate";
    private static final String DEBITCREDITFLAG = "debitCreditFlag";
    private static final String TRANSAMOUNT = "transAmount";
    private static final String TRANSCURRENCY = "transCurrency";
    private static final String BOOKAMOUNT = "bookAmount";
    private static final String BOOKCURRENCY = "bookCurrency";
    private static final String CARDNUMBERTAIL = "cardNumberTail";
    private static final String REMARK = "remark";

    private String transDate;
    private String bookDate;
    /**
     * Kept as the raw flag string, with its values neither checked nor mapped. Code that branches
     * on it must handle "" and unknown values.
     */
    private String debitCreditFlag;
    /**
     * Each amount is read with its own currency key. Nothing here converts one amount into the
     * other or checks that they agree.
     */
    private String transAmount;
    private String transCurrency;
    private String bookAmount;
    private String bookCurrency;
    /**
     * Stores only what the server sends under cardNumberTail, with no masking or trimming.
     */
    private String cardNumberTail;
    private String remark;

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getDebitCreditFlag() {
        return debitCreditFlag;
    }

    public void setDebitCreditFlag(String debitCreditFlag) {
        this.debitCreditFlag = debitCreditFlag;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransCurrency() {
        return transCurrency;
    }

    public void setTransCurrency(String transCurrency) {
        this.transCurrency = transCurrency;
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

    public String getCardNumberTail() {
        return cardNumberTail;
    }

    public void setCardNumberTail(String cardNumberTail) {
        this.cardNumberTail = cardNumberTail;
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
        // Every field is overwritten on each call. Reusing an instance for another entry therefore
        // keeps no value from the previous one.
        transDate = json.optString(TRANSDATE);
        bookDate = json.optString(BOOKDATE);
        debitCreditFlag = json.optString(DEBITCREDITFLAG);
        transAmount = json.optString(TRANSAMOUNT);
        transCurrency = json.optString(TRANSCURRENCY);
        bookAmount = json.optString(BOOKAMOUNT);
        bookCurrency = json.optString(BOOKCURRENCY);
        cardNumberTail = json.optString(CARDNUMBERTAIL);
        remark = json.optString(REMARK);
    }
}
