/*
 * Request parameters for the term-deposit interest rate query: source and target accounts, the
 * bank and the currency code, added to what BaseParamsModel carries. There are only plain getters
 * and setters, with no checks or defaults, so any field left unset stays null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

public class OvpTermInterestRateQryParams extends BaseParamsModel {
    /**
     * 转出账户
     */
    private String fromAccountId;
    /**
     * 转入账户
     */
    private String toAccountId;

    /**
     * 交易机构
     */
    private String bankId;
    /**
     * 币种代码
     */
    private String currencyCode;

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getBankId() {
        return bankId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
