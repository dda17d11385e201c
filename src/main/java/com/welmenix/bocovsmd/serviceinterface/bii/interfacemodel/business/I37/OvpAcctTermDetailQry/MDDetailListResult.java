/*
 * Reads eight fields of one term deposit from an array element by key and exposes them through
 * getters, which return null until parserJSONObject has been called.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDetailQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One term deposit (passbook entry) of the termList array; every value is kept as the text of the
 * response.
 */
public class MDDetailListResult implements ParserJSONObject {
	private String volumeNo;
	private String passBookNumber;
	private String currencyCode;
	private String capital;
	private String interestRate;
	private String interestStartDate;
	private String interestEndDate;
	/**
	 * Stored as text, so a flag the response did not send reads as an empty string rather than
	 * false.
	 */
	private String autoFlag;

	@Override
	public void parserJSONObject(JSONObject json) {
		// Each optString gives an empty string for a missing key and otherwise the text of a
		// number or boolean, so "autoFlag":true becomes "true". json must not be null.
		volumeNo = json.optString("volumeNo");
		passBookNumber = json.optString("passBookNumber");
		currencyCode = json.optString("currencyCode");
		capital = json.optString("capital");
		interestRate = json.optString("interestRate");
		interestStartDate = json.optString("interestStartDate");
		interestEndDate = json.optString("interestEndDate");
		autoFlag = json.optString("autoFlag");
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

	public String getCapital() {
		return capital;
	}

	public String getInterestRate() {
		return interestRate;
	}

	public String getInterestStartDate() {
		return interestStartDate;
	}

	public String getInterestEndDate() {
		return interestEndDate;
	}

	public String getAutoFlag() {
		return autoFlag;
	}
}
