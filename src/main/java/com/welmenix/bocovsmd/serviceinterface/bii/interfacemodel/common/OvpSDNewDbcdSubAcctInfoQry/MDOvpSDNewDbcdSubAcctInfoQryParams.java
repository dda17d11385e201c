/*
 * Holds the account ID and currency code for the OvpSDNewDbcdSubAcctInfoQry request and writes
 * them into the JSON object built by serialJsonObject, together with the conversation id from the
 * base model. The base model reads the method name, the id set through setId and the conversation
 * flag through the overridden accessors.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpSDNewDbcdSubAcctInfoQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**路由请求参数
 */
public class MDOvpSDNewDbcdSubAcctInfoQryParams extends MABIIBaseParamsReqModel {
    /**
     * 方法名
     */
    private static final String METHOD = "OvpSDNewDbcdSubAcctInfoQry";
    /**
     * 账户id
     */
    private static final String ACCOUNTID = "accountId";
    /**
     * 货币代码
     */
    private static final String CURRENCYCODE = "currencyCode";
	private String id = "";
    private String accountId;
    private String currencyCode;
    private boolean isConversationId = false;// 是否添加conversationId
    
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // This key is added here whatever isConversationId returns, and putOpt leaves it out only
        // when getConversationId yields null.
        jsonObject.putOpt("conversationId",getConversationId());
        jsonObject.putOpt(ACCOUNTID, accountId);
		// If either of the two fields is unset, putOpt omits it rather than sending it as null.
		jsonObject.putOpt(CURRENCYCODE, currencyCode);
        return jsonObject;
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
    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }
    /**
     * @param accountId the accountId to set
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    /**
     * @return the accountId
     */
    public String getAccountId() {
        return accountId;
    }
    /**
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }
}
