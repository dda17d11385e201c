/*
 * Holds the input for the OvpTransInBocConfirm request and turns it into a JSONObject. Callers
 * fill the thirteen transfer fields through the setters, then call serialJsonObject. That method
 * copies each field under its key constant, next to the conversation id read from the base class.
 * getMethod returns the fixed interface name, getId returns an empty code and isConversationId
 * returns true, so only the setters change what is sent.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBocConfirm;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * [行内转账-转账交易确认]参数模型<br>
 */
public class MDOvpTransInBocConfirmParams extends MABIIBaseParamsReqModel {
	
	/**
	 * JSON key names for the request; each one is paired with the field of the same spelling in
	 * serialJsonObject, so renaming a constant changes the key that appears in the output.
	 */
	private static final String ACCOUNTTYPE = "accountType";
	private static final String REMITTANCEINFO = "remittanceInfo";
	private static final String PURPOSE = "purpose";
	private static final String SAVEPAYEE = "savePayee";
	private static final String FROMACCOUNTID = "fromAccountId";
	private static final String _COMBINID = "_combinId";
	private static final String OUTAMOUNT = "outAmount";
	private static final String OUTCURRENCYCODE = "outCurrencyCode";
	private static final String REMARK = "remark";
	private static final String PAYEEACTNO = "payeeActno";
	private static final String PAYEENAME = "payeeName";
	private static final String INCURRENCYCODE = "inCurrencyCode";
	private static final String FROMACCTNO = "fromAcctNo";
	
	/**
	 * 接口名称
	 */
	private final String METHOD = "OvpTransInBocConfirm";
	
	/**
	 * 连续操作码
	 */
	private String id = "";
	
	/** 是否需要会话ID */
	private final boolean isConversationId = true;
	
	
	/**
	 * 参数模型json序列化
	 * @throws Exception 解析错误
	 * @return JSONObject json对象
	 */
	public JSONObject serialJsonObject() throws Exception {
		
		// A new object is built on each call, so a setter change made after one serialization
		// shows up only in the next one.
		JSONObject json = new JSONObject();
		// putOpt drops the entry when getConversationId returns null, so the request then carries
		// no conversationId key at all.
		json.putOpt("conversationId", getConversationId());
		// The fields go in with put rather than putOpt; in org.json a null value passed to put
		// leaves the key absent, so a field never set is missing from the output rather than sent
		// as null.
		json.put(FROMACCOUNTID, fromAccountId);
		json.put(FROMACCTNO, fromAcctNo);
		json.put(OUTCURRENCYCODE, outCurrencyCode);
		json.put(PAYEENAME, payeeName);
		json.put(PAYEEACTNO, payeeActno);
		json.put(ACCOUNTTYPE, accountType);
		json.put(INCURRENCYCODE, inCurrencyCode);
		// outAmount is a String and is written as a JSON string, not a number, so text such as
		// "100.00" passes through with its trailing zeros unchanged.
		json.put(OUTAMOUNT, outAmount);
		json.put(REMITTANCEINFO, remittanceInfo);
		json.put(REMARK, remark);
		json.put(PURPOSE, purpose);
		json.put(SAVEPAYEE, savePayee);
		// _combinId is written last; an empty string is kept as an empty value, because only null
		// is left out.
		json.put(_COMBINID, _combinId);
		return json;
	}
	
	
	/**
	 * 是否需要会话ID
	 */
	protected boolean isConversationId() {
		// The field is final and starts as true, so this always returns true.
		return this.isConversationId;
	}
	
	/**
	 * 获取接口名称
	 * @return String - 接口名称
	 */
	public String getMethod() {
		// METHOD is a final instance field with a fixed value, so every object reports the same
		// interface name.
		return this.METHOD;
	}
	
	/**
	 * 获取报文交易码
	 * @return String - 获取交易码
	 */
	public String getId() {
		// id starts as an empty string and this class has no setter for it, so the value returned
		// is always empty.
		return id;
	}
	
    /** 转出账户id */
    private String fromAccountId;
    
    /** 转出账户id */
    public String getFromAccountId() {
        return fromAccountId;
    }

    /** 转出账户id */
    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }
	
    /** 转出账号 */
    private String fromAcctNo;
    
    /** 转出账号 */
    public String getFromAcctNo() {
        return fromAcctNo;
    }

    /** 转出账号 */
    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }
	
    /** 转出币种 */
    private String outCurrencyCode;
    
    /** 转出币种 */
    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    /** 转出币种 */
    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }
	
    /** 收款方名称 */
    private String payeeName;
    
    /** 收款方名称 */
    public String getPayeeName() {
        return payeeName;
    }

    /** 收款方名称 */
    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }
	
    /** 收款方账号\信用卡号\电子现金账号 */
    private String payeeActno;
    
    /** 收款方账号\信用卡号\电子现金账号 */
    public String getPayeeActno() {
        return payeeActno;
    }

    /** 收款方账号\信用卡号\电子现金账号 */
    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }
	
    /** 账户种类 */
    private String accountType;
    
    /** 账户种类 */
    public String getAccountType() {
        return accountType;
    }

    /** 账户种类 */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
	
    /** 转入币种 */
    private String inCurrencyCode;
    
    /** 转入币种 */
    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    /** 转入币种 */
    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
    }
	
    /** 转账金额 */
    private String outAmount;
    
    /** 转账金额 */
    public String getOutAmount() {
        return outAmount;
    }

    /** 转账金额 */
    public void setOutAmount(String outAmount) {
        this.outAmount = outAmount;
    }
	
    /** 汇款附言 */
    private String remittanceInfo;
    
    /** 汇款附言 */
    public String getRemittanceInfo() {
        return remittanceInfo;
    }

    /** 汇款附言 */
    public void setRemittanceInfo(String remittanceInfo) {
        this.remittanceInfo = remittanceInfo;
    }
	
    /** 收款方短信通知手机 */
    private String remark;
    
    /** 收款方短信通知手机 */
    public String getRemark() {
        return remark;
    }

    /** 收款方短信通知手机 */
    public void setRemark(String remark) {
        this.remark = remark;
    }
	
    /** 交易用途 */
    private String purpose;
    
    /** 交易用途 */
    public String getPurpose() {
        return purpose;
    }

    /** 交易用途 */
    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
	
    /** 保存收款方 */
    private String savePayee;
    
    /** 保存收款方 */
    public String getSavePayee() {
        return savePayee;
    }

    /** 保存收款方 */
    public void setSavePayee(String savePayee) {
        this.savePayee = savePayee;
    }
	
    /** AR验证系数 */
    private String _combinId;
    
    /** AR验证系数 */
    public String get_combinId() {
        return _combinId;
    }

    /** AR验证系数 */
    public void set_combinId(String _combinId) {
        this._combinId = _combinId;
    }
	
	
}
