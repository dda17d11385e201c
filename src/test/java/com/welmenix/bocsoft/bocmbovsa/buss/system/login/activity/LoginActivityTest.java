/*
 * Drives the login screen end to end under Robolectric, against a server that AppDriver starts
 * once for the whole class. Each test opens the screen from the main page with openLogin, fills
 * the region-14 form with fill, then checks the login state kept in ApplicationContext or reads
 * the refusal with errorMessage. These three helpers are package-level statics that
 * ModifyPasswordActivityTest calls as well, so a change here changes both classes. The After hook
 * logs out after every test, so each one starts from the same logged-out state.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.next;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.server;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity.CountryActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity.LanguageActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Login in region 14: SipBox password with an eToken or an SMS code, reached by a region change. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

	/**
	 * Runs once before the first test, so every screen in the class talks to the same server and
	 * reads the codes it records.
	 */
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
		// Runs after every test, including a failing one, so a test that stopped halfway cannot
		// leave the next test already logged in.
		ApplicationContext.getInstance().logout();
	}

	/** The login screen of a later start in the given region, opened from the main page's login button. */
	static LoginActivity openLogin(String regionId) throws Exception {
		// The region id and the "en" language go to startToMain; clicking ll_login is what starts
		// the LoginActivity that next then returns.
		MainActivity main = AppDriver.startToMain(regionId, "en");
		main.findViewById(R.id.ll_login).performClick();
		return next(LoginActivity.class);
	}

	/** Fills name, SipBox password and picture code of the region-14 form. */
	static void fill(LoginActivity login, String name, String password) throws Exception {
		// The code typed below comes from the server's last validation code. Waiting until the
		// picture code has a drawable means the image request has been answered first; otherwise
		// an older code, or none, could be copied into the form.
		ImageView code = login.findViewById(R.id.iv_code);
		waitFor(() -> code.getDrawable() != null);
		((TextView) login.findViewById(R.id.et_username)).setText(name);
		((TextView) login.findViewById(R.id.sipbox_login_password)).setText(password);
		((TextView) login.findViewById(R.id.et_code)).setText(server.lastValidationCode());
	}

	@Test
	public void regionChangeOnLoginScreenLeadsToSipBoxEtokenLogin() throws Exception {
		// A region-9 login screen shows the ordinary password field. Asserting that first proves
		// the SipBox fields checked later come from the region change, not from the start.
		LoginActivity england = openLogin("9");
		assertEquals(View.VISIBLE, england.findViewById(R.id.et_pwd).getVisibility());
		england.findViewById(R.id.tv_region_switch).performClick();
		Activity country = next(CountryActivity.class);
		ListView regions = country.findViewById(R.id.lv_region);
		regions.performItemClick(null, 3, 3); // Singapore, region 14
		Activity language = next(LanguageActivity.class);
		((ListView) language.findViewById(R.id.lv_language)).performItemClick(null, 0, 0); // English
		// Lets the language click run to its confirm dialog, so getLatestDialog returns that
		// dialog and not an older one or null.
		idle();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

		// After the confirm, the app opens a new LoginActivity for the new region; the england
		// screen is not reused.
		LoginActivity login = next(LoginActivity.class);
		// In region 14 the SipBox password replaces et_pwd, and the choice between eToken and SMS
		// becomes visible.
		assertEquals(View.VISIBLE, login.findViewById(R.id.sipbox_login_password).getVisibility());
		assertEquals(View.GONE, login.findViewById(R.id.et_pwd).getVisibility());
		assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_method).getVisibility());
		// No login method is picked before typing the six-digit code, so this path logs in with
		// the method the form starts on.
		fill(login, "lee14", "Passw0rd1");
		((TextView) login.findViewById(R.id.sipbox_login_token_sms)).setText("123456");
		screen(login, "login-sipbox-etoken");
		login.findViewById(R.id.bt_login).performClick();

		MainActivity main = next(MainActivity.class);
		screen(main, "main-region14");
		// Besides the login state, the chosen region is saved under "regionId"; "0" is only the
		// fallback when that key is missing.
		assertTrue(ApplicationContext.isLogin());
		assertEquals("Lee Tan", ApplicationContext.getInstance().custormName);
		assertEquals("14", ApplicationContext.getStringFromSpf("regionId", "0"));
	}

	@Test
	public void smsLoginSendsACodeAndLogsInOnlyWithIt() throws Exception {
		LoginActivity login = openLogin("14");
		fill(login, "lee14", "Passw0rd1");
		// Switching to SMS is what shows the button that asks the server to send a code.
		login.findViewById(R.id.iv_select_sms).performClick();
		TextView getCode = login.findViewById(R.id.tv_login_verify_gets);
		assertEquals(View.VISIBLE, getCode.getVisibility());
		getCode.performClick();
		// Waits for both the server to have issued a code and the button to turn disabled. Its
		// first countdown text is then "(60)", and no login has happened yet.
		waitFor(() -> server.lastSmsCode() != null && !getCode.isEnabled());
		assertEquals("(60)", getCode.getText().toString());
		assertFalse(ApplicationContext.isLogin());

		TextView smsCode = login.findViewById(R.id.sipbox_login_token_sms);
		// Picks a six-digit code that is sure to differ from the sent one: if the server sent
		// 000000, 111111 is typed, otherwise 000000, so the wrong-code path always runs.
		smsCode.setText(server.lastSmsCode().equals("000000") ? "111111" : "000000");
		login.findViewById(R.id.bt_login).performClick();
		assertEquals("The SMS code is wrong.", errorMessage());
		assertFalse(ApplicationContext.isLogin());

		// The refusal leaves the same form usable, so typing the sent code into it and pressing
		// login again must reach the main page.
		smsCode.setText(server.lastSmsCode());
		screen(login, "login-sipbox-sms");
		login.findViewById(R.id.bt_login).performClick();
		next(MainActivity.class);
		assertTrue(ApplicationContext.isLogin());
	}

	@Test
	public void wrongSipBoxPasswordGetsTheServersRefusal() throws Exception {
		LoginActivity login = openLogin("14");
		fill(login, "lee14", "Wrong0ne");
		((TextView) login.findViewById(R.id.sipbox_login_token_sms)).setText("123456");
		login.findViewById(R.id.bt_login).performClick();
		// This message is the server's answer to a wrong password, shown in the app's error
		// dialog.
		assertEquals("The login name or password is wrong.", errorMessage());
		assertFalse(ApplicationContext.isLogin());
		// getNextStartedActivity takes the next started intent off Robolectric's queue; null means
		// the refused login started no screen.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void anEtokenCodeOfFiveDigitsIsRefusedBeforeSending() throws Exception {
		LoginActivity login = openLogin("14");
		fill(login, "lee14", "Passw0rd1");
		((TextView) login.findViewById(R.id.sipbox_login_token_sms)).setText("12345");
		login.findViewById(R.id.bt_login).performClick();
		assertEquals(login.getString(R.string.ovs_dl_ts_logon03), errorMessage());
		assertFalse(ApplicationContext.isLogin());
	}

	/** Waits for the app's error dialog and gives its message. */
	static String errorMessage() throws Exception {
		// Checks both the type and isShowing, because the latest dialog may still be an earlier
		// one, or this one may not be showing yet.
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof ErrorMessageDialog && ShadowDialog.getLatestDialog().isShowing());
		Dialog error = ShadowDialog.getLatestDialog();
		// Saves a picture of the dialog's window before its text is read.
		screen(error.getWindow().getDecorView(), "error");
		return ((TextView) error.findViewById(R.id.tv_message)).getText().toString();
	}
}
