/*
 * Request model for the OvpExchangeRateQry call, carrying account, bank, currency, clearing-type
 * and amount strings set by the caller. The overrides supply the method name, the id and a false
 * conversation flag. serialJsonObject copies every field that holds a non-null value into one JSON
 * object under the matching key constant. All values stay strings, so amounts are sent exactly as
 * the caller formatted them.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpExchangeRateQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 查询汇率请求数据Model
 */
public class MDOvpExchangeRateQryParams extends MABIIBaseParamsReqModel {

	/**
	 * Every field starts null and has a plain getter and setter; none is checked or converted
	 * here, so the format of account numbers, currency codes and amounts is left to the caller.
	 */
	private String fromAccountId;
	private String fromAcctNo;
	private String bankId;
	private String outCurrencyCode;
	private String inCurrencyCode;
	private String currency;
	private String currencyCode;
	private String clearType;
	private String amount;
	private String transAmount;

	/**
	 * Key names used by serialJsonObject; in each case the JSON key is spelled the same as the
	 * field it carries.
	 */
	private static final String FROMACCOUNTID = "fromAccountId";
	private static final String FROMACCTNO = "fromAcctNo";
	private static final String BANKID = "bankId";
	private static final String OUTCURRENCYCODE = "outCurrencyCode";
	private static final String INCURRENCYCODE = "inCurrencyCode";
	private static final String CURRENCY = "currency";
	private static final String CLEARTYPE = "clearType";
	private static final String CURRENCYCODE = "currencyCode";
	private static final String AMOUNT = "amount";
	private static final String TRANSAMOUNT = "transAmount";

	/********************* 此处为必须要实现的代码 ***********************/
	private final String METHOD = "OvpExchangeRateQry";// 接口名称

	/**
	 * Never reassigned in this class, so getId returns this initial value for every instance.
	 */
	private String id = "";// 入参ID

	private final boolean isConversationId = false;// 是否需要会话ID

	/**
	 * 入参构造函数
	 */
	public MDOvpExchangeRateQryParams() {

	}

	/**
	 * 获取接口名称 OvpExchangeRateQry
	 */
	@Override
	public String getMethod() {
		return METHOD;
	}

	/***
	 * 每次进行交易的id值
	 */
	@Override
	public String getId() {
		return id;
	}

	/**
	 * 不需要会话ID
	 */
	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	/**
	 * Builds the body through the getters, and putOpt skips a null value. A query that sets only
	 * bankId and amount therefore yields a two-key object, and setting a field back to null drops
	 * its key from the next body.
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(FROMACCOUNTID, getFromAccountId());
		jsonObject.putOpt(FROMACCTNO, getFromAcctNo());
		jsonObject.putOpt(BANKID, getBankId());
		jsonObject.putOpt(OUTCURRENCYCODE, getOutCurrencyCode());
		jsonObject.putOpt(INCURRENCYCODE, getInCurrencyCode());
		jsonObject.putOpt(CURRENCY, getCurrency());
		jsonObject.putOpt(CLEARTYPE, getClearType());
		jsonObject.putOpt(CURRENCYCODE, getCurrencyCode());
		jsonObject.putOpt(AMOUNT, getAmount());
		jsonObject.putOpt(TRANSAMOUNT, getTransAmount());

		return jsonObject;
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

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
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

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getClearType() {
		return clearType;
	}

	public void setClearType(String clearType) {
		this.clearType = clearType;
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

	public String getTransAmount() {
		return transAmount;
	}

	public void setTransAmount(String transAmount) {
		this.transAmount = transAmount;
	}
}
