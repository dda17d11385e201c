/*
 * Request parameters for OvpSDNewDbcdPaperBillSet. Callers fill the flag, address, postal code and
 * verification values through setters. serialJsonObject then writes each value under a fixed key,
 * together with the conversation ID, because isConversationId is true for this request. The taskId
 * starts empty unless setId is called.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillSet;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

 /**
 * OvpSDNewDbcdPaperBillSet 纸质定期对帐单维护接口
 *
 */
public class MDOvpSDNewDbcdPaperBillSetParams extends MABIIBaseParamsReqModel {
	
	private static final String METHOD = "OvpSDNewDbcdPaperBillSet";

	private static final String FLAG = "flag";

	private static final String ADDRESS1 = "address1";

	private static final String ADDRESS2 = "address2";

	private static final String ADDRESS3 = "address3";

	private static final String POSTALCODE = "postalCode";

	/**
	 * Keys are case-sensitive and are sent exactly as spelled here, so "Otp", "Smc" and "Otp_RC"
	 * differ from lower-case variants.
	 */
	private static final String OTP = "Otp";

	private static final String TOKEN = "token";

	private static final String SMC = "Smc";

	private static final String ACTIV = "activ";

	private static final String STATE = "state";

	private static final String OTP_RC = "Otp_RC";

	/**
	 * taskId
	 */
	private String id = "";
	
	/**
	 * 是否存在会话ID
	 */
	private boolean isConversationId = true;


	private String flag;

	private String address1;

	private String address2;

	private String address3;

	private String postalCode;

	private String Otp;

	private String token;

	private String Smc;

	private String activ;

	private String state;

	private String Otp_RC;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObj = new JSONObject();
		// putOpt skips null values, so any setter never called leaves its key out. For example, if
		// only setFlag and setAddress1 were called, the object holds conversationId (when
		// non-null), flag and address1 only.
		jsonObj.putOpt("conversationId", getConversationId());
		jsonObj.putOpt(FLAG, flag);
		jsonObj.putOpt(ADDRESS1, address1);
		jsonObj.putOpt(ADDRESS2, address2);
		jsonObj.putOpt(ADDRESS3, address3);
		jsonObj.putOpt(POSTALCODE, postalCode);
		jsonObj.putOpt(OTP, Otp);
		jsonObj.putOpt(TOKEN, token);
		jsonObj.putOpt(SMC, Smc);
		jsonObj.putOpt(ACTIV, activ);
		jsonObj.putOpt(STATE, state);
		jsonObj.putOpt(OTP_RC, Otp_RC);
		return jsonObj;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	public void setId(String id){
		this.id = id;
	}
	
	@Override
	public String getId() {
		return id;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	/**
	 * The field Otp differs from the parameter otp only in case, so the plain assignment targets
	 * the field without needing this.
	 */
	public void setOtp(String otp) {
		Otp = otp;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setSmc(String smc) {
		Smc = smc;
	}

	public void setActiv(String activ) {
		this.activ = activ;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setOtp_RC(String otp_RC) {
		Otp_RC = otp_RC;
	}
}
