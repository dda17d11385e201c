/*
 * Routes the cheque stop-payment request and its confirm request to the shared BII endpoint
 * through one lazily created instance. Each public method passes five things to the inherited
 * sendAsync: the stored application context, the URL from MAConfig.getBiiUrl(), the caller's
 * params, the success and fault handlers, and the result class paired with that request. No state
 * other than the context is kept between calls, so this class itself imposes no order between the
 * stop-payment and confirm requests.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.business.I41;

import android.content.Context;

import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.serviceinterface.MABIIBaseInterface;
import com.welmenix.bocovsma.serviceinterface.MABIIOnFaultHandler;
import com.welmenix.bocovsma.serviceinterface.MABIIOnSuccessHandler;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPayment.MDOvpCheckStopPaymentParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPayment.MDOvpCheckStopPaymentResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPaymentConfirm.MDOvpCheckStopPaymentConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I41.OvpCheckStopPaymentConfirm.MDOvpCheckStopPaymentConfirmResult;

public class MDChequeServiceInterface extends MABIIBaseInterface {
	/**
	 * Created on the first getInstance call and then reused; a context passed in any later call is
	 * not used.
	 */
	private static MDChequeServiceInterface instance;
	private Context mContext;

	public MDChequeServiceInterface(Context context) {
		mContext = context.getApplicationContext();
	}

	public static synchronized MDChequeServiceInterface getInstance(
			Context context) {
		if (instance == null) {
			instance = new MDChequeServiceInterface(context);
		}
		return instance;
	}

	/**
	 * 支票止付-确认
	 */
	public void OvpCheckStopPaymentConfirm(MDOvpCheckStopPaymentConfirmParams params, MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
				MDOvpCheckStopPaymentConfirmResult.class);
	}

	/**
	 * 支票止付
	 */
	public void OvpCheckStopPayment(MDOvpCheckStopPaymentParams params,
			MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
				MDOvpCheckStopPaymentResult.class);
	}

}
