/*
 * Holds the request for confirming a cheque stop payment: account, cheque number, _combinId,
 * fromAcctNo, conversition, Otp and token, all strings stored without checks. Unlike the
 * first-step params it has no state, activ or _RC fields.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPaymentConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

public class OvpCheckStopPaymentConfirmParams extends BaseParamsModel {

    private String accountId;
    private String chequeNum;
    private String _combinId;
    private String fromAcctNo;
    /**
     * Named conversition here, with accessors getConversition and setConversition, whereas the
     * first-step params use conversation.
     */
    private String conversition;
    private String Otp;
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String otp) {
        // The field is Otp and the parameter otp, so no this is needed.
        Otp = otp;
    }

    public String getConversition() {
        return conversition;
    }

    public void setConversition(String conversition) {
        this.conversition = conversition;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getChequeNum() {
        return chequeNum;
    }

    public void setChequeNum(String chequeNum) {
        this.chequeNum = chequeNum;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    @Override
    public String toString() {
        // Prints all seven fields, with unset ones shown as the text null.
        return "OvpCheckStopPaymentConfirmParams [accountId=" + accountId
                + ", chequeNum=" + chequeNum + ", _combinId=" + _combinId
                + ", fromAcctNo=" + fromAcctNo + ", conversition="
                + conversition + ", Otp=" + Otp
                + ", token=" + token + "]";
    }

}
