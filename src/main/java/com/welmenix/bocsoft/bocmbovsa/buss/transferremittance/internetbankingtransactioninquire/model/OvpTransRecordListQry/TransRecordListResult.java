/*
 * Holds one transaction record of the list reply as six strings with plain accessors; it has no
 * base class, unlike the request and reply models around it.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordListQry;

/**
 * One internet banking transaction record.
 */
public class TransRecordListResult {
    private String transId;
    private String transDate;
    private String payeeName;
    private String currencyCode;
    /**
     * amount and currencyCode are separate strings with no parsing here, so a reader has to pair
     * them itself and a malformed amount passes through unchanged.
     */
    private String amount;
    /**
     * transId and payeeAcctType together give the two inputs of OvpTransRecordDetailParams.
     */
    private String payeeAcctType;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayeeAcctType() {
        return payeeAcctType;
    }

    public void setPayeeAcctType(String payeeAcctType) {
        this.payeeAcctType = payeeAcctType;
    }
}
