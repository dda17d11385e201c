/*
 * Builds the request body for the OvpTransSavePayeeConfirm call. It uses the same payee and
 * account fields as the save-payee request, plus a _combinId value in place of the token and
 * security-tool result fields. Callers set fields through the setters and then call
 * serialJsonObject, which writes the conversation id from the base class and each field under its
 * key; null fields are left out of the output. getMethod and getId supply the call name and an id
 * that starts as an empty string.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransSavePayeeConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Shares the base request model with the save-payee request. Only the method name, the _combinId
 * key and the absence of the security fields set the two apart.
 */
public class MDOvpTransSavePayeeConfirmParams extends MABIIBaseParamsReqModel {
    private final String METHOD = "OvpTransSavePayeeConfirm";
    private static final String PAYEEACCTTYPE = "payeeAcctType";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String ACCOUNTTYPE = "accountType";
    private static final String PAYEEBANKNAME = "payeeBankName";
    private static final String PAYEEBANKNUM = "payeeBankNum";
    private static final String PAYEEENNAME = "payeeEnName";
    private static final String PAYEEMOBILE = "payeeMobile";
    private static final String PAYEEIDENTITYNUM = "payeeIdentityNum";
    private static final String PAYEEBANKSWIFT = "payeeBankSwift";
    private static final String CNAPSCODE = "cnapsCode";
    private static final String ORGIDT = "orgidt";
    /**
     * The leading underscore is part of the key that is sent, so changing this constant's value
     * changes the request.
     */
    private static final String _COMBINID = "_combinId";
    /**
     * Empty by default, so getId never returns null unless setId(null) is called.
     */
    private String id = "";
    /**
     * Payee and account fields carry the same codes as in the save-payee request, for example
     * accountType 01 for a renminbi account; nothing here checks them.
     */
    private String payeeAcctType;
    private String payeeName;
    private String payeeActno;
    private String accountType;
    private String payeeBankName;
    private String payeeBankNum;
    private String payeeEnName;
    private String payeeMobile;
    private String payeeIdentityNum;
    private String payeeBankSwift;
    private String cnapsCode;
    private String orgidt;
    private String _combinId;
    //_combinId:组合因子加密串;
    public MDOvpTransSavePayeeConfirmParams() {
    }

    /**
     * Fills a new object on each call, so repeated calls reflect the current field values.
     * org.json's put removes a key whose value is null, so with only payeeActno and _combinId set
     * plus a conversation id, the result holds three keys.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("conversationId",getConversationId());
        jsonObject.put(PAYEEACCTTYPE, payeeAcctType);
        jsonObject.put(PAYEENAME, payeeName);
        jsonObject.put(PAYEEACTNO,payeeActno);
        jsonObject.put(ACCOUNTTYPE, accountType);
        jsonObject.put(PAYEEBANKNAME, payeeBankName);
        jsonObject.put(PAYEEBANKNUM, payeeBankNum);
        jsonObject.put(PAYEEENNAME, payeeEnName);
        jsonObject.put(PAYEEMOBILE, payeeMobile);
        jsonObject.put(PAYEEIDENTITYNUM, payeeIdentityNum);
        jsonObject.put(PAYEEBANKSWIFT, payeeBankSwift);
        jsonObject.put(CNAPSCODE, cnapsCode);
        jsonObject.put(ORGIDT, orgidt);
        jsonObject.put(_COMBINID,_combinId);
        return jsonObject;
    }

    /**
     * Returns true in every case for the base class's check.
     */
    @Override
    protected boolean isConversationId() {
        return true;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return id;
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
     * The accessor names keep the underscore so they match the field and the JSON key.
     */
    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
