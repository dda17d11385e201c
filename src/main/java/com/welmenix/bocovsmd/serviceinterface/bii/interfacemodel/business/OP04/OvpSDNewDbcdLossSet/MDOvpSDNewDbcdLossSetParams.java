/*
 * Builds the request for the OvpSDNewDbcdLossSet method. A caller fills the account, loss reason,
 * token and the Otp, Smc, Tsp, Otp_RC, Tsp_RC, activ and state strings through setters.
 * serialJsonObject then copies them into a flat JSON body, together with the conversationId value
 * taken from the inherited getConversationId(). isConversationId is true here, and id defaults to
 * the empty string but is not written into the body.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSet;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * OvpSDNewDbcdLossSet参数.
 * 
 */

public class MDOvpSDNewDbcdLossSetParams extends MABIIBaseParamsReqModel
{
	private static final String METHOD = "OvpSDNewDbcdLossSet";

	private String accountId; // 银行账号
	private String lossReason;
	private String token;
	private String Otp; // 动态口令
	private String Smc; // 短信验证码
	private String Tsp_RC;
	private String Otp_RC;
	private String Tsp;
	private String activ;
	private String state;
	private String id = "";
	/**
	 * Returned by isConversationId. It is true for this request, as for the confirm request, while
	 * the loss info query uses false.
	 */
	private boolean isConversationId = true;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getActiv() {
		return activ;
	}

	public void setActiv(String activ) {
		this.activ = activ;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel#
	 * serialJsonObject()
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		// Each putOpt call drops its key when the value is null, so only the fields a caller has
		// set reach the body. For example, with only accountId and token set, the body has those
		// two keys plus conversationId if that value is non-null.
		JSONObject json = new JSONObject();
		json.putOpt("lossReason", getLossReason());
		json.putOpt("accountId", getAccountId());
		json.putOpt("token", getToken());
		json.putOpt("Otp", getOtp());
		json.putOpt("Smc", getSmc());
		json.putOpt("Tsp", getTsp());
		json.putOpt("Otp_RC", getOtp_RC());
		json.putOpt("Tsp_RC", getTsp_RC());
		json.putOpt("activ",getActiv());
		json.putOpt("state",getState());
		// conversationId comes from the base class rather than from a field of this class, so it
		// reflects what that class holds when serialization runs.
		json.putOpt("conversationId",getConversationId());
		return json;
	}

	/**
	 * @return the accountId
	 */
	public String getAccountId()
	{
		return accountId;
	}

	/**
	 * @param accountId
	 *            the accountId to set
	 */
	public void setAccountId(String accountId)
	{
		this.accountId = accountId;
	}

	/**
	 * @return the lossReason
	 */
	public String getLossReason()
	{
		return lossReason;
	}

	/**
	 * @param lossReason
	 *            the lossReason to set
	 */
	public void setLossReason(String lossReason)
	{
		this.lossReason = lossReason;
	}

	public String getToken()
	{
		return token;
	}

	public void setToken(String token)
	{
		this.token = token;
	}

	public String getOtp()
	{
		return Otp;
	}

	public void setOtp(String otp)
	{
		Otp = otp;
	}

	public String getSmc()
	{
		return Smc;
	}

	public void setSmc(String smc)
	{
		Smc = smc;
	}

	public String getTsp()
	{
		return Tsp;
	}

	public void setTsp(String tsp)
	{
		Tsp = tsp;
	}

	public String getTsp_RC()
	{
		return Tsp_RC;
	}

	public void setTsp_RC(String tsp_RC)
	{
		Tsp_RC = tsp_RC;
	}

	public String getOtp_RC()
	{
		return Otp_RC;
	}

	public void setOtp_RC(String otp_RC)
	{
		Otp_RC = otp_RC;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Prints accountId, lossReason, token, Otp, Smc and id, but not the Tsp, Otp_RC, Tsp_RC,
		// activ or state fields.
		return "MDOvpSDNewDbcdLossSetParams [accountId=" + accountId + ", lossReason=" + lossReason + ", token=" + token + ", Otp=" + Otp
				+ ", Smc=" + Smc + ", id=" + id + "]";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel#
	 * isConversationId()
	 */
	@Override
	protected boolean isConversationId()
	{
		return isConversationId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel#getMethod
	 * ()
	 */
	@Override
	public String getMethod()
	{
		return METHOD;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel#getId()
	 */
	@Override
	public String getId()
	{
		return id;
	}
}
