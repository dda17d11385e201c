/*
 * Bridges a Cordova web page to native Android screens and dialogs. execute stores the web view's
 * context, a new GlobalService and the latest callback, then routes each action string to a
 * handler; nearly every handler posts its work to the UI thread and answers through the callback
 * it was given. The account picker runs across several calls: showAccountListPage parses the
 * page's accounts into mFilterAccountList and shows mSideDialog. Picking an account with
 * sub-account type "213" and no sub-account data starts a remote query whose result arrives in
 * onTaskSuccess or onTaskFault. Those callbacks read mSelectModel, mFilterAccountList and
 * mCallbackContext, so the query's reply goes to whichever callback the most recent execute
 * stored.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.plugin.bean.CFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.plugin.bean.DatePicker;
import com.welmenix.bocsoft.bocmbovsa.buss.global.plugin.bean.DatePickerResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.plugin.bean.Option;
import com.welmenix.bocsoft.bocmbovsa.buss.global.plugin.bean.Picker;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.LimitDatePicker;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker.SingleDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView.OnPasswordInputClickListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialogHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransViewModel.OvpTransViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.DialogHelper;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.ProgressDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.apache.cordova.PluginResult.Status;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*******************************************************************************
 * cordova与native交互
 *
 *******************************************************************************/
