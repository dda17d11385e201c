/*
 * Request body for the "OvpAcctModAlias" call. Callers set accountId, accountNickName and token,
 * and serialJsonObject writes them under "accountId", "accountNickName" and "token" together with
 * the inherited conversation id. isConversationId() reports true to the base class, as for the
 * security factor params.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctModAlias;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/***
 * 修改账户别名接口参数
 *
 */
public class MDOvpAcctModAliasParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "OvpAcctModAlias";
    /**
     * Empty by default; setId is the only way to give this request another id.
     */
    private String id = "";
    private static final String ACCOUNTID = "accountId";
    private static final String ACCOUNNICKNAME = "accountNickName";
    private static final String TOKEN = "token";

    private boolean isConversationId = true;

    private String accountId;

    private String accountNickName;

    private String token;


    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject mGACService = new JSONObject();
        // Each putOpt drops its key when the value is null, so unset fields are omitted from the
        // body. For example, setting only accountId gives an object holding accountId and, when
        // present, conversationId.
        mGACService.putOpt("conversationId", getConversationId());
        mGACService.putOpt(ACCOUNTID, accountId);
        mGACService.putOpt(ACCOUNNICKNAME, accountNickName);
        mGACService.putOpt(TOKEN, token);
        return mGACService;
    }

    @Override
    protected boolean isConversationId() {
        return this.isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNickName(String accountNickName) {
        this.accountNickName = accountNickName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNickName() {
        return accountNickName;
    }

    public String getToken() {
        return token;
    }
}
