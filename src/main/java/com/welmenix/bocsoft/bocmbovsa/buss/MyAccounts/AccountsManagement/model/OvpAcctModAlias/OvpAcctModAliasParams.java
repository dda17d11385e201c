/*
 * Request parameters for setting an account's nickname: the account id, the new nickname and an
 * anti-duplicate token, all marked required in their javadoc, kept as plain fields with getters
 * and setters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctModAlias;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 网银账户列表-设置别名
 */
public class OvpAcctModAliasParams extends BaseParamsModel {
    /**
     * 账户标识</br>必填
     */
    private String accountId;

    /**
     * 账户别名</br>必填
     */
    private String accountNickName;

    /**
     * 防重Token</br>必填
     */
    private String token;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNickName(String accountNickName) {
        this.accountNickName = accountNickName;
    }

    /**
     * All three fields start null, and nothing here checks that they are set before the request is
     * sent.
     */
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