public class BocovsBridgePlugin extends CordovaPlugin implements
		OnTaskFinishListener, OnClickListener {

	/**
	 * Public name string for this plugin; nothing in this class reads it.
	 */
	public static final String SERVIE_NAME = "bocovsbridge";

	/**
	 * Action strings the web side passes to execute; each one selects a single handler, and any
	 * other string falls through to no handler.
	 */
	private static final String ACTION_SHOW_ETOKEN_PASSwORD_PAGE = "showEtokenPasswordPage";
	private static final String ACTION_SHOW_DATE_PICKER = "showDatePicker";
	private static final String ACTION_NAVIAGE_TO_PAGE = "navigateToPage";
	private static final String ACTION_SHOW_ACCOUNT_LIST_PAGE = "showAccountListPage";
	private static final String ACTION_REQUEST_ACCOUNT_DATE = "retrieveAccountsList";
	private static final String ACTION_TRANS_INFO = "retrieveTransAcctInfo";
	private static final String ACTION_TRANS_ADD_INFO = "backToTransAcctInfoPage";


	/**
	 * Message code for the sub-account query. It is passed to actionQueryCardInfor and matched
	 * against result.what in onTaskSuccess, so both uses must keep the same value.
	 */
	private static final int OvpDbcdAccountCodePayer = 1;

	/**
	 * Event types accepted by the navigateToPage action; junmpToNativePage compares the first
	 * argument against these.
	 */
	public static final String NAV_HOME = "home";
	public static final String NAV_LOGIN = "login";
	public static final String NAV_BACK = "back";
	public static final String NAV_TRANS = "tr_01";// 转账汇款
	public static final String NAV_ENTRANCE = "entrance";
	public static final String NAV_TRANS_PM = "tr_pm_01";// 国际汇款关联页面

	public static final String INTENT_ACTION_ADD_TRANS = "com.welmenix.bocsoft.bocmbovsa.addtrans";

	/**
	 * Keys used in the JSON objects sent back to the page by the E-Token and account-selection
	 * replies.
	 */
	private static final String PARAMS_CLOSE = "close";
	private static final String PARAMS_PASSWORD = "password";
	private static final String PARAMS_PASSWORD_RC = "random";
	private static final String PARAMS_VERSION = "version";

	/**
	 * Callback from the most recent execute call. onTaskSuccess replies through this field because
	 * it runs outside any handler's closure, so a newer call replaces the target of a pending
	 * reply.
	 */
	private CallbackContext mCallbackContext;
	/**
	 * Context of the web view, refreshed on every execute call. showProgressDialog casts it to
	 * Activity.
	 */
	private Context mContext;

	/**
	 * Accounts parsed from the page's showAccountListPage request. The list is cleared at the
	 * start of each request, and every selection lookup searches it.
	 */
	List<OvpAccountItem> mFilterAccountList = new ArrayList<OvpAccountItem>();// 筛选后的账户列表

	/**
	 * Recreated on every execute call with this plugin as the listener, so the query's results
	 * come back to onTaskSuccess or onTaskFault.
	 */
	private GlobalService mGlobaService;
	private BaseSideDialog mSideDialog;

	/**
	 * Second-level dialog listing the sub-accounts of the selected account. It is recreated
	 * together with mSideDialog on each showAccountListPage call.
	 */
	private BaseSideDialog mSubDialog; // 子列表
	/**
	 * Account chosen in the first-level list. It is kept as a field so the asynchronous
	 * onTaskSuccess can rebuild the sub-account list for it.
	 */
	OvpAccountItem mSelectModel = new OvpAccountItem(); // 当前选中的主账户
	/**
	 * Sub-account the user picked, found by matching account numbers; its number is passed to
	 * setSelectData.
	 */
	DbcdSubAcctResult mSelectSubModel = new DbcdSubAcctResult(); // 选中子账户
	/**
	 * Created lazily by showErrorDialog and then reused, so only one error message is visible at a
	 * time.
	 */
	private ErrorMessageDialog errorDialog; // 错误框
	/**
	 * Created lazily by showProgressDialog and reused by later calls; closeProgressDialog cancels
	 * it.
	 */
	protected ProgressDialog mProgressDialog;

	/**
	 * Returns true whenever the callback is still open after dispatch. The handlers post work to
	 * the UI thread, and an unknown action sends nothing, so both usually return true. Any
	 * exception thrown during dispatch, including a JSONException from reading arguments, is
	 * turned into error(-1), and the method then returns false.
	 */
	@Override
	public boolean execute(String action, CordovaArgs args,
			CallbackContext callbackContext) throws JSONException {
		boolean flag = false;
		try {
			// These three fields are set before the action is dispatched because the handlers and
			// the later task callbacks all read them.
			mContext = webView.getContext();
			mGlobaService = new GlobalService(mContext, this);
			mCallbackContext = callbackContext;
			if (ACTION_SHOW_ETOKEN_PASSwORD_PAGE.equals(action)) {
				showEtokenPasswordPage(args, callbackContext);
			} else if (ACTION_SHOW_DATE_PICKER.equals(action)) {
				showDatePicker(args, callbackContext);
			} else if (ACTION_SHOW_ACCOUNT_LIST_PAGE.equals(action)) {
				showAccountListPage(args, callbackContext);
			} else if (ACTION_NAVIAGE_TO_PAGE.equals(action)) {
				// navigateToPage reads only the first argument; junmpToNativePage ignores event
				// types it does not know.
				final String eventType = args.getString(0);
				junmpToNativePage(eventType);
			} else if (ACTION_REQUEST_ACCOUNT_DATE.equals(action)) {
				requestAccountDate(args, callbackContext);
			}else if (ACTION_TRANS_INFO.equals(action)) {
				requestTransInfo(args, callbackContext);
			}else if (ACTION_TRANS_ADD_INFO.equals(action)) {
				retrieveTransAdd(args, callbackContext);
			}
			// Handlers that reply synchronously finish the callback. Handlers that reply later
			// leave it open, which makes execute report true.
			if (!callbackContext.isFinished()) {
				flag = true;
			}
		} catch (Exception e) {
			callbackContext.error(-1);
		}
		return flag;
	}

	/**
	 * In Cordova, a null return means this plugin makes no decision on navigation. The choice is
	 * left to other plugins and the default policy.
	 */
	@Override
	public Boolean shouldAllowNavigation(String url) {
		return null;
	}

	/**
	 * 跳到客户端页面
	 * 
	 * @param eventType
	 */
	private void junmpToNativePage(final String eventType) {
		// Every branch changes the activity stack, so the work is posted to the UI thread. An
		// event type that matches no branch does nothing.
		cordova.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (NAV_BACK.equals(eventType) || NAV_ENTRANCE.equals(eventType)) {
					// Stops the web view before its hosting activity is finished, for both the
					// "back" and "entrance" events.
					webView.handleStop();
					AtivityManager.getAppManager().finishActivity();
				} else if (NAV_HOME.equals(eventType)) {// 首页 --> 安全退出

					// Marks the main screen for reset through the application object, but only
					// when a current activity exists. The current page is then finished and
					// MainActivity is started.
					Activity current = AtivityManager.getAppManager()
							.currentActivity();
					if (current != null) {
						ApplicationContext application = (ApplicationContext) current
								.getApplication();
						application.setMainActivityReset(true);
					}
					AtivityManager.getAppManager().finishActivity();
					Intent mIntent = new Intent();
					mIntent.setClass(mContext, MainActivity.class);
					mContext.startActivity(mIntent);
				} else if (NAV_LOGIN.equals(eventType)) {// 安全退出，重置密码节点
															// --> 登录
					Intent mIntent = new Intent();
					// The login screen is started first. All tracked activities are then finished,
					// and the cached user session is cleared last.
					mIntent.putExtra("isSessionTimeout", true);// 主页面初始化的时候判断是否是会话超时
					mIntent.setClass(mContext, LoginActivity.class);
					mContext.startActivity(mIntent);
					AtivityManager.getAppManager().finishAllActivity();
					// 清空Application对象，缓存的User
					ApplicationContext.getInstance().logout();
				} else if (NAV_TRANS.equals(eventType)) {// 海外转账申请 --> 转账汇款
					// Finishes the web page first, so currentActivity then returns the activity
					// underneath. That activity must be a BaseFragmentsActivity, or the cast
					// fails, and it is the one shown the transfer fragment.
					AtivityManager.getAppManager().finishActivity();
					BaseFragmentsActivity mActivity = (BaseFragmentsActivity) AtivityManager
							.getAppManager().currentActivity();
					TransferRemitFragment mFragment = new TransferRemitFragment();
					mActivity.jumpToFragment(mFragment, true);
				} else if (NAV_TRANS_PM.equals(eventType)) {//添加收款人
					// Sets result code 1 with a payeeAdd flag on the current activity's own
					// intent. setResult must come before finishActivity so the calling screen
					// receives the result.
					Activity mActivity = AtivityManager.getAppManager().currentActivity();
					Intent mIntent = mActivity.getIntent();
					mIntent.putExtra("payeeAdd", true);
					mActivity.setResult(1, mIntent);
					AtivityManager.getAppManager().finishActivity();
				}
			}
		});

	}

	/**
	 * 主页请求余额数据
	 * 
	 * @param args
	 * @param callbackContext
	 * @throws Exception
	 */
	private void requestAccountDate(final CordovaArgs args,
			final CallbackContext callbackContext) throws Exception {
		// Replies only when the cached account list is not null. When it is null the callback is
		// never answered.
		cordova.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				List<OvpAccountItem> list = ApplicationContext.getInstance().accountInforList
						.getAcctList();
				if (list != null) {
					// Builds {"acctList":[...]} with one object per cached account. The
					// subDebitInfo key is added only for accounts that carry sub-account data.
					JSONObject accList = new JSONObject();
					JSONArray jsonArray = new JSONArray();

					try {
						for (int i = 0; i < list.size(); i++) {
							JSONObject json = new JSONObject();
							json.putOpt("accountNumber", list.get(i)
									.getAccountNumber());
							json.putOpt("accountId", list.get(i).getAccountId());
							json.putOpt("accountNickName", list.get(i)
									.getAccountNickName());
							json.putOpt("accountType", list.get(i)
									.getAccountType());
							json.putOpt("currencyCode", list.get(i)
									.getCurrencyCode());
							json.putOpt("accountIbknum", list.get(i)
									.getAccountIbknum());
							json.putOpt("accountNickName", list.get(i)
									.getAccountNickName());

							 OvpDbcdSubAcctListQryResult result = list.get(i).getSubDebitInfo();
							 JSONObject subAcct = new JSONObject();
							 if(result!=null){
								 subAcct.putOpt("productName",result.getProductName());
								 subAcct.putOpt("customerNo",result.getCustomerNo());
								 subAcct.putOpt("customerType",result.getCustomerType());
								 subAcct.putOpt("custName",result.getCustName());
							 
								 List<DbcdSubAcctResult> sub = result.getSubAcctList();
								 JSONArray jsonArraySub = new JSONArray();
								 // Copies every sub-account field, so the page sees the whole
								 // cached sub-account list for this account.
								 for(int j = 0;j<sub.size();j++){
									 JSONObject jsonSub = new JSONObject();
									 jsonSub.putOpt("actType",sub.get(j).getActType());
									 jsonSub.putOpt("mainFlag",sub.get(j).getMainFlag());
									 jsonSub.putOpt("currencyCode",sub.get(j).getCurrencyCode());
									 jsonSub.putOpt("actFlag",sub.get(j).getActFlag());
									 jsonSub.putOpt("accountNumber",sub.get(j).getAccountNumber());
									 jsonSub.putOpt("accountType",sub.get(j).getAccountType());
									 jsonSub.putOpt("autoFlag",sub.get(j).getAutoFlag());
									 jsonSub.putOpt("productName",sub.get(j).getProductName());
									 jsonArraySub.put(jsonSub);
								 }
								 
								 subAcct.putOpt("subAcctList",jsonArraySub);// 子账户列表
								 json.putOpt("subDebitInfo",subAcct);// 借记卡信息
							 }
							 jsonArray.put(json);
						}
						
						
						accList.putOpt("acctList",jsonArray);
						

					} catch (JSONException e) {
						e.printStackTrace();
					}

					callbackContext.sendPluginResult(new PluginResult(Status.OK, accList));
				}
			}
		});

	}
	
	/**
	 * 转账申请页面取缓存数据
	 * 
	 * @param args
	 * @param callbackContext
	 * @throws Exception
	 */
	private void requestTransInfo(final CordovaArgs args,
			final CallbackContext callbackContext) throws Exception {
		
		
		cordova.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				// Sends the cached transfer view model, but only when one exists; otherwise the
				// callback is left open.
				OvpTransViewModel model = ApplicationContext.getInstance().ovpTransferAccData;
				if(model!=null){
					JSONObject obj = new JSONObject();
					try{
						// The available balance is sent as the string form of a BigDecimal rather
						// than as a JSON number.
						obj.putOpt("payOutAvailBalance", new BigDecimal(model.getPayOutAvailBalance()).toString());//转账方可用余额
						obj.putOpt("payOutCurrency", model.getPayOutCurrency());
						obj.putOpt("payInCurrency", model.getPayInCurrency());
						obj.putOpt("savePayee", model.getSavePayee());
						
						JSONObject OvpAccountItemObj = new JSONObject();
						OvpAccountItem payer=model.getTransPayerInfor();
						OvpAccountItemObj.putOpt("accountType",payer.getAccountType());
						OvpAccountItemObj.putOpt("accountId",payer.getAccountId());
						OvpAccountItemObj.putOpt("accountIbknum",payer.getAccountIbknum());
						OvpAccountItemObj.putOpt("checked",payer.getChecked());
						OvpAccountItemObj.putOpt("cardDescription",payer.getCardDescription());
						OvpAccountItemObj.putOpt("currencyCode",payer.getCurrencyCode());
						OvpAccountItemObj.putOpt("accountNumber",payer.getAccountNumber());
						OvpAccountItemObj.putOpt("accountNickName",payer.getAccountNickName());
						
						OvpDbcdSubAcctListQryResult resultDbcd = payer.getSubDebitInfo();
							// Sub-account details are sent only for payer accounts of type "213"
							// that have sub-account data. Other payers are sent without a
							// subDebitInfo key.
							if(payer.getAccountType().equals("213")&&resultDbcd!=null){
								List<DbcdSubAcctResult> list = resultDbcd.getSubAcctList();
								JSONObject json = new JSONObject();
								json.putOpt("productName",resultDbcd.getProductName());
								json.putOpt("customerType",resultDbcd.getCustomerType());
								json.putOpt("customerNo",resultDbcd.getCustomerNo());
								json.putOpt("custName",resultDbcd.getCustName());
								JSONArray subAcctList = new JSONArray();
								for(int i=0;i<list.size();i++){
									JSONObject subObj = new JSONObject();
									subObj.putOpt("accountNumber",list.get(i).getAccountNumber());
									subObj.putOpt("accountType",list.get(i).getAccountType());
									subObj.putOpt("currencyCode",list.get(i).getCurrencyCode());
									subObj.putOpt("mainFlag",list.get(i).getMainFlag());
									subObj.putOpt("actFlag",list.get(i).getActFlag());
									subObj.putOpt("actType",list.get(i).getActType());
									subObj.putOpt("autoFlag",list.get(i).getAutoFlag());
									subObj.putOpt("productName",list.get(i).getProductName());
									subAcctList.put(subObj);
								}
								json.putOpt("subAcctList",subAcctList);
								OvpAccountItemObj.putOpt("subDebitInfo",json);
							}
						obj.putOpt("transPayerInfor",OvpAccountItemObj);
						
						// Payee fields are copied one by one under "transPayeeInfor", mirroring
						// the keys that retrieveTransAdd reads back.
						JSONObject OvpTransPayerModelObj = new JSONObject();
						OvpTransPayeeModel payee = model.getTransPayeeInfor(); 
						OvpTransPayerModelObj.putOpt("payeeId", payee.getPayeeId());
						OvpTransPayerModelObj.putOpt("payeeEnName", payee.getPayeeEnName());
						OvpTransPayerModelObj.putOpt("accountNumber", payee.getAccountNumber());
						OvpTransPayerModelObj.putOpt("accountType", payee.getAccountType());
						OvpTransPayerModelObj.putOpt("bankName", payee.getBankName());
						OvpTransPayerModelObj.putOpt("branchId", payee.getBranchId());
						OvpTransPayerModelObj.putOpt("payeeMobile", payee.getPayeeMobile());
						OvpTransPayerModelObj.putOpt("payeeIdentityNum", payee.getPayeeIdentityNum());
						OvpTransPayerModelObj.putOpt("payeeRecIdType", payee.getPayeeRecIdType());
						OvpTransPayerModelObj.putOpt("payeeAddress", payee.getPayeeAddress());
						OvpTransPayerModelObj.putOpt("orgidt", payee.getOrgidt());
						OvpTransPayerModelObj.putOpt("newFlag", payee.getNewFlag());
						OvpTransPayerModelObj.putOpt("payeeAcctType", payee.getPayeeAcctType());
						
						obj.putOpt("transPayeeInfor",OvpTransPayerModelObj);
					
					}catch (JSONException e) {
						e.printStackTrace();
					}
					
					callbackContext.sendPluginResult(new PluginResult(Status.OK, obj));
					
				}
			}
		});

	}
	/**
	 * 保存收款人返回
	 * 
	 * @param args
	 * @param callbackContext
	 * @throws Exception
	 */
	private void retrieveTransAdd(final CordovaArgs args,
			final CallbackContext callbackContext) throws Exception {
		
		
		// Never sends a plugin result. Instead it closes the web page and, when a payee was saved,
		// hands the payee to the calling activity through the activity result.
		cordova.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				JSONObject obj= new JSONObject();
				JSONObject transPayeeInforObj= new JSONObject();
				
				try{
					
					// The payload is the first argument. If it is missing, the JSONException is
					// caught below and nothing else happens.
					obj = args.getJSONObject(0);
					
					// Without a savePayee key the page simply closes and no activity result is
					// set.
					if(!obj.has("savePayee")){
						AtivityManager.getAppManager().finishActivity();
					}else{
						Boolean isSavePayee = false;
						
						if(obj.has("savePayee")){
							isSavePayee = obj.getBoolean("savePayee");
							
						}
						
						OvpTransPayeeModel payee = new OvpTransPayeeModel();
						
						// When transPayeeInfor is absent, the payee stays a freshly constructed,
						// unfilled object and is still returned to the caller.
						if(obj.has("transPayeeInfor")){
							transPayeeInforObj = obj.getJSONObject("transPayeeInfor");
						}else{
							transPayeeInforObj = null;
							
						}
						
						
						
						if(transPayeeInforObj!=null){
							// Each payee field defaults to an empty string when its key is
							// missing. For example, a payload with only payeeId "P1" gives a payee
							// whose other text fields are all "".
							payee.setPayeeId((transPayeeInforObj.has("payeeId")?transPayeeInforObj.getString("payeeId"):""));
							payee.setPayeeEnName((transPayeeInforObj.has("payeeEnName")?transPayeeInforObj.getString("payeeEnName"):""));
							payee.setAccountNumber((transPayeeInforObj.has("accountNumber")?transPayeeInforObj.getString("accountNumber"):""));
							payee.setAccountType((transPayeeInforObj.has("accountType")?transPayeeInforObj.getString("accountType"):""));
							payee.setBankName((transPayeeInforObj.has("bankName")?transPayeeInforObj.getString("bankName"):""));
							payee.setBranchId((transPayeeInforObj.has("branchId")?transPayeeInforObj.getString("branchId"):""));
							payee.setPayeeMobile((transPayeeInforObj.has("payeeMobile")?transPayeeInforObj.getString("payeeMobile"):""));
							payee.setPayeeIdentityNum((transPayeeInforObj.has("payeeIdentityNum")?transPayeeInforObj.getString("payeeIdentityNum"):""));
							payee.setPayeeRecIdType((transPayeeInforObj.has("payeeRecIdType")?transPayeeInforObj.getString("payeeRecIdType"):""));
							payee.setPayeeAddress((transPayeeInforObj.has("payeeAddress")?transPayeeInforObj.getString("payeeAddress"):""));
							payee.setOrgidt((transPayeeInforObj.has("orgidt")?transPayeeInforObj.getString("orgidt"):""));
							payee.setNewFlag((transPayeeInforObj.has("newFlag")?transPayeeInforObj.getString("newFlag"):""));
							payee.setPayeeAcctType((transPayeeInforObj.has("payeeAcctType")?transPayeeInforObj.getString("payeeAcctType"):""));
						
							
						
						}
						
						
						
					
					
					// The result is attached to the current activity's own intent and returned
					// with code 1. setResult runs before finishActivity so the caller receives the
					// payee and the isSavePayee flag.
					Activity mActivity = AtivityManager.getAppManager().currentActivity();
					Intent mIntent = mActivity.getIntent();
					
					Bundle data = new Bundle();
					
					data.putSerializable("payeeData", payee);
				 	
					mIntent.putExtras(data);

					mIntent.putExtra("isSavePayee", isSavePayee);
					mActivity.setResult(1, mIntent);
					AtivityManager.getAppManager().finishActivity();
					
					}
				}catch (JSONException e) {
					e.printStackTrace();
				}
			
				}
			
		});

	}

	/**
	 * 显示账户列表
	 * 
	 * @param args
	 * @param callbackContext
	 * @throws Exception
	 */
	private void showAccountListPage(final CordovaArgs args,
			final CallbackContext callbackContext) throws Exception {
		// Both dialogs are rebuilt on each call, so dialogs from an earlier request are not
		// reused.
		cordova.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mSideDialog = new BaseSideDialog(mContext, ApplicationContext
						.getInstance().getBaseSideDialogStyle());
				mSubDialog = new BaseSideDialog(mContext, ApplicationContext
						.getInstance().getBaseSideDialogStyle());

				// Clears stale accounts before parsing. If parsing fails partway through, the
				// accounts parsed before the failure stay in the list and are still shown.
				mFilterAccountList.clear();
				try {
					getAccountList(args.getJSONObject(0)); // 解析H5传递过来的账户列表
				} catch (JSONException e1) {
					e1.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// With no parsed accounts, no dialog appears and the callback is never answered.
				if (mFilterAccountList.size() != 0) {
					AccountSelectView accountSelectView = new AccountSelectView(
							mContext);
					accountSelectView.setCheckBox(false);
					// Display copies hold localized type and currency text, while selection looks
					// the account up again in mFilterAccountList by its account number.
					final List<OvpAccountItem> accountListModel = new ArrayList<OvpAccountItem>();

					for (int i = 0; i < mFilterAccountList.size(); i++) {
						OvpAccountItem m = new OvpAccountItem();
						m.setAccountNickName(mFilterAccountList.get(i)
								.getAccountNickName());
						m.setAccountNumber(mFilterAccountList.get(i)
								.getAccountNumber());

						m.setAccountType(PublicCodeUtils.getAccountTypeControl(
								mContext, mFilterAccountList.get(i)
										.getAccountType()));

												
						// Accounts of type "212" keep no currency text in the display copy; every
						// other type gets a converted currency label.
						if(!mFilterAccountList.get(i)
								.getAccountType().equals("212")){
						m.setCurrencyCode(PublicCodeUtils.getCodeAndCure(mContext,
								mFilterAccountList.get(i).getCurrencyCode()));
						}
						accountListModel.add(m);
					}

					accountSelectView.setListViewData(accountListModel,
							mContext);
					accountSelectView
							.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {

								@Override
								public void onItemClick(int mPos) {

									// The tapped row's account number is matched against
									// mFilterAccountList, and the first match becomes
									// mSelectModel. hasRel records whether that account already
									// carries sub-account data.
									OvpAccountItem accountModel = accountListModel
											.get(mPos);

									OvpDbcdSubAcctListQryResult subDebitInfo = new OvpDbcdSubAcctListQryResult();

									boolean hasRel = false;
									for (int i = 0; i < mFilterAccountList
											.size(); i++) {

										if (mFilterAccountList.get(i)
												.getAccountNumber()
												.equals(accountModel
														.getAccountNumber())) {
											mSelectModel = mFilterAccountList
													.get(i);
											subDebitInfo = mSelectModel
													.getSubDebitInfo();
											if (subDebitInfo == null) {
												hasRel = false;
											} else {
												hasRel = true;
											}

											break;
										}

									}
									// Accounts without sub-account data either start a remote
									// query (type "213") or are returned straight away. Accounts
									// that already have data go directly to the sub-account
									// dialog.
									if (!hasRel) {
										
										if(mSelectModel.getAccountType().equals("213")){//借记类账户查询子账户列表
											// The side dialog stays open while the query runs.
											// onTaskSuccess later opens the sub-account dialog, or
											// onTaskFault closes everything.
											showProgressDialog("");
											ApplicationContext.getInstance().actionQueryCardInfor(
													ApplicationContext.getInstance().ovpAccList,
													0,
													OvpDbcdAccountCodePayer, mGlobaService);
										} else {
											// Passing true tells setSelectData to leave out
											// sub-account details. Only the side dialog is
											// dismissed, because the sub dialog was never shown on
											// this path.
											callbackContext.sendPluginResult(new PluginResult(Status.OK,setSelectData(mSelectModel.getAccountId(),mSelectModel.getAccountNumber(),true)));
											mSideDialog.dismiss();
										}

										
									} else {
										AccountSelectView accountRelSelectView = new AccountSelectView(
												mContext);
										accountRelSelectView
												.setCheckBox(false);
										accountRelSelectView
												.setIsRel(true);
										accountRelSelectView
												.setRelData(mSelectModel);
										
										// Unlike onTaskSuccess, this path lists every sub-account,
										// with no filter on type or currency.
										final List<OvpAccountItem> accountSubList = new ArrayList<OvpAccountItem>();
										final List<DbcdSubAcctResult> sub = subDebitInfo
												.getSubAcctList();

										for (int i = 0; i < sub.size(); i++) {
											OvpAccountItem m = new OvpAccountItem();
											m.setAccountNumber(sub.get(i)
													.getAccountNumber());
											m.setAccountType(PublicCodeUtils
													.getAccountTypeControl(
															mContext,
															sub.get(i)
																	.getAccountType()));
											m.setCurrencyCode(PublicCodeUtils
													.getCodeAndCure(
															mContext,
															sub.get(i)
																	.getCurrencyCode()));
											accountSubList.add(m);
										}

										accountRelSelectView
												.setListViewData(
														accountSubList,
														mContext);

										accountRelSelectView
												.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {

													@Override
													public void onItemClick(
															int mPos) {

														// Maps the tapped row back to its source sub-account
														// by account number, taking the first match.
														OvpAccountItem accountRelModel = accountSubList
																.get(mPos);

														for (int i = 0; i < sub
																.size(); i++) {

															if (sub.get(i)
																	.getAccountNumber()
																	.equals(accountRelModel
																			.getAccountNumber())) {
																mSelectSubModel = sub
																		.get(i);
																break;
															}
														}

														// Passing false makes setSelectData include the
														// chosen sub-account. Both dialogs are closed after
														// the reply.
														callbackContext.sendPluginResult(new PluginResult(Status.OK,setSelectData(mSelectModel.getAccountId(),mSelectSubModel.getAccountNumber(),false)));
														mSideDialog.dismiss();
														mSubDialog.dismiss();
													}

													@Override
													public void onCheckBoxClick(
															List<Integer> mList) {

													}

												});
										mSubDialog
												.setDialogTitle(mContext
														.getResources()
														.getString(
																R.string.ovs_cc_ai_selectaccount));
										mSubDialog
												.setDialogContentView(accountRelSelectView);
										mSubDialog
												.show();
									}
								}

								@Override
								public void onCheckBoxClick(List<Integer> mList) {

								}

							});
					mSideDialog.setDialogTitle(mContext.getResources().getString(R.string.ovs_cc_ai_selectaccount));
					mSideDialog.setDialogContentView(accountSelectView);
					mSideDialog.show();
				}
			}
		});
	}

	// 用缓存账户列表中的子账户信息更新筛选列表中对应账户
	private void setFilterAccountListByAccountNumber(String accountNumber) {

		// Copies sub-account data from the application's cached account list into every filter
		// entry with the given number, taking the first cached match for each. The cached list is
		// read directly, so it must not be null here.
		List<OvpAccountItem> list = ApplicationContext.getInstance().accountInforList
				.getAcctList();
		for (int i = 0; i < mFilterAccountList.size(); i++) {
			if (mFilterAccountList.get(i).getAccountNumber()
					.equals(accountNumber)) {
				for (int j = 0; j < list.size(); j++) {
					if (list.get(j).getAccountNumber()
							.equals(accountNumber)) {
						mFilterAccountList.get(i).setSubDebitInfo(list.get(j).getSubDebitInfo());
						break;
					}
				}
			}
		}

	}

	// 按账号在筛选列表中查找账户
	private OvpAccountItem getFilterAccountListByAccountNumber(String accountNumber) {

		// Linear search returning the first account with the given number, or null if there is
		// none.
		for (int i = 0; i < mFilterAccountList.size(); i++) {
			if (mFilterAccountList.get(i).getAccountNumber()
					.equals(accountNumber)) {
				return mFilterAccountList.get(i);
			}
		}

		return null;

	}


	/**
	 * Appends to mFilterAccountList without clearing it; the caller clears it first. The six
	 * top-level fields are required, and a missing one throws JSONException and stops parsing at
	 * that account.
	 */
	private void getAccountList(JSONObject jsonObject) throws Exception {
		JSONArray accList = jsonObject.getJSONArray("acctList");
		for (int i = 0; i < accList.length(); i++) {
			JSONObject obj = accList.getJSONObject(i);
			OvpAccountItem item = new OvpAccountItem();
			item.setAccountId(obj.getString("accountId"));
			item.setCurrencyCode(obj.getString("currencyCode"));
			item.setAccountIbknum(obj.getString("accountIbknum"));
			item.setAccountType(obj.getString("accountType"));
			item.setAccountNumber(obj.getString("accountNumber"));
			item.setAccountNickName(obj.getString("accountNickName"));
			// Sub-account data is optional per account. When present, its subAcctList array is
			// required, while each text field inside defaults to an empty string.
			if(obj.has("subDebitInfo")){
			JSONObject subDebitInfo = obj.getJSONObject("subDebitInfo");
			OvpDbcdSubAcctListQryResult result = new OvpDbcdSubAcctListQryResult();
			result.setCustName((subDebitInfo.has("custName")?subDebitInfo.getString("custName"):""));
			result.setProductName((subDebitInfo.has("productName")?subDebitInfo.getString("productName"):""));
			result.setCustomerNo((subDebitInfo.has("customerNo")?subDebitInfo.getString("customerNo"):""));
			result.setCustomerType((subDebitInfo.has("customerType")?subDebitInfo.getString("customerType"):""));
			JSONArray subAcctList = subDebitInfo.getJSONArray("subAcctList");
			List<DbcdSubAcctResult> sub = new ArrayList<>();
			for(int j = 0;j<subAcctList.length();j++){
				DbcdSubAcctResult item1 = new DbcdSubAcctResult();
				JSONObject obj1 = subAcctList.getJSONObject(j);
				item1.setActType((obj1.has("actType")?obj1.getString("actType"):""));
				item1.setMainFlag((obj1.has("mainFlag")?obj1.getString("mainFlag"):""));
				item1.setCurrencyCode((obj1.has("currencyCode")?obj1.getString("currencyCode"):""));
				item1.setActFlag((obj1.has("actFlag")?obj1.getString("actFlag"):""));
				item1.setAccountNumber((obj1.has("accountNumber")?obj1.getString("accountNumber"):""));
				item1.setAccountType((obj1.has("accountType")?obj1.getString("accountType"):""));
				item1.setProductName((obj1.has("productName")?obj1.getString("productName"):""));
				item1.setAutoFlag((obj1.has("autoFlag")?obj1.getString("autoFlag"):""));
				sub.add(item1);
			}
			result.setSubAcctList(sub);
			item.setSubDebitInfo(result);
			}
			
			mFilterAccountList.add(item);
		}

	}

	/**
	 * Builds {"data":{...}} for the selected account, which is found by accountId. If no account
	 * matches, an empty item is used, and putOpt leaves out its null fields. When is is false,
	 * subDebitInfo holds only the sub-accounts whose number equals accountNumber. For example,
	 * with sub-accounts A1 and A2 and accountNumber "A2", subAcctList has one entry.
	 */
	private JSONObject setSelectData(String accountId,String accountNumber,boolean is){
		OvpAccountItem selectOvpAccountItem = new OvpAccountItem();
		for (int i = 0; i < mFilterAccountList.size(); i++) {
			if (mFilterAccountList.get(i).getAccountId().equals(accountId)) {
				selectOvpAccountItem = mFilterAccountList.get(i);
				break;
			}
		}
		
		JSONObject obj= new JSONObject();
		JSONObject dataObj= new JSONObject();
		JSONObject subDebitInfoObj= new JSONObject();
		try {
			// close is always true in this reply, which contrasts with the E-Token replies that
			// send false.
			dataObj.putOpt(PARAMS_CLOSE, true);
			dataObj.putOpt("accountId", selectOvpAccountItem.getAccountId());
			dataObj.putOpt("accountIbknum", selectOvpAccountItem.getAccountIbknum());
			dataObj.putOpt("accountType", selectOvpAccountItem.getAccountType());
			dataObj.putOpt("accountNumber", selectOvpAccountItem.getAccountNumber());
			dataObj.putOpt("accountNickName", selectOvpAccountItem.getAccountNickName());
			// This branch reads the account's sub-account data without a null check, so callers
			// pass false only for accounts that have that data.
			if(!is){//有子账户
			    OvpDbcdSubAcctListQryResult result = selectOvpAccountItem.getSubDebitInfo();
			    subDebitInfoObj.putOpt("productName", result.getProductName());
			    subDebitInfoObj.putOpt("customerNo", result.getCustomerNo());
			    subDebitInfoObj.putOpt("customerType", result.getCustomerType());
			    subDebitInfoObj.putOpt("custName", result.getCustName());
			    
			    JSONArray subAcctList = new JSONArray();
			    
			    List<DbcdSubAcctResult> list = result.getSubAcctList();
			    for(int i=0;i<list.size();i++){
			    	if(list.get(i).getAccountNumber().equals(accountNumber)){
			    		JSONObject subObj = new JSONObject();
			    		subObj.putOpt("actType", list.get(i).getActType());
			    		subObj.putOpt("mainFlag", list.get(i).getMainFlag());
			    		subObj.putOpt("currencyCode", list.get(i).getCurrencyCode());
			    		subObj.putOpt("actFlag", list.get(i).getActFlag());
			    		subObj.putOpt("accountNumber", list.get(i).getAccountNumber());
			    		subObj.putOpt("accountType", list.get(i).getAccountType());
			    		subObj.putOpt("productName", list.get(i).getProductName());
			    		subObj.putOpt("autoFlag", list.get(i).getAutoFlag());
			    		subAcctList.put(subObj);
			    	}
			    }
			    subDebitInfoObj.putOpt("subAcctList", subAcctList);
			    
			    dataObj.putOpt("subDebitInfo", subDebitInfoObj);
			}
			
			obj.putOpt("data", dataObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	return obj;
	}

	/**
	 * Shows the E-Token entry dialog. The page's first argument configures cipher mode; if it
	 * cannot be read, a default CFCAConfig is used.
	 */
	private void showEtokenPasswordPage(final CordovaArgs args,
			final CallbackContext callbackContext) throws Exception {
		cordova.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final BaseSideDialog sideDialog = new BaseSideDialog(
						mContext, ApplicationContext.getInstance()
								.getBaseSideDialogStyle()); // E密码输入
				sideDialog.setDialogTitle("E-Token");
				final ETokenInputView view = new ETokenInputView(
						mContext);
				CFCAConfig cfcaConfig = new CFCAConfig();
				try {
					JSONObject obj = args.getJSONObject(0);
					cfcaConfig.setCFCAConfig(obj);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				view.setIsCFCA(cfcaConfig.isCipher());
				view.setCFCAConfig(cfcaConfig);
				view.setOnPasswordInputClickListener(new OnPasswordInputClickListener() {
					@Override
					public void onCustomInputClick(String mETokenPassword) {
						// Plain input replies with only the password and close=false. The dialog
						// is dismissed before the result is sent.
						JSONObject json = new JSONObject();

						try {
							json.putOpt(PARAMS_PASSWORD, mETokenPassword);
							json.putOpt(PARAMS_CLOSE, false);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						sideDialog.dismiss();
						callbackContext
								.sendPluginResult(new PluginResult(Status.OK,json));
					}

					@Override
					public void onIvEtokenGuide() {// Etoken使用引导
					}

					@Override
					public void onCFCAInputClick(String mRandomNum,
							String mETokenPassword, String mVersion) {

						// Cipher input adds the random value and version to the reply and answers
						// through success instead of sendPluginResult with OK.
						JSONObject json = new JSONObject();

						try {
							json.putOpt(PARAMS_PASSWORD, mETokenPassword);
							json.putOpt(PARAMS_PASSWORD_RC, mRandomNum);
							json.putOpt(PARAMS_VERSION, mVersion);
							json.putOpt(PARAMS_CLOSE, false);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						sideDialog.dismiss();
						callbackContext.success(json);
					}

					@Override
					public void onCFCAErrorMessage(String merrormessage) {
						// A new error dialog is opened on the current activity each time. The
						// entry dialog stays open and the callback is not answered.
						ErrorMessageDialog errorDialog = new ErrorMessageDialog(
								AtivityManager.getAppManager()
										.currentActivity());
						errorDialog.setErrorMessgae(merrormessage);
						errorDialog.show();

					}

				});
				sideDialog.setDialogContentView(view);
				sideDialog.show();

			}
		});
	}

	/**
	 * The argument is parsed on the calling thread before any UI work. A parse exception
	 * propagates to execute, which answers with error(-1).
	 */
	private void showDatePicker(final CordovaArgs args,
			final CallbackContext callbackContext) throws Exception {
		final DatePicker datePicker = DatePicker
				.createDatePicker(args.getJSONObject(0));
		if (datePicker != null) {
			// Type "0" opens a single-date dialog and "1" opens the option-plus-range dialog.
			// Types "2" and "3", a null picker and unknown types show nothing and leave the
			// callback open.
			if ("0".equals(datePicker.getType())) {// single
				showSingleDatePicker(datePicker, callbackContext);
			} else if ("1".equals(datePicker.getType())) {// selectAndLimit
				showSelectAndLimitDatePicker(datePicker, callbackContext);
			} else if ("2".equals(datePicker.getType())) {// longDatePicker

			} else if ("3".equals(datePicker.getType())) {// doubleDatePicker
			}
		}
	}

	private void showSingleDatePicker(final DatePicker datePicker,final CallbackContext callbackContexts) {

		cordova.getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				SingleDatePickerDialog dateDialog = new SingleDatePickerDialog(
						mContext);
				// The single picker takes its default, minimum, maximum and format from the parsed
				// Picker.Single values.
				Picker.Single single = datePicker.getPicker().getSingle();
				dateDialog.setDateRange(single.getDef(), single.getMin(),
						single.getMax(), datePicker.getPicker().getFormat());

				dateDialog
						.setOnPickerListener(new SingleDatePickerDialog.OnPickerListener() {

							// Cancelling answers through success with a cancel result, not with an
							// error.
							@Override
							public void onCancel() {
								callbackContexts.success(DatePickerResult.createResultCancel());
							}

							@Override
							public boolean onConfirm(String date) {
								// The chosen date is passed to
								// DatePickerResult.createResultSingle, which builds the reply sent
								// to the page.
								JSONObject json = DatePickerResult
										.createResultSingle(date);
								callbackContexts.sendPluginResult(new PluginResult(Status.OK,json));
								return false;
							}
						});
				dateDialog.show();
			}
		});

	}

	

	private void showSelectAndLimitDatePicker(final DatePicker datePicker,
			final CallbackContext callbackContexts) {
		cordova.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Every option from the page is added to the dialog's selector, in the order
				// given.
				final SelectAndDatePickerDialog.Config config = new SelectAndDatePickerDialog.Config(
						mContext);

				List<Option> options = datePicker.getSelect();
				for (Option option : options) {
					config.addOption(option.getName(), option.getValue());
				}

				// start
				config.setMinStartDate(datePicker.getPicker().getScope()
						.getMin());
				config.setMaxStartDate(datePicker.getPicker().getScope()
						.getMax());

				// end
				config.setMinEndDate(datePicker.getPicker().getScope().getMin());
				config.setMaxEndDate(datePicker.getPicker().getScope().getMax());
				config.setMindef(datePicker.getPicker().getScope().getMindef());
				config.setMaxdef(datePicker.getPicker().getScope().getMaxdef());
				config.setFormat(datePicker.getPicker().getFormat());

				Picker.Scope scope = datePicker.getPicker().getScope();
				// The range check combines the scope's interval, its unit converted by
				// LimitDatePicker.Check.create, and the message shown when the check fails.
				config.setCheck(new LimitDatePicker.Check(scope.getCheck()
						.getInterval(), LimitDatePicker.Check.create(scope
						.getCheck().getUnit()), scope.getCheck().getMsg()));
				SelectAndDatePickerDialog pickerDialog = SelectAndDatePickerDialogHelper
						.createByConfig(mContext, config);
				pickerDialog
						.setOnSelectDateListener(new SelectAndDatePickerDialog.OnSelectDateListener() {
							@Override
							public void onSelectedDate(String date) {
								// Both a selected date and a cancellation answer through success,
								// so the page tells them apart by the result's content.
								callbackContexts.success(DatePickerResult
										.createResultSelect(date));
							}

							@Override
							public void onCancle() {
								callbackContexts.success(DatePickerResult
										.createResultCancel());
							}
						});
				pickerDialog.show();
			}
		});

	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void onTaskSuccess(Message result) {
		// The progress dialog opened before the query is closed first, for every message code.
		closeProgressDialog();

		switch (result.what) {
			case OvpDbcdAccountCodePayer:
				@SuppressWarnings("unchecked")
				Map<String, OvpDbcdSubAcctListQryResult> mDbcdBatchSubAcctListQryResult = (Map<String, OvpDbcdSubAcctListQryResult>) result.obj;
				// The batch result is handed to the application context first, because the next
				// step copies sub-account data from that context's account list into
				// mFilterAccountList.
				ApplicationContext.getInstance().actionOvpDbcdSubAcctListQryResult(mDbcdBatchSubAcctListQryResult);
	
				AccountSelectView accountRelSelectView = new AccountSelectView(
						mContext);
				accountRelSelectView.setCheckBox(false);
				accountRelSelectView.setIsRel(true);
				accountRelSelectView.setRelData(mSelectModel);
	
				final List<OvpAccountItem> accountSubList = new ArrayList<OvpAccountItem>();
	
				setFilterAccountListByAccountNumber(mSelectModel
						.getAccountNumber());
				OvpAccountItem item = getFilterAccountListByAccountNumber(mSelectModel
						.getAccountNumber());
				if (item != null) {
	
					// Only sub-accounts whose type is "212" or whose currency code is "029" are
					// listed. The flag is records whether any sub-account passed this filter.
					final List<DbcdSubAcctResult> sub = item
							.getSubDebitInfo().getSubAcctList();//要显示的列表
						Boolean is = false;
					for (int i = 0; i < sub.size(); i++) {
						if(sub.get(i).getAccountType().equals("212")){
							OvpAccountItem m = new OvpAccountItem();
							m.setAccountNumber(sub.get(i)
									.getAccountNumber());
							m.setAccountType(PublicCodeUtils
									.getAccountTypeControl(mContext,
											sub.get(i).getAccountType()));
							m.setCurrencyCode(PublicCodeUtils
									.getCodeAndCure(mContext, sub.get(i)
											.getCurrencyCode()));
							accountSubList.add(m);
							is = true;	
						} else if(sub.get(i).getCurrencyCode().equals("029")) {
							OvpAccountItem m = new OvpAccountItem();
							m.setAccountNumber(sub.get(i)
									.getAccountNumber());
							m.setAccountType(PublicCodeUtils
									.getAccountTypeControl(mContext,
											sub.get(i).getAccountType()));
							m.setCurrencyCode(PublicCodeUtils
									.getCodeAndCure(mContext, sub.get(i)
											.getCurrencyCode()));
							accountSubList.add(m);
							is = true;	
						}
					}
					// When no sub-account qualifies, both dialogs are closed and a no-results
					// message is shown.
					if(!is){
						mSideDialog.dismiss();
						mSubDialog.dismiss();
						showErrorDialog(mContext.getResources()
								.getString(R.string.ovs_dcs_td_noqueryresults));
					}
						accountRelSelectView.setListViewData(accountSubList,
								mContext);
						accountRelSelectView
								.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {
									@Override
									public void onItemClick(int mPos) {
										OvpAccountItem accountRelModel = accountSubList
												.get(mPos);
										for (int i = 0; i < sub.size(); i++) {
											if (sub.get(i)
													.getAccountNumber()
													.equals(accountRelModel
															.getAccountNumber())) {
												mSelectSubModel = sub
														.get(i);
												break;
											}
										}
	
										// Replies through the stored mCallbackContext, because
										// this listener is not inside the handler that received
										// the request.
										mCallbackContext.sendPluginResult(new PluginResult(Status.OK,setSelectData(mSelectModel.getAccountId(),mSelectSubModel.getAccountNumber(),false)));
										mSideDialog.dismiss();
										mSubDialog.dismiss();
									}
	
									@Override
									public void onCheckBoxClick(
											List<Integer> mList) {
	
									}
								});
						mSubDialog.setDialogTitle(mContext
								.getResources().getString(
										R.string.ovs_cc_ai_selectaccount));
						mSubDialog
								.setDialogContentView(accountRelSelectView);
						mSubDialog.show();

				}
				break;
			default:
				break;
		}
	}
	/**
	 * A failed query closes the progress dialog and both account dialogs. The error text is shown
	 * only when the message carries an MARemoteException.
	 */
	@Override
	public void onTaskFault(Message result) {
		closeProgressDialog();
		mSideDialog.dismiss();
		mSubDialog.dismiss();
		MARemoteException error = (MARemoteException) result.obj;
		if (error != null) {
			showErrorDialog(error.getMessage());
		}
	}

	/**
	 * Reuses one error dialog. While it is showing, a new message is dropped rather than replacing
	 * the text on screen.
	 */
	public void showErrorDialog(String errorMsg) {
		synchronized (errorMsg) {

			if (errorDialog == null) {
				errorDialog = new ErrorMessageDialog(mContext);
			}
			if (!errorDialog.isShowing()) {
				errorDialog.setErrorMessgae(errorMsg);
				closeProgressDialog();
				errorDialog.show();
			}

		}
	}

	/**
	 * Cancels the progress dialog only if it exists and is showing. Any exception raised while
	 * cancelling is printed and ignored.
	 */
	public void closeProgressDialog() {
		try{
			if(mProgressDialog!=null&&mProgressDialog.isShowing()){

				mProgressDialog.cancel();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Creates the dialog once from mContext, which must be an Activity for the cast to succeed.
	 * Later calls reuse it, replacing the message and showing it again.
	 */
	public ProgressDialog showProgressDialog(String message) {

		if (mProgressDialog == null) {
			mProgressDialog = DialogHelper.getProgressDialog((Activity) mContext,message);
		}
		if (mProgressDialog != null) {
			mProgressDialog.setMessage(message);
			mProgressDialog.show();
		}
		return mProgressDialog;
	}
}
