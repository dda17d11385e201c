/*
 * Holds the answer to a credit card repayment setting query: the repayment mode, the repayment
 * account and the payment currency, all plain strings that stay null until set. The service passes
 * this class to its callback in every call it makes, the setting call included.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class OvpCrcdPayOffQryResult extends BaseResultModel {

	/**
	 * 贷记卡自动还款方式
	 */
	private String crcdAutoRepayMode;
	/**
	 * 贷记卡自动还款账户
	 */
	private String repayAcctId;
	/**
	 * 贷记卡还款币种
	 */
	private String payCur;

	/**
	 * Separate from crcdAutoRepayMode; each of the two modes has its own getter and setter.
	 */
	private String autoRepayMode;// 自动还款模式

	public OvpCrcdPayOffQryResult() {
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
}
