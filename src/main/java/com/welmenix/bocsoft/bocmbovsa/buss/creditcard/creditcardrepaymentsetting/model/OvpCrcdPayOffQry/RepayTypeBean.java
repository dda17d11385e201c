/*
 * Carries one credit card's repayment settings: the card's account number, id and currency, plus
 * the same mode, account and currency fields that the query result holds. Copies come from clone,
 * and resetRepayInfo clears only the chosen repayment account and currency, so the modes and the
 * card identity survive a reset.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffQry;

/**
 * 还款方式参数
 */
public class RepayTypeBean implements Cloneable {

	private String accountNumber;
	private String accountId;
	private String currencyCode;
	private String crcdAutoRepayMode;
	private String repayAcctId;
	private String payCur;
	private String autoRepayMode;// 自动还款模式

	/**
	 * Leaves every field null; the seven-argument constructor below fills them all at once, in the
	 * order the fields are declared.
	 */
	public RepayTypeBean() {
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getCrcdAutoRepayMode() {
		return crcdAutoRepayMode;
	}

	public void setCrcdAutoRepayMode(String crcdAutoRepayMode) {
		this.crcdAutoRepayMode = crcdAutoRepayMode;
	}

	public String getRepayAcctId() {
		return repayAcctId;
	}

	public void setRepayAcctId(String repayAcctId) {
		this.repayAcctId = repayAcctId;
	}

	public String getPayCur() {
		return payCur;
	}

	public void setPayCur(String payCur) {
		this.payCur = payCur;
	}

	public String getAutoRepayMode() {
		return autoRepayMode;
	}

	public void setAutoRepayMode(String autoRepayMode) {
		this.autoRepayMode = autoRepayMode;
	}

	public RepayTypeBean(String accountNumber, String accountId, String currencyCode, String crcdAutoRepayMode, String repayAcctId, String payCur, String autoRepayMode) {
		this.accountNumber = accountNumber;
		this.accountId = accountId;
		this.currencyCode = currencyCode;
		this.crcdAutoRepayMode = crcdAutoRepayMode;
		this.repayAcctId = repayAcctId;
		this.payCur = payCur;
		this.autoRepayMode = autoRepayMode;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * Because the class implements Cloneable, Object.clone succeeds and returns a shallow copy;
	 * all fields are immutable Strings, so setting a field on the copy never changes the original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {

		return super.clone();
	}

	/**
	 * 重置还款方式信息 - 清空还款账户和还款币种信息
	 *
	 */
	public void resetRepayInfo() {
		this.repayAcctId = null;
		this.payCur = null;
	}
}
