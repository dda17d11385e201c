/*
 * Carries a scheduled transaction delete request, the transId of the entry and a token, both
 * strings stored as set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreRecordDel;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Scheduled transaction delete params
 */
public class OvpTransPreRecordDelParams extends BaseParamsModel {
    /**
     * transId has the same name and type as the field on TransPreQryResult and
     * OvpTransPreDetailQryParams.
     */
    private String transId;
    private String token;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
