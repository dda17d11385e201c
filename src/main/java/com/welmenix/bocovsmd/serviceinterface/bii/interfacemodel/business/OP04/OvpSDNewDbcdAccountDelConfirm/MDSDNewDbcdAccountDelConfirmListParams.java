/*
 * Carries one account's number, type and currency code for the delete confirm step, as strings
 * with no checks. It has the same three fields as the delete-step entry, so values can be copied
 * across one by one.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDelConfirm;

import java.io.Serializable;

/**
 * One account of accountDelList in the confirm step.
 */
public class MDSDNewDbcdAccountDelConfirmListParams implements Serializable {

    /**
     * Fixes the version that Java serialization checks on reading; changing it breaks the reading
     * of instances written with the old value.
     */
    private static final long serialVersionUID = 1L;

    private String accountNumber;
    private String accountType;
    private String currencyCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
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
}
