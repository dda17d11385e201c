/*
 * Builds the request for OvpSDNewDbcdLossCancel. Callers fill accountId, token, Otp, Smc, Tsp,
 * Otp_RC, Tsp_RC, state and activ through setters. serialJsonObject then copies each value under a
 * key spelled exactly like its field, and adds the inherited conversationId. The conversation flag
 * defaults to true.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossCancel;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 *双币双免，免密免签设置维护和查询接口（虚拟账户涉及多币种）/账务数据组织
 */
public class MDOvpSDNewDbcdLossCancelParams extends MABIIBaseParamsReqModel
{
    private static final String METHOD = "OvpSDNewDbcdLossCancel";
    
    /**
     * Defaults to "" so getId never returns null unless setId passes null.
     */
    private String id = "";
    
    private String accountId;
    
    private String token;
    
    private String Otp;
    
    private String Smc;
    
    private String Tsp;
    
    private String Otp_RC;
    
    private String Tsp_RC;
    
    private String state;
    
    private String activ;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    /**
     * 对需要conversationId的接口处理
     */
    private boolean isConversationId = true;
    
    /**
     * 转换对应字段的json报文，如果有嵌套json需要覆写这个方法
     * 
     * @return 转换结果
     * @throws Exception
     *             异常
     */
    @Override
    public JSONObject serialJsonObject()
        throws Exception
    {
        // Each value goes through its getter into putOpt, so any field left null is dropped. With
        // only accountId and token set, the body holds those two keys, plus conversationId when
        // that is non-null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("accountId", getAccountId());
        jsonObject.putOpt("token", getToken());
        jsonObject.putOpt("Otp", getOtp());
        jsonObject.putOpt("Smc", getSmc());
        jsonObject.putOpt("Tsp", getTsp());
        jsonObject.putOpt("Otp_RC", getOtp_RC());
        jsonObject.putOpt("Tsp_RC", getTsp_RC());
        jsonObject.putOpt("state", getState());
        jsonObject.putOpt("activ", getActiv());
        jsonObject.putOpt("conversationId", getConversationId());
        return jsonObject;
    }

    public String getTsp() {
        return Tsp;
    }

    public void setTsp(String tsp) {
        Tsp = tsp;
    }

    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setTsp_RC(String tsp_RC) {
        Tsp_RC = tsp_RC;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    @Override
    public String toString() {
        // The output shows only accountId, token, Otp and Smc. It leaves out Tsp, Otp_RC, Tsp_RC,
        // state, activ and the conversation data.
        return "MDOvpSDNewDbcdLossCancelParams [accountId=" + accountId + ", token=" + token + ", Otp="
            + Otp + ", Smc=" + Smc + "]";
    }

    @Override
    protected boolean isConversationId()
    {
        return isConversationId;
    }

    @Override
    public String getMethod()
    {
        return METHOD;
    }
    
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId()
    {
        return id;
    }

}
