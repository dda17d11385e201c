/*
 * Builds the request body for the "OvpTransAsso" call. Callers fill nine string fields through the
 * setters, then serialJsonObject copies them, with the base class's conversation id, into one flat
 * JSON object keyed by the constants below. getMethod supplies the method name. Nothing is checked
 * or converted here, so amount and codes reach the JSON exactly as set.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransAsso;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpTransAssoParams extends MABIIBaseParamsReqModel {
	/**
	 * Method name returned by getMethod; the constants after it are the exact JSON keys written by
	 * serialJsonObject.
	 */
	private final static String METHOD = "OvpTransAsso";
    private final static String FROMACCOUNTID = "fromAccountId";
    private final static String FROMACCTNO = "fromAcctNo";
    private final static String TOACCOUNTID = "toAccountId";
    private final static String TOACCTNO = "toAcctNo";
    private final static String CURRENCYCODE = "currencyCode";
    private final static String AMOUNT = "amount";
    private final static String REMARK = "remark";
    private final static String TRANSMODE = "transMode";
    private final static String TOKEN = "token";
    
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
        // A fresh object on each call, so every serialisation reflects the current field values
        // and nothing carries over.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("conversationId", getConversationId());
        // putOpt does nothing when the value is null, so a field never set is left out of the JSON
        // rather than sent as null, while an empty string is still written.
        jsonObject.putOpt(FROMACCOUNTID, fromAccountId);
        
        jsonObject.putOpt(FROMACCTNO, fromAcctNo);
        jsonObject.putOpt(TOACCOUNTID, toAccountId);
        jsonObject.putOpt(TOACCTNO, toAcctNo);
        jsonObject.putOpt(CURRENCYCODE, currencyCode);
        jsonObject.putOpt(AMOUNT, amount);
        jsonObject.putOpt(REMARK, remark);
        jsonObject.putOpt(TRANSMODE, transMode);
        jsonObject.putOpt(TOKEN, token);

        
        return jsonObject;
    }

    /**
     * These accessors only store and return the strings; serialJsonObject reads the fields
     * directly, not through the getters.
     */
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

	public String getTransMode() {
		return transMode;
	}

	public void setTransMode(String transMode) {
		this.transMode = transMode;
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
	private String currencyCode;
	//交易金额
	private String amount;
	//交易附言
	private String remark;
	//转账模式
	private String transMode;
	//动态密钥
	private String token;

}
