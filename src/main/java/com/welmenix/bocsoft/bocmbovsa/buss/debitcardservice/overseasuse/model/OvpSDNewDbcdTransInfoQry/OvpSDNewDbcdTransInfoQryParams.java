/*
 * Carries three strings for the overseas status query: id, accountId and actionFlag. None is
 * checked or defaulted, so a caller that matches replies by id must set it; an unset id stays
 * null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransInfoQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdTransInfoQry: the overseas status of one function (actionFlag); id ties a batch item to its reply.
 */
public class OvpSDNewDbcdTransInfoQryParams extends BaseParamsModel {
    private String id;
    private String accountId;
    private String actionFlag;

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

    public String getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(String actionFlag) {
        this.actionFlag = actionFlag;
    }
}
