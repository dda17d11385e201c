/*
 * Holds the details of one sub-account returned by a query, used by GlobalMangerService as the
 * result type of the sub-account variant of getPsnAccountQueryAccountDetail; all thirteen fields
 * are Strings with plain getters and setters, with no validation, parsing or defaults.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQuerySubAccountDetail;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Extending BaseResultModel is what lets this class be handed to SimpleServiceCallback as the
 * expected result type of a request.
 */
public class PsnAccountQuerySubAccountDetailResult extends BaseResultModel {

	private String type;// 账户类型
	private String status;// 账户状态
	private String currency;// 币种
	private String cashRemit;// 钞汇标识
	private String volumeNumber;// 卷号
	private String cdPeriod;// 定存周期
	private String convertType;// 转存方式
	private String cdNumber;// 存单号码
	/**
	 * Kept as text rather than a number, so any sum, comparison or formatting needs the caller to
	 * parse it first; null stays null because no setter checks its input.
	 */
	private String availableBalance;// 账户余额
	private String openDate;// 开户日期
	/**
	 * End of the interest period, stored as the raw string from the response with no date format
	 * enforced; read together with interestStartsDate below.
	 */
	private String interestEndDate;
	/**
	 * Also a string, so this class fixes no scale or precision for the rate and callers must not
	 * assume a numeric form.
	 */
	private String interestRate;// 利率
	/**
	 * Start of the interest period, unparsed like interestEndDate; nothing here checks that it
	 * comes before the end date.
	 */
	private String interestStartsDate;

	public String getType() {
		return type;
	}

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
