/*
 * Parses the JSON result of OvpBpayPayment into the payment serial and the amount, both kept as
 * strings read with optString. Null or empty input leaves both null. Malformed JSON is logged
 * through LogUtil with its stack trace and also leaves both null.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayPayment;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of OvpBpayPayment: the serial of the payment and the amount paid, as in
 * MDOvpBpaySchedPaymentResult.
 */
public class MDOvpBpayPaymentResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;
	
	/**
	 * These are public, so other code can use the same key names.
	 */
	public static final String EXCHANGESEQ = "exchangeSeq";
	public static final String AMOUNT = "amount";
	
	private String exchangeSeq;
	private String amount;
	
	@Override
    public void parserResult(String responseResult) {
        try {
            if (!TextUtils.isEmpty(responseResult)) {
                JSONObject jsonObject = new JSONObject(responseResult);
                exchangeSeq = jsonObject.optString(EXCHANGESEQ);
                amount = jsonObject.optString(AMOUNT);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

	public String getExchangeSeq() {
		return exchangeSeq;
	}

	public String getAmount() {
		return amount;
	}
}
