/*
 * Builds the request body for the OvpSDNewDbcdQuotaSetConfirm call, carrying the account id,
 * _combinId and the same kind of limit entries as the quota-set request. serialJsonObject writes
 * the conversation id, then the scalar fields, then a limitList array built from each entry's
 * quota and quotaSeq. Unlike the quota-set request, it sends none of the verification values.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSetConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet.MDLimitListParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MDOvpSDNewDbcdQuotaSetConfirmParams extends MABIIBaseParamsReqModel {

	// 方法名，全局参数
	private static final String METHOD = "OvpSDNewDbcdQuotaSetConfirm";

	// 账户ID
	private static final String ACCOUNTID = "accountId";
	private static final String _COMBINID = "_combinId";
	// 限额列表
	private static final String LIMITLIST = "limitList";
	private static final String QUOTA = "quota";
	private static final String QUOTASEQ = "quotaSeq";
	
	private String accountId;
	private String _combinId;

	/**
	 * Public as well as reachable through the getter and setter, so callers may fill it directly.
	 * It must not be null when serialJsonObject runs, because both the size log and the loop
	 * dereference it.
	 */
	public List<MDLimitListParams> limitList = new ArrayList<MDLimitListParams>();

	private String id = "";

	// conversationId 是否需要进入conversationIdMap 控制 默认需要
	private boolean isConversationId = true;

	/**
	 * serialJsonObject
	 */
	
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		
		// A null conversation id is skipped by putOpt, so the key is then absent from the body.
		json.putOpt("conversationId", getConversationId());
		
		json.putOpt(ACCOUNTID, accountId);
		json.putOpt(_COMBINID, _combinId);
		JSONArray array1 = new JSONArray();
		LogUtil.i("getLimitList().size=================" + this.getLimitList().size());
		// An empty list still produces an empty limitList array, never a missing key.
		for (MDLimitListParams parm : this.getLimitList()) {
			LogUtil.i("parm.toString()==============" + parm.toString());
			JSONObject tmpJson = new JSONObject();
			tmpJson.putOpt(QUOTA, parm.getQuota());
			tmpJson.putOpt(QUOTASEQ, parm.getQuotaSeq());
			array1.put(tmpJson);
		}
		json.putOpt(LIMITLIST, array1);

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

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getId() {
		return this.id;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}


	public void set_combinId(String _combinId) {
		this._combinId = _combinId;
	}

	public List<MDLimitListParams> getLimitList() {
		return limitList;
	}


	public void setLimitList(List<MDLimitListParams> limitList) {
		this.limitList = limitList;
	}

	public String getAccountId() {
		return accountId;
	}

	public String get_combinId() {
		return _combinId;
	}
	

}
