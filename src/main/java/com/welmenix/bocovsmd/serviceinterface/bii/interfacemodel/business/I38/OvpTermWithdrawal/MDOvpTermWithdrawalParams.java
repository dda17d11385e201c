/*
 * Holds the request fields for the OvpTermWithdrawal call and turns them into one flat JSON
 * object. Callers fill the fields through the setters and then call serialJsonObject. The
 * overrides give the base request model the method name "OvpTermWithdrawal", the id "8" and a
 * conversation flag that is always true. Each field is written under its own key. Next to them go
 * conversationId from the base model and the Tsp, Otp_RC and Tsp_RC values held in this class.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawal;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/** 
 * 实体：定期支取
 */
public class MDOvpTermWithdrawalParams extends MABIIBaseParamsReqModel{
	
	private final static String METHOD = "OvpTermWithdrawal";
	private final static String ID = "8";
	private final static String FROMACCOUNTID = "fromAccountId";//转出账户ID
	private final static String TOACCOUNTID = "toAccountId";//转入账户ID
	private final static String TOACCTNO = "toAcctNo";//帐号
	private final static String VOLUMENO = "volumeNo";//定期子户序号
	private final static String PASSBOOKNUMBER = "passBookNumber";//存单号
	private final static String CURRENCYCODE = "currencyCode";//货币代码
	private final static String AMOUNT = "amount";//金额
	private final static String REMARK = "remark";//交易备注
	/**
	 * The JSON key is spelled "Otp" with a capital O, the same as the field, so the value is sent
	 * under "Otp" and not "otp".
	 */
	private final static String OTP = "Otp";//短信验证码
	private final static String ACTIV = "activ";//智能PIN是否激活状态：00表示激活；01表示未激活 
	/**
	 * Nothing in this class checks that token is set when activ is "01". If token is null,
	 * serialJsonObject simply leaves it out.
	 */
	private final static String TOKEN = "token";//输入的令牌，activ为01必传
	private final static String STATE = "state";//per:个人,pbc:对公
	
	
	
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
	 * 智能PIN是否激活状态：00表示激活；01表示未激活
	 */
	private String activ;
	
	/**
	 * per:个人,pbc:对公
	 */
	private String state;
	
	/**
	 * 短信验证码
	 */
	private String Otp;
	
	/**
	 * 输入的令牌，activ为01必传
	 */
	private String token;
	
	public String getActiv() {
		return activ;
	}

	public void setActiv(String activ) {
		this.activ = activ;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		
		// putOpt skips any entry whose value is null, so a field that was never set is left out
		// rather than sent as null. For example, if only amount and currencyCode were set, the
		// object holds those two keys plus any of conversationId, Tsp, Otp_RC and Tsp_RC that are
		// non-null.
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
		jsonObject.putOpt(OTP, Otp);
		jsonObject.putOpt(ACTIV, activ);
		jsonObject.putOpt(STATE, state);
		jsonObject.putOpt(TOKEN, token);
		// These three come from this class's own Tsp, Otp_RC and Tsp_RC fields. They have their
		// own setters and are separate from the Otp and token fields above.
		jsonObject.putOpt("Tsp", getTsp());
		jsonObject.putOpt("Otp_RC", getOtp_RC());
		jsonObject.putOpt("Tsp_RC", getTsp_RC());

		return jsonObject;
	}

	@Override
	protected boolean isConversationId() {
		return isConversationId;
	}

	/**
	 * Starts as true and has no setter, so isConversationId reports true for every instance of
	 * this request.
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



	public void setOtp(String Otp) {
		this.Otp = Otp;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	@Override
	public String getId() {
		return ID;
	}
	
	private String Tsp_RC;
	
	private String Otp_RC;
	
	private String Tsp;

	public String getTsp_RC() {
		return Tsp_RC;
	}

	public void setTsp_RC(String tsp_RC) {
		Tsp_RC = tsp_RC;
	}

	public String getOtp_RC() {
		return Otp_RC;
	}

	public void setOtp_RC(String otp_RC) {
		Otp_RC = otp_RC;
	}

	public String getTsp() {
		return Tsp;
	}

	public void setTsp(String tsp) {
		Tsp = tsp;
	}

	public String getOtp() {
		return Otp;
	}

}
