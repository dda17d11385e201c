/*
 * Carries a transfer reply as three strings on top of BaseResultModel: transaction id, time and
 * status.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransAsso;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Transfer between linked accounts result
 */
public class OvpTransAssoResult extends BaseResultModel {
    /**
     * The same three names appear on OvpCrcdNoAssoPayoffResult, but the classes share no type
     * beyond BaseResultModel, so code handling both reads each separately.
     */
    private String transId;
    private String transTime;
    private String status;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
