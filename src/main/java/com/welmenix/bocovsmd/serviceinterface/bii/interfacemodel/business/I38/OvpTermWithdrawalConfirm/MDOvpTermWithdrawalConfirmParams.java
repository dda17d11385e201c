/*
 * Builds the JSON body for the OvpTermWithdrawalConfirm call from fields set through setters that
 * have no matching getters. It sends the same account, volume, passbook, currency, amount and
 * remark keys as the withdrawal request, plus _combinId. It carries no Otp, token, activ, state,
 * Tsp, Otp_RC or Tsp_RC values. The method name is fixed to "OvpTermWithdrawalConfirm" and the id
 * to "8", and the conversation flag is always true.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawalConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/** 
 * 实体：定期支取确认
 */
public class MDOvpTermWithdrawalConfirmParams extends MABIIBaseParamsReqModel{
	
	private final static String METHOD = "OvpTermWithdrawalConfirm";
	private final static String ID = "8";
	private final static String FROMACCOUNTID = "fromAccountId";//转出账户ID
	private final static String TOACCOUNTID = "toAccountId";//转入账户ID
	private final static String TOACCTNO = "toAcctNo";//帐号
	private final static String VOLUMENO = "volumeNo";//定期子户序号
	private final static String PASSBOOKNUMBER = "passBookNumber";//存单号
	private final static String CURRENCYCODE = "currencyCode";//货币代码
	private final static String AMOUNT = "amount";//金额
	private final static String REMARK = "remark";//交易备注
	private final static String _COMBINID = "_combinId";
	
	
	/**
	 * 转出账户ID
	 */
	private String fromAccountId;
	
	/**
	 * 转入账户ID
	 */
	private String toAccountId;
	
	/**
	 * 帐号
	 */
	private String toAcctNo;
	
	/**
	 * 定期子户序号
	 */
	private String volumeNo;
	
	/**
	 * 存单号
	 */
	private String passBookNumber;
	
	/**
	 * 货币代码
	 */
	private String currencyCode;
	
	/**
	 * 金额
	 */
	private String amount;
	
	
	/**
	 * 交易备注
	 */
	private String remark;
	
	/**
	 * Sent under the key "_combinId". It must be set through set_combinId before serializing, or
	 * the key is left out.
	 */
	private String _combinId;
	

	@Override
	public JSONObject serialJsonObject() throws Exception {
		
		// putOpt drops null values, so only the fields that were set appear in the object. For
		// example, with just fromAccountId and amount set, the object carries those two keys, plus
		// conversationId when the base model returns a non-null value.
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.putOpt("conversationId", getConversationId());
		
		jsonObject.putOpt(FROMACCOUNTID, fromAccountId);
		jsonObject.putOpt(TOACCOUNTID, toAccountId);
		jsonObject.putOpt(TOACCTNO, toAcctNo);
		jsonObject.putOpt(VOLUMENO, volumeNo);
		jsonObject.putOpt(PASSBOOKNUMBER, passBookNumber);
		jsonObject.putOpt(CURRENCYCODE, currencyCode);
		jsonObject.putOpt(AMOUNT, amount);
		jsonObject.putOpt(REMARK, remark);
		jsonObject.putOpt(_COMBINID, _combinId);

		return jsonObject;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	/**
	 * Has no setter, so isConversationId reports true for every instance.
	 */
	private boolean isConversationId = true;

	@Override
	public String getMethod() {
		return METHOD;
	}

	public void setFromAccountId(String fromAccountId) {
		this.fromAccountId = fromAccountId;
	}

	public void setToAccountId(String toAccountId) {
		this.toAccountId = toAccountId;
	}

	public void setToAcctNo(String toAcctNo) {
		this.toAcctNo = toAcctNo;
	}

	public void setVolumeNo(String volumeNo) {
		this.volumeNo = volumeNo;
	}

	public void setPassBookNumber(String passBookNumber) {
		this.passBookNumber = passBookNumber;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void set_combinId(String _combinId) {
		this._combinId = _combinId;
	}
	
	@Override
	public String getId() {
		// Returns the same id "8" as the withdrawal request, so both steps share it.
		return ID;
	}

}
