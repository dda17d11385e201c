/*
 * Holds the reply to a transfer scheduled on one date: transId, batSeq, the assignedDate and a
 * status, all as strings read back exactly as set. Compared with OvpTransPreCycleResult it adds
 * transId and has assignedDate in place of startDate and cycleSelect.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransPreDate;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Scheduled transfer on a date result
 */
public class OvpTransPreDateResult extends BaseResultModel {
    private String transId;
    private String batSeq;
    private String assignedDate;
    private String status;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getBatSeq() {
        return batSeq;
    }

    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
    }

    public String getAssignedDate() {
        return assignedDate;
    }

    public void setAssignedDate(String assignedDate) {
        this.assignedDate = assignedDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
