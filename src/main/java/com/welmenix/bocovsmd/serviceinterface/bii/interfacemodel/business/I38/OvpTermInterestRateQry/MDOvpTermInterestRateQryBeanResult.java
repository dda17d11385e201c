/*
 * One row of the term interest rate reply. parserJSONObject copies six string fields (the
 * currency, the term period and its unit, the amount bounds and the rate) from a JSON element. The
 * getters expose them to code that reads MDOvpTermInterestRateQryResult's resultList.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermInterestRateQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 海外版:无卡|中银e盾支付 定期利息查询接口
 * 
 */
public class MDOvpTermInterestRateQryBeanResult implements ParserJSONObject{

    /** 币种代码*/
    private String currencyCode;
    /** 定期周期*/
    private String cdPeriod;
    /** 定期周期单位*/
    private String periodType;
    /** 最低金额*/
    private String lowAmt;
    /** 最高金额*/
    private String highAmt;
    /** 利率*/
    private String rate;
	/**
	 * 设置currencyCode
	 * @param currencyCode 将currencyCode设置为对应值
	 */
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	/**
	 * 设置cdPeriod
	 * @param cdPeriod 将cdPeriod设置为对应值
	 */
	public void setCdPeriod(String cdPeriod) {
		this.cdPeriod = cdPeriod;
	}
	/**
	 * 设置periodType
	 * @param periodType 将periodType设置为对应值
	 */
	public void setPeriodType(String periodType) {
		this.periodType = periodType;
	}
	/**
	 * 设置lowAmt
	 * @param lowAmt 将lowAmt设置为对应值
	 */
	public void setLowAmt(String lowAmt){
		this.lowAmt = lowAmt;
	}
	/**
	 * 设置highAmt
	 * @param highAmt 将highAmt设置为对应值
	 */
	public void setHighAmt(String highAmt){
		this.highAmt = highAmt;
	}
	/**
	 * 设置rate
	 * @param rate 将rate设置为对应值
	 */
	public void setRate(String rate){
		this.rate = rate;
	}
	/**
	 * 返回currencyCode
	 * @return 返回currencyCode
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}
	public String getCdPeriod() {
		return cdPeriod;
	}
	public String getPeriodType() {
		return periodType;
	}
	public String getLowAmt() {
		return lowAmt;
	}
	public String getHighAmt() {
		return highAmt;
	}
	public String getRate() {
		return rate;
	}
	@Override
    public void parserJSONObject(JSONObject json) {
    	// optString turns a missing key into an empty string, so every field is non-null after
    	// parsing. Fields that are never parsed or set stay null.
    	currencyCode = json.optString("currencyCode");
    	cdPeriod = json.optString("cdPeriod");
    	periodType = json.optString("periodType");
    	// lowAmt and highAmt are kept as text, and nothing here converts or compares them, so a
    	// row with lowAmt above highAmt passes through unchanged.
    	lowAmt = json.optString("lowAmt");
    	highAmt = json.optString("highAmt");
    	// rate is likewise stored as the raw reply text, with no numeric conversion.
    	rate = json.optString("rate");
    }

}
