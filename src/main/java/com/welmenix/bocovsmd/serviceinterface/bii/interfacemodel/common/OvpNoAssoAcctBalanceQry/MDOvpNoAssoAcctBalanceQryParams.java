/*
 * Carries the account number and account ID for the OvpNoAssoAcctBalanceQry request and turns them
 * into the JSON parameter object in serialJsonObject. getMethod, getId and isConversationId give
 * the base request model three values: the fixed method name, a request id that setId can change,
 * and a conversation flag that stays false. The serialized object has only the two account keys
 * and no conversationId key.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpNoAssoAcctBalanceQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**路由请求参数
 */
public class MDOvpNoAssoAcctBalanceQryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD="OvpNoAssoAcctBalanceQry";
    /**
     * 账号
     */
    private static final String ACCOUNTNUMBER = "accountNumber";
    /**
     * 账户id
     */
    private static final String ACCOUNTID = "accountId";
    /**
     * No member of this class assigns this flag, so isConversationId always reports false.
     */
    private boolean isConversationId=false;// 是否添加conversationId
    private String id="";
    private String accountNumber;
    private String accountId;
    /**
     * @param accountNumber the accountNumber to set
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
    /**
     * @param accountId the accountId to set
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * @return the accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }
    /**
     * @return the accountId
     */
    public String getAccountId() {
        return accountId;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips a null value, so an account number that was never set leaves the
        // accountNumber key out instead of sending JSON null.
        jsonObject.putOpt(ACCOUNTNUMBER, accountNumber);
        jsonObject.putOpt(ACCOUNTID, accountId);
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
    @Override
    public String toString() {
        return "OvpNoAssoAcctBalanceQryParams [accountId=" + accountId
                + ", accountNumber=" + accountNumber + ", id=" + id + "]";
    }
}
