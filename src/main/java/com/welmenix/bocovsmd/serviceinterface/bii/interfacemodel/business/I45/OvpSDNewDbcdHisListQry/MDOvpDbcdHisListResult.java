/*
 * Holds one debit card transaction as nine strings read from a JSON object. parserJSONObject
 * copies each key into its field and keeps every value as text, with no date, time or amount
 * parsing, and the getters hand the values back. The setters let a caller build or adjust an entry
 * without any JSON.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpSDNewDbcdHisListQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One entry of historyList, a debit card transaction.
 */
public class MDOvpDbcdHisListResult implements ParserJSONObject {
    /**
     * Each key must match the server's spelling exactly, since a mismatch silently yields ""
     * rather than an error.
     */
    private static final String TRANSDATE = "transDate";
    private static final String TRANSTIME = "transTime";
    private static final String ACCOUNTNUMBER = "accountNumber";
    private static final String MERCHANTNAME = "merchantName";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String TRANSNAME = "transName";
    private static final String AMOUNT = "amount";
    private static final String ACCTCURRENCYCODE = "acctCurrencyCode";
    private static final String DEDUCTAMOUNT = "deductAmount";

    /**
     * All fields stay null until parserJSONObject or a setter runs, so a fresh instance reports
     * null where a parsed entry that lacks the key reports "".
     */
    private String transDate;
    private String transTime;
    private String accountNumber;
    private String merchantName;
    private String currencyCode;
    private String transName;
    /**
     * amount and deductAmount are separate strings, and nothing here relates or converts the two,
     * nor either currency code.
     */
    private String amount;
    private String acctCurrencyCode;
    private String deductAmount;

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTransName() {
        return transName;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAcctCurrencyCode() {
        return acctCurrencyCode;
    }

    public void setAcctCurrencyCode(String acctCurrencyCode) {
        this.acctCurrencyCode = acctCurrencyCode;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    /**
     * json must not be null. A missing key gives "" through optString.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        // Each assignment overwrites its field, so parsing into a reused instance replaces every
        // earlier value, with "" for keys the new object lacks.
        transDate = json.optString(TRANSDATE);
        transTime = json.optString(TRANSTIME);
        accountNumber = json.optString(ACCOUNTNUMBER);
        merchantName = json.optString(MERCHANTNAME);
        currencyCode = json.optString(CURRENCYCODE);
        transName = json.optString(TRANSNAME);
        amount = json.optString(AMOUNT);
        acctCurrencyCode = json.optString(ACCTCURRENCYCODE);
        deductAmount = json.optString(DEDUCTAMOUNT);
    }
}
