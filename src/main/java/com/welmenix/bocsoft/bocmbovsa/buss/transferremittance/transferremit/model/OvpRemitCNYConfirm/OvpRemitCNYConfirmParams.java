/*
 * Holds request values for the confirm step of a remittance: the same account, currency, payee,
 * amount and purpose fields as OvpRemitCNYParams, without its Otp, token, Tsp, activ, state,
 * Otp_RC and Tsp_RC fields, and with an added _combinId. Every field is a String with a plain
 * getter and setter, and nothing here checks or converts a value, so unset fields read as null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 正式交易请求
 */
public class OvpRemitCNYConfirmParams extends BaseParamsModel {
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
     *交易ID
     */
    private String _combinId;

    /**
     * Getters return the stored values as they are; none supplies a default, so a field the caller
     * never set comes back as null.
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
     * inputAmount is declared after all the accessors near the end of the class, which Java
     * allows, so this getter reads that field and returns null until setInputAmount is called.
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

    /**
     * The leading underscore stays in the accessor names get_combinId and set_combinId, so code
     * that matches properties by accessor name must use that exact spelling.
     */
    public String get_combinId() {
        return _combinId;
    }

    /**
     * Setters overwrite the previous value with whatever they receive, null and empty strings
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
     * Accepts the amount as text; nothing here checks that it is a number or positive.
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
     * _combinId is the one field this class has that OvpRemitCNYParams lacks; the setter stores it
     * unchanged.
     */
    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    /**
     * 输入金额
     */

    private String inputAmount;




}
