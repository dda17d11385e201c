/*
 * Holds and serialises the parameters of the "OvpTransCroCur" request. Setters fill seventeen
 * string fields, and serialJsonObject writes all of them, plus the base class's conversation id,
 * into one flat JSON object. Besides account, currency and amount data it carries Otp, Otp_RC,
 * Tsp_RC, activ and state values, whose JSON keys match the field names letter for letter.
 * outCurrencyCode, inCurrencyCode, inputAmount and amountType use the same keys that
 * MDOvpTransCroCurResult reads back from the response.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransCroCur;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpTransCroCurParams extends MABIIBaseParamsReqModel {
	private final static String METHOD = "OvpTransCroCur";
	private final static String FROMACCOUNTID = "fromAccountId";
	private final static String FROMACCTNO = "fromAcctNo";
	private final static String TOACCOUNTID = "toAccountId";
	private final static String TOACCTNO = "toAcctNo";
	private final static String OUTCURRENCYCODE = "outCurrencyCode";
	private final static String INCURRENCYCODE = "inCurrencyCode";
	private final static String INPUTAMOUNT = "inputAmount";
	private final static String AMOUNTTYPE = "amountType";
	private final static String REMITTANCEINFO = "remittanceInfo";

	private final static String REMARK = "remark";
	private final static String TOKEN = "token";
	private final static String PURPOSE = "purpose";
	/**
	 * These keys keep their capitals and underscore exactly, so any change of case here changes
	 * the key written into the JSON.
	 */
	private final static String OTP_RC = "Otp_RC";
	private final static String TSP_RC = "Tsp_RC";
	private final static String OTP = "Otp";

	/**
	 * Written last in serialJsonObject, after the token and the two code fields.
	 */
	private final static String ACTIV = "activ";
	private final static String STATE = "state";

	@Override
	protected boolean isConversationId() {
		return true;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getId() {
		return "";
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		// putOpt skips null values, so each of the seventeen fields appears in the JSON only if
		// its setter was given a non-null string.
		jsonObject.putOpt("conversationId", getConversationId());
		jsonObject.putOpt(FROMACCOUNTID, fromAccountId);

		jsonObject.putOpt(FROMACCTNO, fromAcctNo);
		jsonObject.putOpt(TOACCOUNTID, toAccountId);
		jsonObject.putOpt(TOACCTNO, toAcctNo);
		jsonObject.putOpt(OUTCURRENCYCODE, outCurrencyCode);
		jsonObject.putOpt(INCURRENCYCODE, inCurrencyCode);
		jsonObject.putOpt(INPUTAMOUNT, inputAmount);
		jsonObject.putOpt(AMOUNTTYPE, amountType);
		jsonObject.putOpt(REMITTANCEINFO, remittanceInfo);
		jsonObject.putOpt(REMARK, remark);
		jsonObject.putOpt(PURPOSE, purpose);
		// Otp goes in before token, and Otp_RC and Tsp_RC follow after it; all three values pass
		// through untouched.
		jsonObject.putOpt(OTP, Otp);
		jsonObject.putOpt(TOKEN, token);


		jsonObject.putOpt(OTP_RC, Otp_RC);
		jsonObject.putOpt(TSP_RC, Tsp_RC);
		jsonObject.putOpt(ACTIV,activ);
		jsonObject.putOpt(STATE,state);

		return jsonObject;
	}
	public String getFromAccountId() {
		return fromAccountId;
	}

	public String getTsp_RC() {
		return Tsp_RC;
	}

	public void setTsp_RC(String tsp_RC) {
		// No this. is needed because the parameter tsp_RC differs in case from the field Tsp_RC;
		// renaming the parameter to Tsp_RC would shadow the field and turn this line into a
		// self-assignment.
		Tsp_RC = tsp_RC;
	}

	public String getOtp_RC() {
		return Otp_RC;
	}

	public void setOtp_RC(String otp_RC) {
		Otp_RC = otp_RC;
	}

	public String getActiv() {
		return activ;
	}

	public void setActiv(String activ) {
		this.activ = activ;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setFromAccountId(String fromAccountId) {
		this.fromAccountId = fromAccountId;
	}

	public String getFromAcctNo() {
		return fromAcctNo;
	}

	public void setFromAcctNo(String fromAcctNo) {
		this.fromAcctNo = fromAcctNo;
	}

	public String getToAccountId() {
		return toAccountId;
	}

	public void setToAccountId(String toAccountId) {
		this.toAccountId = toAccountId;
	}

	public String getToAcctNo() {
		return toAcctNo;
	}

	public void setToAcctNo(String toAcctNo) {
		this.toAcctNo = toAcctNo;
	}

	public String getOutCurrencyCode() {
		return outCurrencyCode;
	}

	public void setOutCurrencyCode(String outCurrencyCode) {
		this.outCurrencyCode = outCurrencyCode;
	}

	public String getInCurrencyCode() {
		return inCurrencyCode;
	}

	public void setInCurrencyCode(String inCurrencyCode) {
		this.inCurrencyCode = inCurrencyCode;
	}

	public String getInputAmount() {
		return inputAmount;
	}

	public void setInputAmount(String inputAmount) {
		this.inputAmount = inputAmount;
	}

	public String getAmountType() {
		return amountType;
	}

	public void setAmountType(String amountType) {
		this.amountType = amountType;
	}

	public String getRemittanceInfo() {
		return remittanceInfo;
	}

	public void setRemittanceInfo(String remittanceInfo) {
		this.remittanceInfo = remittanceInfo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getOtp() {
		return Otp;
	}

	public void setOtp(String otp) {
		// Same case-based naming as setTsp_RC: the lower-case parameter otp assigns the
		// capitalised field Otp.
		Otp = otp;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	//交易转入转出账户ID
	private String fromAccountId;
    //交易转入转出账号
	private String fromAcctNo;
	//交易对手账户ID
	private String toAccountId;
    //交易对手账号
	private String toAcctNo;
	//交易币种
	private String outCurrencyCode;
	/**
	 * Sent under the key inCurrencyCode, which is also the key the result model reads back.
	 */
	private String inCurrencyCode;
	//交易金额
	private String inputAmount;
	/**
	 * Sent beside inputAmount under amountType; its value is not checked here.
	 */
	private String amountType;

	//交易附言
	private String remittanceInfo;
	//交易备注
	private String remark;
	//交易用途
	private String purpose;
	//动态密钥
	private String token;


	/**
	 * These three names start with a capital letter, which is why their setters assign them
	 * without this.
	 */
	private String Otp;
	private String Otp_RC;
	private String Tsp_RC;

	//是否激活
	private String activ;
	//激活状态
	private String state;



}
