/*
 * Holds one element of the balance list. parserJSONObject copies five named values from a JSON
 * object into string fields, which the getters return and toString prints. Every value, amounts
 * included, stays as text, so callers must do any numeric handling themselves.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctBalanceQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/***
 * 账号余额信息查询接口余额信息列表结果
 *
 */
public class MDOvpAcctBalanceResult implements ParserJSONObject {

    private static final String VOLUMENO = "volumeNo";
    private static final String PASSBOOKNUMBER = "passBookNumber";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String AVAILABLEBALANCE = "availableBalance";
    private static final String BOOKBALANCE = "bookBalance";
    private String volumeNo;
    private String passBookNumber;
    private String currencyCode;
    private String availableBalance;
    private String bookBalance;

    public MDOvpAcctBalanceResult() {
        super();
    }

    @Override
    public String toString() {
        // Lists all five fields in declaration order and prints null for any field that was never
        // set or parsed.
        return "MDOvpAcctBalanceResult [volumeNo=" + volumeNo
                + ", passBookNumber=" + passBookNumber + ", currencyCode="
                + currencyCode + ", availableBalance=" + availableBalance
                + ", bookBalance=" + bookBalance + "]";
    }

    @Override
    public void parserJSONObject(JSONObject json) {
        volumeNo = json.optString(VOLUMENO);
        passBookNumber = json.optString(PASSBOOKNUMBER);
        currencyCode = json.optString(CURRENCYCODE);
        availableBalance = json.optString(AVAILABLEBALANCE);
        bookBalance = json.optString(BOOKBALANCE);
    }

    public String getVolumeNo() {
        return volumeNo;
    }

    public void setVolumeNo(String volumeNo) {
        this.volumeNo = volumeNo;
    }

    public String getPassBookNumber() {
        return passBookNumber;
    }

    public void setPassBookNumber(String passBookNumber) {
        this.passBookNumber = passBookNumber;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getBookBalance() {
        return bookBalance;
    }

    public void setBookBalance(String bookBalance) {
        this.bookBalance = bookBalance;
    }
}
