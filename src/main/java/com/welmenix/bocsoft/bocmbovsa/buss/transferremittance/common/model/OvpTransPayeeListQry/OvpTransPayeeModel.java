/*
 * Holds one payee's details as plain string fields with getters and setters. It is Serializable so
 * it can travel inside OvpTransViewModel, which is serialized as a whole. Every field starts as an
 * empty string, so each getter returns "" rather than null until a setter stores something else.
 * The setters do not check for null, so a null passed in is returned as is. toString reports most
 * fields for debugging but leaves out subAccountNumber and currencyCode.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry;

import java.io.Serializable;

/**
 *
 * 收款人信息
 */
public class OvpTransPayeeModel implements Serializable {

	/**
	 * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The empty-string defaults let callers concatenate or compare these values without null
	 * checks, as long as nothing has set them to null.
	 */
	private String payeeId = "";
	private String payeeEnName = "";
	private String accountNumber = "";
	private String accountType = "";
	private String bankName = "";
	private String branchId = "";
	private String payeeMobile = "";
	private String payeeIdentityNum = "";
	private String payeeRecIdType = "";
	private String payeeAddress = "";
	private String orgidt = "";
	
	/**
	 * These four fields come after the block that toString prints in declaration order. Of them,
	 * only newFlag and payeeAcctType appear in its output.
	 */
	private String newFlag= "";
	private String payeeAcctType = "";
	private String subAccountNumber = "";
	private String currencyCode = "";
	
	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getSubAccountNumber() {
		return subAccountNumber;
	}

	public void setSubAccountNumber(String subAccountNumber) {
		this.subAccountNumber = subAccountNumber;
	}

	/**
	 * Builds a bracketed "name=value" list; a payee whose payeeId is "7" and whose other fields
	 * are untouched prints "payeeId=7" with every other listed field empty.
	 */
	@Override
	public String toString() {
		return "OvpTransPayeeModel [payeeId=" + payeeId + ", payeeEnName="
				+ payeeEnName + ", accountNumber=" + accountNumber
				+ ", accountType=" + accountType + ", bankName=" + bankName
				+ ", branchId=" + branchId + ", payeeMobile=" + payeeMobile
				+ ", payeeIdentityNum=" + payeeIdentityNum
				+ ", payeeRecIdType=" + payeeRecIdType + ", payeeAddress="
				+ payeeAddress + ", orgidt=" + orgidt + ", newFlag=" + newFlag
				+ ", payeeAcctType=" + payeeAcctType + "]";
	}

	public String getPayeeId() {
		return payeeId;
	}

	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}

	public String getPayeeEnName() {
		return payeeEnName;
	}

	public void setPayeeEnName(String payeeEnName) {
		this.payeeEnName = payeeEnName;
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

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBranchId() {
		return branchId;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public String getPayeeMobile() {
		return payeeMobile;
	}

	public void setPayeeMobile(String payeeMobile) {
		this.payeeMobile = payeeMobile;
	}

	public String getPayeeIdentityNum() {
		return payeeIdentityNum;
	}

	public void setPayeeIdentityNum(String payeeIdentityNum) {
		this.payeeIdentityNum = payeeIdentityNum;
	}

	public String getPayeeRecIdType() {
		return payeeRecIdType;
	}

	public void setPayeeRecIdType(String payeeRecIdType) {
		this.payeeRecIdType = payeeRecIdType;
	}

	public String getPayeeAddress() {
		return payeeAddress;
	}

	public void setPayeeAddress(String payeeAddress) {
		this.payeeAddress = payeeAddress;
	}

	public String getOrgidt() {
		return orgidt;
	}

	public void setOrgidt(String orgidt) {
		this.orgidt = orgidt;
	}

	public String getNewFlag() {
		return newFlag;
	}

	public void setNewFlag(String newFlag) {
		this.newFlag = newFlag;
	}

	public String getPayeeAcctType() {
		return payeeAcctType;
	}

	public void setPayeeAcctType(String payeeAcctType) {
		this.payeeAcctType = payeeAcctType;
	}

	
	
	
}
