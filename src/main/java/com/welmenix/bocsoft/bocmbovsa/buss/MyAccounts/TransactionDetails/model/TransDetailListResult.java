/*
 * Carries one row of a transaction-detail reply. Every value, amounts and dates included, is
 * stored as the string it was set to, and the class never parses, checks or combines fields.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model;

public class TransDetailListResult {
    /**
     * Kept as a String, so the value passes through exactly as set; whether money came in or went
     * out is held separately in debitCreditFlag.
     */
    private String amount; //交易金额

    private String currencyCode; //币种
    private String debitCreditFlag; //借贷标志
    private String bookBalance; //账户余额
    /**
     * Date and time are separate fields and nothing here joins them, so sorting or showing a row
     * by its moment has to read both.
     */
    private String transDate; //交易日期
    private String transTime; //交易时间
    private String oppositeAcctName; //对方户名
    private String oppositeAcctNo; //对方账号
    /**
     * Only the codes 0 and 1 are described; the setter takes any string, null included, without
     * checking.
     */
    private String transType; //交易类型 0－当日交易，1－其他
    private String remark; // 用途备注

    /**
     * Stored only; this class does not use it to tell rows apart or to spot duplicates.
     */
    private String transSeq; // 流水号

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDebitCreditFlag() {
        return debitCreditFlag;
    }

    public void setDebitCreditFlag(String debitCreditFlag) {
        this.debitCreditFlag = debitCreditFlag;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTransSeq() {
        return transSeq;
    }

    public void setTransSeq(String transSeq) {
        this.transSeq = transSeq;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getBookBalance() {
        return bookBalance;
    }

    public void setBookBalance(String bookBalance) {
        this.bookBalance = bookBalance;
    }

    public String getOppositeAcctName() {
        return oppositeAcctName;
    }

    public void setOppositeAcctName(String oppositeAcctName) {
        this.oppositeAcctName = oppositeAcctName;
    }

    public String getOppositeAcctNo() {
        return oppositeAcctNo;
    }

    public void setOppositeAcctNo(String oppositeAcctNo) {
        this.oppositeAcctNo = oppositeAcctNo;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

}
