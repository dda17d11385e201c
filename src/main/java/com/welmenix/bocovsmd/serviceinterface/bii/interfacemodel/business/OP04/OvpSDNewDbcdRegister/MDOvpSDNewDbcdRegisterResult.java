/*
 * Parses the OvpSDNewDbcdRegister response, reading mobileNumber and email from the response text
 * into fields that the getters expose.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdRegister;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpSDNewDbcdRegisterResult extends MABIIBaseResultResModel {


	private static final long serialVersionUID = 1L;

	private static final String MOBILENUMBER = "mobileNumber";//安全手机验证码接收手机
	private static final String EMAIL = "email";//安全邮箱验证码接收邮箱
	
	private String mobileNumber;
	private String email;
	
	
	@Override
	public void parserResult(String result) {
		try {
			// A null or empty result leaves both fields unchanged, and a missing key yields an
			// empty string, not null.
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);
				mobileNumber= json.optString(MOBILENUMBER);
				email=json.optString(EMAIL);
			}
		} catch (JSONException e) {
			// A malformed result is logged through LogUtil with its stack trace and is not
			// rethrown, so both fields keep their earlier values.
			LogUtil.i(Log.getStackTraceString(e));
	}

	}

	public String getMobileNumber() {
		return mobileNumber;
	}


	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}


	public String getEmail() {
		return email;
	}


	public void setEmail(String email) {
		this.email = email;
	}

	
}
