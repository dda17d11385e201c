/*
 * Both fields are plain strings with no checks. Nothing here prevents duplicate ids, so the caller
 * must keep ids distinct within a batch for each reply to be matched to its item.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossInfoQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdLossInfoQry: the loss status of a card; id ties a batch item to its reply.
 */
public class OvpSDNewDbcdLossInfoQryParams extends BaseParamsModel {
    private String id;
    private String accountId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
