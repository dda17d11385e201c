/*
 * Request model for the OvpBankQryByClear call, carrying a clearing channel, a bank ID and an area
 * code set by the caller. The overrides give the base request type its method name, an id and a
 * false conversation flag, and serialJsonObject turns the three fields into the JSON body.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpBankQryByClear;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 通过清算渠道查询可用行码请求模型
 */
public class MDOvpBankQryByClearParams extends MABIIBaseParamsReqModel {

	/**
	 * serialJsonObject writes the fields under exactly these key names, so renaming one changes
	 * the request body.
	 */
	private static final String CLEANINGID = "cleaningId";
	private static final String BANKID = "bankId";
	private static final String AREACODE = "areaCode";
	private String cleaningId;// 清算渠道
	private String bankId;// 行ID
	private String areaCode;// 地区码

	/********************* 此处为必须要实现的代码 ***********************/
	private final String METHOD = "OvpBankQryByClear";// 接口名称

	/**
	 * Only set here and never reassigned in this class, so getId returns this same value for every
	 * request.
	 */
	private String id = "";// 入参ID

	private final boolean isConversationId = false;// 是否需要会话ID

	/**
	 * 入参构造函数
	 */
	public MDOvpBankQryByClearParams() {

	}

	/**
	 * 获取接口名称 OvpBankQryByClear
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
	 * 序列化json串
	 * 
	 * @return json串
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {

		// A new object on each call, so the body always reflects the current field values and
		// carries no keys from an earlier call.
		JSONObject jsonObject = new JSONObject();

		jsonObject.put(CLEANINGID, this.cleaningId);
		jsonObject.put(BANKID, this.bankId);
		jsonObject.put(AREACODE, this.areaCode);

		return jsonObject;
	}

	public String getCleaningId() {
		return cleaningId;
	}

	public void setCleaningId(String cleaningId) {
		this.cleaningId = cleaningId;
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}
	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
}
