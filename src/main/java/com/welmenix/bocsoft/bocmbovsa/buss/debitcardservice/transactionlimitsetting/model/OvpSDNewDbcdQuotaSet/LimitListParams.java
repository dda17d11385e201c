/*
 * Serializable holder for one limit row, a limit value and its sequence number as strings, with
 * the same fields as LimitListResult.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSet;

import java.io.Serializable;

/**借记卡交易限额设置修改
 */
public class LimitListParams implements Serializable{
    /**
     * Fixed version id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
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
        return "LimitListParams [quota=" + quota + ", quotaSeq=" + quotaSeq + "]";
    }
}
