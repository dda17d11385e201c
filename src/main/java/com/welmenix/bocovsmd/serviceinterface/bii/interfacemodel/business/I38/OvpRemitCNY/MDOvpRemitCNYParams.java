/*
 * Holds every input of the OvpRemitCNY request as a string and serializes it to a flat JSON
 * object. Callers fill the fields through the setters. serialJsonObject then reads them back
 * through the getters and writes each under its wire key, together with the conversation id from
 * the base model. isConversationId returns true here, unlike the match-check request, and
 * getMethod and getId supply the method name and an empty id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNY;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpRemitCNYParams extends MABIIBaseParamsReqModel {

	
	/**
	 * These are the wire key names used by serialJsonObject; the string value goes out, not the
	 * constant name, so OTP is sent as "Otp", PAYEEENAME as "payeeEnName" and TSP_RC as "Tsp_RC".
	 */
	private static final String FROMACCOUNTID = "fromAccountId";
	private static final String FROMACCTNO = "fromAcctNo";
	private static final String OUTCURRENCYCODE = "outCurrencyCode";
	
	private static final String REMITTANCEINFO = "remittanceInfo";
	private static final String REMARK = "remark";
	private static final String PAYEEENAME = "payeeEnName";
	private static final String PAYEEACTNO = "payeeActno";
	
	private static final String PAYEEBANKNAME = "payeeBankName";
	private static final String PAYEEBANKSWIFT = "payeeBankSwift";
	private static final String PAYEEMOBILE = "payeeMobile";
	private static final String PAYEEIDENTITYNUM = "payeeIdentityNum";
	
	private static final String PAYEEADDRESS = "payeeAddress";
	private static final String SAVEPAYEE = "savePayee";
	private static final String INPUTAMOUNT = "inputAmount";
	private static final String AMOUNTTYPE = "amountType";
	
	private static final String PURPOSE = "purpose";
	private static final String OTP = "Otp";
	private static final String TOKEN = "token";
	private static final String TSP = "Tsp";

	private static final String ACTIV = "activ";
	private static final String STATE = "state";
	private static final String OTP_RC = "Otp_RC";
	private static final String TSP_RC = "Tsp_RC";
	
	/**
	 * All fields start null and are sent exactly as set; this class does not check, trim or format
	 * any of them.
	 */
	private String fromAccountId;
	private String fromAcctNo;
	private String outCurrencyCode;

	private String remittanceInfo;
	private String remark;
	private String payeeEnName;
	private String payeeActno;
	
	private String payeeBankName;
	private String payeeBankSwift;
	private String payeeMobile;
	private String payeeIdentityNum;
	
	private String payeeAddress;
	/**
	 * savePayee is sent as a string, not as a JSON boolean, so the receiver gets whatever text the
	 * caller stored.
	 */
	private String savePayee;
	/**
	 * inputAmount is a plain string, so its number format is whatever the caller stores; an amount
	 * set as "100.50" goes out as "100.50".
	 */
	private String inputAmount;
	private String amountType;
	
	private String purpose;
	private String Otp;
	private String token;
	private String Tsp;
	
	private String activ;
	private String state;
	private String Otp_RC;
	private String Tsp_RC;
	

	private final String METHOD = "OvpRemitCNY";

	/**
	 * id is never assigned in this class, so getId always returns "".
	 */
	private String id = "";

	@Override
  protected boolean isConversationId() {
		return true;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// Adding a field needs a key constant, a getter and a putOpt line here; a field that has
		// only a setter is never sent.
		JSONObject jsonObj = new JSONObject();

		// This is written with putOpt like every other key, so a null conversation id drops the
		// key instead of failing.
		jsonObj.putOpt("conversationId",getConversationId());
		jsonObj.putOpt(FROMACCOUNTID, getFromAccountId());
		jsonObj.putOpt(FROMACCTNO, getFromAcctNo());
		jsonObj.putOpt(OUTCURRENCYCODE, getOutCurrencyCode());
		jsonObj.putOpt(REMITTANCEINFO, getRemittanceInfo());
		jsonObj.putOpt(REMARK, getRemark());
		jsonObj.putOpt(PAYEEENAME, getPayeeEnName());
		jsonObj.putOpt(PAYEEACTNO, getPayeeActno());
		jsonObj.putOpt(PAYEEBANKNAME, getPayeeBankName());
		jsonObj.putOpt(PAYEEBANKSWIFT, getPayeeBankSwift());
		jsonObj.putOpt(PAYEEMOBILE, getPayeeMobile());
		jsonObj.putOpt(PAYEEIDENTITYNUM, getPayeeIdentityNum());
		jsonObj.putOpt(PAYEEADDRESS, getPayeeAddress());
		jsonObj.putOpt(SAVEPAYEE, getSavePayee());
		jsonObj.putOpt(INPUTAMOUNT, getInputAmount());
		jsonObj.putOpt(AMOUNTTYPE, getAmountType());
		jsonObj.putOpt(PURPOSE, getPurpose());
		// Otp, token and Tsp are written with no check that any of them is present; any of them
		// left null is simply absent from the JSON.
		jsonObj.putOpt(OTP, getOtp());
		jsonObj.putOpt(TOKEN, getToken());
		jsonObj.putOpt(TSP, getTsp());
	  	
		// activ, Otp_RC, Tsp_RC and state come after the block above, and each one is skipped when
		// it is null.
		jsonObj.putOpt(ACTIV, getActiv());
		jsonObj.putOpt(OTP_RC, getOtp_RC());
		jsonObj.putOpt(TSP_RC, getTsp_RC());
		jsonObj.putOpt(STATE, getState());
		
		
		// The object holds at most 24 keys, conversationId plus the 23 fields, with one fewer for
		// each null value.
		return jsonObj;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getId() {
		return id;
	}

	
	
  /**
   * Getters return the stored strings unchanged, and serialJsonObject reads the fields through
   * them.
   */
  public String getFromAccountId() {
    return fromAccountId;
  }

  public String getFromAcctNo() {
    return fromAcctNo;
  }

  public String getOutCurrencyCode() {
    return outCurrencyCode;
  }

  public String getRemittanceInfo() {
    return remittanceInfo;
  }

  public String getRemark() {
    return remark;
  }

  public String getPayeeEnName() {
    return payeeEnName;
  }

  public String getPayeeActno() {
    return payeeActno;
  }

  public String getPayeeBankName() {
    return payeeBankName;
  }

  public String getPayeeBankSwift() {
    return payeeBankSwift;
  }

  public String getPayeeMobile() {
    return payeeMobile;
  }

  public String getPayeeIdentityNum() {
    return payeeIdentityNum;
  }

  public String getSavePayee() {
    return savePayee;
  }

  public String getInputAmount() {
    return inputAmount;
  }

  public String getAmountType() {
    return amountType;
  }

  public String getPurpose() {
    return purpose;
  }

  public String getPayeeAddress() {
    return payeeAddress;
  }

  public String getOtp() {
    return Otp;
  }

  public String getToken() {
    return token;
  }

  public String getTsp() {
    return Tsp;
  }

  public String getActiv() {
    return activ;
  }

  public String getState() {
    return state;
  }

  public String getOtp_RC() {
    return Otp_RC;
  }

  public String getTsp_RC() {
    return Tsp_RC;
  }

  /**
   * Setters store the value as given, null included; a null value leaves the matching key out of
   * the next serialJsonObject call.
   */
  public void setFromAccountId(String fromAccountId) {
    this.fromAccountId = fromAccountId;
  }

  public void setFromAcctNo(String fromAcctNo) {
    this.fromAcctNo = fromAcctNo;
  }

  public void setOutCurrencyCode(String outCurrencyCode) {
    this.outCurrencyCode = outCurrencyCode;
  }

  public void setRemittanceInfo(String remittanceInfo) {
    this.remittanceInfo = remittanceInfo;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setPayeeEnName(String payeeEnName) {
    this.payeeEnName = payeeEnName;
  }

  public void setPayeeActno(String payeeActno) {
    this.payeeActno = payeeActno;
  }

  public void setPayeeBankName(String payeeBankName) {
    this.payeeBankName = payeeBankName;
  }

  public void setPayeeBankSwift(String payeeBankSwift) {
    this.payeeBankSwift = payeeBankSwift;
  }

  public void setPayeeMobile(String payeeMobile) {
    this.payeeMobile = payeeMobile;
  }

  public void setPayeeIdentityNum(String payeeIdentityNum) {
    this.payeeIdentityNum = payeeIdentityNum;
  }

  public void setSavePayee(String savePayee) {
    this.savePayee = savePayee;
  }

  public void setInputAmount(String inputAmount) {
    this.inputAmount = inputAmount;
  }

  public void setAmountType(String amountType) {
    this.amountType = amountType;
  }

  public void setPurpose(String purpose) {
    this.purpose = purpose;
  }

  public void setPayeeAddress(String payeeAddress) {
    this.payeeAddress = payeeAddress;
  }

  public void setOtp(String otp) {
    Otp = otp;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setTsp(String tsp) {
    Tsp = tsp;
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

  public void setTsp_RC(String tsp_RC) {
    Tsp_RC = tsp_RC;
  }
}
