/*
 * Carries the from account, to account, bank and currency for the OvpTermInterestRateQry call and
 * serializes them into the request JSON. The setters must be called before serialJsonObject.
 * getMethod gives the method name and getId an empty id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermInterestRateQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 海外版:无卡|中银e盾支付 定期利息查询接口
 * 
 */
public class MDOvpTermInterestRateQryParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "OvpTermInterestRateQry";

    /**
     * getId returns this empty string, and nothing in the class changes it.
     */
    private String id = "";
    /** 转出账户 */
    private String fromAccountId;
    /** 转入账户 */
    private String toAccountId;
    /** 转入行名 */
    private String bankId;
    /** 币种*/
    private String currencyCode;

    /**
     * Never assigned elsewhere, so isConversationId always reports false.
     */
    private boolean isConversationId = false;

	/**
	 * 设置fromAccountId
	 * @param fromAccountId 将fromAccountId设置为对应值
	 */
	public void setFromAccountId(String fromAccountId) {
		this.fromAccountId = fromAccountId;
	}

	/**
	 * 设置toAccountId
	 * @param toAccountId 将toAccountId设置为对应值
	 */
	public void setToAccountId(String toAccountId) {
		this.toAccountId = toAccountId;
	}

	/**
	 * 设置bankId
	 * @param bankId 将bankId设置为对应值
	 */
	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	/**
	 * 设置currencyCode
	 * @param currencyCode 将currencyCode设置为对应值
	 */
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
    public String getFromAccountId() {
		return fromAccountId;
	}

	public String getToAccountId() {
		return toAccountId;
	}

	public String getBankId() {
		return bankId;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	@Override
    public JSONObject serialJsonObject() throws Exception {
        // Unlike the other requests here, no conversationId is written, and the body holds only
        // these four keys.
        JSONObject json = new JSONObject();
        // put with a null value stores no mapping, so an unset field is absent from the body
        // instead of appearing as JSON null.
        json.put("fromAccountId",fromAccountId);
        json.put("toAccountId",toAccountId);
        json.put("bankId",bankId);
        json.put("currencyCode",currencyCode);
        return json;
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
