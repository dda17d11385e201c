/*
 * Holds the four string inputs of an OvpSDNewDbcdBillQry request; each is null until set and is
 * never checked here. The same four fields lead OvpSDNewDbcdBillDetailQryParams, so both requests
 * can be built from one set of values.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdBillQry: the e-statement of one account for one month.
 */
public class OvpSDNewDbcdBillQryParams extends BaseParamsModel {
    private String accountId;
    private String accountType;
    private String currencyCode;
    /**
     * monthId is stored exactly as given and its format is not checked, so it must already match
     * what the service expects.
     */
    private String monthId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getMonthId() {
        return monthId;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }
}
