/*
 * Models one transaction of a past statement with its dates, debit/credit flag, two
 * amount-currency pairs, card-number tail and remark, all kept as unparsed strings. It has the
 * fields of the unbilled transaction model except transCode, so code that handles both kinds
 * cannot read a transaction code from this one.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry;

/**
 * One transaction of a past credit card statement.
 */
public class CrcdTransListResult {
    private String transDate;
    private String bookDate;
    /**
     * The flag is kept as received; nothing here turns it into a sign for the amounts.
     */
    private String debitCreditFlag;
    /**
     * Each amount is text and pairs with the currency field after it; parse before any sum and
     * keep each amount with its own currency.
     */
    private String transAmount;
    private String transCurrency;
    private String bookAmount;
    private String bookCurrency;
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
}
