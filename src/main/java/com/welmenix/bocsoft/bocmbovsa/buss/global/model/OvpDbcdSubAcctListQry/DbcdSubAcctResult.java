/*
 * Serializable record for one debit card sub-account: account number, medium type, currency, main
 * or attached card marker, account and transaction flags, auto-payment flag and product name.
 * Every field except productName starts as the empty string and reads as "" until set; productName
 * has no default and stays null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry;

import java.io.Serializable;

/** 下挂的借记卡子账户 */
public class DbcdSubAcctResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 账号 */
	private String accountNumber = "";

	/** 介质类型 */
	private String accountType = "";

	/** 币种 */
	private String currencyCode = "";

	/** 孰为本、附属卡标识 */
	private String mainFlag = "";

	/** 主账户标志 */
	private String actFlag = "";

	/** 交易方式 */
	private String actType = "";

	/** 是否自动缴费标识 */
	private String autoFlag = "";
	/** 卡产品名称 */
	private String productName;

	@Override
	public String toString() {
		// Prints every field in declaration order; productName shows as null when it was never
		// set.
		return "DbcdSubAcctResult [accountNumber=" + accountNumber + ", accountType=" + accountType + ", currencyCode="
				+ currencyCode + ", mainFlag=" + mainFlag + ", actFlag=" + actFlag + ", actType=" + actType
				+ ", autoFlag=" + autoFlag + ", productName=" + productName + "]";
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAccountType() {
		return accountType;
	}

	/**
	 * The setters store values unchanged, so passing null replaces the empty-string default and
	 * the matching getter then returns null.
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getMainFlag() {
		return mainFlag;
	}

	public void setMainFlag(String mainFlag) {
		this.mainFlag = mainFlag;
	}

	public String getActFlag() {
		return actFlag;
	}

	public void setActFlag(String actFlag) {
		this.actFlag = actFlag;
	}

	public String getActType() {
		return actType;
	}

	public void setActType(String actType) {
		this.actType = actType;
	}

	public String getAutoFlag() {
		return autoFlag;
	}

	public void setAutoFlag(String autoFlag) {
		this.autoFlag = autoFlag;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

}
