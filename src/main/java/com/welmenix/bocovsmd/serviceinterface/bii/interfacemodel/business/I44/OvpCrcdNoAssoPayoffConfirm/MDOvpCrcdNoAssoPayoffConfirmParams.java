/*
 * Holds the request fields for the OvpCrcdNoAssoPayoffConfirm call and serializes ten of them into
 * a JSON object. These are the Pre request's eight transfer fields plus savePayee and _combinId,
 * without the Otp, Tsp, token or state values of the OvpCrcdNoAssoPayoff request. The fields must
 * be set before serialJsonObject is called. getMethod, getId and isConversationId return fixed
 * values.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdNoAssoPayoffConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 *本行信用卡无关联付款(确认)
 */
public class MDOvpCrcdNoAssoPayoffConfirmParams extends MABIIBaseParamsReqModel {

	/**
	 * getMethod returns this constant unchanged for every instance.
	 */
	private static final String METHOD = "OvpCrcdNoAssoPayoffConfirm";// 接口编号
	/**
	 * Neither this field nor isConversationId is reassigned in this class, so getId keeps its
	 * initial value and isConversationId always returns true.
	 */
	private String id = "";
	private boolean isConversationId = true;
	
	
	/**
	 * The JSON key is conversationId even though the field and its accessors say conversation.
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
	private String amount;

	private static final String REMARK = "remark";
	private String remark;

	private static final String SAVEPAYEE = "savePayee";
	private String savePayee;

	/**
	 * The leading underscore belongs both to the JSON key and to the accessor names get_combinId
	 * and set_combinId, so keep it in both places when editing.
	 */
	private static final String _COMBINID = "_combinId";
	private String _combinId;


	@Override
	public JSONObject serialJsonObject() throws Exception {
		// The object is rebuilt from the current fields on each call. put drops the key of any
		// null field, so unset values are absent instead of JSON null, and an empty string is
		// still sent.
		JSONObject json = new JSONObject();
		json.put(CONVERSATION, conversation);
		json.put(FROMACCOUNTID, fromAccountId);
		json.put(FROMACCTNO, fromAcctNo);
		json.put(PAYEENAME, payeeName);
		json.put(PAYEEACTNO,payeeActno);
		json.put(CURRENCYCODE,currencyCode);
		json.put(AMOUNT,amount);
		json.put(REMARK,remark);
		json.put(SAVEPAYEE,savePayee);
		json.put(_COMBINID,_combinId);
		return json;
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

	public String getSavePayee() {
		return savePayee;
	}

	public void setSavePayee(String savePayee) {
		this.savePayee = savePayee;
	}

	public String get_combinId() {
		return _combinId;
	}

	public void set_combinId(String _combinId) {
		this._combinId = _combinId;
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
