package com.welmenix.bocsoft.bocmbovsa.buss.global.plugin;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.find;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussWebViewActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransViewModel.OvpTransViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** An H5 module's page calling each action of the bridge, as cordova.exec hands them on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BocovsBridgePluginTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	/** The app keeps the login in statics, and the tests of a class share a JVM. */
	@After
	public void logout() {
		ApplicationContext.getInstance().logout();
	}

	/** The page's callback: the results sent to it. */
	private static class Page extends CallbackContext {
		final List<PluginResult> results = new ArrayList<>();

		Page(BussWebViewActivity web) {
			super("bridge1", engine(web).getCordovaWebView());
		}

		@Override
		public void sendPluginResult(PluginResult result) {
			results.add(result);
		}

		JSONObject last() throws Exception {
			return new JSONObject(results.get(results.size() - 1).getMessage());
		}
	}

	private static CordovaWebViewEngine.EngineView engine(BussWebViewActivity web) {
		return (CordovaWebViewEngine.EngineView) web.findViewById(100);
	}

	/** Calls an action of the bridge of the module's page, as the page does, and lets the UI run. */
	private static Page call(BussWebViewActivity web, String action, Object... args) throws Exception {
		CordovaPlugin bridge = engine(web).getCordovaWebView().getPluginManager().getPlugin(BocovsBridgePlugin.SERVIE_NAME);
		Page page = new Page(web);
		JSONArray json = new JSONArray();
		for (Object arg : args) {
			json.put(arg);
		}
		bridge.execute(action, json, page);
		idle();
		return page;
	}

	private static BussWebViewActivity h5Module() throws Exception {
		return AppDriver.openModule("h5_eng_trans01", BussWebViewActivity.class);
	}

	private static void pick(int position, String name) throws Exception {
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = dialog.findViewById(R.id.acc_select_listview);
		screen(dialog.getWindow().getDecorView(), name);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	@Test
	public void pageGetsTheAccountsAndTheOneTheCustomerPicks() throws Exception {
		BussWebViewActivity web = h5Module();
		JSONObject accounts = call(web, "retrieveAccountsList").last();
		JSONArray list = accounts.getJSONArray("acctList");
		assertEquals(4, list.length());
		assertEquals("100100012345", list.getJSONObject(0).getString("accountNumber"));
		JSONObject debit = list.getJSONObject(2);
		assertEquals("213", debit.getString("accountType"));
		assertEquals(2, debit.getJSONObject("subDebitInfo").getJSONArray("subAcctList").length());

		Page current = call(web, "showAccountListPage", accounts);
		pick(0, "bridge-accounts");
		JSONObject chosen = current.last().getJSONObject("data");
		assertEquals("10001", chosen.getString("accountId"));
		assertTrue(chosen.getBoolean("close"));
		assertFalse(chosen.has("subDebitInfo"));

		Page card = call(web, "showAccountListPage", accounts);
		pick(2, "bridge-accounts-card");
		pick(1, "bridge-sub-accounts");
		JSONObject sub = card.last().getJSONObject("data");
		assertEquals("10003", sub.getString("accountId"));
		JSONArray subs = sub.getJSONObject("subDebitInfo").getJSONArray("subAcctList");
		assertEquals(1, subs.length());
		assertEquals("100300012346", subs.getJSONObject(0).getString("accountNumber"));
	}

	@Test
	public void pageGetsADateAndAnEtokenCode() throws Exception {
		BussWebViewActivity web = h5Module();
		Page date = call(web, "showDatePicker", new JSONObject(
				"{type:'0',select:{options:[]},picker:{format:'yyyy/MM/dd',single:{def:'2024/03/15',min:'2024/01/01',max:'2024/12/31'}}}"));
		Dialog picker = ShadowDialog.getLatestDialog();
		screen(picker.getWindow().getDecorView(), "bridge-date");
		picker.findViewById(R.id.tv_confirm).performClick();
		idle();
		assertEquals("2024/03/15", date.last().getJSONObject("picker").getString("single"));

		Page etoken = call(web, "showEtokenPasswordPage", new JSONObject());
		Dialog input = ShadowDialog.getLatestDialog();
		screen(input.getWindow().getDecorView(), "bridge-etoken");
		android.widget.PopupWindow keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		for (int key : new int[] {R.id.key_6, R.id.key_5, R.id.key_4, R.id.key_3, R.id.key_2, R.id.key_1}) {
			keypad.getContentView().findViewById(key).performClick();
		}
		idle();
		assertEquals("654321", etoken.last().getString("password"));
		assertFalse(etoken.last().getBoolean("close"));
	}

	@Test
	public void pageGetsTheTransferAndHandsBackThePayee() throws Exception {
		BussWebViewActivity web = h5Module();
		OvpTransViewModel transfer = new OvpTransViewModel();
		OvpAccountItem payer = ApplicationContext.getInstance().accountInforList.getAcctList().get(0);
		transfer.setTransPayerInfor(payer);
		transfer.setTransPayeeInfor(new OvpTransPayeeModel());
		transfer.setPayOutAvailBalance("5230.40");
		transfer.setPayOutCurrency("012");
		transfer.setPayInCurrency("012");
		transfer.setSavePayee(true);
		ApplicationContext.getInstance().ovpTransferAccData = transfer;
		JSONObject info = call(web, "retrieveTransAcctInfo").last();
		assertEquals("5230.40", info.getString("payOutAvailBalance"));
		assertEquals("100100012345", info.getJSONObject("transPayerInfor").getString("accountNumber"));

		call(web, "backToTransAcctInfoPage", new JSONObject(
				"{savePayee:true,transPayeeInfor:{payeeEnName:'Dan Grey',accountNumber:'100100099999'}}"));
		assertTrue(web.isFinishing());
		assertEquals(1, shadowOf(web).getResultCode());
		Intent back = shadowOf(web).getResultIntent();
		assertTrue(back.getBooleanExtra("isSavePayee", false));
		assertEquals("Dan Grey", ((OvpTransPayeeModel) back.getSerializableExtra("payeeData")).getPayeeEnName());
	}

	@Test
	public void pageNavigatesBackHomeAndToLogin() throws Exception {
		BussWebViewActivity web = h5Module();
		call(web, "navigateToPage", "back");
		assertTrue(web.isFinishing());

		call(web, "navigateToPage", "home");
		Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(ApplicationContext.getInstance().isMainActivityReset());

		call(web, "navigateToPage", "login");
		Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertTrue(login.getBooleanExtra("isSessionTimeout", false));
		assertFalse(ApplicationContext.isLogin());
	}
}
