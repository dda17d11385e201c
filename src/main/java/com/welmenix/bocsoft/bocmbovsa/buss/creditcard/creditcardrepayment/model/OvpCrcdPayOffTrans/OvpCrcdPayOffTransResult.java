/*
 * Holds the reply to a credit card repayment transfer: currency, amount, status, transaction id
 * and time, all kept as strings. The repayment service names this class to SimpleServiceCallback
 * as the type the reply is delivered as.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepayment.model.OvpCrcdPayOffTrans;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpCrcdPayOffTransResult extends BaseResultModel {
    private String currencyCode;
    private String amount;
    /**
     * Kept as raw text; no status values are defined or checked here.
     */
    private String status;
    private String transId;
    /**
     * An unparsed string, so its format is whatever the reply carries.
     */
    private String transTime;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getTransId() {
        return transId;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }
}
