/*
 * Exposes the account-related BII requests of this module as one method per request, each sending
 * its params asynchronously to the BII address from MAConfig. Each method pairs the request with
 * its own result class and passes the caller's success and fault handlers straight through to
 * sendAsync from MABIIBaseInterface. A single shared instance, created lazily from the first
 * context given, holds the application context that every request uses.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.business.I37;

import android.content.Context;

import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.serviceinterface.MABIIBaseInterface;
import com.welmenix.bocovsma.serviceinterface.MABIIOnFaultHandler;
import com.welmenix.bocovsma.serviceinterface.MABIIOnSuccessHandler;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvcCreConversationNoAssoQry.MDOvcCreConversationNoAssoQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvcCreConversationNoAssoQry.MDOvcCreConversationNoAssoQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctNoAssoListQry.MDOvpAcctNoAssoListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctNoAssoListQry.MDOvpAcctNoAssoListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDepositQry.MDOvpAcctTermDepositQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDepositQry.MDOvpAcctTermDepositQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDetailQry.MDOvpAcctTermDetailQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpAcctTermDetailQry.MDOvpAcctTermDetailQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpGetTokenIdReg.MDOvcGetTokenIdRegParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.OvpGetTokenIdReg.MDOvcGetTokenIdRegResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.ovpaccttransdetailqry.MDOvpAcctTransDetailQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I37.ovpaccttransdetailqry.MDOvpAcctTransDetailQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctAssoCancel.MDOvpAcctAssoCancelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctAssoCancel.MDOvpAcctAssoCancelResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctModAlias.MDOvpAcctModAliasParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctModAlias.MDOvpAcctModAliasResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctRegister.MDOvpAcctRegisterParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctRegister.MDOvpAcctRegisterResult;

/**
 * 我的账户接口<br>
 * 
 */
public class MDMyAccountsInterface extends MABIIBaseInterface {
	/**
	 * Lazily created shared instance; once set it is never replaced, so later getInstance calls
	 * ignore their context.
	 */
	private static MDMyAccountsInterface instance = null;

	private Context mContext = null;

	private MDMyAccountsInterface(Context context) {
		// Keeps the application context rather than the caller's, so the singleton does not hold
		// an activity or other short-lived context alive.
		this.mContext = context.getApplicationContext();
	}

	/**
	 * synchronized so two threads calling at once cannot create two instances; a null context on
	 * the first call throws from the constructor.
	 */
	public synchronized static MDMyAccountsInterface getInstance(Context context) {
		if (instance == null) {
			instance = new MDMyAccountsInterface(context);
		}
		return instance;
	}
	
	/**
	 * 账户信息查询
	 * @param params 查询对象
	 * @param onSuccess 成功回调方法对象
	 * @param onFault  失败回调方法对象
	 */
	public void ovpAcctNoAssoListQry(MDOvpAcctNoAssoListQryParams params,MABIIOnSuccessHandler onSuccess,MABIIOnFaultHandler onFault){		
		// Passes MDOvpAcctNoAssoListQryResult as the result class; each method below follows this
		// same pattern with its own params and result pair.
		sendAsync(this.mContext,MAConfig.getBiiUrl(), params, onSuccess, onFault, MDOvpAcctNoAssoListQryResult.class);
	}
	
	/**
	 * 我的账户注册
	 * @param params 查询对象
	 * @param onSuccess 成功回调方法对象
	 * @param onFault  失败回调方法对象
	 */
	public void ovpAcctRegister(MDOvpAcctRegisterParams params,MABIIOnSuccessHandler onSuccess,MABIIOnFaultHandler onFault){
		// Sends the registration params with MDOvpAcctRegisterResult; these models come from the
		// common package rather than the I37 one.
		sendAsync(this.mContext,MAConfig.getBiiUrl(), params, onSuccess, onFault, MDOvpAcctRegisterResult.class);
	}
	
