/*
 * Gives activities a thin front end over MABIIBaseInterface that keeps one context. The overloads
 * without a url use MAConfig.getBiiUrl() as the endpoint. Asynchronous calls report through the
 * success and fault handlers, while synchronous calls return the parsed model or throw
 * MARemoteException.
 */
package com.welmenix.bocovsma.serviceinterface;

import android.content.Context;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIResModel;

/****
 * 
 * 功	能：请求接口的类，最好放在Activity里使用当作成员变量来使用。<br>
 */
public class MABIICommonRequest extends MABIIBaseInterface {

	private Context mContext;

	public MABIICommonRequest(Context mContext) {
		// Only the application context is kept, so holding this object does not keep an Activity
		// alive. A null argument throws here.
		this.mContext = mContext.getApplicationContext();
	}

	/**
	 * 请求异步请求方法，最好放在Activity中使用。
	 */
	public void doHttpPostRequestAsync(MABIIBaseParamsReqModel params, MABIIOnSuccessHandler onSuccess,
									   MABIIOnFaultHandler onFault, Class<? extends MABIIBaseResultResModel> t) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccess, onFault, t);
	}

	public void doHttpPostRequestAsync(String url, MABIIBaseParamsReqModel params, MABIIOnSuccessHandler onSuccess,
									   MABIIOnFaultHandler onFault, Class<? extends MABIIBaseResultResModel> t) {
		sendAsync(mContext, url, params, onSuccess, onFault, t);
	}

	/**
	 * 请求同步请求方法，可在线程中使用此方法。
	 */
	public MABIIResModel doHttpPostRequestSync(MABIIBaseParamsReqModel params, Class<? extends MABIIBaseResultResModel> t)
			throws MARemoteException {
		// Blocks like sendSync, so call it off the main thread.
		return sendSync(mContext, MAConfig.getBiiUrl(), params, t);
	}

	public MABIIResModel doHttpPostRequestSync(String url, MABIIBaseParamsReqModel params,
											   Class<? extends MABIIBaseResultResModel> t) throws MARemoteException {
		return sendSync(mContext, url, params, t);
	}

}
