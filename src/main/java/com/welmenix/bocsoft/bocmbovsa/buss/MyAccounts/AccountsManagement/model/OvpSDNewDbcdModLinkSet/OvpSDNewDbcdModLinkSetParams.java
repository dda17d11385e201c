/*
 * Request holding accountId, status, Otp and token as strings, each with a setter and no getter or
 * check; it has the same fields as OvpDbcdModLinkStatusParams.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdModLinkSet;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Sets the debit card link (new debit card service).
 */
public class OvpSDNewDbcdModLinkSetParams extends BaseParamsModel {

    private String accountId;
    private String status;
    /**
     * Capitalised name kept as is; setOtp writes it.
     */
    private String Otp;
    private String token;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOtp(String Otp) {
        this.Otp = Otp;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
