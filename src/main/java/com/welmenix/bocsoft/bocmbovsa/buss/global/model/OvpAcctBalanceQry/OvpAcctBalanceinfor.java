/*
 * Serializable record for one entry of a balance query result, holding the sub-account sequence
 * number, medium number, currency, available balance and book balance. Each field is a String with
 * no default, so an unset field stays null, and balances are kept as text with no parsing or range
 * checks.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry;

import java.io.Serializable;

/**
 * Description :海外账户余额信息到账返回报文明细数据模型类
 */
public class OvpAcctBalanceinfor implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/** 账户子序号 */ 
	private String volumeNo;
	
    /** 介质号 */ 
	private String passBookNumber;
	
	/** 币种 */ 
	private String currencyCode;
	
	/** 可用余额 */ 
	private String availableBalance;
	
	/** 账面余额 */ 
	private String bookBalance;

	@Override
	public String toString() {
		// Concatenates all five fields; a field that was never set prints as the text null.
		return "OvpAcctBalanceinfor [volumeNo=" + volumeNo + ", passBookNumber=" + passBookNumber + ", currencyCode="
				+ currencyCode + ", availableBalance=" + availableBalance + ", bookBalance=" + bookBalance + "]";
	}

	/**
	 * 
	 * @return volumeNo
	 */
	public String getVolumeNo() {
		return volumeNo;
	}

	/**
	 * 
	 * @param volumeNo
	 */
	public void setVolumeNo(String volumeNo) {
		this.volumeNo = volumeNo;
	}

	/**
	 * 
	 * @return passBookNumber
	 */
	public String getPassBookNumber() {
		return passBookNumber;
	}
	
	/**
	 * 
	 * @param passBookNumber
	 */
	public void setPassBookNumber(String passBookNumber) {
		this.passBookNumber = passBookNumber;
	}
	
	/**
	 * 
	 * @return currencyCode
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}
	
	/**
	 * 
	 * @param currencyCode
	 */
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
	/**
	 * 
	 * @return availableBalance	
	 */
	public String getAvailableBalance() {
		return availableBalance;
	}
	
	/**
	 * 
	 * @param availableBalance
	 */
	public void setAvailableBalance(String availableBalance) {
		// Accepts any string, including null or non-numeric text; neither this setter nor the
		// getter converts the value to a number.
		this.availableBalance = availableBalance;
	}
	
	/**
	 * 
	 * @return bookBalance
	 */
	public String getBookBalance() {
		return bookBalance;
	}
	
	/**
	 * 
	 * @param bookBalance
	 */
	public void setBookBalance(String bookBalance) {
		this.bookBalance = bookBalance;
	}
	
	
}
