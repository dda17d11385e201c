/*
 * Carries the request fields for a common pre-processing step before a domestic remittance: source
 * account, currencies, amount and payee details. Every field is a String that its setter stores as
 * given and its getter returns unchanged. There is no parsing, default or check, so a field that
 * was never set reads as null. Coded and numeric values such as the amount and the amount type
 * stay text here, so whatever reads this object must validate them.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitCommonPre;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 境内汇款公共前处理Params
 *
 */
public class OvpRemitCommonPreParams extends BaseParamsModel {
	/**转出账户标识*/
	private String fromAccountId;
	/** 借方账号 (账户类型为20时，该字段值为转出渠道ID)*/
	private String fromAcctNo;
	/**出账币种*/
	private String outCurrencyCode;
	/**目标币种*/
	private String targetCurrency;
	/**汇款附言*/
	private String remittanceInfo;
	/**用途*/
	private String remark;
	/**收款人英文名称*/
	private String payeeEnName;
	/**收款人账号*/
	private String payeeActno;
	/**收款人开户行SWIFT CODE*/
	private String payeeBankSwift;
	/**收款人手机号码*/
	private String payeeMobile;
	/**收款人证件号码*/
	private String payeeIdentityNum;
	/**是否设为常用账户*/
	private String savePayee;
	/**汇款金额*/
	private String inputAmount;
	/**传入金额类型，0--汇（钞）的金额，1--现（汇）的金额(统一传入汇（钞）的）*/
	private String amountType;
	/**收款人地址*/
	private String payeeAddress;

	public String getFromAccountId() {
		return fromAccountId;
	}

	public String getFromAcctNo() {
		return fromAcctNo;
	}

	public String getOutCurrencyCode() {
		return outCurrencyCode;
	}

	public String getTargetCurrency() {
		return targetCurrency;
	}

	public String getRemittanceInfo() {
		return remittanceInfo;
	}

	public String getRemark() {
		return remark;
	}

	public String getPayeeEnName() {
		return payeeEnName;
	}

	public String getPayeeActno() {
		return payeeActno;
	}

	public String getPayeeBankSwift() {
		return payeeBankSwift;
	}

	public String getPayeeMobile() {
		return payeeMobile;
	}

	public String getPayeeIdentityNum() {
		return payeeIdentityNum;
	}

	public String getSavePayee() {
		return savePayee;
	}

	/**
	 * The amount is kept as text, so its scale and decimal format are whatever the caller
	 * supplied. Nothing here converts or rounds it.
	 */
	public String getInputAmount() {
		return inputAmount;
	}

	/**
	 * The field comment documents 0 and 1 and asks callers to pass the first kind. The getter
	 * returns whatever was set, including null.
	 */
	public String getAmountType() {
		return amountType;
	}

	public String getPayeeAddress() {
		return payeeAddress;
	}

	public void setFromAccountId(String fromAccountId) {
		this.fromAccountId = fromAccountId;
	}

	public void setFromAcctNo(String fromAcctNo) {
		this.fromAcctNo = fromAcctNo;
	}

	public void setOutCurrencyCode(String outCurrencyCode) {
		this.outCurrencyCode = outCurrencyCode;
	}

	public void setTargetCurrency(String targetCurrency) {
		this.targetCurrency = targetCurrency;
	}

	public void setRemittanceInfo(String remittanceInfo) {
		this.remittanceInfo = remittanceInfo;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setPayeeEnName(String payeeEnName) {
		this.payeeEnName = payeeEnName;
	}

	public void setPayeeActno(String payeeActno) {
		this.payeeActno = payeeActno;
	}

	public void setPayeeBankSwift(String payeeBankSwift) {
		this.payeeBankSwift = payeeBankSwift;
	}

	public void setPayeeMobile(String payeeMobile) {
		this.payeeMobile = payeeMobile;
	}

	public void setPayeeIdentityNum(String payeeIdentityNum) {
		this.payeeIdentityNum = payeeIdentityNum;
	}

	public void setSavePayee(String savePayee) {
		this.savePayee = savePayee;
	}

	/**
	 * Each setter overwrites the previous value without a check, so when a setter is called twice
	 * only the last value is kept.
	 */
	public void setInputAmount(String inputAmount) {
		this.inputAmount = inputAmount;
	}

	/**
	 * Any string is accepted, not only 0 or 1.
	 */
	public void setAmountType(String amountType) {
		this.amountType = amountType;
	}

	public void setPayeeAddress(String payeeAddress) {
		this.payeeAddress = payeeAddress;
	}
}
