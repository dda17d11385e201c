/*
 * Holds the inputs of the biller name query as four String fields on top of BaseParamsModel. It
 * defines no serialisation or method name itself, so it only stores what the caller sets.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerNameQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the biller name of a biller code.
 */
public class OvpBpayBillerNameQryParams extends BaseParamsModel {

    private String cusRefNum;
    private String billerCode;
    /**
     * Amount and payment date are plain strings with no parsing or format check, so "10.50" and
     * "10.5" are kept as different values.
     */
    private String amount;
    private String paymentDate;

    public String getCusRefNum() {
        return cusRefNum;
    }

    public void setCusRefNum(String cusRefNum) {
        this.cusRefNum = cusRefNum;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }
}
