/*
 * Request of the real-time exchange rate query. It holds the source account by id and number, a
 * bank id, outgoing and incoming currency codes, a currency and a currencyCode, a clear type and
 * two amounts. Every field has a getter and a setter, and the class neither requires nor checks
 * any of them, so unset fields stay null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpExchangeRateQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * Real-time exchange rate query params
 */
public class OvpExchangeRateQryParams extends BaseParamsModel {
    /**
     * fromAccountId and fromAcctNo both refer to the source account, but nothing here checks that
     * they agree.
     */
    private String fromAccountId;
    private String fromAcctNo;
    private String bankId;
    /**
     * outCurrencyCode, inCurrencyCode, currency and currencyCode are four independent strings;
     * setting one never fills or clears another.
     */
    private String outCurrencyCode;
    private String inCurrencyCode;
    private String currency;
    private String currencyCode;
    private String clearType;
    /**
     * amount and transAmount are both kept as unparsed strings; this class does not relate them or
     * check that they are numeric.
     */
    private String amount;
    private String transAmount;

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getClearType() {
        return clearType;
    }

    public void setClearType(String clearType) {
        this.clearType = clearType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }
}
