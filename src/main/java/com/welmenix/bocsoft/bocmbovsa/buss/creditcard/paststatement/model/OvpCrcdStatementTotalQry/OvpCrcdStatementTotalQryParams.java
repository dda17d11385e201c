/*
 * Describes a totals request for one bill term of one account in one currency, plus an id; all
 * four values are strings and null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementTotalQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpCrcdStatementTotalQry: the totals of one bill term; id ties a batch item to its reply.
 */
public class OvpCrcdStatementTotalQryParams extends BaseParamsModel {
    /**
     * The value is passed through as given; this class does not check that ids in a batch are
     * distinct, so the caller must keep them unique for each reply to match one item.
     */
    private String id;
    private String accountId;
    private String billTerm;
    private String currencyCode;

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

    public String getBillTerm() {
        return billTerm;
    }

    public void setBillTerm(String billTerm) {
        this.billTerm = billTerm;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
