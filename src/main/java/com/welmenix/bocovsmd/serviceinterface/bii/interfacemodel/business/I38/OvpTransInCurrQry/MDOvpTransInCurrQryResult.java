/*
 * Reads the account type and the list of currency codes from the JSON response of the transfer-in
 * currency query. parserResult appends each string of currencyList to a list that starts empty. It
 * logs any JSONException instead of passing it on.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInCurrQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行内转账---查询转入币种<br>
 */
public class MDOvpTransInCurrQryResult extends MABIIBaseResultResModel  {
	
	private static final String ACCOUNTTYPE = "accountType";
	private static final String CURRENCYLIST = "currencyList";
	
	/**
	 * 版本
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 账户类型
	 */
	private String accountType;

	/**
	 * 获取账户类型 <br>
	 * @return
	 */
	public String getAccountType() {
		return accountType;
	}

	/**
	 * 设置账户类型<br>
	 * @param accountType
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	
	/**
	 * 结果模型赋值
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void parserResult(String result) {
		try {
			// Null or empty input leaves accountType null and the list unchanged.
			if(!TextUtils.isEmpty(result)) {
				JSONObject jBody = new JSONObject(result);
				// JSON对象
				this.setAccountType(jBody.optString(ACCOUNTTYPE));
				// A missing or non-array currencyList gives null and adds nothing.
				JSONArray transListJSONArray = jBody.optJSONArray(CURRENCYLIST);
				if (transListJSONArray != null) {
					for (int i = 0; i < transListJSONArray.length(); i++) {
						// Codes are appended, so parsing twice into one object leaves each code in
						// the list twice.
						currencyList.add(transListJSONArray.getString(i));
					}
				} 
				
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 币种列表
	 */
	private List<String> currencyList = new ArrayList<String>();
	
	/**
	 * Replaces the list that parserResult appends to.
	 */
	public void setCurrencyList(List<String> currencyList) {
		this.currencyList = currencyList;
	}
	
	public List<String> getCurrencyList() {
		return currencyList;
	}
	
}
