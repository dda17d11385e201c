/*
 * Builds the request that sets the credit-card auto-repayment agreement. A caller fills the fields
 * through the setters. serialJsonObject then turns them into one flat JSON object, keyed by the
 * constants above, together with the conversation id from the base class. getMethod supplies the
 * interface name that goes with the request. The object only carries values: nothing here
 * validates the account id, currency or mode codes before they are serialized.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffSet;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 信用卡约定设置请求对象
 */
public class MDOvpCrcdPayOffSetParams extends MABIIBaseParamsReqModel{
    //request字段
    // 源账号ID
    private static final String ACCOUNTID = "accountId";
    //币种
    private static final String CURRENCYCODE = "currencyCode";
    // 还款账号
    private static final String REPAYACCTID = "repayAcctId";
    // 信用卡自动还款模式01 - 全额还款02 - 最小还款
    private static final String CRCDAUTOREPAYMODE = "crcdAutoRepayMode";
    // 自动还款账户 04-本行;05 －他行
    private static final String AUTOREPAYMODE = "autoRepayMode";
    // 自动还款币种CNY-人民币USD-美元
    private static final String PAYCUR = "payCur";
    //随机数
    private static final String TOKEN = "token";

    private static final String METHOD = "OvpCrcdPayOffSet";   //本接口名称

    /**
     * Starts as the empty string, so getId returns "" until setId is called.
     */
    private String id = "";
    private String accountId;
    private String currencyCode;
    private String crcdAutoRepayMode;
    private String autoRepayMode;
    private String repayAcctId;
    private String payCur;
    private String token;


    /**
     * Never reassigned in this class, so isConversationId always reports true.
     */
    private boolean isConversationId=true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A new object is built on each call, so repeated calls reflect the current field values
        // and share no state.
        JSONObject json = new JSONObject();
        // putOpt skips any pair whose value is null. A field that was never set, or a null
        // conversation id, is absent from the JSON rather than sent as null.
        json.putOpt("conversationId", getConversationId());
        json.putOpt(ACCOUNTID, accountId);
        json.putOpt(CURRENCYCODE, currencyCode);
        json.putOpt(CRCDAUTOREPAYMODE, crcdAutoRepayMode);
        json.putOpt(AUTOREPAYMODE, autoRepayMode);
        json.putOpt(REPAYACCTID, repayAcctId);
        json.putOpt(PAYCUR, payCur);
        json.putOpt(TOKEN, token);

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

    public void setId( String id ) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId( String accountId ) {
        this.accountId = accountId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode( String currencyCode ) {
        this.currencyCode = currencyCode;
    }

    public String getCrcdAutoRepayMode() {
        return crcdAutoRepayMode;
    }

    public void setCrcdAutoRepayMode( String crcdAutoRepayMode ) {
        this.crcdAutoRepayMode = crcdAutoRepayMode;
    }

    public String getAutoRepayMode() {
        return autoRepayMode;
    }

    public void setAutoRepayMode( String autoRepayMode ) {
        this.autoRepayMode = autoRepayMode;
    }

    public String getRepayAcctId() {
        return repayAcctId;
    }

    public void setRepayAcctId( String repayAcctId ) {
        this.repayAcctId = repayAcctId;
    }

    public String getPayCur() {
        return payCur;
    }

    public void setPayCur( String payCur ) {
        this.payCur = payCur;
    }

    public String getToken() {
        return token;
    }

    public void setToken( String token ) {
        this.token = token;
    }



}
