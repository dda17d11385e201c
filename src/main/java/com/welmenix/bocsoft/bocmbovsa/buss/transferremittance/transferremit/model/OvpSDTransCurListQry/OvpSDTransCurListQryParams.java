/*
 * Carries the inputs of the query for currencies available to foreign exchange settlement and
 * sale: one account, a list of outgoing currency codes and one more String field. Unlike the
 * result classes, the list has no initializer, so getOutCurrencyCode returns null until
 * setOutCurrencyCode is called.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpSDTransCurListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * 结售汇交易可用币种列表查询Params
 *
 */
public class OvpSDTransCurListQryParams extends BaseParamsModel {
    /**出账账户标识*/
    private String accountId;
    /**出账币种*/
    @ListItemType(instantiate = String.class)
    private List<String> outCurrencyCode;
    /**入账币种*/
    private String clearTypeId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public List<String> getOutCurrencyCode() {
        return outCurrencyCode;
    }

    /**
     * The caller's list reference is stored as given, so later changes made through that list show
     * up here.
     */
    public void setOutCurrencyCode(List<String> outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getClearTypeId() {
        return clearTypeId;
    }

    public void setClearTypeId(String clearTypeId) {
        this.clearTypeId = clearTypeId;
    }
}
