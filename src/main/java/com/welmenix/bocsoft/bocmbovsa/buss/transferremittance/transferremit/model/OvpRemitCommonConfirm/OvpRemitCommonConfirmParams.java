/*
 * Holds the pre-trade submit data for buy, sell, forward buy and forward sell remittances as plain
 * strings. Its remittance fields match OvpRemitCommonParams one for one, from the paying account
 * through purpose. It carries none of the credential fields (state, activ, Otp, Tsp, token,
 * Otp_RC, Tsp_RC) and adds _combinId instead. The class stores values without checking them, so
 * the presence of required fields and the agreement between outCurrencyCode, targetCurrency and
 * amountType are left to callers.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 买 卖 远期买入 远期卖出 预交易提交数据
 */

public class OvpRemitCommonConfirmParams extends BaseParamsModel {
    /**
     * 转账出款账户 必须输
     * “fromAccountId”: “ACCT-1021”,
     */
    private String  fromAccountId;
    /**
     * 转账出款账户账号 必须输
     */
    private String  fromAcctNo;
    /**
     * 货币代码 必须输
     */
    private String  outCurrencyCode;
    /**
     * 付款币种
     */
    private String  targetCurrency;
    /**
     * 转账汇款附言 非必须输
     */
    private String  remittanceInfo;
    /**
     * 备注 非必须输
     */
    private String  remark;
    /**
     * 收款人英文名字 非必须输
     */
    private String  payeeEnName;
    /**
     * 收款人账号 必须输
     */
    private String  payeeActno;
    /**
     * 收款行SWIFT CODE 必须输
     */
    private String  payeeBankSwift;
    /**
     * 收款人移动电话 非必须输
     */
    private String  payeeMobile;
    /**
     * 收款人证件号 非必须输
     */
    private String  payeeIdentityNum;
    /**
     * 保存收款人信息 非必须输
     */
    private String  savePayee;

    /**
     * 汇款金额 必须输
     */
    private String  inputAmount;
    /**
     * 收款人币种，汇款币种
     *币种汇率 CurrencySell
     */
    private String amountType;

    /**
     * 汇款人地址 必须输
     */
    private String payeeAddress;

    /**
     * 汇款用途 必须输
     */
    private String purpose;

    /**
     * _combinId has no description. It defaults to null and is not checked, so an empty or missing
     * id passes through this class unchanged.
     */
    private String _combinId;
    

    public String getFromAccountId() {
        return fromAccountId;
    }
    
    public String getFromAcctNo() {
        return fromAcctNo;
    }
    
    /**
     * outCurrencyCode and targetCurrency are separate strings with no link between them here.
     * Setting one never changes the other, and both may hold the same code.
     */
    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public String getTargetCurrency() {
        return targetCurrency;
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
     * The leading underscore is part of the name, so JavaBeans naming derives a property called
     * _combinId from this getter and its setter, matching the field name.
     */
    public String get_combinId() {
        return _combinId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public void setTargetCurrency(String targetCurrency) {
        this.targetCurrency = targetCurrency;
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

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    /**
     * amountType is independent of outCurrencyCode and targetCurrency; nothing in this class
     * derives one from the others.
     */
    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setPayeeAddress(String payeeAddress) {
        this.payeeAddress = payeeAddress;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
