/*
 * Carries the two keys of the SMS-info query, the account id and the account number, as strings
 * that are null until set, on top of the shared base request model.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessInfoQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdMessInfoQry: the SMS service of one sub-account.
 */
public class OvpSDNewDbcdMessInfoQryParams extends BaseParamsModel {
    private String accountId;
    private String accountNumber;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
