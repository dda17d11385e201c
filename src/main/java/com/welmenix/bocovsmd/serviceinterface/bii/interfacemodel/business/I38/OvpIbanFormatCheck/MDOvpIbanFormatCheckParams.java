/*
 * Request model for the OvpIbanFormatCheck call, carrying a payee account number and a transaction
 * type. The overrides give the method name, the id and a false conversation flag; serialJsonObject
 * builds the body from the two fields plus the inherited conversation id.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpIbanFormatCheck;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * IBAN格式校验请求Model
 */
public class MDOvpIbanFormatCheckParams extends MABIIBaseParamsReqModel {

	private static final String PAYEEACTNO = "payeeActno";
	private static final String TRANSTYPE = "transType";
	
	private String payeeActno;
	private String transType;
	/********************* 此处为必须要实现的代码 ***********************/
	private final String METHOD = "OvpIbanFormatCheck";// 接口名称

	private String id = "";// 入参ID

	private final boolean isConversationId = false;// 是否需要会话ID

	/**
	 * 入参构造函数
	 */
	public MDOvpIbanFormatCheckParams() {

	}

	/**
	 * 获取接口名称 OvpIbanFormatCheck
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

		JSONObject jsonObject = new JSONObject();
		// Unlike the other request bodies here, this one adds the conversation id taken from the
		// inherited getConversationId; putOpt omits it, like the other two keys, when its value is
		// null.
		jsonObject.putOpt("conversationId", getConversationId());
		jsonObject.putOpt(PAYEEACTNO, payeeActno);
		jsonObject.putOpt(TRANSTYPE, transType);
		
		return jsonObject;
	}

	public String getPayeeActno() {
		return payeeActno;
	}

	public void setPayeeActno(String payeeActno) {
		this.payeeActno = payeeActno;
	}

	public String getTransType() {
		return transType;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}
}
