/*
 * Reads the server's JSON reply for OvpSDNewDbcdSubAcctInfoQry into three string fields.
 * parserResult parses the text, pulls out accountNumber, accountType and availableBalance, and
 * stores them through the Set methods, and the getters then return them. Until parserResult
 * succeeds on non-empty text, the getters return null.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpSDNewDbcdSubAcctInfoQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**路由请求返回结果类
 */
public class MDOvpSDNewDbcdSubAcctInfoQryResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;
	/**
	 * 账户类型
	 */
	public static final String ACCOUNTTYPE = "accountType";
	/**
	 * 账号
	 */
	public static final String ACCOUNTNUMBER = "accountNumber";
	/**
	 * 可用余额
	 */
	public static final String AVAILABLEBALANCE = "availableBalance";
    /**
     * 账户类型
     */
    private String accountType;
    /**
     * 账号
     */
    private String accountNumber;
    /**
     * 可用余额
     */
    private String availableBalance;
	@Override
	public void parserResult(String serverJsonString) {
		String accountNumber = "";
		String accountType = "";
		String availableBalance = "";
		try {
			if (!TextUtils.isEmpty(serverJsonString)) {
				JSONObject jsonObject = new JSONObject(serverJsonString);
				// optString gives an empty string for a missing key and the text form of a
				// non-string value, so a balance sent as the number 100.5 is stored as "100.5".
				accountNumber = jsonObject.optString(ACCOUNTNUMBER);
				accountType = jsonObject.optString(ACCOUNTTYPE);
				availableBalance = jsonObject.optString(AVAILABLEBALANCE);
				this.SetAccountNumber(accountNumber);
				this.SetAccountType(accountType);
				this.SetAvailableBalance(availableBalance);
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor can throw here, so on malformed text none of the
			// setters run and the fields keep their earlier values.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getAvailableBalance() {
		return availableBalance;
	}
	
	public void SetAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void SetAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void SetAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}
	
}
