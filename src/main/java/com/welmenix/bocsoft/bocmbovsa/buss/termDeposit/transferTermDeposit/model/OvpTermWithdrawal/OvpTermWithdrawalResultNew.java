/*
 * Holds the reply to a term-deposit withdrawal. It carries the Y/N result flag, plus a transaction
 * id, certificate identifiers, currency and amount, which the field notes say come back only for
 * partial withdrawals. After a full withdrawal those getters can therefore return null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawal;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 定期存款支取-接口返回结果
 */
public class OvpTermWithdrawalResultNew extends BaseResultModel {
	//转账交易流水号，部分支取时返回
	private String transId;
	//卷号，部分支取时返回
	private String volumeNo;
	//存单号码，部分支取时返回
	private String passBookNumber;
	//币种代码，部分支取时返回
	private String currencyCode;
	//金额，部分支取时返回
	private String amount;
	//交易结果，Y-成功N-失败
	private String transResult;
	
	public String getTransId() {
		return transId;
	}
	public void setTransId(String transId) {
		this.transId = transId;
	}
	public String getVolumeNo() {
		return volumeNo;
	}
	public void setVolumeNo(String volumeNo) {
		this.volumeNo = volumeNo;
	}
	public String getPassBookNumber() {
		return passBookNumber;
	}
	public void setPassBookNumber(String passBookNumber) {
		this.passBookNumber = passBookNumber;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	/**
	 * This is the raw flag string, so callers must compare it with "Y" or "N". A null value or any
	 * other value matches neither.
	 */
	public String getTransResult() {
		return transResult;
	}
	public void setTransResult(String transResult) {
		this.transResult = transResult;
	}
	@Override
	public String toString() {
		// All six fields are listed, and unset ones print as "null".
		return "OvpTermWithdrawalResultNew [transId=" + transId + ", volumeNo="
				+ volumeNo + ", passBookNumber=" + passBookNumber
				+ ", currencyCode=" + currencyCode + ", amount=" + amount
				+ ", transResult=" + transResult + "]";
	}
	
	

}
