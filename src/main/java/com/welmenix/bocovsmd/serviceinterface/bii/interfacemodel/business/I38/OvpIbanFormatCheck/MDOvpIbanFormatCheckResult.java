/*
 * Parses the OvpIbanFormatCheck reply: parserResult reads four top-level strings into fields: a
 * format flag and the payee bank's SWIFT code, name and address.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpIbanFormatCheck;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpIbanFormatCheckResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	public static final String IBANFORMATFLAG = "ibanFormatFlag";
	public static final String PAYEEBANKSWIFT = "payeeBankSwift";
	public static final String BANKNAME = "bankName";
	public static final String BANKADDRESS = "bankAddress";
	
	/**
	 * All null until parserResult reads non-empty valid JSON; after that each is a string, empty
	 * when its key is absent.
	 */
	private String ibanFormatFlag;
	private String payeeBankSwift;
	private String bankName;
	private String bankAddress;
	
	@Override
	public void parserResult(String result) {
		try {
			// Blank or null text leaves the fields as they were, so an empty reply cannot be told
			// from an unparsed one by the fields alone.
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				ibanFormatFlag=jsonObject.optString(IBANFORMATFLAG);
				payeeBankSwift=jsonObject.optString(PAYEEBANKSWIFT);
				bankName=jsonObject.optString(BANKNAME);
				bankAddress=jsonObject.optString(BANKADDRESS);
			}
		} catch (JSONException e) {
			// A syntax error is only logged; no field is assigned, since the object is built
			// before any read.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getIbanFormatFlag() {
		return ibanFormatFlag;
	}

	public void setIbanFormatFlag(String ibanFormatFlag) {
		this.ibanFormatFlag = ibanFormatFlag;
	}

	public String getPayeeBankSwift() {
		return payeeBankSwift;
	}

	public void setPayeeBankSwift(String payeeBankSwift) {
		this.payeeBankSwift = payeeBankSwift;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankAddress() {
		return bankAddress;
	}

	public void setBankAddress(String bankAddress) {
		this.bankAddress = bankAddress;
	}
	
}
