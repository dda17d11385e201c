/*
 * Holds one entry of an account-list response and fills it from a JSONObject. parserJSONObject
 * reads seven string keys, each named by one of the constants below, into the matching field. It
 * then logs the length of the number. The list result creates one instance per array element and
 * calls parserJSONObject once on it. The getters and setters give other code the fields. Because
 * every field is read with optString, a missing key gives an empty string rather than null, so the
 * filters in the list result can compare these values directly.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry;

import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 单个账户信息
 */
public class MDOvpAccountResult implements ParserJSONObject {
	
	/**
	 * Each constant is the exact, case-sensitive JSON key read in parserJSONObject, so changing a
	 * value here changes which response field fills the matching member.
	 */
	private static final String ACCOUNTNUMBER = "accountNumber";		//账户号（卡号）（公共）	
	private static final String ACCOUNTNICKNAME = "accountNickName";		//账户别名（公共）	
	private static final String ACCOUNTTYPE = "accountType";		//卡账户类型（公共）	
	private static final String ACCOUNTID = "accountId";		//账户唯一ID（公共）	
	private static final String ACCOUNTIBKNUM = "accountIbknum";		//账户开户机构（公共）	
	private static final String CARDDESCRIPTION = "cardDescription";		//账户描述（公共）	
	private static final String CURRENCYCODE = "currencyCode";		//币种（公共）	
	

	// 账户号（卡号）（公共）	
	private String accountNumber;

	// 账户别名（公共）	
	private String accountNickName;

	// 卡账户类型（公共）	
	private String accountType;

	// 账户唯一ID（公共）	
	private String accountId;

	// 账户开户机构（公共）	
	private String accountIbknum;

	// 账户描述（公共）	
	private String cardDescription;

	// 币种（公共）	
	private String currencyCode;
	
	
	
	/**
	 * Every call overwrites all seven fields, so parsing a second object into the same instance
	 * replaces the first one's values.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) {

		// optString yields an empty string for a missing key instead of throwing, so accountNumber
		// is non-null when its length is logged below.
		this.accountNumber=jsonObject.optString(ACCOUNTNUMBER);
		this.accountNickName=jsonObject.optString(ACCOUNTNICKNAME);
		this.accountType=jsonObject.optString(ACCOUNTTYPE);
		this.accountId=jsonObject.optString(ACCOUNTID);
		this.accountIbknum=jsonObject.optString(ACCOUNTIBKNUM);
		this.cardDescription=jsonObject.optString(CARDDESCRIPTION);
		this.currencyCode=jsonObject.optString(CURRENCYCODE);
		
		// This logs only the account number's length under the "feib" tag on every parsed entry.
		Log.d("feib", "------->accountNumber length "  + accountNumber.length());
		
	}
	
	

//----------------------------------------------
//-----------------getter/setter----------------
//----------------------------------------------
  	public String getAccountNumber() {
		return accountNumber;
	}
	/**
	 * Setters store the given value as it is, including null, so after a setter call the non-null
	 * result of parsing no longer holds.
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public String getAccountNickName() {
		return accountNickName;
	}
	public void setAccountNickName(String accountNickName) {
		this.accountNickName = accountNickName;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getAccountId() {
		return accountId;
	}
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	public String getAccountIbknum() {
		return accountIbknum;
	}
	public void setAccountIbknum(String accountIbknum) {
		this.accountIbknum = accountIbknum;
	}
	public String getCardDescription() {
		return cardDescription;
	}
	public void setCardDescription(String cardDescription) {
		this.cardDescription = cardDescription;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
	
}
