/*
 * Gathers the values for closing an overseas function: accountId, actionFlag, startDate, endDate,
 * _combinId, and the seven strings Otp through activ. Its fields match OvpSDNewDbcdTransOpenParams
 * one for one. OvpSDNewDbcdTransCloseConfirmParams has only the first five of them. All values are
 * strings stored as given, and dates are neither parsed nor compared here.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransClose;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Request of OvpSDNewDbcdTransClose: closes an overseas function.
 */
public class OvpSDNewDbcdTransCloseParams extends BaseParamsModel {
    private String accountId;
    private String actionFlag;
    /**
     * startDate and endDate are free strings. Nothing here checks that startDate comes before
     * endDate, or that either one is a date at all.
     */
    private String startDate;
    private String endDate;
    /**
     * Takes the id of a CombinListResult. Its accessors keep the leading underscore as
     * get_combinId and set_combinId.
     */
    private String _combinId;
    /**
     * These seven strings appear here and in the open request, and are absent from
     * OvpSDNewDbcdTransCloseConfirmParams. A caller that copies values from that class must set
     * them separately.
     */
    private String Otp;
    private String Smc;
    private String token;
    private String Otp_RC;
    private String Tsp_RC;
    private String state;
    private String activ;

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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String Otp) {
        this.Otp = Otp;
    }

    public String getSmc() {
        return Smc;
    }

    public void setSmc(String Smc) {
        this.Smc = Smc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String Otp_RC) {
        this.Otp_RC = Otp_RC;
    }

    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setTsp_RC(String Tsp_RC) {
        this.Tsp_RC = Tsp_RC;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }
}
