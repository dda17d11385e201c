/*
 * Carries the reply of a bill payment, the transaction number in exchangeSeq and the amount, both
 * as strings on top of what BaseResultModel holds; unset fields read as null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayPayment;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Result of a bill payment.
 */
public class OvpBpayPaymentResult extends BaseResultModel {

    private String exchangeSeq; // transaction number
    private String amount;

    public String getExchangeSeq() {
        return exchangeSeq;
    }

    public void setExchangeSeq(String exchangeSeq) {
        this.exchangeSeq = exchangeSeq;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
