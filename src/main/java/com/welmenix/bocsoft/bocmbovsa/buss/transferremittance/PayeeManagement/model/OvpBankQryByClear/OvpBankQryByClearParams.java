/*
 * Request of the bank query by clearing code: a clearing id and a bank id, each a plain string
 * with a getter and a setter, set before the call.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpBankQryByClear;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Bank query by clearing code params
 */
public class OvpBankQryByClearParams extends BaseParamsModel {
    private String cleaningId;
    private String bankId;

    public String getCleaningId() {
        return cleaningId;
    }

    public void setCleaningId(String cleaningId) {
        this.cleaningId = cleaningId;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
