/*
 * Request of the submit step for opening a term deposit. It holds the same account, currency,
 * amount and period fields as OvpTermNewConfirmParams, plus Otp and Tsp with their _RC companions,
 * token, activ and state. Every field here is write-only, with setters and no getters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Opens a term deposit.
 */
public class OvpTermNewParams extends BaseParamsModel {

    /**
     * conversationId is set like any other field; nothing here checks that it matches the one used
     * for the confirm request.
     */
    private String conversationId;
    private String fromAccountId;
    private String fromAcctNo;
    private String toAccountId;
    private String currencyCode;
    private String amount;
    private String remark;
    private String cdPeriod;
    private String periodType;
    private String autoFlag;
    /**
     * Otp and Tsp match factor names listed in FactorListBean's comment; each has an _RC companion
     * set by its own setter, and the capitalised names are kept in the setters' parameters.
     */
    private String Otp;
    private String Otp_RC;
    private String Tsp;
    private String Tsp_RC;
    private String token;
    private String activ;
    /**
     * state is a plain string, not checked against any set of values here.
     */
    private String state;

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCdPeriod(String cdPeriod) {
        this.cdPeriod = cdPeriod;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }

    public void setOtp(String Otp) {
        this.Otp = Otp;
    }

    public void setOtp_RC(String Otp_RC) {
        this.Otp_RC = Otp_RC;
    }

    public void setTsp(String Tsp) {
        this.Tsp = Tsp;
    }

    public void setTsp_RC(String Tsp_RC) {
        this.Tsp_RC = Tsp_RC;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public void setState(String state) {
        this.state = state;
    }
}
