/*
 * Reads the OvpIbanSwiftMatchCheck response JSON into one string flag taken from the
 * IbanSwiftMatchFlag key, which is exposed through a getter and can also be set directly.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpIbanSwiftMatchCheck;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpIbanSwiftMatchCheckResult extends MABIIBaseResultResModel {
 
	private static final long serialVersionUID = 1L;
	
	

	 public static final String IBANSWIFTMATCHFLAG = "IbanSwiftMatchFlag";

	
	private String IbanSwiftMatchFlag;


	@Override
	public void parserResult(String result) {
		
		try {
			// A null or empty result skips parsing and leaves the flag unchanged, which is null on
			// a fresh object; malformed JSON is logged and also leaves the flag unchanged.
			if (!TextUtils.isEmpty(result)) {
				
				JSONObject jsonObject = new JSONObject(result);
				// optString returns "" for a missing key, so after a successful parse the flag is
				// never null.
				IbanSwiftMatchFlag = jsonObject.optString(IBANSWIFTMATCHFLAG);
			
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}


	public String getIbanSwiftMatchFlag() {
    return IbanSwiftMatchFlag;
  }


  public void setIbanSwiftMatchFlag(String ibanSwiftMatchFlag) {
    IbanSwiftMatchFlag = ibanSwiftMatchFlag;
  }


}
