/*
 * Holds the fields of a term-to-current withdrawal request: source and target accounts,
 * certificate identifiers, currency, amount and transaction password. It also holds text and ratio
 * values for the partial and full withdrawal sliders. Every value is a String stored as given,
 * with no parsing or validation.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawal;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 定转支支取参数
 */
public class OvpTermWithdrawalParams extends BaseParamsModel {

	//定期存单状态 ，0，1-支取
	private String state;
	//部分支取按钮是否点击过，默认为N
	private String activ;
	//部分支取金额拖动条文本
	private String Tsp;
	//部分支取金额拖动条占比
	private String Tsp_RC;
	//全额支取金额拖动条文本
	private String Otp;
	//全额支取金额拖动条占比
	private String Otp_RC;
	//定期存款主账户的账号ID
	private String fromAccountId;
	//活期账户的账号Id
	private String toAccountId;
	//账号
	private String toAcctNo;
	//卷号
	private String volumeNo;
	//存单号码
	private String passBookNumber;
	//币种
	private String currencyCode;
	//存单面额
	private String amount;
	//备注，不传
	private String remark;
	//交易密码
	private String token;

	/**
	 * State is kept as the raw code string, and nothing here restricts it to the documented
	 * values.
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Nothing here applies the "N" default from the field note, so activ stays null until it is
	 * set.
	 */
	public String getActiv() {
		return activ;
	}

	public void setActiv(String activ) {
		this.activ = activ;
	}

	public String getTsp() {
		return Tsp;
	}

	/**
	 * Because the field name starts with a capital, the lower-case parameter differs from it and
	 * the assignment needs no this.
	 */
	public void setTsp(String tsp) {
		Tsp = tsp;
	}

	public String getTsp_RC() {
		return Tsp_RC;
	}

	/**
	 * The ratio is kept as text, and no numeric or 0 to 1 range check happens here.
	 */
	public void setTsp_RC(String tsp_RC) {
		Tsp_RC = tsp_RC;
	}

	public String getOtp_RC() {
		return Otp_RC;
	}

	public void setOtp_RC(String otp_RC) {
		Otp_RC = otp_RC;
	}

	/**
	 * The account ids are stored exactly as passed, with no check that source and target differ.
	 */
	public void setFromAccountId(String fromAccountId) {
		this.fromAccountId = fromAccountId;
	}

	public void setToAccountId(String toAccountId) {
		this.toAccountId = toAccountId;
	}

	public void setToAcctNo(String toAcctNo) {
		this.toAcctNo = toAcctNo;
	}

	public void setVolumeNo(String volumeNo) {
		this.volumeNo = volumeNo;
	}

	public void setPassBookNumber(String passBookNumber) {
		this.passBookNumber = passBookNumber;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Otp follows the same capitalized naming as Tsp, and its getter appears further down the
	 * class.
	 */
	public void setOtp(String otp) {
		Otp = otp;
	}

	/**
	 * The transaction password is stored as given, with no checks.
	 */
	public void setToken(String token) {
		this.token = token;
	}

	public String getFromAccountId() {
		return fromAccountId;
	}

	public String getToAccountId() {
		return toAccountId;
	}

	public String getToAcctNo() {
		return toAcctNo;
	}

	public String getVolumeNo() {
		return volumeNo;
	}

	public String getPassBookNumber() {
		return passBookNumber;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getAmount() {
		return amount;
	}

	public String getRemark() {
		return remark;
	}

	public String getOtp() {
		return Otp;
	}

	public String getToken() {
		return token;
	}

}
