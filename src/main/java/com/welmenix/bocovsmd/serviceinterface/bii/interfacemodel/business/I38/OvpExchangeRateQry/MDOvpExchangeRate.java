/*
 * Plain bean that holds one rate's six values as strings. They are set and read only through its
 * accessors, and the class does no parsing of its own.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpExchangeRateQry;

import java.io.Serializable;

/**
 * One rate of the rateList array, filled by the results of OvpExchangeRateQry and
 * OvpRemitRMBPreRateQry. Values are kept as the text of the response.
 */
public class MDOvpExchangeRate implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
	 * class, such as added fields.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field is null until its setter runs.
	 */
	private String baseAmt;
	/**
	 * Rates are strings, so comparing or computing with them needs an explicit numeric conversion.
	 */
	private String buyRate;
	private String sellRate;
	private String soureCode;
	private String targetCode;
	private String transTime;

	public String getBaseAmt() {
		return baseAmt;
	}

	public void setBaseAmt(String baseAmt) {
		this.baseAmt = baseAmt;
	}

	public String getBuyRate() {
		return buyRate;
	}

	public void setBuyRate(String buyRate) {
		this.buyRate = buyRate;
	}

	public String getSellRate() {
		return sellRate;
	}

	public void setSellRate(String sellRate) {
		this.sellRate = sellRate;
	}

	public String getSoureCode() {
		return soureCode;
	}

	public void setSoureCode(String soureCode) {
		this.soureCode = soureCode;
	}

	public String getTargetCode() {
		return targetCode;
	}

	public void setTargetCode(String targetCode) {
		this.targetCode = targetCode;
	}

	public String getTransTime() {
		return transTime;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}
}
