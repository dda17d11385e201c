/*
 * Holds one scheduled transfer of the query reply as seven strings with plain accessors and no
 * base class.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreQry;

/**
 * One scheduled transfer.
 */
public class TransPreQryResult {
    private String transId;
    /**
     * The field and its accessors spell sheduled without the first c, so code matching by name has
     * to use this spelling, as the package name does.
     */
    private String sheduledDate;
    /**
     * executeDate is a second date string kept apart from sheduledDate; nothing here relates the
     * two.
     */
    private String executeDate;
    private String payeeName;
    private String currencyCode;
    private String amount;
    /**
     * status is a free string with no set of allowed values defined here.
     */
    private String status;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getSheduledDate() {
        return sheduledDate;
    }

    public void setSheduledDate(String sheduledDate) {
        this.sheduledDate = sheduledDate;
    }

    public String getExecuteDate() {
        return executeDate;
    }

    public void setExecuteDate(String executeDate) {
        this.executeDate = executeDate;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
