/*
 * Reads five deposit fields from one array element by key. The getters return null until
 * parserJSONObject has run, and return an empty string for any key the response lacked.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDepositQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One deposit of the depositList array; every value is kept as the text of the response.
 */
public class MDDepositlListResult implements ParserJSONObject {
	private String capital;
	private String interest;
	private String interestRate;
	private String interestStartDate;
	private String interestEndDate;

	@Override
	public void parserJSONObject(JSONObject json) {
		// optString turns a JSON number into its text, so 1000.5 becomes "1000.5". json must not
		// be null.
		capital = json.optString("capital");
		interest = json.optString("interest");
		interestRate = json.optString("interestRate");
		interestStartDate = json.optString("interestStartDate");
		interestEndDate = json.optString("interestEndDate");
	}

	public String getCapital() {
		return capital;
	}

	public String getInterest() {
		return interest;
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
}
