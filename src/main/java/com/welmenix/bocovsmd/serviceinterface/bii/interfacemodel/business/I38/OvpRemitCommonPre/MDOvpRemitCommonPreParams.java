/*
 * Builds the request body for the "OvpRemitCommonPre" call from fifteen string fields that callers
 * fill through setters before the body is serialized. serialJsonObject reads each field through
 * its getter and writes it under the matching key constant, after first writing the conversationId
 * inherited from the base request model. Because every write uses putOpt, a field left null is
 * simply absent from the JSON, while an empty string is still sent. The base class gets the method
 * name, id and conversation flag through the three overrides.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommonPre;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpRemitCommonPreParams extends MABIIBaseParamsReqModel {

	/**
	 * Reported by getMethod as the operation name this request model stands for.
	 */
	private final String METHOD = "OvpRemitCommonPre";

	/**
	 * No setter exists here, so getId returns this initial value for every instance.
	 */
	private String id = "";

	/**
	 * Returned by isConversationId; this request model answers true, unlike the rate query model
	 * in this document, which answers false.
	 */
	private final boolean isConversationId = true;

	/**
	 * Wire key names; renaming a constant changes the key the server receives, while the Java
	 * field names play no part in the JSON.
	 */
	private static final String FROMACCOUNTID = "fromAccountId";
	private static final String FROMACCTNO = "fromAcctNo";
	private static final String OUTCURRENCYCODE = "outCurrencyCode";
	private static final String TARGETCURRENCY = "targetCurrency";
	private static final String REMITTANCEINFO = "remittanceInfo";
	private static final String REMARK = "remark";
	private static final String PAYEEENAME = "payeeEnName";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String PAYEEBANKSWIFT = "payeeBankSwift";
	private static final String PAYEEMOBILE = "payeeMobile";
	private static final String PAYEEIDENTITYNUM = "payeeIdentityNum";
	private static final String PAYEEADDRESS = "payeeAddress";
	private static final String AMOUNTTYPE = "amountType";
	private static final String SAVEPAYEE = "savePayee";
	private static final String INPUTAMOUNT = "inputAmount";

	/**
	 * All start as null and stay null unless a setter is called, so an unset field never appears
	 * in the serialized body.
	 */
	private String fromAccountId;
	private String fromAcctNo;
	private String outCurrencyCode;
	private String targetCurrency;
	private String remittanceInfo;
	private String remark;
	private String payeeEnName;
	private String payeeActno;
	private String payeeBankSwift;
	private String payeeMobile;
	private String payeeIdentityNum;
	private String payeeAddress;
	private String amountType;
	private String savePayee;
	private String inputAmount;

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// A new object is built on every call, so later setter calls show up the next time the
		// body is serialized.
		JSONObject jsonobject = new JSONObject();
		// putOpt skips a null value, so conversationId appears only when the inherited getter
		// returns one.
		jsonobject.putOpt("conversationId", getConversationId());
		jsonobject.putOpt(FROMACCOUNTID, getFromAccountId());
		jsonobject.putOpt(FROMACCTNO, getFromAcctNo());
		jsonobject.putOpt(OUTCURRENCYCODE, getOutCurrencyCode());
		jsonobject.putOpt(TARGETCURRENCY, getTargetCurrency());
		jsonobject.putOpt(REMITTANCEINFO, getRemittanceInfo());
		jsonobject.putOpt(REMARK, getRemark());
		jsonobject.putOpt(PAYEEENAME, getPayeeEnName());
		jsonobject.putOpt(PAYEEACTNO, getPayeeActno());
		jsonobject.putOpt(PAYEEBANKSWIFT, getPayeeBankSwift());
		jsonobject.putOpt(PAYEEMOBILE, getPayeeMobile());
		jsonobject.putOpt(PAYEEIDENTITYNUM, getPayeeIdentityNum());
		jsonobject.putOpt(PAYEEADDRESS, getPayeeAddress());
		jsonobject.putOpt(SAVEPAYEE, getSavePayee());
		jsonobject.putOpt(INPUTAMOUNT, getInputAmount());
		// amountType is written last although it is declared earlier; the keys and values that
		// result are the same whatever order the writes happen in.
		jsonobject.putOpt(AMOUNTTYPE, getAmountType());
		return jsonobject;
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

	public String getFromAccountId() {
		return fromAccountId;
	}

	public String getFromAcctNo() {
		return fromAcctNo;
	}

	public String getOutCurrencyCode() {
		return outCurrencyCode;
	}

	public String getTargetCurrency() {
		return targetCurrency;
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

	public String getPayeeAddress() {
		return payeeAddress;
	}

	/**
	 * Setters store the value with no check; passing null later removes that key from the next
	 * serialized body.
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

	public void setTargetCurrency(String targetCurrency) {
		this.targetCurrency = targetCurrency;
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

	public void setPayeeAddress(String payeeAddress) {
		this.payeeAddress = payeeAddress;
	}

}
