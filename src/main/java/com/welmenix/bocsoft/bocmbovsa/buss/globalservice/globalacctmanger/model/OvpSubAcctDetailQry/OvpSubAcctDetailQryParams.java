/*
 * Request parameters for a sub-account detail query: the account id and a configurable number of
 * detail records to keep, both plain strings with no checks.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpSubAcctDetailQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * @Description: 子账户交易明细查询
 */
public class OvpSubAcctDetailQryParams extends BaseParamsModel{

    //账户Id
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * saveNumber is declared at the bottom of the class, and field order in Java does not affect
     * these accessors.
     */
    public String getSaveNumber() {
        return saveNumber;
    }

    public void setSaveNumber(String saveNumber) {
        this.saveNumber = saveNumber;
    }

    /**
     * 查询子账户交易明细保存笔数
     * 可配置查询子账户交易明细保存笔数
     */
    private String saveNumber;
}
