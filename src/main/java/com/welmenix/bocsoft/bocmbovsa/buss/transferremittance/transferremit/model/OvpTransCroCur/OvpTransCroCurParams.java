/*
 * Carries a cross-currency transfer request as seventeen strings on top of BaseParamsModel. It
 * names the source and target accounts by id and number like OvpTransAssoParams, but holds
 * separate pay-out and pay-in currency codes and an inputAmount with an amountType in place of a
 * single currency and amount. No field is parsed or checked, and unset fields stay null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpTransCroCur;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Cross-currency transfer params
 */
public class OvpTransCroCurParams extends BaseParamsModel {
    private String fromAccountId;
    private String fromAcctNo;
    private String toAccountId;
    private String toAcctNo;
    /**
     * outCurrencyCode shares its name with the field in TransCurListQryResult; no check here ties
     * inCurrencyCode to that entry's targetCurrency list.
     */
    private String outCurrencyCode;
    private String inCurrencyCode;
    /**
     * inputAmount and amountType are stored apart; nothing here derives one amount from the other.
     */
    private String inputAmount;
    private String amountType;
    private String remittanceInfo;
    private String remark;
    /**
     * purpose and remittanceInfo are free text alongside remark, with no length or format rule
     * here.
     */
    private String purpose;
    private String token;
    /**
     * Otp has a capital first letter while getOtp/setOtp give the JavaBeans property otp, so
     * field-name and property-name matching see different spellings.
     */
    private String Otp;
    private String Otp_RC;
    /**
     * This class has Tsp_RC where OvpCrcdNoAssoPayoffParams has Tsp, and adds state, which that
     * class lacks.
     */
    private String Tsp_RC;
    private String activ;
    private String state;

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public String getToAcctNo() {
        return toAcctNo;
    }

    public void setToAcctNo(String toAcctNo) {
        this.toAcctNo = toAcctNo;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
    }

    public String getInputAmount() {
        return inputAmount;
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getRemittanceInfo() {
        return remittanceInfo;
    }

    public void setRemittanceInfo(String remittanceInfo) {
        this.remittanceInfo = remittanceInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String Otp) {
        this.Otp = Otp;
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

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
