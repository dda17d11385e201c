/*
 * Request model that gathers the account, sub-account, query type, date range and paging values
 * through setters, then writes them into the body alongside the inherited conversation id. Nothing
 * is validated here: each setter just stores its string, and serialJsonObject reads all of them
 * when it is called, so the setters must run before the body is built.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.ovpaccttransdetailqry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpAcctTransDetailQry: one page of the transactions of an account (or of the
 * sub-account fromAcctNo) between startDate and endDate.
 */
public class MDOvpAcctTransDetailQryParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "OvpAcctTransDetailQry";
	private static final String ACCOUNTID = "accountId";
	private static final String FROMACCTNO = "fromAcctNo";
	private static final String QUERYTYPE = "queryType";
	private static final String STARTDATE = "startDate";
	private static final String ENDDATE = "endDate";
	private static final String CURRENTINDEX = "currentIndex";
	private static final String PAGESIZE = "pageSize";
	private static final String _REFRESH = "_refresh";
	private String id = "";
	/**
	 * True, and the body's conversationId comes from the inherited getConversationId because no
	 * field in this class holds one.
	 */
	private boolean isConversationId = true;

	private String accountId;
	private String fromAcctNo;
	private String queryType;
	private String startDate;
	private String endDate;
	private String currentIndex;
	private String pageSize;
	private String _refresh;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		// putOpt skips nulls, so unset fields such as fromAcctNo in a whole-account query are left
		// out rather than sent as null.
		json.putOpt("conversationId", getConversationId());
		json.putOpt(ACCOUNTID, accountId);
		json.putOpt(FROMACCTNO, fromAcctNo);
		json.putOpt(QUERYTYPE, queryType);
		// Dates are sent exactly as set; no format is checked or converted here.
		json.putOpt(STARTDATE, startDate);
		json.putOpt(ENDDATE, endDate);
		// currentIndex and pageSize go out as JSON strings, such as "0" and "10", not as numbers.
		json.putOpt(CURRENTINDEX, currentIndex);
		json.putOpt(PAGESIZE, pageSize);
		json.putOpt(_REFRESH, _refresh);
		return json;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getId() {
		return id;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setFromAcctNo(String fromAcctNo) {
		this.fromAcctNo = fromAcctNo;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setCurrentIndex(String currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void set_refresh(String _refresh) {
		this._refresh = _refresh;
	}
}
