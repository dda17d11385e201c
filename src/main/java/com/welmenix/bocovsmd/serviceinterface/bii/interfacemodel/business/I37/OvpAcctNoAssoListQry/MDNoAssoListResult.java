/*
 * Parses one array element into an account number and an account type; both are null until
 * parserJSONObject runs.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctNoAssoListQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One unregistered account of the noAssoList array.
 */
public class MDNoAssoListResult implements ParserJSONObject {
	private static final String ACCOUNTNUMBER = "accountNumber";
	private static final String ACCOUNTTYPE = "accountType";

	private String accountNumber;
	private String accountType;

	@Override
	public void parserJSONObject(JSONObject json) {
		// optString gives an empty string for a missing key, so {"accountType":"01"} leaves
		// accountNumber as "". json must not be null.
		accountNumber = json.optString(ACCOUNTNUMBER);
		accountType = json.optString(ACCOUNTTYPE);
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAccountType() {
		return accountType;
	}
}
