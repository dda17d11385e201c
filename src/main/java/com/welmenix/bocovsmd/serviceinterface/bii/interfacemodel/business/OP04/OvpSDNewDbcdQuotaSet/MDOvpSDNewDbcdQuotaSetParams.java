/*
 * Builds the request body for the OvpSDNewDbcdQuotaSet call from an account id, a list of limit
 * entries and several verification values. Callers fill the fields through setters and then call
 * serialJsonObject. serialJsonObject turns each limit entry into a small object with quota and
 * quotaSeq and puts them in a JSON array under limitList. It takes the conversation id from the
 * inherited getConversationId. getMethod, getId and isConversationId answer the base request
 * model.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MDOvpSDNewDbcdQuotaSetParams extends MABIIBaseParamsReqModel {

	// 方法名，全局参数
	private static final String METHOD = "OvpSDNewDbcdQuotaSet";

	// 账户ID
	private static final String ACCOUNTID = "accountId";

	// 限额列表
	private static final String LIMITLIST = "limitList";

	// 设备要证参数，全局参数
	private static final String SMC = "Smc";
	private static final String OTP = "Otp";
	private static final String TOKEN = "token";

	// accountId
	private String accountId;

	private String Otp;

	private String Smc;

	private String token;

	/**
	 * Starts empty, not null, so serializing without setLimitList gives an empty limitList array.
	 * setLimitList stores the given list itself, and a null list would make the loop in
	 * serialJsonObject throw.
	 */
	private List<MDLimitListParams> limitList = new ArrayList<MDLimitListParams>();

	/**
	 * Returned by getId, and stays an empty string until setId is called.
	 */
	private String id = "";

	// conversationId 是否需要进入conversationIdMap 控制 默认需要
	private boolean isConversationId = true;

	/*************** 设备锁 *************/
	private String Tsp;

	private String Tsp_RC;

	private String Otp_RC;

	private String state;// 校验结果客户端上送

	private String activ;// 服务器端返回仅设备锁存在

	/**
	 * getter and setter
	 */
	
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
	/**
	 * serialJsonObject
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		// putOpt skips any pair whose value is null, so unset fields such as state or Tsp are left
		// out of the body rather than sent as null.
		JSONObject json = new JSONObject();

		json.putOpt(ACCOUNTID, accountId);
		JSONArray array1 = new JSONArray();

		// Entries are written in list order. Two entries give an array of two objects, each
		// holding only the non-null ones of quota and quotaSeq.
		for (MDLimitListParams parm : this.getLimitList()) {
			LogUtil.i("dwj====================================================dwj");
			JSONObject tmpJson = new JSONObject();
			tmpJson.putOpt("quota", parm.getQuota());
			tmpJson.putOpt("quotaSeq", parm.getQuotaSeq());
			array1.put(tmpJson);
			LogUtil.i("tmpJson.toString()=============" + tmpJson.toString());
		}
		LogUtil.i("array1.toString()====================" + array1.toString());
		json.putOpt(LIMITLIST, array1);
		json.putOpt(OTP, Otp);
		json.putOpt(SMC, Smc);
		json.putOpt(TOKEN, token);

		json.putOpt("Tsp", getTsp());
		json.putOpt("Otp_RC", getOtp_RC());
		json.putOpt("Tsp_RC", getTsp_RC());
		json.putOpt("state", getState());//校验结果
		json.putOpt("activ", getActiv());//设备锁状态
		
		json.putOpt("conversationId", getConversationId());

		return json;
	}

	/**
	 * Always true here, because no setter changes the flag.
	 */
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


	public void setOtp(String otp) {
		Otp = otp;
	}

	public void setSmc(String smc) {
		Smc = smc;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public List<MDLimitListParams> getLimitList() {
		return limitList;
	}

	public void setLimitList(List<MDLimitListParams> limitList) {
		this.limitList = limitList;
	}

	public String getTsp() {
		return Tsp;
	}

	public void setTsp(String tsp) {
		Tsp = tsp;
	}

	public String getTsp_RC() {
		return Tsp_RC;
	}

	public void setTsp_RC(String tsp_RC) {
		Tsp_RC = tsp_RC;
	}

	public String getOtp_RC() {
		return Otp_RC;
	}

	public void setOtp_RC(String otp_RC) {
		Otp_RC = otp_RC;
	}
	
	public String getAccountId() {
		return accountId;
	}

	public String getOtp() {
		return Otp;
	}

	public String getSmc() {
		return Smc;
	}

	public String getToken() {
		return token;
	}

}
