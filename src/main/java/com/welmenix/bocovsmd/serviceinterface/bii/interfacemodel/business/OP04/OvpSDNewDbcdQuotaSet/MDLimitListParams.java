/*
 * Holds one entry of a limit list, a quota and its quotaSeq, as plain strings; the quota-set and
 * quota-set-confirm requests both copy these two fields into JSON objects.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet;

import java.io.Serializable;

public class MDLimitListParams implements Serializable{

	private static final long serialVersionUID = 1L;

	private String quota;
	
	private String quotaSeq;//额度类型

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
		return "MDLimitListParams [quota=" + quota + ", quotaSeq=" + quotaSeq
				+ "]";
	}
	
}
