/*
 * Holds the detail of one sub-account from the I39 sub-account query and fills it from the
 * response JSON text. parserResult reads thirteen string fields from the top-level object by key,
 * and the getters and setters expose them. No field is converted or validated, so amounts, rates
 * and dates stay exactly as the server sent them. Parsing writes into this instance, so values
 * from an earlier call stay until a later successful call overwrites them.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQuerySubAccountDetail;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * I39.查询子帐号信息 接口출력 (查询子帐号信息。<br>
 * 通过该交易查询通知存款子帐号详细信息、可以查询定期一本通子账户详情)
 */
public class MDPsnAccountQuerySubAccountDetailResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    /**
     * Every field is null until parserResult succeeds on non-empty input. After that, each field
     * holds a string, which is empty if its key was absent.
     */
    private String type;        //账户类型
    private String status;      //通知存款状态
    private String currency;    //币种
    private String cashRemit;      //钞汇标志
    private String volumeNumber;   //存单册号
    private String cdPeriod;       //存款期限
    private String convertType;      //自动转存方式
    private String cdNumber;         //存单笔号
    /**
     * The balance is kept as text, so any arithmetic on it needs explicit parsing by the caller.
     */
    private String availableBalance;   //子帐户余额
    private String openDate;           //子帐户开户日期
    private String interestEndDate;    //起息止日
    private String interestRate;       //当前利息
    private String interestStartsDate; //起息起日

    /**
     * 解析json
     *
     * @param result
     */
    @Override
    public void parserResult(String result) {
        try {
            // TextUtils.isEmpty treats null and "" alike, so either one leaves every field as it
            // was.
            if (!TextUtils.isEmpty(result)) {
                // Only this constructor can throw JSONException here, for text that is not a JSON
                // object. A bad payload therefore leaves all fields untouched rather than
                // half-filled.
                JSONObject jsonObject = new JSONObject(result);
                // optString gives an empty string for a missing key and turns a number into its
                // text form. For example, a numeric availableBalance of 1200.5 is stored as
                // "1200.5".
                type = jsonObject.optString("type");
                status = jsonObject.optString("status");
                currency = jsonObject.optString("currency");
                cashRemit = jsonObject.optString("cashRemit");
                volumeNumber = jsonObject.optString("volumeNumber");
                cdPeriod = jsonObject.optString("cdPeriod");
                convertType = jsonObject.optString("convertType");
                cdNumber = jsonObject.optString("cdNumber");
                availableBalance = jsonObject.optString("availableBalance");
                openDate = jsonObject.optString("openDate");
                interestEndDate = jsonObject.optString("interestEndDate");
                interestRate = jsonObject.optString("interestRate");
                interestStartsDate = jsonObject.optString("interestStartsDate");
            }
        } catch (JSONException e) {
            // The error is only printed and the method returns normally. The caller gets no signal
            // that parsing failed and must check fields for null itself.
            e.printStackTrace();
        }
    }

    /**
     * After a failed parse, getters still return values from any earlier successful call, or null
     * if there was none.
     */
    public String getType() {
        return type;
    }

    /**
     * Setters overwrite parsed values directly, and nothing checks what they are given.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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

    public String getConvertType() {
        return convertType;
    }

    public void setConvertType(String convertType) {
        this.convertType = convertType;
    }

    public String getCdNumber() {
        return cdNumber;
    }

    public void setCdNumber(String cdNumber) {
        this.cdNumber = cdNumber;
    }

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

    public String getInterestStartsDate() {
        return interestStartsDate;
    }

    public void setInterestStartsDate(String interestStartsDate) {
        this.interestStartsDate = interestStartsDate;
    }
}
