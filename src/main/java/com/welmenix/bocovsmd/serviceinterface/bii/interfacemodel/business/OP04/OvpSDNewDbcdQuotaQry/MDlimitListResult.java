/*
 * One entry of a quota limit list, holding a quota amount and its sequence number, filled from a
 * JSON object by parserJSONObject.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * OvpSDNewDbcdQuotaQry
 *
 */
public class MDlimitListResult implements ParserJSONObject {
	
	private static final String QUOTA = "quota";

	private static final String QUOTASEQ= "quotaSeq";

	/**
	 * 额度
	 */
	private String quota;

	/**
	 * 额度序号
	 */
	private String quotaSeq;

	@Override
	public void parserJSONObject(JSONObject jsonObject) {
	    
	    // optString returns "" for an absent key. A null jsonObject would throw
	    // NullPointerException here, because the method does not check for it.
	    quota = jsonObject.optString(QUOTA);
	    quotaSeq = jsonObject.optString(QUOTASEQ);
	}

	public String getQuota() {
		return quota;
	}

	public void setQuota(String quota) {
		this.quota = quota;
	}

	public String getQuotaSeq() {
		return quotaSeq;
	}

	public void setQuotaSeq(String quotaSeq) {
		this.quotaSeq = quotaSeq;
	}

	@Override
	public String toString() {
		// Prints both fields, showing "null" for any field that has not been parsed or set.
		return "MDlimitListResult [quota=" + quota + ", quotaSeq=" + quotaSeq
				+ "]";
	}

	

}
