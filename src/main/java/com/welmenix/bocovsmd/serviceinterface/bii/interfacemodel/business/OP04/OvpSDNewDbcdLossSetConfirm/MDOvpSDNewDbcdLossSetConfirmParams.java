/*
 * Builds the request for the OvpSDNewDbcdLossSetConfirm method from an account, a loss reason and
 * a _combinId. serialJsonObject writes these as JSON together with the inherited conversationId.
 * isConversationId is true, and id, though settable, is not sent.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSetConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpSDNewDbcdLossSetConfirmParams extends MABIIBaseParamsReqModel
{
	private static final String METHOD = "OvpSDNewDbcdLossSetConfirm";

	private String accountId;
	private String lossReason;
	private String _combinId;
	private String id = "";
	private boolean isConversationId = true;

	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		// Fields are read directly instead of through getters, so overriding a getter in a
		// subclass would not change the body; putOpt omits any key whose value is null.
		JSONObject json = new JSONObject();
		json.putOpt("accountId", accountId);
		json.putOpt("lossReason", lossReason);
		json.putOpt("_combinId", _combinId);
		json.putOpt("conversationId",getConversationId());

		return json;
	}

	public String getAccountId()
	{
		return accountId;
	}

	public void setAccountId(String accountId)
	{
		this.accountId = accountId;
	}

	public String getLossReason()
	{
		return lossReason;
	}

	public void setLossReason(String lossReason)
	{
		this.lossReason = lossReason;
	}

	public String get_combinId()
	{
		return _combinId;
	}

	public void set_combinId(String _combinId)
	{
		this._combinId = _combinId;
	}

	@Override
	public String toString()
	{
		// Omits id and the conversation id.
		return "MDOvpSDNewDbcdLossSetConfirm [accountId=" + accountId + ", lossReason=" + lossReason + ", _combinId=" + _combinId + "]";
	}

	@Override
	protected boolean isConversationId()
	{
		return isConversationId;
	}

	@Override
	public String getMethod()
	{
		return METHOD;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	@Override
	public String getId()
	{
		return id;
	}
}
