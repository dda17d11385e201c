/*
 * Builds the request that moves money from one account to a credit card to repay it. The caller
 * sets the source and target accounts, each by id and by number, plus amount, currency, remark and
 * token. serialJsonObject writes these into a flat JSON object next to the conversation id, and
 * getMethod names the operation. The amount travels as a string exactly as given, for example
 * "100.00", with no parsing or rounding here.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffTrans;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 信用卡归还请求对象
 */
public class MDOvpCrcdPayOffTransParams extends MABIIBaseParamsReqModel{
    //request字段
    // 转出账号id
    private static final String FROMACCOUNTID = "fromAccountId";
    // 转出账号
    private static final String FROMACCTNO = "fromAcctNo";
    // 转入账号id
    private static final String TOACCOUNTID = "toAccountId";
    // 转入账号
    private static final String TOACCTNO = "toAcctNo";
    // 转账币种,如CNY
    private static final String CURRENCYCODE = "currencyCode";
    // 金额,如:100.00
    private static final String AMOUNT = "amount";
    // 备注
    private static final String REMARK = "remark";
    //随机数
    private static final String TOKEN = "token";

    private static final String METHOD = "OvpCrcdPayOffTrans";   //本接口名称

    /**
     * Empty by default, so getId returns "" unless setId has been called.
     */
    private String id="";

    private String fromAccountId;
    private String fromAcctNo;
    private String toAccountId;
    private String toAcctNo;
    private String amount;
    private String currencyCode;
    private String remark;
    private String token;

    /**
     * No code here changes this flag, so the override below always returns true.
     */
    private boolean isConversationId=true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Built fresh on each call. putOpt leaves out every null value, so an unset field such as
        // remark is omitted rather than sent.
        JSONObject json = new JSONObject();
        json.putOpt("conversationId", getConversationId());
        json.putOpt(FROMACCOUNTID, fromAccountId);
        json.putOpt(FROMACCTNO, fromAcctNo);
        json.putOpt(TOACCOUNTID, toAccountId);
        json.putOpt(TOACCTNO, toAcctNo);
        json.putOpt(AMOUNT, amount);
        json.putOpt(CURRENCYCODE, currencyCode);
        json.putOpt(REMARK, remark);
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

    /**
     * The setters take plain strings with no checks; setting both the id and the number of each
     * account is left to the caller.
     */
    public void setFromAccountId(String accountId) {
        this.fromAccountId = accountId;
    }

    public void setFromAcctNo(String accNo) {
        this.fromAcctNo = accNo;
    }

    public void setToAccountId(String accountId){
        this.toAccountId = accountId;
    }

    public void setToAcctNo(String accNo){
        this.toAcctNo = accNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }
    public String getFromAcctNo() {
        return fromAcctNo;
    }
    public String getToAccountId(){
        return toAccountId;
    }
    public String getToAcctNo(){
        return toAcctNo;
    }
    public String getAmount() {
        return amount;
    }
    public String getCurrencyCode() {
        return currencyCode;
    }
    public String getRemark() {
        return remark;
    }
    public String getToken() {
        return token;
    }

}
