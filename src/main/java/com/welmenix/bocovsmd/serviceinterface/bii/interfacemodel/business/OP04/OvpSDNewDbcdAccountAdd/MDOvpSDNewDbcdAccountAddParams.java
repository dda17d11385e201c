/*
 * Builds the request body for adding dynamic-account accounts, keeping its key names in string
 * constants. serialJsonObject writes the conversation id and accountId, converts each
 * MDSDNewDbcdAccountAddListParams entry into an object with account number, type and currency, and
 * then appends the security-tool values. The conversation flag can be switched off through
 * setConversationId, and setId replaces the empty default id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAdd;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 新增动账账户入参
 */

public class MDOvpSDNewDbcdAccountAddParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpSDNewDbcdAccountAdd";
    //实名认证账号id
    private static final String ACCOUNTID = "accountId";
    //账户选择列表
    private static final String ACCOUNTADDLIST = "accountAddList";
    //支用账户账号
    private static final String ACCOUNTNUMBER = "accountNumber";
    //支用账户类型
    private static final String ACCOUNTYPE = "accountType";
    //币种
    private static final String CURRENYCODE = "currencyCode";
    //安全问题
    private static final String OTP = "Otp";
    //凭证
    private static final String TOKEN = "token";
    //挑战信息
    private static final String SMC = "Smc";
    private static final String ACTIV = "activ";
    private static final String STATE = "state";
    private static final String OTP_RC = "Otp_RC";

    private String id = "";
    /**
     * Changed only by setConversationId and reported through the overridden isConversationId().
     */
    private boolean isConversationId = true;
    private String accountId;
    //账户选择列表
    private List<MDSDNewDbcdAccountAddListParams> accountAddList = new ArrayList<>();
    //安全问题
    private String Otp;
    //挑战信息
    private String Smc;
    //凭证
    private String token;
    //其他控件返回值
    private String activ;
    private String state;
    private String Otp_RC;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt skips a null value, so each field still unset here is left out of the body.
        json.putOpt("conversationId", getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        // This mapping is replaced further down, where the built array is put under the same key,
        // so the body carries the converted array rather than the list object.
        json.putOpt(ACCOUNTADDLIST, accountAddList);

        //账户选择列表对象
        JSONArray transListArray = new JSONArray();
        // Each entry gives up to three keys, and putOpt skips any null getter result; an empty
        // list yields an empty array that is still sent below.
        for (MDSDNewDbcdAccountAddListParams tranModel : accountAddList) {
            JSONObject transListModel = new JSONObject();
            transListModel.putOpt(ACCOUNTNUMBER, tranModel.getAccountNumber());
            transListModel.putOpt(ACCOUNTYPE, tranModel.getAccountType());
            transListModel.putOpt(CURRENYCODE, tranModel.getCurrencyCode());
            transListArray.put(transListModel);
        }
        json.putOpt(ACCOUNTADDLIST, transListArray);

        //需要进行安全工具验证字段
        json.putOpt(OTP, Otp);
        json.putOpt(TOKEN, token);
        json.putOpt(SMC, Smc);
        json.putOpt(ACTIV, activ);
        json.putOpt(STATE, state);
        json.putOpt(OTP_RC, Otp_RC);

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

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Only changes what isConversationId() reports; serialJsonObject still calls getConversationId
     * whatever this flag holds.
     */
    public void setConversationId(boolean isConversationId) {
        this.isConversationId = isConversationId;
    }


    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public List<MDSDNewDbcdAccountAddListParams> getAccountAddList() {
        return accountAddList;
    }

    public void setAccountAddList(List<MDSDNewDbcdAccountAddListParams> accountAddList) {
        this.accountAddList = accountAddList;
    }

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSmc() {
        return Smc;
    }

    public void setSmc(String smc) {
        Smc = smc;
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

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

}
