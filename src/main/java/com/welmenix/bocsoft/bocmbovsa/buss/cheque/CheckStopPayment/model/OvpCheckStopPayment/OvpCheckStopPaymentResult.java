/*
 * Holds the fee details returned by the cheque stop-payment step, each as a string: a fee account
 * number, a currency code and a fee amount, in addition to what BaseResultModel carries.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPayment;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpCheckStopPaymentResult extends BaseResultModel {

    private String feeAcctNum;

    public String getFeeAcctNum() {
        return feeAcctNum;
    }

    public void setFeeAcctNum(String feeAcctNum) {
        this.feeAcctNum = feeAcctNum;
    }

    private String currencyCode;
    private String transFee;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTransFee() {
        return transFee;
    }

    public void setTransFee(String transFee) {
        this.transFee = transFee;
    }

}
