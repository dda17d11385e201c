/*
 * Holds the request values for a remittance save call as Strings on top of BaseParamsModel: source
 * account, currency, payee details, amount, purpose and several verification strings. Each field
 * has one getter and one setter that store and return the value unchanged, with no parsing,
 * defaults or checks, so an unset field reads back as null. Amounts and flags stay text here, so
 * nothing in this class enforces a numeric amount or a particular value for savePayee or
 * amountType.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNY;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 *进账保存保存接口
 */
public class OvpRemitCNYParams extends BaseParamsModel {

    /**
     * 转出账户
     */
    private String fromAccountId;

    /**
     * 转出账户账号
     */
    private String fromAcctNo;

    /**
     * 交易币种
     */
    private String outCurrencyCode;

    /**
     * 汇款附言
     */
    private String remittanceInfo;

    /**
     * 收款人附言
     */
    private String remark;

    /**
     * 收款人英文名
     */
    private String payeeEnName;

    /**
     * 收款人账号
     */
    private String payeeActno;

    /**
     * 收款人开户行
     */
    private String payeeBankName;
    /**
     * 收款人SWIFT
     *
     */

    private String payeeBankSwift;

    /**
     * 收款人手机号码
     */
    private String payeeMobile;

    /**
     * 收款人身份证
     */
    private String payeeIdentityNum;

    /**
     * 是否保存收款人
     */
    private String savePayee;

    /**
     * 金额类型（收款/付款)
     */
    private String amountType;

    /**
     * 交易用途
     */
    private String purpose;


    /**
     * 收款人地址
     */
    private String payeeAddress;




    /**
     * 一次性验证因子
     */
    private String Otp;
    /**
     * TOKEN令牌
     */
    private String token;
    private String Tsp;


    private String activ;
    private String state;



   /**
    * Otp_RC and Tsp_RC keep their underscores in the accessor names getOtp_RC, setOtp_RC,
    * getTsp_RC and setTsp_RC, so any code matching properties by accessor name must use exactly
    * these spellings.
    */
   private String Otp_RC;
   private String Tsp_RC;

    /**
     * Every getter returns the stored String reference directly; Strings are immutable, so callers
     * cannot change a field through the value they get back.
     */
    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public String getRemittanceInfo() {
        return remittanceInfo;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayeeEnName() {
        return payeeEnName;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getPayeeBankSwift() {
        return payeeBankSwift;
    }

    public String getPayeeMobile() {
        return payeeMobile;
    }

    public String getPayeeIdentityNum() {
        return payeeIdentityNum;
    }

    public String getSavePayee() {
        return savePayee;
    }

    /**
     * inputAmount is declared at the very end of the class; Java lets methods use a field declared
     * later, so this getter reads that field and returns null until setInputAmount is called.
     */
    public String getInputAmount() {
        return inputAmount;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getPayeeAddress() {
        return payeeAddress;
    }

    public String getOtp() {
        return Otp;
    }

    public String getToken() {
        return token;
    }

    public String getTsp() {
        return Tsp;
    }

    public String getActiv() {
        return activ;
    }

    public String getState() {
        return state;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public String getTsp_RC() {
        return Tsp_RC;
    }

    /**
     * Every setter overwrites the previous value with whatever it receives, null and empty strings
     * included, without any check.
     */
    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public void setRemittanceInfo(String remittanceInfo) {
        this.remittanceInfo = remittanceInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPayeeEnName(String payeeEnName) {
        this.payeeEnName = payeeEnName;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayeeBankSwift(String payeeBankSwift) {
        this.payeeBankSwift = payeeBankSwift;
    }

    public void setPayeeMobile(String payeeMobile) {
        this.payeeMobile = payeeMobile;
    }

    public void setPayeeIdentityNum(String payeeIdentityNum) {
        this.payeeIdentityNum = payeeIdentityNum;
    }

    public void setSavePayee(String savePayee) {
        this.savePayee = savePayee;
    }

    /**
     * Accepts the amount as text with no check that it is numeric or positive.
     */
    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setPayeeAddress(String payeeAddress) {
        this.payeeAddress = payeeAddress;
    }

    /**
     * The parameter otp differs from the field Otp only in case, so the bare assignment reaches
     * the field without needing this; the same holds for setTsp, setOtp_RC and setTsp_RC.
     */
    public void setOtp(String otp) {
        Otp = otp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTsp(String tsp) {
        Tsp = tsp;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

    public void setTsp_RC(String tsp_RC) {
        Tsp_RC = tsp_RC;
    }

    /**
     * 输入金额
     */

    private String inputAmount;


}
