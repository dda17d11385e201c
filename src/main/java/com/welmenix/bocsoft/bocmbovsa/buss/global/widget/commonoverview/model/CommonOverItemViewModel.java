/*
 * Serializable description of one account row for the overview widgets: identifiers, type,
 * nickname, currency, card description, two balance lists and a flag for whether the balance query
 * succeeded. String fields start empty and both lists start null.
 * OverCreditCardBetweenItemView.setData treats a null credit list as the failure case. Fields are
 * public and are also reached through getters and setters that store whatever reference is passed
 * in, so a list given to a setter stays shared with the caller.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model;

import java.io.Serializable;
import java.util.List;

public class CommonOverItemViewModel implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public String accountNumber = "";  //账号
	public String accountId = "";  //账户序号
	public String accountType = ""; //账户类型    
	public String accountNickName = ""; //账户昵称
	public String currencyCode = ""; //账户币种
	public String cardDescription = ""; //卡种描述
	public String accountIbknum = ""; //联行号
	public List<CommonCreditCardModel> mcreditCardCurrencyBalanceList; //信用卡余额列表
	public List<CommonOtherCardModel> mOtherCardBalanceList; //其他余额列表
	/**
	 * A boxed Boolean starting at false; if a setter stores null, getIsBalanceSuccess returns
	 * null, and unboxing that into a boolean throws NullPointerException.
	 */
	public Boolean isBalanceSuccess = false; //判断余额接口是否返回正常
	
	@Override
	public String toString() {
		// Prints number, id, type, nickname and both lists through their own toString;
		// cardDescription, accountIbknum and the success flag are not part of the output.
		return "CommonOverItemViewModel [accountNumber=" + accountNumber
				+ ", accountId=" + accountId + ", accountType=" + accountType
				+ ", accountName=" + accountNickName + ", currency=" + accountNickName
				+ ", mcreditCardCurrencyBalanceList=" + mcreditCardCurrencyBalanceList
				+ ", mOtherCardBalanceList=" + mOtherCardBalanceList
				+ "]";
	}

	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public String getAccountId() {
		return accountId;
	}
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getAccountNickName() {
		return accountNickName;
	}
	public void setAccountNickName(String accountNickName) {
		this.accountNickName = accountNickName;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public String getCardDescription() {
		return cardDescription;
	}
	public void setCardDescription(String cardDescription) {
		this.cardDescription = cardDescription;
	}
	public String getAccountIbknum() {
		return accountIbknum;
	}
	public void setAccountIbknum(String accountIbknum) {
		this.accountIbknum = accountIbknum;
	}
	public List<CommonCreditCardModel> getMcreditCardCurrencyBalanceList() {
		return mcreditCardCurrencyBalanceList;
	}
	public void setMcreditCardCurrencyBalanceList(
			List<CommonCreditCardModel> mcreditCardCurrencyBalanceList) {
		this.mcreditCardCurrencyBalanceList = mcreditCardCurrencyBalanceList;
	}
	public List<CommonOtherCardModel> getmOtherCardBalanceList() {
		return mOtherCardBalanceList;
	}
	public void setmOtherCardBalanceList(List<CommonOtherCardModel> mOtherCardBalanceList) {
		this.mOtherCardBalanceList = mOtherCardBalanceList;
	}
	public Boolean getIsBalanceSuccess() {
		return isBalanceSuccess;
	}
	public void setIsBalanceSuccess(Boolean isBalanceSuccess) {
		this.isBalanceSuccess = isBalanceSuccess;
	}
	/**
	 * Static accessor for the serialization version constant, which is 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
