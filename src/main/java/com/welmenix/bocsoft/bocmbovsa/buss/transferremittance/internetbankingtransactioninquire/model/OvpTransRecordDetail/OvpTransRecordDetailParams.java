/*
 * Carries a transaction record detail request as two strings kept exactly as set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordDetail;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Transaction record detail query params
 */
public class OvpTransRecordDetailParams extends BaseParamsModel {
    private String transId;
    /**
     * Both fields match by name and type the transId and payeeAcctType of TransRecordListResult,
     * so one list entry can fill this request.
     */
    private String payeeAcctType;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getPayeeAcctType() {
        return payeeAcctType;
    }

    public void setPayeeAcctType(String payeeAcctType) {
        this.payeeAcctType = payeeAcctType;
    }
}
