/*
 * Result model of the loss-info query. It holds the card status and the time needed to cancel the
 * loss report, both as strings kept exactly as set, with plain getters and setters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossInfoQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpSDNewDbcdLossInfoQryResult extends BaseResultModel {
    /*
      卡状态
    */
    private String status;
    /*
     撤销/取消挂失所需时间
    */
    private  String cancelLossDays;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCancelLossDays() {
        return cancelLossDays;
    }

    public void setCancelLossDays(String cancelLossDays) {
        this.cancelLossDays = cancelLossDays;
    }

    /**
     * Prints both fields for logging; unset fields appear as null.
     */
    @Override
    public String toString() {
        return "OvpSDNewDbcdLossInfoQryResult [status=" + status
            + ", cancelLossDays=" + cancelLossDays + "]";
    }
}
