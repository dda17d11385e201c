/*
 * Carries three String inputs for a rate query made before an RMB remittance: the outgoing
 * currency, a bank identifier and the source account. Each getter returns what its setter stored,
 * and a field reads null until it is set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitRMBPreRateQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 *人民币汇款预钞钞汇汇率查询中间层接口包含发送接口的参数
 *
 */
public class OvpRemitRMBPreRateQryParams extends BaseParamsModel {
    private String outCurrencyCode;
    /**
     * The common pre-processing params have no field like this one.
     */
    private String bankId;
    private String fromAccountId;

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }
    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }
    public String getBankId() {
        return bankId;
    }
    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
    public String getFromAccountId() {
        return fromAccountId;
    }
    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

}
