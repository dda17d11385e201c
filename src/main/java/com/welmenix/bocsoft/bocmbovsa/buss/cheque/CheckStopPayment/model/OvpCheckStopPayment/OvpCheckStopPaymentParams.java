/*
 * Holds the request fields for a cheque stop-payment step: cheque number and account, the Otp and
 * token values with their _RC counterparts, plus activ, _combinId, fromAcctNo, state and
 * conversation. Values are stored as given and nothing is checked.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.cheque.CheckStopPayment.model.OvpCheckStopPayment;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

public class OvpCheckStopPaymentParams extends BaseParamsModel {

    private String chequeNum;
    private String accountId;
    /**
     * The capitalised fields (Otp, Tsp_RC, Otp_RC) differ from their lower-case setter parameters,
     * which is why those setters assign without this.
     */
    private String Otp;
    private String token;

    private String Tsp_RC;
    private String Otp_RC;
    private String activ;
    private String _combinId;
    private String fromAcctNo;

    private String state;
    private String conversation;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setTsp_RC(String tsp_RC) {
        Tsp_RC = tsp_RC;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    /**
     * Accessor names copy the field name underscore included, giving get_combinId rather than
     * getCombinId.
     */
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

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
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

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Prints four of the eleven fields; the other seven, such as state, conversation and
        // fromAcctNo, never appear in the output.
        return "OvpCheckStopPaymentParams [accountId=" + accountId + ", chequeNum=" + chequeNum
                + ", Otp=" + Otp + ", token=" + token
                + "]";
    }

}
