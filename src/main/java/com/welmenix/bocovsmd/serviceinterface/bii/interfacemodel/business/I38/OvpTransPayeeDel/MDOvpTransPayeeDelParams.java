/*
 * Builds the request for the OvpTransPayeeDel interface, which carries a payee id and a token
 * beside the conversation id. Callers set both values, then serialJsonObject writes them with
 * putOpt, which leaves out any that are null.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPayeeDel;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 行内转账--收款方库管理 删除参数模型<br>
 */
public class MDOvpTransPayeeDelParams extends MABIIBaseParamsReqModel {
	
	/**
	 * Key names for the payload and the fixed interface name; here METHOD is static and shared by
	 * all instances.
	 */
	private static final String PAYEEID = "payeeId";
	private static final String METHOD = "OvpTransPayeeDel";
	private static final String TOKEN = "token";
	
	/**
	 * 连续操作码
	 */
	private String id = "20";
	
	/** 是否需要会话ID */
	private boolean isConversationId = true;
	
	
	/**
	 * 参数模型json序列化
	 * @throws Exception 解析错误
	 * @return JSONObject json对象
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		json.putOpt("conversationId", getConversationId());
		// 收款人Id
		json.putOpt(PAYEEID, payeeId);
		// 令牌
		json.putOpt(TOKEN,token);
		return json;
	}
	
	/**
	 * 是否需要会话ID
	 */
	protected boolean isConversationId() {
		// The field starts true and this class has no setter for it.
		return this.isConversationId;
	}
	
	/**
	 * 获取接口名称
	 * @return String - 接口名称
	 */
	public String getMethod() {
		return METHOD;
	}
	
	/**
	 * 获取报文交易码
	 * @return String - 获取交易码
	 */
	public String getId() {
		// Returns "20" unless setId has replaced it.
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * 收款人Id
	 * */
	private String payeeId;
	
	public String getPayeeId() {
		return payeeId;
	}

	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}
	
	/**
	 * 令牌
	 * */
	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
