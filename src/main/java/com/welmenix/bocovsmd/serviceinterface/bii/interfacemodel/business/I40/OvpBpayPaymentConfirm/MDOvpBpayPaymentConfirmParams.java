/*
 * Turns a set of string fields into the JSON request body for the "OvpBpayPaymentConfirm" call.
 * The caller sets the payer account, biller, amount and terminal fields, plus _combinId, then
 * calls serialJsonObject to get one JSONObject. That object opens with the conversation id from
 * the inherited getConversationId. getMethod and getId give the call name and request id, and the
 * conversation flag can be changed before the body is built. Nothing is validated here, and each
 * value reaches the JSON exactly as it was set.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayPaymentConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpBpayPaymentConfirmParams extends MABIIBaseParamsReqModel {
    /**
     * Call name returned by getMethod; it never changes per instance.
     */
    private static final String METHOD = "OvpBpayPaymentConfirm";
    
    /**
     * Each key is written once in serialJsonObject beside its field, so the key spelling alone
     * decides the name the server sees.
     */
    private static final String ACCOUNID = "accountId";
    private static final String FROMACCTNO = "fromAcctNo";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String AMOUNT = "amount";
    private static final String BILLERCODE = "billerCode";
    private static final String BILLERNAME = "billerName";
    private static final String BILLERALIAS = "billerAlias";
    private static final String CUSREFNUM = "cusRefNum";
    private static final String DESCRIPTION = "description";
    private static final String TRANSMODE = "transMode";
    private static final String TERMINALID = "terminalId";
    /**
     * This key keeps its leading underscore in the JSON. This request carries it where the payment
     * and scheduled payment requests carry Otp and token.
     */
    private static final String _COMBINID = "_combinId";
	
    /**
     * Stays an empty string, not null, until setId replaces it.
     */
    private String id = "";
    /**
     * Defaults to true; only setConversationId changes it.
     */
    private boolean isConversationId = true;

    private String accountId;
    private String fromAcctNo;
    private String currencyCode;
    private String amount;
    private String billerCode;
    private String billerName;
    private String billerAlias;
    private String cusRefNum;
    private String description;
    private String transMode;
    private String terminalId;
    private String _combinId;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Built fresh on each call, so changing a field and calling again gives a new body with
        // the new value.
        JSONObject jsonObject = new JSONObject();
        // putOpt drops a key whose value is null, so an unset conversation id or field is simply
        // absent from the body.
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.putOpt(ACCOUNID, accountId);
        jsonObject.putOpt(FROMACCTNO, fromAcctNo);
        jsonObject.putOpt(CURRENCYCODE, currencyCode);
        jsonObject.putOpt(AMOUNT, amount);
        jsonObject.putOpt(BILLERCODE, billerCode);
        jsonObject.putOpt(BILLERNAME, billerName);
        jsonObject.putOpt(BILLERALIAS, billerAlias);
        jsonObject.putOpt(CUSREFNUM, cusRefNum);
        jsonObject.putOpt(DESCRIPTION, description);
        jsonObject.putOpt(TRANSMODE, transMode);
        jsonObject.putOpt(TERMINALID, terminalId);
        // Left out of the body unless set_combinId was given a non-null value.
        jsonObject.putOpt(_COMBINID, _combinId);
        return jsonObject;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public void setConversationId(boolean isConversationId) {
        this.isConversationId = isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getFromAcctNo() {
		return fromAcctNo;
	}

	public void setFromAcctNo(String fromAcctNo) {
		this.fromAcctNo = fromAcctNo;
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

	public String getBillerCode() {
		return billerCode;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public String getBillerName() {
		return billerName;
	}

	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}

	public String getBillerAlias() {
		return billerAlias;
	}

	public void setBillerAlias(String billerAlias) {
		this.billerAlias = billerAlias;
	}

	public String getCusRefNum() {
		return cusRefNum;
	}

	public void setCusRefNum(String cusRefNum) {
		this.cusRefNum = cusRefNum;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTransMode() {
		return transMode;
	}

	public void setTransMode(String transMode) {
		this.transMode = transMode;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	/**
	 * Getter and setter keep the underscore in their names to match the field and the key.
	 */
	public String get_combinId() {
		return _combinId;
	}

	public void set_combinId(String _combinId) {
		this._combinId = _combinId;
	}
}
