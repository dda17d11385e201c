/*
 * Holds the submit data for buy, sell and forward remittance trades as plain strings. It covers
 * the paying account, the currency pair given as outCurrencyCode and targetCurrency, payee
 * details, amount, purpose and an address. On top of the fields it shares with
 * OvpRemitCommonConfirmParams, it carries the credential fields: state, which chooses between a
 * one-time password alone or one paired with an SMS code, and activ, Otp, Tsp, token, Otp_RC and
 * Tsp_RC. The class only stores what callers set. Nothing checks that required inputs are present
 * or that state matches the credentials supplied.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommon;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 买卖汇、远期买入、远期卖出提交数据
 */

public class OvpRemitCommonParams extends BaseParamsModel {
    /**
     * 转账出款账户 必须输
     */
    private String  fromAccountId;
    /**
     * 转账出款账户账号 必须输
     */
    private String  fromAcctNo;
    /**
     * 货币代码 必须输 币种的Cp代码
     */
    private String  outCurrencyCode;
    /**
     * 付款币种 必须输 付款币种des代码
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
     * 0: 动态口令    1: 动态口令+短信口令
     */
    private String     state;
    /**
     * 小辅助标记
     */
    private String     activ;
    /***************服务码****************/

    /**
     * 动态口令
     */
    private String Otp;
    /**
     * Tsp has no description. It is stored and returned as given, next to Otp.
     */
    private String Tsp;


    /**
     * 短信口令非必须输
     */
    private String  token;
    /**
     * Otp_RC and Tsp_RC pair with Otp and Tsp under the same suffix. Like every field here, they
     * are strings passed through untouched that default to null.
     */
    private String Otp_RC;
    private String Tsp_RC;

    

    public String getFromAccountId() {
        return fromAccountId;
    }
    
    public String getFromAcctNo() {
        return fromAcctNo;
    }
    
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
     * Under JavaBeans naming, this getter and its setter expose a property called otp, while the
     * field itself is Otp. A tool that reads fields directly sees the capitalized name instead.
     */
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

    /**
     * The underscore is kept in the method name, so JavaBeans naming derives the properties otp_RC
     * and tsp_RC from this getter and getTsp_RC.
     */
    public String getOtp_RC() {
        return Otp_RC;
    }

    public String getTsp_RC() {
        return Tsp_RC;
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
     * The parameter otp differs from the field Otp only in case, and Java names are
     * case-sensitive, so the unqualified assignment writes the field. Renaming the parameter to
     * Otp would shadow the field and turn this line into a self-assignment that leaves the field
     * null.
     */
    public void setOtp(String otp) {
        Otp = otp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * This assignment relies on the same case-only difference between the parameter tsp and the
     * field Tsp as setOtp.
     */
    public void setTsp(String tsp) {
        Tsp = tsp;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    /**
     * Any string is accepted here. The 0 and 1 meanings in the field comment are not checked, so a
     * value such as "2" is stored as is.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * The parameter otp_RC and the field Otp_RC differ only in case, so this assignment reaches
     * the field; the same holds for setTsp_RC below.
     */
    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

    public void setTsp_RC(String tsp_RC) {
        Tsp_RC = tsp_RC;
    }
}
