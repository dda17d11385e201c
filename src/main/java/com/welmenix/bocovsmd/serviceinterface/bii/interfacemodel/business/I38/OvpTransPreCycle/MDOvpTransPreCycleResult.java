/*
 * Holds the reply of the OvpTransPreCycle call. parserResult reads nine keys from the JSON body
 * with optString and stores each one through its setter, so every field ends up a string, empty
 * when its key is absent. Null or empty input, or text that is not a JSON object, leaves the
 * fields as they were. The JSONException thrown by the constructor is logged rather than passed
 * on.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreCycle;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行内转账-预约预约 结果模型<br>
 */
public class MDOvpTransPreCycleResult extends MABIIBaseResultResModel {
	
	/**
	 * Response keys: six of them are public, so other classes can use the same key names, and the
	 * other three stay private to this parser.
	 */
	private static final String CYCLESELECT = "cycleSelect";
	public static final String TRANSMODE = "transMode";
	public static final String TRANSID = "transId";
	public static final String BATSEQ = "batSeq";
	public static final String CURRENCYCODE = "currencyCode";
	public static final String STATUS = "status";
	public static final String AMOUNT = "amount";
	private static final String STARTDATE = "startDate";
	private static final String TRANSNUM = "transNum";
	
	/**
	 * 版本
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 结果模型赋值
	 */
	@Override
	public void parserResult(String result) {
		try {
			// An empty or null result keeps every field null, since nothing is assigned.
			if(!TextUtils.isEmpty(result)) {
				// This constructor is the only call in the block that can throw, so either all
				// nine fields are set or none are.
				JSONObject jBody = new JSONObject(result);
				// JSON对象
				this.setTransId(jBody.optString(TRANSID));
				this.setBatSeq(jBody.optString(BATSEQ));
				this.setCurrencyCode(jBody.optString(CURRENCYCODE));
				this.setAmount(jBody.optString(AMOUNT));
				this.setStartDate(jBody.optString(STARTDATE));
				this.setCycleSelect(jBody.optString(CYCLESELECT));
				// transNum is stored as text; anyone needing a count has to parse it, and an
				// absent key yields an empty string, not "0".
				this.setTransNum(jBody.optString(TRANSNUM));
				this.setTransMode(jBody.optString(TRANSMODE));
				this.setStatus(jBody.optString(STATUS));
			}
		} catch (JSONException e) {
			// Only logged; callers get no error signal and see the fields unchanged.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	
    /** 转账标识 */
    private String transId;
    
    /** 转账标识 */
    public String getTransId() {
        return transId;
    }

    /** 转账标识 */
    public void setTransId(String transId) {
        this.transId = transId;
    }
	
    /** 转账标识 */
    private String batSeq;
    
    /** 转账标识 */
    public String getBatSeq() {
        return batSeq;
    }

    /** 转账标识 */
    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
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
	
    /** 交易总笔数 */
    private String transNum;
    
    /** 交易总笔数 */
    public String getTransNum() {
        return transNum;
    }

    /** 交易总笔数 */
    public void setTransNum(String transNum) {
        this.transNum = transNum;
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
	
    /** 状态 */
    private String status;
    
    /** 状态 */
    public String getStatus() {
        return status;
    }

    /** 状态 */
    public void setStatus(String status) {
        this.status = status;
    }
	
	
}
