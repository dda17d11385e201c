/*
 * Parses the OvpExchangeRateQry reply: parserResult reads the rateList array and builds one
 * MDOvpExchangeRate per element from six string keys, collecting them into rateList for
 * getRateList.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpExchangeRateQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpExchangeRateQryResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	public static final String RATELIST = "rateList";
	public static final String BASEAMT = "baseAmt";
	public static final String BUYRATE = "buyRate";
	public static final String SELLRATE = "sellRate";
	public static final String SOURECODE = "soureCode";
	public static final String TARGETCODE = "targetCode";
	public static final String TRANSTIME = "transTime";
	
	/**
	 * Null until parserResult gets non-empty text that parses as JSON; each such call then
	 * replaces it with a fresh list.
	 */
	private List<MDOvpExchangeRate> rateList;
	
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				JSONArray jsonArray = jsonObject.optJSONArray(RATELIST);
				// Created before the null check, so a reply without rateList yields an empty list
				// rather than null.
				rateList=new ArrayList<MDOvpExchangeRate>();
				// 返回中可能没有汇率列表
				if (jsonArray == null) {
					return;
				}
				for (int i = 0; i < jsonArray.length(); i++) {
					// 遍历集合
					JSONObject jsonData = jsonArray.getJSONObject(i);
					// Each value comes from optString, so a missing key becomes an empty string.
					MDOvpExchangeRate rate=new MDOvpExchangeRate();
					rate.setBaseAmt(jsonData.optString(BASEAMT));
					rate.setBuyRate(jsonData.optString(BUYRATE));
					rate.setSellRate(jsonData.optString(SELLRATE));
					rate.setSoureCode(jsonData.optString(SOURECODE));
					rate.setTargetCode(jsonData.optString(TARGETCODE));
					rate.setTransTime(jsonData.optString(TRANSTIME));
					rateList.add(rate);
				}
			}
		} catch (JSONException e) {
			// A failure is only logged. If the text is not JSON, rateList keeps its previous
			// value; if an element is bad, the rates added before it stay.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MDOvpExchangeRate> getRateList() {
		return rateList;
	}

	public void setRateList(List<MDOvpExchangeRate> rateList) {
		this.rateList = rateList;
	}
	
}
