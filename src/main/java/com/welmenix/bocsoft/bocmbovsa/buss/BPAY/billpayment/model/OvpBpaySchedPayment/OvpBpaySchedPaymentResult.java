/*
 * Result model for a scheduled bill payment, returned through
 * BillPaymentService.getOvpBpaySchedPayment. It carries the transaction sequence number and the
 * bill amount, both kept as strings with plain accessors.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpaySchedPayment;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 预约缴费
 * model
 */
public class OvpBpaySchedPaymentResult extends BaseResultModel {

    private String exchangeSeq;     //	String	交易流水号
    private String amount;          //	String	账单金额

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
