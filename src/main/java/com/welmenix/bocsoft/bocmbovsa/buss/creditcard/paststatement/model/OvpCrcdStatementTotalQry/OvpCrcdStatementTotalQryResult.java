/*
 * Holds the totals of one past statement: money in and out, the currency, the bill and due dates,
 * the previous and current balances and the minimum payment. Every value is a plain string kept as
 * received, so no arithmetic, rounding or date parsing happens here.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementTotalQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Reply of OvpCrcdStatementTotalQry: the totals and dates of one past statement.
 */
public class OvpCrcdStatementTotalQryResult extends BaseResultModel {
    private String totalIn;
    private String totalOut;
    private String currencyCode;
    private String dueDate;
    /**
     * currentBalance and lastBalance are separate texts; nothing here derives one from the other
     * with totalIn and totalOut, so any such check must parse all four first.
     */
    private String currentBalance;
    private String billDate;
    private String lastBalance;
    /**
     * The minimum payment is text like the other amounts and is null until a setter runs.
     */
    private String minPaymentAmount;

    public String getTotalIn() {
        return totalIn;
    }

    public void setTotalIn(String totalIn) {
        this.totalIn = totalIn;
    }

    public String getTotalOut() {
        return totalOut;
    }

    public void setTotalOut(String totalOut) {
        this.totalOut = totalOut;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getLastBalance() {
        return lastBalance;
    }

    public void setLastBalance(String lastBalance) {
        this.lastBalance = lastBalance;
    }

    public String getMinPaymentAmount() {
        return minPaymentAmount;
    }

    public void setMinPaymentAmount(String minPaymentAmount) {
        this.minPaymentAmount = minPaymentAmount;
    }
}
