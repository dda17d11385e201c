/*
 * Request parameters for saving a card's repayment method: the card by account id and currency,
 * the two mode fields, the paying account and currency, and a token. The service turns them into
 * the interface's MDOvpCrcdPayOffSetParams through the inherited transformParamsModel before
 * calling ovpCrcdPayOffSet.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffSet;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 还款方式设定请求参数
 *
 */
public class OvpCrcdPayOffSetParams extends BaseParamsModel {
	private String accountId;
	private String currencyCode;
	private String crcdAutoRepayMode;
	private String autoRepayMode;
	private String repayAcctId;
	private String payCur;
	/**
	 * Set only through setToken; nothing in this class derives or checks it.
	 */
	private String token;

	public OvpCrcdPayOffSetParams() {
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

	public String getAutoRepayMode() {
		return autoRepayMode;
	}

	public void setAutoRepayMode(String autoRepayMode) {
		this.autoRepayMode = autoRepayMode;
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

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
