/*
 * Request parameters for confirming a scheduled bill payment, held as plain strings with paired
 * getters and setters. It matches OvpBpayPaymentConfirmParams field for field and adds
 * assignedDate for the scheduled date. BillPaymentService.getOvpBpaySchedPaymentConfirm passes it
 * to the inherited transformParamsModel, which fills an MDOvpBpaySchedPaymentConfirmParams.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpaySchedPaymentConfirm;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 预约缴费
 * model
 */
public class OvpBpaySchedPaymentConfirmParams extends BaseParamsModel {

    /**
     * No setter checks its input, so a null or empty value stays as given until the request is
     * built.
     */
    private String accountId;       //String	账户标识
    private String fromAcctNo;      //String	转出账号	fromAcctNo
    private String currencyCode;    //String	货币代码
    /**
     * The amount is a String, so this class does no parsing, rounding or range check on it.
     */
    private String amount;          //	String	账单金额
    private String billerCode;      //	String	缴费类型代码
    private String billerName;      //	String	缴费类型名称
    private String billerAlias;     //	String	缴费类型别名
    private String cusRefNum;       //	String	客户参考号
    private String description;     //	String	账单说明	description
    private String transMode;       //	String	交易方式	transMode
    /**
     * The date is stored as a String with no parsing, so this class enforces no format and does
     * not check that the date lies in the future.
     */
    private String assignedDate;    //	String	预约缴费的日期	assignedDate
    private String terminalId;      //	String	交易终端ID
    /**
     * Its accessors keep the leading underscore in their names, get_combinId and set_combinId.
     */
    private String _combinId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getBillerAlias() {
        return billerAlias;
    }

    public void setBillerAlias(String billerAlias) {
        this.billerAlias = billerAlias;
    }

    public String getCusRefNum() {
        return cusRefNum;
    }

    public void setCusRefNum(String cusRefNum) {
        this.cusRefNum = cusRefNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTransMode() {
        return transMode;
    }

    public void setTransMode(String transMode) {
        this.transMode = transMode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }


    /**
     * Returns assignedDate unchanged; if setAssignedDate was never called it is null, as is every
     * field here.
     */
    public String getAssignedDate() {
        return assignedDate;
    }

    public void setAssignedDate(String assignedDate) {
        this.assignedDate = assignedDate;
    }
}
