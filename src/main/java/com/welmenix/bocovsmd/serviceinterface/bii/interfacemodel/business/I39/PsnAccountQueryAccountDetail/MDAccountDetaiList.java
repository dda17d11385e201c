/*
 * Holds one account-detail record as strings: parserJSONObject copies nineteen keys of a JSON
 * object into same-named fields, and the getters and setters read or overwrite them. No value is
 * parsed into a number or date, so balances, rates and dates stay in the text form the server
 * sent.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryAccountDetail;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * PsnAccountQueryAccountDetaiList
 * JSONObject sub models
 * <p/>
 */
public class MDAccountDetaiList implements ParserJSONObject{

    // 账户状态
    private String status;
    // 账户类型
    private String type;
    // 钞汇标识
    private String convertType;
    //币种
    private String currencyCode;
    //钞汇标识代码
    private String cashRemit;
    //卷数
    private String volumeNumber;
    //存期
    private String cdPeriod;
    //存单号
    private String cdNumber;
    // 账面余额
    private String bookBalance;
    // 可用余额
    private String availableBalance;
    //开户日期
    private String openDate;
    //月积数
    private String monthBalance;
    //计息终点日
    private String interestEndDate;
    //利率
    private String interestRate;
    //计息起点日
    private String interestStartsDate;
    //上一年结转日
    private String settlementDate;
    //本期账号状态
    private String pingNo;
    //指定转账 是否允许
    private String appointStatus;
    //holdAmount
    private String holdAmount;

    /**
     * Each field is set with optString, so a missing key gives "" instead of null and a number
     * becomes its text, e.g. {"availableBalance":500} yields "500". A null jsobj throws a
     * NullPointerException on the first read.
     */
    @Override
    public void parserJSONObject(JSONObject jsobj) {

        // Fields are replaced, not merged, so parsing a second object drops every value of the
        // first, and keys missing from the second turn into "".
        status=jsobj.optString("status");

        type=jsobj.optString("type");

        convertType=jsobj.optString("convertType");

        currencyCode=jsobj.optString("currencyCode");

        cashRemit=jsobj.optString("cashRemit");

        volumeNumber=jsobj.optString("volumeNumber");

        cdPeriod=jsobj.optString("cdPeriod");

        cdNumber=jsobj.optString("cdNumber");

        // Both balances stay as strings; callers comparing them must parse first, since as text
        // "900" sorts after "1000".
        bookBalance=jsobj.optString("bookBalance");
        availableBalance=jsobj.optString("availableBalance");

        openDate=jsobj.optString("openDate");
        monthBalance=jsobj.optString("monthBalance");

        interestEndDate=jsobj.optString("interestEndDate");
        // interestRate is kept exactly as sent, with no scaling or rounding.
        interestRate=jsobj.optString("interestRate");

        interestStartsDate=jsobj.optString("interestStartsDate");

        settlementDate=jsobj.optString("settlementDate");

        pingNo=jsobj.optString("pingNo");

        // appointStatus keeps the raw flag text; no check of its allowed values is made here.
        appointStatus=jsobj.optString("appointStatus");

        // holdAmount is read last, but no step depends on the order of these reads.
        holdAmount=jsobj.optString("holdAmount");
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConvertType() {
        return convertType;
    }

    public void setConvertType(String convertType) {
        this.convertType = convertType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCashRemit() {
        return cashRemit;
    }

    public void setCashRemit(String cashRemit) {
        this.cashRemit = cashRemit;
    }

    public String getVolumeNumber() {
        return volumeNumber;
    }

    public void setVolumeNumber(String volumeNumber) {
        this.volumeNumber = volumeNumber;
    }

    public String getCdPeriod() {
        return cdPeriod;
    }

    public void setCdPeriod(String cdPeriod) {
        this.cdPeriod = cdPeriod;
    }

    public String getCdNumber() {
        return cdNumber;
    }

    public void setCdNumber(String cdNumber) {
        this.cdNumber = cdNumber;
    }

    /**
     * Returns the text parsed from bookBalance, or "" when the response lacked it.
     */
    public String getBookBalance() {
        return bookBalance;
    }

    public void setBookBalance(String bookBalance) {
        this.bookBalance = bookBalance;
    }

    /**
     * Returns the availableBalance text, "" if absent; it is not derived from bookBalance.
     */
    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getMonthBalance() {
        return monthBalance;
    }

    public void setMonthBalance(String monthBalance) {
        this.monthBalance = monthBalance;
    }

    public String getInterestEndDate() {
        return interestEndDate;
    }

    public void setInterestEndDate(String interestEndDate) {
        this.interestEndDate = interestEndDate;
    }

    /**
     * Returns the rate text as sent; a caller wanting a number must parse it and handle "".
     */
    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getInterestStartsDate() {
        return interestStartsDate;
    }

    public void setInterestStartsDate(String interestStartsDate) {
        this.interestStartsDate = interestStartsDate;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public String getPingNo() {
        return pingNo;
    }

    public void setPingNo(String pingNo) {
        this.pingNo = pingNo;
    }

    public String getAppointStatus() {
        return appointStatus;
    }

    public void setAppointStatus(String appointStatus) {
        this.appointStatus = appointStatus;
    }

    public String getHoldAmount() {
        return holdAmount;
    }

    /**
     * Setters store the given value as is, null included, with no validation.
     */
    public void setHoldAmount(String holdAmount) {
        this.holdAmount = holdAmount;
    }
}
