/*
 * Builds the request body for the OvpCheckStopPayment call from the account, cheque number, SMS
 * code, token and _combinId values set through the setters. serialJsonObject writes these, four
 * further strings and conversationId into one JSONObject. getMethod and getId give the method name
 * and request id to the base request model.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPayment;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpCheckStopPaymentParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpCheckStopPayment";
    private static final String ACCOUNTID = "accountId";
    private static final String FROMACCTNO = "fromAcctNo";
    private static final String CHEQUENUM = "chequeNum";
    /**
     * The key is "Otp" with a capital O. JSON keys are case-sensitive, so this spelling is what
     * goes on the wire.
     */
    private static final String OTP ="Otp";
    private static final String TOKEN="token";
    private static final String CONVERSATION="conversation";
    private static final String _COMBINID="_combinId";
    //账户id
    private String accountId;
    //密钥id
    private String conversation;
    //转出账户账号
    private String fromAcctNo;
    //票据号
    private String chequeNum;
    //短信验证码
    private String Otp;
    //动态口令
    private String token;
    //二代密ig二次签名
    private String _combinId;

    private String Otp_RC;//短信验证码签名随机数
    private String Tsp_RC;//动态口令签名随机数
    private String activ;//二代密安全因子激活指令
    private String state;//二代密ig连接状态 0正常，6断开

    /**
     * Only conversationId uses putOpt, and every other value uses put. With org.json, putting a
     * null value removes the key, so unset fields are left out rather than sent as null. For
     * example, with only chequeNum set, the object holds chequeNum and possibly conversationId.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject=new JSONObject();
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.put(ACCOUNTID,accountId);
        jsonObject.put(FROMACCTNO,fromAcctNo);
        jsonObject.put(CHEQUENUM,chequeNum);
        jsonObject.put(OTP,Otp);
        jsonObject.put(TOKEN,token);
        jsonObject.put(_COMBINID,_combinId);
        jsonObject.put("Otp_RC",Otp_RC);
        jsonObject.put("Tsp_RC",Tsp_RC);
        jsonObject.put("activ",activ);//二代密安全因子激活指令
        jsonObject.put("state",state);//二代密ig连接状态 0正常，6断开
        return jsonObject;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    /**
     * The id starts as an empty string and is changed only by setId.
     */
    private String id = "";

    /**
     * This class has no setter for this field, so isConversationId here always returns true.
     */
    private boolean isConversationId = true;

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getId() {
        return id;
    }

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

    public String getChequeNum() {
        return chequeNum;
    }

    public void setChequeNum(String chequeNum) {
        this.chequeNum = chequeNum;
    }

    public String getOtp() {
        return Otp;
    }

    /**
     * The parameter is lowercase and the field is capitalised, so this assignment needs no "this"
     * qualifier.
     */
    public void setOtp(String otp) {
        Otp = otp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
}
