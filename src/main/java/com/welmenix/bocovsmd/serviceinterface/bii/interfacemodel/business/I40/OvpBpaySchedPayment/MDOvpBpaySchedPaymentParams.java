/*
 * Turns a set of string fields into the JSON request body for the "OvpBpaySchedPayment" call. It
 * carries the same payer, biller, amount, Otp and token fields as the immediate payment body, plus
 * assignedDate. The caller fills the fields by setter, then calls serialJsonObject, which starts
 * from the inherited getConversationId and writes each field under its key constant. getMethod and
 * getId report the call name and request id, and setConversationId can clear the conversation flag
 * beforehand. Values go into the JSON exactly as stored, with no parsing of dates or amounts.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpaySchedPayment;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpBpaySchedPaymentParams extends MABIIBaseParamsReqModel {
    /**
     * Fixed call name returned by getMethod for every instance.
     */
    private static final String METHOD = "OvpBpaySchedPayment";
    
    private static final String ACCOUNID = "accountId";
    private static final String FROMACCTNO = "fromAcctNo";
    private static final String CURRENCYCODE = "currencyCode";
    private static final String AMOUNT = "amount";
    private static final String BILLERCODE = "billerCode";
    private static final String BILLERNAME = "billerName";
    private static final String BILLERALIAS = "billerAlias";
    private static final String CUSREFNUM = "cusRefNum";
    private static final String DESCRIPTION = "description";
    /**
     * Key for the date field. The date is sent as the caller's string, so its format is whatever
     * the caller supplies.
     */
    private static final String ASSIGNEDDATE = "assignedDate";
    private static final String TRANSMODE = "transMode";
    private static final String TERMINALID = "terminalId";
    private static final String OTP = "Otp";
    private static final String TOKEN = "token";
	
    /**
     * getId returns this empty string, not null, until setId is called.
     */
    private String id = "";
    /**
     * True unless setConversationId turns it off.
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
    private String assignedDate;
    private String transMode;
    private String terminalId;
    private String Otp;
    private String token;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A new object is built on each call, so later setter calls show up in the next body.
        JSONObject jsonObject = new JSONObject();
        // The inherited getter supplies the value; putOpt omits the key when that value is null.
        jsonObject.putOpt("conversationId", getConversationId());
        // Each putOpt skips a null value, so an unset field leaves its key out of the body rather
        // than sending null.
        jsonObject.putOpt(ACCOUNID, accountId);
        jsonObject.putOpt(FROMACCTNO, fromAcctNo);
        jsonObject.putOpt(CURRENCYCODE, currencyCode);
        jsonObject.putOpt(AMOUNT, amount);
        jsonObject.putOpt(BILLERCODE, billerCode);
        jsonObject.putOpt(BILLERNAME, billerName);
        jsonObject.putOpt(BILLERALIAS, billerAlias);
        jsonObject.putOpt(CUSREFNUM, cusRefNum);
        jsonObject.putOpt(DESCRIPTION, description);
        // Written between description and transMode, but the server reads it by the "assignedDate"
        // key, not by position.
        jsonObject.putOpt(ASSIGNEDDATE, assignedDate);
        jsonObject.putOpt(TRANSMODE, transMode);
        jsonObject.putOpt(TERMINALID, terminalId);
        // The key keeps the upper-case "Otp" spelling of its constant.
        jsonObject.putOpt(OTP, Otp);
        jsonObject.putOpt(TOKEN, token);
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

	public String getOtp() {
		return Otp;
	}

	public void setOtp(String Otp) {
		this.Otp = Otp;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Accessors for assignedDate sit last in the class, but serialJsonObject includes the field
	 * like any other.
	 */
	public String getAssignedDate() {
		return assignedDate;
	}

	public void setAssignedDate(String assignedDate) {
		this.assignedDate = assignedDate;
	}
	
}
