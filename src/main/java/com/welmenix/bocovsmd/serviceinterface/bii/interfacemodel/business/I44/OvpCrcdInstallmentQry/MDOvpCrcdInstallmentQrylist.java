/*
 * Holds one installment record from the installment history reply as sixteen text fields, from
 * loan date and card number through the posted and remaining counts and amounts.
 * MDOvpCrcdInstallmentQryResult creates one of these per element of installmentHisList and calls
 * parserJSONObject, which copies each same-named key into its field. The getters and setters then
 * read or replace single values. Every field is a String, so amounts, counts and dates stay as
 * text, and any arithmetic on them needs the caller to parse them first.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdInstallmentQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * Getters return null for any field until parserJSONObject or that field's setter has run.
 */
public class MDOvpCrcdInstallmentQrylist implements ParserJSONObject {
    // 贷款发放日
    private String instmtDate;
    // 卡号（后四位）
    private String creditCardNum;
    // 分期描述
    private String instmtDescription;
    // 币种
    private String currencyCode;
    // 本金金额
    private String amount;
    // 分期期数
    private String instmtCount;
    // 最后还款日
    private String accomplishDate;
    // 分期类型
    private String chargeMode;
    // 分期标记
    private String instmtFlag;
    // 首次入账金额
    private String firstInAmount;
    // 第二期入账金额
    private String nextTimeAmount;
    // 入账已执行期数
    private String incomeTimeCount;
    // 入账已执行金额
    private String incomeAmount;
    // 入账未执行期数
    private String restTimeCount;
    // 入账未执行金额
    private String restAmount;
    // 下次入账日
    private String nextIncomeDate;

    public String getInstmtDate() {
        return instmtDate;
    }

    public void setInstmtDate(String instmtDate) {
        this.instmtDate = instmtDate;
    }

    public String getCreditCardNum() {
        return creditCardNum;
    }

    public void setCreditCardNum(String creditCardNum) {
        this.creditCardNum = creditCardNum;
    }

    public String getInstmtDescription() {
        return instmtDescription;
    }

    public void setInstmtDescription(String instmtDescription) {
        this.instmtDescription = instmtDescription;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInstmtCount() {
        return instmtCount;
    }

    public void setInstmtCount(String instmtCount) {
        this.instmtCount = instmtCount;
    }

    public String getAccomplishDate() {
        return accomplishDate;
    }

    public void setAccomplishDate(String accomplishDate) {
        this.accomplishDate = accomplishDate;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getInstmtFlag() {
        return instmtFlag;
    }

    public void setInstmtFlag(String instmtFlag) {
        this.instmtFlag = instmtFlag;
    }

    public String getFirstInAmount() {
        return firstInAmount;
    }

    public void setFirstInAmount(String firstInAmount) {
        this.firstInAmount = firstInAmount;
    }

    public String getNextTimeAmount() {
        return nextTimeAmount;
    }

    public void setNextTimeAmount(String nextTimeAmount) {
        this.nextTimeAmount = nextTimeAmount;
    }

    public String getIncomeTimeCount() {
        return incomeTimeCount;
    }

    public void setIncomeTimeCount(String incomeTimeCount) {
        this.incomeTimeCount = incomeTimeCount;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public String getRestTimeCount() {
        return restTimeCount;
    }

    public void setRestTimeCount(String restTimeCount) {
        this.restTimeCount = restTimeCount;
    }

    public String getRestAmount() {
        return restAmount;
    }

    public void setRestAmount(String restAmount) {
        this.restAmount = restAmount;
    }

    public String getNextIncomeDate() {
        return nextIncomeDate;
    }

    public void setNextIncomeDate(String nextIncomeDate) {
        this.nextIncomeDate = nextIncomeDate;
    }

    /**
     * Each call overwrites all sixteen fields, so a key missing from json resets its field to an
     * empty string rather than keeping an earlier value, and no field is null after a call. json
     * itself must not be null, because the first optString call would throw NullPointerException.
     * Example: {"amount":1200.5,"instmtCount":12} gives amount "1200.5" and instmtCount "12",
     * since optString returns a number's text form, and the other fourteen fields become empty
     * strings.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        // The keys are string literals spelled like the field names, so renaming a field does not
        // change the key that is read.
        this.instmtDate = json.optString("instmtDate");
        this.creditCardNum = json.optString("creditCardNum");
        this.instmtDescription = json.optString("instmtDescription");
        this.currencyCode = json.optString("currencyCode");
        this.amount = json.optString("amount");
        this.instmtCount = json.optString("instmtCount");
        this.accomplishDate = json.optString("accomplishDate");
        this.chargeMode = json.optString("chargeMode");
        this.instmtFlag = json.optString("instmtFlag");
        this.firstInAmount = json.optString("firstInAmount");
        this.nextTimeAmount = json.optString("nextTimeAmount");
        this.incomeTimeCount = json.optString("incomeTimeCount");
        this.incomeAmount = json.optString("incomeAmount");
        this.restTimeCount = json.optString("restTimeCount");
        this.restAmount = json.optString("restAmount");
        // nextIncomeDate, like the other dates here, is stored as the text received, with no date
        // parsing or format check.
        this.nextIncomeDate = json.optString("nextIncomeDate");
    }

}
