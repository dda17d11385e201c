/*
 * Holds one transaction's date, time, type, sequence, currency, amount, book balance, counterpart
 * and remark, all strings with getters only. Amount and book balance stay text, so callers parse
 * them before sums or sign checks, and date and time are separate fields, so ordering by moment
 * needs both.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpOldTransListQry;

/**
 * One transaction of an old-system account.
 */
public class OvpoldTransList {

    private String transDate;
    private String transTime;
    private String transType;
    private String transSeq;
    private String currencyCode;
    private String amount;
    private String bookBalance;
    private String oppositeAcctName;
    private String oppositeAcctNo;
    private String remark;

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransSeq() {
        return transSeq;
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
