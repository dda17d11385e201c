/*
 * Request for the sub-account query: it names the account by accountId and the sub-account by
 * volumeNumber and cdNumber, all set through setters only.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQuerySubAccountDetail;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Queries a sub-account of a personal account.
 */
public class PsnAccountQuerySubAccountDetailParams extends BaseParamsModel {

    private String accountId;
    /**
     * The three fields are independent strings; no setter checks or clears another, so any field
     * left unset stays null.
     */
    private String volumeNumber;
    private String cdNumber;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setVolumeNumber(String volumeNumber) {
        this.volumeNumber = volumeNumber;
    }

    public void setCdNumber(String cdNumber) {
        this.cdNumber = cdNumber;
    }
}
