/*
 * Holds the reply to a periodic scheduled transfer: batSeq, the startDate and cycleSelect values,
 * a transNum and a status, all as strings. Each getter returns what the matching setter last
 * stored, or null. batSeq and status also appear in OvpTransPreDateResult, so code handling both
 * replies can read them the same way.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransPreCycle;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Scheduled periodic transfer result
 */
public class OvpTransPreCycleResult extends BaseResultModel {
    private String batSeq;
    private String startDate;
    private String cycleSelect;
    private String transNum;
    private String status;

    public String getBatSeq() {
        return batSeq;
    }

    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCycleSelect() {
        return cycleSelect;
    }

    public void setCycleSelect(String cycleSelect) {
        this.cycleSelect = cycleSelect;
    }

    public String getTransNum() {
        return transNum;
    }

    public void setTransNum(String transNum) {
        this.transNum = transNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
