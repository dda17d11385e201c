/*
 * Result model for the biller name query, carrying a single billerName string that is read and
 * written through its getter and setter.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerNameQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 查询账单名称
 * model
 */
public class OvpBpayBillerNameQryResult extends BaseResultModel{
    private String billerName;

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }
}
