/*
 * Groups the service-setting requests behind one shared instance. Every method makes one call to
 * the inherited sendAsync. It passes the stored application context, the URL that
 * MAConfig.getBiiUrl() returns at call time, the caller's params and handlers, and the result
 * class paired with that request. The methods keep no state of their own, so nothing in this class
 * ties them to a calling order.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.business.I42;

import android.content.Context;

import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.serviceinterface.MABIIBaseInterface;
import com.welmenix.bocovsma.serviceinterface.MABIIOnFaultHandler;
import com.welmenix.bocovsma.serviceinterface.MABIIOnSuccessHandler;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvcActConstract.MDOvcActConstractListResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvcActConstract.MDOvcActConstractParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrModPassword.MDOvpSvrModPasswordParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrModPassword.MDOvpSvrModPasswordResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrOldAcctNumQry.MDOvpSvrOldAcctNumQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrOldAcctNumQry.MDOvpSvrOldAcctNumQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrServiceLogQry.MDOvpSvrServiceLogQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrServiceLogQry.MDOvpSvrServiceLogQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrServiceTypeQry.MDOvpSvrServiceTypeQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I42.OvpSvrServiceTypeQry.MDOvpSvrServiceTypeQryResult;

public class MDServiceSettingInterface extends MABIIBaseInterface {
	private static MDServiceSettingInterface instance;
	private Context mContext;

	/**
	 * Private, so code outside this class can get an instance only through getInstance.
	 */
	private MDServiceSettingInterface(Context context) {
		// Keeps the application context rather than the caller's. The instance sits in a static
		// field, so it would otherwise keep a shorter-lived context such as an Activity reachable.
		mContext = context.getApplicationContext();
	}

	/**
	 * Synchronized so that two threads calling at once cannot both see null and build two
	 * instances; whichever context arrives first is the one kept.
	 */
	public static synchronized MDServiceSettingInterface getInstance(
			Context context) {
		if (instance == null) {
			instance = new MDServiceSettingInterface(context);
		}
		return instance;
	}

	/**
	 * 旧账户查询
	 */
	public void OvpSvrOldAcctNumQry(MDOvpSvrOldAcctNumQryParams params, MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
				MDOvpSvrOldAcctNumQryResult.class);
	}

	/**
	 * 账户签约列表
	 */
	public void OvcActConstract(MDOvcActConstractParams params, MABIIOnSuccessHandler successHandler, MABIIOnFaultHandler faultHandler) {
		// The result class here is the list type MDOvcActConstractListResult, not a name matching
		// the params class as in the other methods.
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,
				MDOvcActConstractListResult.class);
	}

	/**
	 * 服务类型查询
	 */
	public void ovpSvrServiceTypeQry(MDOvpSvrServiceTypeQryParams params,MABIIOnSuccessHandler successHandler,MABIIOnFaultHandler faultHandler) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,MDOvpSvrServiceTypeQryResult.class);
	}

	/**
	 * 服务日志查询
	 */
	public void ovpSvrServiceLogQry(MDOvpSvrServiceLogQryParams params,MABIIOnSuccessHandler successHandler,MABIIOnFaultHandler faultHandler) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,MDOvpSvrServiceLogQryResult.class);
	}

	/**
	 * 修改密码
	 */
	public void OvpSvrModPassword(MDOvpSvrModPasswordParams params,MABIIOnSuccessHandler successHandler,MABIIOnFaultHandler faultHandler) {
		sendAsync(mContext, MAConfig.getBiiUrl(), params, successHandler, faultHandler,MDOvpSvrModPasswordResult.class);
	}

}
