/*
 * Request for changing a debit card's link status, holding account, new status, Otp and token, all
 * strings set through setters only, with no check on the status value.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdModLinkStatus;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Changes the debit card link status.
 */
public class OvpDbcdModLinkStatusParams extends BaseParamsModel {

    private String accountId;
    private String status;
    /**
     * Capitalised name kept as is; its setter is setOtp.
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
