/*
 * Holds the request fields for a scheduled remittance as plain strings: the paying account and its
 * number, the outgoing currency, the payee's account, bank name and SWIFT code, optional contact
 * and identity details, and the amount with its currency. It extends BaseParamsModel and adds only
 * private fields with matching getters and setters, so nothing here validates, trims or converts a
 * value. The required and optional marks in the field comments are not enforced by this class.
 * Every field starts as null and stays null until its setter runs.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCNYPre;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 预约汇款
 */

public class OvpRemitCNYPreParams extends BaseParamsModel {
    /**
     * 转账出款账户 必须输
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
     * 收款行名称 必须输
     */
    private String  payeeBankName;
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
     * 收款人币种 ，汇款币种
     */
    private String amountType;
    
    
    /**
     * Getters return the stored reference unchanged, so a field that was never set comes back as
     * null rather than as an empty string.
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
     * The amount is kept as text, so no parsing, rounding or scale check happens here. A value
     * such as "100.50" is returned exactly as it was set, and any numeric check falls to the
     * caller.
     */
    public String getInputAmount() {
        return inputAmount;
    }
    
    public String getAmountType() {
        return amountType;
    }
    
    /**
     * Setters accept any value, including null or an empty string, and overwrite the previous one;
     * calling a setter twice keeps only the last value.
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
    
    /**
     * savePayee is a string flag, not a boolean, so whatever encoding the caller uses is stored
     * without interpretation.
     */
    public void setSavePayee(String savePayee) {
        this.savePayee = savePayee;
    }
    
    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }
    
    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }
}
