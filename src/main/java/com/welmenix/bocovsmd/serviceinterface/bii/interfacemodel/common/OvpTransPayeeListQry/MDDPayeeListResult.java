/*
 * Holds one payee entry from the payee list reply: parserJSONObject copies thirteen string fields
 * out of a single JSON object, and a getter and setter pair exposes each one.
 * MDOvpTransPayeeListQryResult creates one instance per array element and calls parserJSONObject
 * on it. Every field is assigned on each parse, so reusing an instance replaces all earlier
 * values, and the setters can change any value afterwards.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpTransPayeeListQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**路由请求返回结果类
 */
public class MDDPayeeListResult implements ParserJSONObject {
    /**
     * 收款人cif
     */
    private static final String PAYEEID = "payeeId";
    /**
     * 收款人英文名
     */
    private static final String PAYEEENNAME = "payeeEnName";
    /**
     * 账号
     */
    private static final String ACCOUNTNUMBER = "accountNumber";
    /**
     * 账户类型
     */
    private static final String ACCOUNTTYPE = "accountType";
    /**
     * 银行名称
     */
    private static final String BANKNAME = "bankName";
    /**
     * 账户属性
     */
    private static final String PAYEEACCTTYPE = "payeeAcctType";
    /**
     * 收款人分行号
     */
    private static final String BRANCHID = "branchId";
    /**
     * 收款人手机号
     */
    private static final String PAYEEMOBILE = "payeeMobile";
    /**
     * 收款人证件号码
     */
    private static final String PAYEEIDENTITYNUM = "payeeIdentityNum";
    /**
     * 收款人证件类型
     */
    private static final String PAYEERECIDTYPE = "payeeRecIdType";
    /**
     * 收款人地址
     */
    private static final String PAYEEADDRESS = "payeeAddress";
    /**
     * orgidt
     */
    private static final String ORGIDT = "orgidt";
    /**
     * 是否最新附加交易
     */
    private static final String NEWFLAG = "newFlag";

    /**
     * 收款人cif
     */
    private String payeeId;
    /**
     * 收款人英文名
     */
    private String payeeEnName;
    /**
     * 账号
     */
    private String accountNumber;
    /**
     * 账户类型
     */
    private String accountType;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 收款人分行号
     */
    private String branchId;
    /**
     * 收款人手机号
     */
    private String payeeMobile;
    /**
     * 收款人证件号码
     */
    private String payeeIdentityNum;
    /**
     * 收款人证件类型
     */
    private String payeeRecIdType;
    /**
     * 收款人地址
     */
    private String payeeAddress;
    /**
     * orgidt
     */
    private String orgidt;
    /**
     * 是否最新附加交易
     */
    private String newFlag;
    /**
     * 账户属性
     */
    private String payeeAcctType;

    /**
     * The argument must be a non-null JSONObject; a null reference fails at the first optString
     * call with a NullPointerException, before any field is changed.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObjectResult) {
        // optString never returns null, and a missing key yields an empty string, so after parsing
        // every getter returns a non-null string until a setter stores null.
        payeeId = jsonObjectResult.optString(PAYEEID);
        payeeEnName = jsonObjectResult.optString(PAYEEENNAME);
        accountNumber = jsonObjectResult.optString(ACCOUNTNUMBER);
        accountType = jsonObjectResult.optString(ACCOUNTTYPE);
        bankName = jsonObjectResult.optString(BANKNAME);
        branchId = jsonObjectResult.optString(BRANCHID);
        payeeMobile = jsonObjectResult.optString(PAYEEMOBILE);
        // Non-string JSON values are turned into text, so the number 12345 under payeeIdentityNum
        // is stored as "12345".
        payeeIdentityNum = jsonObjectResult.optString(PAYEEIDENTITYNUM);
        payeeRecIdType = jsonObjectResult.optString(PAYEERECIDTYPE);
        payeeAddress = jsonObjectResult.optString(PAYEEADDRESS);
        orgidt = jsonObjectResult.optString(ORGIDT);
        // newFlag is kept as raw text, and nothing here converts it to a boolean.
        newFlag = jsonObjectResult.optString(NEWFLAG);
        // payeeAcctType is read last, but each key is read on its own, so the order of these
        // assignments has no effect on the result.
        payeeAcctType = jsonObjectResult.optString(PAYEEACCTTYPE);
    }

    /**
     * Returns null if neither parserJSONObject nor setPayeeAcctType has run on this instance.
     */
    public String getPayeeAcctType() {
        return payeeAcctType;
    }

    /**
     * Setters store the value as given, with no check, including null or empty strings.
     */
    public void setPayeeAcctType(String payeeAcctType) {
        this.payeeAcctType = payeeAcctType;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getPayeeEnName() {
        return payeeEnName;
    }

    public void setPayeeEnName(String payeeEnName) {
        this.payeeEnName = payeeEnName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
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

    public String getPayeeRecIdType() {
        return payeeRecIdType;
    }

    public void setPayeeRecIdType(String payeeRecIdType) {
        this.payeeRecIdType = payeeRecIdType;
    }

    public String getPayeeAddress() {
        return payeeAddress;
    }

    public void setPayeeAddress(String payeeAddress) {
        this.payeeAddress = payeeAddress;
    }

    /**
     * Holds the raw orgidt text from the reply, or an empty string when the key is absent.
     */
    public String getOrgidt() {
        return orgidt;
    }

    public void setOrgidt(String orgidt) {
        this.orgidt = orgidt;
    }

    public String getNewFlag() {
        return newFlag;
    }

    /**
     * Like the other setters, this overwrites the parsed value, and a later parserJSONObject call
     * overwrites it again.
     */
    public void setNewFlag(String newFlag) {
        this.newFlag = newFlag;
    }
}
