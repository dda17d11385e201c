/*
 * Collects the fields of an OvpTransPreCycle request and turns them into a JSONObject. Callers set
 * the source and target accounts, currency, amount, remark, start and end dates, cycle choice,
 * transfer mode and token. They then call serialJsonObject, which writes each field with putOpt
 * beside the conversation id from the base class. getMethod returns the fixed interface name,
 * getId an empty code and isConversationId true.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreCycle;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 行内转账-预约预约 参数模型<br>
 */
public class MDOvpTransPreCycleParams extends MABIIBaseParamsReqModel {
	
	/**
	 * JSON key names for each field plus the interface name; the spelling of a key is what appears
	 * in the output, so changing one changes the request.
	 */
	private static final String ENDDATE = "endDate";
	private static final String CYCLESELECT = "cycleSelect";
	private static final String REMARK = "remark";
	private static final String METHOD = "OvpTransPreCycle";
	private static final String STARTDATE = "startDate";
	private static final String FROMACCOUNTID = "fromAccountId";
	private static final String TRANSMODE = "transMode";
	private static final String CURRENCYCODE = "currencyCode";
	private static final String TOACCOUNTID = "toAccountId";
	private static final String AMOUNT = "amount";
	private static final String FROMACCTNO = "fromAcctNo";
	private static final String TOACCTNO = "toAcctNo";
	private static final String TOKEN = "token";
	
	/**
	 * 连续操作码
	 */
	private String id = "";
	
	/** 是否需要会话ID */
	private boolean isConversationId = true;
	
	
	/**
	 * 参数模型json序列化
	 * @throws Exception 解析错误
	 * @return JSONObject json对象
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		
		// A fresh object on each call means that setter changes made after one serialization
		// appear only in the next.
		JSONObject json = new JSONObject();
		// When getConversationId returns null, putOpt leaves the conversationId key out.
		json.putOpt("conversationId", getConversationId());
		// putOpt skips null values, so a field left unset is absent from the output rather than
		// present as null, while empty strings are still written.
		json.putOpt(FROMACCOUNTID, fromAccountId);
		json.putOpt(FROMACCTNO, fromAcctNo);
		json.putOpt(TOACCOUNTID, toAccountId);
		json.putOpt(TOACCTNO, toAcctNo);
		json.putOpt(CURRENCYCODE, currencyCode);
		json.putOpt(AMOUNT, amount);
		json.putOpt(REMARK, remark);
		// startDate, cycleSelect and endDate are written exactly as given; this class does not
		// parse or compare them, so their format is whatever the caller supplies.
		json.putOpt(STARTDATE, startDate);
		json.putOpt(CYCLESELECT, cycleSelect);
		json.putOpt(ENDDATE, endDate);
		json.putOpt(TRANSMODE, transMode);
		// The token goes last; when it is null the request has no token key.
		json.putOpt(TOKEN, token);
		return json;
	}
	
	
	/**
	 * 是否需要会话ID
	 */
	@Override
	protected boolean isConversationId() {
		// The field starts true and this class has no setter for it, so the result is always true.
		return this.isConversationId;
	}
	
	/**
	 * 获取接口名称
	 * @return String - 接口名称
	 */
	@Override
	public String getMethod() {
		return METHOD;
	}
	
	/**
	 * 获取报文交易码
	 * @return String - 获取交易码
	 */
	@Override
	public String getId() {
		// id is empty and has no setter here, so this class always reports an empty code.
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
	
    /** 转入账户id */
    private String toAccountId;
    
    /** 转入账户id */
    public String getToAccountId() {
        return toAccountId;
    }

    /** 转入账户id */
    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }
	
    /** 转入账号 */
    private String toAcctNo;
    
    /** 转入账号 */
    public String getToAcctNo() {
        return toAcctNo;
    }

    /** 转入账号 */
    public void setToAcctNo(String toAcctNo) {
        this.toAcctNo = toAcctNo;
    }
	
    /** 货币类型 */
    private String currencyCode;
    
    /** 货币类型 */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /** 货币类型 */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
	
    /** 交易金额 */
    private String amount;
    
    /** 交易金额 */
    public String getAmount() {
        return amount;
    }

    /** 交易金额 */
    public void setAmount(String amount) {
        this.amount = amount;
    }
	
    /** 附言 */
    private String remark;
    
    /** 附言 */
    public String getRemark() {
        return remark;
    }

    /** 附言 */
    public void setRemark(String remark) {
        this.remark = remark;
    }
	
    /** 起始日期 */
    private String startDate;
    
    /** 起始日期 */
    public String getStartDate() {
        return startDate;
    }

    /** 起始日期 */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
	
    /** 转账周期 */
    private String cycleSelect;
    
    /** 转账周期 */
    public String getCycleSelect() {
        return cycleSelect;
    }

    /** 转账周期 */
    public void setCycleSelect(String cycleSelect) {
        this.cycleSelect = cycleSelect;
    }
	
    /** 结束日期 */
    private String endDate;
    
    /** 结束日期 */
    public String getEndDate() {
        return endDate;
    }

    /** 结束日期 */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
	
    /** 转账方式 */
    private String transMode;
    
    /** 转账方式 */
    public String getTransMode() {
        return transMode;
    }

    /** 转账方式 */
    public void setTransMode(String transMode) {
        this.transMode = transMode;
    }
	
    /** 令牌 */
    private String token;
    
    /** 令牌 */
    public String getToken() {
        return token;
    }

    /** 令牌 */
    public void setToken(String token) {
        this.token = token;
    }
	
	
	
}
