/*
 * Request model that gathers the paying account, its type, and the payee's account and name
 * through setters, then writes them into the body. The conversation flag is false and no
 * conversationId key is written. The method name and the empty id are fixed.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInCurrQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Request for OvpTransInCurrQry: the paying account and the payee account whose currencies are
 * asked for.
 */
public class MDOvpTransInCurrQryParams extends MABIIBaseParamsReqModel {

	private static final String METHOD = "OvpTransInCurrQry";
	private static final String FROMACCOUNTID = "fromAccountId";
	private static final String ACCOUNTTYPE = "accountType";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String PAYEENAME = "payeeName";
	private String id = "";
	private boolean isConversationId = false;

	private String fromAccountId;
	private String accountType;
	private String payeeActno;
	private String payeeName;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt drops null values, so a payee name left unset is absent from the body and only
		// three keys are sent.
		jsonObject.putOpt(FROMACCOUNTID, fromAccountId);
		jsonObject.putOpt(ACCOUNTTYPE, accountType);
		// payeeActno is spelled the way the body key expects, so renaming this constant changes
		// the request.
		jsonObject.putOpt(PAYEEACTNO, payeeActno);
		jsonObject.putOpt(PAYEENAME, payeeName);
		return jsonObject;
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

	public void setFromAccountId(String fromAccountId) {
		this.fromAccountId = fromAccountId;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setPayeeActno(String payeeActno) {
		this.payeeActno = payeeActno;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}
}
