/*
 * Parses the result node string into the transfer serial, time and status strings.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransAsso;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of OvpTransAsso: serial, time and status of the transfer.
 */
public class MDOvpTransAssoResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	private static final String TRANSID = "transId";
	private static final String TRANSTIME = "transTime";
	private static final String STATUS = "status";

	private String transId;
	private String transTime;
	private String status;

	@Override
	public void parserResult(String result) {
		try {
			// Null or empty input is skipped, which leaves every field null.
			if (!TextUtils.isEmpty(result)) {
				// Malformed JSON throws here before any field is set, so no field changes, and the
				// stack trace goes to LogUtil, which prints it only when isDebug is on.
				JSONObject jsonObject = new JSONObject(result);
				// optString turns missing keys into empty strings.
				transId = jsonObject.optString(TRANSID);
				transTime = jsonObject.optString(TRANSTIME);
				status = jsonObject.optString(STATUS);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getTransId() {
		return transId;
	}

	public String getTransTime() {
		return transTime;
	}

	public String getStatus() {
		return status;
	}
}
