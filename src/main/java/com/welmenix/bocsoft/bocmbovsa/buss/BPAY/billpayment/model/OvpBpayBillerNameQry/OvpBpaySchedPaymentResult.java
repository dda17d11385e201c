/*
 * Result model extending BaseResultModel that carries only a billerName string, with a plain
 * getter and setter and no other fields.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerNameQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 预约缴费
 * model
 */
public class OvpBpaySchedPaymentResult extends BaseResultModel {

    private String billerName;


    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }
}
