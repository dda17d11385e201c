/*
 * Collects the values for a payee save-confirm request as plain strings: a conversationId, the
 * same twelve payee, bank and orgidt fields that the save request carries, and a _combinId. It has
 * none of the save request's token or factor fields. Every accessor stores or returns its value
 * unchanged, so unset fields stay null. PayeeManagementService.getOvpTransSavePayeeConfirmQry
 * passes it through the inherited transformParamsModel before the request goes out.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayeeConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 收款人维护确认Param
 *
 */

public class OvpTransSavePayeeConfirmParams extends BaseParamsModel {
    /** 预交易唯一标识 */
    private String conversationId;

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

    // 安全因子组合id
    private String _combinId;

    /**
     * conversationId has no counterpart in the save request; the getter returns whatever was last
     * set, or null, and an empty value is not rejected here.
     */
    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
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
        // As in the save request, the account number is a string, so leading zeros survive
        // unchanged.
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

    /**
     * The accessors keep the leading underscore, giving get_combinId and set_combinId, so renaming
     * the field means renaming both accessors to match.
     */
    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        // This setter needs this because its parameter has exactly the field's name and would
        // otherwise shadow it, unlike the case-only Tsp setters in the save request.
        this._combinId = _combinId;
    }
}
