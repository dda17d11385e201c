/*
 * Reads the flag, three address lines and a postal code from top-level keys of the response JSON
 * and exposes them through getters. The fields stay null if the text is empty or cannot be parsed.
 * If a key is missing, optString stores an empty string instead of null.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdPaperBillQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OvpSDNewDbcdPaperBillQry 纸质定期对帐单维护接口
 *
 */
public class MDOvpSDNewDbcdPaperBillQryResult extends MABIIBaseResultResModel{

	private static final long serialVersionUID = 1L;

	private static final String FLAG = "flag";

	private static final String ADDRESS1 = "address1";

	private static final String ADDRESS2 = "address2";

	private static final String ADDRESS3 = "address3";

	private static final String POSTALCODE = "postalCode";


	private String flag;

	private String address1;

	private String address2;

	private String address3;

	private String postalCode;

	@Override
	public void parserResult(String json) {
		try {
			if (!TextUtils.isEmpty(json)) {
				// Malformed text throws here before any field is assigned, so after the caught
				// exception every field is still null.
				JSONObject objJson = new JSONObject(json);
				// optString returns "" for an absent key, so a reply without "flag" gives
				// getFlag() == "" rather than null.
				this.flag= objJson.optString(FLAG);
				this.address1 = objJson.optString(ADDRESS1);
				this.address2 = objJson.optString(ADDRESS2);
				this.address3 = objJson.optString(ADDRESS3);
				this.postalCode = objJson.optString(POSTALCODE);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getFlag() {
		return flag;
	}

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	public String getAddress3() {
		return address3;
	}

	public String getPostalCode() {
		return postalCode;
	}
	
	
	
}
