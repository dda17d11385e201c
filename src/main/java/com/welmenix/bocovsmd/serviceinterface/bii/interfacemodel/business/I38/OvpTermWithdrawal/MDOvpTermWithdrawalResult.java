/*
 * Fills the result of the term withdrawal call from a JSON response string. parserResult parses
 * the text once and copies six string values into fields, which the getters then expose. The
 * setters let callers overwrite those values afterwards. A null or empty string, or text that is
 * not valid JSON, leaves every field as it was, which is null on a new object.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermWithdrawal;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 实体：定期支取结果
 */
public class MDOvpTermWithdrawalResult extends MABIIBaseResultResModel{
	
	/**
	 * JSON keys are case-sensitive, so transId is filled only from an upper-case "TRANSID" key. A
	 * response that carries "transId" instead leaves transId as an empty string.
	 */
	public static final String TRANSID = "TRANSID";	
	public static final String VOLUMENO = "volumeNo";		
	public static final String PASSBOOKNUMBER = "passBookNumber";		
	public static final String CURRENCYCODE = "currencyCode";		
	public static final String AMOUNT = "amount";	
	public static final String TRANSRESULT = "transResult";	
	
	private static final long serialVersionUID = 1L;
	private String transId;
	private String volumeNo;
	private String passBookNumber;
	private String currencyCode;
	private String amount;
	private String transResult;
	
	@Override
	public void parserResult(String resultJSONStr) {
		try {
			if (!TextUtils.isEmpty(resultJSONStr)) {
				JSONObject resultJSONObject = new JSONObject(resultJSONStr);
				
				// optString returns an empty string for a missing key, so after a successful parse
				// none of the six fields is null.
				transId = resultJSONObject.optString(TRANSID);		
				volumeNo = resultJSONObject.optString(VOLUMENO);
				passBookNumber = resultJSONObject.optString(PASSBOOKNUMBER);
				currencyCode = resultJSONObject.optString(CURRENCYCODE);
				amount = resultJSONObject.optString(AMOUNT);
				transResult = resultJSONObject.optString(TRANSRESULT);
			}
		} catch (JSONException e) {
			// The parse error is only logged and not rethrown. Callers can spot a malformed
			// response only by its fields still being null.
			LogUtil.i(Log.getStackTraceString(e));
		}
		
	}

	public String getTransId() {
		return transId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getVolumeNo() {
		return volumeNo;
	}

	public void setVolumeNo(String volumeNo) {
		this.volumeNo = volumeNo;
	}

	public String getPassBookNumber() {
		return passBookNumber;
	}

	public void setPassBookNumber(String passBookNumber) {
		this.passBookNumber = passBookNumber;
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

	public String getTransResult() {
		return transResult;
	}

	public void setTransResult(String transResult) {
		this.transResult = transResult;
	}

	
}
