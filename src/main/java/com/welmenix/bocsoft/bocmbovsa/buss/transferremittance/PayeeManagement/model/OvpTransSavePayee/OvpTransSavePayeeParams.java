/*
 * Collects every value for a payee save request as plain strings: twelve payee, bank and orgidt
 * fields, plus token and the five factor fields Tsp, activ, state, Tsp_RC and Otp_RC. Each
 * accessor stores or returns its value unchanged, with no validation, trimming or defaults, so any
 * field that is never set stays null. A caller fills the object through the setters, and
 * PayeeManagementService.getOvpTransSavePayeeQry then passes it through the inherited
 * transformParamsModel to build the request that is sent.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayee;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 收款人维护Parms
 * 
 */
public class OvpTransSavePayeeParams extends BaseParamsModel {
    /** 收款人帐号类型 */
    private String payeeAcctType;
    /** 收款人名称 */
    private String payeeName;
    /** 收款人账号 */
    private String payeeActno;
    /** 账户种类 */
    private String accountType;
    /** 收款银行名称 */
    private String payeeBankName;
    /** 收款行行号 */
    private String payeeBankNum;
    /** 收款人英文名 */
    private String payeeEnName;
    /** 收款人手机 */
    private String payeeMobile;
    /** 收款人证件号码 */
    private String payeeIdentityNum;
    /** SWIFT CODE */
    private String payeeBankSwift;
    /** CNAPS */
    private String cnapsCode;
    /** 机构信息 */
    private String orgidt;
    /** tsp因子 */
    private String Tsp;
    /** Token令牌 */
    private String token;

    /**
     * These four fields carry only trailing comments; Tsp_RC and Otp_RC start with a capital
     * letter, so their accessors come out as getTsp_RC, setTsp_RC, getOtp_RC and setOtp_RC instead
     * of the usual camel-case form.
     */
    private String activ;// 弱动因子
    private String state;// 特征因子
    private String Tsp_RC;// 	TSP-RC
    private String Otp_RC;// Key-RC

    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setTsp_RC(String tsp_RC) {
        // The parameter tsp_RC differs from the field Tsp_RC only in case, so the bare assignment
        // writes the field without needing this; if the parameter were renamed to Tsp_RC, the line
        // would assign the parameter to itself and the field would stay unchanged.
        Tsp_RC = tsp_RC;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String otp_RC) {
        // Same case-only difference as setTsp_RC: otp_RC is the parameter and Otp_RC is the field.
        Otp_RC = otp_RC;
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

    public String getPayeeAcctType() {
        return payeeAcctType;
    }

    public void setPayeeAcctType(String payeeAcctType) {
        this.payeeAcctType = payeeAcctType;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public void setPayeeActno(String payeeActno) {
        // Account and bank codes such as payeeActno, payeeBankSwift and cnapsCode are held as
        // strings, so leading zeros and letters are kept exactly as the caller set them.
        this.payeeActno = payeeActno;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public String getPayeeBankNum() {
        return payeeBankNum;
    }

    public void setPayeeBankNum(String payeeBankNum) {
        this.payeeBankNum = payeeBankNum;
    }

    public String getPayeeEnName() {
        return payeeEnName;
    }

    public void setPayeeEnName(String payeeEnName) {
        this.payeeEnName = payeeEnName;
    }

    public String getPayeeMobile() {
        return payeeMobile;
    }

    public void setPayeeMobile(String payeeMobile) {
        this.payeeMobile = payeeMobile;
    }

    public String getPayeeIdentityNum() {
        return payeeIdentityNum;
    }

    public void setPayeeIdentityNum(String payeeIdentityNum) {
        this.payeeIdentityNum = payeeIdentityNum;
    }

    public String getPayeeBankSwift() {
        return payeeBankSwift;
    }

    public void setPayeeBankSwift(String payeeBankSwift) {
        this.payeeBankSwift = payeeBankSwift;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }

    public void setCnapsCode(String cnapsCode) {
        this.cnapsCode = cnapsCode;
    }

    public String getOrgidt() {
        return orgidt;
    }

    public void setOrgidt(String orgidt) {
        this.orgidt = orgidt;
    }

    public String getTsp() {
        return Tsp;
    }

    public void setTsp(String tsp) {
        // Same pattern as setTsp_RC: the field is Tsp and the parameter is tsp, and renaming
        // either one to match the other would turn this line into a self-assignment.
        Tsp = tsp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        // This token is separate from the Tsp and RC values above; the delete request keeps its
        // own field of the same name.
        this.token = token;
    }

}
