/*
 * Reads the "token" string from a JSON response into a field that is exposed read-only by
 * getToken.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpGetTokenIdReg;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvcGetTokenIdRegResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	private final static String TOKEN = "token";
	private String token;
	
	@Override
	public void parserResult(String result) {
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				// token becomes "" when the key is absent, and stays null when the input is empty
				// or not a valid JSON object.
				token=jsonObject.optString(TOKEN);;
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getToken() {
		return token;
	}

}
