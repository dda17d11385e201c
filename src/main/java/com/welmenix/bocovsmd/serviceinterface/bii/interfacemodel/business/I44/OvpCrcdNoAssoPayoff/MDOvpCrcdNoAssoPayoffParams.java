/*
 * Holds the request fields for the OvpCrcdNoAssoPayoff call and turns them into one flat JSON
 * object through serialJsonObject. That object has up to seventeen string values. It repeats the
 * Pre request's eight transfer fields and adds accountType, savePayee, token, activ, state and the
 * Otp, Otp_RC, Tsp and Tsp_RC values, but it has no _combinId. serialJsonObject reads the fields
 * at call time, so the setters must run first. getMethod, getId and isConversationId override the
 * base request type and return fixed values.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoff;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 *本行信用卡无关联付款
 */
public class MDOvpCrcdNoAssoPayoffParams extends MABIIBaseParamsReqModel {

	/**
	 * getMethod returns this constant unchanged for every instance. It is not derived from the
	 * class name, so renaming the class does not change it.
	 */
	private static final String METHOD = "OvpCrcdNoAssoPayoff";// 接口编号
	/**
	 * Nothing in this class reassigns it, so getId always returns this initial value.
	 */
	private String id = "";
	/**
	 * It is private and never reassigned, so isConversationId always reports true for this
	 * request.
	 */
	private boolean isConversationId = true;


	/**
	 * The JSON key is conversationId, while the field and its accessors use conversation, so
	 * renaming the field leaves the key as it is.
	 */
	private static final String CONVERSATION = "conversationId";
	private String conversation;

	private static final String FROMACCOUNTID = "fromAccountId";
	private String fromAccountId;

	private static final String FROMACCTNO = "fromAcctNo";
	private String fromAcctNo;

	private static final String PAYEENAME = "payeeName";
	private String payeeName;

	private static final String PAYEEACTNO = "payeeActno";
	private String payeeActno;

	private static final String CURRENCYCODE = "currencyCode";
	private String currencyCode;

	private static final String AMOUNT = "amount";
	/**
	 * The amount is sent as text exactly as set, with no parsing or rounding, so
	 * setAmount("100.5") goes out as "100.5".
	 */
	private String amount;

	private static final String REMARK = "remark";
	private String remark;

	private static final String ACCOUNTTYPE = "accountType";
	private String accountType;

	private static final String SAVEPAYEE = "savePayee";
	private String savePayee;

	/**
	 * Wire keys are case-sensitive. Otp, Otp_RC, Tsp and Tsp_RC start with a capital letter and must be
	 * sent exactly as written.
	 */
	private static final String OTP = "Otp";
	/**
	 * setOtp and setOtp_RC can assign without this because their parameters differ from these
	 * fields only in case. A parameter spelled exactly like the field would shadow it, and the
	 * assignment would change nothing.
	 */
	private String Otp;

	private static final String TOKEN = "token";
	private String token;

	private static final String OTP_RC = "Otp_RC";
	private String Otp_RC;

	private static final String TSP = "Tsp";
	private String Tsp;

	private static final String TSP_RC = "Tsp_RC";
	private String Tsp_RC;

	private static final String ACTIV = "activ";
	private String activ;

	private static final String STATE = "state";
	private String state;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// A new object is built on each call from the current field values, so a later setter call
		// does not alter an object already returned.
		JSONObject json = new JSONObject();
		// JSONObject.put removes the key when the value is null, so a field that was never set is
		// left out rather than sent as JSON null.
		json.put(CONVERSATION, conversation);
		json.put(FROMACCOUNTID, fromAccountId);
		json.put(FROMACCTNO, fromAcctNo);
		json.put(PAYEENAME, payeeName);
		json.put(PAYEEACTNO,payeeActno);
		json.put(CURRENCYCODE,currencyCode);
		json.put(AMOUNT,amount);
		json.put(REMARK,remark);
		json.put(ACCOUNTTYPE,accountType);
		json.put(SAVEPAYEE,savePayee);
		json.put(OTP,Otp);
		json.put(TOKEN,token);
		json.put(OTP_RC,Otp_RC);
		json.put(TSP,Tsp);
		json.put(TSP_RC,Tsp_RC);
		json.put(ACTIV,activ);
		json.put(STATE,state);
		return json;
	}

	public String getTsp() {
		return Tsp;
	}

	public void setTsp(String tsp) {
		this.Tsp = tsp;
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

	public String getConversation() {
		return conversation;
	}

	public void setConversation(String conversation) {
		this.conversation = conversation;
	}

	public String getFromAccountId() {
		return fromAccountId;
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

	public String getPayeeName() {
		return payeeName;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public String getPayeeActno() {
		return payeeActno;
	}

	public void setPayeeActno(String payeeActno) {
		this.payeeActno = payeeActno;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getSavePayee() {
		return savePayee;
	}

	public void setSavePayee(String savePayee) {
		this.savePayee = savePayee;
	}

	public String getOtp() {
		return Otp;
	}

	public void setOtp(String otp) {
		Otp = otp;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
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
}
