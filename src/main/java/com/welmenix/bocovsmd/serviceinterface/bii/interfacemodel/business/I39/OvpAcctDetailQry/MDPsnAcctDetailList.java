/*
 * Holds one element of the account detail reply's "acctDetailList". parserJSONObject copies ten
 * keys, from savingNumber to periodType, into String fields of the same names, and the getters and
 * setters expose them unchanged. No field is converted or checked, so dates, rates and amounts
 * keep whatever text format the reply used.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.OvpAcctDetailQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

public class MDPsnAcctDetailList implements ParserJSONObject {

    /**
     * 存单号
     */
    private String savingNumber;
    /**
     * 计息本金
     */
    private String capital;
    /**
     * 币种
     */
    private String currencyCode;
    /**
     * 是否为自动转存账户标识
     */
    private String autoFlag;
    /**
     * 起息日
     */
    private String interestStartDate;
    /**
     * 到期日期
     */
    private String interestEndDate;
    /**
     * 利率
     */
    private String interestRate;
    /**
     * 存款金额
     */
    private String saveSum;
    /**
     * 定期周期
     */
    private String cdPeriod;
    /**
     * 存期类型描述
     */
    private String periodType;


    public MDPsnAcctDetailList() {
        super();
    }

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // Each key is read with optString, which yields an empty string when the key is absent, so
        // a parsed object never holds null fields. Numeric JSON values come back as their text
        // form; for example, 2.75 becomes "2.75".
        savingNumber=jsonObject.optString("savingNumber");
        capital=jsonObject.optString("capital");
        currencyCode=jsonObject.optString("currencyCode");
        // autoFlag is stored as the raw text from the reply, not turned into a boolean, so callers
        // must compare it as a string.
        autoFlag=jsonObject.optString("autoFlag");
        // Start and end dates are plain strings; a caller that compares or formats them has to
        // parse them first.
        interestStartDate=jsonObject.optString("interestStartDate");
        interestEndDate=jsonObject.optString("interestEndDate");
        // interestRate, saveSum and capital stay strings that keep the reply's exact digits, so
        // the caller must parse them before any calculation.
        interestRate=jsonObject.optString("interestRate");
        saveSum=jsonObject.optString("saveSum");
        cdPeriod=jsonObject.optString("cdPeriod");
        periodType=jsonObject.optString("periodType");
    }

    public String getSavingNumber() {
        return savingNumber;
    }

    public void setSavingNumber(String savingNumber) {
        this.savingNumber = savingNumber;
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAutoFlag() {
        return autoFlag;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }

    public String getInterestStartDate() {
        return interestStartDate;
    }

    public void setInterestStartDate(String interestStartDate) {
        this.interestStartDate = interestStartDate;
    }

    public String getInterestEndDate() {
        return interestEndDate;
    }

    public void setInterestEndDate(String interestEndDate) {
        this.interestEndDate = interestEndDate;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getSaveSum() {
        return saveSum;
    }

    public void setSaveSum(String saveSum) {
        this.saveSum = saveSum;
    }

    public String getCdPeriod() {
        return cdPeriod;
    }

    public void setCdPeriod(String cdPeriod) {
        this.cdPeriod = cdPeriod;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }
}
