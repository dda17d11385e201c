/*
 * Carries the payoff reply as four strings on top of BaseResultModel, with the same status,
 * transId and transTime fields as OvpTransAssoResult plus a currencyCode.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpCrcdNoAssoPayoff;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Payoff of a credit card not linked, reply.
 */
public class OvpCrcdNoAssoPayoffResult extends BaseResultModel {

    /**
     * status is a plain string; no allowed values are defined here, so a caller comparing it needs
     * the exact text the reply sends.
     */
    private String status;

    private String transId;

    private String currencyCode;

    private String transTime;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }
}
