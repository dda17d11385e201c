/*
 * Builds the request body for opening dynamic-account SMS alerts. The caller fills the account
 * fields, the security-tool results (Otp, Smc, token, Otp_RC, Tsp_RC, activ, state) and a list of
 * MDMessSvrOpenList entries through setters. serialJsonObject then flattens them into one
 * JSONObject, turning each list entry into a nested object inside a messSvrOpenList array.
 * getMethod gives the fixed method name, and getId returns an id that stays empty until setId is
 * called.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDDbcdMessSvrOpen;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm.MDMessSvrOpenList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 动账短信开通请求报文类
 */

public class MDOvpSDDbcdMessSvrOpenParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "OvpSDNewDbcdMessSvrOpen";

    private String id = "";
    /**
     * Reported through isConversationId() and never changed, since this class has no setter for
     * it.
     */
    private boolean isConversationId = true;
    private String accountId;
    private String accountNumber;
    /**
     * Must stay non-null, because serialJsonObject iterates it directly; after
     * setMessSvrOpenList(null), serialization throws a NullPointerException.
     */
    private List<MDMessSvrOpenList> messSvrOpenList = new ArrayList<>();
    //安全问题
    private String Otp;
    //挑战信息
    private String Smc;
    //凭证
    private String token;
    //动态口令控件返回值Otp_RC
    private String Otp_RC;
    //TSP控件返回值Tsp_RC
    private String Tsp_RC;
    /**
     * Sent under the keys activ and state along with the other security-tool fields, passed
     * through unchanged.
     */
    private String activ;
    private String state;

    private String _combinId;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Keys whose field is still null are left out, since org.json put and putOpt both drop a
        // null value.
        JSONObject json = new JSONObject();
        json.put("conversationId", getConversationId());  // 会话id
        json.put("accountId", accountId);
        json.put("accountNumber", accountNumber);

        // Security-tool values are copied as they are; serialJsonObject does not check or encode
        // them.
        json.put("Otp", Otp);
        json.put("Smc", Smc);
        json.put("token", token);

        JSONArray jsonArray = new JSONArray();

        // Each entry becomes an object with up to eight keys; putOpt skips any getter that returns
        // null, so one entry may carry fewer keys than another.
        for (MDMessSvrOpenList parm : messSvrOpenList) {
            JSONObject tmpJson = new JSONObject();
            tmpJson.putOpt("customerAlias", parm.getCustomerAlias());
            tmpJson.putOpt("nationalCode", parm.getNationalCode());
            tmpJson.putOpt("areaCode", parm.getAreaCode());
            tmpJson.putOpt("mobile", parm.getMobile());
            tmpJson.putOpt("nightFlag", parm.getNightFlag());
            tmpJson.putOpt("language", parm.getLanguage());
            tmpJson.putOpt("lowLimit", parm.getLowLimit());
            tmpJson.putOpt("highLimit", parm.getHighLimit());
            jsonArray.put(tmpJson);
        }
        // Always added, even for an empty list, which serializes as an empty array.
        json.putOpt("messSvrOpenList", jsonArray);
        json.put("_combinId", _combinId);

        json.put("Otp_RC", Otp_RC);
        json.put("Tsp_RC", Tsp_RC);
        json.put("activ", activ);
        json.put("state", state);
        return json;
    }

    @Override
    protected boolean isConversationId() {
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

    public List<MDMessSvrOpenList> getMessSvrOpenList() {
        return messSvrOpenList;
    }

    public void setMessSvrOpenList(List<MDMessSvrOpenList> messSvrOpenList) {
        this.messSvrOpenList = messSvrOpenList;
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

    public void setId(String id) {
        this.id = id;
    }

    public String get_combinId() {
        return _combinId;
    }

    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setTsp_RC(String tsp_RC) {
        Tsp_RC = tsp_RC;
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
}
