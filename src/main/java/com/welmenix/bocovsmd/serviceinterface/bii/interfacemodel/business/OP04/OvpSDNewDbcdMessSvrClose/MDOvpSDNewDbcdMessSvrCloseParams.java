/*
 * Builds the JSON request body for the OvpSDNewDbcdMessSvrClose call. Callers fill the account,
 * SMS and token fields through the setters, and serialJsonObject copies them into one flat object
 * next to the inherited conversation id. The overridden getMethod, getId and isConversationId
 * return fixed values: the method name, an empty id and true.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrClose;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 客户注销信息服务请求参数
 */
public class MDOvpSDNewDbcdMessSvrCloseParams extends MABIIBaseParamsReqModel{

    //方法
    private static final String METHOD = "OvpSDNewDbcdMessSvrClose";
    //id
    private String id = "";
    //是否需要登录令牌 true需要
    private boolean isConversationId = true;
    //账户标识
    private String accountId;
    //账号
    private String accountNumber;
    //是否激活大额消费信息短信推送提醒服务
    private String Otp;
    //无条件发送短信推送
    private String Smc;
    //数字签名
    private String token;

    /**
     * These five values are written by serialJsonObject under keys that match the field names
     * exactly, including the leading underscore and the _RC suffixes.
     */
    private String _combinId;
    private String Otp_RC;
    private String Tsp_RC;
    private String activ;
    private String state;

    @Override
    public JSONObject serialJsonObject() throws Exception {

        JSONObject json = new JSONObject();

        // Both org.json and Android's JSONObject remove the key when put gets a null value, so a
        // field left unset is left out of the object rather than sent as null.
        json.put("conversationId", this.getConversationId());
        json.put("accountId", accountId);
        json.put("accountNumber", accountNumber);
        json.put("Otp", Otp);
        json.put("Smc", Smc);
        json.put("token", token);
        json.put("_combinId",_combinId);
        json.put("Otp_RC",Otp_RC);
        json.put("Tsp_RC",Tsp_RC);
        json.put("activ",activ);
        json.put("state",state);


        // Each call builds a new object from the current field values, so a setter called after
        // serialization affects only the next call.
        return json;
    }

    @Override
    protected boolean isConversationId() {
        // The flag starts as true and nothing in this class reassigns it, so every instance
        // reports that the request needs the conversation id.
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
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

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }


    public String getOtp() {
        return Otp;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }

    public String getSmc() {
        return Smc;
    }

    public void setSmc(String smc) {
        Smc = smc;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints id, the flag and the six fields that have setters; the five extra serialized keys do
     * not appear in this text.
     */
    @Override
    public String toString() {
        return "MDOvpSDNewDbcdMessSvrCloseParams [id=" + id
                + ", isConversationId=" + isConversationId + ", accountId="
                + accountId + ", accountNumber=" + accountNumber + ", Otp="
                + Otp + ", Smc=" + Smc + ", token=" + token + "]";
    }
}
