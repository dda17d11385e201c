/*
 * Request model that collects the account id and paging values through setters and writes them
 * into the body together with the base class's conversation id. The method name, the empty id and
 * a true conversation flag are fixed.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDetailQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpAcctTermDetailQry: one page of the term deposits of an account. Without a
 * conversation id set by the caller, the global one is sent.
 */
public class MDOvpAcctTermDetailQryParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "OvpAcctTermDetailQry";
	private static final String ACCOUNTID = "accountId";
	private static final String CURRENTINDEX = "currentIndex";
	private static final String PAGESIZE = "pageSize";
	private static final String _REFRESH = "_refresh";
	private String id = "";
	private boolean isConversationId = true;

	private String accountId;
	/**
	 * Paging values are strings, so they go out as JSON strings such as "10", not as numbers.
	 */
	private String currentIndex;
	private String pageSize;
	private String _refresh;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		// Reads the id through the inherited getConversationId, since this class keeps no
		// conversation id of its own.
		json.putOpt("conversationId", getConversationId());
		// putOpt drops null values, so any setter that was not called leaves its key out.
		json.putOpt(ACCOUNTID, accountId);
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
