/*
 * One transaction row from the transaction-detail response. parserJSONObject fills its eleven
 * string fields from JSON keys of the same names, and the getters read them back. Amounts,
 * balances, dates and times are all stored as raw text, so any numeric or date handling happens in
 * the code that reads this row, not here.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.ovpaccttransdetailqry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

public class MDTransDetailListResult implements ParserJSONObject {
	/**
	 * Each field corresponds to the JSON key with the identical name in parserJSONObject, so a
	 * renamed key must be changed in both places.
	 */
	private String remark;
	private String currencyCode;
	private String debitCreditFlag;
	private String amount;
	private String transSeq;
	private String transTime;
	private String transDate;
	private String bookBalance;
	private String oppositeAcctName;
	private String oppositeAcctNo;
	private String transType;
	
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getDebitCreditFlag() {
		return debitCreditFlag;
	}

	public void setDebitCreditFlag(String debitCreditFlag) {
		this.debitCreditFlag = debitCreditFlag;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getTransSeq() {
		return transSeq;
	}

	public void setTransSeq(String transSeq) {
		this.transSeq = transSeq;
	}

	public String getTransTime() {
		return transTime;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	public String getTransDate() {
		return transDate;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public String getBookBalance() {
		return bookBalance;
	}

	public void setBookBalance(String bookBalance) {
		this.bookBalance = bookBalance;
	}

	public String getOppositeAcctName() {
		return oppositeAcctName;
	}

	public void setOppositeAcctName(String oppositeAcctName) {
		this.oppositeAcctName = oppositeAcctName;
	}

	public String getOppositeAcctNo() {
		return oppositeAcctNo;
	}

	public void setOppositeAcctNo(String oppositeAcctNo) {
		this.oppositeAcctNo = oppositeAcctNo;
	}

	public String getTransType() {
		return transType;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	@Override
	public void parserJSONObject(JSONObject json) {
		remark = json.optString("remark");
		currencyCode = json.optString("currencyCode");
		// Stored exactly as sent; no set of allowed values is checked here.
		debitCreditFlag = json.optString("debitCreditFlag");
		// A JSON number is converted to its text form, so 12.5 becomes "12.5". A quoted value is
		// kept verbatim, including any formatting.
		amount = json.optString("amount");
		transSeq = json.optString("transSeq");
		transTime = json.optString("transTime");
		transDate = json.optString("transDate");
		// The balance is kept as text like amount, so comparing it with other values needs a parse
		// by the caller.
		bookBalance = json.optString("bookBalance");
		oppositeAcctName = json.optString("oppositeAcctName");
		oppositeAcctNo = json.optString("oppositeAcctNo");
		transType = json.optString("transType");

	}
}
