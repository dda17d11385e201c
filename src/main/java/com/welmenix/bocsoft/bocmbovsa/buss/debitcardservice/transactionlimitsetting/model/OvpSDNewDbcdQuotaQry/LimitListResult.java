/*
 * One row of the limit query reply: a limit value and its sequence number, both kept as strings
 * with no parsing or range check.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class LimitListResult extends BaseResultModel {
    /*限额*/
    private String quota;
    /*限额序号*/
    private String quotaSeq;

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getQuotaSeq() {
        return quotaSeq;
    }

    public void setQuotaSeq(String quotaSeq) {
        this.quotaSeq = quotaSeq;
    }

    @Override
    public String toString() {
        // Prints both fields, including null ones, for logging and debugging.
        return "LimitListResult [quota=" + quota + ", quotaSeq=" + quotaSeq + "]";
    }
}
