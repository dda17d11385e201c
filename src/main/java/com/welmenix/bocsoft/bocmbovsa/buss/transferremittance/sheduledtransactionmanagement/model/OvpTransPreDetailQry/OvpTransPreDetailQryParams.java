/*
 * Carries a scheduled transaction detail request as one transId string, the same field name and
 * type that each TransPreQryResult entry holds.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreDetailQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Scheduled transaction detail query params
 */
public class OvpTransPreDetailQryParams extends BaseParamsModel {
    private String transId;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
