/*
 * Turns the JSON text of an OvpTransCroCur response into fields. parserResult reads the currency
 * codes, input amount, amount type, status, transaction time and id as strings and collects the
 * tradeRate array into a list. Callers then read them through the getters, and the setters let
 * values be replaced without parsing.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransCroCur;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpTransCroCurResult extends MABIIBaseResultResModel {

	private final static String STATUS = "status";
	private final static String OUTCURRENCYCODE = "outCurrencyCode";
	private final static String INCURRENCYCODE = "inCurrencyCode";
	private final static String INPUTAMOUNT = "inputAmount";
	private final static String AMOUNTTYPE = "amountType";
	private final static String TRANSTIME = "transTime";
	private final static String TRADERATE = "tradeRate";
	private final static String TRANSID = "transId";


	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String result) {
		try {
			// Null or empty text skips parsing, leaving unparsed strings null and the rate list
			// unchanged.
			if (!TextUtils.isEmpty(result)) {
				// Malformed text throws here, before any field is set, and the catch only logs it,
				// so earlier values remain.
				JSONObject jsonObject = new JSONObject(result);
				// optString gives an empty string for an absent key, so after a parse a missing
				// value reads as "" while a never-parsed object reads null.
				outCurrencyCode = jsonObject.optString(OUTCURRENCYCODE);

				inCurrencyCode = jsonObject.optString(INCURRENCYCODE);
				inputAmount = jsonObject.optString(INPUTAMOUNT);
				amountType = jsonObject.optString(AMOUNTTYPE);
				status = jsonObject.optString(STATUS);
				transTime = jsonObject.optString(TRANSTIME);
				// optJSONArray yields null when tradeRate is missing or not an array, which skips
				// the loop; ["6.45","6.46"] adds those two strings in that order.
				JSONArray jaRate = jsonObject.optJSONArray(TRADERATE);
				if (jaRate != null) {
					for (int i=0;i<jaRate.length();i++)
					{
						// Entries are appended, not reset, so a second parse on the same object
						// keeps the first call's rates ahead of the new ones.
						tradeRateList.add(jaRate.optString(i));
					}
				}

				transId = jsonObject.optString(TRANSID);

			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}

	}

	private String status;
	private String outCurrencyCode;
	private String inCurrencyCode;
	private String inputAmount;
	private String amountType;

	private List<String> tradeRateList = new ArrayList<>();
	private String transTime;
	private String transId;

	public String getOutCurrencyCode() {
		return outCurrencyCode;
	}

	/**
	 * Returns the held list itself, so changes made by the caller show up in this object.
	 */
	public List<String> getTradeRateList() {
		return tradeRateList;
	}

	public void setTradeRateList(List<String> tradeRateList) {
		this.tradeRateList = tradeRateList;
	}

	public void setOutCurrencyCode(String outCurrencyCode) {
		this.outCurrencyCode = outCurrencyCode;
	}

	public String getInCurrencyCode() {
		return inCurrencyCode;
	}

	public void setInCurrencyCode(String inCurrencyCode) {
		this.inCurrencyCode = inCurrencyCode;
	}

	public String getInputAmount() {
		return inputAmount;
	}

	public void setInputAmount(String inputAmount) {
		this.inputAmount = inputAmount;
	}

	public String getAmountType() {
		return amountType;
	}

	public void setAmountType(String amountType) {
		this.amountType = amountType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTransTime() {
		return transTime;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	public String getTransId() {
		return transId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

}