	/**
	 * 我的账户解除注册
	 * @param params 查询对象
	 * @param onSuccess 成功回调方法对象
	 * @param onFault  失败回调方法对象
	 */
	public void ovpAcctAssoCancel(MDOvpAcctAssoCancelParams params,MABIIOnSuccessHandler onSuccess,MABIIOnFaultHandler onFault){
		// Same call shape for cancelling an association; the context is always the stored
		// application context, never one passed per call.
		sendAsync(this.mContext,MAConfig.getBiiUrl(), params, onSuccess, onFault, MDOvpAcctAssoCancelResult.class);
	}
	
	/**
	 * 我的账户修改别名
	 * @param params 查询对象
	 * @param onSuccess 成功回调方法对象
	 * @param onFault  失败回调方法对象
	 */
	public void ovpAcctModAlias(MDOvpAcctModAliasParams params,MABIIOnSuccessHandler onSuccess,MABIIOnFaultHandler onFault){
		// Alias change request; like register and cancel, its params and result types are imported
		// from the common package.
		sendAsync(this.mContext,MAConfig.getBiiUrl(), params, onSuccess, onFault, MDOvpAcctModAliasResult.class);
	}
	
	/**
	 * 生物识别开通
	 * @param params 查询对象
	 * @param onSuccess 成功回调方法对象
	 * @param onFault  失败回调方法对象
	 */
	public void ovcGetTokenIdReg(MDOvcGetTokenIdRegParams params,MABIIOnSuccessHandler onSuccess,MABIIOnFaultHandler onFault){
		// Sends MDOvcGetTokenIdRegParams to the same BII URL as every other request here; only
		// params and result class differ.
		sendAsync(this.mContext,MAConfig.getBiiUrl(), params, onSuccess, onFault, MDOvcGetTokenIdRegResult.class);
	}
	
	/**
	 * 创建会话查询
	 * @param params 查询对象
	 * @param onSuccess 成功回调方法对象
	 * @param onFault  失败回调方法对象
	 */
	public void ovcCreConversationNoAssoQry(MDOvcCreConversationNoAssoQryParams params,MABIIOnSuccessHandler onSuccess,MABIIOnFaultHandler onFault){
		// Conversation query; onSuccess and onFault are passed on unchanged, so their handling is
		// left wholly to sendAsync.
		sendAsync(this.mContext,MAConfig.getBiiUrl(), params, onSuccess, onFault, MDOvcCreConversationNoAssoQryResult.class);
	}
	
	/**
	 * 整存详情查询
	 * @param params 查询对象
	 * @param onSuccess 成功回调方法对象
	 * @param onFault  失败回调方法对象
	 */
	public void OvpAcctTermDetailQry(MDOvpAcctTermDetailQryParams params,MABIIOnSuccessHandler onSuccess,MABIIOnFaultHandler onFault){
		// Detail query for a term deposit, using the MDOvpAcctTermDetailQry params and result
		// pair.
		sendAsync(this.mContext,MAConfig.getBiiUrl(), params, onSuccess, onFault, MDOvpAcctTermDetailQryResult.class);
	}
	
	/**
	 * 定期存款查询
	 * @param params 查询对象
	 * @param onSuccess 成功回调方法对象
	 * @param onFault  失败回调方法对象
	 */
	public void OvpAcctTermDepositQry(MDOvpAcctTermDepositQryParams params,MABIIOnSuccessHandler onSuccess,MABIIOnFaultHandler onFault){
		// Term deposit query; the URL is read from MAConfig on each call rather than stored in
		// this instance.
		sendAsync(this.mContext,MAConfig.getBiiUrl(), params, onSuccess, onFault, MDOvpAcctTermDepositQryResult.class);
	}
	
	/**
	 * 交易明细
	 * @param params 查询对象
	 * @param onSuccess 成功回调方法对象
	 * @param onFault  失败回调方法对象
	 */
	public void OvpAcctTransDetailQry(MDOvpAcctTransDetailQryParams params,MABIIOnSuccessHandler onSuccess,MABIIOnFaultHandler onFault){
		// Transaction detail query, the last of the nine requests, each a single sendAsync call.
		sendAsync(this.mContext,MAConfig.getBiiUrl(), params, onSuccess, onFault, MDOvpAcctTransDetailQryResult.class);
	}
}
