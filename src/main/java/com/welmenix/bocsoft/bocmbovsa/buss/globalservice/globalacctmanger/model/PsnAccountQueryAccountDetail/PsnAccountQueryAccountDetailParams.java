/*
 * Request for the account detail query, holding only the account id; the class gives it a setter
 * and no getter, so nothing here reads it back.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries the detail of a personal account.
 */
public class PsnAccountQueryAccountDetailParams extends BaseParamsModel {

    private String accountId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
